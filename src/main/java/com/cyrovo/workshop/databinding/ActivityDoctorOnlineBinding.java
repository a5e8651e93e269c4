/*
 * Wraps the inflated activity_doctor_online layout and gives callers typed references to its tab
 * strip, its pager, its root and the binding of the included action bar. The static block assigns
 * each of these a slot in a four-slot array. The constructor passes those maps to mapBindings,
 * which walks the view tree once, and then casts each filled slot into its field. The inflate
 * overloads either go through DataBindingUtil or reach the constructor by way of bind, which
 * checks the root's layout tag first. No variables or observable fields are bound, so a refresh
 * only sets a dirty flag and cascades to the included action bar binding.
 */
package com.cyrovo.workshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.workshop.R;

public class ActivityDoctorOnlineBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 0, the root, holds an include of view_actionbar whose binding
     * goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots: the tab strip to 2 and the pager to 3. A view with no entry
     * here gets no slot and no field.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout doctorOnlineTab;
    /**
     * Pending-rebind bits. They are read and written only inside synchronized(this) blocks,
     * because invalidateAll and executeBindings can run on different threads.
     */
    private long mDirtyFlags;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final ViewPager mainPager;

    public ActivityDoctorOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
        // Every bit is set, so the object counts as dirty until invalidateAll narrows the flag to
        // 1.
        this.mDirtyFlags = -1;
        // The size 4 is the highest slot used (3) plus one, which covers the root, the include and
        // the two views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.doctorOnlineTab = (TabLayout) bindings[2];
        this.mainPager = (ViewPager) bindings[3];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Links the action bar binding to this one, so that this binding's passes drive it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. A later bind on the same view would see null
        // and throw.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view, so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then cascades to the child and asks the framework to schedule
     * executeBindings. The cascade runs outside the lock.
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
        // Also checking the child catches work queued directly on the action bar binding while
        // this flag is already 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting before the work means an invalidation that arrives during the pass sets
            // the flag again and is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityDoctorOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDoctorOnlineBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_doctor_online, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
        // bind then validates the tag.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_doctor_online, null, false), bindingComponent);
    }

    public static ActivityDoctorOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_doctor_online_0 is accepted. Any other view,
        // including one this class already bound (its tag is now null), throws a RuntimeException
        // that reports the tag.
        if ("layout/activity_doctor_online_0".equals(view.getTag())) {
            return new ActivityDoctorOnlineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The size 4 matches the slot count that the constructor passes to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.doctor_online_tab, 2);
        sViewsWithIds.put(R.id.main_pager, 3);
    }
}
