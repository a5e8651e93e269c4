/*
 * Maps the data-bound layouts listed here to their generated binding classes, keyed either by
 * layout resource id or by a layout tag string. getLayoutId turns a tag of the form
 * layout/<name>_0 into a layout id, and returns 0 when the tag is null or not listed.
 * getDataBinder takes a layout id, a root view and a DataBindingComponent and returns whatever the
 * matching binding class's static bind method returns, or null for an id it does not list. Both
 * switches use the same R.layout constants, so an id from getLayoutId can go straight into
 * getDataBinder. convertBrIdToString answers from a one-entry name table held in a nested class,
 * and no method keeps any instance state.
 */
package android.databinding;

import android.view.View;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityAddHospitalBinding;
import com.cyrovo.doctor.databinding.ActivityAuthStatusBinding;
import com.cyrovo.doctor.databinding.ActivityBackLogBinding;
import com.cyrovo.doctor.databinding.ActivityBackLogBookDetailBinding;
import com.cyrovo.doctor.databinding.ActivityBackLogCheckListBinding;
import com.cyrovo.doctor.databinding.ActivityBackLogPostponedBinding;
import com.cyrovo.doctor.databinding.ActivityBackLogSelectCalendarBinding;
import com.cyrovo.doctor.databinding.ActivityBackLogUpdateDateBinding;
import com.cyrovo.doctor.databinding.ActivityBehalfSignedBinding;
import com.cyrovo.doctor.databinding.ActivityChangePhoneBinding;
import com.cyrovo.doctor.databinding.ActivityCheckListBinding;
import com.cyrovo.doctor.databinding.ActivityChooseDepartmentBinding;
import com.cyrovo.doctor.databinding.ActivityChoosehospitalBinding;
import com.cyrovo.doctor.databinding.ActivityConsultCommonBinding;
import com.cyrovo.doctor.databinding.ActivityEditIntroduceBinding;
import com.cyrovo.doctor.databinding.ActivityEditnameBinding;
import com.cyrovo.doctor.databinding.ActivityFamilyDoctorTeamDesBinding;
import com.cyrovo.doctor.databinding.ActivityFamilyDrTeamBinding;
import com.cyrovo.doctor.databinding.ActivityHandWriteBinding;
import com.cyrovo.doctor.databinding.ActivityHasSignedBinding;
import com.cyrovo.doctor.databinding.ActivityHealthUnusualBinding;
import com.cyrovo.doctor.databinding.ActivityInviteDoctorCardBinding;
import com.cyrovo.doctor.databinding.ActivityInviteSignDialogBinding;
import com.cyrovo.doctor.databinding.ActivityMainBinding;
import com.cyrovo.doctor.databinding.ActivityMessageBinding;
import com.cyrovo.doctor.databinding.ActivityMineDynamicBinding;
import com.cyrovo.doctor.databinding.ActivityMyBusinessCardNewBinding;
import com.cyrovo.doctor.databinding.ActivityMyMainPageBinding;
import com.cyrovo.doctor.databinding.ActivityPaitentBaseInfoBinding;
import com.cyrovo.doctor.databinding.ActivityPatientEvaluationBinding;
import com.cyrovo.doctor.databinding.ActivityPerfectDataBinding;
import com.cyrovo.doctor.databinding.ActivityPhoneConsultBinding;
import com.cyrovo.doctor.databinding.ActivityRelaseDynamicBinding;
import com.cyrovo.doctor.databinding.ActivitySelectTeamBinding;
import com.cyrovo.doctor.databinding.ActivitySettingsBinding;
import com.cyrovo.doctor.databinding.ActivitySignSuccessBinding;
import com.cyrovo.doctor.databinding.ActivitySigningStatisticsBinding;
import com.cyrovo.doctor.databinding.ActivitySigningStatisticsListBinding;
import com.cyrovo.doctor.databinding.ActivityTeamMemberIntroBinding;
import com.cyrovo.doctor.databinding.DialogCommonContentBinding;
import com.cyrovo.doctor.databinding.DialogMineDynamicDeleteBinding;
import com.cyrovo.doctor.databinding.DialogMineDynamicDeleteContentBinding;
import com.cyrovo.doctor.databinding.DynamicDialogShareCardBinding;
import com.cyrovo.doctor.databinding.FragConsultCustomPriceBinding;
import com.cyrovo.doctor.databinding.FragConsultIntroBinding;
import com.cyrovo.doctor.databinding.FragConsultListCommonBinding;
import com.cyrovo.doctor.databinding.FragConsultNotAvaliableBinding;
import com.cyrovo.doctor.databinding.FragConsultSettingBinding;
import com.cyrovo.doctor.databinding.FragConsultSettingHeaderBinding;
import com.cyrovo.doctor.databinding.FragMineDynamicBinding;
import com.cyrovo.doctor.databinding.FragMineDynamicDetailBinding;
import com.cyrovo.doctor.databinding.FragmentDoctorLicenseBinding;
import com.cyrovo.doctor.databinding.FragmentHasDonePhoneBinding;
import com.cyrovo.doctor.databinding.FragmentLoginAndRegisterBinding;
import com.cyrovo.doctor.databinding.FragmentMainBinding;
import com.cyrovo.doctor.databinding.FragmentMainDialogBinding;
import com.cyrovo.doctor.databinding.FragmentMessageBinding;
import com.cyrovo.doctor.databinding.FragmentPatientBinding;
import com.cyrovo.doctor.databinding.FragmentPatientManagementBinding;
import com.cyrovo.doctor.databinding.FragmentPerfectBasicDataBinding;
import com.cyrovo.doctor.databinding.FragmentPersonalCenterBinding;
import com.cyrovo.doctor.databinding.FragmentPwdfindBinding;
import com.cyrovo.doctor.databinding.FragmentRegistSuccessBinding;
import com.cyrovo.doctor.databinding.FragmentRegisterBinding;
import com.cyrovo.doctor.databinding.FragmentResetpwdBinding;
import com.cyrovo.doctor.databinding.FragmentSubmitBinding;
import com.cyrovo.doctor.databinding.FragmentUnsignedPaitentBinding;
import com.cyrovo.doctor.databinding.FragmentWaitPhoneBinding;
import com.cyrovo.doctor.databinding.HeaderBacklogBinding;
import com.cyrovo.doctor.databinding.ItemConsultGuideBinding;
import com.cyrovo.doctor.databinding.ItemConsultSettingBinding;
import com.cyrovo.doctor.databinding.ItemListBacklogBinding;
import com.cyrovo.doctor.databinding.ItemListBacklogIndexBinding;
import com.cyrovo.doctor.databinding.ItemListTeamMemberBinding;
import com.cyrovo.doctor.databinding.ItemMineDynamicBinding;
import com.cyrovo.doctor.databinding.ItemMineDynamicPhotoBinding;
import com.cyrovo.doctor.databinding.LayoutAddDynamicItemBinding;
import com.cyrovo.doctor.databinding.PopupPostponedBinding;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.doctor.databinding.ViewConsultVideoBinding;
import com.cyrovo.healthbase.databinding.ActivityAboutappBinding;
import com.cyrovo.healthbase.databinding.ActivityBigImageBinding;
import com.cyrovo.healthbase.databinding.ActivityDefaultBinding;
import com.cyrovo.healthbase.databinding.GuidePatientBasicInfoBinding;
import com.cyrovo.healthbase.databinding.GuideStudioDoctorOnlineBinding;
import com.cyrovo.healthbase.databinding.GuideStudioMassBinding;
import com.cyrovo.healthbase.databinding.NewBaseDialogBinding;
import com.cyrovo.patient.databinding.ActivityAddGroupBinding;
import com.cyrovo.patient.databinding.ActivityAddMembersBinding;
import com.cyrovo.patient.databinding.ActivityAddOtherMembersBinding;
import com.cyrovo.patient.databinding.ActivityAllMembersBinding;
import com.cyrovo.patient.databinding.ActivityAllPatientBinding;
import com.cyrovo.patient.databinding.ActivityAllSignedGroupDetailBinding;
import com.cyrovo.patient.databinding.ActivityEditGroupNameBinding;
import com.cyrovo.patient.databinding.ActivityGroupManagementBinding;
import com.cyrovo.patient.databinding.ActivityGroupManagerBinding;
import com.cyrovo.patient.databinding.ActivityGroupPreviewNotificationBinding;
import com.cyrovo.patient.databinding.ActivityGroupSendNotificationBinding;
import com.cyrovo.patient.databinding.ActivityGroupSendPictureBinding;
import com.cyrovo.patient.databinding.ActivityGroupSendRecordBinding;
import com.cyrovo.patient.databinding.ActivityLineChartBinding;
import com.cyrovo.patient.databinding.ActivityNewGroupDetailBinding;
import com.cyrovo.patient.databinding.ActivityNewPatientsBinding;
import com.cyrovo.patient.databinding.ActivityPatientCenterBinding;
import com.cyrovo.patient.databinding.ActivityReduceMembersBinding;
import com.cyrovo.patient.databinding.ActivitySearchPatientBinding;
import com.cyrovo.patient.databinding.ActivitySignedAllMembersBinding;
import com.cyrovo.patient.databinding.ActivityUngroupedPatientBinding;
import com.cyrovo.patient.databinding.FragmentBasicDataBinding;
import com.cyrovo.patient.databinding.FragmentSignedPaitentBinding;
import com.cyrovo.patient.databinding.FragmentTrendAnalysisaBinding;
import com.cyrovo.patient.databinding.FragmentUngroupPaitentBinding;
import com.cyrovo.personal.databinding.ActivityAddoreditBankCardBinding;
import com.cyrovo.personal.databinding.ActivityApplyDetailBinding;
import com.cyrovo.personal.databinding.ActivityChangePassBinding;
import com.cyrovo.personal.databinding.ActivityComfireTaxInfoBinding;
import com.cyrovo.personal.databinding.ActivityIncomeDetailiBinding;
import com.cyrovo.personal.databinding.ActivityNoDistrubBinding;
import com.cyrovo.personal.databinding.ActivityNotificationCenterBinding;
import com.cyrovo.personal.databinding.ActivityNotificationDetailBinding;
import com.cyrovo.personal.databinding.ActivityPersonalIntroductionBinding;
import com.cyrovo.personal.databinding.ActivityRecommendDetailBinding;
import com.cyrovo.personal.databinding.ActivitySelectBankBinding;
import com.cyrovo.workshop.databinding.ActivityAnswerDetailBinding;
import com.cyrovo.workshop.databinding.ActivityAnswerQuestionBinding;
import com.cyrovo.workshop.databinding.ActivityChoiceAnswerDetailBinding;
import com.cyrovo.workshop.databinding.ActivityChooseMorePatientBinding;
import com.cyrovo.workshop.databinding.ActivityChooseToSendBinding;
import com.cyrovo.workshop.databinding.ActivityDoctorOnlineBinding;
import com.cyrovo.workshop.databinding.ActivityDoctorOnlineGuideBinding;
import com.cyrovo.workshop.databinding.ActivityPreviewNotificationBinding;
import com.cyrovo.workshop.databinding.ActivityQuestionDetailBinding;
import com.cyrovo.workshop.databinding.ActivityRecordBinding;
import com.cyrovo.workshop.databinding.ActivitySendNotificationBinding;
import com.cyrovo.workshop.databinding.ActivitySendPictureBinding;
import com.cyrovo.workshop.databinding.FragmentDoctorResponseBinding;
import com.cyrovo.workshop.databinding.FragmentPatientQuestionBinding;
import com.cyrovo.workshop.databinding.FragmentSelectedQuestionBinding;

