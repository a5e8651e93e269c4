/*
 * Wraps the activity_invite_sign_dialog layout. The constructor maps the inflated view tree once
 * into an array, copies each slot into a typed field, then marks itself dirty so a first rebind is
 * requested. The layout declares no variables and no observed fields, so the dirty flag is the
 * only state, and executeBindings merely clears it. The static inflate overloads all end in either
 * DataBindingUtil.inflate or bind, and bind refuses any view whose tag does not name this layout.
 * ActivityMyBusinessCardNewBinding embeds this binding as its chooseDialog include.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.doctor.R;

public class ActivityInviteSignDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 holds the
        // root, so the ids fill slots 1 through 9; for example, R.id.arrow lands in slot 6 and is
        // read back into the arrow field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.toolBarImageView, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title_main, 4);
        sViewsWithIds.put(R.id.team_message_count, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.ll_choose_team, 7);
        sViewsWithIds.put(R.id.choose_team_list, 8);
        sViewsWithIds.put(R.id.choose_team_view, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.LinearLayout chooseDialogLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView chooseTeamList;
    @NonNull
    public final android.widget.ImageView chooseTeamView;
    @NonNull
    public final android.widget.LinearLayout llChooseTeam;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.ImageView teamMessageCount;
    @NonNull
    public final android.widget.LinearLayout toolBarImageView;
    @NonNull
    public final android.widget.TextView tvTitleMain;

    public ActivityInviteSignDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable fields this binding watches; none are
        // registered, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        // Ten slots cover the root plus the nine id views in sViewsWithIds, so this count has to
        // grow with the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[6];
        this.chooseDialogLayout = (android.widget.LinearLayout) bindings[0];
        // The root carries a layout tag while it is being mapped; clearing the tag afterwards
        // leaves it free for other use.
        this.chooseDialogLayout.setTag(null);
        this.chooseTeamList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.chooseTeamView = (android.widget.ImageView) bindings[9];
        this.llChooseTeam = (android.widget.LinearLayout) bindings[7];
        this.llTitle = (android.widget.LinearLayout) bindings[3];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.teamMessageCount = (android.widget.ImageView) bindings[5];
        this.toolBarImageView = (android.widget.LinearLayout) bindings[2];
        this.tvTitleMain = (android.widget.TextView) bindings[4];
        // Links this binding to the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with the single bit 0x1, dropping the all-ones
                // starting value; any non-zero value makes hasPendingBindings return true.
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
        // Accepts any variable id, ignores the value and reports it as set.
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
        // Swaps the flags to zero under the same lock that invalidateAll uses, so
        // hasPendingBindings turns false once this runs; after that there are no expressions to
        // apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityInviteSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteSignDialogBinding)DataBindingUtil.<ActivityInviteSignDialogBinding>inflate(inflater, R.layout.activity_invite_sign_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check and wrapping.
        return bind(inflater.inflate(R.layout.activity_invite_sign_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInviteSignDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteSignDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with a null tag fails the check and throws here; a
        // view from any other layout is rejected the same way.
        if (!"layout/activity_invite_sign_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteSignDialogBinding(bindingComponent, view);
    }
}
