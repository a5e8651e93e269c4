/*
 * Binds the send-notification layout's views, two edit fields with their labels plus an included
 * action bar, to final fields. mapBindings fills a 10-slot array from a static include table and a
 * static ID table, and the constructor casts each slot. Construction goes through bind or the
 * inflate overloads. One dirty-flag word under the instance lock is shared by all methods.
 * invalidateAll sets bit 0x2 and onChangeTitleBar sets bit 0x1 when the title bar changes as a
 * whole; executeBindings clears both before running the title bar's own pending bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;

public class ActivitySendNotificationBinding extends ViewDataBinding {
    /**
     * The 10 entries match the slot count given to mapBindings: root at 0, the included action bar
     * at 1, and ID-only views at 2 to 9.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root (index 0), and its binding object lands in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"view_actionbar"},
                new int[]{1},
                new int[]{com.cyrovo.workshop.R.layout.view_actionbar});
        // Each slot number here must match the index cast into the corresponding field in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_title, 2);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.et_title, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_delete_title, 4);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.v_login_delete_phone, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 6);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_notification_content, 7);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.et_content, 8);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_length, 9);
    }

    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final RelativeLayout llDeleteTitle;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlNotificationContent;
    @Nullable
    public final ViewActionbarBinding titleBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLength;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLoginDeletePhone;
    /**
     * Starting at -1 sets both bits, so work is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivitySendNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares a single observed local field, id 0, which onFieldChange maps to the
        // title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[8];
        this.etTitle = (EditText) bindings[3];
        this.llDeleteTitle = (RelativeLayout) bindings[4];
        this.rlContent = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind verified, so setRootTag can store this binding on the
        // root.
        this.rlContent.setTag(null);
        this.rlNotificationContent = (RelativeLayout) bindings[7];
        this.titleBar = (ViewActionbarBinding) bindings[1];
        // Makes this binding the title bar's container, so the child's rebind requests pass
        // through here.
        setContainedBinding(this.titleBar);
        this.tvContent = (TextView) bindings[6];
        this.tvLength = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[2];
        this.vLoginDeletePhone = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses bit 0x2, leaving bit 0x1 free to record title-bar changes separately. The title bar is
     * then invalidated too, and a rebind is scheduled.
     */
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
     * Only fieldId 0 counts. After invalidateAll the word is 0x2; a whole-binding change then
     * makes it 0x3, and any other fieldId returns false and leaves it unchanged.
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
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendNotificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_send_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_send_notification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySendNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_send_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendNotificationBinding(bindingComponent, view);
    }
}
