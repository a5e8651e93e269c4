/*
 * Binds the activity_answer_detail layout: mapBindings collects its views into 23 slots, and the
 * constructor casts each slot into a public field, with slot 0 as the root LinearLayout and slot 1
 * as the included action bar binding. A private flag word records pending work: invalidateAll sets
 * 0x2, and a change reported by the action bar sets 0x1. executeBindings clears the flags and runs
 * only the action bar's bindings. The static inflate and bind factories all end in the constructor
 * once the root view's tag matches.
 */
package com.cyrovo.workshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityAnswerDetailBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the slot count passed to mapBindings; the include sits inside the
        // view at slot 0 and its binding fills slot 1.
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0,
                new String[]{"view_actionbar"},
                new int[]{1},
                new int[]{com.cyrovo.workshop.R.layout.view_actionbar});
        // Each id maps to the slot its view takes, 2 through 22, so for example head_layout lands
        // in bindings[2] and becomes headLayout. The ids are drawn from two resource classes,
        // workshop and doctor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovo.workshop.R.id.head_layout, 2);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_header, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_name, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_age, 5);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_gender, 6);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_status, 7);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.disease_time_layout, 8);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.disease_time, 9);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.anamnesis_layout, 10);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.anamnesis, 11);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.long_content, 12);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_question_detail_tips, 13);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_create_time, 14);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.v_spilt_one, 15);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 16);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rv_pic, 17);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.v_split, 18);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_doctor_reply, 19);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_reply_time, 20);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.v_spilt_two, 21);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_doctor_reply_content, 22);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView anamnesis;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout anamnesisLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView diseaseTime;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout diseaseTimeLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout headLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivGender;
    @android.support.annotation.NonNull
    public final com.netease.nim.uikit.common.ui.imageview.HeadImageView ivHeader;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivStatus;
    @android.support.annotation.NonNull
    public final android.widget.TextView longContent;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rlReplyItem;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvPic;
    /**
     * title is the one field holding a nested binding rather than a view; it is the local field
     * with id 0 that onFieldChange routes.
     */
    @android.support.annotation.Nullable
    public final com.cyrovo.doctor.databinding.ViewActionbarBinding title;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAge;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCreateTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDoctorReply;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDoctorReplyContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvQuestionDetailTips;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvReplyTime;
    @android.support.annotation.NonNull
    public final android.view.View vSpiltOne;
    @android.support.annotation.NonNull
    public final android.view.View vSpiltTwo;
    @android.support.annotation.NonNull
    public final android.view.View vSplit;

    public ActivityAnswerDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Finds views in root by id or include and returns them indexed by slot; every cast below
        // relies on that slot holding the listed type.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.anamnesis = (android.widget.TextView) bindings[11];
        this.anamnesisLayout = (android.widget.RelativeLayout) bindings[10];
        this.diseaseTime = (android.widget.TextView) bindings[9];
        this.diseaseTimeLayout = (android.widget.RelativeLayout) bindings[8];
        this.headLayout = (android.widget.RelativeLayout) bindings[2];
        this.ivGender = (android.widget.ImageView) bindings[6];
        this.ivHeader = (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[3];
        this.ivStatus = (android.widget.ImageView) bindings[7];
        this.longContent = (android.widget.TextView) bindings[12];
        this.rlReplyItem = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means bind on this same view would now fail its tag check;
        // setRootTag below then links the root to this binding.
        this.rlReplyItem.setTag(null);
        this.rvPic = (android.support.v7.widget.RecyclerView) bindings[17];
        this.title = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        // Makes this binding the container of the action bar binding.
        setContainedBinding(this.title);
        this.tvAge = (android.widget.TextView) bindings[5];
        this.tvContent = (android.widget.TextView) bindings[16];
        this.tvCreateTime = (android.widget.TextView) bindings[14];
        this.tvDoctorReply = (android.widget.TextView) bindings[19];
        this.tvDoctorReplyContent = (android.widget.TextView) bindings[22];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvQuestionDetailTips = (android.widget.TextView) bindings[13];
        this.tvReplyTime = (android.widget.TextView) bindings[20];
        this.vSpiltOne = (android.view.View) bindings[15];
        this.vSpiltTwo = (android.view.View) bindings[21];
        this.vSplit = (android.view.View) bindings[18];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets the whole-layout bit 0x2, replacing any other bits, then invalidates the action bar
     * binding too, and only then asks for a rebind so the scheduled pass sees both.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding's flags are nonzero or the action bar has pending work; the
     * first check holds the lock, the second does not.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (title.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing, as no field of this class holds a binding
     * variable.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false and so
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.cyrovo.doctor.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.cyrovo.doctor.databinding.ViewActionbarBinding Title, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            // Adds bit 0x1 to whatever is pending, so flags of 0x2 after invalidateAll become 0x3;
            // returning true tells the caller a rebind is needed, while any nonzero field id is
            // ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock so a change that arrives during this pass sets
        // fresh bits for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included action bar is executed; none of this class's own views are set here,
        // whatever the flags held.
        executeBindingsOn(title);
    }
    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check also
        // applies here.
        View root = inflater.inflate(com.cyrovo.doctor.R.layout.activity_answer_detail, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent and attach choice; it returns the
        // binding for this layout, cast to this type.
        return (ActivityAnswerDetailBinding)android.databinding.DataBindingUtil.<ActivityAnswerDetailBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_answer_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAnswerDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_answer_detail carries this tag; any other view, or one whose
        // tag was already cleared by a previous bind, throws with the tag it found.
        if (!"layout/activity_answer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnswerDetailBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, until the constructor's call to invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
}
