/*
 * Binds the popup_postponed layout's tagged views to typed fields and declares no bound variables.
 * The constructor has mapBindings place each view in the slot given by sViewsWithIds and then
 * casts each slot, keeping the FrameLayout root private. The static inflate and bind overloads all
 * end in DataBindingUtil.inflate or in the tag-checked bind. mDirtyFlags is guarded by the
 * instance lock and is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class PopupPostponedBinding extends ViewDataBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 9; slot 0 is the FrameLayout root, so a renumbered id must move
     * its constructor cast too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rg_parent, 2);
        sViewsWithIds.put(R.id.rb_reason1, 3);
        sViewsWithIds.put(R.id.rb_reason2, 4);
        sViewsWithIds.put(R.id.rb_reason3, 5);
        sViewsWithIds.put(R.id.tv_update_reason, 6);
        sViewsWithIds.put(R.id.ll_option, 7);
        sViewsWithIds.put(R.id.tv_yes, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llOption;
    /**
     * The root is held privately, unlike the public child fields.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final CheckBox rbReason1;
    @NonNull
    public final CheckBox rbReason2;
    @NonNull
    public final CheckBox rbReason3;
    /**
     * rgParent is a LinearLayout that holds the three CheckBox reasons, so no radio-group rule
     * ties them together here.
     */
    @NonNull
    public final LinearLayout rgParent;
    @NonNull
    public final TextView tvCancel;
    /**
     * Typed as EditText, so the user can type free text into this field.
     */
    @NonNull
    public final EditText tvUpdateReason;
    @NonNull
    public final TextView tvYes;

    /**
     * -1 sets every bit, so the binding reports pending from the start.
     */
    private long mDirtyFlags = -1;

    public PopupPostponedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root at index 0 plus the nine mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[1];
        this.llOption = (LinearLayout) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        this.rbReason1 = (CheckBox) bindings[3];
        this.rbReason2 = (CheckBox) bindings[4];
        this.rbReason3 = (CheckBox) bindings[5];
        this.rgParent = (LinearLayout) bindings[2];
        this.tvCancel = (TextView) bindings[9];
        this.tvUpdateReason = (EditText) bindings[6];
        this.tvYes = (TextView) bindings[8];
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so a concurrent executeBindings cannot clear a half-set state.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupPostponedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupPostponedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil choose the binding class for R.layout.popup_postponed; the cast
        // assumes it is this one.
        return (PopupPostponedBinding) DataBindingUtil.inflate(inflater, R.layout.popup_postponed, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static PopupPostponedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupPostponedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.popup_postponed, null, false), bindingComponent);
    }

    @NonNull
    public static PopupPostponedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupPostponedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for popup_postponed passes; any other tag, including null, throws
        // with that tag in the message.
        if (!"layout/popup_postponed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupPostponedBinding(bindingComponent, view);
    }
}
