/*
 * Binds the activity_aboutapp layout. Its static tables tell mapBindings which views to collect:
 * an included view_actionbar layout at slot 1 and three rows with ids at slots 2 to 4. The layout
 * declares no variables, so a rebind only clears the dirty flag and forwards to the included
 * binding. Instances come from the static inflate and bind methods, which check the root view's
 * tag before constructing.
 */
package com.cyrovo.healthbase.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityAboutappBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout agreement;
    @NonNull
    public final android.widget.RelativeLayout knowCyrovo;
    @Nullable
    private final com.cyrovo.doctor.databinding.ViewActionbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.RelativeLayout praise;

    static {
        // Five slots in all; setIncludes on slot 0 states that the root contains view_actionbar,
        // bound into slot 1 as its own binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar"},
            new int[] {1},
            new int[] {com.cyrovo.healthbase.R.layout.view_actionbar});
        // Maps view ids to slots in the bindings array; the constructor reads slot 2 as praise,
        // slot 3 as agreement and slot 4 as knowCyrovo, so these numbers must match those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovo.healthbase.R.id.praise, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.agreement, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.know_cyrovo, 4);
    }

    public ActivityAboutappBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root once and returns an array of 5, indexed by the slot numbers set up in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.agreement = (android.widget.RelativeLayout) bindings[3];
        this.knowCyrovo = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        // Registers the included binding as a child so that rebinding and lifecycle calls reach
        // it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.praise = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; setting it marks this binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Forwarded because the included binding keeps its own dirty state.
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
        // Counts as pending if either this binding or the included action bar still has work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables declared, any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock so that an invalidateAll arriving later
            // sets them again and is not lost; the copied value is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Lets the included action bar run its own pending bindings.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityAboutappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and returns the binding for it.
        return DataBindingUtil.<ActivityAboutappBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_aboutapp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutappBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the view and binds it through bind.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_aboutapp, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutappBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutappBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_aboutapp_0; any other view, including one
        // with no tag, throws RuntimeException.
        if (!"layout/activity_aboutapp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutappBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
