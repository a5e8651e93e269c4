/*
 * Binds the group detail layout that has management controls. Next to the member list and group
 * rows, it exposes a delete row and an exit button. Slots are set once in the static block. The
 * constructor fills a 10-slot array from the view tree and assigns each public field from its
 * slot. Invalidation and pending checks combine this binding's dirty flag with the included action
 * bar binding, and executeBindings only forwards to that child. The static factories either
 * inflate this layout or validate an existing root by its tag before wrapping it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.group.R;
import com.cyrovo.healthbase.view.NoPatientView;

public class ActivityGroupDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    /**
     * All bits set at the start, so a check made before the first rebind reports pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final NoPatientView empty;

    @NonNull
    public final Button exitBtn;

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

    public ActivityGroupDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: root 0, action bar include 1, and ids 2 to 9 as listed in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Fields are read by slot, not by id. For example, delete_layout is registered at 7, so it
        // is read from bindings[7].
        this.deleteLayout = (LinearLayout) bindings[7];
        this.empty = (NoPatientView) bindings[9];
        this.exitBtn = (Button) bindings[8];
        this.groupLayout = (RelativeLayout) bindings[5];
        this.groupName = (TextView) bindings[6];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Makes the action bar binding a child, so rebinds on this binding also drive it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root after mapping.
        this.mboundView01.setTag(null);
        this.memberList = (RecyclerView) bindings[2];
        this.tip = (TextView) bindings[4];
        this.viewAllMembers = (RelativeLayout) bindings[3];
        // Associates this binding with its root view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The action bar is included in the root and receives slot 1.
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_list, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.view_all_members, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.group_layout, 5);
        sViewsWithIds.put(R.id.group_name, 6);
        // Ids are looked up by int value, so entries from either resource class are matched the
        // same way.
        sViewsWithIds.put(R.id.delete_layout, 7);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.exit_btn, 8);
        // The empty view takes the last slot, 9, which is why the array has 10 entries.
        sViewsWithIds.put(R.id.empty, 9);
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Invalidating only this binding's flag would leave the included action bar stale.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports the child's pending work when this binding's own flag is already 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields, no field change can ask for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset happen together under the lock.
            this.mDirtyFlags = 0L;
        }

        // Runs the action bar's pending bindings. This layout has no expressions of its own.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupDetailBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_group_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_group_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag means the view is not this layout's root, and a
        // RuntimeException is thrown.
        if (!"layout/activity_group_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityGroupDetailBinding(bindingComponent, view);
        }
    }
}
