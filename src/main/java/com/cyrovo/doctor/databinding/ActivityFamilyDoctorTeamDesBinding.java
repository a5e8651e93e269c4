/*
 * Holds typed references to the views of the activity_family_doctor_team_des layout and keeps an
 * included action bar binding in step with it. The static block fixes which slot of a 32-entry
 * array each view id and the include occupy. The constructor hands that table to mapBindings,
 * casts each slot into a field, then marks everything dirty. Change notices from the included
 * binding set a bit in mDirtyFlags, and executeBindings clears the bits and forwards execution to
 * the include, which is all the binding work it does. The static inflate and bind methods create
 * instances, and bind refuses any view whose tag is not this layout's marker.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.FiveStarView;

public class ActivityFamilyDoctorTeamDesBinding extends ViewDataBinding {
    /**
     * Describes layouts pulled in with include: slot 1, the RelativeLayout kept as mboundView1,
     * contains view_actionbar, whose binding lands in slot 3. The size 32 must equal the count
     * passed to mapBindings, one past the highest slot used (31).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that need only a field, not a binding expression, to their array
     * slot. Each put must agree with the index the constructor casts; changing one side alone
     * hands a field the wrong view or throws ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View iBottom;
    /**
     * Child binding for the included action bar, taken from slot 3 and registered as contained so
     * its pending work runs with this binding's.
     */
    @Nullable
    public final ViewActionbarBinding iTitle;
    @NonNull
    public final ImageView ivDoctorHeader;
    @NonNull
    public final ImageView ivEnterDetail;
    @NonNull
    public final ImageView ivMoreDoctorDes;
    @NonNull
    public final ImageView ivMoreGroupDes;
    @NonNull
    public final ImageView ivOfDoctorTeam;
    @NonNull
    public final RelativeLayout llGroupNumber;
    /**
     * Bit set of pending work. Bit 1 is raised when the included title reports a change, and
     * invalidateAll stores 2. Any non-zero value makes hasPendingBindings true, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    /**
     * Slot 0 of the mapped array, the root view given to the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout rlDoctorTeam;
    @NonNull
    public final RelativeLayout rlTeamLeaderInfo;
    @NonNull
    public final RelativeLayout rvChooseService;
    @NonNull
    public final RecyclerView rvServiceList;
    @NonNull
    public final TextView score;
    @NonNull
    public final FiveStarView stars;
    @NonNull
    public final ScrollView svDoctorTeam;
    @NonNull
    public final TextView tvChooseServiceTitle;
    @NonNull
    public final TextView tvDoctorDepartment;
    @NonNull
    public final TextView tvDoctorDes;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvDoctorPosition;
    @NonNull
    public final TextView tvDoctorTeamDes;
    @NonNull
    public final TextView tvDoctorTeamName;
    @NonNull
    public final TextView tvServiceCost;
    @NonNull
    public final TextView tvTeamGroupDes;
    @NonNull
    public final TextView tvTeamGroupTitle;
    @NonNull
    public final TextView tvTeamLeaderTitle;
    @NonNull
    public final TextView tvTeamMemberDetail;
    @NonNull
    public final View vChooseServiceSpilt;
    @NonNull
    public final View vTeamLeaderSpilt;
    @NonNull
    public final View vTeamNumberSpilt;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"view_actionbar"}, new int[]{3}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_bottom, 2);
        sViewsWithIds.put(R.id.sv_doctor_team, 4);
        sViewsWithIds.put(R.id.rl_doctor_team, 5);
        sViewsWithIds.put(R.id.iv_of_doctor_team, 6);
        sViewsWithIds.put(R.id.tv_doctor_team_name, 7);
        sViewsWithIds.put(R.id.tv_doctor_team_des, 8);
        sViewsWithIds.put(R.id.rl_team_leader_info, 9);
        sViewsWithIds.put(R.id.tv_team_leader_title, 10);
        sViewsWithIds.put(R.id.v_team_leader_spilt, 11);
        sViewsWithIds.put(R.id.iv_doctor_header, 12);
        sViewsWithIds.put(R.id.tv_doctor_name, 13);
        sViewsWithIds.put(R.id.tv_doctor_position, 14);
        sViewsWithIds.put(R.id.tv_doctor_department, 15);
        sViewsWithIds.put(R.id.score, 16);
        sViewsWithIds.put(R.id.stars, 17);
        sViewsWithIds.put(R.id.tv_doctor_des, 18);
        sViewsWithIds.put(R.id.iv_more_doctor_des, 19);
        sViewsWithIds.put(R.id.ll_group_number, 20);
        sViewsWithIds.put(R.id.tv_team_group_title, 21);
        sViewsWithIds.put(R.id.iv_enter_detail, 22);
        sViewsWithIds.put(R.id.tv_team_member_detail, 23);
        sViewsWithIds.put(R.id.v_team_number_spilt, 24);
        sViewsWithIds.put(R.id.tv_team_group_des, 25);
        sViewsWithIds.put(R.id.iv_more_group_des, 26);
        sViewsWithIds.put(R.id.rv_choose_service, 27);
        sViewsWithIds.put(R.id.tv_choose_service_title, 28);
        sViewsWithIds.put(R.id.tv_service_cost, 29);
        sViewsWithIds.put(R.id.v_choose_service_spilt, 30);
        sViewsWithIds.put(R.id.rv_service_list, 31);
    }

    public ActivityFamilyDoctorTeamDesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one local field id, 0, which onFieldChange routes to
        // onChangeITitle.
        super(bindingComponent, root, 1);
        // Starts with every bit set, so the binding counts as pending until invalidateAll narrows
        // the value.
        this.mDirtyFlags = -1L;
        // Walks the view tree under root once and returns 32 entries indexed as laid out in
        // sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.iBottom = (View) bindings[2];
        this.iTitle = (ViewActionbarBinding) bindings[3];
        // Makes the included binding a child of this one.
        setContainedBinding(this.iTitle);
        this.ivDoctorHeader = (ImageView) bindings[12];
        this.ivEnterDetail = (ImageView) bindings[22];
        this.ivMoreDoctorDes = (ImageView) bindings[19];
        this.ivMoreGroupDes = (ImageView) bindings[26];
        this.ivOfDoctorTeam = (ImageView) bindings[6];
        this.llGroupNumber = (RelativeLayout) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind() matched on. A later bind on the same root would then
        // see a null tag and throw.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDoctorTeam = (RelativeLayout) bindings[5];
        this.rlTeamLeaderInfo = (RelativeLayout) bindings[9];
        this.rvChooseService = (RelativeLayout) bindings[27];
        this.rvServiceList = (RecyclerView) bindings[31];
        this.score = (TextView) bindings[16];
        this.stars = (FiveStarView) bindings[17];
        this.svDoctorTeam = (ScrollView) bindings[4];
        this.tvChooseServiceTitle = (TextView) bindings[28];
        this.tvDoctorDepartment = (TextView) bindings[15];
        this.tvDoctorDes = (TextView) bindings[18];
        this.tvDoctorName = (TextView) bindings[13];
        this.tvDoctorPosition = (TextView) bindings[14];
        this.tvDoctorTeamDes = (TextView) bindings[8];
        this.tvDoctorTeamName = (TextView) bindings[7];
        this.tvServiceCost = (TextView) bindings[29];
        this.tvTeamGroupDes = (TextView) bindings[25];
        this.tvTeamGroupTitle = (TextView) bindings[21];
        this.tvTeamLeaderTitle = (TextView) bindings[10];
        this.tvTeamMemberDetail = (TextView) bindings[23];
        this.vChooseServiceSpilt = (View) bindings[30];
        this.vTeamLeaderSpilt = (View) bindings[11];
        this.vTeamNumberSpilt = (View) bindings[24];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass, which also invalidates the included title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 from the title is replaced by 2; either
            // value still counts as pending.
            this.mDirtyFlags = 2;
        }
        // Invalidating the child as well keeps both bindings due for the same pass.
        this.iTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first. Only when they are zero does the answer depend on the
            // included title, so the result is true if either has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports true for any variable id and keeps nothing, so setting a variable changes no view.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Routes a change notice by local field id. Id 0 goes to onChangeITitle and its answer is
     * returned; any other id returns false and schedules no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (onChangeITitle((ViewActionbarBinding) object, fieldId)) {
                    changed = true;
                }
                result = changed;
                break;
        }
        return result;
    }

    /**
     * Only fieldId 0 marks bit 1 dirty and returns true. For example, a notice with fieldId 5
     * returns false and leaves mDirtyFlags unchanged.
     */
    private boolean onChangeITitle(ViewActionbarBinding ITitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the dirty bits before running the child, so a change arriving during
     * executeBindingsOn sets a fresh bit for the next pass instead of being erased.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Delegating to the included action bar is the whole pass; none of this binding's own
        // views are updated here.
        executeBindingsOn(this.iTitle);
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityFamilyDoctorTeamDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which attaches the result to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityFamilyDoctorTeamDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFamilyDoctorTeamDesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_family_doctor_team_des, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFamilyDoctorTeamDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the view to bind, so the tag
     * check below applies.
     */
    @NonNull
    public static ActivityFamilyDoctorTeamDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_family_doctor_team_des, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFamilyDoctorTeamDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string. A null or other tag throws
     * a RuntimeException naming the tag found, for example "view tag isn't correct on view:null".
     */
    @NonNull
    public static ActivityFamilyDoctorTeamDesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_family_doctor_team_des_0".equals(view.getTag())) {
            return new ActivityFamilyDoctorTeamDesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
