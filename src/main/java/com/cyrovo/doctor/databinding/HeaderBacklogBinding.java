/*
 * Gives typed access to the header_backlog layout: a RelativeLayout root, exposed as rlTitle, and
 * seven id'd views inside it. Views come from inflate or from an existing view passed to bind,
 * which checks the root's tag before the constructor fills each field from one mapBindings pass.
 * With no binding expressions, the dirty-flag methods only set and clear one pending bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class HeaderBacklogBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the seven view ids to slots 1 to 7; slot 0 is taken by the root and is found by its
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids plus the root at slot 0 give the 8 slots passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_center, 3);
        sViewsWithIds.put(R.id.iv_center, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.fl_right, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
    }
    /**
     * Set to -1L so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout flRight;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    public HeaderBacklogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Produces the 8-entry array; R.id.fl_right was put at 6, so flRight reads bindings[6].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flRight = (android.widget.FrameLayout) bindings[6];
        this.ivCenter = (android.widget.ImageView) bindings[4];
        this.ivRight = (android.widget.ImageView) bindings[7];
        this.llBack = (android.widget.LinearLayout) bindings[1];
        // The root comes from slot 0, not from sViewsWithIds, and its layout tag is cleared right
        // after.
        this.rlTitle = (android.widget.RelativeLayout) bindings[0];
        this.rlTitle.setTag(null);
        this.tvCenter = (android.widget.TextView) bindings[3];
        this.tvLeft = (android.widget.TextView) bindings[2];
        this.tvRight = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once for the new
        // binding.
        invalidateAll();
    }

    /**
     * Stores one dirty bit under the lock, then requests executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has zeroed the dirty bits.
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
     * Returns true for any id and stores nothing, because the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * No observed fields exist, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty bits under the lock, with no view updates to make.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HeaderBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding through DataBindingUtil.inflate for header_backlog.
     */
    @NonNull
    public static HeaderBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderBacklogBinding>inflate(inflater, R.layout.header_backlog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderBacklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then checks the root's tag in bind.
     */
    @NonNull
    public static HeaderBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_backlog, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderBacklogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException if view lacks the "layout/header_backlog_0" tag, for example when
     * given one of its child views.
     */
    @NonNull
    public static HeaderBacklogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/header_backlog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderBacklogBinding(bindingComponent, view);
    }
}
