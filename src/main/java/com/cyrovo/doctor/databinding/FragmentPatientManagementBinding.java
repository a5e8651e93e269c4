/*
 * Connects the fragment_patient_management layout to typed fields. These cover a title bar, a
 * search box, the new, all and group-assistant rows, an add-group row, a group list and an
 * empty-state view. Each factory method reaches the constructor, which checks nothing itself but
 * relies on bind having matched the root tag first. The constructor then lets mapBindings fill a
 * 19-slot array and casts each slot into a field. Since the layout binds no data, the other
 * overrides only track whether a rebind is pending.
 */
package com.cyrovo.doctor.databinding;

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

import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.NoGroupPatientView;

public class FragmentPatientManagementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_spilt, 4);
        sViewsWithIds.put(R.id.ll_content_one, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.edt_search, 7);
        sViewsWithIds.put(R.id.rl_new_patient, 8);
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.new_patient_count, 10);
        sViewsWithIds.put(R.id.rl_all_patient, 11);
        sViewsWithIds.put(R.id.img_2, 12);
        sViewsWithIds.put(R.id.rl_group_assistant, 13);
        sViewsWithIds.put(R.id.img_3, 14);
        sViewsWithIds.put(R.id.rl_add_group, 15);
        sViewsWithIds.put(R.id.add_group, 16);
        sViewsWithIds.put(R.id.group_list, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
    }
    // views
    @NonNull
    public final TextView addGroup;
    /**
     * Typed as TextView, so only TextView methods are reachable through this field, whatever
     * subclass the layout uses.
     */
    @NonNull
    public final TextView edtSearch;
    @NonNull
    public final NoGroupPatientView emptyView;
    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSpilt;
    @NonNull
    public final LinearLayout llContentOne;
    /**
     * This is the root view, taken from slot 0.
     */
    @NonNull
    public final RelativeLayout mainBg;
    @NonNull
    public final ImageView newPatientCount;
    @NonNull
    public final RelativeLayout rlAddGroup;
    @NonNull
    public final RelativeLayout rlAllPatient;
    @NonNull
    public final RelativeLayout rlGroupAssistant;
    @NonNull
    public final RelativeLayout rlNewPatient;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * Starts as all ones and then holds 1 or 0: 1 after invalidateAll marks a rebind as needed, 0
     * once executeBindings has run. Reads and writes all happen under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FragmentPatientManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nineteen slots cover the eighteen id entries plus the root. An id added to the layout
        // without a table entry gets no slot or field here.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addGroup = (TextView) bindings[16];
        this.edtSearch = (TextView) bindings[7];
        this.emptyView = (NoGroupPatientView) bindings[18];
        this.groupList = (RecyclerView) bindings[17];
        this.img1 = (ImageView) bindings[9];
        this.img2 = (ImageView) bindings[12];
        this.img3 = (ImageView) bindings[14];
        this.ivBack = (ImageView) bindings[2];
        this.ivSpilt = (ImageView) bindings[4];
        this.llContentOne = (LinearLayout) bindings[5];
        this.mainBg = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapped, so calling bind again on this same view fails its
        // tag check.
        this.mainBg.setTag(null);
        this.newPatientCount = (ImageView) bindings[10];
        this.rlAddGroup = (RelativeLayout) bindings[15];
        this.rlAllPatient = (RelativeLayout) bindings[11];
        this.rlGroupAssistant = (RelativeLayout) bindings[13];
        this.rlNewPatient = (RelativeLayout) bindings[8];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.searchLayout = (RelativeLayout) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The dirty bit is set under the lock before requesting a rebind, so a rebind that runs
        // right away sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the constructor's initial 1 and the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // With no variables in this layout, every id reports as set and nothing is kept.
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole effect here, because there are no expressions to
            // apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPatientManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPatientManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params for the root, and attachToRoot decides whether the
        // root is added to it.
        return (FragmentPatientManagementBinding)DataBindingUtil.<FragmentPatientManagementBinding>inflate(inflater, R.layout.fragment_patient_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPatientManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPatientManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent ignores layout params on the root element. The result still
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_patient_management, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPatientManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPatientManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or a root already bound, fails here with a
        // RuntimeException naming the tag it carried.
        if (!"layout/fragment_patient_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPatientManagementBinding(bindingComponent, view);
    }
}
