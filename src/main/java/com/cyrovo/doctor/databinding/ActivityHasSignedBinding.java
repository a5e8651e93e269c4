/*
 * Connects the signed-patients list layout to typed view fields; it has no includes, variables or
 * observed fields. The static id table places nine views into slots, and the constructor casts
 * each slot into a public field. The flag word exists only so that invalidateAll and
 * hasPendingBindings behave as the base class expects. executeBindings only clears that word, so
 * any later view updates come from code that uses the fields directly.
 */
package com.cyrovo.doctor.databinding;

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

import com.andview.refreshview.XRefreshView;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;

public class ActivityHasSignedBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings needs only the id table.
        sIncludes = null;
        // Slots 1 to 8 come from ids, and slot 0 is the root, giving nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_title, 1);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.ll_back, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_title, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_patient_count, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.refreshView, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rv_has_signed_list, 6);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.empty_view, 7);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.error_view, 8);
    }
    // views
    @NonNull
    public final NoPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvHasSignedList;
    @NonNull
    public final TextView tvPatientCount;
    @NonNull
    public final TextView tvTitle;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityHasSignedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable field ids, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Returns an array indexed by slot, such as slot 6 for the recycler list and slots 7 and 8
        // for the empty and error views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emptyView = (NoPatientView) bindings[7];
        this.errorView = (NetworkFailureView) bindings[8];
        this.llBack = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that bind checked before this constructor ran.
        this.mboundView0.setTag(null);
        this.refreshView = (XRefreshView) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rvHasSignedList = (RecyclerView) bindings[6];
        this.tvPatientCount = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the initial -1L flags with bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means the whole binding must
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only this flag word decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock, and nothing else is bound, so each pass only marks the
        // binding as clean.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityHasSignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHasSignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds this
        // binding.
        return (ActivityHasSignedBinding)DataBindingUtil.<ActivityHasSignedBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_has_signed, root, attachToRoot, bindingComponent);
    }
    public static ActivityHasSignedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHasSignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind means the tag check below applies to this
        // path too.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_has_signed, null, false), bindingComponent);
    }
    public static ActivityHasSignedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHasSignedBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or null, throws a
        // RuntimeException.
        if (!"layout/activity_has_signed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHasSignedBinding(bindingComponent, view);
    }
}
