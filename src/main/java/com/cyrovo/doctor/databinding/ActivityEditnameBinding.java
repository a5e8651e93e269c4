/*
 * Wraps the activity_editname view tree: a root LinearLayout holding an included view_actionbar
 * and a name EditText. The view_actionbar include is bound as a nested ViewActionbarBinding. The
 * names differ from the sibling bindings: mboundView0 is the included action bar binding and
 * mboundView01 is the root layout. No local fields are observed, so a single dirty bit 1 serves
 * for invalidation. Rebinding, pending checks and invalidation are all forwarded to the included
 * binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;

public class ActivityEditnameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editName;
    /**
     * Private, so callers cannot reach the included action bar; it is taken from slot 1 despite
     * the 0 in its name.
     */
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: 0 is the root, 1 the action bar include and 2 edit_name; the include is
        // recorded as a child of the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 2);
    }

    public ActivityEditnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editName = (EditText) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Makes this binding the action bar's container, so the action bar is rebound with this
        // binding instead of separately.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after bind has checked it; setRootTag below then
        // attaches this binding to the root.
        this.mboundView01.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before the constructor maps the
        // tree.
        return bind(inflater.inflate(R.layout.activity_editname, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditnameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_editname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditnameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is missing or names another layout, putting the tag it found in
        // the exception message.
        if (!"layout/activity_editname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityEditnameBinding(bindingComponent, view);
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs after the flags are reset, so the included action bar applies its pending changes
        // in the same pass.
        executeBindingsOn(this.mboundView0);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Consulted only when this binding's own word is 0, and read without holding this
        // binding's lock.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here; the action bar is invalidated separately on the next
            // line.
            this.mDirtyFlags = 1L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * With no observed fields, no change is ever reported and no dirty bit is set.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
