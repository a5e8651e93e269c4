/*
 * Binds the signing-statistics screen to typed fields: a title bar, four count rows with their
 * titles, a RecyclerView, a time-chooser text and an included invite-sign dialog layout. The
 * constructor fills a 19-slot array through mapBindings, where slot 0 holds the root and slot 1
 * the child binding for the included dialog. The screen has no variables of its own. Its dirty
 * state tracks a whole-layout bit and a bit for the included binding. Invalidation, pending checks
 * and executeBindings all pass through to that child. The inflate and bind helpers reach the
 * constructor only after the root tag has been checked.
 */
package com.cyrovo.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrovo.doctor.R;

public class ActivitySigningStatisticsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 binding slots. The include sits inside the view at slot 0, and its
        // binding, inflated from the invite-sign dialog layout, goes into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"activity_invite_sign_dialog"},
            new int[] {1},
            new int[] {R.layout.activity_invite_sign_dialog});
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the included
        // binding, so the last id, R.id.tv_choose_time, lands in slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rl_all_number, 5);
        sViewsWithIds.put(R.id.tv_all_patient_num, 6);
        sViewsWithIds.put(R.id.tv_title_0, 7);
        sViewsWithIds.put(R.id.rl_title_1, 8);
        sViewsWithIds.put(R.id.tv_old_num, 9);
        sViewsWithIds.put(R.id.tv_title_1, 10);
        sViewsWithIds.put(R.id.rl_title_2, 11);
        sViewsWithIds.put(R.id.tv_hypertension_num, 12);
        sViewsWithIds.put(R.id.tv_title_2, 13);
        sViewsWithIds.put(R.id.rl_title_3, 14);
        sViewsWithIds.put(R.id.tv_diabetes_num, 15);
        sViewsWithIds.put(R.id.tv_title_3, 16);
        sViewsWithIds.put(R.id.rv_num_info, 17);
        sViewsWithIds.put(R.id.tv_choose_time, 18);
    }
    /**
     * Bit 0x1 marks the included binding as changed and 0x2 marks the whole layout. The initial -1
     * keeps everything pending until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.cyrovo.doctor.databinding.ActivityInviteSignDialogBinding chooseDialog;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.RelativeLayout rlAllNumber;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout rlTitle1;
    @NonNull
    public final android.widget.RelativeLayout rlTitle2;
    @NonNull
    public final android.widget.RelativeLayout rlTitle3;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvNumInfo;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.cyrovo.healthbase.view.EngUltLtExTextView tvAllPatientNum;
    @NonNull
    public final android.widget.TextView tvChooseTime;
    @NonNull
    public final com.cyrovo.healthbase.view.EngUltLtExTextView tvDiabetesNum;
    @NonNull
    public final com.cyrovo.healthbase.view.EngUltLtExTextView tvHypertensionNum;
    @NonNull
    public final com.cyrovo.healthbase.view.EngUltLtExTextView tvOldNum;
    @NonNull
    public final android.widget.TextView tvTitle0;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTitle3;

    public ActivitySigningStatisticsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local field id 0, which setContainedBinding then
        // fills with chooseDialog.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.chooseDialog = (com.cyrovo.doctor.databinding.ActivityInviteSignDialogBinding) bindings[1];
        // Registers the child under local field 0, so its property changes call back into
        // onFieldChange here, and executeBindings can run its bindings.
        setContainedBinding(this.chooseDialog);
        this.llBack = (android.widget.LinearLayout) bindings[3];
        this.rlAllNumber = (android.widget.RelativeLayout) bindings[5];
        this.rlContent = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried now that its slot is filled, before setRootTag attaches
        // this binding to it.
        this.rlContent.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[2];
        this.rlTitle1 = (android.widget.RelativeLayout) bindings[8];
        this.rlTitle2 = (android.widget.RelativeLayout) bindings[11];
        this.rlTitle3 = (android.widget.RelativeLayout) bindings[14];
        this.rvNumInfo = (android.support.v7.widget.RecyclerView) bindings[17];
        this.title = (android.widget.TextView) bindings[4];
        this.tvAllPatientNum = (com.cyrovo.healthbase.view.EngUltLtExTextView) bindings[6];
        this.tvChooseTime = (android.widget.TextView) bindings[18];
        this.tvDiabetesNum = (com.cyrovo.healthbase.view.EngUltLtExTextView) bindings[15];
        this.tvHypertensionNum = (com.cyrovo.healthbase.view.EngUltLtExTextView) bindings[12];
        this.tvOldNum = (com.cyrovo.healthbase.view.EngUltLtExTextView) bindings[9];
        this.tvTitle0 = (android.widget.TextView) bindings[7];
        this.tvTitle1 = (android.widget.TextView) bindings[10];
        this.tvTitle2 = (android.widget.TextView) bindings[13];
        this.tvTitle3 = (android.widget.TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it replaces any earlier bits. The child is
                // invalidated separately before this binding asks for a rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included dialog's bindings too, because executeBindings here only runs
        // the child's bindings and has none of its own.
        chooseDialog.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when either this binding's flags or the child's are nonzero, so a
        // dirty dialog alone makes this return true.
        if (chooseDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Returns true for any id and object without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included dialog binding, is observed; any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseDialog((com.cyrovo.doctor.databinding.ActivityInviteSignDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseDialog(com.cyrovo.doctor.databinding.ActivityInviteSignDialogBinding ChooseDialog, int fieldId) {
        // For fieldId 0, sets bit 0x1 and returns true so the base class schedules a rebind. Any
        // other fieldId, such as a single property of the child, returns false here and changes
        // nothing.
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the child's pending bindings is
        // the only work done in this pass.
        executeBindingsOn(chooseDialog);
    }
    @NonNull
    public static ActivitySigningStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigningStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySigningStatisticsBinding>inflate(inflater, R.layout.activity_signing_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySigningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigningStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, which gives a detached tree; bind then checks the
        // root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_signing_statistics, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySigningStatisticsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigningStatisticsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or differs fails here with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_signing_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySigningStatisticsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): chooseDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
