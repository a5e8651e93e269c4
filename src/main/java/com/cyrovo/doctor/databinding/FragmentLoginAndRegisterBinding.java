/*
 * Gives typed access to every view of a layout that holds a login form and a register form side by
 * side, each with its own title, content area, input fields, delete and visibility toggles, and
 * next control. A static table maps each view id to a slot index. The constructor collects the
 * views into an array through the data binding base class and casts each one into a public field;
 * only the root stays private. No variables or observable fields exist, so the dirty flag only
 * records whether a rebind is pending. All six factories end in the constructor, and bind first
 * checks the root's layout tag.
 */
package com.cyrovo.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.doctor.R;

public class FragmentLoginAndRegisterBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this view tree.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view and is absent here. The 36 ids below take slots 1 to 36
        // in order, which is why the constructor asks mapBindings for 37 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_login_title, 1);
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.v_login_title, 3);
        sViewsWithIds.put(R.id.v_end, 4);
        sViewsWithIds.put(R.id.rl_register_title, 5);
        sViewsWithIds.put(R.id.tv_register_title, 6);
        // The id name v_regiter_title is used as written; the vRegiterTitle field in the
        // constructor reads this same slot, 7.
        sViewsWithIds.put(R.id.v_regiter_title, 7);
        sViewsWithIds.put(R.id.rl_login_content, 8);
        sViewsWithIds.put(R.id.v_login_tips, 9);
        sViewsWithIds.put(R.id.et_login_phone, 10);
        sViewsWithIds.put(R.id.ll_login_delete_phone, 11);
        sViewsWithIds.put(R.id.v_login_delete_phone, 12);
        sViewsWithIds.put(R.id.et_login_pass, 13);
        sViewsWithIds.put(R.id.ll_login_delete_pass, 14);
        sViewsWithIds.put(R.id.v_login_delete_pass, 15);
        sViewsWithIds.put(R.id.ll_login_pass_vis, 16);
        sViewsWithIds.put(R.id.v_login_pass_vis, 17);
        sViewsWithIds.put(R.id.tv_forget_pass, 18);
        sViewsWithIds.put(R.id.v_login_next, 19);
        sViewsWithIds.put(R.id.rl_register_content, 20);
        sViewsWithIds.put(R.id.v_register_tips, 21);
        sViewsWithIds.put(R.id.et_register_phone, 22);
        sViewsWithIds.put(R.id.ll_register_delete_phone, 23);
        sViewsWithIds.put(R.id.v_register_delete_phone, 24);
        sViewsWithIds.put(R.id.et_register_ver, 25);
        sViewsWithIds.put(R.id.ll_register_delete_ver, 26);
        sViewsWithIds.put(R.id.v_register_delete_ver, 27);
        sViewsWithIds.put(R.id.btn_get_code, 28);
        sViewsWithIds.put(R.id.et_register_pass, 29);
        sViewsWithIds.put(R.id.ll_register_delete_pass, 30);
        sViewsWithIds.put(R.id.v_register_delete_pass, 31);
        sViewsWithIds.put(R.id.ll_register_pass_vis, 32);
        sViewsWithIds.put(R.id.v_register_pass_vis, 33);
        sViewsWithIds.put(R.id.v_register_next, 34);
        sViewsWithIds.put(R.id.tv_register_agree, 35);
        sViewsWithIds.put(R.id.v_bottom, 36);
    }
    // views
    @NonNull
    public final com.cyrovo.common.widget.VerifyCodeButton btnGetCode;
    @NonNull
    public final com.cyrovo.healthbase.widget.thedittext.THEditText etLoginPass;
    @NonNull
    public final com.cyrovo.healthbase.widget.thedittext.THEditText etLoginPhone;
    @NonNull
    public final com.cyrovo.healthbase.widget.thedittext.THEditText etRegisterPass;
    @NonNull
    public final com.cyrovo.healthbase.widget.thedittext.THEditText etRegisterPhone;
    @NonNull
    public final com.cyrovo.healthbase.widget.thedittext.THEditText etRegisterVer;
    @NonNull
    public final android.widget.RelativeLayout llLoginDeletePass;
    @NonNull
    public final android.widget.RelativeLayout llLoginDeletePhone;
    @NonNull
    public final android.widget.RelativeLayout llLoginPassVis;
    @NonNull
    public final android.widget.RelativeLayout llRegisterDeletePass;
    @NonNull
    public final android.widget.RelativeLayout llRegisterDeletePhone;
    @NonNull
    public final android.widget.RelativeLayout llRegisterDeleteVer;
    @NonNull
    public final android.widget.RelativeLayout llRegisterPassVis;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlLoginContent;
    @NonNull
    public final android.widget.RelativeLayout rlLoginTitle;
    @NonNull
    public final android.widget.RelativeLayout rlRegisterContent;
    @NonNull
    public final android.widget.RelativeLayout rlRegisterTitle;
    @NonNull
    public final android.widget.TextView tvForgetPass;
    @NonNull
    public final android.widget.TextView tvLoginTitle;
    @NonNull
    public final android.widget.TextView tvRegisterAgree;
    @NonNull
    public final android.widget.TextView tvRegisterTitle;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vEnd;
    @NonNull
    public final View vLoginDeletePass;
    @NonNull
    public final View vLoginDeletePhone;
    @NonNull
    public final android.widget.Button vLoginNext;
    @NonNull
    public final View vLoginPassVis;
    @NonNull
    public final android.widget.ImageView vLoginTips;
    @NonNull
    public final View vLoginTitle;
    @NonNull
    public final View vRegisterDeletePass;
    @NonNull
    public final View vRegisterDeletePhone;
    @NonNull
    public final View vRegisterDeleteVer;
    @NonNull
    public final View vRegisterNext;
    @NonNull
    public final View vRegisterPassVis;
    @NonNull
    public final android.widget.ImageView vRegisterTips;
    @NonNull
    public final View vRegiterTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Every field comes from the single array that mapBindings returns. For example,
     * R.id.btn_get_code is slot 28, so btnGetCode is bindings[28] cast to VerifyCodeButton, and
     * R.id.et_login_phone is slot 10, cast to THEditText. Fields typed View accept any view, so
     * only the narrower casts can throw ClassCastException when the layout's view type differs.
     */
    public FragmentLoginAndRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 37 has to exceed the largest slot, 36. A smaller count would leave no room for
        // the bottom view at index 36.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.btnGetCode = (com.cyrovo.common.widget.VerifyCodeButton) bindings[28];
        this.etLoginPass = (com.cyrovo.healthbase.widget.thedittext.THEditText) bindings[13];
        this.etLoginPhone = (com.cyrovo.healthbase.widget.thedittext.THEditText) bindings[10];
        this.etRegisterPass = (com.cyrovo.healthbase.widget.thedittext.THEditText) bindings[29];
        this.etRegisterPhone = (com.cyrovo.healthbase.widget.thedittext.THEditText) bindings[22];
        this.etRegisterVer = (com.cyrovo.healthbase.widget.thedittext.THEditText) bindings[25];
        this.llLoginDeletePass = (android.widget.RelativeLayout) bindings[14];
        this.llLoginDeletePhone = (android.widget.RelativeLayout) bindings[11];
        this.llLoginPassVis = (android.widget.RelativeLayout) bindings[16];
        this.llRegisterDeletePass = (android.widget.RelativeLayout) bindings[30];
        this.llRegisterDeletePhone = (android.widget.RelativeLayout) bindings[23];
        this.llRegisterDeleteVer = (android.widget.RelativeLayout) bindings[26];
        this.llRegisterPassVis = (android.widget.RelativeLayout) bindings[32];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done. setRootTag then attaches this
        // binding to the root so DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);
        this.rlLoginContent = (android.widget.RelativeLayout) bindings[8];
        this.rlLoginTitle = (android.widget.RelativeLayout) bindings[1];
        this.rlRegisterContent = (android.widget.RelativeLayout) bindings[20];
        this.rlRegisterTitle = (android.widget.RelativeLayout) bindings[5];
        this.tvForgetPass = (android.widget.TextView) bindings[18];
        this.tvLoginTitle = (android.widget.TextView) bindings[2];
        this.tvRegisterAgree = (android.widget.TextView) bindings[35];
        this.tvRegisterTitle = (android.widget.TextView) bindings[6];
        this.vBottom = (View) bindings[36];
        this.vEnd = (View) bindings[4];
        this.vLoginDeletePass = (View) bindings[15];
        this.vLoginDeletePhone = (View) bindings[12];
        // vLoginNext is cast to Button, while vRegisterNext at slot 34 is cast only to View. Code
        // that treats both next controls alike has to allow for that difference.
        this.vLoginNext = (android.widget.Button) bindings[19];
        this.vLoginPassVis = (View) bindings[17];
        this.vLoginTips = (android.widget.ImageView) bindings[9];
        this.vLoginTitle = (View) bindings[3];
        this.vRegisterDeletePass = (View) bindings[31];
        this.vRegisterDeletePhone = (View) bindings[24];
        this.vRegisterDeleteVer = (View) bindings[27];
        this.vRegisterNext = (View) bindings[34];
        this.vRegisterPassVis = (View) bindings[33];
        this.vRegisterTips = (android.widget.ImageView) bindings[21];
        this.vRegiterTitle = (View) bindings[7];
        setRootTag(root);
        // Starts in the dirty state and schedules a first rebind. That rebind only clears the
        // flag, because nothing is bound to the views.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag bit, while holding the lock, then requests a rebind from the base
     * class, which later calls executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field starts at -1L, so a fresh instance reports pending bindings until executeBindings
     * clears the flags. After that, only invalidateAll makes this true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true, but keeps nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false, since this binding watches no observable objects.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing happen inside one lock, so an invalidateAll running concurrently cannot
     * be lost between the read and the reset. No view properties are set afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Same as the four-argument overload, with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentLoginAndRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginAndRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the inflated
        // layout. The view is added to root only when attachToRoot is true.
        return (FragmentLoginAndRegisterBinding)android.databinding.DataBindingUtil.<FragmentLoginAndRegisterBinding>inflate(inflater, R.layout.fragment_login_and_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginAndRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginAndRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is detached and gets no
        // parent layout params. It then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.fragment_login_and_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoginAndRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginAndRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a view from any other layout, and for an untagged view, since equals(null) is
        // false. The RuntimeException message then ends with "null".
        if (!"layout/fragment_login_and_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginAndRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
