/*
 * Gives typed access to the views of the activity_paitent_base_info layout, including the
 * view_actionbar layout it includes, whose own binding is held in iTitle. The constructor fills a
 * 35-slot array through mapBindings. It uses the include table to place the child binding in slot
 * 2 inside the container at slot 1, and the id table for the other views. The child is registered
 * as a contained binding, and invalidateAll, hasPendingBindings and executeBindings each also act
 * on it, so both bindings are invalidated, checked and run together. Changes the child reports set
 * a dirty bit through onFieldChange.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyrovo.doctor.R;

public class ActivityPaitentBaseInfoBinding extends ViewDataBinding {
    /**
     * Sized 35 to match the bindings array; it records which slots hold included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1 includes the view_actionbar layout once and that its
        // binding goes in slot 2. The three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, new String[]{"view_actionbar"}, new int[]{2}, new int[]{R.layout.view_actionbar});
        // Ids for the plain views. They take slots 3 to 34, after the root (0), the container (1)
        // and the included bar (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_edit_name, 3);
        sViewsWithIds.put(R.id.tv_edit_name, 4);
        sViewsWithIds.put(R.id.iv_edit_name, 5);
        sViewsWithIds.put(R.id.et_edit_name, 6);
        sViewsWithIds.put(R.id.rl_edit_gender, 7);
        sViewsWithIds.put(R.id.tv_edit_gender, 8);
        sViewsWithIds.put(R.id.iv_edit_gender, 9);
        sViewsWithIds.put(R.id.choose_man, 10);
        sViewsWithIds.put(R.id.choose_female, 11);
        sViewsWithIds.put(R.id.rl_edit_IDcard, 12);
        sViewsWithIds.put(R.id.tv_edit_IDcard, 13);
        sViewsWithIds.put(R.id.iv_edit_IDcard, 14);
        sViewsWithIds.put(R.id.et_edit_IDcard, 15);
        sViewsWithIds.put(R.id.rl_delete_number, 16);
        sViewsWithIds.put(R.id.rl_edit_address, 17);
        sViewsWithIds.put(R.id.tv_edit_address, 18);
        sViewsWithIds.put(R.id.tv_choose_address, 19);
        sViewsWithIds.put(R.id.v_address_separate, 20);
        sViewsWithIds.put(R.id.et_edit_more_address, 21);
        sViewsWithIds.put(R.id.rl_update_idcrad_pic, 22);
        sViewsWithIds.put(R.id.tv_update_idcrad_pic, 23);
        sViewsWithIds.put(R.id.iv_edit_idcrad_pic, 24);
        sViewsWithIds.put(R.id.ll_up_license, 25);
        sViewsWithIds.put(R.id.iv_id_card_picture, 26);
        sViewsWithIds.put(R.id.iv_delete_idcard, 27);
        sViewsWithIds.put(R.id.tv_handwrite_tips, 28);
        sViewsWithIds.put(R.id.tv_handwrite, 29);
        sViewsWithIds.put(R.id.rl_validity_period, 30);
        sViewsWithIds.put(R.id.tv_validity_period, 31);
        sViewsWithIds.put(R.id.tv_validity_period_day, 32);
        sViewsWithIds.put(R.id.tv_agree_protocol_tips, 33);
        sViewsWithIds.put(R.id.tv_agree_protocol, 34);
    }

    // views
    @NonNull
    public final ToggleButton chooseFemale;
    @NonNull
    public final ToggleButton chooseMan;
    @NonNull
    public final EditText etEditIDcard;
    @NonNull
    public final EditText etEditMoreAddress;
    @NonNull
    public final EditText etEditName;
    /**
     * Binding of the included action bar, built by mapBindings from the include table rather than
     * from an id.
     */
    @Nullable
    public final ViewActionbarBinding iTitle;
    @NonNull
    public final ImageView ivDeleteIdcard;
    @NonNull
    public final ImageView ivEditGender;
    @NonNull
    public final ImageView ivEditIDcard;
    @NonNull
    public final ImageView ivEditIdcradPic;
    @NonNull
    public final ImageView ivEditName;
    @NonNull
    public final ImageView ivIdCardPicture;
    @NonNull
    public final LinearLayout llUpLicense;
    @NonNull
    public final RelativeLayout rlDeleteNumber;
    @NonNull
    public final RelativeLayout rlEditAddress;
    @NonNull
    public final RelativeLayout rlEditGender;
    @NonNull
    public final RelativeLayout rlEditIDcard;
    @NonNull
    public final RelativeLayout rlEditName;
    @NonNull
    public final RelativeLayout rlUpdateIdcradPic;
    @NonNull
    public final RelativeLayout rlValidityPeriod;
    @NonNull
    public final TextView tvAgreeProtocol;
    @NonNull
    public final TextView tvAgreeProtocolTips;
    @NonNull
    public final TextView tvChooseAddress;
    @NonNull
    public final TextView tvEditAddress;
    @NonNull
    public final TextView tvEditGender;
    @NonNull
    public final TextView tvEditIDcard;
    @NonNull
    public final TextView tvEditName;
    @NonNull
    public final TextView tvHandwrite;
    @NonNull
    public final TextView tvHandwriteTips;
    @NonNull
    public final TextView tvUpdateIdcradPic;
    @NonNull
    public final TextView tvValidityPeriod;
    @NonNull
    public final TextView tvValidityPeriodDay;
    @NonNull
    public final View vAddressSeparate;

    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation. All bits
     * start set, so work is pending before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityPaitentBaseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.chooseFemale = (ToggleButton) bindings[11];
        this.chooseMan = (ToggleButton) bindings[10];
        this.etEditIDcard = (EditText) bindings[15];
        this.etEditMoreAddress = (EditText) bindings[21];
        this.etEditName = (EditText) bindings[6];
        // Slot 2 is the include declared in the static block. setContainedBinding ties the child
        // to this binding, so a rebind the child requests is scheduled through this binding.
        this.iTitle = (ViewActionbarBinding) bindings[2];
        setContainedBinding(this.iTitle);
        this.ivDeleteIdcard = (ImageView) bindings[27];
        this.ivEditGender = (ImageView) bindings[9];
        this.ivEditIDcard = (ImageView) bindings[14];
        this.ivEditIdcradPic = (ImageView) bindings[24];
        this.ivEditName = (ImageView) bindings[5];
        this.ivIdCardPicture = (ImageView) bindings[26];
        this.llUpLicense = (LinearLayout) bindings[25];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tags on the root and on the include container once mapBindings has
        // read them. The root's tag is the one bind checks, so binding the same root again throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDeleteNumber = (RelativeLayout) bindings[16];
        this.rlEditAddress = (RelativeLayout) bindings[17];
        this.rlEditGender = (RelativeLayout) bindings[7];
        this.rlEditIDcard = (RelativeLayout) bindings[12];
        this.rlEditName = (RelativeLayout) bindings[3];
        this.rlUpdateIdcradPic = (RelativeLayout) bindings[22];
        this.rlValidityPeriod = (RelativeLayout) bindings[30];
        this.tvAgreeProtocol = (TextView) bindings[34];
        this.tvAgreeProtocolTips = (TextView) bindings[33];
        this.tvChooseAddress = (TextView) bindings[19];
        this.tvEditAddress = (TextView) bindings[18];
        this.tvEditGender = (TextView) bindings[8];
        this.tvEditIDcard = (TextView) bindings[13];
        this.tvEditName = (TextView) bindings[4];
        this.tvHandwrite = (TextView) bindings[29];
        this.tvHandwriteTips = (TextView) bindings[28];
        this.tvUpdateIdcradPic = (TextView) bindings[23];
        this.tvValidityPeriod = (TextView) bindings[31];
        this.tvValidityPeriodDay = (TextView) bindings[32];
        this.vAddressSeparate = (View) bindings[20];
        setRootTag(root);
        // Sets the invalidation bit, invalidates the child and requests the first pass after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only the invalidation bit and drops the 0x1 change bit, since a full
                    // pass covers it.
                    mDirtyFlags = 0x2L;
        }
        // Invalidates the included bar too, so one rebind refreshes both bindings.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on this
        // binding also wait for the bar.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles a change notification from the included binding; any fieldId other than 0 is ignored
     * and returns false.
     */
    private boolean onChangeITitle(ViewActionbarBinding ITitle, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // Sets the change bit, and the true result tells the base class a rebind is
                    // needed. For example, after invalidateAll the flags are 0x2; a change here
                    // makes them 0x3, and the next executeBindings reads 0x3 and resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags under the lock before anything else, so a change flagged
            // while the child runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included bar's pending bindings in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(iTitle);
    }
    @NonNull
    public static ActivityPaitentBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaitentBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding built for its root.
        return (ActivityPaitentBaseInfoBinding)DataBindingUtil.<ActivityPaitentBaseInfoBinding>inflate(inflater, R.layout.activity_paitent_base_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaitentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaitentBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then checks and binds the
        // result through bind.
        return bind(inflater.inflate(R.layout.activity_paitent_base_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaitentBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaitentBaseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root. A view from another layout, or a root
        // whose tag the constructor has already cleared, throws with the tag that was found.
        if (!"layout/activity_paitent_base_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaitentBaseInfoBinding(bindingComponent, view);
    }
}
