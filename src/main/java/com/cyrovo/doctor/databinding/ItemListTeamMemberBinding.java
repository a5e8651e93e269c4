/*
 * Wraps a view inflated from item_list_team_member, whose root is a RelativeLayout, and exposes
 * that root plus five children as public fields. The children are a header frame, a
 * RoundImageView, and name, position and description texts. One mapBindings walk in the
 * constructor fills every field, and a dirty flag then schedules a rebind that only clears the
 * flag. The caller sets all content directly, because no variables are bound.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.doctor.R;

public class ItemListTeamMemberBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5. Slot 0 is the root RelativeLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_doctor_header, 1);
        sViewsWithIds.put(R.id.iv_doctor_header, 2);
        sViewsWithIds.put(R.id.tv_doctor_name, 3);
        sViewsWithIds.put(R.id.tv_doctor_position, 4);
        sViewsWithIds.put(R.id.tv_doctor_des, 5);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout flDoctorHeader;
    /**
     * Typed as com.cyrovo.common.widget.RoundImageView, so the view in slot 2 must be that class
     * or the cast fails.
     */
    @NonNull
    public final com.cyrovo.common.widget.RoundImageView ivDoctorHeader;
    @NonNull
    public final android.widget.RelativeLayout rlTeamLeaderInfo;
    @NonNull
    public final android.widget.TextView tvDoctorDes;
    @NonNull
    public final android.widget.TextView tvDoctorName;
    @NonNull
    public final android.widget.TextView tvDoctorPosition;

    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemListTeamMemberBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are the five ids plus the root. Adding an id means raising this number too.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flDoctorHeader = (android.widget.FrameLayout) bindings[1];
        this.ivDoctorHeader = (com.cyrovo.common.widget.RoundImageView) bindings[2];
        this.rlTeamLeaderInfo = (android.widget.RelativeLayout) bindings[0];
        // Unlike the backlog rows, the root here is public. Clearing its marker tag makes a repeat
        // bind on it throw.
        this.rlTeamLeaderInfo.setTag(null);
        this.tvDoctorDes = (android.widget.TextView) bindings[5];
        this.tvDoctorName = (android.widget.TextView) bindings[3];
        this.tvDoctorPosition = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Runs after every field is set. It leaves flag 1 and requests a rebind, which resets that
        // flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen in one locked block, so a flag raised concurrently is not
            // lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent so its layout params apply, adding the view to that
        // parent only if attachToRoot is true.
        return (ItemListTeamMemberBinding)android.databinding.DataBindingUtil.<ItemListTeamMemberBinding>inflate(inflater, com.cyrovo.doctor.R.layout.item_list_team_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the layout tag is verified.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.item_list_team_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListTeamMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTeamMemberBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or one whose tag was already cleared by this
        // constructor, throws here.
        if (!"layout/item_list_team_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListTeamMemberBinding(bindingComponent, view);
    }
}
