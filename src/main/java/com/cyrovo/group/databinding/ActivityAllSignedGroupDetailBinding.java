/*
 * Connects the group detail screen's layout to typed view fields, so callers reach the shared
 * action bar, the member list, the tip text, the group rows and the empty-state view without their
 * own lookups. The static block sets where each view lands in a slot array. The constructor fills
 * that array from the inflated tree and copies it into the fields. The static inflate and bind
 * methods build an instance. invalidateAll, hasPendingBindings and executeBindings share the dirty
 * flag and pass each refresh on to the included action bar binding.
 */
package com.cyrovo.group.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.group.R;
import com.cyrovo.healthbase.view.NoPatientView;

public class ActivityAllSignedGroupDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final NoPatientView empty;

    @NonNull
    public final RelativeLayout groupLayout;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView tip;

    @NonNull
    public final RelativeLayout viewAllMembers;

    public ActivityAllSignedGroupDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an 8-slot array: 0 is the root, 1 the included action
        // bar, and 2 to 7 the views keyed by id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.empty = (NoPatientView) bindings[7];
        this.groupLayout = (RelativeLayout) bindings[5];
        this.groupName = (TextView) bindings[6];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Registers the action bar binding as a child, so this binding's rebinds and lifecycle
        // reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root now that bind has checked it.
        this.mboundView01.setTag(null);
        this.memberList = (RecyclerView) bindings[2];
        this.tip = (TextView) bindings[4];
        this.viewAllMembers = (RelativeLayout) bindings[3];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The action bar layout is included under slot 0 (the root), and its binding goes to slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its array slot. For example, member_list maps to 2, so the
        // constructor reads memberList from bindings[2].
        sViewsWithIds.put(R.id.member_list, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.view_all_members, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.group_layout, 5);
        sViewsWithIds.put(R.id.group_name, 6);
        sViewsWithIds.put(R.id.empty, 7);
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // The included action bar is invalidated as well, or its own content would not be
        // refreshed by this call.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding is dirty or if the action bar still has work.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as handled.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and reset under the lock, so an invalidate that comes in during the
            // refresh sets them again.
            this.mDirtyFlags = 0L;
        }

        // This layout binds nothing itself, so the only work is running the action bar's pending
        // bindings.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAllSignedGroupDetailBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_all_signed_group_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so no parent layout params are applied
        // before bind checks the tag.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_all_signed_group_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag is accepted. Any other view throws,
        // with its tag in the message.
        if (!"layout/activity_all_signed_group_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAllSignedGroupDetailBinding(bindingComponent, view);
        }
    }
}
