/*
 * Wraps the activity_my_business_card_new layout: a tree of text, image and layout views, a
 * NetworkFailureView, and an included ActivityInviteSignDialogBinding exposed as chooseDialog. The
 * constructor maps the tree into 17 slots, registers chooseDialog as its one observed child and
 * marks everything dirty. Changes in chooseDialog set bit 0x1 through onFieldChange, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags and forwards the rebind to
 * chooseDialog, whose own executeBindings only clears its flag. The inflate and bind overloads end
 * in DataBindingUtil.inflate or in bind, which checks the layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.NetworkFailureView;

public class ActivityMyBusinessCardNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include hangs under slot 0 (the root), uses layout activity_invite_sign_dialog and
        // is stored in slot 2; the size 17 matches the slot count given to mapBindings.
        sIncludes.setIncludes(
                0, new String[]{"activity_invite_sign_dialog"}, new int[]{2}, new int[]{R.layout.activity_invite_sign_dialog});

        sViewsWithIds = new android.util.SparseIntArray();
        // Id views take slots 3 to 16, after the root (0), a second tagged view (1) and the
        // include (2); for example, R.id.failure lands in slot 16 and is read into the failure
        // field.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.normal, 6);
        sViewsWithIds.put(R.id.tv_group_name, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.ll_card, 9);
        sViewsWithIds.put(R.id.tv_card_name, 10);
        sViewsWithIds.put(R.id.tv_card_position, 11);
        sViewsWithIds.put(R.id.tv_card_company, 12);
        sViewsWithIds.put(R.id.rl_card_code, 13);
        sViewsWithIds.put(R.id.riv_card_code, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.failure, 16);
    }

    @Nullable
    public final ActivityInviteSignDialogBinding chooseDialog;
    @NonNull
    public final NetworkFailureView failure;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout llCard;
    /**
     * Slots 0 and 1 are tagged views that have no ids; they are held privately, and the
     * constructor clears their mapping tags.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final LinearLayout normal;
    @NonNull
    public final ImageView rivCardCode;
    @NonNull
    public final RelativeLayout rlCardCode;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCardCompany;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCardPosition;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTips;

    public ActivityMyBusinessCardNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, local id 0, for the included dialog binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.chooseDialog = (ActivityInviteSignDialogBinding) bindings[2];
        // Makes chooseDialog a child, so its changes reach onFieldChange with local id 0 and its
        // rebinds are driven from executeBindings here.
        setContainedBinding(this.chooseDialog);
        this.failure = (NetworkFailureView) bindings[16];
        this.llBack = (LinearLayout) bindings[4];
        this.llCard = (RelativeLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and the inner tagged view both lose their layout tags once they are mapped,
        // which leaves those tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.normal = (LinearLayout) bindings[6];
        this.rivCardCode = (ImageView) bindings[14];
        this.rlCardCode = (RelativeLayout) bindings[13];
        this.rlTitle = (RelativeLayout) bindings[3];
        this.title = (TextView) bindings[5];
        this.tvCardCompany = (TextView) bindings[12];
        this.tvCardName = (TextView) bindings[10];
        this.tvCardPosition = (TextView) bindings[11];
        this.tvGroupName = (TextView) bindings[7];
        this.tvShare = (TextView) bindings[8];
        this.tvTips = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-everything bit, one above chooseDialog's bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child sets its own flag to 0x1 and requests its rebind, so the whole
        // tree starts dirty.
        chooseDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending here, because this binding's executeBindings is what
        // rebinds it.
        if (chooseDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0 is registered; any other id returns false and no rebind is
                // requested.
                return onChangeChooseDialog((ActivityInviteSignDialogBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChooseDialog(ActivityInviteSignDialogBinding ChooseDialog, int fieldId) {
        switch (fieldId) {
            // 0: any change of the included binding
            case 0: {
                // Field id 0 stands for any change of the whole child. The bit is ORed in so a
                // pending 0x2 is not lost, and returning true requests a rebind.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Asks chooseDialog to execute its own pending bindings; this layout binds no expressions
        // of its own.
        executeBindingsOn(chooseDialog);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseDialog
    flag mapping end*/

    @NonNull
    public static ActivityMyBusinessCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so this call matches the four-argument overload
        // with that component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBusinessCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyBusinessCardNewBinding) DataBindingUtil.<ActivityMyBusinessCardNewBinding>inflate(inflater, R.layout.activity_my_business_card_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyBusinessCardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBusinessCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind, which checks the tag and
        // builds the binding.
        return bind(inflater.inflate(R.layout.activity_my_business_card_new, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyBusinessCardNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBusinessCardNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws, so only a root inflated from
        // activity_my_business_card_new is accepted.
        if (!"layout/activity_my_business_card_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBusinessCardNewBinding(bindingComponent, view);
    }
}
