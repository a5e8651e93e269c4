/*
 * Wraps an inflated activity_relase_dynamic tree and exposes the text field, the picture list and
 * the publish button, with the included action bar binding held as a child. Construction maps the
 * tree once into five slots, registers the child, and marks the binding dirty. Every rebind clears
 * this binding's flag and then runs the action bar's pending bindings; nothing else is set on the
 * views. The static inflate and bind methods are the ways in, and bind checks the root tag first.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;

/**
 * Binds activity_relase_dynamic. Text and pictures of a new dynamic.
 */
public class ActivityRelaseDynamicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the action bar include, 2 the EditText, 3 the RecyclerView
        // and 4 the Button. This size and the count passed to mapBindings must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.rv_pics, 3);
        // Each id points at its slot, so the publish button ends up in bindings[4].
        sViewsWithIds.put(R.id.btn_publish, 4);
    }
    // views
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView rvPics;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Every bit is set until the first rebind zeroes the flags.
     */
    private long mDirtyFlags = -1;

    public ActivityRelaseDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the slot array in one walk of the tree, using the include table and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnPublish = (Button) bindings[4];
        this.etContent = (EditText) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Binds the action bar as a child, so invalidation and rebinds reach it through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the root's layout tag now that mapping is done.
        this.mboundView01.setTag(null);
        this.rvPics = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The action bar is invalidated along with this binding, so both rebind together.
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
        // Reached only when this binding's own flag is zero; the child's pending state decides the
        // result.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is taken and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so an invalidateAll that comes after
            // the reset leaves the flags set for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings; this binding sets nothing on its own views.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityRelaseDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRelaseDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRelaseDynamicBinding>inflate(inflater, R.layout.activity_relase_dynamic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRelaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRelaseDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then hands the view to bind.
        return bind(inflater.inflate(R.layout.activity_relase_dynamic, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRelaseDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRelaseDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none at all, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_relase_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRelaseDynamicBinding(bindingComponent, view);
    }
}
