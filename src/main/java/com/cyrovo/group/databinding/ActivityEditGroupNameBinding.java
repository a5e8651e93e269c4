/*
 * Gives typed access to the rename screen's views: the shared action bar, the name input and the
 * delete icon. The constructor maps the inflated tree into a 4-slot array and assigns the fields
 * from it. The refresh methods all go through one dirty flag and forward to the included action
 * bar binding. Instances come from the static inflate methods, or from bind on a view whose tag
 * matches this layout.
 */
package com.cyrovo.group.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.group.R;

public class ActivityEditGroupNameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    /**
     * A value of -1 marks the binding as pending before anything has run. invalidateAll then sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView deleteTv;

    @NonNull
    public final EditText editName;

    public ActivityEditGroupNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 slots are the root (0), the action bar include (1), editName (2) and deleteTv (3).
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteTv = (ImageView) bindings[3];
        this.editName = (EditText) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Without this call, the action bar would not be rebound together with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The tag was only a marker for bind. It is cleared so the root's tag is free afterwards.
        this.mboundView01.setTag(null);
        // Links this binding to the root view so it can be found from that view again.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Puts the view_actionbar layout inside the root at slot 1.
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        // The key is the id's int value. Here the edit_name id sends that view to slot 2.
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.delete_tv, 3);
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Cascades the invalidation so the action bar is refreshed in the same pass.
        this.mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A dirty child also counts as pending, even when this binding's own flag is 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, and nothing is kept.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the super call passes 0), so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the lock keeps hasPendingBindings consistent with the work
            // about to run.
            this.mDirtyFlags = 0L;
        }

        // All the rebinding work here is delegated to the included action bar.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library, which can attach the result to root when attachToRoot is
        // true.
        return (ActivityEditGroupNameBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_edit_group_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_edit_group_name, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from this layout, or whose tag has already been
        // cleared by an earlier binding.
        if (!"layout/activity_edit_group_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityEditGroupNameBinding(bindingComponent, view);
        }
    }
}
