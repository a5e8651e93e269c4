/*
 * Wraps an inflated activity_settings tree and exposes the logout button and the four setting rows
 * as fields, with the included action bar binding held as a child. The constructor maps the tree
 * once into seven slots, registers the child and marks itself dirty. Each rebind only clears this
 * binding's flag and runs the action bar's pending bindings, so the rows carry no bound values.
 * Callers obtain it through inflate or bind, and bind first checks the root's layout tag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrovo.doctor.R;

/**
 * Binds activity_settings.
 */
public class ActivitySettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout and 1 the view_actionbar include, followed by
        // the four rows in slots 2 to 5 and the logout button in slot 6. The size must equal the 7
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_change_pass, 2);
        sViewsWithIds.put(R.id.rl_no_disturb, 3);
        sViewsWithIds.put(R.id.rl_change_phone, 4);
        sViewsWithIds.put(R.id.rl_about, 5);
        // For example, btn_logout maps to 6, so the constructor reads the button from bindings[6].
        sViewsWithIds.put(R.id.btn_logout, 6);
    }
    // views
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlChangePass;
    @NonNull
    public final RelativeLayout rlChangePhone;
    @NonNull
    public final RelativeLayout rlNoDisturb;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * All bits start set; the first executeBindings resets them to zero.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills all seven slots in one walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLogout = (Button) bindings[6];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Registers the action bar binding as a child, so it rebinds through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping no longer needs it.
        this.mboundView01.setTag(null);
        this.rlAbout = (RelativeLayout) bindings[5];
        this.rlChangePass = (RelativeLayout) bindings[2];
        // The change-phone row sits in slot 4 and the no-disturb row in slot 3. Field order here
        // does not follow slot order.
        this.rlChangePhone = (RelativeLayout) bindings[4];
        this.rlNoDisturb = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated in the same call, so a single rebind covers it.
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
        // When this binding's own flag is clear, the child's pending state decides the answer.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set: any id is accepted, nothing is kept, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means an invalidateAll made afterwards
            // survives this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done is running the action bar's pending bindings.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or untagged, throws a RuntimeException that shows
        // the tag it found.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
