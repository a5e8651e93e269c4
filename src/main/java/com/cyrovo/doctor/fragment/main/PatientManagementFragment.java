/*
 * Builds the doctor's patient management screen: header counts, a list of patient groups and
 * shortcuts to patient screens. Each onResume sends three requests: the total patient count, the
 * group list and a one-item page of new patients. onUpdate handles the replies by their response
 * class. The patientType field records which count request is outstanding, so the total-count
 * reply sets the title and empty state and then starts a second count request with type -5. The
 * click handlers only open other activities, show the assistant dialog or finish the host
 * activity.
 */
package com.cyrovo.doctor.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.InviteSignCardActivity;
import com.cyrovo.doctor.databinding.FragmentPatientManagementBinding;
import com.cyrovo.doctor.dialog.GroupHairAssistantDialog;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.healthbase.view.NoGroupPatientView;
import com.cyrovo.patient.activity.AddGroupActivity;
import com.cyrovo.patient.activity.AllPatientActivity;
import com.cyrovo.patient.activity.NewGroupDetailActivity;
import com.cyrovo.patient.activity.NewPatientsActivity;
import com.cyrovo.patient.activity.SearchPatientActivity;
import com.cyrovo.patient.activity.UngroupedPatientActivity;
import com.cyrovo.patient.adapter.AllGroupListAdapter;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.response.GroupListResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@NBSInstrumented
public class PatientManagementFragment extends HealthBaseFragment implements View.OnClickListener {
    private FragmentPatientManagementBinding binding;
    private AllGroupListAdapter adapter;
    /**
     * Both view models are created with this fragment at construction and are handed to the base
     * class through getModels.
     */
    private MainDataViewModel mViewModel = new MainDataViewModel(this);
    private PatientViewModel patientViewModel = new PatientViewModel(this);
    /**
     * Holds the type of the most recent count request. onResume sets -1 and the -1 reply branch
     * sets -5, so only a count reply that arrives while this is -1 updates the header.
     */
    private int patientType = 0; //获取病人数量 -1 总数 -5 新增
    private final static int GET_PATIENT_SIZE = 1;
    /**
     * One request object is reused on every resume. getNewPatientNum overwrites its type, page and
     * size before each call.
     */
    private PatientApi.PatientContent signedData = new PatientApi.PatientContent();

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The layout is inflated with attachToRoot false because the base fragment receives the
        // root as the return value. init dereferences binding, so initView has to run before it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_patient_management, container, false);
        return binding.getRoot();
    }

    /**
     * Creates a plain instance with no argument bundle, because the fragment takes all its data
     * from TempStorage and the view models.
     */
    public static PatientManagementFragment getInstance() {
        PatientManagementFragment fragment = new PatientManagementFragment();
        return fragment;
    }

    @Override
    protected Set<BaseViewModel> getModels() {
        // A set is used so each view model is registered once.
        Set<BaseViewModel> models = new HashSet<>();
        models.add(mViewModel);
        models.add(patientViewModel);
        return models;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The type is reset before the request so that onUpdate reads the next IntResponse as the
        // total count. Because this runs on every resume, the counts and groups refresh after
        // returning from any screen opened here.
        patientType = -1;
        mViewModel.getPatientCount(new com.cyrovo.doctor.api.PatientApi.CountContent(TempStorage.getHospitalId(), patientType));
        mViewModel.getGroupList(new GroupApi.GroupListData(TempStorage.getHospitalId(), false));
        getNewPatientNum();
    }

    /**
     * 新增病人数量
     */
    private void getNewPatientNum() {
        // Type -5 with page 0 and a page size of 1 asks for at most one new patient. The reply is
        // only used to decide whether the new-patient badge is shown.
        signedData.setType(-5);
        signedData.setCurPage(0);
        signedData.setPageSize(GET_PATIENT_SIZE);
        patientViewModel.getPatientList(signedData);
    }

    @Override
    protected void init() {
        binding.searchLayout.setOnClickListener(this);
        binding.rlNewPatient.setOnClickListener(this);
        binding.rlAllPatient.setOnClickListener(this);
        binding.rlGroupAssistant.setOnClickListener(this);
        binding.addGroup.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // Tapping the empty-state view's reload action opens the invite sign card screen.
        binding.emptyView.setListener(new NoGroupPatientView.ReloadClickListener() {
            @Override
            public void setListener() {
                getActivity().startActivity(new Intent(getActivity(), InviteSignCardActivity.class));
            }
        });
        // This replaces the fragment-wide listener set a few lines above, because a view keeps
        // only one click listener. Taps on ivBack therefore finish the host activity here and
        // never reach the onClick switch.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The enter and exit trace calls bracket the handler body, so the exit call has to
                // stay after finish.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                getActivity().finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The group list uses a wrap-content linear layout manager with the adapter created here.
        // Later group replies replace the adapter's list.
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.groupList.setLayoutManager(mLayoutManager);
        adapter = new AllGroupListAdapter(getContext());
        binding.groupList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new AllGroupListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //未分组签约患者
                if (adapter.getList().get(position).getId() == -2) {
                    startActivity(new Intent(getActivity(), UngroupedPatientActivity.class));
                    //默认分组
                } else if (adapter.getList().get(position).getId() == -4) {
                    Intent intent = new Intent(getActivity(), NewGroupDetailActivity.class);
                    intent.putExtra("TITLE", adapter.getList().get(position).getName());
                    intent.putExtra("COUNT", adapter.getList().get(position).getCount());
                    intent.putExtra("ID", adapter.getList().get(position).getId());
                    startActivity(intent);
                    // 未分组患者
                } else if (adapter.getList().get(position).getId() == -3) {
                    Intent intent = new Intent(getActivity(), NewGroupDetailActivity.class);
                    intent.putExtra("TITLE", adapter.getList().get(position).getName());
                    intent.putExtra("COUNT", adapter.getList().get(position).getCount());
                    intent.putExtra("ID", adapter.getList().get(position).getId());
                    // TYPE true is the only extra that separates this branch's intent from the -4
                    // branch.
                    intent.putExtra("TYPE", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), NewGroupDetailActivity.class);
                    intent.putExtra("TITLE", adapter.getList().get(position).getName());
                    intent.putExtra("COUNT", adapter.getList().get(position).getCount());
                    intent.putExtra("ID", adapter.getList().get(position).getId());
                    // Only regular groups pass CANTDEL, taken from the item itself.
                    intent.putExtra("CANTDEL", adapter.getList().get(position).getCantDel());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    public void onUpdate(Object response) {
        super.onUpdate(response);
        if (response instanceof GroupListResponse) {
            List<GroupListResponse.Data> data = ((GroupListResponse) response).getData();
            // A null or empty group list leaves the adapter showing its previous entries instead
            // of clearing them.
            if (data != null && data.size() > 0) {
                adapter.setList(data);
            }
        } else if (response instanceof ExceptionResponse) {

        } else if (response instanceof IntResponse) {
            if (patientType == -1) {
                // A total of zero sets the title without a count, shows the empty view and hides
                // the add-group row. A total of 5, for example, gives the title "患者(5)" and the
                // opposite visibility.
                if (((IntResponse) response).getData() == 0) {
                    binding.tvTitle.setText("患者");
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setOnClickListener(this);
                    binding.rlAddGroup.setVisibility(View.GONE);
                    AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
                    params.setScrollFlags(0);
                } else {
                    binding.tvTitle.setText("患者(" + ((IntResponse) response).getData() + ")");
                    binding.rlAddGroup.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                }
                // Setting the type to -5 before the second count request makes that reply skip
                // this branch, so the header is not rewritten.
                patientType = -5;
                mViewModel.getPatientCount(new com.cyrovo.doctor.api.PatientApi.CountContent(TempStorage.getHospitalId(), patientType));
            }
        } else if (response instanceof PatientResponse) {
            // The new-patient badge is shown only when the reply holds exactly one patient with an
            // id above 0. An empty list or any other size hides it. INVISIBLE keeps the badge's
            // space in the layout, so the row does not shift.
            if (((PatientResponse) response).getData().size() == 1){
                if (((PatientData) ((PatientResponse) response).getData().get(0)).getId()>0){
                    binding.newPatientCount.setVisibility(View.VISIBLE);
                } else {
                    binding.newPatientCount.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.newPatientCount.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Every click is reported to both tracking agents before dispatch. The switch has no early
        // return, so onClickEventExit always runs after the matched case.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_spilt:
                getActivity().finish();
                break;
            case R.id.search_layout:
                getActivity().startActivity(new Intent(getActivity(), SearchPatientActivity.class));
                break;
            case R.id.rl_new_patient:
                getActivity().startActivity(new Intent(getActivity(), NewPatientsActivity.class));
                break;
            case R.id.rl_all_patient:
                getActivity().startActivity(new Intent(getActivity(), AllPatientActivity.class));
                break;
            case R.id.rl_group_assistant:
                // The dialog helper needs a BaseActivity, so the host activity has to be one or
                // this cast fails.
                GroupHairAssistantDialog.create((BaseActivity) getActivity());
                break;
            case R.id.add_group:
                getActivity().startActivity(new Intent(getActivity(), AddGroupActivity.class));
                break;
        }
        // Clicks on ids that no case matches, for example the empty view's own listener, still
        // pass through the enter and exit trace calls without any other effect.
        NBSEventTraceEngine.onClickEventExit();
    }
}
