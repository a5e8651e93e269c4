/*
 * Hosts the consultation screens for one service type, chosen by the showType extra: a ViewPager
 * with the session list, settings and custom price pages, all built for that type. After creation
 * it asks OrderViewModel for the doctor's service status. A ServiceStatusResponse is stored and
 * tells the list and settings pages to load, while an error shows a retry view that repeats the
 * request. Back steps one page left before leaving.
 */
package com.cyrovo.consult.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.consult.constants.ConsultConfig;
import com.cyrovo.consult.entity.ChatSessionModel;
import com.cyrovo.consult.entity.PriceModel;
import com.cyrovo.consult.entity.response.ServiceStatusRes;
import com.cyrovo.consult.ui.frag.ConsultBaseFragment;
import com.cyrovo.consult.ui.frag.CustomPriceFragment;
import com.cyrovo.consult.ui.frag.SettingsFragment;
import com.cyrovo.consult.ui.frag.TXTListFragment;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.ServiceStatusResponse;
import com.cyrovo.doctor.databinding.ActivityConsultCommonBinding;
import com.cyrovo.doctor.viewmodel.OrderViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.netease.nim.demo.session.SessionHelper;

/**
 * 图文或视频咨询 (extra showType: 0 图文, 1 视频): 会话列表, 服务设置, 自定义价格三页, 先取医生的服务开关
 */
public class DrConsultActivity extends HealthBaseActivity {

    /**
     * Set in onCreate and used by every later method.
     */
    ActivityConsultCommonBinding binding;
    private OrderViewModel orderViewModel = new OrderViewModel(this);
    /**
     * Null until the first ServiceStatusResponse arrives, so pages that read it through
     * getServiceStatusResData earlier get null.
     */
    private ServiceStatusRes.Data serviceStatusResData;
    private int showType;
    private TXTListFragment listFragment;
    private SettingsFragment settingsFragment;
    private CustomPriceFragment customPriceFragment;

    public static void startActivity(Context context, int showType) {
        context.startActivity(new Intent(context, DrConsultActivity.class).putExtra(ConsultBaseFragment.SHOW_TYPE, showType));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consult_common);
        showType = getIntent().getIntExtra(ConsultBaseFragment.SHOW_TYPE, 0);
        // showType indexes the titles array directly; a value outside its bounds throws
        // ArrayIndexOutOfBoundsException.
        binding.inHeader.tvCenter.setText(ConsultConfig.getInstance().getTitles()[showType]);
        binding.inHeader.tvRight.setText("设置");
        binding.inHeader.tvRight.setOnClickListener(v -> switchSettingsFragment());
        binding.inHeader.llBack.setOnClickListener(v -> onBackPressed());
        // newInstance puts showType in each page's arguments, so the pages read the type in init.
        listFragment = ConsultBaseFragment.newInstance(new TXTListFragment(), showType);
        settingsFragment = ConsultBaseFragment.newInstance(new SettingsFragment(), showType);
        customPriceFragment = ConsultBaseFragment.newInstance(new CustomPriceFragment(), showType);
        final Fragment[] pages = {listFragment, settingsFragment, customPriceFragment};
        // A limit of 2 keeps all three pages alive, so none is destroyed while the user moves
        // between them.
        binding.vpContent.setOffscreenPageLimit(pages.length - 1);
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same pre-built fragments that the fields hold, not new ones.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 只有列表页可以去设置
                binding.inHeader.tvRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Matches page 0, since onPageSelected is not called for the first page.
        binding.inHeader.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The model observes this screen from super.onPostCreate on, so the request follows it.
        super.onPostCreate(savedInstanceState);
        // This status reply drives the first list load; see onUpdate.
        orderViewModel.getServiceStatus();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast; T must fit OrderViewModel.
        return (T) orderViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof ServiceStatusResponse) {
            serviceStatusResData = ((ServiceStatusResponse) data).getData();
            // The retry view is hidden before the pages are told to load.
            hideReTryUI();
            // The list page is told to load only now that the status is known; settings redraws
            // from the stored data.
            listFragment.ifRequestNet();
            settingsFragment.refreshData();
        } else if (data instanceof ExceptionResponse) {
            // Each failure installs a retry action that repeats the same status request.
            setUpReTryUI(() -> orderViewModel.getServiceStatus());
        }
    }

    public ServiceStatusRes.Data getServiceStatusResData() {
        return serviceStatusResData;
    }

    public void switchSettingsFragment() {
        // Index 1 is the settings page; false turns off the scroll animation.
        binding.vpContent.setCurrentItem(1, false);
    }

    /**
     * 打开自定义价格页; 保存成功后调用 listener
     */
    public void switchCustomPriceFragment(View.OnClickListener listener, PriceModel.PriceItem priceItem, int type, String title) {
        // The page is set up before it is shown, so it opens with the given item, type and title.
        customPriceFragment.setUp(listener, priceItem, type, title);
        binding.vpContent.setCurrentItem(2, false);
    }

    public void gotoPatientCenter(ChatSessionModel chatSessionModel) {
        Intent intent = new Intent(this, PatientCenterActivity.class);
        intent.putExtra("account", chatSessionModel.getUserImAccId());
        intent.putExtra("patient_userid", chatSessionModel.getUserId());
        intent.putExtra("patient_username", chatSessionModel.getUserName());
        // Built by SessionHelper from the patient's name and the user name held in TempStorage.
        intent.putExtra("customization", SessionHelper.getP2pCustomization(chatSessionModel.getUserName(), TempStorage.getUserName()));
        intent.putExtra("isShowSign", false);
        // 从会话列表进入时直接显示聊天
        intent.putExtra("activity_from", "from_message");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 自定义价格 -> 设置 -> 列表 -> 退出
        int current = binding.vpContent.getCurrentItem();
        // Paging back uses no animation, and only page 0 falls through to the default back
        // handling.
        if (current > 0) {
            binding.vpContent.setCurrentItem(current - 1, false);
        } else {
            super.onBackPressed();
        }
    }
}
