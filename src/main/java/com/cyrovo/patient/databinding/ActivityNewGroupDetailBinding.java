/*
 * Gives typed references to the views of one inflated layout: an EditText, a RecyclerView, an
 * XRefreshView, several custom views and an included action bar. The static block sets up 11
 * slots: the root LinearLayout at 0, the view_actionbar include's binding at 1, and nine id-mapped
 * views at 2 to 10. The constructor fills them through mapBindings and casts each slot to its
 * field. Nothing is bound by expression, so invalidateAll, hasPendingBindings and executeBindings
 * only manage a dirty flag and forward to the action bar binding.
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
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoFoundPatientView;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.R;

public class ActivityNewGroupDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1. executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText editValue;
    @NonNull
    public final NoPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final ImageView greyLine;
    @NonNull
    public final RelativeLayout layoutSearch;
    /**
     * Binding for the included action bar, read from slot 1.
     */
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final NoFoundPatientView sEmptyView;

    static {
        // 11 slots: root, one include and nine views. This count must equal the one given to
        // mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // The root, slot 0, holds one include, view_actionbar, whose binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-to-slot entries. For example, R.id.patient_list maps to 7, which the constructor
        // casts to the RecyclerView patientList.
        sparseIntArray.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_value, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.delete, 4);
        sViewsWithIds.put(R.id.grey_line, 5);
        sViewsWithIds.put(R.id.refreshView, 6);
        sViewsWithIds.put(R.id.patient_list, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.s_empty_view, 9);
        sViewsWithIds.put(R.id.error_view, 10);
    }

    public ActivityNewGroupDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the 11-element array by walking the tree under root, guided by the include and id
        // tables.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[4];
        this.editValue = (EditText) bindings[3];
        this.emptyView = (NoPatientView) bindings[8];
        this.errorView = (NetworkFailureView) bindings[10];
        this.greyLine = (ImageView) bindings[5];
        this.layoutSearch = (RelativeLayout) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Makes this binding the container of the action bar binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked. setRootTag below stores this binding on the
        // root.
        this.mboundView01.setTag(null);
        this.patientList = (RecyclerView) bindings[7];
        this.refreshView = (XRefreshView) bindings[6];
        this.sEmptyView = (NoFoundPatientView) bindings[9];
        setRootTag(root);
        // Leaves the flag at 1 so that the first pass executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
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
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityNewGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, optionally attaching to root.
        return (ActivityNewGroupDetailBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_new_group_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_new_group_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewGroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted. A null or different tag raises a
        // RuntimeException.
        if ("layout/activity_new_group_detail_0".equals(view.getTag())) {
            return new ActivityNewGroupDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
