/*
 * Holds typed references to two views in an inflated fragment_regist_success tree: a THNextButton
 * and a RoundView, under a FrameLayout root. Callers get an instance through inflate or bind,
 * which produce or check the layout and then run the constructor. The constructor maps the tree
 * into a three-slot array and casts slots 1 and 2. The layout declares no variables or observed
 * fields, so the binding carries only a dirty flag that invalidation sets and executeBindings
 * clears, without touching any view.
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

import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.widget.nextbutton.RoundView;
import com.cyrovo.healthbase.widget.nextbutton.THNextButton;

/**
 * Binds fragment_regist_success.
 */
public class FragmentRegistSuccessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_register_approve takes slot 1 and rv_next takes slot 2, leaving slot 0 for the root;
        // this is why mapBindings is given a size of 3.
        sViewsWithIds.put(R.id.btn_register_approve, 1);
        sViewsWithIds.put(R.id.rv_next, 2);
    }
    // views
    @NonNull
    public final THNextButton btnRegisterApprove;
    @NonNull
    public final RoundView rvNext;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1;

    public FragmentRegistSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The views are looked up once here, so later reads through the fields need no search.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // If the view with btn_register_approve is not a THNextButton, this cast throws.
        this.btnRegisterApprove = (THNextButton) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout string from the root tag once the mapping is done, so a second bind
        // on this view would be rejected.
        this.mboundView0.setTag(null);
        this.rvNext = (RoundView) bindings[2];
        // Ties this binding to the root view so the library can return it for that view.
        setRootTag(root);
        // Marks the binding stale and queues its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Holding the monitor keeps this write ordered with the read-and-reset in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no expressions to evaluate, clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRegistSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegistSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, taking layout parameters from root and
        // attaching to it only when asked.
        return DataBindingUtil.<FragmentRegistSuccessBinding>inflate(inflater, R.layout.fragment_regist_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegistSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegistSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout root returned by a parentless inflate still carries its tag, so bind accepts
        // it.
        return bind(inflater.inflate(R.layout.fragment_regist_success, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegistSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegistSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this string exactly; anything else, including null, throws with
        // the actual tag in the message.
        if (!"layout/fragment_regist_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegistSuccessBinding(bindingComponent, view);
    }
}
