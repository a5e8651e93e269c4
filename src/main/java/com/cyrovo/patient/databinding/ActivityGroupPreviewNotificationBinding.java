/*
 * Turns the group notification preview screen's view tree into fields: a root RelativeLayout, a
 * content RelativeLayout that holds an included action bar binding, and four TextViews. The static
 * inflate and bind methods create or check the root view and pass it to the constructor. The
 * constructor gathers the views into a seven-slot array through mapBindings and copies them into
 * fields. The super call declares no observed local fields, so mDirtyFlags carries only the
 * full-invalidation bit, and each rebind just forwards to the included action bar binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.patient.R;

public class ActivityGroupPreviewNotificationBinding extends ViewDataBinding {
    /**
     * Here the include sits inside the view in slot 1 (contentLayout) rather than in the root, and
     * its binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of untagged views to slots 3 through 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found through its binding tag in slot 1 rather than by id; the constructor clears that tag
     * once the view is captured.
     */
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Bit 0x1 is the only bit in use, and it is set only by invalidateAll; it is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private final ViewActionbarBinding titleBar;

    public ActivityGroupPreviewNotificationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 observed local fields, which matches onFieldChange returning false for any input.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, slot 1 the content layout, slot 2 the included action bar, and slots
        // 3 to 6 the TextViews found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, ActivityGroupPreviewNotificationBinding.sIncludes, ActivityGroupPreviewNotificationBinding.sViewsWithIds);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Both tagged layouts give up their binding tags here; setRootTag later attaches this
        // binding to the root.
        this.rootLayout.setTag((Object)null);
        this.contentLayout = (RelativeLayout)bindings[1];
        this.contentLayout.setTag((Object)null);
        this.titleBar = (ViewActionbarBinding)bindings[2];
        // Makes the action bar a child binding so executeBindingsOn can drive it from
        // executeBindings.
        this.setContainedBinding(this.titleBar);
        this.tvContent = (TextView)bindings[4];
        this.tvDoctorName = (TextView)bindings[5];
        this.tvTime = (TextView)bindings[6];
        this.tvTitle = (TextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the single flag bit and invalidates the included binding, then schedules a rebind so
     * both are refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Own flags come first; if they are clear, the answer is whatever the included action bar
     * binding reports.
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
     * No variables exist on this binding, so the value is not kept and true is returned for every
     * id.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock before running the included binding, so a change arriving
     * during that run marks the binding dirty again.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityGroupPreviewNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupPreviewNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityGroupPreviewNotificationBinding)DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_group_preview_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupPreviewNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupPreviewNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_group_preview_notification, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupPreviewNotificationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupPreviewNotificationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_group_preview_notification_0 is accepted. A different
        // or missing tag (null never equals the string) raises a RuntimeException that names the
        // tag found.
        if (!"layout/activity_group_preview_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupPreviewNotificationBinding(bindingComponent, view);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(1, new String[] { "view_actionbar" }, new int[] { 2 }, new int[] { R.layout.view_actionbar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_title, 3);
        // Slots must line up with the constructor casts: 3 tvTitle, 4 tvContent, 5 tvDoctorName, 6
        // tvTime.
        ActivityGroupPreviewNotificationBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 4);
        ActivityGroupPreviewNotificationBinding.sViewsWithIds.put(R.id.tv_doctor_name, 5);
        ActivityGroupPreviewNotificationBinding.sViewsWithIds.put(R.id.tv_time, 6);
    }
}
