/*
 * Shows one patient's profile and signed services. It loads the profile from the view model on
 * every resume and redraws it from the responses that arrive in onUpdate. The patient-info
 * response fills the header, tags, groups and two expandable sections: base contracts, which also
 * triggers a sign-package request, and paid services. Fields such as patientId, signTeamId,
 * isCancelSigned and userSignPackageData carry values from those responses to the click handlers
 * and the team-screen intent. A successful sign-package update reloads the whole profile.
 */
package com.cyrovo.patient.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.core.Config;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.healthbase.widget.TouchImageDialog;
import com.cyrovo.patient.R;
import com.cyrovo.patient.activity.GroupManagerActivity;
import com.cyrovo.patient.adapter.GridViewAdapter;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.databinding.FragmentBasicDataBinding;
import com.cyrovo.patient.request.GetUserSignPackageRequest;
import com.cyrovo.patient.response.CombinationContractInfo;
import com.cyrovo.patient.response.PatientBaseInfoResponse;
import com.cyrovo.patient.response.UserSignPacakgeResponse;
import com.cyrovo.patient.util.DensityUtil;
import com.cyrovo.patient.viewmodel.PatientViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment :基础资料Fragment
 */
@NBSInstrumented
public class PatientBasicDataFragment extends HealthBaseFragment implements View.OnClickListener {
    FragmentBasicDataBinding binding;
    PatientViewModel mViewModel = new PatientViewModel(this);
    /**
     * Only its paint is used, to measure package-name widths in transformCombinationContractInfo;
     * it is looked up in init, which must run before any patient-info response is handled.
     */
    TextView tvMock;
    /**
     * Head-image id from the last patient-info response; null until one arrives, and passed as the
     * only image to the zoom dialog.
     */
    public String imageId;
    RelativeLayout rlBase;
    RelativeLayout rlVip;

    /**
     * -1 means no patient-info response has been handled yet, and onClick refuses to open the info
     * or group screens while it holds. Once set, it is also the patient id sent in the
     * sign-package request and in the team intent.
     */
    private long patientId = -1;
    /**
     * Team id from the last patient-info response, sent as the teamId extra when the base section
     * is tapped.
     */
    private long signTeamId = -1;

    /**
     * Stored from the sign-package response and passed as an intent extra; it is null until that
     * response arrives, so a tap on the base section before then sends null.
     */
    UserSignPacakgeResponse.Data userSignPackageData;
    /**
     * True when the last patient-info response reports no doctor–patient relationship; onClick
     * then blocks the info and group rows with a tip.
     */
    private boolean isCancelSigned = false;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_basic_data, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    /**
     * Wires the three clickable rows and sets the fixed titles of the two included sections; the
     * lists inside those sections are filled later in onUpdate.
     */
    @Override
    protected void init() {
        binding.head.setOnClickListener(this);
        binding.rlPatientInformation.setOnClickListener(this);
        binding.rlGroupItem.setOnClickListener(this);
        tvMock = (TextView) binding.getRoot().findViewById(R.id.tv_mock);

        rlBase = (RelativeLayout) binding.getRoot().findViewById(R.id.include_base);
        ((TextView) rlBase.findViewById(R.id.tv_up_title)).setText("基础签约");
        // The base section gets no expand arrow, since tapping it opens the team screen instead of
        // collapsing; the paid section gets an arrow and a right-hand title.
        rlBase.findViewById(R.id.expand_group).setVisibility(View.GONE);
        rlBase.findViewById(R.id.v_spilt).setVisibility(View.VISIBLE);

        rlVip = (RelativeLayout) binding.getRoot().findViewById(R.id.include_vip);
        ((TextView) rlVip.findViewById(R.id.tv_up_title)).setText("付费服务");
        rlVip.findViewById(R.id.expand_group).setVisibility(View.VISIBLE);
        rlVip.findViewById(R.id.iv_right).setVisibility(View.GONE);
        rlVip.findViewById(R.id.tv_right_title).setVisibility(View.VISIBLE);
    }

