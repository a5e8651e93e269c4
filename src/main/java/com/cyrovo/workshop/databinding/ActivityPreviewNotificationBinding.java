/*
 * Exposes the activity_preview_notification layout's four text views, its root and an inner
 * container. It also exposes the binding of an action bar that is included inside that container
 * rather than directly under the root. The static block sets slot numbers that drive mapBindings,
 * which fills seven slots that the constructor casts into fields. The root and the inner container
 * both have their binding tags cleared once they are captured. With nothing bound, invalidation
 * and execution just mark a flag and cascade to the included action bar binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.workshop.R;

public class ActivityPreviewNotificationBinding extends ViewDataBinding {
    /**
     * Says that the include sits in slot 1, the inner container, not in the root, and that its
     * binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the four text views slots 3 to 6. The root and the container have fixed slots 0 and 1
     * and need no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, guarded by synchronized(this) in each method that reads or writes them.
     */
    private long mDirtyFlags;
    @Nullable
    private final ViewActionbarBinding mboundView11;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ActivityPreviewNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set, so the binding starts dirty before invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        // The size 7 is slot 6 (tvTime) plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The inner container carries a binding tag because it holds the include. It is cleared
        // the same way as the root's tag.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewActionbarBinding) bindings[2];
        // Registers the action bar binding as a child, so this binding's passes execute it.
        setContainedBinding(this.mboundView11);
        this.tvContent = (TextView) bindings[4];
        this.tvDoctorName = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks both this binding and the action bar binding dirty, then asks for a rebind. Only the
     * flag write is locked.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts whether it sits in this flag or in the included binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id without keeping the value, since no field reads one.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always returns false, because the 0 passed to super registered no observable fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock before running the child. An invalidation arriving mid-pass
     * therefore sets it again for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView11);
    }

    public static ActivityPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and builds the binding. The cast assumes that the
        // resource maps to this class.
        return (ActivityPreviewNotificationBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_preview_notification, root, attachToRoot, bindingComponent);
    }

    public static ActivityPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply. bind performs
        // the tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_preview_notification, null, false), bindingComponent);
    }

    public static ActivityPreviewNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the tag layout/activity_preview_notification_0. A view already bound by
        // this class has a null tag and throws.
        if ("layout/activity_preview_notification_0".equals(view.getTag())) {
            return new ActivityPreviewNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The size 7 agrees with the count used in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The first argument, 1, is the index of the container view that holds the include.
        includedLayouts.setIncludes(1, new String[]{"view_actionbar"}, new int[]{2}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_doctor_name, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_time, 6);
    }
}
