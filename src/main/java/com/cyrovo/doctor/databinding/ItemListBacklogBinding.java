/*
 * Wraps a view inflated from item_list_backlog and exposes ten of its children as public typed
 * fields, such as a type icon and name, sex, age, booking time and log texts. The constructor runs
 * one mapBindings pass over the tree to fill every field. It then flags the binding dirty and
 * requests a rebind, and that rebind only resets the flag. All text and images in these views are
 * set directly by the caller, because no variables or observables are bound.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.doctor.R;

public class ItemListBacklogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the ten ids run from 1 to 10. Slot 0 always holds the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_name_tag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_sex, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_book_time_tag, 7);
        sViewsWithIds.put(R.id.tv_book_time, 8);
        sViewsWithIds.put(R.id.tv_xxxx, 9);
        sViewsWithIds.put(R.id.tv_log, 10);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivType;
    /**
     * The root is private. Callers reach it through getRoot on the base class instead of a named
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvBookTime;
    @NonNull
    public final android.widget.TextView tvBookTimeTag;
    @NonNull
    public final android.widget.TextView tvLog;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameTag;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvXxxx;

    /**
     * Starts at -1, with all bits on, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public ItemListBacklogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 11 slots, one per id plus the root. Growing the id table without raising this
        // count would overrun the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivType = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the marker tag means a later bind on this root sees null and throws. The same
        // view therefore can't be wrapped twice.
        this.mboundView0.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[6];
        this.tvBookTime = (android.widget.TextView) bindings[8];
        this.tvBookTimeTag = (android.widget.TextView) bindings[7];
        this.tvLog = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvNameTag = (android.widget.TextView) bindings[3];
        this.tvSex = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvXxxx = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Called last, so every field is already assigned by the time the rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any flag bit remains. It becomes false only after executeBindings sets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and keeps nothing, because the layout has no variables to receive a
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed there is no field to react to, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and resets them in one locked step. A concurrent invalidateAll
            // therefore lands either before or after the reset, never between.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a parent lets its layout params shape the row. With attachToRoot false the
        // caller attaches the row later.
        return (ItemListBacklogBinding)android.databinding.DataBindingUtil.<ItemListBacklogBinding>inflate(inflater, com.cyrovo.doctor.R.layout.item_list_backlog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListBacklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any container, then goes through bind, which enforces the tag
        // check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.item_list_backlog, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListBacklogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListBacklogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. For example, a root from
        // item_list_backlog_index carries a different tag and fails here.
        if (!"layout/item_list_backlog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListBacklogBinding(bindingComponent, view);
    }
}
