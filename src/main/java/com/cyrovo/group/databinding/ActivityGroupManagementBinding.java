/*
 * Holds the views of the group management screen: the included action bar, the group list, and an
 * add row with its button. The static block registers three ids plus the include. The constructor
 * fills five slots and assigns each field once. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each call also passes through to the action bar
 * binding. The inflate overloads and bind both end in the constructor, but bind first checks the
 * root's layout tag.
 */
package com.cyrovo.group.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.group.R;

public class ActivityGroupManagementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    /**
     * Set to -1 so the binding is pending from construction, before any refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button addBtn;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final RecyclerView groupList;

    public ActivityGroupManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the root, 1 the action bar include, 2 groupList, 3 addLayout and 4 addBtn.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addBtn = (Button) bindings[4];
        this.addLayout = (LinearLayout) bindings[3];
        this.groupList = (RecyclerView) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Links the included binding so that executeBindingsOn and invalidation reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the marker tag from the root once mapping is done.
        this.mboundView01.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is nested in slot 0 and gets slot 1 for its binding.
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        // group_list is given slot 2, which the constructor then reads as groupList.
        sViewsWithIds.put(R.id.group_list, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.add_layout, 3);
        sViewsWithIds.put(R.id.add_btn, 4);
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag back to 1. Nothing in this class binds on individual bits.
            this.mDirtyFlags = 1L;
        }

        // The child is invalidated too, so requestRebind refreshes both.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts, even when this binding is clean.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted, and the value is not stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the result is always false.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset under the lock, so an invalidate that comes in later marks the binding dirty
            // again.
            this.mDirtyFlags = 0L;
        }

        // Forwards to the action bar. This layout itself binds no data.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupManagementBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_group_management, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated unattached, then passed through bind and its tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_group_management, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root passes. Any other tag, null included, throws.
        if (!"layout/activity_group_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityGroupManagementBinding(bindingComponent, view);
        }
    }
}
