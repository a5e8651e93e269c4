/*
 * Binds the views of the fragment_register layout to typed public fields so callers can use them
 * without findViewById. The static inflate and bind methods either inflate the layout or take an
 * already inflated view, and bind checks the root's layout tag first. The constructor walks the
 * tree once through mapBindings, which uses sViewsWithIds to put each id'd view at a fixed slot of
 * the bindings array, and then casts each slot into its field. The layout carries no binding
 * expressions, so the dirty-flag methods only set and clear one pending bit and executeBindings
 * writes nothing to the views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.common.widget.VerifyCodeButton;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.DeleteEditView;

public class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and searches only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is not listed because
     * the root is found by its layout tag, not by an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 21 are filled in below; with the root at slot 0 the array needs 22 entries,
        // which is the size passed to mapBindings in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_register_logo, 3);
        sViewsWithIds.put(R.id.et_register_phone, 4);
        sViewsWithIds.put(R.id.ll_register_delete_phone, 5);
        sViewsWithIds.put(R.id.v_register_delete_phone, 6);
        sViewsWithIds.put(R.id.et_register_ver, 7);
        sViewsWithIds.put(R.id.ll_delete_code, 8);
        sViewsWithIds.put(R.id.v_reigster_delete_pass, 9);
        sViewsWithIds.put(R.id.btn_get_code, 10);
        sViewsWithIds.put(R.id.v_register_ver, 11);
        sViewsWithIds.put(R.id.et_register_pass, 12);
        sViewsWithIds.put(R.id.ll_register_delete_pass, 13);
        sViewsWithIds.put(R.id.v_register_delete_pass, 14);
        sViewsWithIds.put(R.id.ll_register_pass_vis, 15);
        sViewsWithIds.put(R.id.v_register_pass_vis, 16);
        sViewsWithIds.put(R.id.v_register_phone, 17);
        sViewsWithIds.put(R.id.v_login_pass, 18);
        sViewsWithIds.put(R.id.btn_regsiter_register, 19);
        sViewsWithIds.put(R.id.tv_reigster_agree, 20);
        sViewsWithIds.put(R.id.tv_register_login, 21);
    }
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending even before
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final VerifyCodeButton btnGetCode;
    @NonNull
    public final Button btnRegsiterRegister;
    @NonNull
    public final DeleteEditView etRegisterPass;
    @NonNull
    public final DeleteEditView etRegisterPhone;
    @NonNull
    public final DeleteEditView etRegisterVer;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout llDeleteCode;
    @NonNull
    public final RelativeLayout llRegisterDeletePass;
    @NonNull
    public final RelativeLayout llRegisterDeletePhone;
    @NonNull
    public final RelativeLayout llRegisterPassVis;
    /**
     * Root view at slot 0; it is private and is only used to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvRegisterLogin;
    @NonNull
    public final ImageView tvRegisterLogo;
    @NonNull
    public final TextView tvReigsterAgree;
    @NonNull
    public final View vLoginPass;
    @NonNull
    public final View vRegisterDeletePass;
    @NonNull
    public final View vRegisterDeletePhone;
    @NonNull
    public final View vRegisterPassVis;
    @NonNull
    public final View vRegisterPhone;
    @NonNull
    public final View vRegisterVer;
    @NonNull
    public final View vReigsterDeletePass;

    /**
     * Expects root to be the top view of fragment_register carrying the
     * "layout/fragment_register_0" tag; the bind method checks this before calling here.
     */
    public FragmentRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given above: R.id.btn_get_code was put at 10, so
        // btnGetCode takes bindings[10], and a slot is cast to the view type this field declares.
        this.btnGetCode = (com.cyrovo.common.widget.VerifyCodeButton) bindings[10];
        this.btnRegsiterRegister = (android.widget.Button) bindings[19];
        this.etRegisterPass = (com.cyrovo.healthbase.view.DeleteEditView) bindings[12];
        this.etRegisterPhone = (com.cyrovo.healthbase.view.DeleteEditView) bindings[4];
        this.etRegisterVer = (com.cyrovo.healthbase.view.DeleteEditView) bindings[7];
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.llDeleteCode = (android.widget.RelativeLayout) bindings[8];
        this.llRegisterDeletePass = (android.widget.RelativeLayout) bindings[13];
        this.llRegisterDeletePhone = (android.widget.RelativeLayout) bindings[5];
        this.llRegisterPassVis = (android.widget.RelativeLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag from the root once mapping is done; setRootTag below then records
        // this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvRegisterLogin = (android.widget.TextView) bindings[21];
        this.tvRegisterLogo = (android.widget.ImageView) bindings[3];
        this.tvReigsterAgree = (android.widget.TextView) bindings[20];
        this.vLoginPass = (android.view.View) bindings[18];
        this.vRegisterDeletePass = (android.view.View) bindings[14];
        this.vRegisterDeletePhone = (android.view.View) bindings[6];
        this.vRegisterPassVis = (android.view.View) bindings[16];
        this.vRegisterPhone = (android.view.View) bindings[17];
        this.vRegisterVer = (android.view.View) bindings[11];
        this.vReigsterDeletePass = (android.view.View) bindings[9];
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit under the object lock, then asks the base class to schedule
     * executeBindings; the lock keeps this write from interleaving with the read-and-clear in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction, or from any invalidateAll call, until executeBindings clears
     * the bits.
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
     * Accepts any variable id and returns true without storing anything, because the class holds
     * no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * No observable fields are registered, so a change report never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock; with no expressions to evaluate, no view is
     * updated.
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
     * Uses the default component from DataBindingUtil; root supplies the layout params and is the
     * attach target when attachToRoot is true.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil.inflate, which inflates fragment_register and creates this
     * binding for the resulting view.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, com.cyrovo.doctor.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the view to bind, which checks
     * its tag.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.fragment_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException when view is not the root of fragment_register, for example a
     * child view or the root of another layout, since neither carries the exact
     * "layout/fragment_register_0" tag.
     */
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }
}
