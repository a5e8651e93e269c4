/*
 * Binds the views of the sign-success screen layout to typed fields, so callers can reach an
 * image, a title and four text views without searching the view tree. The constructor maps the
 * inflated tree into a seven-slot array, assigns each field from its slot, attaches this binding
 * to the root and marks it dirty. The binding has no variables and no observed fields, so
 * executeBindings only clears the dirty flags. Each static inflate and bind method ends in the
 * constructor, either directly or through DataBindingUtil.
 */
package com.cyrovo.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrovo.doctor.R;

public class ActivitySignSuccessBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * the six ids take slots 1 to 6, and the array needs 7 entries; for example, R.id.title goes
     * to slot 1 and becomes the title field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_success, 2);
        sViewsWithIds.put(R.id.tv_sign_success, 3);
        sViewsWithIds.put(R.id.tv_sign_content, 4);
        sViewsWithIds.put(R.id.tv_continue_sign, 5);
        sViewsWithIds.put(R.id.tv_back_to_main, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it. Reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView ivSuccess;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvBackToMain;
    @NonNull
    public final android.widget.TextView tvContinueSign;
    @NonNull
    public final android.widget.TextView tvSignContent;
    @NonNull
    public final android.widget.TextView tvSignSuccess;

    public ActivitySignSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to listen to, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivSuccess = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried now that its slot is filled; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.tvBackToMain = (android.widget.TextView) bindings[6];
        this.tvContinueSign = (android.widget.TextView) bindings[5];
        this.tvSignContent = (android.widget.TextView) bindings[4];
        this.tvSignSuccess = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, so setting it marks the whole binding dirty;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock makes hasPendingBindings report false
            // once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignSuccessBinding>inflate(inflater, R.layout.activity_sign_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sign_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignSuccessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignSuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or differs, such as a view from another layout, fails here with
        // a RuntimeException that shows the tag found.
        if (!"layout/activity_sign_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
