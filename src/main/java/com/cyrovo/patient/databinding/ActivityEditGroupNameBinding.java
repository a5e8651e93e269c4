/*
 * Binds the edit-group-name screen: a text field for the name, a delete icon, and the content
 * container that also serves as the root, plus the included action bar. The static tables place
 * each view in a fixed slot. The constructor fills the fields from one pass of mapBindings over
 * the root. bind checks the root's layout tag before building anything. There are no variables or
 * observable fields, so a rebind only cascades into the action bar binding.
 */
package com.cyrovo.patient.databinding;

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
import com.cyrovo.patient.R;

public class ActivityEditGroupNameBinding extends ViewDataBinding {
    /**
     * The table has 4 slots: 0 is the root llContent, 1 the action bar include found under slot 0,
     * 2 edit_name and 3 delete_tv.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView deleteTv;
    @NonNull
    public final EditText editName;
    @NonNull
    public final LinearLayout llContent;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    /**
     * Nonzero means work is pending. The constructor starts it at -1 and invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 2);
        // delete_tv comes from com.cyrovo.doctor.R while edit_name comes from
        // com.cyrovo.patient.R. Both must match the ids in the inflated layout.
        sViewsWithIds.put(com.cyrovo.doctor.R.id.delete_tv, 3);
    }

    public ActivityEditGroupNameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 4 covers slots 0 to 3. A smaller count would leave delete_tv, in slot 3,
        // without a place.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteTv = (ImageView) bindings[3];
        this.editName = (EditText) bindings[2];
        (this.llContent = (LinearLayout) bindings[0]).setTag((Object) null);
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // The include must be registered before invalidateAll runs, because invalidateAll calls
        // into it.
        this.setContainedBinding(this.mboundView0);
        this.setRootTag(root);
        // Leaves the binding dirty, so the first pass also binds the action bar.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityEditGroupNameBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, including none, aborts with a RuntimeException that quotes the tag found.
        if (!"layout/activity_edit_group_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupNameBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout id comes from com.cyrovo.doctor.R. The view is inflated detached and then
        // checked by bind.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_edit_group_name, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds this binding itself, which is why the cast to this class
        // holds.
        return (ActivityEditGroupNameBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_edit_group_name, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // The flag is read and reset under the lock, so an invalidateAll that comes later sets
            // it again for the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // If nothing is pending locally, this defers to the include, so work pending in the action
        // bar still counts.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView0.invalidateAll();
        // Requests a later rebind, which runs executeBindings.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is answered with true, and nothing is stored.
        return true;
    }
}
