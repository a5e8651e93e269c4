/*
 * Connects the doctor invitation card layout to typed view fields. It also forwards rebinds to an
 * included action bar binding. mapBindings fills thirteen slots: two tagged layout views, the
 * action bar binding and ten views found by id. The constructor casts each slot into a field and
 * clears the layout tags on the two tagged views. A single flag bit tracks invalidation.
 * hasPendingBindings and executeBindings also check the included binding, so its changes are
 * carried through this one.
 */
package com.cyrovo.doctor.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.healthbase.view.NetworkFailureView;

public class ActivityInviteDoctorCardBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all: 0 and 1 are tagged layout views, 2 is the include, and 3 to 12
        // come from ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The action bar include is listed under slot 0, and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[]{"view_actionbar"},
            new int[]{2},
            new int[]{com.cyrovo.doctor.R.layout.view_actionbar});
        // Ids fill slots 3 to 12, running from the normal container through the card text views
        // and code image to the failure view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.doctor.R.id.normal, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_card, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_card_name, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_card_position, 6);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_card_department, 7);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_card_company, 8);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_card_code, 9);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.riv_card_code, 10);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_tips, 11);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.failure, 12);
    }
    // views
    @NonNull
    public final NetworkFailureView failure;
    @NonNull
    public final RelativeLayout llCard;
    @Nullable
    private final com.cyrovo.doctor.databinding.ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final LinearLayout normal;
    @NonNull
    public final ImageView rivCardCode;
    @NonNull
    public final RelativeLayout rlCardCode;
    @NonNull
    public final TextView tvCardCompany;
    @NonNull
    public final TextView tvCardDepartment;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCardPosition;
    @NonNull
    public final TextView tvTips;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityInviteDoctorCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are reserved, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Returns the slot array; for example, slot 10 is the code ImageView and slot 12 is the
        // NetworkFailureView.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.failure = (NetworkFailureView) bindings[12];
        this.llCard = (RelativeLayout) bindings[4];
        // Slot 2 is the included binding, stored under the name mboundView0, and slot 0 is the
        // root.
        this.mboundView0 = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[2];
        // Child registration lets executeBindingsOn run the included binding inside this binding's
        // pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Both tagged layout views, slot 0 and slot 1, have their tags cleared once mapBindings
        // has read them.
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.normal = (LinearLayout) bindings[3];
        this.rivCardCode = (ImageView) bindings[10];
        this.rlCardCode = (RelativeLayout) bindings[9];
        this.tvCardCompany = (TextView) bindings[8];
        this.tvCardDepartment = (TextView) bindings[7];
        this.tvCardName = (TextView) bindings[5];
        this.tvCardPosition = (TextView) bindings[6];
        this.tvTips = (TextView) bindings[11];
        setRootTag(root);
        // Sets the flags from the initial -1L to 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The included action bar is invalidated as well, so it rebinds in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when the action bar binding has work, even if this binding's flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and nothing is stored, since no variables are bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every field change returns false and sets no flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock used by invalidateAll, so the two never
        // interleave.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included action bar binding is the only thing rebound here.
        executeBindingsOn(mboundView0);
    }
    public static ActivityInviteDoctorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteDoctorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the card layout, attaches it to root when attachToRoot is true,
        // and returns this binding.
        return (ActivityInviteDoctorCardBinding)DataBindingUtil.<ActivityInviteDoctorCardBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_invite_doctor_card, root, attachToRoot, bindingComponent);
    }
    public static ActivityInviteDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteDoctorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check guards this path.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_invite_doctor_card, null, false), bindingComponent);
    }
    public static ActivityInviteDoctorCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteDoctorCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal layout/activity_invite_doctor_card_0; a null or different
        // tag throws.
        if (!"layout/activity_invite_doctor_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteDoctorCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
