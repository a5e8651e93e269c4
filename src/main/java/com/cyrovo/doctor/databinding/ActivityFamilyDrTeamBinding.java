/*
 * Gives typed access to the views of activity_family_dr_team and keeps an included action bar
 * binding in step. A static table sends each view id, and the include, to one of 31 array slots.
 * The constructor has mapBindings fill that array, casts the slots into fields and invalidates
 * everything. The root is the ScrollView in slot 0, and the RelativeLayout in slot 2 is both a
 * public field and a tag-cleared bound view. Dirty bits in mDirtyFlags come from the included
 * title's change notices and are cleared by executeBindings, whose only work is running the
 * include. The static inflate and bind methods create instances, and bind rejects views without
 * this layout's marker tag.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;

public class ActivityFamilyDrTeamBinding extends ViewDataBinding {
    /**
     * Slot 1, the RelativeLayout kept as mboundView1, includes view_actionbar, whose binding lands
     * in slot 4. The size 31 must equal the count passed to mapBindings, one past the highest slot
     * (30).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views that need only a field. Each index must match the cast in the
     * constructor, or the field gets the wrong view or a ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flDoctorHeader;
    /**
     * Child binding for the included action bar from slot 4, registered as contained so its work
     * runs in this binding's passes.
     */
    @Nullable
    public final ViewActionbarBinding iTitle;
    /**
     * Listed in sViewsWithIds rather than sIncludes, so it is held as a bare View and no child
     * binding tracks it.
     */
    @Nullable
    public final View includeBaseService;
    @NonNull
    public final RoundImageView ivDoctorHeader;
    @NonNull
    public final ImageView ivEnterDetail;
    @NonNull
    public final ImageView ivMoreDoctorDes;
    @NonNull
    public final ImageView ivOfDoctorTeam;
    @NonNull
    public final RelativeLayout llGroupNumber;
    @NonNull
    public final RelativeLayout llSignDate;
    /**
     * Pending-work bits. Bit 1 comes from a title change and invalidateAll stores 2; any non-zero
     * value counts as pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout rlDoctorTeam;
    @NonNull
    public final RelativeLayout rlTeamLeaderInfo;
    @NonNull
    public final RelativeLayout rvChooseService;
    @NonNull
    public final ScrollView svDoctorTeam;
    @NonNull
    public final TextView tvDoctorDepartment;
    @NonNull
    public final TextView tvDoctorDes;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvDoctorPosition;
    @NonNull
    public final TextView tvDoctorTeamDes;
    @NonNull
    public final TextView tvDoctorTeamName;
    @NonNull
    public final TextView tvLastUpdate;
    @NonNull
    public final TextView tvMock;
    @NonNull
    public final TextView tvSignDate;
    @NonNull
    public final TextView tvSignDateTitle;
    @NonNull
    public final TextView tvTeamGroupDes;
    @NonNull
    public final TextView tvTeamGroupTitle;
    @NonNull
    public final TextView tvTeamLeaderTitle;
    @NonNull
    public final TextView tvTeamMemberDetail;
    @NonNull
    public final View vSignDateSpilt;
    @NonNull
    public final View vTeamLeaderSpilt;
    @NonNull
    public final View vTeamLeaderSpilt2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, new String[]{"view_actionbar"}, new int[]{4}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_base_service, 3);
        sViewsWithIds.put(R.id.rl_doctor_team, 5);
        sViewsWithIds.put(R.id.iv_of_doctor_team, 6);
        sViewsWithIds.put(R.id.tv_doctor_team_name, 7);
        sViewsWithIds.put(R.id.tv_doctor_team_des, 8);
        sViewsWithIds.put(R.id.rl_team_leader_info, 9);
        sViewsWithIds.put(R.id.tv_team_leader_title, 10);
        sViewsWithIds.put(R.id.v_team_leader_spilt, 11);
        sViewsWithIds.put(R.id.fl_doctor_header, 12);
        sViewsWithIds.put(R.id.iv_doctor_header, 13);
        sViewsWithIds.put(R.id.tv_doctor_name, 14);
        sViewsWithIds.put(R.id.tv_doctor_position, 15);
        sViewsWithIds.put(R.id.tv_doctor_department, 16);
        sViewsWithIds.put(R.id.tv_doctor_des, 17);
        sViewsWithIds.put(R.id.iv_more_doctor_des, 18);
        sViewsWithIds.put(R.id.ll_group_number, 19);
        sViewsWithIds.put(R.id.tv_team_group_title, 20);
        sViewsWithIds.put(R.id.iv_enter_detail, 21);
        sViewsWithIds.put(R.id.tv_team_member_detail, 22);
        sViewsWithIds.put(R.id.v_team_leader_spilt2, 23);
        sViewsWithIds.put(R.id.tv_team_group_des, 24);
        sViewsWithIds.put(R.id.ll_sign_date, 25);
        sViewsWithIds.put(R.id.tv_sign_date_title, 26);
        sViewsWithIds.put(R.id.tv_sign_date, 27);
        sViewsWithIds.put(R.id.v_sign_date_spilt, 28);
        sViewsWithIds.put(R.id.tv_mock, 29);
        sViewsWithIds.put(R.id.tv_last_update, 30);
    }

    public ActivityFamilyDrTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves local field id 0, which onFieldChange sends to onChangeITitle.
        super(bindingComponent, root, 1);
        // All bits set, so the binding is pending from the start.
        this.mDirtyFlags = -1L;
        // One walk of the tree under root fills 31 slots laid out as in the two static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.flDoctorHeader = (FrameLayout) bindings[12];
        this.iTitle = (ViewActionbarBinding) bindings[4];
        // Makes the included binding a child of this one.
        setContainedBinding(this.iTitle);
        this.includeBaseService = (View) bindings[3];
        this.ivDoctorHeader = (RoundImageView) bindings[13];
        this.ivEnterDetail = (ImageView) bindings[21];
        this.ivMoreDoctorDes = (ImageView) bindings[18];
        this.ivOfDoctorTeam = (ImageView) bindings[6];
        this.llGroupNumber = (RelativeLayout) bindings[19];
        this.llSignDate = (RelativeLayout) bindings[25];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDoctorTeam = (RelativeLayout) bindings[5];
        this.rlTeamLeaderInfo = (RelativeLayout) bindings[9];
        this.rvChooseService = (RelativeLayout) bindings[2];
        // Slot 2 is a bound view rather than an id-only one, so its marker tag is cleared here
        // while it also serves as a public field.
        this.rvChooseService.setTag(null);
        this.svDoctorTeam = (ScrollView) bindings[0];
        // Slot 0 is the root. Clearing its tag means a later bind on the same view sees null and
        // throws.
        this.svDoctorTeam.setTag(null);
        this.tvDoctorDepartment = (TextView) bindings[16];
        this.tvDoctorDes = (TextView) bindings[17];
        this.tvDoctorName = (TextView) bindings[14];
        this.tvDoctorPosition = (TextView) bindings[15];
        this.tvDoctorTeamDes = (TextView) bindings[8];
        this.tvDoctorTeamName = (TextView) bindings[7];
        this.tvLastUpdate = (TextView) bindings[30];
        this.tvMock = (TextView) bindings[29];
        this.tvSignDate = (TextView) bindings[27];
        this.tvSignDateTitle = (TextView) bindings[26];
        this.tvTeamGroupDes = (TextView) bindings[24];
        this.tvTeamGroupTitle = (TextView) bindings[20];
        this.tvTeamLeaderTitle = (TextView) bindings[10];
        this.tvTeamMemberDetail = (TextView) bindings[22];
        this.vSignDateSpilt = (View) bindings[28];
        this.vTeamLeaderSpilt = (View) bindings[11];
        this.vTeamLeaderSpilt2 = (View) bindings[23];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Schedules the first pass, which also invalidates the included title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bit 1 with 2; the value stays non-zero either way.
            this.mDirtyFlags = 2;
        }
        // Invalidating the child too keeps both due for the same pass.
        this.iTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding or the included title has work; the title is asked only when
            // the own flags are zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps no variable and returns true for every id, so setting one affects no view.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field id 0 is handled, through onChangeITitle; any other id returns false and
     * triggers no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (onChangeITitle((ViewActionbarBinding) object, fieldId)) {
                    changed = true;
                }
                result = changed;
                break;
        }
        return result;
    }

    /**
     * fieldId 0 sets bit 1 and returns true. Any other fieldId, say 3, returns false and leaves
     * the flags as they were.
     */
    private boolean onChangeITitle(ViewActionbarBinding ITitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset before the child runs, so a change arriving mid-pass sets a fresh bit
     * instead of being lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Running the included action bar is the entire pass; this binding's own views are not
        // touched.
        executeBindingsOn(this.iTitle);
    }

    @NonNull
    public static ActivityFamilyDrTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil attaches the inflated view to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityFamilyDrTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFamilyDrTeamBinding) DataBindingUtil.inflate(inflater, R.layout.activity_family_dr_team, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFamilyDrTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, then hands the view to bind and its tag check.
     */
    @NonNull
    public static ActivityFamilyDrTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_family_dr_team, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFamilyDrTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout's marker string is accepted. Any other tag, including
     * null, throws a RuntimeException that includes the tag found.
     */
    @NonNull
    public static ActivityFamilyDrTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_family_dr_team_0".equals(view.getTag())) {
            return new ActivityFamilyDrTeamBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
