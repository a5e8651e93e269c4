/*
 * Exposes the views of the fragment_signed_paitent layout as typed fields: a search row with an
 * EditText, a delete icon and a divider; an XRefreshView around the patient RecyclerView; and
 * status views typed NoPatientView, NoFoundPatientView and NetworkFailureView. The constructor
 * fills a ten-slot array with mapBindings, copies each slot into its field and marks the binding
 * dirty. With no variables or observed fields, the dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it without touching any view, and hasPendingBindings reports it.
 * Instances are created through the inflate and bind factories.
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
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoFoundPatientView;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.R;

public class FragmentSignedPaitentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final LinearLayout rootLayout;

    static {
        // No include is resolved, so every slot holds a plain view.
        sIncludes = null;
        // Slot 0 is not listed, because the root LinearLayout is located by its binding tag; every
        // other view is found by id, and the number beside each id is its slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.edit_value, 2);
        // delete takes its id from com.cyrovo.doctor.R rather than this module's R, but it still
        // fills slot 3.
        sViewsWithIds.put(com.cyrovo.doctor.R.id.delete, 3);
        sViewsWithIds.put(R.id.grey_line, 4);
        sViewsWithIds.put(R.id.refreshView, 5);
        sViewsWithIds.put(R.id.patient_list, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.s_empty_view, 8);
        sViewsWithIds.put(R.id.error_view, 9);
    }

    public FragmentSignedPaitentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids mapped above, with error_view at 9 as the highest.
        this(bindingComponent, root, FragmentSignedPaitentBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignedPaitentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of the constructor leaves just the
        // value 1.
        this.mDirtyFlags = -1;
        this.delete = (ImageView) bindings[3];
        this.editValue = (EditText) bindings[2];
        this.emptyView = (NoPatientView) bindings[7];
        this.errorView = (NetworkFailureView) bindings[9];
        this.greyLine = (ImageView) bindings[4];
        this.layoutSearch = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings read to identify the root, before setRootTag attaches the
        // binding itself.
        this.rootLayout.setTag(null);
        this.patientList = (RecyclerView) bindings[6];
        this.refreshView = (XRefreshView) bindings[5];
        this.sEmptyView = (NoFoundPatientView) bindings[8];
        this.setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings uses to clear the flag.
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
     * Returns true for every variableId and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so each field change is ignored and reported as false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag is all this does; no view receives a value.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSignedPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentSignedPaitentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.cyrovo.doctor.R, while most ids in the static map come from
        // the imported com.cyrovo.patient.R.
        return (FragmentSignedPaitentBinding)DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.fragment_signed_paitent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignedPaitentBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentSignedPaitentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so no parent supplies layout params, then
        // validates the result through bind.
        return FragmentSignedPaitentBinding.bind(inflater.inflate(com.cyrovo.doctor.R.layout.fragment_signed_paitent, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignedPaitentBinding bind(@NonNull View view) {
        return FragmentSignedPaitentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedPaitentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that quotes the tag found when the root's tag is null or is
        // not this layout's marker.
        if (!"layout/fragment_signed_paitent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignedPaitentBinding(bindingComponent, view);
    }
}