/**
 * Package-private, so only code in the android.databinding package can name it. It has no fields
 * besides a static constant, so every instance gives the same answers and results depend only on
 * method arguments.
 */
class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant, so Java copies the value
     * 19 into every class that reads it. Changing it here does not change those readers until they
     * are recompiled. No method in this class reads it.
     */
    static final int TARGET_MIN_SDK = 19;

    /**
     * Nothing to set up. Every lookup below is a pure switch over constants, so creating this
     * object has no cost beyond allocation.
     */
    public DataBinderMapper() {
    }

    /**
     * Dispatches on layoutId alone. The first matching case calls that layout's binding class
     * bind(view, bindingComponent) and returns its result directly. The view and component are
     * passed through unchanged; this method never checks that the view was actually inflated from
     * the matching layout, so the caller must pair them correctly. An id with no case falls out of
     * the switch to the final return null. For example, passing R.layout.fragment_main picks the
     * FragmentMainBinding case, and passing an id that belongs to a layout without data binding
     * returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java requires every case label to be a compile-time constant and all labels to be
        // distinct. Every R.layout field used here, including the two taken from other packages' R
        // classes, must therefore be a constant, and two layouts sharing one id value would stop
        // this class from compiling rather than failing at run time. Each case body returns, so no
        // case ever falls through into the next.
        switch (layoutId) {
            // Cases are listed in alphabetical order of layout name, but a switch on int does not
            // depend on order. A new layout can go anywhere, as long as the matching tag is also
            // added to getLayoutId so the two switches stay in step.
            case R.layout.activity_aboutapp: {
                return ActivityAboutappBinding.bind(view, bindingComponent);
            }
            // The unqualified R here is the imported app R class, even though
            // ActivityAddGroupBinding is imported from a different binding package. The app's R
            // must therefore carry an id for this layout too, or this line will not compile.
            case R.layout.activity_add_group: {
                return ActivityAddGroupBinding.bind(view, bindingComponent);
            }
            // Each case maps exactly one id to exactly one binding class. A case whose id and
            // class are swapped with a neighbour's still compiles, but it binds the view with a
            // class built for a different layout. Any edit must keep each pair aligned by name.
            case R.layout.activity_add_hospital: {
                return ActivityAddHospitalBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_add_members: {
                return ActivityAddMembersBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_add_other_members: {
                return ActivityAddOtherMembersBinding.bind(view, bindingComponent);
            }
            // The layout name and the binding class name follow the same spelling, including odd
            // spellings, and the name in the matching getLayoutId tag must also be written exactly
            // that way.
            case R.layout.activity_addoredit_bank_card: {
                return ActivityAddoreditBankCardBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_all_members: {
                return ActivityAllMembersBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_all_patient: {
                return ActivityAllPatientBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_all_signed_group_detail: {
                return ActivityAllSignedGroupDetailBinding.bind(view, bindingComponent);
            }
            // activity_answer_detail and activity_choice_answer_detail further down are separate
            // layouts with separate binding classes. Matching is on the exact id, so a shared name
            // suffix never routes one layout to the other's class.
            case R.layout.activity_answer_detail: {
                return ActivityAnswerDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_answer_question: {
                return ActivityAnswerQuestionBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_apply_detail: {
                return ActivityApplyDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_auth_status: {
                return ActivityAuthStatusBinding.bind(view, bindingComponent);
            }
            // The activity_back_log layout and the four activity_back_log_* layouts below each
            // have their own id and class. A name prefix means nothing to the switch, so a view
            // from activity_back_log_book_detail never reaches this case.
            case R.layout.activity_back_log: {
                return ActivityBackLogBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_back_log_book_detail: {
                return ActivityBackLogBookDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_back_log_check_list: {
                return ActivityBackLogCheckListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_back_log_postponed: {
                return ActivityBackLogPostponedBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_back_log_select_calendar: {
                return ActivityBackLogSelectCalendarBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_back_log_update_date: {
                return ActivityBackLogUpdateDateBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_behalf_signed: {
                return ActivityBehalfSignedBinding.bind(view, bindingComponent);
            }
            // Its binding class comes from the same imported package as activity_aboutapp and
            // activity_default, but its id still comes through the app's imported R class, like
            // every other case that has no qualified R.
            case R.layout.activity_big_image: {
                return ActivityBigImageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_change_pass: {
                return ActivityChangePassBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_change_phone: {
                return ActivityChangePhoneBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_check_list: {
                return ActivityCheckListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_choice_answer_detail: {
                return ActivityChoiceAnswerDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_choose_department: {
                return ActivityChooseDepartmentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_choose_more_patient: {
                return ActivityChooseMorePatientBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_choose_to_send: {
                return ActivityChooseToSendBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_choosehospital: {
                return ActivityChoosehospitalBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_comfire_tax_info: {
                return ActivityComfireTaxInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_consult_common: {
                return ActivityConsultCommonBinding.bind(view, bindingComponent);
            }
            // Binds with ActivityDefaultBinding from another module's binding package. The layout
            // id must be the same constant that getLayoutId returns for layout/activity_default_0,
            // or a tag lookup followed by this call would return null.
            case R.layout.activity_default: {
                return ActivityDefaultBinding.bind(view, bindingComponent);
            }
            // activity_doctor_online and activity_doctor_online_guide next to it, and
            // guide_studio_doctor_online further down, are three different layouts. Each resolves
            // only through its own id.
            case R.layout.activity_doctor_online: {
                return ActivityDoctorOnlineBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_doctor_online_guide: {
                return ActivityDoctorOnlineGuideBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_edit_group_name: {
                return ActivityEditGroupNameBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_edit_introduce: {
                return ActivityEditIntroduceBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_editname: {
                return ActivityEditnameBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_family_doctor_team_des: {
                return ActivityFamilyDoctorTeamDesBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_family_dr_team: {
                return ActivityFamilyDrTeamBinding.bind(view, bindingComponent);
            }
            // activity_group_management and activity_group_manager just below differ by a few
            // letters but are distinct layouts. Swapping the two cases would still compile and
            // would attach the wrong binding class to each screen.
            case R.layout.activity_group_management: {
                return ActivityGroupManagementBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_group_manager: {
                return ActivityGroupManagerBinding.bind(view, bindingComponent);
            }
            // activity_group_preview_notification, activity_group_send_notification,
            // activity_group_send_picture and activity_group_send_record each have an unprefixed
            // twin further down, such as activity_preview_notification. The twins are bound by
            // classes from a different binding package, so each pair must keep its own id.
            case R.layout.activity_group_preview_notification: {
                return ActivityGroupPreviewNotificationBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_group_send_notification: {
                return ActivityGroupSendNotificationBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_group_send_picture: {
                return ActivityGroupSendPictureBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_group_send_record: {
                return ActivityGroupSendRecordBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_hand_write: {
                return ActivityHandWriteBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_has_signed: {
                return ActivityHasSignedBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_health_unusual: {
                return ActivityHealthUnusualBinding.bind(view, bindingComponent);
            }
            // As with every case here, the binding class's static bind receives the component
            // argument unchanged. Any per-layout adapters come from that component and the
            // generated class, not from this mapper.
            case R.layout.activity_income_detaili: {
                return ActivityIncomeDetailiBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_invite_doctor_card: {
                return ActivityInviteDoctorCardBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_invite_sign_dialog: {
                return ActivityInviteSignDialogBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_line_chart: {
                return ActivityLineChartBinding.bind(view, bindingComponent);
            }
            // This id is taken from a fully qualified R class of another package rather than the
            // imported one, yet it is bound with ActivityMainBinding from the app's own binding
            // package. getLayoutId returns this same qualified constant for
            // layout/activity_main_0, which keeps the tag path and the id path pointing at the
            // same layout.
            case com.cyrovo.http.R.layout.activity_main: {
                return ActivityMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_message: {
                return ActivityMessageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_mine_dynamic: {
                return ActivityMineDynamicBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_business_card_new: {
                return ActivityMyBusinessCardNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_main_page: {
                return ActivityMyMainPageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_group_detail: {
                return ActivityNewGroupDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_patients: {
                return ActivityNewPatientsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_no_distrub: {
                return ActivityNoDistrubBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_notification_center: {
                return ActivityNotificationCenterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_notification_detail: {
                return ActivityNotificationDetailBinding.bind(view, bindingComponent);
            }
            // Layout and class names keep their original spelling, such as paitent. A tag or id
            // written with the corrected spelling would not match anything here or in getLayoutId.
            case R.layout.activity_paitent_base_info: {
                return ActivityPaitentBaseInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_patient_center: {
                return ActivityPatientCenterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_patient_evaluation: {
                return ActivityPatientEvaluationBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_perfect_data: {
                return ActivityPerfectDataBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_personal_introduction: {
                return ActivityPersonalIntroductionBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_phone_consult: {
                return ActivityPhoneConsultBinding.bind(view, bindingComponent);
            }
            // Unprefixed twin of activity_group_preview_notification. It binds through
            // ActivityPreviewNotificationBinding, imported from another binding package, so the
            // two screens never share a binding class.
            case R.layout.activity_preview_notification: {
                return ActivityPreviewNotificationBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_question_detail: {
                return ActivityQuestionDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_recommend_detail: {
                return ActivityRecommendDetailBinding.bind(view, bindingComponent);
            }
            // activity_record is separate from activity_group_send_record. Only an exact id match
            // selects this case.
            case R.layout.activity_record: {
                return ActivityRecordBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_reduce_members: {
                return ActivityReduceMembersBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_relase_dynamic: {
                return ActivityRelaseDynamicBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_search_patient: {
                return ActivitySearchPatientBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_bank: {
                return ActivitySelectBankBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_team: {
                return ActivitySelectTeamBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_send_notification: {
                return ActivitySendNotificationBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_send_picture: {
                return ActivitySendPictureBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_settings: {
                return ActivitySettingsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_sign_success: {
                return ActivitySignSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_signed_all_members: {
                return ActivitySignedAllMembersBinding.bind(view, bindingComponent);
            }
            // activity_signing_statistics and activity_signing_statistics_list are separate
            // layouts, and a view from the list layout must be passed with the list layout's id.
            case R.layout.activity_signing_statistics: {
                return ActivitySigningStatisticsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_signing_statistics_list: {
                return ActivitySigningStatisticsListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_team_member_intro: {
                return ActivityTeamMemberIntroBinding.bind(view, bindingComponent);
            }
            // activity_ungrouped_patient is separate from fragment_ungroup_paitent and
            // fragment_unsigned_paitent below. Each name maps to exactly one class, so choosing
            // the right id is the caller's job.
            case R.layout.activity_ungrouped_patient: {
                return ActivityUngroupedPatientBinding.bind(view, bindingComponent);
            }
            // Dialog layouts are bound the same way as activity layouts. The switch does not care
            // what kind of window or container the view belongs to.
            case R.layout.dialog_common_content: {
                return DialogCommonContentBinding.bind(view, bindingComponent);
            }
            // dialog_mine_dynamic_delete and dialog_mine_dynamic_delete_content are two layouts,
            // presumably an outer one and an inner one. Binding one does not bind the other, so
            // each needs its own call with its own view and id.
            case R.layout.dialog_mine_dynamic_delete: {
                return DialogMineDynamicDeleteBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_mine_dynamic_delete_content: {
                return DialogMineDynamicDeleteContentBinding.bind(view, bindingComponent);
            }
            case R.layout.dynamic_dialog_share_card: {
                return DynamicDialogShareCardBinding.bind(view, bindingComponent);
            }
            // Layouts starting with frag_ and layouts starting with fragment_ are different names.
            // For instance, frag_mine_dynamic, activity_mine_dynamic and item_mine_dynamic are
            // three separate ids, each with its own binding class.
            case R.layout.frag_consult_custom_price: {
                return FragConsultCustomPriceBinding.bind(view, bindingComponent);
            }
            case R.layout.frag_consult_intro: {
                return FragConsultIntroBinding.bind(view, bindingComponent);
            }
            case R.layout.frag_consult_list_common: {
                return FragConsultListCommonBinding.bind(view, bindingComponent);
            }
            case R.layout.frag_consult_not_avaliable: {
                return FragConsultNotAvaliableBinding.bind(view, bindingComponent);
            }
            // frag_consult_setting and frag_consult_setting_header have separate bindings, so the
            // header view is bound with its own id, not as part of the setting layout.
            case R.layout.frag_consult_setting: {
                return FragConsultSettingBinding.bind(view, bindingComponent);
            }
            case R.layout.frag_consult_setting_header: {
                return FragConsultSettingHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.frag_mine_dynamic: {
                return FragMineDynamicBinding.bind(view, bindingComponent);
            }
            case R.layout.frag_mine_dynamic_detail: {
                return FragMineDynamicDetailBinding.bind(view, bindingComponent);
            }
            // The fragment_* cases start here. Like every other case, they return the bind result
            // without caching it, so each call produces whatever bind returns for the view passed
            // in.
            case R.layout.fragment_basic_data: {
                return FragmentBasicDataBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_doctor_license: {
                return FragmentDoctorLicenseBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_doctor_response: {
                return FragmentDoctorResponseBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_has_done_phone: {
                return FragmentHasDonePhoneBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_login_and_register: {
                return FragmentLoginAndRegisterBinding.bind(view, bindingComponent);
            }
            // fragment_main and fragment_main_dialog are separate ids. Passing the dialog view
            // with fragment_main's id would run FragmentMainBinding.bind on a view it was not made
            // for.
            case R.layout.fragment_main: {
                return FragmentMainBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_main_dialog: {
                return FragmentMainDialogBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_message: {
                return FragmentMessageBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_patient: {
                return FragmentPatientBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_patient_management: {
                return FragmentPatientManagementBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_patient_question: {
                return FragmentPatientQuestionBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_perfect_basic_data: {
                return FragmentPerfectBasicDataBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_personal_center: {
                return FragmentPersonalCenterBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_pwdfind: {
                return FragmentPwdfindBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_regist_success: {
                return FragmentRegistSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_register: {
                return FragmentRegisterBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_resetpwd: {
                return FragmentResetpwdBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_selected_question: {
                return FragmentSelectedQuestionBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_signed_paitent: {
                return FragmentSignedPaitentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_submit: {
                return FragmentSubmitBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_trend_analysisa: {
                return FragmentTrendAnalysisaBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_ungroup_paitent: {
                return FragmentUngroupPaitentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_unsigned_paitent: {
                return FragmentUnsignedPaitentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_wait_phone: {
                return FragmentWaitPhoneBinding.bind(view, bindingComponent);
            }
            // The three guide_* layouts get their binding classes from another module's binding
            // package, yet their ids come from the app's imported R class. That R must therefore
            // include those layouts as well.
            case R.layout.guide_patient_basic_info: {
                return GuidePatientBasicInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.guide_studio_doctor_online: {
                return GuideStudioDoctorOnlineBinding.bind(view, bindingComponent);
            }
            case R.layout.guide_studio_mass: {
                return GuideStudioMassBinding.bind(view, bindingComponent);
            }
            // Header, list item and popup layouts below are bound through the same single-view
            // path as full screens. The caller passes the root of one inflated item, and each call
            // returns one binding.
            case R.layout.header_backlog: {
                return HeaderBacklogBinding.bind(view, bindingComponent);
            }
            case R.layout.item_consult_guide: {
                return ItemConsultGuideBinding.bind(view, bindingComponent);
            }
            case R.layout.item_consult_setting: {
                return ItemConsultSettingBinding.bind(view, bindingComponent);
            }
            case R.layout.item_list_backlog: {
                return ItemListBacklogBinding.bind(view, bindingComponent);
            }
            case R.layout.item_list_backlog_index: {
                return ItemListBacklogIndexBinding.bind(view, bindingComponent);
            }
            case R.layout.item_list_team_member: {
                return ItemListTeamMemberBinding.bind(view, bindingComponent);
            }
            case R.layout.item_mine_dynamic: {
                return ItemMineDynamicBinding.bind(view, bindingComponent);
            }
            case R.layout.item_mine_dynamic_photo: {
                return ItemMineDynamicPhotoBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_add_dynamic_item: {
                return LayoutAddDynamicItemBinding.bind(view, bindingComponent);
            }
            // new_base_dialog's binding class also comes from the other module package that
            // supplies activity_aboutapp and the guide_* classes.
            case R.layout.new_base_dialog: {
                return NewBaseDialogBinding.bind(view, bindingComponent);
            }
            case R.layout.popup_postponed: {
                return PopupPostponedBinding.bind(view, bindingComponent);
            }
            // Like activity_main, this id is taken from another package's fully qualified R class,
            // while ViewActionbarBinding is imported from the app's binding package. getLayoutId
            // returns the same qualified constant for layout/view_actionbar_0.
            case com.jph.takephoto.R.layout.view_actionbar: {
                return ViewActionbarBinding.bind(view, bindingComponent);
            }
            case R.layout.view_consult_video: {
                return ViewConsultVideoBinding.bind(view, bindingComponent);
            }
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for an
        // unknown tag. Android resource ids are never 0, so 0 cannot match a case. Callers must be
        // ready for a null result.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. It ignores every argument and
     * builds nothing.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null whatever the views, component or id are, even for layout ids the
        // single-view overload handles. A caller on this path must treat null as a possible
        // result.
        return null;
    }

    /**
     * Resolves a tag in two steps: it switches on tag.hashCode() to jump to at most one candidate
     * case, then confirms with equals against the full tag text. Only an exact match returns the
     * layout id; a null tag, a hash with no case, or a hash match with different text all end at
     * return 0. For example, "layout/fragment_main_0" reaches the case whose body tests that exact
     * string and returns R.layout.fragment_main, while "layout/fragment_main_1" can never pass any
     * equals check here and gets 0.
     */
    int getLayoutId(String tag) {
        // Must come before hashCode, which would throw NullPointerException on a null tag. A view
        // with no tag therefore maps to 0 instead of failing.
        if (tag == null) {
            return 0;
        }
        // Computed once and reused by the switch. Java's String.hashCode depends only on the
        // characters, so the same tag text always reaches the same case on every device and run.
        final int code = tag.hashCode();
        // Case labels ascend from negative to positive, but only their values matter to the
        // switch. Labels must be distinct at compile time, so if two tags ever shared a hash they
        // would have to be tested one after the other inside one case. Every body ends with break
        // on a mismatch, which falls through to the final return 0.
        switch (code) {
            // The equals check is needed even after the hash matches: different strings can share
            // a hashCode, and without it such a tag would be given this layout's id. Every tag
            // tested in this switch starts with layout/ and ends in _0.
            case -2110847148:  {
                if(tag.equals("layout/item_list_backlog_0")) {
                    return R.layout.item_list_backlog;
                }
                break;
            }
            case -2080983731:  {
                if(tag.equals("layout/activity_choosehospital_0")) {
                    return R.layout.activity_choosehospital;
                }
                break;
            }
            case -2042405233:  {
                if(tag.equals("layout/activity_mine_dynamic_0")) {
                    return R.layout.activity_mine_dynamic;
                }
                break;
            }
            case -2011849007:  {
                if(tag.equals("layout/activity_editname_0")) {
                    return R.layout.activity_editname;
                }
                break;
            }
            case -2010412656:  {
                if(tag.equals("layout/activity_back_log_book_detail_0")) {
                    return R.layout.activity_back_log_book_detail;
                }
                break;
            }
            // layout/activity_back_log_0 and layout/activity_back_log_book_detail_0 above share a
            // prefix but hash to unrelated labels and sit in different cases. A longer tag never
            // matches a shorter one here, because equals compares the whole string.
            case -1978655384:  {
                if(tag.equals("layout/activity_back_log_0")) {
                    return R.layout.activity_back_log;
                }
                break;
            }
            case -1967421247:  {
                if(tag.equals("layout/activity_all_members_0")) {
                    return R.layout.activity_all_members;
                }
                break;
            }
            case -1951084211:  {
                if(tag.equals("layout/activity_back_log_update_date_0")) {
                    return R.layout.activity_back_log_update_date;
                }
                break;
            }
            case -1845105242:  {
                if(tag.equals("layout/frag_mine_dynamic_detail_0")) {
                    return R.layout.frag_mine_dynamic_detail;
                }
                break;
            }
            // Returns the other package's qualified view_actionbar constant, the same value
            // getDataBinder switches on for ViewActionbarBinding. The two switches must name the
            // same R class for this layout, or the round trip from tag to binding would return
            // null.
            case -1840198599:  {
                if(tag.equals("layout/view_actionbar_0")) {
                    return com.jph.takephoto.R.layout.view_actionbar;
                }
                break;
            }
            case -1716371637:  {
                if(tag.equals("layout/activity_patient_center_0")) {
                    return R.layout.activity_patient_center;
                }
                break;
            }
            case -1692875444:  {
                if(tag.equals("layout/fragment_patient_0")) {
                    return R.layout.fragment_patient;
                }
                break;
            }
            case -1692564312:  {
                if(tag.equals("layout/fragment_doctor_response_0")) {
                    return R.layout.fragment_doctor_response;
                }
                break;
            }
            case -1632463989:  {
                if(tag.equals("layout/item_mine_dynamic_0")) {
                    return R.layout.item_mine_dynamic;
                }
                break;
            }
            case -1612490810:  {
                if(tag.equals("layout/activity_comfire_tax_info_0")) {
                    return R.layout.activity_comfire_tax_info;
                }
                break;
            }
            case -1603747448:  {
                if(tag.equals("layout/frag_consult_setting_header_0")) {
                    return R.layout.frag_consult_setting_header;
                }
                break;
            }
            case -1595848758:  {
                if(tag.equals("layout/activity_back_log_select_calendar_0")) {
                    return R.layout.activity_back_log_select_calendar;
                }
                break;
            }
            case -1586254003:  {
                if(tag.equals("layout/activity_record_0")) {
                    return R.layout.activity_record;
                }
                break;
            }
            case -1569995563:  {
                if(tag.equals("layout/fragment_regist_success_0")) {
                    return R.layout.fragment_regist_success;
                }
                break;
            }
            case -1522804163:  {
                if(tag.equals("layout/activity_sign_success_0")) {
                    return R.layout.activity_sign_success;
                }
                break;
            }
            case -1509374015:  {
                if(tag.equals("layout/activity_add_members_0")) {
                    return R.layout.activity_add_members;
                }
                break;
            }
            case -1390290032:  {
                if(tag.equals("layout/activity_invite_sign_dialog_0")) {
                    return R.layout.activity_invite_sign_dialog;
                }
                break;
            }
            case -1363348863:  {
                if(tag.equals("layout/header_backlog_0")) {
                    return R.layout.header_backlog;
                }
                break;
            }
            case -1350534618:  {
                if(tag.equals("layout/activity_edit_group_name_0")) {
                    return R.layout.activity_edit_group_name;
                }
                break;
            }
            case -1308883192:  {
                if(tag.equals("layout/activity_send_notification_0")) {
                    return R.layout.activity_send_notification;
                }
                break;
            }
            case -1277370960:  {
                if(tag.equals("layout/activity_recommend_detail_0")) {
                    return R.layout.activity_recommend_detail;
                }
                break;
            }
            case -1201085831:  {
                if(tag.equals("layout/activity_my_business_card_new_0")) {
                    return R.layout.activity_my_business_card_new;
                }
                break;
            }
            case -1129733285:  {
                if(tag.equals("layout/activity_change_phone_0")) {
                    return R.layout.activity_change_phone;
                }
                break;
            }
            case -1117991748:  {
                if(tag.equals("layout/activity_all_signed_group_detail_0")) {
                    return R.layout.activity_all_signed_group_detail;
                }
                break;
            }
            case -1104742111:  {
                if(tag.equals("layout/activity_phone_consult_0")) {
                    return R.layout.activity_phone_consult;
                }
                break;
            }
            case -1092607877:  {
                if(tag.equals("layout/fragment_patient_question_0")) {
                    return R.layout.fragment_patient_question;
                }
                break;
            }
            case -1070849056:  {
                if(tag.equals("layout/activity_choose_to_send_0")) {
                    return R.layout.activity_choose_to_send;
                }
                break;
            }
            case -1053323056:  {
                if(tag.equals("layout/activity_question_detail_0")) {
                    return R.layout.activity_question_detail;
                }
                break;
            }
            case -1002011329:  {
                if(tag.equals("layout/fragment_wait_phone_0")) {
                    return R.layout.fragment_wait_phone;
                }
                break;
            }
            // Worked trace: for tag layout/fragment_main_0, the null check passes, the hash
            // selects this label, equals succeeds, and R.layout.fragment_main is returned.
            // getDataBinder given that id then calls FragmentMainBinding.bind.
            case -985887980:  {
                if(tag.equals("layout/fragment_main_0")) {
                    return R.layout.fragment_main;
                }
                break;
            }
            case -953940950:  {
                if(tag.equals("layout/activity_search_patient_0")) {
                    return R.layout.activity_search_patient;
                }
                break;
            }
            case -792381967:  {
                if(tag.equals("layout/activity_check_list_0")) {
                    return R.layout.activity_check_list;
                }
                break;
            }
            case -762204008:  {
                if(tag.equals("layout/fragment_patient_management_0")) {
                    return R.layout.fragment_patient_management;
                }
                break;
            }
            case -760998781:  {
                if(tag.equals("layout/activity_send_picture_0")) {
                    return R.layout.activity_send_picture;
                }
                break;
            }
            case -750578740:  {
                if(tag.equals("layout/activity_new_group_detail_0")) {
                    return R.layout.activity_new_group_detail;
                }
                break;
            }
            case -748217218:  {
                if(tag.equals("layout/fragment_register_0")) {
                    return R.layout.fragment_register;
                }
                break;
            }
            case -668910744:  {
                if(tag.equals("layout/fragment_perfect_basic_data_0")) {
                    return R.layout.fragment_perfect_basic_data;
                }
                break;
            }
            case -645573057:  {
                if(tag.equals("layout/activity_personal_introduction_0")) {
                    return R.layout.activity_personal_introduction;
                }
                break;
            }
            case -602379793:  {
                if(tag.equals("layout/activity_notification_center_0")) {
                    return R.layout.activity_notification_center;
                }
                break;
            }
            case -558844254:  {
                if(tag.equals("layout/activity_big_image_0")) {
                    return R.layout.activity_big_image;
                }
                break;
            }
            case -538919255:  {
                if(tag.equals("layout/fragment_resetpwd_0")) {
                    return R.layout.fragment_resetpwd;
                }
                break;
            }
            // layout/dialog_mine_dynamic_delete_0 and layout/dialog_mine_dynamic_delete_content_0
            // near the end of the switch are different strings with different labels. A tag for
            // the content layout never stops here.
            case -527097322:  {
                if(tag.equals("layout/dialog_mine_dynamic_delete_0")) {
                    return R.layout.dialog_mine_dynamic_delete;
                }
                break;
            }
            case -504103042:  {
                if(tag.equals("layout/activity_preview_notification_0")) {
                    return R.layout.activity_preview_notification;
                }
                break;
            }
            case -503079411:  {
                if(tag.equals("layout/activity_answer_question_0")) {
                    return R.layout.activity_answer_question;
                }
                break;
            }
            case -476600302:  {
                if(tag.equals("layout/activity_add_other_members_0")) {
                    return R.layout.activity_add_other_members;
                }
                break;
            }
            case -415786017:  {
                if(tag.equals("layout/activity_settings_0")) {
                    return R.layout.activity_settings;
                }
                break;
            }
            case -387771767:  {
                if(tag.equals("layout/activity_choose_more_patient_0")) {
                    return R.layout.activity_choose_more_patient;
                }
                break;
            }
            case -385052279:  {
                if(tag.equals("layout/activity_new_patients_0")) {
                    return R.layout.activity_new_patients;
                }
                break;
            }
            case -364593412:  {
                if(tag.equals("layout/fragment_login_and_register_0")) {
                    return R.layout.fragment_login_and_register;
                }
                break;
            }
            case -319878586:  {
                if(tag.equals("layout/activity_change_pass_0")) {
                    return R.layout.activity_change_pass;
                }
                break;
            }
            case -309373133:  {
                if(tag.equals("layout/fragment_submit_0")) {
                    return R.layout.fragment_submit;
                }
                break;
            }
            case -281337651:  {
                if(tag.equals("layout/frag_consult_not_avaliable_0")) {
                    return R.layout.frag_consult_not_avaliable;
                }
                break;
            }
            case -259448090:  {
                if(tag.equals("layout/activity_edit_introduce_0")) {
                    return R.layout.activity_edit_introduce;
                }
                break;
            }
            case -197973590:  {
                if(tag.equals("layout/fragment_trend_analysisa_0")) {
                    return R.layout.fragment_trend_analysisa;
                }
                break;
            }
            case -165530353:  {
                if(tag.equals("layout/activity_family_dr_team_0")) {
                    return R.layout.activity_family_dr_team;
                }
                break;
            }
            case -149403534:  {
                if(tag.equals("layout/guide_patient_basic_info_0")) {
                    return R.layout.guide_patient_basic_info;
                }
                break;
            }
            case -146370062:  {
                if(tag.equals("layout/activity_patient_evaluation_0")) {
                    return R.layout.activity_patient_evaluation;
                }
                break;
            }
            case -133168235:  {
                if(tag.equals("layout/fragment_main_dialog_0")) {
                    return R.layout.fragment_main_dialog;
                }
                break;
            }
            case -129941625:  {
                if(tag.equals("layout/activity_default_0")) {
                    return R.layout.activity_default;
                }
                break;
            }
            case -119666434:  {
                if(tag.equals("layout/activity_my_main_page_0")) {
                    return R.layout.activity_my_main_page;
                }
                break;
            }
            case -67825715:  {
                if(tag.equals("layout/activity_message_0")) {
                    return R.layout.activity_message;
                }
                break;
            }
            case -58579076:  {
                if(tag.equals("layout/activity_reduce_members_0")) {
                    return R.layout.activity_reduce_members;
                }
                break;
            }
            case -14963210:  {
                if(tag.equals("layout/activity_relase_dynamic_0")) {
                    return R.layout.activity_relase_dynamic;
                }
                break;
            }
            // Labels stop being negative here. Adding a tag means placing a case with that tag's
            // exact hashCode value, and placing it in order is only for ease of reading, since the
            // switch works the same in any order.
            case 10844275:  {
                if(tag.equals("layout/activity_group_manager_0")) {
                    return R.layout.activity_group_manager;
                }
                break;
            }
            case 129003451:  {
                if(tag.equals("layout/fragment_personal_center_0")) {
                    return R.layout.fragment_personal_center;
                }
                break;
            }
            case 137567682:  {
                if(tag.equals("layout/frag_consult_list_common_0")) {
                    return R.layout.frag_consult_list_common;
                }
                break;
            }
            case 154171400:  {
                if(tag.equals("layout/activity_addoredit_bank_card_0")) {
                    return R.layout.activity_addoredit_bank_card;
                }
                break;
            }
            case 296931119:  {
                if(tag.equals("layout/activity_auth_status_0")) {
                    return R.layout.activity_auth_status;
                }
                break;
            }
            case 314729511:  {
                if(tag.equals("layout/item_list_backlog_index_0")) {
                    return R.layout.item_list_backlog_index;
                }
                break;
            }
            // Returns the constant from another package's R class for layout/activity_main_0,
            // matching the qualified case in getDataBinder. Using the imported R here instead
            // would change the returned id, and getDataBinder would no longer find
            // ActivityMainBinding for it.
            case 423753077:  {
                if(tag.equals("layout/activity_main_0")) {
                    return com.cyrovo.http.R.layout.activity_main;
                }
                break;
            }
            case 438814727:  {
                if(tag.equals("layout/popup_postponed_0")) {
                    return R.layout.popup_postponed;
                }
                break;
            }
            case 439969839:  {
                if(tag.equals("layout/activity_team_member_intro_0")) {
                    return R.layout.activity_team_member_intro;
                }
                break;
            }
            case 492867976:  {
                if(tag.equals("layout/activity_group_send_notification_0")) {
                    return R.layout.activity_group_send_notification;
                }
                break;
            }
            case 526630897:  {
                if(tag.equals("layout/activity_ungrouped_patient_0")) {
                    return R.layout.activity_ungrouped_patient;
                }
                break;
            }
            case 545062604:  {
                if(tag.equals("layout/frag_mine_dynamic_0")) {
                    return R.layout.frag_mine_dynamic;
                }
                break;
            }
            case 621945330:  {
                if(tag.equals("layout/activity_paitent_base_info_0")) {
                    return R.layout.activity_paitent_base_info;
                }
                break;
            }
            case 641720237:  {
                if(tag.equals("layout/activity_all_patient_0")) {
                    return R.layout.activity_all_patient;
                }
                break;
            }
            case 660067155:  {
                if(tag.equals("layout/dynamic_dialog_share_card_0")) {
                    return R.layout.dynamic_dialog_share_card;
                }
                break;
            }
            case 671549938:  {
                if(tag.equals("layout/layout_add_dynamic_item_0")) {
                    return R.layout.layout_add_dynamic_item;
                }
                break;
            }
            case 695160563:  {
                if(tag.equals("layout/item_consult_guide_0")) {
                    return R.layout.item_consult_guide;
                }
                break;
            }
            case 741165622:  {
                if(tag.equals("layout/activity_invite_doctor_card_0")) {
                    return R.layout.activity_invite_doctor_card;
                }
                break;
            }
            case 780611736:  {
                if(tag.equals("layout/activity_perfect_data_0")) {
                    return R.layout.activity_perfect_data;
                }
                break;
            }
            case 798222462:  {
                if(tag.equals("layout/item_mine_dynamic_photo_0")) {
                    return R.layout.item_mine_dynamic_photo;
                }
                break;
            }
            // layout/activity_group_management_0 lands here, far from
            // layout/activity_group_manager_0 a few cases above. Names that look alike do not
            // produce nearby hashes, so each tag needs its own exact label and string.
            case 803606207:  {
                if(tag.equals("layout/activity_group_management_0")) {
                    return R.layout.activity_group_management;
                }
                break;
            }
            case 817839926:  {
                if(tag.equals("layout/activity_doctor_online_guide_0")) {
                    return R.layout.activity_doctor_online_guide;
                }
                break;
            }
            case 823835147:  {
                if(tag.equals("layout/activity_hand_write_0")) {
                    return R.layout.activity_hand_write;
                }
                break;
            }
            case 891847805:  {
                if(tag.equals("layout/fragment_pwdfind_0")) {
                    return R.layout.fragment_pwdfind;
                }
                break;
            }
            case 910806283:  {
                if(tag.equals("layout/activity_behalf_signed_0")) {
                    return R.layout.activity_behalf_signed;
                }
                break;
            }
            case 914711123:  {
                if(tag.equals("layout/item_list_team_member_0")) {
                    return R.layout.item_list_team_member;
                }
                break;
            }
            case 934173149:  {
                if(tag.equals("layout/activity_has_signed_0")) {
                    return R.layout.activity_has_signed;
                }
                break;
            }
            case 942554333:  {
                if(tag.equals("layout/fragment_ungroup_paitent_0")) {
                    return R.layout.fragment_ungroup_paitent;
                }
                break;
            }
            case 981655269:  {
                if(tag.equals("layout/activity_select_bank_0")) {
                    return R.layout.activity_select_bank;
                }
                break;
            }
            // Returns the app R id for a layout whose binding class lives in another module
            // package. As with every case, the returned value is exactly what getDataBinder
            // switches on.
            case 1020452592:  {
                if(tag.equals("layout/activity_aboutapp_0")) {
                    return R.layout.activity_aboutapp;
                }
                break;
            }
            case 1063841982:  {
                if(tag.equals("layout/activity_apply_detail_0")) {
                    return R.layout.activity_apply_detail;
                }
                break;
            }
            case 1064196930:  {
                if(tag.equals("layout/frag_consult_intro_0")) {
                    return R.layout.frag_consult_intro;
                }
                break;
            }
            case 1065388387:  {
                if(tag.equals("layout/guide_studio_doctor_online_0")) {
                    return R.layout.guide_studio_doctor_online;
                }
                break;
            }
            case 1096752582:  {
                if(tag.equals("layout/guide_studio_mass_0")) {
                    return R.layout.guide_studio_mass;
                }
                break;
            }
            case 1102389316:  {
                if(tag.equals("layout/view_consult_video_0")) {
                    return R.layout.view_consult_video;
                }
                break;
            }
            case 1112962208:  {
                if(tag.equals("layout/fragment_unsigned_paitent_0")) {
                    return R.layout.fragment_unsigned_paitent;
                }
                break;
            }
            case 1118664392:  {
                if(tag.equals("layout/dialog_common_content_0")) {
                    return R.layout.dialog_common_content;
                }
                break;
            }
            case 1124045112:  {
                if(tag.equals("layout/activity_answer_detail_0")) {
                    return R.layout.activity_answer_detail;
                }
                break;
            }
            case 1143153894:  {
                if(tag.equals("layout/frag_consult_setting_0")) {
                    return R.layout.frag_consult_setting;
                }
                break;
            }
            case 1165818206:  {
                if(tag.equals("layout/activity_income_detaili_0")) {
                    return R.layout.activity_income_detaili;
                }
                break;
            }
            case 1201139569:  {
                if(tag.equals("layout/activity_family_doctor_team_des_0")) {
                    return R.layout.activity_family_doctor_team_des;
                }
                break;
            }
            case 1235903097:  {
                if(tag.equals("layout/activity_doctor_online_0")) {
                    return R.layout.activity_doctor_online;
                }
                break;
            }
            case 1258644734:  {
                if(tag.equals("layout/activity_group_preview_notification_0")) {
                    return R.layout.activity_group_preview_notification;
                }
                break;
            }
            case 1267864198:  {
                if(tag.equals("layout/activity_signing_statistics_list_0")) {
                    return R.layout.activity_signing_statistics_list;
                }
                break;
            }
            case 1294771947:  {
                if(tag.equals("layout/activity_notification_detail_0")) {
                    return R.layout.activity_notification_detail;
                }
                break;
            }
            // Like the other tags for layouts whose binding classes come from the other module
            // package, this one returns an id from the app's imported R class, not from that
            // module's own R.
            case 1332218019:  {
                if(tag.equals("layout/new_base_dialog_0")) {
                    return R.layout.new_base_dialog;
                }
                break;
            }
            case 1345518083:  {
                if(tag.equals("layout/activity_group_send_picture_0")) {
                    return R.layout.activity_group_send_picture;
                }
                break;
            }
            case 1399511982:  {
                if(tag.equals("layout/activity_back_log_check_list_0")) {
                    return R.layout.activity_back_log_check_list;
                }
                break;
            }
            case 1420547793:  {
                if(tag.equals("layout/fragment_has_done_phone_0")) {
                    return R.layout.fragment_has_done_phone;
                }
                break;
            }
            case 1432668663:  {
                if(tag.equals("layout/activity_back_log_postponed_0")) {
                    return R.layout.activity_back_log_postponed;
                }
                break;
            }
            case 1444486140:  {
                if(tag.equals("layout/fragment_doctor_license_0")) {
                    return R.layout.fragment_doctor_license;
                }
                break;
            }
            case 1473040591:  {
                if(tag.equals("layout/activity_line_chart_0")) {
                    return R.layout.activity_line_chart;
                }
                break;
            }
            case 1498309742:  {
                if(tag.equals("layout/activity_group_send_record_0")) {
                    return R.layout.activity_group_send_record;
                }
                break;
            }
            case 1500288710:  {
                if(tag.equals("layout/activity_select_team_0")) {
                    return R.layout.activity_select_team;
                }
                break;
            }
            case 1505665486:  {
                if(tag.equals("layout/fragment_message_0")) {
                    return R.layout.fragment_message;
                }
                break;
            }
            case 1509485191:  {
                if(tag.equals("layout/fragment_signed_paitent_0")) {
                    return R.layout.fragment_signed_paitent;
                }
                break;
            }
            case 1634460615:  {
                if(tag.equals("layout/item_consult_setting_0")) {
                    return R.layout.item_consult_setting;
                }
                break;
            }
            case 1665556086:  {
                if(tag.equals("layout/fragment_basic_data_0")) {
                    return R.layout.fragment_basic_data;
                }
                break;
            }
            case 1682765632:  {
                if(tag.equals("layout/activity_choose_department_0")) {
                    return R.layout.activity_choose_department;
                }
                break;
            }
            case 1729566055:  {
                if(tag.equals("layout/activity_add_group_0")) {
                    return R.layout.activity_add_group;
                }
                break;
            }
            case 1796989392:  {
                if(tag.equals("layout/dialog_mine_dynamic_delete_content_0")) {
                    return R.layout.dialog_mine_dynamic_delete_content;
                }
                break;
            }
            case 1922335127:  {
                if(tag.equals("layout/activity_no_distrub_0")) {
                    return R.layout.activity_no_distrub;
                }
                break;
            }
            case 1939531815:  {
                if(tag.equals("layout/frag_consult_custom_price_0")) {
                    return R.layout.frag_consult_custom_price;
                }
                break;
            }
            case 1949361378:  {
                if(tag.equals("layout/activity_health_unusual_0")) {
                    return R.layout.activity_health_unusual;
                }
                break;
            }
            case 1964130452:  {
                if(tag.equals("layout/activity_signed_all_members_0")) {
                    return R.layout.activity_signed_all_members;
                }
                break;
            }
            case 1970377306:  {
                if(tag.equals("layout/activity_consult_common_0")) {
                    return R.layout.activity_consult_common;
                }
                break;
            }
            case 2064856340:  {
                if(tag.equals("layout/activity_add_hospital_0")) {
                    return R.layout.activity_add_hospital;
                }
                break;
            }
            case 2070041233:  {
                if(tag.equals("layout/fragment_selected_question_0")) {
                    return R.layout.fragment_selected_question;
                }
                break;
            }
            case 2111038672:  {
                if(tag.equals("layout/activity_choice_answer_detail_0")) {
                    return R.layout.activity_choice_answer_detail;
                }
                break;
            }
            // Last case. A tag whose hash matches no label at all skips every body and goes
            // straight to the return below.
            case 2132411417:  {
                if(tag.equals("layout/activity_signing_statistics_0")) {
                    return R.layout.activity_signing_statistics;
                }
                break;
            }
        }
        // Shared result for null tags, unknown tags, hash collisions that fail equals, and tags
        // with a suffix other than _0. Since 0 is never a valid resource id, callers can treat it
        // as "not found", and getDataBinder given 0 returns null.
        return 0;
    }

    /**
     * Turns a numeric binding variable id into its name by indexing the nested table. Ids outside
     * the table return null instead of throwing. With the one-entry table below, id 0 gives "_all"
     * and every other int, including negative ones, gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed: a negative id or one at or past the length would otherwise throw
        // ArrayIndexOutOfBoundsException. For example, 1 fails because 1 >= 1, and -1 fails the
        // first test.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Reached only for 0 <= id < sKeys.length, so the index is always within the array. The
        // result is the stored name, with no copy or change.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * A nested static class is initialised by the JVM only when first used, so the table is built
     * on the first call to convertBrIdToString and not when DataBinderMapper loads. Class
     * initialisation runs once per class loader.
     */
    private static class InnerBrLookup {
        /**
         * The table has exactly one entry, index 0 holding "_all". Its length sets the upper bound
         * checked in convertBrIdToString, so adding names extends the valid id range by one per
         * entry, and names must sit at the index that equals their id.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
