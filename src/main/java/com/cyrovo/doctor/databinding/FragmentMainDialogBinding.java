/*
 * Gives typed access to the views of the fragment_main_dialog layout, built from one pass over the
 * inflated tree instead of repeated findViewById calls. Every inflate and bind path ends in the
 * constructor. The constructor uses sViewsWithIds to have mapBindings drop each view into an array
 * slot, then casts the slots into the final fields. The layout has no variables or observable
 * fields, so the rebind cycle only sets and clears mDirtyFlags under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class FragmentMainDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title_main, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title_main, 4);
        sViewsWithIds.put(R.id.team_message_count, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ll_choose_team, 8);
        sViewsWithIds.put(R.id.choose_team_list, 9);
        sViewsWithIds.put(R.id.choose_team_view, 10);
    }
    // views
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout chooseDialogLayout;
    @NonNull
    public final RecyclerView chooseTeamList;
    @NonNull
    public final ImageView chooseTeamView;
    @NonNull
    public final LinearLayout llChooseTeam;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTitleMain;
    @NonNull
    public final ImageView teamMessageCount;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTitleMain;

    /**
     * Starts with every bit set and is reset to 1 by invalidateAll in the constructor. Any nonzero
     * value means a rebind is pending, and executeBindings clears it to 0, always under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FragmentMainDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 11 is the highest slot plus one: ten id entries at 1..10 and the root at 0.
        // The table, this count and the casts below must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[6];
        this.chooseDialogLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view, so clearing its tag means a later bind call on this same view
        // no longer finds the layout tag and throws.
        this.chooseDialogLayout.setTag(null);
        this.chooseTeamList = (RecyclerView) bindings[9];
        this.chooseTeamView = (ImageView) bindings[10];
        this.llChooseTeam = (LinearLayout) bindings[8];
        this.llTitle = (LinearLayout) bindings[3];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.rlTitleMain = (RelativeLayout) bindings[1];
        this.teamMessageCount = (ImageView) bindings[5];
        this.title = (TextView) bindings[7];
        this.tvTitleMain = (TextView) bindings[4];
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so nothing is stored and true comes back for every id.
        boolean variableSet = true;

        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so hasPendingBindings turns false once
        // this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainDialogBinding)DataBindingUtil.<FragmentMainDialogBinding>inflate(inflater, R.layout.fragment_main_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params set on the root element are not applied, and
        // the result still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_main_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view fails with a
        // RuntimeException that reports the tag it did find.
        if (!"layout/fragment_main_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainDialogBinding(bindingComponent, view);
    }
}
