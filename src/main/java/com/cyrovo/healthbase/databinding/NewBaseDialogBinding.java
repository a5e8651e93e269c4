/*
 * Binds the new_base_dialog layout, mapping a RelativeLayout root at slot 0 and seven views with
 * ids at slots 1 to 7 into fields. Among them are a title text, a content frame, a close area and
 * two text actions. There are no variables or included layouts, so bindings carry no data and a
 * pass only clears the dirty bit. The static id table is filled when the class loads and is read
 * by mapBindings in each constructor.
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

public class NewBaseDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.LinearLayout ivClose;

    static {
        // No includes, so only the id table guides the view lookup.
        sIncludes = null;
        // Seven ids mapped to slots 1 to 7; the constructor's casts rely on this mapping, so slot
        // 5 is read as the FrameLayout flContent and slot 3 as the LinearLayout ivClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovo.healthbase.R.id.v_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.jph.takephoto.R.id.iv_close, 3);
        sViewsWithIds.put(R.id.v_not_family_doctor, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_safety_cancel, 6);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_safety_sure, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSafetyCancel;
    @NonNull
    public final android.widget.TextView tvSafetySure;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vClose;
    @NonNull
    public final android.view.View vNotFamilyDoctor;

    public NewBaseDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 8: index 0 for the root plus the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flContent = (android.widget.FrameLayout) bindings[5];
        this.ivClose = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSafetyCancel = (android.widget.TextView) bindings[6];
        this.tvSafetySure = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.vClose = (android.view.View) bindings[1];
        this.vNotFamilyDoctor = (android.view.View) bindings[4];
        setRootTag(root);
        // Starts with a dirty bit set so that a first pass is requested at once.
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing any earlier flags, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the bit set by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every call reports success and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable objects are registered.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock; the copy goes unused because nothing in the
            // layout is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout id; the result is this binding type for
        // that layout.
        return DataBindingUtil.<NewBaseDialogBinding>inflate(inflater, com.cyrovo.doctor.R.layout.new_base_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so no container's layout params are applied before bind
        // runs.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.new_base_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static NewBaseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewBaseDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/new_base_dialog_0 with a RuntimeException that
        // quotes the tag it found.
        if (!"layout/new_base_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewBaseDialogBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
