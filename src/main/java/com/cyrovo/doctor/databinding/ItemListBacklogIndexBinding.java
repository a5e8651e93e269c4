/*
 * Binds the item_list_backlog_index layout to final fields for the same ten child ids that the
 * plain backlog row uses: title, type icon, name and tag, sex, age, booking time and tag, tvXxxx
 * and log. It is a separate class because it inflates a different layout resource and checks a
 * different marker tag. An instance is created only through inflate or bind, with one tree walk in
 * the constructor to fill the fields. The instance then holds a dirty flag that the rebind clears.
 * Views are changed directly by the caller, because nothing is bound from variables.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.doctor.R;

public class ItemListBacklogIndexBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are layout ids and values are array slots 1 through 10. Index 0 belongs to the root,
     * which has no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_name_tag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_sex, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_book_time_tag, 7);
        sViewsWithIds.put(R.id.tv_book_time, 8);
        sViewsWithIds.put(R.id.tv_xxxx, 9);
        sViewsWithIds.put(R.id.tv_log, 10);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivType;
    /**
     * Private root reference. Outside code gets this LinearLayout through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvBookTime;
    @NonNull
    public final android.widget.TextView tvBookTimeTag;
    @NonNull
    public final android.widget.TextView tvLog;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameTag;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvXxxx;

    /**
     * All bits set at first, so hasPendingBindings returns true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemListBacklogIndexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 11 matches ten mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivType = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is wiped once mapped. For instance, bind called again on this root would compare
        // against null and throw.
        this.mboundView0.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[6];
        this.tvBookTime = (android.widget.TextView) bindings[8];
        this.tvBookTimeTag = (android.widget.TextView) bindings[7];
        this.tvLog = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvNameTag = (android.widget.TextView) bindings[3];
        this.tvSex = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvXxxx = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets the flag to 1 and posts a rebind, which only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single set bit is enough, because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag means a rebind has not yet run since the last invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id gets true back, though no value is kept, because no variables exist on
        // this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since nothing is observed on this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is copied and zeroed together under the lock, so an invalidation arriving
            // from another thread is not swallowed.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListBacklogIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListBacklogIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates item_list_backlog_index into the given
        // parent, attaching only when attachToRoot is true.
        return (ItemListBacklogIndexBinding)android.databinding.DataBindingUtil.<ItemListBacklogIndexBinding>inflate(inflater, com.cyrovo.doctor.R.layout.item_list_backlog_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListBacklogIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListBacklogIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so the row has no container layout params until it is added
        // somewhere.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.item_list_backlog_index, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListBacklogIndexBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListBacklogIndexBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only roots inflated from item_list_backlog_index pass. A plain item_list_backlog root,
        // or a root already wrapped, throws.
        if (!"layout/item_list_backlog_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListBacklogIndexBinding(bindingComponent, view);
    }
}
