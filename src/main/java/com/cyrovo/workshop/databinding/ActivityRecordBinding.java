/*
 * Binds the record screen's inflated view tree to typed fields. Two static tables decide which
 * view IDs, and which included action-bar layout, go into which slot of a 19-entry array, and the
 * constructor casts each slot into a final field. Instances are created through bind or the
 * inflate overloads. The only state shared across methods is one dirty-flag word guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * and then runs the included title bar's pending bindings. No layout variables or observed fields
 * are declared, so a rebind only has work to do in the title bar.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.todddavies.components.progressbar.ProgressWheel;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.EngTextView;

public class ActivityRecordBinding extends ViewDataBinding {
    /**
     * The size 19 must equal the slot count passed to mapBindings in the constructor. Slot 0 is
     * the root and slot 1 holds the included action bar.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings that the root (slot 0) contains one include, view_actionbar. Its
        // binding object, rather than a plain view, is placed in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"view_actionbar"},
                new int[]{1},
                new int[]{com.cyrovo.workshop.R.layout.view_actionbar});
        // Slots 2 to 18 are views found only by ID. Each slot number here must match the index and
        // cast used for that field in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.workshop.R.id.limit_tip, 2);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.user_manual, 3);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.progress, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.btnRecord, 5);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.time, 6);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.record_status, 7);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_record_again, 8);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.btn_record_again, 9);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_record_again, 10);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_attemp_to_play, 11);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.btn_attemp_to_play, 12);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_attemp_to_play, 13);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_end_play, 14);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.btn_end_play, 15);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_end_play, 16);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.choose_layout, 17);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.choose_btn, 18);
    }

    @NonNull
    public final View btnAttempToPlay;
    @NonNull
    public final View btnEndPlay;
    @NonNull
    public final Button btnRecord;
    @NonNull
    public final View btnRecordAgain;
    @NonNull
    public final Button chooseBtn;
    @NonNull
    public final LinearLayout chooseLayout;
    @NonNull
    public final LinearLayout layoutAttempToPlay;
    @NonNull
    public final LinearLayout layoutEndPlay;
    @NonNull
    public final LinearLayout layoutRecordAgain;
    @NonNull
    public final TextView limitTip;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ProgressWheel progress;
    @NonNull
    public final TextView recordStatus;
    @NonNull
    public final EngTextView time;
    @NonNull
    public final TextView tvAttempToPlay;
    @NonNull
    public final TextView tvEndPlay;
    @NonNull
    public final TextView tvRecordAgain;
    @NonNull
    public final TextView userManual;
    @Nullable
    private final ViewActionbarBinding titleBar;
    /**
     * Starts at -1 with every bit set, so the binding reports pending work until the first
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;

    public ActivityRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange below never
        // reports a change.
        super(bindingComponent, root, 0);
        // Walks the tree once and fills the 19 slots from the two tables. Each cast below must
        // agree with the view type found at its slot, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnAttempToPlay = (View) bindings[12];
        this.btnEndPlay = (View) bindings[15];
        this.btnRecord = (Button) bindings[5];
        this.btnRecordAgain = (View) bindings[9];
        this.chooseBtn = (Button) bindings[18];
        this.chooseLayout = (LinearLayout) bindings[17];
        this.layoutAttempToPlay = (LinearLayout) bindings[11];
        this.layoutEndPlay = (LinearLayout) bindings[14];
        this.layoutRecordAgain = (LinearLayout) bindings[8];
        this.limitTip = (TextView) bindings[2];
        this.titleBar = (ViewActionbarBinding) bindings[1];
        // Makes this binding the container of the title bar's binding, so rebind requests from the
        // child are routed through this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag was already checked in bind. Clearing it frees the tag before
        // setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.progress = (ProgressWheel) bindings[4];
        this.recordStatus = (TextView) bindings[7];
        this.time = (EngTextView) bindings[6];
        this.tvAttempToPlay = (TextView) bindings[13];
        this.tvEndPlay = (TextView) bindings[16];
        this.tvRecordAgain = (TextView) bindings[10];
        this.userManual = (TextView) bindings[3];
        setRootTag(root);
        // Queues the first bind pass, which also covers the title bar.
        invalidateAll();
    }

    /**
     * Sets the single own bit 0x1 and invalidates the title bar as well. requestRebind then
     * schedules executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecordBinding(bindingComponent, view);
    }
}
