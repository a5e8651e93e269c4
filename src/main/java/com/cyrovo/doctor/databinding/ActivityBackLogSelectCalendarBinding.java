/*
 * Connects the activity_back_log_select_calendar layout to two CalendarView fields and a nested
 * header_backlog binding. Slots are fixed in the static block, filled by mapBindings in the
 * constructor and then cast into fields. The root-tag check in bind guards the factories, and
 * refresh calls go on to the header.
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
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarView;
import com.cyrovo.doctor.R;

public class ActivityBackLogSelectCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final CalendarView calendarViewDown;
    /**
     * The included header's binding, which every refresh and pending-bindings call is passed on
     * to.
     */
    @Nullable
    private final HeaderBacklogBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Every bit set means dirty, until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the header binding, and 2 and 3 the two
        // calendars.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root (slot 0), unlike in the postponed screen, where it
        // sits in slot 1.
        sIncludes.setIncludes(0, new String[] { "header_backlog" }, new int[] { 1 }, new int[] { R.layout.header_backlog });
        (sViewsWithIds = new SparseIntArray()).put(R.id.calendarView, 2);
        ActivityBackLogSelectCalendarBinding.sViewsWithIds.put(R.id.calendarView_down, 3);
    }

    public ActivityBackLogSelectCalendarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        // The size 4 must match the IncludedLayouts count above, or slots 2 and 3 would not line
        // up.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 4, ActivityBackLogSelectCalendarBinding.sIncludes, ActivityBackLogSelectCalendarBinding.sViewsWithIds);
        this.calendarView = (CalendarView) mapBindings[2];
        this.calendarViewDown = (CalendarView) mapBindings[3];
        this.mboundView0 = (HeaderBacklogBinding) mapBindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) mapBindings[0];
        // The root's binding tag is cleared here and replaced by setRootTag below.
        this.mboundView01.setTag(null);
        this.setRootTag(view);
        // Schedules the first rebind, so the header is bound without the caller asking.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBackLogSelectCalendarBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogSelectCalendarBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged "layout/activity_back_log_select_calendar_0" passes; any other tag,
        // or none at all, throws.
        if (!"layout/activity_back_log_select_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackLogSelectCalendarBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityBackLogSelectCalendarBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogSelectCalendarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the root is returned unattached.
        return bind(layoutInflater.inflate(R.layout.activity_back_log_select_calendar, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityBackLogSelectCalendarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogSelectCalendarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast holds only if DataBindingUtil maps this layout id to this class.
        return (ActivityBackLogSelectCalendarBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_back_log_select_calendar, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock pairs with the locked write in invalidateAll.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the header's bindings right away, because this binding has none of its own to
        // apply.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only once this binding's own flags are 0.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The header is invalidated after this binding's own bit is set, and then one rebind is
        // requested.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id without storing it, so variables set on this binding change nothing.
        return true;
    }
}
