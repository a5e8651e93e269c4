/*
 * Holds typed references to the views of the activity_my_main_page layout, so an activity can
 * reach them without looking each one up by id. The static table gives each listed id a slot in
 * the array that mapBindings fills when the constructor walks the inflated tree. The constructor
 * then casts each slot into a public field. Every inflate and bind factory ends in the
 * constructor, either directly or through DataBindingUtil. Dirty flags record whether a rebind is
 * pending, but no expressions are bound, so executeBindings only clears them.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class ActivityMyMainPageBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layout that has its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 27, and the array size passed to mapBindings is 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_one, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tv_follower_count, 8);
        sViewsWithIds.put(R.id.tv_department, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.advisory_by_pic, 11);
        sViewsWithIds.put(R.id.tv_advisory_pic_title, 12);
        sViewsWithIds.put(R.id.tv_advisory_pic_status, 13);
        sViewsWithIds.put(R.id.tv_pic_popularity, 14);
        sViewsWithIds.put(R.id.advisory_by_vedio, 15);
        sViewsWithIds.put(R.id.tv_advisory_video_title, 16);
        sViewsWithIds.put(R.id.tv_advisory_video_status, 17);
        sViewsWithIds.put(R.id.tv_video_popularity, 18);
        sViewsWithIds.put(R.id.my_introduce, 19);
        sViewsWithIds.put(R.id.btn_edit_introduce, 20);
        sViewsWithIds.put(R.id.tv_no_introduce, 21);
        sViewsWithIds.put(R.id.tv_introduce, 22);
        sViewsWithIds.put(R.id.iv_see_more_introduce, 23);
        sViewsWithIds.put(R.id.rl_see_more, 24);
        sViewsWithIds.put(R.id.tv_1, 25);
        sViewsWithIds.put(R.id.tv_no_dynamic, 26);
        sViewsWithIds.put(R.id.rv_my_dynamic, 27);
    }

    // views
    @NonNull
    public final RelativeLayout advisoryByPic;
    @NonNull
    public final RelativeLayout advisoryByVedio;
    @NonNull
    public final Button btnEditIntroduce;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivSeeMoreIntroduce;
    @NonNull
    public final RelativeLayout myIntroduce;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout rlOne;
    @NonNull
    public final RelativeLayout rlSeeMore;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvMyDynamic;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAdvisoryPicStatus;
    @NonNull
    public final TextView tvAdvisoryPicTitle;
    @NonNull
    public final TextView tvAdvisoryVideoStatus;
    @NonNull
    public final TextView tvAdvisoryVideoTitle;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvFollowerCount;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvNoDynamic;
    @NonNull
    public final TextView tvNoIntroduce;
    @NonNull
    public final TextView tvPicPopularity;
    @NonNull
    public final TextView tvVideoPopularity;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll call then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Runs mapBindings over root to collect the views into a 28-slot array, then casts each slot
     * by the index given in the static table. A slot whose view has a different class fails here
     * with a ClassCastException.
     */
    public ActivityMyMainPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.advisoryByPic = (RelativeLayout) bindings[11];
        this.advisoryByVedio = (RelativeLayout) bindings[15];
        this.btnEditIntroduce = (Button) bindings[20];
        this.ivBack = (ImageView) bindings[3];
        this.ivHeader = (ImageView) bindings[5];
        this.ivSeeMoreIntroduce = (ImageView) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it. Because bind checks that tag,
        // calling bind again on the same root view throws.
        this.mboundView0.setTag(null);
        this.myIntroduce = (RelativeLayout) bindings[19];
        this.name = (TextView) bindings[7];
        this.rlOne = (RelativeLayout) bindings[4];
        this.rlSeeMore = (RelativeLayout) bindings[24];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.rvMyDynamic = (RecyclerView) bindings[27];
        this.toolbar = (Toolbar) bindings[1];
        this.tv1 = (TextView) bindings[25];
        this.tvAddress = (TextView) bindings[10];
        this.tvAdvisoryPicStatus = (TextView) bindings[13];
        this.tvAdvisoryPicTitle = (TextView) bindings[12];
        this.tvAdvisoryVideoStatus = (TextView) bindings[17];
        this.tvAdvisoryVideoTitle = (TextView) bindings[16];
        this.tvDepartment = (TextView) bindings[9];
        this.tvFollowerCount = (TextView) bindings[8];
        this.tvIntroduce = (TextView) bindings[22];
        this.tvLevel = (TextView) bindings[6];
        this.tvNoDynamic = (TextView) bindings[26];
        this.tvNoIntroduce = (TextView) bindings[21];
        this.tvPicPopularity = (TextView) bindings[14];
        this.tvVideoPopularity = (TextView) bindings[18];
        // Stores this binding on the root view, so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Any nonzero value keeps hasPendingBindings true until executeBindings resets
                    // it to 0.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the other methods use, so a change
        // flagged during the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityMyMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adding it to root when attachToRoot is true, and
        // returns the binding built for the layout's root.
        return (ActivityMyMainPageBinding)DataBindingUtil.<ActivityMyMainPageBinding>inflate(inflater, R.layout.activity_my_main_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMainPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params from a container apply, then passes the
        // root view to bind.
        return bind(inflater.inflate(R.layout.activity_my_main_page, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyMainPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMainPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, such as a view from another layout or
        // one already bound; the exception message includes the tag that was found.
        if (!"layout/activity_my_main_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyMainPageBinding(bindingComponent, view);
    }
}
