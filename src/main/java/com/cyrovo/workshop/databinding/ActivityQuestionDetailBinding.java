/*
 * Provides typed references to the activity_question_detail layout: patient header views, disease
 * time and anamnesis rows, question content with the rv_pic list and the copy text, and the
 * included action bar binding. The static block assigns each id a fixed slot from 2 to 18, which
 * leaves 0 for the root and 1 for the include. The constructor casts mapBindings' nineteen-slot
 * result by those indexes. A wrongly tagged root makes bind throw before any cast runs. Because
 * there are no variables or observable fields, rebinding only marks a flag and runs the action bar
 * binding.
 */
package com.cyrovo.workshop.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.workshop.R;

public class ActivityQuestionDetailBinding extends ViewDataBinding {
    /**
     * Says that slot 0, the root, includes view_actionbar, and that its binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seventeen view ids to slots 2 to 18. The order of the puts does not matter; only the
     * slot values do.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView anamnesis;
    @NonNull
    public final RelativeLayout anamnesisLayout;
    @NonNull
    public final TextView diseaseTime;
    @NonNull
    public final RelativeLayout diseaseTimeLayout;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final RoundImageView ivHeader;
    @NonNull
    public final TextView longContent;
    /**
     * Dirty bits, read and written only under this object's lock.
     */
    private long mDirtyFlags;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    public final RelativeLayout rlPatientInfo;
    @NonNull
    public final RelativeLayout rlQestionContent;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentTips;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vContentSpilt;

    public ActivityQuestionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set, so the binding counts as dirty until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        // The size 19 is the highest slot, 18 (tvCopy), plus one. Adding a view means raising this
        // number and the size in the static block together.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.anamnesis = (TextView) bindings[10];
        this.anamnesisLayout = (RelativeLayout) bindings[9];
        this.diseaseTime = (TextView) bindings[8];
        this.diseaseTimeLayout = (RelativeLayout) bindings[7];
        this.ivGender = (ImageView) bindings[6];
        // Slot 3 is cast to RoundImageView, so the view with id iv_header must be that type, or
        // the constructor throws a ClassCastException.
        this.ivHeader = (RoundImageView) bindings[3];
        this.longContent = (TextView) bindings[11];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once it has been read. Calling bind again on this view then
        // throws.
        this.mboundView01.setTag(null);
        this.rlPatientInfo = (RelativeLayout) bindings[2];
        this.rlQestionContent = (RelativeLayout) bindings[12];
        this.rvPic = (RecyclerView) bindings[17];
        this.tvAge = (TextView) bindings[5];
        this.tvContent = (TextView) bindings[16];
        this.tvContentTips = (TextView) bindings[13];
        this.tvCopy = (TextView) bindings[18];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[14];
        // vContentSpilt is cast only to View, so any view type with that id works.
        this.vContentSpilt = (View) bindings[15];
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, marks the action bar binding dirty, and requests a rebind
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included binding is dirty.
     */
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

    /**
     * Accepts any variable id and stores nothing, because no field reads a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always returns false. The 0 passed to super means no observable field is registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is reset before the child runs, so a concurrent invalidation marks it dirty again
     * for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The resource id comes from com.cyrovo.doctor.R. DataBindingUtil must map it to this
        // class for the cast to succeed.
        return (ActivityQuestionDetailBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_question_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params, then sends the result through bind.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_question_detail, null, false), bindingComponent);
    }

    public static ActivityQuestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/activity_question_detail_0, including null, leads to a
        // RuntimeException that reports the tag.
        if ("layout/activity_question_detail_0".equals(view.getTag())) {
            return new ActivityQuestionDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The size 19 must equal the count the constructor passes to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids from this package's R and from com.cyrovo.doctor.R are mixed. The slot number alone
        // places each view in its field.
        sparseIntArray.put(R.id.rl_patient_info, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_header, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_name, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_age, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_gender, 6);
        sViewsWithIds.put(R.id.disease_time_layout, 7);
        sViewsWithIds.put(R.id.disease_time, 8);
        sViewsWithIds.put(R.id.anamnesis_layout, 9);
        sViewsWithIds.put(R.id.anamnesis, 10);
        sViewsWithIds.put(R.id.long_content, 11);
        sViewsWithIds.put(R.id.rl_qestion_content, 12);
        sViewsWithIds.put(R.id.tv_content_tips, 13);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_time, 14);
        sViewsWithIds.put(R.id.v_content_spilt, 15);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 16);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rv_pic, 17);
        // tvCopy takes the last slot, 18, which is why the array size is 19.
        sViewsWithIds.put(R.id.tv_copy, 18);
    }
}
