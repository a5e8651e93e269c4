/*
 * Connects the inflated activity_ungrouped_patient layout to typed fields: a ViewPager, a private
 * root LinearLayout and an included action-bar binding. The constructor walks the view tree once
 * through mapBindings into a three-slot array, casts each slot into its field, then marks
 * everything dirty. The layout binds no variables, so the rebind cycle of invalidateAll,
 * executeBindings and hasPendingBindings tracks one dirty flag here and forwards each step to the
 * included action-bar binding. Instances come from the inflate and bind factories.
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

public class ActivityUngroupedPatientBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ViewActionbarBinding actionbar;
    private long mDirtyFlags;
    @NonNull
    public final ViewPager mainPager;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Three slots, matching the count passed to mapBindings: slot 0 is the root, slot 1 the
        // view_actionbar include, and slot 2 the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 0; its binding is stored in slot 1 and is
        // inflated from R.layout.view_actionbar.
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag; main_pager lands in slot 2, which the constructor
        // reads back as bindings[2].
        sViewsWithIds.put(R.id.main_pager, 2);
    }

    public ActivityUngroupedPatientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ActivityUngroupedPatientBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUngroupedPatientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every bit is set, so nothing counts as bound yet; invalidateAll at the end of the
        // constructor narrows this to 1.
        this.mDirtyFlags = -1;
        this.mainPager = (ViewPager) bindings[2];
        this.actionbar = (ViewActionbarBinding) bindings[1];
        // Marks the action-bar binding as contained by this one, so it is driven through this
        // binding's rebind cycle.
        this.setContainedBinding(this.actionbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find this view; setRootTag then attaches
        // the binding itself to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings uses to read and clear it.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // The included binding is invalidated too, so a full refresh also reaches the action bar's
        // views.
        this.actionbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action-bar binding counts as pending work for this binding.
        if (this.actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty flag under the lock; the only binding work is running the
        // included binding's pending bindings, after which hasPendingBindings is false unless the
        // action bar still has work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewActionbarBinding.executeBindingsOn(this.actionbar);
    }

    @NonNull
    public static ActivityUngroupedPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityUngroupedPatientBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUngroupedPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding; the layout id comes from
        // com.cyrovo.doctor.R, not from the imported com.cyrovo.patient.R.
        return (ActivityUngroupedPatientBinding)DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_ungrouped_patient, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUngroupedPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityUngroupedPatientBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUngroupedPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind, which
        // checks the root tag.
        return ActivityUngroupedPatientBinding.bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_ungrouped_patient, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUngroupedPatientBinding bind(@NonNull View view) {
        return ActivityUngroupedPatientBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUngroupedPatientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; a view with any other tag, or with
        // no tag, throws.
        if (!"layout/activity_ungrouped_patient_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUngroupedPatientBinding(bindingComponent, view);
    }
}
