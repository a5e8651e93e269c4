/*
 * Binds the main screen layout's views to typed fields: a title bar with a contact text, a banner
 * pager, and four tappable entries, each with an icon and a second image. A static table gives
 * each view id a slot. The constructor lets the data binding base class collect those views into
 * an array, then casts each slot into its field. The layout declares no variables, so the single
 * dirty flag only shows whether a rebind is pending, and a rebind clears it. Inflate and bind
 * factories reach the constructor, and bind checks the layout tag first.
 */
package com.cyrovo.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.doctor.R;

public class FragmentMainBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root view is not in this table; it takes slot 0, and the 17 ids below take slots 1
        // to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_contact, 2);
        sViewsWithIds.put(R.id.v_below_title, 3);
        sViewsWithIds.put(R.id.rl_pager, 4);
        sViewsWithIds.put(R.id.vp_banner, 5);
        sViewsWithIds.put(R.id.rl_consulting_by_text, 6);
        sViewsWithIds.put(R.id.iv_online_consulting, 7);
        sViewsWithIds.put(R.id.p_online_consulting, 8);
        sViewsWithIds.put(R.id.rl_consult_by_video, 9);
        sViewsWithIds.put(R.id.iv_postponed, 10);
        sViewsWithIds.put(R.id.p_postponed, 11);
        sViewsWithIds.put(R.id.rl_health_abnormality, 12);
        sViewsWithIds.put(R.id.iv_health_abnormality, 13);
        sViewsWithIds.put(R.id.p_health_abnormality, 14);
        sViewsWithIds.put(R.id.rl_manager_patient, 15);
        sViewsWithIds.put(R.id.iv_manager_patient, 16);
        sViewsWithIds.put(R.id.p_manager_patient, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivHealthAbnormality;
    @NonNull
    public final android.widget.ImageView ivManagerPatient;
    @NonNull
    public final android.widget.ImageView ivOnlineConsulting;
    @NonNull
    public final android.widget.ImageView ivPostponed;
    @NonNull
    public final android.widget.ImageView pHealthAbnormality;
    @NonNull
    public final android.widget.ImageView pManagerPatient;
    @NonNull
    public final android.widget.ImageView pOnlineConsulting;
    @NonNull
    public final android.widget.ImageView pPostponed;
    @NonNull
    public final android.widget.RelativeLayout rlConsultByVideo;
    @NonNull
    public final android.widget.RelativeLayout rlConsultingByText;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.RelativeLayout rlHealthAbnormality;
    @NonNull
    public final android.widget.RelativeLayout rlManagerPatient;
    @NonNull
    public final android.widget.RelativeLayout rlPager;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final View vBelowTitle;
    @NonNull
    public final android.support.v4.view.ViewPager vpBanner;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Reads each field from the array that mapBindings fills. For example, R.id.vp_banner is slot
     * 5, so vpBanner is bindings[5] cast to ViewPager. A view whose type does not match its field
     * throws ClassCastException during construction.
     */
    public FragmentMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 18 is one more than the top slot, 17, so every mapped view fits in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivHealthAbnormality = (android.widget.ImageView) bindings[13];
        this.ivManagerPatient = (android.widget.ImageView) bindings[16];
        this.ivOnlineConsulting = (android.widget.ImageView) bindings[7];
        this.ivPostponed = (android.widget.ImageView) bindings[10];
        this.pHealthAbnormality = (android.widget.ImageView) bindings[14];
        this.pManagerPatient = (android.widget.ImageView) bindings[17];
        this.pOnlineConsulting = (android.widget.ImageView) bindings[8];
        this.pPostponed = (android.widget.ImageView) bindings[11];
        this.rlConsultByVideo = (android.widget.RelativeLayout) bindings[9];
        this.rlConsultingByText = (android.widget.RelativeLayout) bindings[6];
        // Unlike the other two layouts, the root is a public field here, so callers can reach the
        // whole content container.
        this.rlContent = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping. setRootTag then stores this binding on
        // the root view.
        this.rlContent.setTag(null);
        this.rlHealthAbnormality = (android.widget.RelativeLayout) bindings[12];
        this.rlManagerPatient = (android.widget.RelativeLayout) bindings[15];
        this.rlPager = (android.widget.RelativeLayout) bindings[4];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvContact = (android.widget.TextView) bindings[2];
        this.vBelowTitle = (View) bindings[3];
        this.vpBanner = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Leaves the binding dirty and schedules its first rebind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes bit 0, the only flag, under the lock that executeBindings also takes.
        // requestRebind then schedules that pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The field starts at -1L, so this is true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value; no variables exist to receive it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable object is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically with respect to invalidateAll, so a concurrent
        // request is either consumed here or left set for the next pass. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout into root through DataBindingUtil, attaching it only when
        // attachToRoot is true.
        return (FragmentMainBinding)android.databinding.DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and runs bind on the result, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout throws, including one whose tag is null. The message
        // then ends "view tag isn't correct on view:null".
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
