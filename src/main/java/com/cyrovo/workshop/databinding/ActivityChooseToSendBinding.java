/*
 * Binds a layout of selectable rows, an expandable group list, a send label and an included action
 * bar to typed fields. Slot 0 is the root, slot 1 is the action bar, and slots 2 to 12 are views
 * found by id; the constructor copies each slot into its field. The action bar binding is observed
 * as local field 0, so its field-0 change sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings clears both bits and forwards to the action bar. The factories
 * inflate or accept a view and check its root tag before constructing.
 */
package com.cyrovo.workshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.view.ListViewForScrollView;

public class ActivityChooseToSendBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots, equal to the count passed to mapBindings and to the top slot 12 plus one.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"view_actionbar"},
        new int[] {1},
        new int[] {R.layout.view_actionbar});
    // Each row layout and its select view sit in neighbouring slots. For example,
    // layout_all_paitent is in slot 3 and select_all_paitent in slot 4, read into layoutAllPaitent
    // and selectAllPaitent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyrovo.doctor.R.id.send, 2);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_all_paitent, 3);
    sViewsWithIds.put(R.id.select_all_paitent, 4);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_all_signed_paitent, 5);
    sViewsWithIds.put(R.id.select_all_signed_paitent, 6);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_group_list, 7);
    sViewsWithIds.put(R.id.select_group_list, 8);
    sViewsWithIds.put(R.id.expand_group, 9);
    sViewsWithIds.put(R.id.grounp_list, 10);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.layout_choose_patient, 11);
    sViewsWithIds.put(R.id.select_choose_patient, 12);
  }
  // views
  @NonNull
  public final View expandGroup;
  /**
   * Uses this module's own list class, filled from slot 10.
   */
  @NonNull
  public final ListViewForScrollView grounpList;
  @NonNull
  public final LinearLayout layoutAllPaitent;
  @NonNull
  public final LinearLayout layoutAllSignedPaitent;
  @NonNull
  public final RelativeLayout layoutChoosePatient;
  @NonNull
  public final RelativeLayout layoutGroupList;
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Stored as a plain View, so any view type placed at this id casts without error.
   */
  @NonNull
  public final View selectAllPaitent;
  @NonNull
  public final View selectAllSignedPaitent;
  @NonNull
  public final View selectChoosePatient;
  @NonNull
  public final View selectGroupList;
  @NonNull
  public final TextView send;
  @Nullable
  public final ViewActionbarBinding title;
  // runtime
  private long mDirtyFlags = -1;
  public ActivityChooseToSendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field, the title binding, handled in onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.expandGroup = (View) bindings[9];
    this.grounpList = (ListViewForScrollView) bindings[10];
    this.layoutAllPaitent = (LinearLayout) bindings[3];
    this.layoutAllSignedPaitent = (LinearLayout) bindings[5];
    this.layoutChoosePatient = (RelativeLayout) bindings[11];
    this.layoutGroupList = (RelativeLayout) bindings[7];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's already-checked layout tag; setRootTag then links this binding to the
    // root.
    this.rootLayout.setTag(null);
    this.selectAllPaitent = (View) bindings[4];
    this.selectAllSignedPaitent = (View) bindings[6];
    this.selectChoosePatient = (View) bindings[12];
    this.selectGroupList = (View) bindings[8];
    this.send = (TextView) bindings[2];
    this.title = (ViewActionbarBinding) bindings[1];
    setContainedBinding(this.title);
    setRootTag(root);
    // Called after all fields are set, since it reaches into title.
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
   * Field id 0 sets bit 0x1, leaves 0x2 untouched, and returns true so the base class schedules a
   * rebind; other field ids change nothing.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Forwards the pass to the action bar, the only part of this layout with bindings.
    executeBindingsOn(title);
  }
  @NonNull
  public static ActivityChooseToSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseToSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChooseToSendBinding)DataBindingUtil.<ActivityChooseToSendBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_choose_to_send, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChooseToSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseToSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_choose_to_send, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChooseToSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseToSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A missing or foreign tag throws, naming the tag found, before any cast can fail.
    if (!"layout/activity_choose_to_send_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChooseToSendBinding(bindingComponent, view);
  }
}
