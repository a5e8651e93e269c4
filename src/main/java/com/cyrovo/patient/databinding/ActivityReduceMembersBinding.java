/*
 * Binds the reduce-members activity layout to typed view fields and an included action bar
 * binding. The views are an empty-state view, a network-failure view, and a patient list inside a
 * pull-to-refresh container. The constructor maps the inflated tree into six slots, stores the
 * views and schedules a first bind. No variables are held, so a bind pass only clears the dirty
 * flag and runs the action bar binding. Instances come from the static inflate and bind methods,
 * and bind refuses a view whose tag is not this layout's marker.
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

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.patient.R;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;

public class ActivityReduceMembersBinding extends ViewDataBinding {
    /**
     * Records that the root, at index 0, includes view_actionbar, whose binding fills slot 1 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. For example refreshView maps to 2, so
     * bindings[2] becomes the XRefreshView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final NoPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final XRefreshView refreshView;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityReduceMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once into 6 slots: 0 is the root LinearLayout, 1 the included action bar,
        // and 2 to 5 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (NoPatientView) bindings[4];
        this.errorView = (NetworkFailureView) bindings[5];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once mapping has read it.
        this.mboundView01.setTag(null);
        this.patientList = (RecyclerView) bindings[3];
        this.refreshView = (XRefreshView) bindings[2];
        setRootTag(root);
        // Schedules the first bind of this binding and of the included action bar.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.patient_list, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.error_view, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, which also marks everything dirty. Either non-zero value
            // makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding is dirty, and otherwise asks the included
            // action bar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll arriving during the pass
        // stays set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityReduceMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReduceMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReduceMembersBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_reduce_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReduceMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReduceMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and wraps the
        // result through bind.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_reduce_members, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReduceMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReduceMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException. So does a root
        // whose tag an earlier construction cleared.
        if (!"layout/activity_reduce_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReduceMembersBinding(bindingComponent, view);
    }
}