    /**
     * Binds the adapter to the section's list, shows the list and sets the header click: status 0
     * opens the team screen, any other status toggles the list and swaps the arrow icon. It runs
     * again on every patient-info response, replacing both the adapter and the listener.
     */
    private void setupExpandView(RelativeLayout base, CommonAdapter adapter, final int status) {
        RecyclerView rvBaseList = (RecyclerView) base.findViewById(R.id.rv_sub_list);
        final RelativeLayout rlBaseList = (RelativeLayout) base.findViewById(R.id.rl_list);

        rvBaseList.setAdapter(adapter);
        rvBaseList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list always starts expanded, so the first tap on a toggling section collapses it.
        rlBaseList.setVisibility(View.VISIBLE);
        base.findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads signTeamId, patientId and userSignPackageData at tap time, so
                // it sends whatever the latest responses stored.
                if (status == 0) {
                    Intent intent = new Intent();
                    // Intent by action string, limited to this app so only its own activity
                    // receives it.
                    intent.setAction("com.cyrovo.doctor.activity.FamilyDrTeamActivity");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("teamId", signTeamId);
                    intent.putExtra("patientId", patientId);
                    intent.putExtra("userSignPackageData", userSignPackageData);
                    getActivity().startActivity(intent);
                } else {
                    View expandGroup = base.findViewById(R.id.expand_group);
                    if (rlBaseList.getVisibility() == View.VISIBLE) {
                        rlBaseList.setVisibility(View.GONE);
                        Utils.setBackground(expandGroup, R.drawable.black_arrow_down);
                    } else {
                        rlBaseList.setVisibility(View.VISIBLE);
                        Utils.setBackground(expandGroup, R.drawable.black_arrow_up);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than in init refreshes the profile each time the fragment comes
        // back into view; the user id defaults to 0 when the launching intent has no
        // patient_userid extra.
        PatientApi.PatientInfoData data = new PatientApi.PatientInfoData();
        data.setUserId(getActivity().getIntent().getLongExtra("patient_userid", 0));
        mViewModel.getPatientBasicInfo(data);
    }


    @Override
    public void onUpdate(Object model) {
        super.onUpdate(model);
        // Each response is matched by its class; any other type only reaches super.onUpdate.
        if (model instanceof PatientBaseInfoResponse) {
            PatientBaseInfoResponse.Data data = ((PatientBaseInfoResponse) model).getData();
            // A missing doctor–patient relationship shows the cancelled-contract tip on every load
            // and sets the flag that onClick checks.
            if(!data.isDoctorPatientRelationshipFlag()){
                isCancelSigned = true;
                showMessage(getString(R.string.cancel_the_contract_tip));
            } else {
                isCancelSigned = false;
            }
            imageId = data.getHeadImage();
            // patientId must be set here, before the sign-package request further down reads it.
            patientId = data.getId();
            signTeamId = data.getSignTeamId();
            ((TextView)rlBase.findViewById(R.id.tv_right_title)).setText(data.getSignTeamName() + " ");

            Image.headDisplayImageByApi(getActivity(), data.getHeadImage(), binding.head);
            binding.tvName.setText(data.getName());
            binding.tvAge.setText(String.format(getString(R.string.age),data.getAge()));
            binding.isAttention.setVisibility(data.isFocusFlag() ? View.VISIBLE : View.GONE);
            SexUtils.getSex(binding.ivGender, data.getSex());

            //初始化GridView

            binding.gridView.setAdapter(new GridViewAdapter(getContext(), data.getTags()));

            //如果分组为0，显示未分组
            if (data.getGroupNames().length > 0) {
                // Joins the group names with a full-width comma and none after the last, e.g. A,
                // B, C becomes A，B，C; an empty array shows the no-group text in grey instead.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i<data.getGroupNames().length; i++) {
                    if (i != data.getGroupNames().length - 1) {
                        stringBuilder.append(data.getGroupNames()[i] + "，");
                    } else {
                        stringBuilder.append("" + data.getGroupNames()[i]);
                    }
                }
                binding.tvGroupName.setText(stringBuilder.toString());
                Utils.setTextColor(binding.tvGroupName, R.color.darkGrey);
            } else {
                binding.tvGroupName.setText(getString(R.string.no_group));
                Utils.setTextColor(binding.tvGroupName, R.color.text_color_grey);
            }

            // A non-empty contract list builds the base section's rows and requests the
            // sign-package data. An empty one replaces the team name with a no-contract text and
            // hides the split line and arrow.
            List<PatientBaseInfoResponse.Data.ContractInformation> contracts = data.getShowContractInformation();
            if(!contracts.isEmpty()) {
                //初始化基础服务

                List<CombinationContractInfo> combinationContracts = transformCombinationContractInfo(contracts);

                // Each row shows a left package and, when the row has one, a right package; a row
                // with no right entry hides the rl_left and view_line views.
                CommonAdapter<CombinationContractInfo> baseAdapter = new CommonAdapter<CombinationContractInfo>(
                        getContext(), R.layout.expand_list_base_double_item, combinationContracts) {
                    @Override
                    protected void convert(ViewHolder holder, CombinationContractInfo contractInfo, int position) {
                        PatientBaseInfoResponse.Data.ContractInformation leftContractInfo = contractInfo.leftContractInfo;
                        Image.displayImageByApi(getActivity(), leftContractInfo.getIcon(), (ImageView) holder.getView(R.id.iv_left));

                        holder.setText(R.id.tv_left_content, leftContractInfo.getPackageName());

                        PatientBaseInfoResponse.Data.ContractInformation rightContractInfo = contractInfo.rightContractInfo;

                        if(rightContractInfo == null) {
                            holder.setVisible(R.id.rl_left, false);
                            holder.setVisible(R.id.view_line, false);
                        } else {
                            holder.setVisible(R.id.rl_left, true);
                            holder.setVisible(R.id.view_line, true);
                            Image.displayImageByApi(getActivity(), rightContractInfo.getIcon(), (ImageView) holder.getView(R.id.iv_right));
                            holder.setText(R.id.tv_right_content, rightContractInfo.getPackageName());
                        }

                    }
                };
                setupExpandView(rlBase, baseAdapter, 0);

                GetUserSignPackageRequest request = new GetUserSignPackageRequest();
                request.setPatientId(patientId);
                // The reply comes back through onUpdate as a UserSignPacakgeResponse and fills
                // userSignPackageData.
                mViewModel.getUserSignServicePackage(request);

                // The right arrow is shown only when there are contracts to open.
                rlBase.findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
            } else {
                ((TextView) rlBase.findViewById(R.id.tv_right_title)).setText("无签约信息");
                rlBase.findViewById(R.id.v_spilt).setVisibility(View.GONE);
                rlBase.findViewById(R.id.expand_group).setVisibility(View.GONE);
            }

            //初始化增值服务
            List<String> vipServices = data.getVipService();
            // A null or empty paid-service list hides the section's split line and arrow and shows
            // a no-service text. Otherwise each service is a plain text row, and the section
            // toggles on tap.
            if (vipServices != null && vipServices.size() > 0) {
                CommonAdapter<String> vipAdapter = new CommonAdapter<String>(getContext(),
                        R.layout.expand_list_base_item, vipServices) {
                    @Override
                    protected void convert(ViewHolder holder, String vipService, int position) {
                        holder.setText(R.id.tv_content,  vipService);
                        holder.setVisible(R.id.view_base_icon, false);
                    }
                };
                setupExpandView(rlVip, vipAdapter, 1);
            } else {
                ((TextView) rlVip.findViewById(R.id.tv_right_title)).setText("无增值服务");
                rlVip.findViewById(R.id.v_spilt).setVisibility(View.GONE);
                rlVip.findViewById(R.id.expand_group).setVisibility(View.GONE);
            }

        } else if (model instanceof BoolResponse) {
            // Only the response of the sign-package update call is handled, and other boolean
            // responses are ignored. On success the profile is fetched again with the same
            // patient_userid extra, so every section redraws.
            if(((BoolResponse) model).getUrl().contains("fdgroupsign/updateusersignpackages.json")) {
                if(((BoolResponse) model).isData()) {
                    PatientApi.PatientInfoData data = new PatientApi.PatientInfoData();
                    data.setUserId(getActivity().getIntent().getLongExtra("patient_userid", 0));
                    mViewModel.getPatientBasicInfo(data);
                    showMessage("保存成功");
                } else {
                    showMessage("修改签约信息失败");
                }
            }
        } else if (model instanceof UserSignPacakgeResponse) {
            userSignPackageData = ((UserSignPacakgeResponse) model).getData();

        } else if (model instanceof ExceptionResponse) {
            // Exceptions without a message are dropped without any notice.
            if (((ExceptionResponse) model).getE().getMessage() != null) {
                showMessage(((ExceptionResponse) model).getE().getMessage());
            }
        }
    }

    /**
     * Groups contracts into rows. It puts two per row only when every package name is narrower
     * than maxWidth; otherwise every row holds one contract.
     */
    private List<CombinationContractInfo> transformCombinationContractInfo(List<PatientBaseInfoResponse.Data.ContractInformation> contracts) {

        List<CombinationContractInfo> combinationContracts = new ArrayList<>();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Widest package name that still fits two per row
        int maxWidth = dm.widthPixels / 2 - DensityUtil.dip2px(getContext(), 66f);
        boolean isContainTwo = true;

        // The inner i++ measures the second member of each pair in the same pass, so every name is
        // checked, and the first name at or above maxWidth stops the loop. E.g. with widthPixels
        // 1080 and dip2px returning 198, maxWidth is 342, and any name measuring 342 or more
        // forces one column.
        for(int i = 0, len = contracts.size(); i < len; i++) {
            PatientBaseInfoResponse.Data.ContractInformation contract = contracts.get(i);
            int width = (int) Layout.getDesiredWidth(contract.getPackageName(), 0, contract.getPackageName().length(), tvMock.getPaint());
            if(maxWidth <= width) {
                isContainTwo = false;
                break;
            } else if(i + 1 < len) {
                i++;
                contract = contracts.get(i);
                width = (int) Layout.getDesiredWidth(contract.getPackageName(), 0, contract.getPackageName().length(), tvMock.getPaint());
                if(maxWidth <= width) {
                    isContainTwo = false;
                    break;
                }
            }
        }

        // With isContainTwo, five contracts give rows (0,1), (2,3) and (4,null); without it, five
        // rows each with a null right entry.
        for(int i = 0, len = contracts.size(); i < len; i++) {
            PatientBaseInfoResponse.Data.ContractInformation leftContract = contracts.get(i) ;
            PatientBaseInfoResponse.Data.ContractInformation rightContract = null;

            if(isContainTwo && i + 1 < len) {
                i++;
                rightContract = contracts.get(i);
            }

            combinationContracts.add(new CombinationContractInfo(leftContract, rightContract));
        }

        return combinationContracts;
    }


    @Override
    public void onClick(View view) {
        // Both navigation rows need a loaded patientId and a live relationship; the head image
        // needs neither and opens with whatever imageId holds.
        int id = view.getId();
        //查看基本资料
        if (id == R.id.rl_patient_information) {
            if(patientId == -1) {
                showMessage("请稍后再试");
                return;
            }

            if( isCancelSigned ) {
                showMessage(getString(R.string.cancel_the_contract_tip));
                return;
            }

            Intent intent = new Intent(getActivity(), ShowWebUrlActivity.class);
            // The web page receives the patient id as the userId query parameter, appended to the
            // base column address.
            intent.putExtra("URL", Config.THLIVE_COLUMN +
                    "patient/basic_condition.html?userId=" + patientId);
            intent.putExtra("TITLE", "基本病情");
            startActivity(intent);

        } else if (id == R.id.head) {
            TouchImageDialog.Builder mDialogBuilder = new TouchImageDialog.Builder(getContext());
            //设置加载图片路径
            mDialogBuilder = mDialogBuilder.addImagePath(imageId);
            //设置flag,查找图片
            mDialogBuilder.setSelectedIndex(0);
            //弹出dialog
            mDialogBuilder.show();
        } else if (id == R.id.rl_group_item) {
            if (patientId == -1) {
                showMessage("请稍后再试");
                return;
            }

            if( isCancelSigned ) {
                showMessage(getString(R.string.cancel_the_contract_tip));
                return;
            }

            GroupManagerActivity.startActivity(patientId, getActivity());
        }
    }
}
