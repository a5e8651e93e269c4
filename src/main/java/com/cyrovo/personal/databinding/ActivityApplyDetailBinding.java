/*
 * Binds the layout of the apply detail screen to typed view fields, with no data variables. Ten
 * slots are used: slot 0 is the root LinearLayout, kept private; slot 1 the included action bar;
 * slot 2 a RecyclerView; slots 3 to 9 three name and value TextView pairs plus a RelativeLayout in
 * slot 7. mapBindings fills the slots in the constructor. After that the binding only marks itself
 * dirty and forwards its binding passes to the action bar. Both bind entry points check the root
 * tag before building an instance.
 */
package com.cyrovo.personal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityApplyDetailBinding extends ViewDataBinding {
    /**
     * Ten entries, one per slot. Index 0 records that the root includes view_actionbar into slot
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar"},
            new int[] {1},
            new int[] {com.cyrovo.personal.R.layout.view_actionbar});
        // Slot numbers here run from 2 to 9. A new view with an id needs a new slot, and the count
        // 10 has to grow with it here and in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.personal.R.id.recyclerView, 2);
        sViewsWithIds.put(com.cyrovo.personal.R.id.name_2, 3);
        sViewsWithIds.put(com.cyrovo.personal.R.id.value_2, 4);
        sViewsWithIds.put(com.cyrovo.personal.R.id.name_3, 5);
        sViewsWithIds.put(com.cyrovo.personal.R.id.value_3, 6);
        sViewsWithIds.put(com.cyrovo.personal.R.id.layout_4, 7);
        sViewsWithIds.put(com.cyrovo.personal.R.id.name_4, 8);
        sViewsWithIds.put(com.cyrovo.personal.R.id.value_4, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout layout4;
    @Nullable
    private final com.cyrovo.doctor.databinding.ViewActionbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.TextView name2;
    @NonNull
    public final android.widget.TextView name3;
    @NonNull
    public final android.widget.TextView name4;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView value2;
    @NonNull
    public final android.widget.TextView value3;
    @NonNull
    public final android.widget.TextView value4;

    public ActivityApplyDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 9 from the view tree; if an id is absent from the layout, its slot
        // stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layout4 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView0 = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is only needed for bind's check, so it is cleared here.
        this.mboundView01.setTag(null);
        this.name2 = (android.widget.TextView) bindings[3];
        this.name3 = (android.widget.TextView) bindings[5];
        this.name4 = (android.widget.TextView) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.value2 = (android.widget.TextView) bindings[4];
        this.value3 = (android.widget.TextView) bindings[6];
        this.value4 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Schedules the first binding pass; without it, the action bar's bindings would not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passes the invalidation on to the action bar, whose views are refreshed only through
        // this binding.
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
        // Reports pending work if the included binding has any, even when this one is clean.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as handled and its value dropped, since the layout declares
        // none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so an invalidation arriving during the
            // pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwarding to the action bar is the whole pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * The all-ones start value is overwritten with 0x1 by the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding from DataBindingUtil, which attaches the view to root only when
        // attachToRoot is true.
        return (ActivityApplyDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_apply_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent gives a detached view, which is then checked by bind.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_apply_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's tag, for example when
        // the view was inflated from another layout.
        if (!"layout/activity_apply_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyDetailBinding(bindingComponent, view);
    }
}
