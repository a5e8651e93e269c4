/*
 * Gives typed access to the views of the add-members screen: a search box with a delete icon, a
 * pull-refresh list, empty and network-failure views, btnSure and the shared action bar. The views
 * are located once in the constructor and never change. Because the layout declares no variables,
 * a binding pass only forwards to the included action bar. Use inflate or bind to obtain one; bind
 * refuses views from any other layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.R;

/**
 * Binds activity_add_members.
 */
public class ActivityAddMembersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the action-bar include at 1, and the seven views with ids at
        // 2 through 8, in the order put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_value, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.refreshView, 4);
        sViewsWithIds.put(R.id.patient_list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
    }
    // views
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText editValue;
    @NonNull
    public final NoPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final XRefreshView refreshView;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * -1 marks every bit dirty, so a fresh binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityAddMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 9 entries, indices 0 to 8, matching the slots above; each cast below
        // assumes its slot holds that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[8];
        this.delete = (ImageView) bindings[3];
        this.editValue = (EditText) bindings[2];
        this.emptyView = (NoPatientView) bindings[6];
        this.errorView = (NetworkFailureView) bindings[7];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it.
        this.mboundView01.setTag(null);
        this.patientList = (RecyclerView) bindings[5];
        this.refreshView = (XRefreshView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit requests one full pass, and the action bar is invalidated too
            // so both rebind together.
            mDirtyFlags = 0x1L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock that invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the action bar's pending bindings.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddMembersBinding>inflate(inflater, R.layout.activity_add_members, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view is created detached.
        return bind(inflater.inflate(R.layout.activity_add_members, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout from being bound here, where the casts in
        // the constructor would otherwise fail.
        if (!"layout/activity_add_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMembersBinding(bindingComponent, view);
    }
}
