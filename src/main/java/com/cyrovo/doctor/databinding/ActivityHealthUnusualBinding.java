/*
 * Connects the unusual-health patient list layout to typed fields and forwards rebinds to its
 * included action bar. mapBindings fills six slots: the root, the action bar binding and four
 * views found by id. The constructor then casts each slot into a field. A single flag bit tracks
 * invalidation. hasPendingBindings and executeBindings also consult the included binding, so
 * changes there are not missed.
 */
package com.cyrovo.doctor.databinding;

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
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoUnusualPatientView;

public class ActivityHealthUnusualBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The action bar include sits under slot 0, and its binding fills slot 1 of six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"view_actionbar"},
            new int[]{1},
            new int[]{com.cyrovo.doctor.R.layout.view_actionbar});
        // Slots 2 to 5 are filled by id: the refresh view, patient list, empty view and error
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.doctor.R.id.refreshView, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.patient_list, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.empty_view, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.error_view, 5);
    }
    // views
    @NonNull
    public final NoUnusualPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @Nullable
    private final com.cyrovo.doctor.databinding.ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final XRefreshView refreshView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityHealthUnusualBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable field ids are reserved, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (NoUnusualPatientView) bindings[4];
        this.errorView = (NetworkFailureView) bindings[5];
        // Slot 1 holds the included binding object itself rather than a view, and it is stored
        // under the name mboundView0.
        this.mboundView0 = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        // Ties the included binding to this one so executeBindingsOn can drive it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout, and its layout tag is cleared after bind has already
        // checked it.
        this.mboundView01.setTag(null);
        this.patientList = (RecyclerView) bindings[3];
        this.refreshView = (XRefreshView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit (0x1) stands for a full invalidation here.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include too means a full rebind here also refreshes the action bar.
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
        // The included binding's pending work also makes this binding report true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no localFieldId is handled, and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock so that a concurrent invalidateAll is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the action bar binding's pending bindings; this layout has no bindings of its own.
        executeBindingsOn(mboundView0);
    }
    public static ActivityHealthUnusualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHealthUnusualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityHealthUnusualBinding)DataBindingUtil.<ActivityHealthUnusualBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_health_unusual, root, attachToRoot, bindingComponent);
    }
    public static ActivityHealthUnusualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHealthUnusualBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The no-parent inflate goes through bind, so a wrong root tag is reported the same way.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_health_unusual, null, false), bindingComponent);
    }
    public static ActivityHealthUnusualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHealthUnusualBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the tag layout/activity_health_unusual_0 on the root view and throws
        // otherwise.
        if (!"layout/activity_health_unusual_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHealthUnusualBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
