/*
 * Ties the activity_choose_department layout to typed view fields. A single mapBindings walk fills
 * three slots: the root LinearLayout in 0, the included action bar binding in 1, and the
 * RecyclerView in 2. The constructor assigns these, nests the action bar binding under this one,
 * clears the root's layout tag and requests a first pass. Rebind state lives in mDirtyFlags, which
 * invalidateAll sets and executeBindings clears before rebinding the action bar;
 * hasPendingBindings reports either this flag or the include's pending work.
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
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;

/**
 * Binds activity_choose_department. The department list.
 */
public class ActivityChooseDepartmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the root in slot 0 includes view_actionbar, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        // rv_list maps to slot 2, which the constructor casts to rvList.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    public final RecyclerView rvList;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityChooseDepartmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Rebind requests from the action bar are passed up through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag bind relied on, now that the root has been identified.
        this.mboundView01.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        setRootTag(root);
        // Requests the first pass so the include is bound before the screen uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as executeBindings, which reads and resets this flag.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the action bar as well, so the whole tree rebinds together.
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
        // Falls through to the include so that its pending work also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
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
            // Reading and zeroing in one locked block keeps any invalidation that arrives
            // mid-pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is on the included action bar.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooseDepartmentBinding>inflate(inflater, R.layout.activity_choose_department, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to confirm the layout tag.
        return bind(inflater.inflate(R.layout.activity_choose_department, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseDepartmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/activity_choose_department_0, reporting the found tag
        // in the RuntimeException.
        if (!"layout/activity_choose_department_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseDepartmentBinding(bindingComponent, view);
    }
}
