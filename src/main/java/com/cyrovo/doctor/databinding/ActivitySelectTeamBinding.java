/*
 * Wraps an inflated activity_select_team tree, giving the team RecyclerView and the tip TextView
 * as fields and holding the included action bar binding as a child. The constructor maps the tree
 * into four slots and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings
 * handle this binding's single flag and then defer to the action bar binding. Instances come from
 * the static inflate and bind methods; bind requires the root tag of this layout.
 */
package com.cyrovo.doctor.databinding;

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
import android.widget.TextView;

import com.cyrovo.doctor.R;

/**
 * Binds activity_select_team. The team list, under a line naming the team chosen last.
 */
public class ActivitySelectTeamBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the view_actionbar include, 2 the list and 3
        // the tip text. The count 4 is repeated in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
        // The ids place the list in slot 2 and the tip text in slot 3.
        sViewsWithIds.put(R.id.tv_tips, 3);
    }
    // views
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTips;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * All bits start set, so the binding counts as dirty until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills the four slots from the include and id tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Registers the action bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after it has served mapping.
        this.mboundView01.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        this.tvTips = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Passes the invalidation to the action bar, so both rebind in one pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child still counts, even when this binding's own flag is zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, keeps nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps any later invalidateAll from being wiped
            // by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The action bar's pending bindings are the only work done.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectTeamBinding>inflate(inflater, R.layout.activity_select_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then binds, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_select_team, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException; with no tag, the message ends in
        // view:null.
        if (!"layout/activity_select_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectTeamBinding(bindingComponent, view);
    }
}
