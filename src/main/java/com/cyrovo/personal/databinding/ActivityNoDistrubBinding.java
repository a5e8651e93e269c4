/*
 * Binds the views of the activity_no_distrub layout, taken from the com.cyrovo.doctor resources,
 * to typed fields and passes rebinding on to the included action-bar binding. The static tables
 * tell mapBindings which of seven slots each view fills. The constructor casts those slots into
 * fields, then calls invalidateAll to mark everything dirty and schedule a first pass. Nothing
 * here is observed or bound to a variable, so executeBindings only clears the dirty flag and runs
 * the included binding. Instances come from the inflate and bind factories, and the root view must
 * carry this layout's generated tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.personal.R;

public class ActivityNoDistrubBinding extends ViewDataBinding {
    /**
     * Declares the single include: the root in slot 0 contains view_actionbar, and that child
     * binding is stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 2 to 6. Slots 0 and 1 are filled by the root and by the
     * include instead.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llContent;
    private final ViewActionbarBinding mboundView0;
    @NonNull
    public final RelativeLayout rlBeginTime;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final ToggleButton tbNewsSwitch;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvEndTime;
    /**
     * Pending-rebind bits, read and written under this object's lock. The initial -1 sets every
     * bit until invalidateAll narrows it to the value 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_news_switch, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_begin_time, 3);
        sViewsWithIds.put(R.id.tv_begin_time, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_end_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
    }

    public ActivityNoDistrubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local observable fields, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns seven entries indexed as the static tables
        // define. Slot 1 holds a binding object, not a view.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[0];
        // The root LinearLayout's string tag, which bind has already checked, is cleared once the
        // view is claimed.
        this.llContent.setTag((Object) null);
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Registers the action-bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.rlBeginTime = (RelativeLayout) bindings[3];
        this.rlEndTime = (RelativeLayout) bindings[5];
        this.tbNewsSwitch = (ToggleButton) bindings[2];
        this.tvBeginTime = (TextView) bindings[4];
        this.tvEndTime = (TextView) bindings[6];
        setRootTag(root);
        // Schedules the first pass, which reaches the action bar through invalidateAll.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only the value 1 is used, because nothing else in this binding can become dirty.
            this.mDirtyFlags = 1;
        }
        // The child is invalidated as well, so one call here also refreshes the action bar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included action bar has some.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting under the lock means a change that arrives during this pass
            // sets the flag again and gets its own later pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is the included binding's.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityNoDistrubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoDistrubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, and the cast relies on
        // this layout mapping to this class.
        return (ActivityNoDistrubBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_no_distrub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoDistrubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoDistrubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_no_distrub, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoDistrubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoDistrubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with no tag, falls through to the exception.
        if ("layout/activity_no_distrub_0".equals(view.getTag())) {
            return new ActivityNoDistrubBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
