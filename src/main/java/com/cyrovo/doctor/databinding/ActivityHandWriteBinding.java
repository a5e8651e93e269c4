/*
 * Connects the hand-writing layout to typed view fields and keeps the included action bar binding
 * in step with this one. The static tables tell mapBindings where each view and the include go in
 * its slot array, and the constructor casts each slot into a field. invalidateAll and the action
 * bar change callback set bits in a lock-guarded flag word. hasPendingBindings reads that word,
 * and executeBindings clears it and passes the rebind on to the action bar binding.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;

public class ActivityHandWriteBinding extends ViewDataBinding {
    
    /**
     * The include is a child of slot 0, and its binding takes slot 1 of the 7-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 6 so that mapBindings can place each view it finds by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[]{"view_actionbar"},
            new int[]{1},
            new int[]{com.cyrovo.doctor.R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.doctor.R.id.textView2, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_clear_signed, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_handwrite_clear, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.signature_pad, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_sign_tips, 6);
    }
    // views
    @Nullable
    public final com.cyrovo.doctor.databinding.ViewActionbarBinding iTitle;
    @NonNull
    public final LinearLayout llClearSigned;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SignaturePad signaturePad;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvHandwriteClear;
    @NonNull
    public final TextView tvSignTips;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityHandWriteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable field id, which onFieldChange receives as 0
        // for the action bar binding.
        super(bindingComponent, root, 1);
        // Walks the view tree once: slot 0 is the root, 1 the action bar binding, and 2 to 6 the
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iTitle = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        // Registers the action bar binding as a child, so its work runs as part of this binding's
        // pass.
        setContainedBinding(this.iTitle);
        this.llClearSigned = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag was already checked by bind before this constructor ran, so
        // clearing it here is safe for that check.
        this.mboundView0.setTag(null);
        this.signaturePad = (SignaturePad) bindings[5];
        this.textView2 = (TextView) bindings[2];
        this.tvHandwriteClear = (TextView) bindings[4];
        this.tvSignTips = (TextView) bindings[6];
        setRootTag(root);
        // Overwrites the initial all-bits-set word (-1L) with the invalidate-all bit and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while bit 0x1 is kept for changes reported by the
                // action bar binding.
                mDirtyFlags = 0x2L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar binding counts too, even when this binding's own flags
        // are zero.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports every variable id as set without storing anything, and executeBindings reads no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((com.cyrovo.doctor.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for the all-fields id; any other field id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeITitle(com.cyrovo.doctor.databinding.ViewActionbarBinding ITitle, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the same lock that invalidateAll uses, so a bit set
        // concurrently either makes it into the copy or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work done here is running the action bar binding's pending bindings.
        executeBindingsOn(iTitle);
    }
    public static ActivityHandWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHandWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityHandWriteBinding)DataBindingUtil.<ActivityHandWriteBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_hand_write, root, attachToRoot, bindingComponent);
    }
    public static ActivityHandWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHandWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_hand_write, null, false), bindingComponent);
    }
    public static ActivityHandWriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHandWriteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or null, makes this throw.
        if (!"layout/activity_hand_write_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHandWriteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): iTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
