/*
 * Exposes the eleven id'd views of the fragment_resetpwd layout, whose root is a FrameLayout, as
 * typed fields. A factory method inflates the layout or accepts an inflated view, bind checks the
 * root tag, and the constructor fills the fields from one mapBindings pass. The layout has no
 * expressions, so rebinding only clears a pending bit.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.widget.nextbutton.RoundView;
import com.cyrovo.healthbase.widget.nextbutton.THNextButton;
import com.cyrovo.healthbase.widget.thedittext.THEditText;

public class FragmentResetpwdBinding extends ViewDataBinding {
    /**
     * Null means the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index for mapBindings; the root is not listed because it sits at slot 0,
     * found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven ids take slots 1 to 11, and with the root that gives the 12 slots requested in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_reset_pass_tips, 3);
        sViewsWithIds.put(R.id.et_reset_pass, 4);
        sViewsWithIds.put(R.id.ll_delete_phone, 5);
        sViewsWithIds.put(R.id.v_login_delete_phone, 6);
        sViewsWithIds.put(R.id.ll_reset_pass_vis, 7);
        sViewsWithIds.put(R.id.v_login_pass_vis, 8);
        sViewsWithIds.put(R.id.btn_reset_pass, 9);
        sViewsWithIds.put(R.id.tv_forget_pass_error, 10);
        sViewsWithIds.put(R.id.rv_next, 11);
    }
    /**
     * All bits set until the first invalidateAll, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final THNextButton btnResetPass;
    @NonNull
    public final THEditText etResetPass;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout llDeletePhone;
    @NonNull
    public final RelativeLayout llResetPassVis;
    /**
     * Slot 0, the FrameLayout root; it stays private and is only touched to clear its tag.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RoundView rvNext;
    @NonNull
    public final TextView tvForgetPassError;
    @NonNull
    public final TextView tvResetPassTips;
    @NonNull
    public final View vLoginDeletePhone;
    @NonNull
    public final View vLoginPassVis;

    public FragmentResetpwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 12-entry array indexed by the slots above; for example R.id.btn_reset_pass was
        // put at 9, so btnResetPass reads bindings[9].
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnResetPass = (com.cyrovo.healthbase.widget.nextbutton.THNextButton) bindings[9];
        this.etResetPass = (com.cyrovo.healthbase.widget.thedittext.THEditText) bindings[4];
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.llDeletePhone = (android.widget.RelativeLayout) bindings[5];
        this.llResetPassVis = (android.widget.RelativeLayout) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root after mapping, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.rvNext = (com.cyrovo.healthbase.widget.nextbutton.RoundView) bindings[11];
        this.tvForgetPassError = (android.widget.TextView) bindings[10];
        this.tvResetPassTips = (android.widget.TextView) bindings[3];
        this.vLoginDeletePhone = (android.view.View) bindings[6];
        this.vLoginPassVis = (android.view.View) bindings[8];
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, so executeBindings runs once after the
        // fields are assigned.
        invalidateAll();
    }

    /**
     * Sets the dirty bit inside the lock and then schedules a rebind through the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero; it turns false only after executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing, since no variable fields exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * With zero observable fields given to the base constructor, this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the dirty bits for 0 under the lock; nothing else is bound because the layout has no
     * expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentResetpwdBinding>inflate(inflater, com.cyrovo.doctor.R.layout.fragment_resetpwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_resetpwd without a parent, then validates and wraps the result through
     * bind.
     */
    @NonNull
    public static FragmentResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.fragment_resetpwd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentResetpwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless view carries the "layout/fragment_resetpwd_0" tag, which
     * only the root of this layout has.
     */
    @NonNull
    public static FragmentResetpwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_resetpwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentResetpwdBinding(bindingComponent, view);
    }
}
