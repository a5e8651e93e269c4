/*
 * Gives typed, final references to the views of one inflated layout, plus a nested action bar
 * binding. The static block describes the layout: the root sits in slot 0, an included
 * view_actionbar layout's binding in slot 1, and views found by id in slots 2 to 18. The
 * constructor has mapBindings fill a 19-slot array by those rules and casts each slot to its
 * field. The static inflate and bind methods are the entry points, and bind accepts only a view
 * whose tag names this layout. No variables or observable fields are bound, so rebinding only
 * clears a dirty flag and forwards to the action bar binding.
 */
package com.cyrovo.patient.databinding;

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
import com.cyrovo.patient.R;

public class ActivityGroupSendRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1,
     * executeBindings clears it to 0, and hasPendingBindings reports whether it is non-zero.
     */
    private long mDirtyFlags = -1L;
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
    /**
     * Binding of the included action bar layout. It is linked as a contained binding, and this
     * class forwards invalidateAll, hasPendingBindings and executeBindings to it.
     */
    @Nullable
    private final ViewActionbarBinding mboundView0;
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView01;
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

    static {
        // 19 is the total slot count: the root, one include and seventeen id-mapped views. It must
        // match the count passed to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        // Declares that the root in slot 0 contains one include named view_actionbar, inflated
        // from R.layout.view_actionbar, whose binding goes in slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot. For example, R.id.progress maps to 4, so
        // bindings[4] becomes the progress field.
        sparseIntArray.put(R.id.limit_tip, 2);
        sViewsWithIds.put(R.id.user_manual, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.btnRecord, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.record_status, 7);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_record_again, 8);
        sViewsWithIds.put(R.id.btn_record_again, 9);
        sViewsWithIds.put(R.id.tv_record_again, 10);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_attemp_to_play, 11);
        sViewsWithIds.put(R.id.btn_attemp_to_play, 12);
        sViewsWithIds.put(R.id.tv_attemp_to_play, 13);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_end_play, 14);
        sViewsWithIds.put(R.id.btn_end_play, 15);
        sViewsWithIds.put(R.id.tv_end_play, 16);
        sViewsWithIds.put(R.id.choose_layout, 17);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.choose_btn, 18);
    }

    public ActivityGroupSendRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and places each matched view, and the include's binding,
        // in its slot of the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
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
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Links the action bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, which bind used to recognise the layout. setRootTag then
        // records this binding on the root instead.
        this.mboundView01.setTag(null);
        this.progress = (ProgressWheel) bindings[4];
        this.recordStatus = (TextView) bindings[7];
        this.time = (EngTextView) bindings[6];
        this.tvAttempToPlay = (TextView) bindings[13];
        this.tvEndPlay = (TextView) bindings[16];
        this.tvRecordAgain = (TextView) bindings[10];
        this.userManual = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityGroupSendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it or not as asked, and returns
        // the binding created for it.
        return (ActivityGroupSendRecordBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_group_send_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_group_send_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupSendRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSendRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag. Any other tag, including null, throws, so a
        // view from a different layout cannot be wrapped.
        if ("layout/activity_group_send_record_0".equals(view.getTag())) {
            return new ActivityGroupSendRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
