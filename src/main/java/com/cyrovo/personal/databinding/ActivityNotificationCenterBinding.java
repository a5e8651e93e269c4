/*
 * Binds the activity_notification_center layout to typed fields: a refresh container with a
 * RecyclerView, an empty-state group with an image, an error view and an included action bar.
 * mapBindings fills seven slots from the static tables, and the constructor casts them into
 * fields. The constructor then calls invalidateAll, which flags the binding and its child and
 * requests a rebind. No variables or observable fields exist here, so executeBindings clears the
 * flag and delegates to the action-bar binding. The static inflate and bind methods all end in the
 * constructor, and bind rejects any root that lacks the layout's generated tag.
 */
package com.cyrovo.personal.databinding;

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
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.personal.R;

public class ActivityNotificationCenterBinding extends ViewDataBinding {
    /**
     * Single include: view_actionbar sits inside the root (slot 0), and its binding is stored in
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 to 6 to the refresh view, list, empty-state layout, empty-state image and
     * error view, in that order.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final ImageView ivNoNotification;
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RelativeLayout rlNoNotification;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final XRefreshView xrvRefresh;
    /**
     * Dirty bits guarded by the instance lock. Starting at -1 marks everything pending until
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrv_refresh, 2);
        sViewsWithIds.put(R.id.rv_notification, 3);
        sViewsWithIds.put(R.id.rl_no_notification, 4);
        sViewsWithIds.put(R.id.iv_no_notification, 5);
        sViewsWithIds.put(R.id.error_view, 6);
    }

    public ActivityNotificationCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local observable fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Produces a seven-entry array whose indexes follow sIncludes and sViewsWithIds. A view
        // absent from both tables is not captured.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errorView = (NetworkFailureView) bindings[6];
        this.ivNoNotification = (ImageView) bindings[5];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Adopting the included binding as a child ties its rebinding to this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, since the root is now owned by this binding.
        this.mboundView01.setTag((Object) null);
        this.rlNoNotification = (RelativeLayout) bindings[4];
        this.rvNotification = (RecyclerView) bindings[3];
        this.xrvRefresh = (XRefreshView) bindings[2];
        setRootTag(root);
        // Requests the first bind pass for this layout and the action bar.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 1, because there is nothing else to track.
            this.mDirtyFlags = 1;
        }
        // Cascades to the action bar so both bindings rebind together.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own state is checked under the lock that writers hold, and the child is asked
            // afterwards.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen atomically, so a flag raised mid-pass is kept for the next
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only the included action bar's pending bindings. This layout has no bound
        // expressions.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding through DataBindingUtil with the layout id, then casts the result
        // to this class.
        return (ActivityNotificationCenterBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_notification_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes the result through bind and its tag
        // check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_notification_center, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotificationCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's generated tag. A null or different tag falls
        // through.
        if ("layout/activity_notification_center_0".equals(view.getTag())) {
            return new ActivityNotificationCenterBinding(bindingComponent, view);
        }
        // Throws instead of casting unrelated views into the fields.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
