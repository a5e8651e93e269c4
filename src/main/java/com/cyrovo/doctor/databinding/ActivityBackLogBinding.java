/*
 * Binds the activity_back_log layout to typed view fields using Android data binding. The static
 * tables tell mapBindings which of 8 slots each view goes into, and the constructor copies those
 * slots into final fields. The header_backlog include is kept as a nested binding. The layout has
 * no variables or observed fields, so every invalidate, pending check and rebind just forwards to
 * that header binding. Callers get instances through the inflate or bind factories, and the bind
 * path checks the root view's tag first.
 */
package com.cyrovo.doctor.databinding;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.cyrovo.doctor.R;

public class ActivityBackLogBinding extends ViewDataBinding {
    /**
     * The view in slot 0 holds one include of header_backlog, and that include's binding goes into
     * slot 1. The table is sized 8 to match the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 7. For example, R.id.calendarView goes to slot 3, so the
     * constructor reads it from bindings[3].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final FrameLayout flDown;
    @NonNull
    public final LinearLayout llEmpty;
    /**
     * The included header's binding, taken from slot 1. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    @Nullable
    private final HeaderBacklogBinding mboundView0;
    /**
     * Bit set of pending work, read and written under this object's lock. 0x1 is the only bit this
     * class sets, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvShowNoService;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"header_backlog"}, new int[]{1}, new int[]{R.layout.header_backlog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarLayout, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.fl_down, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.tv_show_no_service, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ActivityBackLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed as the third argument means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // -1 sets every bit, and invalidateAll below narrows it to 0x1. Either value keeps
        // hasPendingBindings true until the first executeBindings.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns 8 entries indexed by the slot numbers above. Each
        // cast below must match the view type found at its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.calendarLayout = (CalendarLayout) bindings[2];
        this.calendarView = (CalendarView) bindings[3];
        this.flDown = (FrameLayout) bindings[4];
        this.llEmpty = (LinearLayout) bindings[5];
        this.mboundView0 = (HeaderBacklogBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root was found by its tag rather than an id; once it sits in slot 0 the tag is
        // cleared.
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.tvShowNoService = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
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
    public static ActivityBackLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBackLogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_back_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBackLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_back_log, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBackLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_back_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackLogBinding(bindingComponent, view);
    }
}
