/*
 * Holds typed references to the views of the add-group layout, found in one pass over the view
 * tree, and drives the binding of the included action bar. The layout has no variables or
 * expressions, so the only work in executeBindings is to run the included binding; the dirty flags
 * just record that a pass is pending. Instances come from the static inflate and bind methods,
 * which all end in the constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.patient.R;

/**
 * Binds activity_add_group. Name and members of a new group.
 */
public class ActivityAddGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included view_actionbar binding, and 2 to
        // 4 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.member_list, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }
    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText editName;
    @NonNull
    public final RecyclerView memberList;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * The constructor's invalidateAll replaces this -1 with 1; both are nonzero, so
     * hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityAddGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and fills each slot with the view or included binding at
        // that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[4];
        this.editName = (EditText) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Registers the action-bar binding as contained in this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.memberList = (RecyclerView) bindings[3];
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation cascades into the included binding so it rebinds along with this one.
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
        // Pending work in the action bar also counts, since that work executes only through this
        // binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is reported as set and the value is ignored.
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
        // Flags are read and zeroed under the same lock invalidateAll takes, so an invalidation
        // either lands before the snapshot or sets the flag again afterwards; then the included
        // binding runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddGroupBinding>inflate(inflater, R.layout.activity_add_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_add_group, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_add_group carries this tag; any other view throws
        // here rather than being cast as the wrong layout.
        if (!"layout/activity_add_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGroupBinding(bindingComponent, view);
    }
}
