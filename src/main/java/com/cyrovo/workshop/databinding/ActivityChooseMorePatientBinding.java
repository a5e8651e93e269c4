/*
 * Binds a layout holding a search field, a refreshable patient list, empty and error views, and an
 * included action bar to typed fields. Slot 0 is the root, slot 1 is the action bar, and slots 2
 * to 9 are views found by id. This binding observes no local fields, so a change inside the action
 * bar never sets its bits. Only invalidateAll marks it dirty, and rebinding just forwards to the
 * action bar. The root and title fields are private, so callers reach only the listed views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoFoundPatientView;
import com.cyrovo.workshop.R;

public class ActivityChooseMorePatientBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots cover the root, the included action bar and eight id-mapped views; the constructor
    // passes the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"view_actionbar"},
        new int[] {1},
        new int[] {R.layout.view_actionbar});
    // For example, refreshView maps to slot 6 and is cast to XRefreshView in the constructor. The
    // delete id comes from the doctor module's R class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search, 2);
    sViewsWithIds.put(R.id.edit_value, 3);
    sViewsWithIds.put(com.cyrovo.doctor.R.id.delete, 4);
    sViewsWithIds.put(R.id.grey_line, 5);
    sViewsWithIds.put(R.id.refreshView, 6);
    sViewsWithIds.put(R.id.patient_list, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.error_view, 9);
  }
  // views
  @NonNull
  public final ImageView delete;
  @NonNull
  public final EditText editValue;
  @NonNull
  public final NoFoundPatientView emptyView;
  @NonNull
  public final NetworkFailureView errorView;
  @NonNull
  public final ImageView greyLine;
  @NonNull
  public final RelativeLayout layoutSearch;
  /**
   * Private, so callers reach the root LinearLayout through getRoot instead.
   */
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final ViewActionbarBinding title;
  @NonNull
  public final RecyclerView patientList;
  @NonNull
  public final XRefreshView refreshView;
  // runtime
  private long mDirtyFlags = -1;
  public ActivityChooseMorePatientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields are observed, which is why onFieldChange below never matches anything.
    super(bindingComponent, root, 0);
    // Array index equals the slot number from the tables above.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.delete = (ImageView) bindings[4];
    this.editValue = (EditText) bindings[3];
    this.emptyView = (NoFoundPatientView) bindings[8];
    this.errorView = (NetworkFailureView) bindings[9];
    this.greyLine = (ImageView) bindings[5];
    this.layoutSearch = (RelativeLayout) bindings[2];
    this.title = (ViewActionbarBinding) bindings[1];
    setContainedBinding(this.title);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, already checked by bind, before setRootTag ties this binding
    // to the root.
    this.rootLayout.setTag(null);
    this.patientList = (RecyclerView) bindings[7];
    this.refreshView = (XRefreshView) bindings[6];
    setRootTag(root);
    // Must follow the field assignments because it calls title.invalidateAll.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        
        mDirtyFlags = 1;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under lock, then forwards the pass to the action bar, the only part with
    // bindings.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  @NonNull
  public static ActivityChooseMorePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseMorePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChooseMorePatientBinding)DataBindingUtil.<ActivityChooseMorePatientBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_choose_more_patient, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChooseMorePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseMorePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then runs the tag check in bind.
    return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_choose_more_patient, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChooseMorePatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseMorePatientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the root's tag names this layout's root, which guards the casts in the
    // constructor.
    if (!"layout/activity_choose_more_patient_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChooseMorePatientBinding(bindingComponent, view);
  }
}
