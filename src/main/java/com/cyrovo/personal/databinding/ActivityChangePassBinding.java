/*
 * Wraps an inflated change-password layout in typed fields: three DeleteEditView inputs, each with
 * its row, delete and visibility RelativeLayouts and a plain View, plus a nested action bar
 * binding. Callers reach it through inflate or bind, and both paths check the root's layout tag
 * before the constructor runs. The constructor resolves every view in a single mapBindings pass,
 * then marks the binding dirty and requests a rebind. The layout has no variables or observed
 * fields, so each rebind, pending check and invalidation only passes through to the included
 * action bar binding.
 */
package com.cyrovo.personal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.DeleteEditView;
import com.cyrovo.personal.R;

public class ActivityChangePassBinding extends ViewDataBinding {
    /**
     * Describes the single include: the root in slot 0 contains the view_actionbar layout, whose
     * binding is placed in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings returns; here the indices run
     * from 2 to 16.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DeleteEditView etConfirmPass;
    @NonNull
    public final DeleteEditView etNewPass;
    @NonNull
    public final DeleteEditView etOldPass;
    @NonNull
    public final RelativeLayout llVisConfirmPass;
    @NonNull
    public final RelativeLayout llVisNewPass;
    @NonNull
    public final RelativeLayout llVisOldPass;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RelativeLayout rlConfirmPass;
    @NonNull
    public final RelativeLayout rlDeleteConfirmPass;
    @NonNull
    public final RelativeLayout rlDeleteNewPass;
    @NonNull
    public final RelativeLayout rlDeleteOldPass;
    @NonNull
    public final RelativeLayout rlNewPass;
    @NonNull
    public final RelativeLayout rlOldPass;
    @NonNull
    public final View vConfirmPassVis;
    @NonNull
    public final View vLoginPassVis;
    @NonNull
    public final View vNewPassVis;
    /**
     * Starts with every bit set so a bind is pending even before invalidateAll runs; invalidateAll
     * narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // 17 slots, worked out as slot 0 for the root LinearLayout, slot 1 for the included action
        // bar and slots 2 to 16 for the fifteen views with ids.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_old_pass, 2);
        sViewsWithIds.put(R.id.et_old_pass, 3);
        sViewsWithIds.put(R.id.rl_delete_old_pass, 4);
        sViewsWithIds.put(R.id.ll_vis_old_pass, 5);
        sViewsWithIds.put(R.id.v_login_pass_vis, 6);
        sViewsWithIds.put(R.id.rl_new_pass, 7);
        sViewsWithIds.put(R.id.et_new_pass, 8);
        sViewsWithIds.put(R.id.rl_delete_new_pass, 9);
        sViewsWithIds.put(R.id.ll_vis_new_pass, 10);
        sViewsWithIds.put(R.id.v_new_pass_vis, 11);
        sViewsWithIds.put(R.id.rl_confirm_pass, 12);
        sViewsWithIds.put(R.id.et_confirm_pass, 13);
        sViewsWithIds.put(R.id.rl_delete_confirm_pass, 14);
        sViewsWithIds.put(R.id.ll_vis_confirm_pass, 15);
        sViewsWithIds.put(R.id.v_confirm_pass_vis, 16);
    }

    public ActivityChangePassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills all 17 slots in one walk of the view tree; each cast below must use the index
        // registered above, e.g. R.id.et_old_pass went to 3, so etOldPass reads objArr[3].
        Object[] objArr = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etConfirmPass = (DeleteEditView) objArr[13];
        this.etNewPass = (DeleteEditView) objArr[8];
        this.etOldPass = (DeleteEditView) objArr[3];
        this.llVisConfirmPass = (RelativeLayout) objArr[15];
        this.llVisNewPass = (RelativeLayout) objArr[10];
        this.llVisOldPass = (RelativeLayout) objArr[5];
        ViewActionbarBinding viewActionbarBinding = (ViewActionbarBinding) objArr[1];
        this.mboundView0 = viewActionbarBinding;
        // Registers the action bar binding as a child, so this binding's rebinds and lifecycle
        // reach it as well.
        setContainedBinding(viewActionbarBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView01 = linearLayout;
        // After mapping, the root's layout tag is no longer needed, so it is set to null.
        linearLayout.setTag(null);
        this.rlConfirmPass = (RelativeLayout) objArr[12];
        this.rlDeleteConfirmPass = (RelativeLayout) objArr[14];
        this.rlDeleteNewPass = (RelativeLayout) objArr[9];
        this.rlDeleteOldPass = (RelativeLayout) objArr[4];
        this.rlNewPass = (RelativeLayout) objArr[7];
        this.rlOldPass = (RelativeLayout) objArr[2];
        this.vConfirmPassVis = (View) objArr[16];
        this.vLoginPassVis = (View) objArr[6];
        this.vNewPassVis = (View) objArr[11];
        // Attaches this binding to the root view so a lookup starting from that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first bind as soon as construction ends.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is written under the lock because a long write is not atomic in Java and
        // executeBindings reads and clears it under the same lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Also marks the nested action bar dirty so both layouts rebind on the next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means work is pending here; only a clean binding defers the answer
            // to the action bar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never cause a rebind.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id is accepted, nothing is stored, and the call
        // returns true.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means an invalidateAll that comes after
            // this point sets the flag again and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This binding's own views carry no expressions, so the only work is running the included
        // action bar binding's pending bind.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only when
        // attachToRoot is true; the layout id comes from com.cyrovo.doctor.R, while the view ids
        // come from this module's R.
        return (ActivityChangePassBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_change_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then sends the result
        // through bind's tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_change_pass, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_change_pass_0" is accepted; any other tag, null
        // included, throws a RuntimeException that reports the tag it found.
        if ("layout/activity_change_pass_0".equals(view.getTag())) {
            return new ActivityChangePassBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
