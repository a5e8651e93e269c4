/*
 * Maps the team member intro layout onto typed fields and keeps an included action bar binding in
 * step with this one. The static tables tell mapBindings which array slot each view or include
 * fills, and the constructor casts those slots into fields. The dirty-flag methods then schedule
 * and run rebinding. Invalidation, pending checks and executeBindings all reach down into the
 * action bar child, so refreshing this object refreshes the header too. Instances come from the
 * inflate overloads or from bind on a view that still carries this layout's tag.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.doctor.R;

public class ActivityTeamMemberIntroBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root, 1 the included action bar, 2 and 3 the id'd views
        // below. setIncludes(0, ...) says the include sits directly inside slot 0 and its binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar"},
            new int[] {1},
            new int[] {R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_team_leader_spilt, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @Nullable
    public final com.cyrovo.doctor.databinding.ViewActionbarBinding iTitle;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.view.View vTeamLeaderSpilt;
    private long mDirtyFlags = -1L;
    public ActivityTeamMemberIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot, which onFieldChange sees as id 0 and routes to iTitle.
        super(bindingComponent, root, 1);
        // The count 4 has to cover the highest index used in sIncludes and sViewsWithIds; adding a
        // view to either table without raising it would overflow the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iTitle = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        setContainedBinding(this.iTitle);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() matched on, so calling bind() again on this same view
        // would throw because its tag is now null.
        this.llRoot.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.vTeamLeaderSpilt = (android.view.View) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences iTitle.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is kept for a change reported by iTitle. This
                // replaces the initial -1, whose every bit is set.
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation down so the included action bar also rebinds on the next pass.
        iTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as well, so a clean parent with a dirty action bar
        // still reports true.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((com.cyrovo.doctor.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(com.cyrovo.doctor.databinding.ViewActionbarBinding ITitle, int fieldId) {
        // Only field id 0 marks this binding dirty, by OR-ing in 0x1 without clearing 0x2 (0x2 |
        // 0x1 gives 0x3). Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a change that arrives during the
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply; the pass only runs the included binding's
        // pending work.
        executeBindingsOn(iTitle);
    }
    @NonNull
    public static ActivityTeamMemberIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamMemberIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeamMemberIntroBinding)DataBindingUtil.<ActivityTeamMemberIntroBinding>inflate(inflater, R.layout.activity_team_member_intro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeamMemberIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamMemberIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind(), so the layout
        // tag check still applies.
        return bind(inflater.inflate(R.layout.activity_team_member_intro, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTeamMemberIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamMemberIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag and is rejected, with that tag
        // in the message. A view with a null tag fails the same way.
        if (!"layout/activity_team_member_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamMemberIntroBinding(bindingComponent, view);
    }
}
