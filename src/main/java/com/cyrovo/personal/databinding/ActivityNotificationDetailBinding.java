/*
 * Binds the activity_notification_detail layout: a scroll view with title, content and time text,
 * an error view and an included action bar stored as title. Unlike the plain screens, it passes 1
 * to the base class, so the included title binding is also tracked as local observable field 0.
 * onFieldChange routes changes in that field to onChangeTitle, which sets dirty bit 0, while
 * invalidateAll uses bit 1. executeBindings clears both bits and runs the title binding.
 * Construction goes through the static inflate and bind methods, and bind checks the root's layout
 * tag first.
 */
package com.cyrovo.personal.databinding;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.personal.R;

public class ActivityNotificationDetailBinding extends ViewDataBinding {
    /**
     * Places view_actionbar inside the root (slot 0), with its binding in slot 1, which becomes
     * the title field.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 to 6 to the scroll view, three text views and the error view.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NetworkFailureView errorView;
    private final RelativeLayout mboundView0;
    @NonNull
    public final ScrollView svContent;
    @Nullable
    public final ViewActionbarBinding title;
    @NonNull
    public final TextView tvNotificationContent;
    @NonNull
    public final TextView tvNotificationTime;
    @NonNull
    public final TextView tvNotificationTitle;
    /**
     * Bit 0 marks a title change and bit 1 marks a full invalidation. The initial -1 sets both
     * until invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_notification_title, 3);
        sViewsWithIds.put(R.id.tv_notification_content, 4);
        sViewsWithIds.put(R.id.tv_notification_time, 5);
        sViewsWithIds.put(R.id.error_view, 6);
    }

    public ActivityNotificationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable field, id 0, which onFieldChange treats as the title binding.
        super(bindingComponent, root, 1);
        // Fills seven slots. Slot 1 holds the included binding, and the others hold views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errorView = (NetworkFailureView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after bind has verified it.
        this.mboundView0.setTag((Object) null);
        this.svContent = (ScrollView) bindings[2];
        this.title = (ViewActionbarBinding) bindings[1];
        // Makes the action bar a child binding, so it is rebound along with this one.
        setContainedBinding(this.title);
        this.tvNotificationContent = (TextView) bindings[4];
        this.tvNotificationTime = (TextView) bindings[5];
        this.tvNotificationTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, the full-invalidation bit, and leaves bit 0 for title changes. For
            // example, invalidate gives 2, a title change then ORs in 1 to give 3, and
            // executeBindings returns it to 0.
            this.mDirtyFlags = 2;
        }
        // Also invalidates the child, so the action bar refreshes on a full invalidate.
        this.title.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending here even when this binding's own bits
        // are clear.
        if (this.title.hasPendingBindings()) {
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
        // Local field 0 is the title binding. Any other id is not tracked and is reported as no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ViewActionbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ViewActionbarBinding Title, int fieldId) {
        // Only field id 0 marks the title dirty. Any other id returns false without touching the
        // bits.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 0, so a pending full invalidation in bit 1 is kept.
            this.mDirtyFlags |= 1;
        }
        // true tells the base class a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both bits are reset together under the lock. A change that arrives later sets them
            // again for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Rebinds the included title. This layout has no expressions of its own to evaluate.
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class, and the cast depends on that mapping.
        return (ActivityNotificationDetailBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_notification_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through bind's tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_notification_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotificationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's generated root tag is accepted. A null or other tag reaches the
        // throw.
        if ("layout/activity_notification_detail_0".equals(view.getTag())) {
            return new ActivityNotificationDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
