/*
 * Binds the views of the fragment_personal_center layout to typed public fields, including the
 * header images, the name and authentication texts, and the row containers with their icons. A
 * static id-to-slot table drives mapBindings, which fills a 21-slot array. The constructor casts
 * each slot into a field, tags the root, and calls invalidateAll. Because the layout declares no
 * expressions, executeBindings only clears the single dirty bit that invalidateAll sets, and
 * hasPendingBindings reports whether that bit is still set. Instances come from the inflate
 * overloads or from bind, which checks the root's layout tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;

public class FragmentPersonalCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here index the array from mapBindings. Slot 0 is the root and twenty ids fill
     * slots 1 to 20, which is why the constructor asks for 21 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.personal_layout, 1);
        sViewsWithIds.put(R.id.head_bg, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.isAuthentication, 5);
        sViewsWithIds.put(R.id.personal_bg, 6);
        sViewsWithIds.put(R.id.rl_my_dynamic, 7);
        sViewsWithIds.put(R.id.iv_dynamic, 8);
        sViewsWithIds.put(R.id.rl_my_homepage, 9);
        sViewsWithIds.put(R.id.iv_homepage, 10);
        sViewsWithIds.put(R.id.rl_my_income, 11);
        sViewsWithIds.put(R.id.iv_my_income, 12);
        sViewsWithIds.put(R.id.rl_personal_introduction, 13);
        sViewsWithIds.put(R.id.rl_invite_doctor, 14);
        sViewsWithIds.put(R.id.iv_invite_doctor, 15);
        sViewsWithIds.put(R.id.rl_personal_notification, 16);
        sViewsWithIds.put(R.id.iv_notification, 17);
        sViewsWithIds.put(R.id.tv_notification_number, 18);
        sViewsWithIds.put(R.id.settings, 19);
        sViewsWithIds.put(R.id.iv_setting, 20);
    }

    // views
    @NonNull
    public final RoundImageView head;
    @NonNull
    public final RoundImageView headBg;
    @NonNull
    public final TextView isAuthentication;
    @NonNull
    public final ImageView ivDynamic;
    @NonNull
    public final ImageView ivHomepage;
    @NonNull
    public final ImageView ivInviteDoctor;
    @NonNull
    public final ImageView ivMyIncome;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView personalBg;
    @NonNull
    public final LinearLayout personalLayout;
    @NonNull
    public final RelativeLayout rlInviteDoctor;
    @NonNull
    public final RelativeLayout rlMyDynamic;
    @NonNull
    public final RelativeLayout rlMyHomepage;
    @NonNull
    public final RelativeLayout rlMyIncome;
    @NonNull
    public final RelativeLayout rlPersonalIntroduction;
    @NonNull
    public final RelativeLayout rlPersonalNotification;
    @NonNull
    public final RelativeLayout settings;
    @NonNull
    public final TextView tvNotificationNumber;

    public FragmentPersonalCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills every slot in one pass over the tree; for example, R.id.head_bg goes to slot 2,
        // which becomes headBg, and R.id.tv_notification_number goes to slot 18, which becomes
        // tvNotificationNumber.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.head = (RoundImageView) bindings[3];
        this.headBg = (RoundImageView) bindings[2];
        this.isAuthentication = (TextView) bindings[5];
        this.ivDynamic = (ImageView) bindings[8];
        this.ivHomepage = (ImageView) bindings[10];
        this.ivInviteDoctor = (ImageView) bindings[15];
        this.ivMyIncome = (ImageView) bindings[12];
        this.ivNotification = (ImageView) bindings[17];
        this.ivSetting = (ImageView) bindings[20];
        // The outer LinearLayout is the root in slot 0 and is kept private, since callers already
        // hold it through the binding's root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the layout tag means a later bind call on this root fails the tag check instead
        // of creating a second binding.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.personalBg = (ImageView) bindings[6];
        this.personalLayout = (LinearLayout) bindings[1];
        this.rlInviteDoctor = (RelativeLayout) bindings[14];
        this.rlMyDynamic = (RelativeLayout) bindings[7];
        this.rlMyHomepage = (RelativeLayout) bindings[9];
        this.rlMyIncome = (RelativeLayout) bindings[11];
        this.rlPersonalIntroduction = (RelativeLayout) bindings[13];
        this.rlPersonalNotification = (RelativeLayout) bindings[16];
        this.settings = (RelativeLayout) bindings[19];
        this.tvNotificationNumber = (TextView) bindings[18];
        // Attaches this binding to the root view so the library can map the view back to it.
        setRootTag(root);
        // Starts from a single pending bit and schedules a rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings so setting and clearing the bit cannot
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending; after construction the value is 0x1, and after
        // executeBindings it is 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, although the value is neither checked nor
        // kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so nothing ever asks for a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; nothing else follows because no view in this
        // layout has a bound expression.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the shared default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding registered for R.layout.fragment_personal_center.
        return (FragmentPersonalCenterBinding)DataBindingUtil.<FragmentPersonalCenterBinding>inflate(inflater, R.layout.fragment_personal_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the inflated tree stands alone, and bind still
        // verifies its tag.
        return bind(inflater.inflate(R.layout.fragment_personal_center, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalCenterBinding bind(@NonNull View view) {
        // Falls back to the default component before the tag check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag "layout/fragment_personal_center_0" identifies a root inflated from
        // this layout; any other value, null included, raises a RuntimeException that shows the
        // tag found.
        if (!"layout/fragment_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalCenterBinding(bindingComponent, view);
    }
}
