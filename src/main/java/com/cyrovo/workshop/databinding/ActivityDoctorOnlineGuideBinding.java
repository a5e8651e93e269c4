/*
 * Gives typed access to the activity_doctor_online_guide layout: a web view, a check row with a
 * toggle, a choose row with a button, a progress overlay with its bar, the root and the included
 * action bar binding. The static block fixes which of nine array slots each view occupies. The
 * constructor then casts mapBindings' filled array by those slot numbers. Callers enter through
 * the inflate overloads or through bind, which rejects any root without the expected layout tag.
 * Nothing is bound to variables, so a rebind pass only forwards to the included action bar.
 */
package com.cyrovo.workshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.cyrovo.common.widget.THWebView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.workshop.R;

public class ActivityDoctorOnlineGuideBinding extends ViewDataBinding {
    /**
     * Says that slot 0, the root, contains one include of view_actionbar, and that its binding is
     * stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 8. The slot number alone decides which field receives each view.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressBar animProgressbar;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final ToggleButton checkbox;
    @NonNull
    public final Button chooseBtn;
    @NonNull
    public final LinearLayout chooseLayout;
    /**
     * Dirty bits, touched only while holding this object's lock.
     */
    private long mDirtyFlags;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RelativeLayout rlUrlProgress;
    @NonNull
    public final THWebView webview;

    public ActivityDoctorOnlineGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 declares that no observable local fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 9 is slot 8 (the progress bar) plus one. A slot at 9 or above in either map
        // would not fit.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.animProgressbar = (ProgressBar) bindings[8];
        this.checkLayout = (LinearLayout) bindings[3];
        this.checkbox = (ToggleButton) bindings[4];
        this.chooseBtn = (Button) bindings[6];
        this.chooseLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Makes the action bar binding a child, so it is executed during this binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once it has been captured, so the same view cannot pass
        // bind's check a second time.
        this.mboundView01.setTag(null);
        this.rlUrlProgress = (RelativeLayout) bindings[7];
        this.webview = (THWebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag, marks the child dirty as well, and requests a rebind. Only the flag write is
     * locked.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this flag is nonzero or the action bar binding has work of its own
     * queued.
     */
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
     * Reports any variable id as handled but stores nothing, since no field reads a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flag under the lock, then runs the child's pending bindings. An
     * invalidation made during the pass sets the flag again for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityDoctorOnlineGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorOnlineGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.cyrovo.doctor.R, while the include in the static block uses
        // this package's R. The cast assumes DataBindingUtil maps the layout to this class.
        return (ActivityDoctorOnlineGuideBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_doctor_online_guide, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorOnlineGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorOnlineGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so parent layout params are dropped, then sends the view
        // through bind for the tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_doctor_online_guide, null, false), bindingComponent);
    }

    public static ActivityDoctorOnlineGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorOnlineGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged anything other than layout/activity_doctor_online_guide_0, null included,
        // ends in a RuntimeException that names the tag.
        if ("layout/activity_doctor_online_guide_0".equals(view.getTag())) {
            return new ActivityDoctorOnlineGuideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The size 9 must match the count that the constructor passes to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webview, 2);
        // The ids here come from three different R classes. Only the slot number decides which
        // field each view is cast into.
        sViewsWithIds.put(com.cyrovo.doctor.R.id.check_layout, 3);
        sViewsWithIds.put(com.faceunity.R.id.checkbox, 4);
        sViewsWithIds.put(R.id.choose_layout, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.choose_btn, 6);
        sViewsWithIds.put(R.id.rl_url_progress, 7);
        sViewsWithIds.put(R.id.anim_progressbar, 8);
    }
}
