/*
 * Gives typed, direct access to the views of the item_consult_setting layout, so callers can fill
 * in a title and price choices without looking views up by id. A static inflate or bind call
 * produces the instance, and the constructor walks the view tree once through mapBindings, storing
 * each view in a final field. It then marks the binding dirty and asks for a rebind. The layout
 * has no variables or observable fields, so every change to these views is made by the caller
 * through the public fields.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.doctor.R;

public class ItemConsultSettingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is kept for
     * the root view, so the seven ids take slots 1 through 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rg_group, 2);
        sViewsWithIds.put(R.id.rb_price1, 3);
        sViewsWithIds.put(R.id.rb_price2, 4);
        sViewsWithIds.put(R.id.ll_price3, 5);
        sViewsWithIds.put(R.id.tv_price3_prefix, 6);
        sViewsWithIds.put(R.id.tv_price3, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llItemRoot;
    @NonNull
    public final android.widget.LinearLayout llPrice3;
    @NonNull
    public final android.widget.TextView rbPrice1;
    @NonNull
    public final android.widget.TextView rbPrice2;
    @NonNull
    public final android.widget.LinearLayout rgGroup;
    @NonNull
    public final android.widget.TextView tvPrice3;
    @NonNull
    public final android.widget.TextView tvPrice3Prefix;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start until a rebind
     * clears it.
     */
    private long mDirtyFlags = -1;

    public ItemConsultSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 is the root plus the seven ids above. An id added here needs a matching slot
        // and a larger count, or its view falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llItemRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's marker tag from the root. Afterwards getTag returns null, so a
        // second bind on this same view fails the check in bind.
        this.llItemRoot.setTag(null);
        this.llPrice3 = (android.widget.LinearLayout) bindings[5];
        this.rbPrice1 = (android.widget.TextView) bindings[3];
        this.rbPrice2 = (android.widget.TextView) bindings[4];
        this.rgGroup = (android.widget.LinearLayout) bindings[2];
        this.tvPrice3 = (android.widget.TextView) bindings[7];
        this.tvPrice3Prefix = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves one dirty bit set and schedules executeBindings, which only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set without storing anything, since this layout
            // declares no variables.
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
            // Reading and zeroing under the same lock keeps an invalidateAll from another thread
            // from landing between the two steps. No bound expressions follow, so nothing else
            // runs.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConsultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When a parent is given, its layout params apply to the item. With attachToRoot true the
        // item is added to that parent at once.
        return (ItemConsultSettingBinding)android.databinding.DataBindingUtil.<ItemConsultSettingBinding>inflate(inflater, com.cyrovo.doctor.R.layout.item_consult_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConsultSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container's layout params apply, then passes through
        // bind so the tag is still checked.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.item_consult_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConsultSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsultSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The marker tag sits on the root of a view inflated from this layout. A view from any
        // other layout, or one this class has already wrapped, throws here.
        if (!"layout/item_consult_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultSettingBinding(bindingComponent, view);
    }
}
