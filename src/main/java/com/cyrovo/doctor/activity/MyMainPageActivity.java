/*
 * Three view models serve this page. MainDataViewModel is the one getModel returns, while
 * OrderViewModel and DynamicViewModel are registered in onCreate and unregistered in onDestroy,
 * and replies from all three are handled in onUpdate. The service status and the posts load once
 * in onCreate, and the profile loads on each onResume. onUpdate tells the replies apart by type
 * and fills the header, the introduction, the two service labels and the post list. The
 * introduction is kept in a field so the edit button can pass the current text on.
 */
package com.cyrovo.doctor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.ServiceStatusResponse;
import com.cyrovo.doctor.databinding.ActivityMyMainPageBinding;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.doctor.viewmodel.OrderViewModel;
import com.cyrovo.dynamic.activity.DynamicIndexActivity;
import com.cyrovo.dynamic.entity.Dynamic;
import com.cyrovo.dynamic.entity.request.GetDynamicListRequest;
import com.cyrovo.dynamic.entity.response.DynamicListRes;
import com.cyrovo.dynamic.viewmodel.DynamicViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.bean.response.MoreDoctorInfoResponse;
import com.cyrovo.healthbase.utils.Image;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我的主页, the doctor's page as patients see it: avatar, title, department, hospital, followers,
 * the introduction, whether the consult service is open, and the latest posts. The profile is
 * loaded on each resume, so an edited introduction shows.
 */
public class MyMainPageActivity extends HealthBaseActivity {
    ActivityMyMainPageBinding binding;
    private MainDataViewModel mViewModel = new MainDataViewModel(this);
    private OrderViewModel orderViewModel = new OrderViewModel(this);
    private DynamicViewModel dynamicViewModel = new DynamicViewModel(this);
    /**
     * Text from the last profile reply; it is null until the first reply arrives.
     */
    private String introduction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_main_page);
        binding.ivBack.setOnClickListener(v -> finish());
        // introduction is read at click time, so the most recently loaded text is the one passed.
        binding.btnEditIntroduce.setOnClickListener(v -> EditIntroduceActivity.startActivity(this, introduction));
        binding.rlSeeMore.setOnClickListener(v -> DynamicIndexActivity.startActivity(this));
        binding.rvMyDynamic.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Registered so that their replies also reach onUpdate, since getModel returns only
        // mViewModel.
        orderViewModel.register(this);
        dynamicViewModel.register(this);
        orderViewModel.getServiceStatus();
        dynamicViewModel.getDynamicList(new GetDynamicListRequest(TempStorage.getUserID(), 3, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetDoctorRequest request = new GetDoctorRequest();
        request.setUserId(TempStorage.getUserID());
        // Asks for the feeds data together with the profile.
        request.setHasFeedsData(true);
        mViewModel.getPersonalInfo(request, false);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // A reply without data is ignored, and the previously shown values stay.
        if (data instanceof DoctorDetailResponse && ((DoctorDetailResponse) data).getData() != null) {
            MoreDoctorInfoResponse doctor = ((DoctorDetailResponse) data).getData();
            Image.drHeadDisplayImageByApi(this, doctor.getAvatarIcon(), binding.ivHeader);
            binding.name.setText(doctor.getName());
            binding.tvLevel.setText(doctor.getDoctorLevelLabel());
            binding.tvDepartment.setText(doctor.getDepartmentName());
            binding.tvAddress.setText(doctor.getHospitalName());
            binding.tvFollowerCount.setText("关注 " + doctor.getFollowerCount());
            introduction = doctor.getIntroduction();
            // A null or empty introduction shows the placeholder and hides the text view.
            boolean none = TextUtils.isEmpty(introduction);
            binding.tvNoIntroduce.setVisibility(none ? View.VISIBLE : View.GONE);
            binding.tvIntroduce.setVisibility(none ? View.GONE : View.VISIBLE);
            binding.tvIntroduce.setText(introduction);
        } else if (data instanceof ServiceStatusResponse && ((ServiceStatusResponse) data).getData() != null) {
            ServiceStatusResponse.Data status = ((ServiceStatusResponse) data).getData();
            // The service counts as open only when both the management side and the doctor have it
            // enabled (1); for example, 1 and 0 show 未开通.
            boolean open = status.getManageIsEnabled() == 1 && status.getDoctorIsEnabled() == 1;
            binding.tvAdvisoryPicStatus.setText(open ? "已开通" : "未开通");
            // The picture and video consult labels always show the same status.
            binding.tvAdvisoryVideoStatus.setText(open ? "已开通" : "未开通");
        } else if (data instanceof DynamicListRes) {
            DynamicListRes.Data page = ((DynamicListRes) data).getData();
            // A missing page counts as having no posts.
            List<Dynamic> dynamics = page == null ? null : page.getData();
            boolean none = dynamics == null || dynamics.isEmpty();
            binding.tvNoDynamic.setVisibility(none ? View.VISIBLE : View.GONE);
            // The adapter is replaced only when posts arrive.
            if (!none) {
                binding.rvMyDynamic.setAdapter(new CommonAdapter<Dynamic>(this, R.layout.item_common_problem, dynamics) {
                    @Override
                    protected void convert(ViewHolder holder, Dynamic dynamic, int position) {
                        // Reuses the common-problem row layout: its title shows the post's update
                        // time and its body shows the post's content.
                        holder.setText(R.id.tv_problem_title, dynamic.updateTime);
                        holder.setText(R.id.tv_problem_content, dynamic.content);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register calls in onCreate.
        orderViewModel.unregister(this);
        dynamicViewModel.unregister(this);
        super.onDestroy();
    }
}
