/*
 * Binds the item_mine_dynamic layout's tagged views to typed, non-null fields and declares no
 * bound variables, so it only exposes views. The constructor has mapBindings fill an array indexed
 * by the slot numbers in sViewsWithIds, with slot 0 the root, and then casts each slot to its
 * field. Each static inflate and bind overload ends either in DataBindingUtil.inflate or in
 * bind(View, DataBindingComponent), which checks the root's layout tag before constructing.
 * mDirtyFlags is shared state, read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.dynamic.view.ExpandTextView;

public class ItemMineDynamicBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor reads slots 1 to 12 by these numbers, so changing a number here means
        // changing the matching bindings[n] cast as well.
        sViewsWithIds.put(R.id.iv_portrait, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_releaseTime, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.rv_photo, 8);
        sViewsWithIds.put(R.id.ll_share, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.ll_like, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
    }
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RoundImageView ivPortrait;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llItemRoot;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final ExpandTextView tvContent;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReleaseTime;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTitle;

    /**
     * Starts at -1, every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemMineDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots is the root at slot 0 plus the 12 ids mapped in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[5];
        this.ivPortrait = (RoundImageView) bindings[1];
        this.llContent = (LinearLayout) bindings[6];
        this.llItemRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root; setRootTag then stores this binding
        // on the root.
        this.llItemRoot.setTag(null);
        this.llLike = (LinearLayout) bindings[11];
        this.llShare = (LinearLayout) bindings[9];
        this.rvPhoto = (RecyclerView) bindings[8];
        this.tvContent = (ExpandTextView) bindings[7];
        this.tvLike = (TextView) bindings[12];
        this.tvName = (TextView) bindings[2];
        this.tvReleaseTime = (TextView) bindings[4];
        this.tvShare = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // and the read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // No observable fields are registered, so no field change ever requests a rebind.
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
    public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for R.layout.item_mine_dynamic.
        return (ItemMineDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_dynamic, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_mine_dynamic, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMineDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails this check and throws a
        // RuntimeException that quotes the tag it found.
        if (!"layout/item_mine_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineDynamicBinding(bindingComponent, view);
    }
}
