/*
 * Exposes the views of the fragment_pwdfind layout as typed fields. These include two THEditText
 * inputs, their delete containers, a VerifyCodeButton, a THNextButton with a RoundView, and an
 * error TextView. The constructor maps twelve ids plus the root into a 13-slot array through
 * mapBindings, casts each slot into a field, tags the root and calls invalidateAll. No expressions
 * are bound, so the dirty-flag logic is limited to one bit that executeBindings clears. The
 * inflate overloads and bind are the entry points, and bind refuses a root whose tag does not
 * match this layout.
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

import com.cyrovo.common.widget.VerifyCodeButton;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.widget.nextbutton.RoundView;
import com.cyrovo.healthbase.widget.nextbutton.THNextButton;
import com.cyrovo.healthbase.widget.thedittext.THEditText;

public class FragmentPwdfindBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 to 12 to the listed ids; slot 0 belongs to the root, giving the 13 slots
     * requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.et_forget_pass_phone, 3);
        sViewsWithIds.put(R.id.ll_delete_phone, 4);
        sViewsWithIds.put(R.id.v_login_delete_phone, 5);
        sViewsWithIds.put(R.id.et_forget_pass_pass, 6);
        sViewsWithIds.put(R.id.ll_delete_code, 7);
        sViewsWithIds.put(R.id.v_login_delete_pass, 8);
        sViewsWithIds.put(R.id.btn_get_code, 9);
        sViewsWithIds.put(R.id.btn_found_pass_next, 10);
        sViewsWithIds.put(R.id.tv_forget_pass_error, 11);
        sViewsWithIds.put(R.id.rv_next, 12);
    }

    // views
    @NonNull
    public final THNextButton btnFoundPassNext;
    @NonNull
    public final VerifyCodeButton btnGetCode;
    @NonNull
    public final THEditText etForgetPassPass;
    @NonNull
    public final THEditText etForgetPassPhone;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout llDeleteCode;
    @NonNull
    public final RelativeLayout llDeletePhone;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RoundView rvNext;
    @NonNull
    public final TextView tvForgetPassError;
    @NonNull
    public final View vLoginDeletePass;
    @NonNull
    public final View vLoginDeletePhone;

    public FragmentPwdfindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the view tree fills the slots; for example, R.id.btn_get_code goes to slot
        // 9, which is cast to VerifyCodeButton and becomes btnGetCode.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnFoundPassNext = (THNextButton) bindings[10];
        this.btnGetCode = (VerifyCodeButton) bindings[9];
        this.etForgetPassPass = (THEditText) bindings[6];
        this.etForgetPassPhone = (THEditText) bindings[3];
        this.llBack = (LinearLayout) bindings[2];
        this.llDeleteCode = (RelativeLayout) bindings[7];
        this.llDeletePhone = (RelativeLayout) bindings[4];
        // The FrameLayout root comes from slot 0 and is kept private.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag stops a later bind on the same root from passing the layout check.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rvNext = (RoundView) bindings[12];
        this.tvForgetPassError = (TextView) bindings[11];
        // Both delete markers are plain View objects, so only View methods are available on them
        // without a cast.
        this.vLoginDeletePass = (View) bindings[8];
        this.vLoginDeletePhone = (View) bindings[5];
        // Stores this binding on the root view for lookup by the library.
        setRootTag(root);
        // Leaves one dirty bit set and schedules executeBindings to clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the write cannot be lost against executeBindings reading and resetting
        // the flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the bit set by invalidateAll is still uncleared.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no expressions to evaluate, the locked read-and-reset is all that runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentPwdfindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPwdfindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding class through DataBindingUtil from R.layout.fragment_pwdfind and
        // casts the result to this type.
        return (FragmentPwdfindBinding)DataBindingUtil.<FragmentPwdfindBinding>inflate(inflater, R.layout.fragment_pwdfind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPwdfindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPwdfindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_pwdfind, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPwdfindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPwdfindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_pwdfind_0" passes; otherwise the exception message
        // includes the tag actually found, such as null.
        if (!"layout/fragment_pwdfind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPwdfindBinding(bindingComponent, view);
    }
}
