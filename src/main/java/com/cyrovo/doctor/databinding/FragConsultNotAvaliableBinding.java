/*
 * Wraps a LinearLayout root holding a text view and a button, both public for the caller to fill
 * and wire. The inflate overloads either hand the work to DataBindingUtil or inflate without a
 * parent and pass through bind, which checks the root's tag before calling the constructor. Dirty
 * state is one bit in a long, set by invalidateAll from the constructor and cleared by
 * executeBindings, each under the instance lock. No view value is ever written.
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
import android.widget.TextView;

import com.cyrovo.doctor.R;

/**
 * Binds frag_consult_not_avaliable.
 */
public class FragConsultNotAvaliableBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text takes slot 1 and the button slot 2, while the root always takes slot 0.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_apply, 2);
    }
    // views
    @NonNull
    public final Button btnApply;
    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragConsultNotAvaliableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 counts the root plus the two mapped ids, and each cast below reads the slot
        // assigned in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind matched, so this root cannot pass bind a second time.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial -1 to the single bit 0x1, then requests a rebind outside the
            // lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, so this stays true from construction until executeBindings
            // runs.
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
            // Zeroing under the lock makes hasPendingBindings return false afterwards. No view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragConsultNotAvaliableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultNotAvaliableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragConsultNotAvaliableBinding>inflate(inflater, R.layout.frag_consult_not_avaliable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragConsultNotAvaliableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultNotAvaliableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return bind(inflater.inflate(R.layout.frag_consult_not_avaliable, null, false), bindingComponent);
    }
    @NonNull
    public static FragConsultNotAvaliableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultNotAvaliableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or null tag throws, naming the tag actually found.
        if (!"layout/frag_consult_not_avaliable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragConsultNotAvaliableBinding(bindingComponent, view);
    }
}
