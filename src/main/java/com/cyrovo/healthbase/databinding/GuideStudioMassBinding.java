/*
 * Binds the guide_studio_mass layout by collecting seven views into fields: the root at slot 0 and
 * six views with ids at slots 1 to 6. There are no included layouts and no variables, so a binding
 * pass does nothing beyond resetting the dirty flag. Callers obtain instances through the static
 * inflate or bind methods, which reach the constructor only after the root tag check passes.
 */
package com.cyrovo.healthbase.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.healthbase.R;

public class GuideStudioMassBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.Button btnIKnow;
    @NonNull
    public final android.widget.LinearLayout income;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout notice;
    @NonNull
    public final android.widget.LinearLayout picture;
    @NonNull
    public final android.widget.LinearLayout voice;
    @NonNull
    public final android.view.View y;

    static {
        // Null because the layout includes no other layouts, so mapBindings maps views by id
        // alone.
        sIncludes = null;
        // The slot numbers here must match the casts in the constructor: 1 income, 2 notice, 3
        // voice, 4 picture, 5 y, 6 btnIKnow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovo.healthbase.R.id.income, 1);
        sViewsWithIds.put(R.id.notice, 2);
        sViewsWithIds.put(R.id.voice, 3);
        sViewsWithIds.put(R.id.picture, 4);
        sViewsWithIds.put(R.id.y, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.btn_i_know, 6);
    }

    public GuideStudioMassBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 7 entries; slot 0 is taken as the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnIKnow = (android.widget.Button) bindings[6];
        this.income = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notice = (android.widget.LinearLayout) bindings[2];
        this.picture = (android.widget.LinearLayout) bindings[4];
        this.voice = (android.widget.LinearLayout) bindings[3];
        this.y = (android.view.View) bindings[5];
        setRootTag(root);
        // Sets the single dirty bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, so any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, as it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value discarded, since the layout defines no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the same lock that invalidateAll uses; nothing follows
            // because no view depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GuideStudioMassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideStudioMassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; bindingComponent may be null, as its
        // annotation allows.
        return DataBindingUtil.<GuideStudioMassBinding>inflate(inflater, com.cyrovo.doctor.R.layout.guide_studio_mass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuideStudioMassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideStudioMassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent before bind checks the tag.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.guide_studio_mass, null, false), bindingComponent);
    }

    @NonNull
    public static GuideStudioMassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideStudioMassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the root is not tagged
        // layout/guide_studio_mass_0.
        if (!"layout/guide_studio_mass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideStudioMassBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
