/*
 * Gives typed references to the views of a layout that has no includes: ten slots, with the root
 * LinearLayout at 0 and nine id-mapped views at 1 to 9. Because sIncludes is null and no variables
 * exist, the binding only tracks a dirty flag, and executeBindings clears it and does nothing
 * else. Callers obtain an instance through the static inflate and bind methods. bind rejects any
 * view whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.jph.takephoto.R;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoNewPatientView;

public class ActivityNewPatientsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first. The constructor's invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final NoNewPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvNewPatientsList;
    @NonNull
    public final TextView tvPatientCount;
    @NonNull
    public final TextView tvPatientRead;
    @NonNull
    public final TextView tvTitle;

    static {
        // For example, the entry for rv_new_patients_list is 7, and the constructor casts
        // bindings[7] to the RecyclerView rvNewPatientsList.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_back, 2);
        sViewsWithIds.put(com.cyrovo.patient.R.id.tv_title, 3);
        sViewsWithIds.put(com.cyrovo.patient.R.id.tv_patient_count, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_patient_read, 5);
        sViewsWithIds.put(com.cyrovo.patient.R.id.refreshView, 6);
        sViewsWithIds.put(com.cyrovo.patient.R.id.rv_new_patients_list, 7);
        sViewsWithIds.put(com.cyrovo.patient.R.id.empty_view, 8);
        sViewsWithIds.put(com.cyrovo.patient.R.id.error_view, 9);
    }

    public ActivityNewPatientsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count: the root plus nine id-mapped views. It must cover the highest slot
        // used, 9.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.emptyView = (NoNewPatientView) bindings[8];
        this.errorView = (NetworkFailureView) bindings[9];
        this.llBack = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind matched, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.refreshView = (XRefreshView) bindings[6];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rvNewPatientsList = (RecyclerView) bindings[7];
        this.tvPatientCount = (TextView) bindings[4];
        this.tvPatientRead = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates via DataBindingUtil into the given parent, using the supplied component.
        return (ActivityNewPatientsBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_new_patients, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewPatientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_new_patients, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewPatientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPatientsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string. Otherwise a RuntimeException reports the tag that was
        // found.
        if ("layout/activity_new_patients_0".equals(view.getTag())) {
            return new ActivityNewPatientsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
