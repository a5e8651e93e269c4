/*
 * Binds the layout activity_comfire_tax_info to typed fields: a root RelativeLayout holding
 * TextViews, ImageViews, nested RelativeLayouts, a LinearLayout and an included action bar
 * binding. A caller obtains an instance through an inflate overload or through bind; each checks
 * the root tag before construction. The constructor locates all views in one pass, hands the
 * action bar binding to the parent class as a child, and starts with a pending bind. Because the
 * layout has no variables, rebinding, dirty checks and invalidation only reach the action bar
 * binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.personal.R;

public class ActivityComfireTaxInfoBinding extends ViewDataBinding {
    /**
     * One include: the root at index 0 embeds view_actionbar, and its binding occupies index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-index table for mapBindings; ids come from both com.cyrovo.doctor.R and this module's
     * R, and they fill indices 2 through 13.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivEditCardNumber;
    @NonNull
    public final ImageView ivEditIdCardPicture;
    @NonNull
    public final ImageView ivIdCardPicture;
    @NonNull
    public final LinearLayout llUpLicense;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    public final RelativeLayout name;
    @NonNull
    public final RelativeLayout rlCertificateType;
    @NonNull
    public final RelativeLayout rlEditIdCardNumber;
    @NonNull
    public final RelativeLayout rlEditIdCardPicture;
    @NonNull
    public final RelativeLayout rlIdCardPicture;
    @NonNull
    public final TextView tvCertain;
    @NonNull
    public final TextView tvCertificateType;
    @NonNull
    public final TextView tvName;
    /**
     * -1 (all bits) makes a fresh binding report pending work; invalidateAll resets it to 1, and
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 slots = root RelativeLayout (0) + included action bar (1) + twelve views with ids (2
        // to 13).
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.cyrovo.doctor.R.id.name, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.rl_certificate_type, 4);
        sViewsWithIds.put(R.id.tv_certificate_type, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_edit_id_card_number, 6);
        sViewsWithIds.put(R.id.iv_edit_card_number, 7);
        sViewsWithIds.put(R.id.rl_id_card_picture, 8);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_edit_id_card_picture, 9);
        sViewsWithIds.put(R.id.iv_edit_id_card_picture, 10);
        sViewsWithIds.put(R.id.ll_up_license, 11);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_id_card_picture, 12);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_certain, 13);
    }

    public ActivityComfireTaxInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on the indices registered above, e.g.
        // com.cyrovo.doctor.R.id.tv_certain was put at 13, so tvCertain takes objArr[13].
        Object[] objArr = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivEditCardNumber = (ImageView) objArr[7];
        this.ivEditIdCardPicture = (ImageView) objArr[10];
        this.ivIdCardPicture = (ImageView) objArr[12];
        this.llUpLicense = (LinearLayout) objArr[11];
        ViewActionbarBinding viewActionbarBinding = (ViewActionbarBinding) objArr[1];
        this.mboundView0 = viewActionbarBinding;
        // Makes the action bar binding a child, so it is rebound and released along with this one.
        setContainedBinding(viewActionbarBinding);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView01 = relativeLayout;
        // The root's layout tag has served its purpose after mapping and is cleared.
        relativeLayout.setTag(null);
        this.name = (RelativeLayout) objArr[2];
        this.rlCertificateType = (RelativeLayout) objArr[4];
        this.rlEditIdCardNumber = (RelativeLayout) objArr[6];
        this.rlEditIdCardPicture = (RelativeLayout) objArr[9];
        this.rlIdCardPicture = (RelativeLayout) objArr[8];
        this.tvCertain = (TextView) objArr[13];
        this.tvCertificateType = (TextView) objArr[5];
        this.tvName = (TextView) objArr[3];
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // The first bind is requested at the end of the constructor.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Synchronized against executeBindings, which reads and resets the same long.
            this.mDirtyFlags = 1L;
        }
        // Propagates the invalidation so the action bar rebinds too.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The action bar binding is asked only when this binding's own flags are already
            // clear.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so false is returned for every notification.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, the value is dropped and true is returned for every id.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means any later invalidation is kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No expressions exist on this layout's own views, so only the included action bar
        // binding's pending bind runs.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityComfireTaxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComfireTaxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which also creates the binding; root is used as
        // the parent and the view is attached only when attachToRoot is true.
        return (ActivityComfireTaxInfoBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_comfire_tax_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComfireTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComfireTaxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation is followed by the same tag check that bind applies to any view.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_comfire_tax_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityComfireTaxInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComfireTaxInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // "layout/activity_comfire_tax_info_0" must be the root tag; otherwise a RuntimeException
        // that names the actual tag is thrown.
        if ("layout/activity_comfire_tax_info_0".equals(view.getTag())) {
            return new ActivityComfireTaxInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
