/*
 * Wraps the inflated activity_choosehospital view tree and exposes its seven id-tagged child views
 * as typed final fields, with no variables or expressions to bind. Every static inflate and bind
 * path ends in the constructor. The constructor maps the tree once through mapBindings, using the
 * static id-to-slot table, and casts each slot to its field. The dirty-flag word is the only
 * mutable state: invalidateAll raises it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.cyrovo.doctor.databinding;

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
import com.cyrovo.doctor.R;

public class ActivityChoosehospitalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addHospital;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText editValue;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView hospitalList;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final TextView tvCancel;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so the seven ids fill slots 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_value, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.refreshView, 4);
        sViewsWithIds.put(R.id.hospital_list, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.add_hospital, 7);
    }

    public ActivityChoosehospitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 must be the highest slot in sViewsWithIds plus one. Each cast below relies
        // on the view type the layout has at that id, and a mismatched type fails with a
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addHospital = (TextView) bindings[7];
        this.delete = (ImageView) bindings[2];
        this.editValue = (EditText) bindings[1];
        this.emptyLayout = (LinearLayout) bindings[6];
        this.hospitalList = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already checked the layout tag, so it is cleared here; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.refreshView = (XRefreshView) bindings[4];
        this.tvCancel = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityChoosehospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoosehospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then routes the
        // view through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_choosehospital, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChoosehospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoosehospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself, so the result only
        // needs a cast.
        return (ActivityChoosehospitalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choosehospital, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChoosehospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoosehospitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or a tag from another layout, fails this test and is rejected here
        // instead of being cast field by field; equals returns false on null.
        if (!"layout/activity_choosehospital_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityChoosehospitalBinding(bindingComponent, view);
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // dirtyFlags is read but not used: there are no expressions to apply, so resetting the
            // word under the lock is all a rebind does.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, marking everything as needing refresh.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and keeps nothing, so a caller setting a variable sees success with
     * no effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
