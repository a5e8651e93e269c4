/*
 * Binds the recommend-detail layout: a root LinearLayout holding an included action bar and
 * TextViews for name, time and cash. The constructor fills the fields from the slots mapBindings
 * returns, registers the action bar as a contained binding and marks everything dirty. With no
 * variables, a rebind just clears the flag and rebinds the action bar. Instances come from the
 * inflate overloads or from bind, which checks the root's tag.
 */
package com.cyrovo.personal.databinding;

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
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.personal.R;

public class ActivityRecommendDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvRecommendCash;
    @NonNull
    public final TextView tvRecommendName;
    @NonNull
    public final TextView tvRecommendTime;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Starts with every bit set (-1); the constructor's invalidateAll narrows it to 1 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Five slots: 0 is the root LinearLayout, 1 the included action bar, 2 to 4 the TextViews;
        // the constructor passes the same 5 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        // Maps each view id to its slot, e.g. tv_recommend_cash to 4, which the constructor then
        // casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend_name, 2);
        sViewsWithIds.put(R.id.tv_recommend_time, 3);
        sViewsWithIds.put(R.id.tv_recommend_cash, 4);
    }

    public ActivityRecommendDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind tested; setRootTag then links the root back to
        // this binding.
        this.mboundView01.setTag(null);
        this.tvRecommendCash = (TextView) bindings[4];
        this.tvRecommendName = (TextView) bindings[2];
        this.tvRecommendTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then dirties the action bar before requestRebind
     * so one pass rebinds both.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id without storing anything, as this binding has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock; no expressions read them here, and only the
     * included action bar is rebound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Loads the layout from the com.cyrovo.doctor resource class; the cast relies on
     * DataBindingUtil mapping that layout to this class.
     */
    @NonNull
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecommendDetailBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_recommend_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_recommend_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRecommendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged "layout/activity_recommend_detail_0" is accepted; calling equals on the
     * literal keeps a null tag from throwing NullPointerException, though it still ends in the
     * RuntimeException.
     */
    @NonNull
    public static ActivityRecommendDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_recommend_detail_0".equals(view.getTag())) {
            return new ActivityRecommendDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
