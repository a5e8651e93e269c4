/*
 * Binds the answer-detail layout to typed view fields so callers can reach each view without
 * looking it up. The static tables tell the binding library where each view goes: slot 0 is the
 * root, slot 1 is the included action bar, and slots 2 to 28 are views found by id. The
 * constructor copies those slots into fields, links the action bar's own binding and marks
 * everything dirty. Rebinding only clears the dirty bits and forwards to the action bar, because
 * this layout binds no variables. Instances come from the inflate or bind factories, which check
 * the root's layout tag first.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.workshop.R;

public class ActivityChoiceAnswerDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 29 here, the count passed to mapBindings in the constructor, and the highest slot index
    // (28) plus one must all agree.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // Under the root (slot 0), the layout named view_actionbar is included and its binding lands
    // in slot 1, which the constructor reads into title.
    sIncludes.setIncludes(0, 
        new String[] {"view_actionbar"},
        new int[] {1},
        new int[] {R.layout.view_actionbar});
    // Each entry maps a view id to its slot. For example, head_layout goes to slot 2, and the
    // constructor casts bindings[2] to RelativeLayout for headLayout. Some ids come from the
    // doctor module's R class rather than this module's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_layout, 2);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_header, 3);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_name, 4);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_age, 5);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_gender, 6);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.iv_status, 7);
    sViewsWithIds.put(R.id.disease_time_layout, 8);
    sViewsWithIds.put(R.id.disease_time, 9);
    sViewsWithIds.put(R.id.anamnesis_layout, 10);
    sViewsWithIds.put(R.id.anamnesis, 11);
    sViewsWithIds.put(R.id.long_content, 12);
    sViewsWithIds.put(R.id.tv_question_detail_tips, 13);
    sViewsWithIds.put(R.id.tv_create_time, 14);
    sViewsWithIds.put(R.id.v_spilt_one, 15);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_content, 16);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.rv_pic, 17);
    sViewsWithIds.put(R.id.v_split, 18);
    sViewsWithIds.put(R.id.doctor_info, 19);
    sViewsWithIds.put(R.id.iv_doctor_header, 20);
    sViewsWithIds.put(R.id.tv_doctor_name, 21);
    sViewsWithIds.put(R.id.tv_title, 22);
    sViewsWithIds.put(R.id.department, 23);
    sViewsWithIds.put(R.id.address, 24);
    sViewsWithIds.put(R.id.tv_doctor_reply, 25);
    sViewsWithIds.put(R.id.tv_reply_time, 26);
    sViewsWithIds.put(R.id.v_spilt_two, 27);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.tv_doctor_reply_content, 28);
  }
  // views
  @NonNull
  public final TextView address;
  @NonNull
  public final TextView anamnesis;
  @NonNull
  public final RelativeLayout anamnesisLayout;
  @NonNull
  public final TextView department;
  @NonNull
  public final TextView diseaseTime;
  @NonNull
  public final RelativeLayout diseaseTimeLayout;
  @NonNull
  public final RelativeLayout doctorInfo;
  @NonNull
  public final RelativeLayout headLayout;
  @NonNull
  public final HeadImageView ivDoctorHeader;
  @NonNull
  public final ImageView ivGender;
  @NonNull
  public final HeadImageView ivHeader;
  @NonNull
  public final ImageView ivStatus;
  @NonNull
  public final TextView longContent;
  @NonNull
  public final LinearLayout rlReplyItem;
  /**
   * The included action bar's own binding. It is the only observed child and is tracked as local
   * field 0 in onFieldChange.
   */
  @Nullable
  public final ViewActionbarBinding title;
  @NonNull
  public final RecyclerView rvPic;
  @NonNull
  public final TextView tvAge;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvCreateTime;
  @NonNull
  public final TextView tvDoctorName;
  @NonNull
  public final TextView tvDoctorReply;
  @NonNull
  public final TextView tvDoctorReplyContent;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvQuestionDetailTips;
  @NonNull
  public final TextView tvReplyTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vSpiltOne;
  @NonNull
  public final View vSpiltTwo;
  @NonNull
  public final View vSplit;
  // runtime
  private long mDirtyFlags = -1;
  /**
   * Expects root to be the top view of the inflated layout; bind checks its tag before reaching
   * here.
   */
  public ActivityChoiceAnswerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 tells the base class that one local field is observed, the title binding, matching the
    // single case in onFieldChange.
    super(bindingComponent, root, 1);
    // Walks the view tree once and returns an array indexed by slot, so each field below is a
    // plain cast of one entry.
    final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
    this.address = (TextView) bindings[24];
    this.anamnesis = (TextView) bindings[11];
    this.anamnesisLayout = (RelativeLayout) bindings[10];
    this.department = (TextView) bindings[23];
    this.diseaseTime = (TextView) bindings[9];
    this.diseaseTimeLayout = (RelativeLayout) bindings[8];
    this.doctorInfo = (RelativeLayout) bindings[19];
    this.headLayout = (RelativeLayout) bindings[2];
    this.ivDoctorHeader = (HeadImageView) bindings[20];
    this.ivGender = (ImageView) bindings[6];
    this.ivHeader = (HeadImageView) bindings[3];
    this.ivStatus = (ImageView) bindings[7];
    this.longContent = (TextView) bindings[12];
    this.rlReplyItem = (LinearLayout) bindings[0];
    // Clears the root's layout tag, which bind has already checked; setRootTag below then ties
    // this binding to the root view.
    this.rlReplyItem.setTag(null);
    this.rvPic = (RecyclerView) bindings[17];
    this.title = (ViewActionbarBinding) bindings[1];
    // Registers title as a child binding so its changes and rebinds flow through this one.
    setContainedBinding(this.title);
    this.tvAge = (TextView) bindings[5];
    this.tvContent = (TextView) bindings[16];
    this.tvCreateTime = (TextView) bindings[14];
    this.tvDoctorName = (TextView) bindings[21];
    this.tvDoctorReply = (TextView) bindings[25];
    this.tvDoctorReplyContent = (TextView) bindings[28];
    this.tvName = (TextView) bindings[4];
    this.tvQuestionDetailTips = (TextView) bindings[13];
    this.tvReplyTime = (TextView) bindings[26];
    this.tvTitle = (TextView) bindings[22];
    this.vSpiltOne = (View) bindings[15];
    this.vSpiltTwo = (View) bindings[27];
    this.vSplit = (View) bindings[18];
    setRootTag(root);
    // Runs last, after every field is set, because invalidateAll calls into title. It replaces the
    // initial -1 flags with bit 0x2 and schedules a rebind.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        
        mDirtyFlags = 2;
    }
    title.invalidateAll();
    requestRebind();
  }
  @Override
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
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ViewActionbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. For example, after
   * invalidateAll (0x2) a title change gives 0x3, and executeBindings then resets the flags to 0.
   */
  private boolean onChangeTitle(ViewActionbarBinding TitleObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the same lock the setters use, so a change arriving
    // mid-pass stays flagged for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only binding work is forwarding the pass to the action bar's binding.
    executeBindingsOn(title);
  }
  @NonNull
  public static ActivityChoiceAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChoiceAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChoiceAnswerDetailBinding)DataBindingUtil.<ActivityChoiceAnswerDetailBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_choice_answer_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChoiceAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChoiceAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then hands the view to bind for the tag
    // check.
    return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_choice_answer_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChoiceAnswerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChoiceAnswerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not this layout's root tag, so views from another layout are
    // never cast into these fields. A null tag also fails, because equals is called on the
    // literal.
    if (!"layout/activity_choice_answer_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChoiceAnswerDetailBinding(bindingComponent, view);
  }
}
