/*
 * Connects the views of the doctor license layout to typed fields, so callers reach each view
 * without a lookup. A static table maps each view id to a slot number. The constructor has the
 * data binding base class fill an array with one view per slot, then casts each slot into its
 * field. The layout declares no variables, so a rebind only clears the dirty flag. Every inflate
 * and bind factory ends in the constructor, either directly or through DataBindingUtil.
 */
package com.cyrovo.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.doctor.R;

public class FragmentDoctorLicenseBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns. Index 0 is kept for the
        // root view, so these run from 1 to 14 and the constructor asks for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.img_one, 4);
        sViewsWithIds.put(R.id.text_one, 5);
        sViewsWithIds.put(R.id.img_two, 6);
        sViewsWithIds.put(R.id.text_two, 7);
        sViewsWithIds.put(R.id.img_three, 8);
        sViewsWithIds.put(R.id.text_three, 9);
        sViewsWithIds.put(R.id.ll_up_license, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.btn_update_back, 13);
        sViewsWithIds.put(R.id.btn_update_check, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnUpdateBack;
    @NonNull
    public final android.widget.Button btnUpdateCheck;
    @NonNull
    public final android.widget.ImageView imgOne;
    @NonNull
    public final android.widget.ImageView imgThree;
    @NonNull
    public final android.widget.ImageView imgTwo;
    @NonNull
    public final android.widget.ImageView line1;
    @NonNull
    public final android.widget.ImageView line2;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llUpLicense;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textTwo;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view tree once through mapBindings, then reads every field from its slot. For
     * example, R.id.btn_update_back maps to 13, so btnUpdateBack is bindings[13]. If a view's type
     * differs from its field's declared type, the cast throws ClassCastException here.
     */
    public FragmentDoctorLicenseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 15 must be one more than the highest slot in sViewsWithIds, or slot 14 would
        // fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnUpdateBack = (android.widget.Button) bindings[13];
        this.btnUpdateCheck = (android.widget.Button) bindings[14];
        this.imgOne = (android.widget.ImageView) bindings[4];
        this.imgThree = (android.widget.ImageView) bindings[8];
        this.imgTwo = (android.widget.ImageView) bindings[6];
        this.line1 = (android.widget.ImageView) bindings[2];
        this.line2 = (android.widget.ImageView) bindings[3];
        this.llBottom = (android.widget.LinearLayout) bindings[12];
        this.llUpLicense = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapBindings has run, the root's layout tag is cleared. setRootTag then stores this
        // binding on the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.rlTop = (android.widget.RelativeLayout) bindings[1];
        this.textOne = (android.widget.TextView) bindings[5];
        this.textThree = (android.widget.TextView) bindings[9];
        this.textTwo = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag. It is set under the same lock that executeBindings uses to clear
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, with all bits set, so a new instance reports pending work
            // even before invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock. A concurrent invalidateAll then either
        // lands before the copy or sets the flag again for the next pass. No view is written
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDoctorLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoctorLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds this binding from the result.
        return (FragmentDoctorLicenseBinding)android.databinding.DataBindingUtil.<FragmentDoctorLicenseBinding>inflate(inflater, R.layout.fragment_doctor_license, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoctorLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoctorLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and passes the view through
        // bind for its tag check.
        return bind(inflater.inflate(R.layout.fragment_doctor_license, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoctorLicenseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoctorLicenseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails this check, and so does an untagged one. For a null tag
        // the message ends "view tag isn't correct on view:null".
        if (!"layout/fragment_doctor_license_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoctorLicenseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
