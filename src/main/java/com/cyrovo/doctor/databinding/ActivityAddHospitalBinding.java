/*
 * Binds the activity_add_hospital layout: a root LinearLayout, an included view_actionbar with its
 * own binding, the editName field and the delete icon. The binding has no variables, so
 * setVariable stores nothing and executeBindings only runs the included binding. A single dirty
 * bit marks a pending rebind, and invalidateAll and hasPendingBindings pass through to the
 * included binding. The static inflate and bind factories reach the constructor through a check of
 * the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;

public class ActivityAddHospitalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    public final ImageView delete;
    public final EditText editName;
    /**
     * The initial value of -1L marks every bit dirty. The constructor's call to invalidateAll then
     * narrows it to the one bit in use, 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddHospitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root, 1 is the included action bar, 2 is editName and 3
        // is delete. These indexes match the ones in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[3];
        this.editName = (EditText) bindings[2];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // The included binding is registered with this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then ties this binding to the root
        // view.
        this.mboundView01.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        // view_actionbar is included under root index 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"view_actionbar"},
                new int[]{1},
                new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        // These two ids map to slots 2 and 3 of the bindings array.
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation reaches the included action bar as well, so both rebind together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind is also reported when only the included binding is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id, even though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll that follows sets
            // a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddHospitalBinding>inflate(inflater, R.layout.activity_add_hospital, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_add_hospital, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddHospitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails the check, and so does one with a null tag.
        // In both cases a RuntimeException is thrown.
        if (!"layout/activity_add_hospital_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddHospitalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
