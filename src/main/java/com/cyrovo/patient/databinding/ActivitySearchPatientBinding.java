/*
 * Gives typed access to the views of an inflated activity_search_patient tree: an EditText, a
 * delete ImageView, a cancel TextView, an XRefreshView, the patient RecyclerView and a
 * NoFoundPatientView. The inflate and bind overloads all reach the constructor. The constructor
 * takes the six views with ids and the root from a seven-slot array built by mapBindings. No
 * layout is included and no variable is bound, so the dirty flag that invalidateAll sets and
 * executeBindings clears changes no view.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.healthbase.view.NoFoundPatientView;
import com.cyrovo.patient.R;

/**
 * Binds activity_search_patient.
 */
public class ActivitySearchPatientBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included, so mapBindings finds views only through the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 in this order; slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.edit_value, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.refreshView, 4);
        sViewsWithIds.put(R.id.patient_list, 5);
        sViewsWithIds.put(R.id.s_empty_view, 6);
    }
    // views
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText editValue;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final NoFoundPatientView sEmptyView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits stay set until the first executeBindings, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchPatientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the six views with ids plus the root; for example, delete is read from
        // slot 2 and cast to ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[2];
        this.editValue = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing this tag means a later bind on the same root fails its tag check.
        this.mboundView0.setTag(null);
        this.patientList = (RecyclerView) bindings[5];
        this.refreshView = (XRefreshView) bindings[4];
        this.sEmptyView = (NoFoundPatientView) bindings[6];
        this.tvCancel = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Only a rebind is requested, since with no included layout there is no child to
        // invalidate.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is the only state, so it alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // The flags are cleared and nothing else happens, since no view here takes a bound
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the given component; a null parent leaves the root
        // without layout params.
        return DataBindingUtil.<ActivitySearchPatientBinding>inflate(inflater, R.layout.activity_search_patient, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_patient, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchPatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchPatientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, fails the equals check and throws.
        if (!"layout/activity_search_patient_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchPatientBinding(bindingComponent, view);
    }
}
