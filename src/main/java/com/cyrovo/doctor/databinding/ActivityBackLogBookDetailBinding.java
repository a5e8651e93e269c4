/*
 * Binds the activity_back_log_book_detail layout to typed view fields using Android data binding.
 * A static include table and an id table tell mapBindings which of 38 slots each view goes into,
 * and the constructor copies every slot into a field. Slot 0 is the outer root, and slot 1 is an
 * inner LinearLayout that contains the header_backlog include. That include's binding sits in slot
 * 2 and is held as a nested binding. There are no layout variables or observed fields, so
 * invalidation, the pending-work check and rebinding only concern a dirty flag and that header.
 * Instances come from the inflate or bind factories, and bind requires the layout's root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.TabGridView;

public class ActivityBackLogBookDetailBinding extends ViewDataBinding {
    /**
     * Unlike the sibling layouts, the include lives in slot 1 rather than the root. Its binding
     * goes into slot 2, and the table is sized 38 to cover every slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map covering slots 3 to 37, which is 35 ids. With the root, the inner layout and
     * the header, that gives the 38 slots. For example, R.id.tv_update_date goes to slot 37, the
     * last index of the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabGridView gridView;
    @NonNull
    public final RoundImageView head;
    @NonNull
    public final ImageView isAttention;
    @NonNull
    public final ImageView isCompany;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final LinearLayout llClickForDetail;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llOldServiceBookTime;
    @NonNull
    public final LinearLayout llOption;
    @NonNull
    public final LinearLayout llPatientCancel;
    @NonNull
    public final LinearLayout llPatientNote;
    @NonNull
    public final LinearLayout llServiceBookTime;
    @NonNull
    public final LinearLayout llServiceDirection;
    @NonNull
    public final LinearLayout llServiceFinishTime;
    @NonNull
    public final LinearLayout llUpdateReason;
    /**
     * Outer root from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner LinearLayout from slot 1 that holds the header include. It has no id in sViewsWithIds,
     * so mapBindings finds it by its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Header binding from slot 2. invalidateAll, hasPendingBindings and executeBindings forward to
     * it.
     */
    @Nullable
    private final HeaderBacklogBinding mboundView11;
    /**
     * Pending-work bits, accessed under this object's lock. The only bit this class sets is 0x1,
     * and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout rlPatientInformation;
    @NonNull
    public final ScrollView svRoot;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOldServiceBookTime;
    @NonNull
    public final TextView tvPatientCancel;
    @NonNull
    public final TextView tvPatientCancelOther;
    @NonNull
    public final TextView tvPatientNote;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvServiceBookTime;
    @NonNull
    public final TextView tvServiceBookTimeTag;
    @NonNull
    public final TextView tvServiceDirection;
    @NonNull
    public final TextView tvServiceFinishTime;
    @NonNull
    public final TextView tvServiceFinishTimeTag;
    @NonNull
    public final TextView tvUpdateDate;
    @NonNull
    public final TextView tvUpdateReason;
    @NonNull
    public final TextView tvUpdateReasonOther;
    @NonNull
    public final TextView tvUpdateReasonTitle;
    @NonNull
    public final LinearLayout upLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, new String[]{"header_backlog"}, new int[]{2}, new int[]{R.layout.header_backlog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_root, 3);
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.rl_patient_information, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.up_layout, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_real_name, 9);
        sViewsWithIds.put(R.id.isAttention, 10);
        sViewsWithIds.put(R.id.isCompany, 11);
        sViewsWithIds.put(R.id.iv_gender, 12);
        sViewsWithIds.put(R.id.tv_age, 13);
        sViewsWithIds.put(R.id.ll_click_for_detail, 14);
        sViewsWithIds.put(R.id.gridView, 15);
        sViewsWithIds.put(R.id.ll_service_direction, 16);
        sViewsWithIds.put(R.id.tv_service_direction, 17);
        sViewsWithIds.put(R.id.ll_service_finish_time, 18);
        sViewsWithIds.put(R.id.tv_service_finish_time_tag, 19);
        sViewsWithIds.put(R.id.tv_service_finish_time, 20);
        sViewsWithIds.put(R.id.ll_patient_cancel, 21);
        sViewsWithIds.put(R.id.tv_patient_cancel, 22);
        sViewsWithIds.put(R.id.tv_patient_cancel_other, 23);
        sViewsWithIds.put(R.id.ll_service_book_time, 24);
        sViewsWithIds.put(R.id.tv_service_book_time_tag, 25);
        sViewsWithIds.put(R.id.tv_service_book_time, 26);
        sViewsWithIds.put(R.id.ll_update_reason, 27);
        sViewsWithIds.put(R.id.tv_update_reason_title, 28);
        sViewsWithIds.put(R.id.tv_update_reason, 29);
        sViewsWithIds.put(R.id.tv_update_reason_other, 30);
        sViewsWithIds.put(R.id.ll_old_service_book_time, 31);
        sViewsWithIds.put(R.id.tv_old_service_book_time, 32);
        sViewsWithIds.put(R.id.ll_patient_note, 33);
        sViewsWithIds.put(R.id.tv_patient_note, 34);
        sViewsWithIds.put(R.id.ll_option, 35);
        sViewsWithIds.put(R.id.tv_finish, 36);
        sViewsWithIds.put(R.id.tv_update_date, 37);
    }

    public ActivityBackLogBookDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Starts with all bits set. invalidateAll at the end of the constructor replaces this with
        // 0x1, so a rebind is pending either way.
        this.mDirtyFlags = -1;
        // Returns 38 entries indexed by the slot numbers in the two static tables. Each cast below
        // depends on the view at that slot having that type, so changing the layout means changing
        // both the tables and these casts.
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        // Field assignments follow field order, not slot order; for example gridView reads slot 15
        // while head reads slot 6.
        this.gridView = (TabGridView) bindings[15];
        this.head = (RoundImageView) bindings[6];
        this.isAttention = (ImageView) bindings[10];
        this.isCompany = (ImageView) bindings[11];
        this.ivGender = (ImageView) bindings[12];
        this.llClickForDetail = (LinearLayout) bindings[14];
        this.llHeader = (LinearLayout) bindings[4];
        this.llOldServiceBookTime = (LinearLayout) bindings[31];
        this.llOption = (LinearLayout) bindings[35];
        this.llPatientCancel = (LinearLayout) bindings[21];
        this.llPatientNote = (LinearLayout) bindings[33];
        this.llServiceBookTime = (LinearLayout) bindings[24];
        this.llServiceDirection = (LinearLayout) bindings[16];
        this.llServiceFinishTime = (LinearLayout) bindings[18];
        this.llUpdateReason = (LinearLayout) bindings[27];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the inner layout were both located by tags. Both tags are cleared once the
        // views are held in their fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (HeaderBacklogBinding) bindings[2];
        // Makes the header a child binding of this one.
        setContainedBinding(this.mboundView11);
        this.rlPatientInformation = (LinearLayout) bindings[5];
        this.svRoot = (ScrollView) bindings[3];
        this.tvAge = (TextView) bindings[13];
        this.tvFinish = (TextView) bindings[36];
        this.tvName = (TextView) bindings[8];
        this.tvOldServiceBookTime = (TextView) bindings[32];
        this.tvPatientCancel = (TextView) bindings[22];
        this.tvPatientCancelOther = (TextView) bindings[23];
        this.tvPatientNote = (TextView) bindings[34];
        this.tvRealName = (TextView) bindings[9];
        this.tvServiceBookTime = (TextView) bindings[26];
        this.tvServiceBookTimeTag = (TextView) bindings[25];
        this.tvServiceDirection = (TextView) bindings[17];
        this.tvServiceFinishTime = (TextView) bindings[20];
        this.tvServiceFinishTimeTag = (TextView) bindings[19];
        this.tvUpdateDate = (TextView) bindings[37];
        this.tvUpdateReason = (TextView) bindings[29];
        this.tvUpdateReasonOther = (TextView) bindings[30];
        this.tvUpdateReasonTitle = (TextView) bindings[28];
        this.upLayout = (LinearLayout) bindings[7];
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static ActivityBackLogBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate applies the parent's layout params and attaches the view when
        // attachToRoot is true.
        return (ActivityBackLogBookDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_back_log_book_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBackLogBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent. The result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_back_log_book_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBackLogBookDetailBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogBookDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_back_log_book_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackLogBookDetailBinding(bindingComponent, view);
    }
}
