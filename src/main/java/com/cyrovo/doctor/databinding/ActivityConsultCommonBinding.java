/*
 * Wraps the activity_consult_common view tree: a root LinearLayout holding an included
 * header_backlog layout and a NoScrollViewPager. The header_backlog layout is bound as a nested
 * HeaderBacklogBinding. The constructor maps the tree once, then registers the header as a
 * contained binding so that rebinding, pending checks and invalidation all pass down to it. Two
 * dirty bits are kept: 1 marks a change reported by the header and 2 marks a full invalidate.
 * executeBindings clears both and then runs the header's own bindings.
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
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.widget.NoScrollViewPager;

public class ActivityConsultCommonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final HeaderBacklogBinding inHeader;
    @NonNull
    public final NoScrollViewPager vpContent;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Three slots: 0 is the root, 1 the included header and 2 vp_content. setIncludes records
        // that the view in slot 0 contains the header_backlog include, whose binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"header_backlog"}, new int[]{1}, new int[]{R.layout.header_backlog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 2);
    }

    public ActivityConsultCommonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, reserves one observed local field, the header, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inHeader = (HeaderBacklogBinding) bindings[1];
        // Makes this binding the header's container, so the header is rebound as part of this
        // binding rather than on its own.
        this.setContainedBinding(this.inHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpContent = (NoScrollViewPager) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityConsultCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_consult_common, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConsultCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConsultCommonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consult_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConsultCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_consult_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityConsultCommonBinding(bindingComponent, view);
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs after the flags are cleared, so the included header applies its own pending changes
        // in the same pass.
        executeBindingsOn(this.inHeader);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock because the header guards its own flags; a pending header makes
        // this binding pending even when its own word is 0.
        if (this.inHeader.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit 2; the header is invalidated directly on the next
            // line instead of through bit 1.
            this.mDirtyFlags = 2L;
        }

        this.inHeader.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Falls through to default, which returns the header handler's result; any other
            // localFieldId leaves changed false.
            case 0:
                changed = this.onChangeInHeader((HeaderBacklogBinding) object, fieldId);
            default:
                return changed;
        }
    }

    private boolean onChangeInHeader(HeaderBacklogBinding header, int fieldId) {
        // Only fieldId 0 counts as a header change. It ORs in bit 1 and leaves bit 2 as it was, so
        // a pending full invalidate survives. Any other field id reports no change.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Accepts any variable id and stores nothing, so setting a variable reports success with no
     * effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
