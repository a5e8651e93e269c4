/*
 * Exposes the ten views of the share dialog layout as typed fields, so callers reach them without
 * looking up ids. The layout has no included layouts, no variables and nothing observed. Binding
 * therefore comes down to mapBindings filling a ten-slot array that the constructor casts into
 * fields. The dirty flags still run the usual cycle: invalidateAll sets a bit, requestRebind
 * schedules a pass, and executeBindings clears the bit without touching any view. Instances come
 * from the inflate overloads or from bind on a view tagged for this layout.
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

import com.cyrovo.doctor.R;

public class DynamicDialogShareCardBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include, so mapBindings gets null here and works only from the id table.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root and is not listed
        // here, so the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_dialog_title, 1);
        sViewsWithIds.put(R.id.ll_share_weixin, 2);
        sViewsWithIds.put(R.id.img_friend, 3);
        sViewsWithIds.put(R.id.ll_share_weixin_circle, 4);
        sViewsWithIds.put(R.id.img_friends, 5);
        sViewsWithIds.put(R.id.ll_share_qq, 6);
        sViewsWithIds.put(R.id.img_qq, 7);
        sViewsWithIds.put(R.id.v_share_spilt, 8);
        sViewsWithIds.put(R.id.iv_share_close, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgFriend;
    @NonNull
    public final android.widget.ImageView imgFriends;
    @NonNull
    public final android.widget.ImageView imgQq;
    @NonNull
    public final android.widget.LinearLayout ivShareClose;
    @NonNull
    public final android.widget.LinearLayout llShareQq;
    @NonNull
    public final android.widget.LinearLayout llShareWeixin;
    @NonNull
    public final android.widget.LinearLayout llShareWeixinCircle;
    /**
     * The root is kept private; callers reach it through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView shareDialogTitle;
    @NonNull
    public final android.view.View vShareSpilt;
    private long mDirtyFlags = -1L;
    public DynamicDialogShareCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0 plus the nine ids at 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgFriend = (android.widget.ImageView) bindings[3];
        this.imgFriends = (android.widget.ImageView) bindings[5];
        this.imgQq = (android.widget.ImageView) bindings[7];
        // Each cast must match the element type in the layout. Slot 9 is cast to LinearLayout, so
        // making that element any other view type fails here with a ClassCastException.
        this.ivShareClose = (android.widget.LinearLayout) bindings[9];
        this.llShareQq = (android.widget.LinearLayout) bindings[6];
        this.llShareWeixin = (android.widget.LinearLayout) bindings[2];
        this.llShareWeixinCircle = (android.widget.LinearLayout) bindings[4];
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag checked by bind(); a second bind() on this view would then throw.
        this.llContainer.setTag(null);
        this.shareDialogTitle = (android.widget.TextView) bindings[1];
        this.vShareSpilt = (android.view.View) bindings[8];
        setRootTag(root);
        // Runs only after all fields are set, so the first rebind is scheduled on a fully built
        // object.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh; with no observed fields there is
                // no other bit to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since the flags
            // start at -1 and invalidateAll then sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock is what turns hasPendingBindings back to false once a pass
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DynamicDialogShareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicDialogShareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DynamicDialogShareCardBinding)DataBindingUtil.<DynamicDialogShareCardBinding>inflate(inflater, R.layout.dynamic_dialog_share_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DynamicDialogShareCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicDialogShareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params; bind() then checks
        // the tag.
        return bind(inflater.inflate(R.layout.dynamic_dialog_share_card, null, false), bindingComponent);
    }
    @NonNull
    public static DynamicDialogShareCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicDialogShareCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout, including one whose tag was cleared by an
        // earlier bind.
        if (!"layout/dynamic_dialog_share_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicDialogShareCardBinding(bindingComponent, view);
    }
}
