/*
 * Wraps a LinearLayout root holding two text views and two image views, all public so the caller
 * sets their content and click handling. Each static inflate reaches the constructor either
 * through DataBindingUtil or through bind, which throws unless the root carries this layout's tag.
 * The constructor maps views into an array by the id table, sets one dirty bit and requests a
 * rebind. executeBindings clears the bit and writes nothing to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

/**
 * Binds frag_consult_setting_header. The service switch row above the price list.
 */
public class FragConsultSettingHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title takes slot 1, the two images slots 2 and 3, and the content text slot 4, while
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_question, 2);
        sViewsWithIds.put(R.id.iv_switch2, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ImageView ivSwitch2;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 has every bit set, so the binding is pending before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragConsultSettingHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus four ids. The casts below read them out of table order,
        // each by its assigned index: tvTitle, for example, comes from slot 1 although it is set
        // last.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivQuestion = (ImageView) bindings[2];
        this.ivSwitch2 = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so bind rejects this root from this point on.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Called after every field is assigned, because it schedules executeBindings on this
        // instance.
        invalidateAll();
    }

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
            // True for the initial -1 and for 0x1 alike, since only zero means nothing is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them.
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
            // Zeroed under the same lock invalidateAll takes, so afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragConsultSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragConsultSettingHeaderBinding>inflate(inflater, R.layout.frag_consult_setting_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragConsultSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the inflated root stays unattached before bind checks its tag.
        return bind(inflater.inflate(R.layout.frag_consult_setting_header, null, false), bindingComponent);
    }
    @NonNull
    public static FragConsultSettingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultSettingHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/frag_consult_setting_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragConsultSettingHeaderBinding(bindingComponent, view);
    }
}
