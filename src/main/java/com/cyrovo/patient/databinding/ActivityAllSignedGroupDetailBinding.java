/*
 * Binds the signed-group detail screen: the member list, the group name and header rows, a set of
 * notice, voice and picture rows, a tip, and an empty-state view, plus the included action bar. A
 * static id table assigns each captured view a slot. The constructor fills the public fields from
 * the single array that mapBindings builds from the root. bind rejects views that were not
 * inflated from this layout. Rebinding does no work here beyond driving the action bar include,
 * because the screen declares no variables.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.R;

public class ActivityAllSignedGroupDetailBinding extends ViewDataBinding {
    /**
     * The table has 11 slots. Slot 0 is the root LinearLayout and slot 1 the action bar include,
     * found under slot 0. Slots 2 to 10 hold the views listed below, running from member_list in
     * slot 2 to empty in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NoPatientView empty;
    @NonNull
    public final RelativeLayout groupLayout;
    @NonNull
    public final TextView groupName;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final RelativeLayout rlNotice;
    @NonNull
    public final RelativeLayout rlPic;
    @NonNull
    public final RelativeLayout rlVoice;
    @NonNull
    public final TextView tip;
    @NonNull
    public final RelativeLayout viewAllMembers;
    /**
     * Nonzero while a rebind is pending. It starts at -1 in the constructor and is narrowed to 1
     * by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_list, 2);
        // Some ids come from com.cyrovo.doctor.R and others from com.cyrovo.patient.R. Each must
        // resolve to the id the inflated layout really uses, or its slot stays null.
        sViewsWithIds.put(com.cyrovo.doctor.R.id.view_all_members, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.group_layout, 5);
        sViewsWithIds.put(R.id.group_name, 6);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_notice, 7);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_voice, 8);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_pic, 9);
        // Slot 10 is the highest index, which is why mapBindings below is told to expect 11 slots.
        sViewsWithIds.put(R.id.empty, 10);
    }

    public ActivityAllSignedGroupDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Each cast below must match the view type at that id in the layout. A mismatch throws
        // ClassCastException here, during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.empty = (NoPatientView) bindings[10];
        this.groupLayout = (RelativeLayout) bindings[5];
        this.groupName = (TextView) bindings[6];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // This must run before invalidateAll at the end of the constructor, which calls into this
        // include.
        this.setContainedBinding(this.mboundView0);
        (this.mboundView01 = (LinearLayout) bindings[0]).setTag((Object) null);
        this.memberList = (RecyclerView) bindings[2];
        this.rlNotice = (RelativeLayout) bindings[7];
        this.rlPic = (RelativeLayout) bindings[9];
        this.rlVoice = (RelativeLayout) bindings[8];
        this.tip = (TextView) bindings[4];
        this.viewAllMembers = (RelativeLayout) bindings[3];
        // Attaches this binding to the root so it can be looked up from that view later.
        this.setRootTag(root);
        // Leaves the binding marked dirty, so the first pass also runs the include's bindings.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag has to read exactly this layout name with the "_0" suffix, otherwise
        // construction is refused with a RuntimeException.
        if (!"layout/activity_all_signed_group_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllSignedGroupDetailBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, then passes the view
        // through the tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_all_signed_group_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllSignedGroupDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is true, the new view is added to root, and the
        // binding is still returned.
        return (ActivityAllSignedGroupDetailBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_all_signed_group_detail, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a concurrent
            // invalidateAll is not lost but shows up in the next pass.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no local flag set, this reports whatever the included action bar binding reports.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView0.invalidateAll();
        // Queues executeBindings instead of calling it directly.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports success for any variable id, although nothing is kept.
        return true;
    }
}
