/*
 * Binds the signed-all-members activity layout to a typed RecyclerView field for the member list
 * and an included action bar binding. The constructor maps the inflated tree into three slots,
 * keeps the views and schedules a first bind. With no variables held, a bind pass only clears the
 * dirty flag and runs the action bar binding. Instances come from the static inflate and bind
 * methods, which accept only a root tagged with this layout's marker.
 */
package com.cyrovo.patient.databinding;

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
import android.widget.LinearLayout;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.patient.R;

public class ActivitySignedAllMembersBinding extends ViewDataBinding {
    /**
     * Slot 1 holds the binding of the view_actionbar included under the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only member_list gets an id slot, index 2, so bindings[2] is the RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RecyclerView memberList;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivitySignedAllMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the action bar binding, 2 the member list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind checked, after mapping has used it.
        this.mboundView01.setTag(null);
        this.memberList = (RecyclerView) bindings[2];
        setRootTag(root);
        // Marks this binding and the action bar dirty and requests a rebind, so the first pass
        // runs without an explicit call.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_list, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit for a full refresh. The initial -1 also counts as dirty
            // until the first pass clears it.
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirtiness answers first; only a clean binding falls through to the included
            // action bar's state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so an invalidation racing this pass is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySignedAllMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignedAllMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true, and the marker tag is checked on the
        // inflated layout.
        return DataBindingUtil.<ActivitySignedAllMembersBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_signed_all_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignedAllMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignedAllMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and routes through bind for the tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_signed_all_members, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignedAllMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignedAllMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's marker, such as a view from another layout, with a
        // RuntimeException.
        if (!"layout/activity_signed_all_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignedAllMembersBinding(bindingComponent, view);
    }
}
