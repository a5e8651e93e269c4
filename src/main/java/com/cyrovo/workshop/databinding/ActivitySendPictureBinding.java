/*
 * Binds the send-picture layout's views (a description field, image views and labels) and an
 * included action bar to final fields. mapBindings uses a static include table and a static ID
 * table to fill a 10-slot array, which the constructor casts slot by slot. Construction goes
 * through bind or the inflate overloads. A lock-guarded dirty-flag word links invalidateAll (bit
 * 0x2), onChangeTitleBar (bit 0x1), hasPendingBindings and executeBindings. executeBindings clears
 * the word and runs the title bar's pending bindings.
 */
package com.cyrovo.workshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;

public class ActivitySendPictureBinding extends ViewDataBinding {
    /**
     * Sized to the 10 slots mapBindings fills: the root, the action-bar include, and eight views
     * located by ID.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places the view_actionbar include's binding in slot 1, under the root at index 0.
        sIncludes.setIncludes(0,
                new String[]{"view_actionbar"},
                new int[]{1},
                new int[]{com.cyrovo.workshop.R.layout.view_actionbar});
        // Slots 2 to 9. Every number must match the index read for that field in the constructor,
        // or a field gets the wrong view or a failed cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_description, 2);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.et_description, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_delete_description, 4);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.v_login_delete_phone, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 6);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_add_picture, 7);
        sViewsWithIds.put(com.faceunity.R.id.image, 8);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_delete_picture, 9);
    }

    @NonNull
    public final EditText etDescription;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivAddPicture;
    @NonNull
    public final ImageView ivDeletePicture;
    @NonNull
    public final RelativeLayout llDeleteDescription;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final ViewActionbarBinding titleBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final View vLoginDeletePhone;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ActivitySendPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field (id 0) is declared; onFieldChange treats it as the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etDescription = (EditText) bindings[3];
        this.image = (ImageView) bindings[8];
        this.ivAddPicture = (ImageView) bindings[7];
        this.ivDeletePicture = (ImageView) bindings[9];
        this.llDeleteDescription = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After the tag check in bind the layout marker is no longer needed; clearing it lets
        // setRootTag attach this binding to the root.
        this.rootLayout.setTag(null);
        this.titleBar = (ViewActionbarBinding) bindings[1];
        // Registers this binding as the title bar's container, so the child's rebinds are
        // requested through this binding.
        setContainedBinding(this.titleBar);
        this.tvContent = (TextView) bindings[6];
        this.tvDescription = (TextView) bindings[2];
        this.vLoginDeletePhone = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((ViewActionbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * For example, starting from 0 after a pass, a whole-binding change (fieldId 0) sets the word
     * to 0x1 and returns true. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleBar(ViewActionbarBinding TitleBar, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivitySendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendPictureBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_send_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySendPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_send_picture, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySendPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_send_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendPictureBinding(bindingComponent, view);
    }
}
