/*
 * Connects the activity_back_log_update_date layout to morning and afternoon sections, each a
 * LinearLayout with a RecyclerView, plus a nested header_backlog binding. The static block fixes a
 * 6-slot layout: the root in slot 0, the header in slot 1 and the four section views in slots 2 to
 * 5. The constructor fills and casts those slots. bind checks the root tag before building, and
 * the dirty-flag methods pass refresh work on to the header.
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
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;

public class ActivityBackLogUpdateDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llAm;
    @NonNull
    public final LinearLayout llPm;
    /**
     * Binding of the header included in the root, which receives every invalidate and execute
     * call.
     */
    @Nullable
    private final HeaderBacklogBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvAm;
    @NonNull
    public final RecyclerView rvPm;
    /**
     * Starts with every bit set, so the first check finds pending work.
     */
    private long mDirtyFlags = -1;

    static {
        // Six slots: the root, the header binding, then ll_am, rv_am, ll_pm and rv_pm in that
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's container is the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[] { "header_backlog" }, new int[] { 1 }, new int[] { R.layout.header_backlog });
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_am, 2);
        ActivityBackLogUpdateDateBinding.sViewsWithIds.put(R.id.rv_am, 3);
        ActivityBackLogUpdateDateBinding.sViewsWithIds.put(R.id.ll_pm, 4);
        ActivityBackLogUpdateDateBinding.sViewsWithIds.put(R.id.rv_pm, 5);
    }

    public ActivityBackLogUpdateDateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        // The count 6 must equal the IncludedLayouts size, or the casts below read the wrong
        // slots.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 6, ActivityBackLogUpdateDateBinding.sIncludes, ActivityBackLogUpdateDateBinding.sViewsWithIds);
        this.llAm = (LinearLayout) mapBindings[2];
        this.llPm = (LinearLayout) mapBindings[4];
        this.mboundView0 = (HeaderBacklogBinding) mapBindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) mapBindings[0];
        // Clears the root's binding tag; setRootTag below then links the root to this binding.
        this.mboundView01.setTag(null);
        // The RecyclerViews come without adapters or layout managers, which the screen must supply
        // before they show items.
        this.rvAm = (RecyclerView) mapBindings[3];
        this.rvPm = (RecyclerView) mapBindings[5];
        this.setRootTag(view);
        // Marks the binding dirty and schedules the first rebind for the header.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBackLogUpdateDateBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogUpdateDateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any root not tagged "layout/activity_back_log_update_date_0", including one with a null
        // tag, throws before a binding is built.
        if (!"layout/activity_back_log_update_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackLogUpdateDateBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityBackLogUpdateDateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogUpdateDateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Passes a null parent with attachToRoot false, leaving the caller to add the root to its
        // container.
        return bind(layoutInflater.inflate(R.layout.activity_back_log_update_date, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityBackLogUpdateDateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogUpdateDateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Relies on DataBindingUtil returning this class for this layout id.
        return (ActivityBackLogUpdateDateBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_back_log_update_date, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting under the lock keeps a concurrent invalidateAll from being
            // lost.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The header is the only part with bindings to run.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero own flag answers true without asking the header.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit before invalidating the header and scheduling the rebind.
            this.mDirtyFlags = 1L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and stores nothing, so setVariable has no effect on this
        // layout's views.
        return true;
    }
}
