/*
 * Holds typed references to the views of the fragment_message layout: a search row, a refreshable
 * message list, and empty and network-failure views. Inflating or binding leads to the
 * constructor, where mapBindings walks the tree once and fills an array indexed through
 * sViewsWithIds. The fields are then cast from that array. No data variables exist, so the only
 * state shared across calls is mDirtyFlags, guarded by the instance lock.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;

public class FragmentMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_have_message_list, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_value, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.grey_line, 5);
        sViewsWithIds.put(R.id.refreshView, 6);
        sViewsWithIds.put(R.id.rv_message_list, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.error_view, 9);
    }
    // views
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText editValue;
    @NonNull
    public final NoPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final ImageView greyLine;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final LinearLayout llHaveMessageList;
    /**
     * This is the root view (slot 0), whatever its field name suggests.
     */
    @NonNull
    public final RelativeLayout llMessageList;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final RecyclerView rvMessageList;

    /**
     * Any nonzero value counts as a pending rebind. It begins as all ones, becomes 1 in
     * invalidateAll and returns to 0 in executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: nine id entries plus the root. A view whose cast type here differs from the
        // layout would fail with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[4];
        this.editValue = (EditText) bindings[3];
        this.emptyView = (NoPatientView) bindings[8];
        this.errorView = (NetworkFailureView) bindings[9];
        this.greyLine = (ImageView) bindings[5];
        this.layoutSearch = (RelativeLayout) bindings[2];
        this.llHaveMessageList = (LinearLayout) bindings[1];
        this.llMessageList = (RelativeLayout) bindings[0];
        // Clearing the root's tag makes a second bind call on the same view throw, because its tag
        // check then fails.
        this.llMessageList.setTag(null);
        this.refreshView = (XRefreshView) bindings[6];
        this.rvMessageList = (RecyclerView) bindings[7];
        setRootTag(root);
        // Called last in the constructor so the rebind request sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observables, so no field change can ever schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps a concurrent invalidateAll from being lost between the read and the
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the parent lets the root take layout params from it, and adds the root to that
        // parent when attachToRoot is true.
        return (FragmentMessageBinding)DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are dropped, and bind still checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected string is the tag this layout's root holds right after inflation. Views
        // from other layouts, or roots already bound, are rejected here.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
