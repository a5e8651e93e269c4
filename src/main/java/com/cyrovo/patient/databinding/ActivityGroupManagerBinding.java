/*
 * Turns the group manager screen's inflated view tree into typed fields: a root LinearLayout, a
 * nested LinearLayout, two RecyclerViews, two TextViews and an included action bar binding. The
 * static inflate and bind methods create or check the root view and hand it to the constructor.
 * The constructor calls mapBindings with the static include and id tables to gather the views into
 * a seven-slot array, then copies each slot into its field. No variables are bound; the only
 * observed state is the included title binding, tracked through mDirtyFlags, and executeBindings
 * simply runs that binding's pending work.
 */
package com.cyrovo.patient.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.patient.R;

public class ActivityGroupManagerBinding extends ViewDataBinding {
    /**
     * Holds the single include: the view in slot 0 (the root) contains a view_actionbar layout
     * whose binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding tag to slots 2 through 6, so mapBindings can
     * place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llOtherGroup;
    @NonNull
    public final RecyclerView rvOtherGroupLayout;
    @NonNull
    public final RecyclerView rvUserGroupLayout;
    @Nullable
    public final ViewActionbarBinding title;
    @NonNull
    public final TextView tvOtherGroup;
    @NonNull
    public final TextView tvUserGroup;
    /**
     * Bit 0x1 is set when the included title binding reports a change, and bit 0x2 marks a full
     * invalidation; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityGroupManagerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 is the number of observed local fields; localFieldId 0 is the title binding, which
        // onFieldChange routes to onChangeTitle.
        super(bindingComponent, root, 1);
        // Starts with every bit set so the binding counts as dirty until invalidateAll below
        // replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Walks the tree from root and fills seven slots: slot 0 is the root, slot 1 the included
        // action bar binding, and slots 2 to 6 the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, ActivityGroupManagerBinding.sIncludes, ActivityGroupManagerBinding.sViewsWithIds);
        this.llContent = (LinearLayout)bindings[0];
        // Drops the binding tag from the root once it has been captured; setRootTag then attaches
        // this binding to the root view.
        this.llContent.setTag((Object)null);
        this.llOtherGroup = (LinearLayout)bindings[4];
        this.rvOtherGroupLayout = (RecyclerView)bindings[6];
        this.rvUserGroupLayout = (RecyclerView)bindings[3];
        this.title = (ViewActionbarBinding)bindings[1];
        // Registers the included binding as a child, so that its pending bindings run through this
        // binding via executeBindingsOn.
        this.setContainedBinding(this.title);
        this.tvOtherGroup = (TextView)bindings[5];
        this.tvUserGroup = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigns 2 instead of OR-ing, so any pending 0x1 bit is replaced by the full-invalidation
     * bit. The included binding is invalidated too before the rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.title.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true when this binding's own flags are non-zero; otherwise it defers to the title
     * binding, so pending work in the action bar alone still counts.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.title.hasPendingBindings();
    }

    /**
     * No variables are declared, so nothing is stored, and the method returns true for every id.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Only localFieldId 0, the title binding, is watched. Any other id returns false, so no rebind
     * is scheduled for it.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitle((ViewActionbarBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeTitle(final ViewActionbarBinding title, final int fieldId) {
        // fieldId 0 is BR._all, meaning the whole included binding changed. That case sets bit 0x1
        // and returns true so a rebind follows; any other field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock before doing any work, so a change reported while
     * bindings run sets a fresh bit for the next pass. The only work is running the included
     * binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityGroupManagerBinding)DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_group_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_group_manager, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupManagerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_group_manager_0. A view from any
        // other layout throws here rather than being mapped wrongly. A view with no tag also
        // throws, because equals(null) is false and the message then ends in null.
        if (!"layout/activity_group_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupManagerBinding(bindingComponent, view);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, new String[] { "view_actionbar" }, new int[] { 1 }, new int[] { R.layout.view_actionbar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_user_group, 2);
        // Each slot must match its cast in the constructor: 2 tvUserGroup, 3 rvUserGroupLayout, 4
        // llOtherGroup, 5 tvOtherGroup, 6 rvOtherGroupLayout.
        ActivityGroupManagerBinding.sViewsWithIds.put(R.id.rv_user_group_layout, 3);
        ActivityGroupManagerBinding.sViewsWithIds.put(R.id.ll_other_group, 4);
        ActivityGroupManagerBinding.sViewsWithIds.put(R.id.tv_other_group, 5);
        ActivityGroupManagerBinding.sViewsWithIds.put(R.id.rv_other_group_layout, 6);
    }
}
