/*
 * Holds typed references to the views of the fragment_basic_data layout: an avatar, name and age
 * texts, gender and two status icons, a TabGridView and a group row. The constructor runs
 * mapBindings over eighteen slots, casts each slot into its field and marks the binding dirty. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag and change no view. Instances come from
 * the inflate overloads, which end in DataBindingUtil.inflate or in bind, and bind accepts only a
 * root carrying this layout's tag.
 */
package com.cyrovo.patient.databinding;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.TabGridView;

public class FragmentBasicDataBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TabGridView gridView;
    @NonNull
    public final RoundImageView head;
    @Nullable
    public final View includeBase;
    @Nullable
    public final View includeVip;
    @NonNull
    public final ImageView isAttention;
    @NonNull
    public final ImageView isCompany;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final LinearLayout llClickForDetail;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RelativeLayout rlGroupItem;
    @NonNull
    public final LinearLayout rlPatientInformation;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvMock;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final LinearLayout upLayout;

    static {
        // Null because no include is resolved here; includeBase and includeVip are therefore plain
        // Views, not nested bindings.
        sIncludes = null;
        // Slots 0 and 1 are absent from this map: the root ScrollView and its LinearLayout child
        // are found by their binding tags. Ids come from both com.cyrovo.doctor.R and
        // com.cyrovo.patient.R, and each maps to a fixed slot; for example, tv_name maps to 7 and
        // is read back as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_base, 2);
        sViewsWithIds.put(R.id.include_vip, 3);
        sViewsWithIds.put(R.id.rl_patient_information, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(com.cyrovo.patient.R.id.up_layout, 6);
        sViewsWithIds.put(com.cyrovo.patient.R.id.tv_name, 7);
        sViewsWithIds.put(com.cyrovo.patient.R.id.tv_real_name, 8);
        sViewsWithIds.put(R.id.isAttention, 9);
        sViewsWithIds.put(R.id.isCompany, 10);
        sViewsWithIds.put(com.cyrovo.patient.R.id.tv_age, 11);
        sViewsWithIds.put(com.cyrovo.patient.R.id.iv_gender, 12);
        sViewsWithIds.put(com.cyrovo.patient.R.id.ll_click_for_detail, 13);
        sViewsWithIds.put(com.cyrovo.patient.R.id.gridView, 14);
        sViewsWithIds.put(R.id.rl_group_item, 15);
        sViewsWithIds.put(com.cyrovo.patient.R.id.tv_group_name, 16);
        sViewsWithIds.put(R.id.tv_mock, 17);
    }

    public FragmentBasicDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array and must cover the highest slot, 17, which is used
        // by tv_mock.
        this(bindingComponent, root, FragmentBasicDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBasicDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 sets every bit; invalidateAll at the end of the constructor resets the flag to 1.
        this.mDirtyFlags = -1;
        this.gridView = (TabGridView) bindings[14];
        this.head = (RoundImageView) bindings[5];
        // Typed only as View, so callers need their own casts or lookups to reach the children of
        // these sections.
        this.includeBase = (View) bindings[2];
        this.includeVip = (View) bindings[3];
        this.isAttention = (ImageView) bindings[9];
        this.isCompany = (ImageView) bindings[10];
        this.ivGender = (ImageView) bindings[12];
        this.llClickForDetail = (LinearLayout) bindings[13];
        this.mboundView0 = (ScrollView) bindings[0];
        // The tag is cleared once mapBindings has consumed it; the same is done for the child at
        // slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlGroupItem = (RelativeLayout) bindings[15];
        this.rlPatientInformation = (LinearLayout) bindings[4];
        this.tvAge = (TextView) bindings[11];
        this.tvGroupName = (TextView) bindings[16];
        this.tvMock = (TextView) bindings[17];
        this.tvName = (TextView) bindings[7];
        this.tvRealName = (TextView) bindings[8];
        this.upLayout = (LinearLayout) bindings[6];
        // Links the binding to the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, the same lock that executeBindings and hasPendingBindings use.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variableId and returns true while storing nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false and triggers no
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole effect: no view is written, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentBasicDataBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.cyrovo.doctor.R, which is the R this class imports.
        return (FragmentBasicDataBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_basic_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentBasicDataBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind.
        return FragmentBasicDataBinding.bind(inflater.inflate(R.layout.fragment_basic_data, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBasicDataBinding bind(@NonNull View view) {
        return FragmentBasicDataBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBasicDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a null or different tag throws a
        // RuntimeException that quotes the tag.
        if (!"layout/fragment_basic_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBasicDataBinding(bindingComponent, view);
    }
}
