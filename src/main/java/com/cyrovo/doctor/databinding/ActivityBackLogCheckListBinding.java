/*
 * Binds the activity_back_log_check_list layout to typed fields for a content container, a tab bar
 * and a view pager, using Android data binding. The static tables give mapBindings 5 slots: the
 * root, the header_backlog include's binding, and three views looked up by id. The layout has no
 * variables or observed fields, so invalidation, the pending check and rebinding only touch one
 * dirty flag and the nested header binding. Instances come from the inflate or bind factories, and
 * the bind path checks the root tag first.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;

public class ActivityBackLogCheckListBinding extends ViewDataBinding {
    /**
     * The root in slot 0 holds the header_backlog include, whose binding goes into slot 1. Sized 5
     * for all slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 by id. For example, R.id.main_pager goes to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Header binding from slot 1, which the invalidate, pending and execute methods forward to.
     */
    @Nullable
    private final HeaderBacklogBinding mboundView0;
    /**
     * Pending-work bits, guarded by this object's lock. 0x1 is the only bit set here.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final ViewPager mainPager;
    @NonNull
    public final TabLayout mainTab;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"header_backlog"}, new int[]{1}, new int[]{R.layout.header_backlog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.main_tab, 3);
        sViewsWithIds.put(R.id.main_pager, 4);
    }

    public ActivityBackLogCheckListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 is replaced by 0x1 when invalidateAll runs below, and both values mark a rebind as
        // pending.
        this.mDirtyFlags = -1;
        // Returns 5 entries by slot. The casts below must match the view types at slots 2 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[2];
        this.mainPager = (ViewPager) bindings[4];
        this.mainTab = (TabLayout) bindings[3];
        this.mboundView0 = (HeaderBacklogBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Root was found by tag; the tag is cleared once the view is held.
        this.mboundView01.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityBackLogCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBackLogCheckListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_back_log_check_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBackLogCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, not attached, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_back_log_check_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBackLogCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogCheckListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_back_log_check_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackLogCheckListBinding(bindingComponent, view);
    }
}
