/*
 * Binds the fragment_ungroup_paitent layout to typed fields for a search row, an XRefreshView
 * holding a patient RecyclerView, and status views. It follows the signed-patient binding, except
 * that the root is a RelativeLayout and emptyView is a plain View held in slot 1, so the slot
 * numbers differ. mapBindings fills a ten-slot array once and the constructor casts each slot. The
 * single dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, and no view value is ever written. Creation goes through the inflate and
 * bind factories.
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
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoFoundPatientView;
import com.cyrovo.patient.R;

public class FragmentUngroupPaitentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText editValue;
    @Nullable
    public final View emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final ImageView greyLine;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final NoFoundPatientView sEmptyView;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // No include is resolved, so emptyView is bound as a plain View rather than as a nested
        // binding.
        sIncludes = null;
        // emptyView takes slot 1 here, which moves the search views to slots 2 to 5; the root at
        // slot 0 is found by its tag, not by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_value, 3);
        // delete takes its id from com.cyrovo.doctor.R, but it still fills slot 4.
        sViewsWithIds.put(com.cyrovo.doctor.R.id.delete, 4);
        sViewsWithIds.put(R.id.grey_line, 5);
        sViewsWithIds.put(R.id.refreshView, 6);
        sViewsWithIds.put(R.id.patient_list, 7);
        sViewsWithIds.put(R.id.s_empty_view, 8);
        sViewsWithIds.put(R.id.error_view, 9);
    }

    public FragmentUngroupPaitentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9; error_view at 9 is the highest.
        this(bindingComponent, root, FragmentUngroupPaitentBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUngroupPaitentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 sets every bit; invalidateAll at the end of the constructor stores 1.
        this.mDirtyFlags = -1;
        this.delete = (ImageView) bindings[4];
        this.editValue = (EditText) bindings[3];
        // Cast only to View, so a caller that needs its concrete type must cast again.
        this.emptyView = (View) bindings[1];
        this.errorView = (NetworkFailureView) bindings[9];
        this.greyLine = (ImageView) bindings[5];
        this.layoutSearch = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has consumed it.
        this.rootLayout.setTag(null);
        this.patientList = (RecyclerView) bindings[7];
        this.refreshView = (XRefreshView) bindings[6];
        this.sEmptyView = (NoFoundPatientView) bindings[8];
        // Ties this binding to root so it can be fetched back from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, which reads and resets the flag.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any variableId is reported as handled, and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes never cause a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flag is taken and cleared; afterwards hasPendingBindings is false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentUngroupPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentUngroupPaitentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUngroupPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.cyrovo.doctor.R rather than from the imported
        // com.cyrovo.patient.R.
        return (FragmentUngroupPaitentBinding)DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.fragment_ungroup_paitent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUngroupPaitentBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentUngroupPaitentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUngroupPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach; bind then checks the root tag.
        return FragmentUngroupPaitentBinding.bind(inflater.inflate(com.cyrovo.doctor.R.layout.fragment_ungroup_paitent, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUngroupPaitentBinding bind(@NonNull View view) {
        return FragmentUngroupPaitentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUngroupPaitentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different throws a RuntimeException that names the tag
        // found.
        if (!"layout/fragment_ungroup_paitent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUngroupPaitentBinding(bindingComponent, view);
    }
}
