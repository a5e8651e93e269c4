/*
 * Turns the group notification compose screen's view tree into public fields: title and content
 * EditTexts with their labels, a length TextView, several RelativeLayouts, a plain View and an
 * included action bar binding. The static inflate and bind methods create or check the root view
 * and pass it to the constructor. The constructor gathers the views into a ten-slot array with
 * mapBindings and copies each into a field. No variables are bound; the included titleBar is the
 * single observed field, a change in it sets a bit in mDirtyFlags, and executeBindings only
 * forwards to that included binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.patient.R;

public class ActivityGroupSendNotificationBinding extends ViewDataBinding {
    /**
     * The root view (slot 0, rlContent) holds the view_actionbar include, whose binding goes into
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 through 9 to views located by id; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
     * Bit 0x1 comes from onChangeTitleBar and bit 0x2 from invalidateAll; both are read and
     * written under synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityGroupSendNotificationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed local field: localFieldId 0 is titleBar, which onFieldChange sends to
        // onChangeTitleBar.
        super(bindingComponent, root, 1);
        // All bits start set so the binding is dirty from the start; invalidateAll below narrows
        // the value to 2.
        this.mDirtyFlags = -1L;
        // Ten slots: 0 is the root, 1 the action bar, and 2 to 9 come from sViewsWithIds. For
        // example, id et_title maps to slot 3 and so becomes etTitle.
        Object[] bindings = mapBindings(bindingComponent, root, 10, ActivityGroupSendNotificationBinding.sIncludes, ActivityGroupSendNotificationBinding.sViewsWithIds);
        this.etContent = (EditText)bindings[8];
        this.etTitle = (EditText)bindings[3];
        this.llDeleteTitle = (RelativeLayout)bindings[4];
        this.rlContent = (RelativeLayout)bindings[0];
        // The root is the only tagged plain view; its tag is cleared once captured, and setRootTag
        // then stores this binding on it.
        this.rlContent.setTag((Object)null);
        this.rlNotificationContent = (RelativeLayout)bindings[7];
        this.titleBar = (ViewActionbarBinding)bindings[1];
        // Registers titleBar as a child binding so that executeBindingsOn runs it during
        // executeBindings.
        this.setContainedBinding(this.titleBar);
        this.tvContent = (TextView)bindings[6];
        this.tvLength = (TextView)bindings[9];
        this.tvTitle = (TextView)bindings[2];
        this.vLoginDeletePhone = (View)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, so a pending titleBar bit is folded into the full
            // invalidation. The included binding is invalidated before the rebind request.
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work when any own bit is set; otherwise it asks titleBar, so a dirty action
     * bar alone still makes this binding pending.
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
     * Nothing is declared as a variable, so the value is dropped and true comes back for any id.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Only the observed titleBar at localFieldId 0 is handled. Other ids return false, which means
     * no rebind.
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
        // fieldId 0 is BR._all, a change of the whole included binding. It sets bit 0x1 and
        // returns true so the base class schedules a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags inside the lock first, so updates made while titleBar runs its
     * bindings mark a new pass instead of being wiped.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityGroupSendNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityGroupSendNotificationBinding)DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_group_send_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupSendNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendNotificationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_group_send_notification, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupSendNotificationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendNotificationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Expects the root tag layout/activity_group_send_notification_0. Any other tag, including
        // null (equals returns false), throws with the tag in the message, so a wrong view is
        // never cast into these fields.
        if (!"layout/activity_group_send_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupSendNotificationBinding(bindingComponent, view);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[] { "view_actionbar" }, new int[] { 1 }, new int[] { R.layout.view_actionbar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_title, 2);
        // Each number must match its cast in the constructor: 2 tvTitle, 3 etTitle, 4
        // llDeleteTitle, 5 vLoginDeletePhone, 6 tvContent, 7 rlNotificationContent, 8 etContent, 9
        // tvLength.
        ActivityGroupSendNotificationBinding.sViewsWithIds.put(R.id.et_title, 3);
        ActivityGroupSendNotificationBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_delete_title, 4);
        ActivityGroupSendNotificationBinding.sViewsWithIds.put(R.id.v_login_delete_phone, 5);
        ActivityGroupSendNotificationBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 6);
        ActivityGroupSendNotificationBinding.sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_notification_content, 7);
        ActivityGroupSendNotificationBinding.sViewsWithIds.put(R.id.et_content, 8);
        ActivityGroupSendNotificationBinding.sViewsWithIds.put(R.id.tv_length, 9);
    }
}
