/*
 * Maps the layout activity_income_detaili onto fields: a root LinearLayout holding an included
 * action bar, an XRefreshView that wraps a RecyclerView, and an empty LinearLayout. The inflate
 * overloads and bind both end in a tag-checked constructor that resolves the views in one pass and
 * requests a first bind. With no variables in the layout, executeBindings, hasPendingBindings and
 * invalidateAll only pass through to the included action bar binding.
 */
package com.cyrovo.personal.databinding;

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
import com.cyrovo.personal.R;

public class ActivityIncomeDetailiBinding extends ViewDataBinding {
    /**
     * The root, slot 0, includes view_actionbar; that binding is stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives refreshView, recyclerView and empty the slots 2, 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout empty;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView refreshView;
    /**
     * All bits set at creation, so a bind is pending before invalidateAll lowers the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // 5 slots: root (0), action bar include (1), and the three views with ids (2 to 4).
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    public ActivityIncomeDetailiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The indices must agree with the tables above, e.g. R.id.recyclerView maps to 3, which is
        // why recyclerView reads objArr[3].
        Object[] objArr = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (LinearLayout) objArr[4];
        ViewActionbarBinding viewActionbarBinding = (ViewActionbarBinding) objArr[1];
        this.mboundView0 = viewActionbarBinding;
        // Adds the action bar binding as a child of this binding.
        setContainedBinding(viewActionbarBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView01 = linearLayout;
        // Clears the root's layout tag now that mapping is finished.
        linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) objArr[3];
        this.refreshView = (XRefreshView) objArr[2];
        // Ties this binding to the root view, then requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock that executeBindings uses to read and reset the flags.
            this.mDirtyFlags = 1L;
        }
        // The nested binding is invalidated too, so it also rebinds.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value answers true at once; otherwise the action bar binding decides the
            // result.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always returns false.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as handled and the value is ignored.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The swap to zero happens under the lock, so an invalidation that arrives during the
            // bind is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Delegates the only binding work to the action bar.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityIncomeDetailiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeDetailiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs both the inflation and the construction of the binding; the
        // resource is com.cyrovo.doctor.R.layout.activity_income_detaili.
        return (ActivityIncomeDetailiBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_income_detaili, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIncomeDetailiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeDetailiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_income_detaili, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIncomeDetailiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeDetailiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the tag "layout/activity_income_detaili_0" on the root; a different tag or no
        // tag throws a RuntimeException.
        if ("layout/activity_income_detaili_0".equals(view.getTag())) {
            return new ActivityIncomeDetailiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
