/*
 * Wraps the inflated all-patient screen so callers can reach its view pager and the included
 * action bar directly, without looking views up. A static table lists the views to capture and
 * where the include sits. The constructor walks the view tree once through mapBindings and fills
 * the fields from the array that returns. bind accepts only a view whose tag names this layout,
 * and every inflate overload ends in bind or DataBindingUtil.inflate. The class holds no variables
 * of its own, so each rebind only forwards to the action bar binding.
 */
package com.cyrovo.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.patient.R;

public class ActivityAllPatientBinding extends ViewDataBinding {
    /**
     * The table has 3 slots, one per captured object: 0 is the root LinearLayout, 1 the included
     * action bar and 2 the pager. setIncludes(0, ...) means the include is found under slot 0 and
     * its binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ViewPager mainPager;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Nonzero means a rebind is pending. The constructor starts it at -1 and invalidateAll then
     * sets it to 1, the only bit this class uses.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_pager, 2);
    }

    public ActivityAllPatientBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 3 must be the highest slot index plus one, or the array has no room for the
        // pager in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainPager = (ViewPager) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Registering the include ties it to this binding, so it is covered by this binding's
        // rebind passes.
        this.setContainedBinding(this.mboundView0);
        (this.mboundView01 = (LinearLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAllPatientBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllPatientBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Comparing from the literal side means an untagged view fails with a message ending in
        // "null" rather than a NullPointerException.
        if (!"layout/activity_all_patient_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllPatientBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityAllPatientBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllPatientBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container; bind then checks the tag.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_all_patient, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAllPatientBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllPatientBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityAllPatientBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_all_patient, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing the flag under the lock means an invalidateAll that runs
            // afterward sets it again, so the next pass catches it.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding has no work of its own, the answer comes from the action bar binding,
        // so a change there still counts as pending.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView0.invalidateAll();
        // Schedules executeBindings for later instead of running it at once.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
