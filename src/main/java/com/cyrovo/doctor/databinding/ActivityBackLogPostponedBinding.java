/*
 * Connects the activity_back_log_postponed layout's views to typed fields, so a screen can reach
 * its reason check boxes, reason text box, date and duration rows and finish text without looking
 * them up. The static block records which view ids go into which slot of a 15-entry array. The
 * constructor has mapBindings fill that array from the inflated tree, casts each slot into its
 * field and nests the included header_backlog binding. bind and the two-argument inflate reach the
 * constructor after a root-tag check, while the four-argument inflate leaves the lookup to
 * DataBindingUtil. The dirty-flag methods pass their refresh work on to the header binding.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class ActivityBackLogPostponedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivUpdateBookDate;
    @NonNull
    public final ImageView ivUpdateBookTimeDuration;
    @NonNull
    public final LinearLayout llOption;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Kept so that invalidateAll, hasPendingBindings and executeBindings can pass their work on to
     * the included header.
     */
    @Nullable
    private final HeaderBacklogBinding mboundView11;
    @NonNull
    public final CheckBox rbReason1;
    @NonNull
    public final CheckBox rbReason2;
    @NonNull
    public final CheckBox rbReason3;
    @NonNull
    public final RelativeLayout rlUpdateBookDate;
    @NonNull
    public final RelativeLayout rlUpdateBookTimeDuration;
    @NonNull
    public final TextView tvBookDate;
    @NonNull
    public final TextView tvBookTimeDuration;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final EditText tvUpdateReason;
    /**
     * Starts with every bit set, so the binding counts as dirty from the start; invalidateAll sets
     * it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // 15 is the slot count, 0 through 14, and must match the size passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Arguments are the slot of the containing view (1), the include's layout name, the slot
        // its binding fills (2) and the layout resource it uses.
        sIncludes.setIncludes(1, new String[] { "header_backlog" }, new int[] { 2 }, new int[] { R.layout.header_backlog });
        (sViewsWithIds = new SparseIntArray()).put(R.id.rb_reason1, 3);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.rb_reason2, 4);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.rb_reason3, 5);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.tv_update_reason, 6);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.rl_update_book_date, 7);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.tv_book_date, 8);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.iv_update_book_date, 9);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.rl_update_book_time_duration, 10);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.tv_book_time_duration, 11);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.iv_update_book_time_duration, 12);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.ll_option, 13);
        ActivityBackLogPostponedBinding.sViewsWithIds.put(R.id.tv_finish, 14);
    }

    public ActivityBackLogPostponedBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has anything to do.
        super(bindingComponent, view, 0);
        // Walks the view tree once and returns views by slot; for example, the view with id
        // rb_reason1 lands at index 3 and is cast to CheckBox below.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 15, ActivityBackLogPostponedBinding.sIncludes, ActivityBackLogPostponedBinding.sViewsWithIds);
        this.ivUpdateBookDate = (ImageView) mapBindings[9];
        this.ivUpdateBookTimeDuration = (ImageView) mapBindings[12];
        this.llOption = (LinearLayout) mapBindings[13];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the tag that marked this view for binding; setRootTag below attaches this binding
        // to the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (HeaderBacklogBinding) mapBindings[2];
        // Records the header binding as contained in this one, so it is rebound together with this
        // binding.
        this.setContainedBinding(this.mboundView11);
        this.rbReason1 = (CheckBox) mapBindings[3];
        this.rbReason2 = (CheckBox) mapBindings[4];
        this.rbReason3 = (CheckBox) mapBindings[5];
        this.rlUpdateBookDate = (RelativeLayout) mapBindings[7];
        this.rlUpdateBookTimeDuration = (RelativeLayout) mapBindings[10];
        this.tvBookDate = (TextView) mapBindings[8];
        this.tvBookTimeDuration = (TextView) mapBindings[11];
        this.tvFinish = (TextView) mapBindings[14];
        this.tvUpdateReason = (EditText) mapBindings[6];
        this.setRootTag(view);
        // Marks everything dirty and schedules a rebind, so the header gets its first bind on the
        // next pass.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBackLogPostponedBinding bind(@NonNull final View view) {
        // Falls back to the app-wide default DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogPostponedBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects roots not inflated from this layout; for example, a root tagged
        // "layout/activity_back_log_update_date_0" throws, and so does an untagged root, since
        // equals(null) is false.
        if (!"layout/activity_back_log_postponed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackLogPostponedBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityBackLogPostponedBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogPostponedBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return bind(layoutInflater.inflate(R.layout.activity_back_log_postponed, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityBackLogPostponedBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackLogPostponedBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the cast relies on that
        // being this class.
        return (ActivityBackLogPostponedBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_back_log_postponed, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags under the lock stops an invalidateAll on another
            // thread from slipping in between the two steps.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The header holds the only binding work here, and this call runs its pending bindings at
        // once.
        executeBindingsOn(this.mboundView11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; only when they are 0 does the answer
            // depend on the header.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView11.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the single dirty bit used here; it is set before the header is invalidated and
            // the rebind is requested.
            this.mDirtyFlags = 1L;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as accepted while storing nothing, so setting a variable has
        // no effect on the views.
        return true;
    }
}
