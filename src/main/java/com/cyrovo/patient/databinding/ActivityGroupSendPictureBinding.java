/*
 * Turns the group picture-sending screen's view tree into fields: a description EditText and
 * label, three ImageViews, a RelativeLayout, a plain View, a content TextView and an included
 * action bar binding under a private root layout. The static inflate and bind methods create or
 * check the root view and hand it to the constructor. The constructor gathers the views into ten
 * slots through mapBindings and copies them into fields. No variables are bound; titleBar is the
 * one observed field, its changes set a bit in mDirtyFlags, and executeBindings only forwards to
 * it.
 */
package com.cyrovo.patient.databinding;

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
import com.cyrovo.patient.R;

public class ActivityGroupSendPictureBinding extends ViewDataBinding {
    /**
     * The root in slot 0 holds the view_actionbar include, whose binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 through 9 to views located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    /**
     * Private root, found through its binding tag in slot 0 rather than by id.
     */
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
     * Bit 0x1 is set by onChangeTitleBar and bit 0x2 by invalidateAll, always under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityGroupSendPictureBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Declares one observed local field, titleBar, as localFieldId 0.
        super(bindingComponent, root, 1);
        // Starts fully dirty; invalidateAll at the end of the constructor narrows the value to 2.
        this.mDirtyFlags = -1L;
        // Ten slots: 0 root, 1 action bar, 2 to 9 from sViewsWithIds. For example, iv_add_picture
        // maps to slot 7 and becomes ivAddPicture.
        Object[] bindings = mapBindings(bindingComponent, root, 10, ActivityGroupSendPictureBinding.sIncludes, ActivityGroupSendPictureBinding.sViewsWithIds);
        this.etDescription = (EditText)bindings[3];
        this.image = (ImageView)bindings[8];
        this.ivAddPicture = (ImageView)bindings[7];
        this.ivDeletePicture = (ImageView)bindings[9];
        this.llDeleteDescription = (RelativeLayout)bindings[4];
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's binding tag once captured; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag((Object)null);
        this.titleBar = (ViewActionbarBinding)bindings[1];
        // Registers titleBar as a child so executeBindings can drive it through executeBindingsOn.
        this.setContainedBinding(this.titleBar);
        this.tvContent = (TextView)bindings[6];
        this.tvDescription = (TextView)bindings[2];
        this.vLoginDeletePhone = (View)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 2, the full-invalidation mark, invalidates titleBar and then
     * asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending when any own bit is set; otherwise the result comes from titleBar.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    /**
     * With no declared variables, the value is ignored and every id yields true.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Routes localFieldId 0 to onChangeTitleBar; other ids return false and schedule nothing.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitleBar((ViewActionbarBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeTitleBar(final ViewActionbarBinding titleBar, final int fieldId) {
        // fieldId 0 is BR._all, a change of the whole action bar binding. It sets bit 0x1 and
        // returns true to trigger a rebind; any other field id changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock before running titleBar, so a change arriving during that
     * run is kept for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityGroupSendPictureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendPictureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityGroupSendPictureBinding)DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_group_send_picture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupSendPictureBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendPictureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_group_send_picture, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupSendPictureBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendPictureBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_group_send_picture_0. A null tag fails the
        // equals check as well, and the exception message shows whatever tag was found.
        if (!"layout/activity_group_send_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupSendPictureBinding(bindingComponent, view);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[] { "view_actionbar" }, new int[] { 1 }, new int[] { R.layout.view_actionbar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_description, 2);
        // Slots must match the constructor casts: 2 tvDescription, 3 etDescription, 4
        // llDeleteDescription, 5 vLoginDeletePhone, 6 tvContent, 7 ivAddPicture, 8 image, 9
        // ivDeletePicture.
        ActivityGroupSendPictureBinding.sViewsWithIds.put(R.id.et_description, 3);
        ActivityGroupSendPictureBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_delete_description, 4);
        ActivityGroupSendPictureBinding.sViewsWithIds.put(R.id.v_login_delete_phone, 5);
        ActivityGroupSendPictureBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 6);
        ActivityGroupSendPictureBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_add_picture, 7);
        ActivityGroupSendPictureBinding.sViewsWithIds.put(com.faceunity.R.id.image, 8);
        ActivityGroupSendPictureBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_delete_picture, 9);
    }
}
