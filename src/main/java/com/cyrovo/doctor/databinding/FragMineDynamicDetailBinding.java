/*
 * Binds a layout whose scroll view root holds a single included item layout, and exposes that
 * item's own binding as inDetail. The constructor registers the child as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings then all forward to it, so refreshing this
 * object also refreshes the included item. The parent has no views or variables of its own besides
 * the root, so its rebind pass only runs the child's work.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.doctor.R;

public class FragMineDynamicDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the scroll view root and 1 the included item. setIncludes(0, ...) places
        // the include directly inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_mine_dynamic"},
            new int[] {1},
            new int[] {R.layout.item_mine_dynamic});
        // Null because the layout has no id'd views outside the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.cyrovo.doctor.databinding.ItemMineDynamicBinding inDetail;
    /**
     * The root scroll view is private; callers reach it through getRoot().
     */
    @NonNull
    private final android.widget.ScrollView svContainer;
    private long mDirtyFlags = -1L;
    public FragMineDynamicDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot, which onFieldChange sees as id 0 for inDetail.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.inDetail = (com.cyrovo.doctor.databinding.ItemMineDynamicBinding) bindings[1];
        // Makes this binding the child's container, so rebind requests from the included item are
        // routed through this parent.
        setContainedBinding(this.inDetail);
        this.svContainer = (android.widget.ScrollView) bindings[0];
        this.svContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything, while 0x1 is kept for a change reported by
                // inDetail.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included item, so one call here refreshes both levels.
        inDetail.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps this returning true even after the parent's own flags are cleared.
        if (inDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInDetail((com.cyrovo.doctor.databinding.ItemMineDynamicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInDetail(com.cyrovo.doctor.databinding.ItemMineDynamicBinding InDetail, int fieldId) {
        // Only field id 0 sets bit 0x1, leaving any 0x2 already set in place. Other ids return
        // false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed together so a change during the pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        // Applies the included item's pending bindings as part of this pass.
        executeBindingsOn(inDetail);
    }
    @NonNull
    public static FragMineDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMineDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragMineDynamicDetailBinding)DataBindingUtil.<FragMineDynamicDetailBinding>inflate(inflater, R.layout.frag_mine_dynamic_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMineDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMineDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind() checks the tag before building the binding.
        return bind(inflater.inflate(R.layout.frag_mine_dynamic_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragMineDynamicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMineDynamicDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a view from another layout is never
        // cast into these fields.
        if (!"layout/frag_mine_dynamic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMineDynamicDetailBinding(bindingComponent, view);
    }
}
