/*
 * Lets a user turn one paid consultation service on or off and pick a price for each of its four
 * pricing rows, in a list with a switch header on top. refreshData reads the shared service
 * status: if management has not enabled the service, it builds the view at once; otherwise it
 * requests the service details, which onUpdate maps onto fresh price models before building the
 * view. setupView rebuilds the adapter, header and divider each time. Price clicks go to the
 * server through putPrice, and the on/off switch goes through handleService; local selection and
 * visibility change only after a successful response.
 */
package com.cyrovo.consult.ui.frag;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.consult.constants.ConsultConfig;
import com.cyrovo.consult.dialog.CloseServiceDialogHolder;
import com.cyrovo.consult.dialog.OpenUpServiceDialogHolder;
import com.cyrovo.consult.dialog.listener.DefaultIuListener;
import com.cyrovo.consult.entity.PriceModel;
import com.cyrovo.consult.entity.request.ConsultCommonRequest;
import com.cyrovo.consult.entity.request.PutServiceRequest;
import com.cyrovo.consult.entity.response.PutServiceRes;
import com.cyrovo.consult.entity.response.ServiceDetailRes;
import com.cyrovo.consult.entity.response.ServiceStatusRes;
import com.cyrovo.consult.entity.response.SwitchServiceRes;
import com.cyrovo.core.THBuildConfig;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.THApplication;
import com.cyrovo.doctor.databinding.FragConsultSettingBinding;
import com.cyrovo.doctor.databinding.FragConsultSettingHeaderBinding;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsFragment extends ConsultBaseFragment {
    private static final String TAG = "SettingsFragment";
    /**
     * Indexed by showType in setupHeader.
     */
    String [] titles=ConsultConfig.getInstance().getTitles();
    /**
     * One row per pricing way, indexed by row position or service detail type; its first two
     * columns are parsed as integer prices and its third column is shown beside a custom price.
     */
    String [][] priceType=ConsultConfig.getInstance().getPriceType();
    String[] priceWayType=ConsultConfig.getInstance().getPriceWayType();
    String[] titleArr = ConsultConfig.getInstance().getTitleArr();
    /**
     * Always four models (types 0 to 3), each with three price items; selection and custom-price
     * state live here and survive open/close toggles.
     */
    List<PriceModel> srcList; // 构造的数据
    FragConsultSettingBinding binding;

    /**
     * A copy of srcList while the service is open and empty while closed, so clearing the adapter
     * data leaves srcList intact.
     */
    List<PriceModel> list;
    CommonAdapter<PriceModel> commonAdapter;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    DividerItemDecoration normalDividerItemDecoration;
    // 上面的view
    FragConsultSettingHeaderBinding headerBinding;
    /**
     * True only when both the management flag and the doctor flag equal 1; it controls row
     * visibility, the switch state and which branch the switch takes.
     */
    boolean isOpen;
    /**
     * The status object from the activity, updated in place by handleService so a later setupView
     * computes the same open state.
     */
    ServiceStatusRes.Data serviceStatusResData;

    public HeaderAndFooterWrapper getmHeaderAndFooterWrapper() {
        return mHeaderAndFooterWrapper;
    }

    public List<PriceModel> getSrcList() {
        return srcList;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding= DataBindingUtil.inflate(inflater, R.layout.frag_consult_setting,container,false);
        return binding.getRoot();
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof ServiceDetailRes) {
            ServiceDetailRes serviceDetailRes = (ServiceDetailRes) data;
            ServiceDetailRes.Data[] serviceDetails = serviceDetailRes.getData();
            List<String[]> priceListByType = Arrays.asList(priceType);
            // Rebuilding the models clears earlier selections before the server's state is
            // applied.
            srcList = mockData();
            for (ServiceDetailRes.Data serviceDetail : serviceDetails) {
                // Disabled details, and types outside the priceType rows, are skipped, so their
                // rows stay unselected.
                if (serviceDetail.getIsEnabled() != 0 &&
                        serviceDetail.getType() >= 0 &&
                        serviceDetail.getType() < priceType.length) {
                    String[] priceArr = priceListByType.get(serviceDetail.getType());
                    List<String> priceList = Arrays.asList(priceArr);
                    PriceModel priceModel = srcList.get(serviceDetail.getType());
                    List<PriceModel.PriceItem> list = priceModel.getList();
                    // The price is turned into a string, parsed as a float and truncated, so 25.5
                    // becomes 25, which is then looked up as the text "25" in that row's price
                    // strings.
                    int price = (int) Float.parseFloat(serviceDetail.getPrice() + "");
                    int indexOf = priceList.indexOf(price + "");
                    // A match selects the preset item in the same column; otherwise a positive
                    // price is treated as custom and stored on the third item, and a price of zero
                    // or less selects nothing.
                    if (indexOf > -1) {
                        PriceModel.PriceItem priceItem = list.get(indexOf);
                        priceItem.setSelected(true);
                    } else {
                        if (price > 0) {
                            PriceModel.PriceItem priceItem = list.get(2);
                            priceItem.setSelected(true);
                            priceItem.setCustomPrice(price);
                        }
                    }
                }
            }
            setupView();
            activity.hideReTryUI();
        } else {
            activity.setUpReTryUI(new NetworkFailureView.ReloadClickListener() {
                @Override
                public void onReLoad() {
                    refreshData();
                }
            });
        }

    }

    @Override
    protected void init() {
        super.init();
        srcList = mockData();
    }


    public void refreshData() {
        serviceStatusResData = activity.getServiceStatusResData();
        // When management has not enabled the service, no detail request is sent and the view
        // shows the closed header with empty rows.
        if (serviceStatusResData.getManageIsEnabled() == 0) {
            setupView();
        } else {
            int serviceType = showType;
            ConsultCommonRequest consultCommonRequest = new ConsultCommonRequest();
            consultCommonRequest.setServiceType(serviceType);
            // The response is not handled here; onUpdate handles a ServiceDetailRes when one is
            // delivered.
            consultViewModel.getServiceDetail(consultCommonRequest);
        }
    }

    private void setupView() {
        isOpen = serviceStatusResData.getManageIsEnabled() == 1 && serviceStatusResData.getDoctorIsEnabled() == 1;
        if (isOpen) {
            list = new ArrayList<>(srcList);
        } else {
            list = new ArrayList<>();
        }
        initAdapter();
        setupHeader();

        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(commonAdapter);
        mHeaderAndFooterWrapper.addHeaderView(headerBinding.getRoot());
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // setupView can run many times on the same RecyclerView, so the old divider is removed
        // first; otherwise dividers would stack up.
        if (normalDividerItemDecoration != null) {
            binding.rvList.removeItemDecoration(normalDividerItemDecoration);
        }
        normalDividerItemDecoration = new DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL);
        normalDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.light_divider_line));
        binding.rvList.addItemDecoration(normalDividerItemDecoration);
        // The wrapper puts the header at adapter position 0, which is why convert shifts positions
        // by one.
        binding.rvList.setAdapter(mHeaderAndFooterWrapper);
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<PriceModel>(getContext(), R.layout.item_consult_setting, list) {
            @Override
            protected void convert(ViewHolder holder, final PriceModel priceModel, final int position) {
                // Position 0 is the header, so row position 1 maps to priceType row 0; because the
                // models are built in type order 0 to 3, this row index matches the model's type.
                final int newPosition=position-1;
                holder.setText(R.id.tv_title, priceWayType[priceModel.getType()]);
                holder.setVisible(R.id.ll_item_root, isOpen);
                final List<PriceModel.PriceItem> list = priceModel.getList();
                final PriceModel.PriceItem priceItem = list.get(0);
                final PriceModel.PriceItem priceItem1 = list.get(1);
                final PriceModel.PriceItem priceItem2 = list.get(2);
                final TextView tv1 = holder.getView(R.id.rb_price1);
                final TextView tv2 = holder.getView(R.id.rb_price2);
                final TextView tv3 = holder.getView(R.id.tv_price3);
                LinearLayout llPrice3 = holder.getView(R.id.ll_price3);
                TextView tv3Prefix = holder.getView(R.id.tv_price3_prefix);

                tv1.setText(priceType[newPosition][priceItem.getPriceIndex()] + "元");
                tv2.setText(priceType[newPosition][priceItem1.getPriceIndex()] + "元");

                // the user selected = show; use default = hide
                if (priceItem2.getCustomPrice() > -1) {
                    tv3.setText(priceItem2.getCustomPrice() + "元");
                    tv3Prefix.setVisibility(View.VISIBLE);
                    tv3Prefix.setText(priceType[newPosition][priceItem2.getPriceIndex()]);
                } else {
                    tv3.setText(priceType[newPosition][priceItem2.getPriceIndex()]);
                    tv3Prefix.setVisibility(View.GONE);
                }
                // The selected state drives how the three choices are drawn.
                tv1.setSelected(priceItem.isSelected());
                tv2.setSelected(priceItem1.isSelected());
                llPrice3.setSelected(priceItem2.isSelected());
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (view == tv1) {
                            // Sends the first column's price, asking to enable it when it is not
                            // selected and to disable it when it is; on success the item is
                            // toggled and the other two are cleared, so at most one choice stays
                            // selected. Failure leaves the display unchanged.
                            putPrice(Integer.parseInt(priceType[newPosition][0]), newPosition, priceItem.isSelected() ? false : true, new OnResponseListener<PutServiceRes>() {
                                @Override
                                public void onResponse(PutServiceRes response) {
                                    priceItem.setSelected(!priceItem.isSelected());
                                    priceItem1.setSelected(false);
                                    priceItem2.setSelected(false);
                                    mHeaderAndFooterWrapper.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(ExceptionResponse exceptionResponse) {

                                }
                            });
                        } else if (view == tv2) {
                            // Same as the first choice, using the second column's price.
                            putPrice(Integer.parseInt(priceType[newPosition][1]), newPosition, priceItem1.isSelected() ? false : true, new OnResponseListener<PutServiceRes>() {
                                @Override
                                public void onResponse(PutServiceRes response) {
                                    priceItem1.setSelected(!priceItem1.isSelected());
                                    priceItem.setSelected(false);
                                    priceItem2.setSelected(false);
                                    mHeaderAndFooterWrapper.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(ExceptionResponse exceptionResponse) {

                                }
                            });
                        } else if (view == llPrice3) {


                            // An unselected custom slot opens the custom price screen with the
                            // third item; its callback clears the two preset choices after the
                            // price is set there.
                            if (!priceItem2.isSelected()) {

                                activity.switchCustomPriceFragment(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        priceItem1.setSelected(false);
                                        priceItem.setSelected(false);
                                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                                    }
                                }, priceItem2, priceModel.getType(), priceWayType[priceModel.getType()]);

                            } else {
                                // A selected custom slot is turned off by sending a disabled
                                // request; all three items are cleared only on success.
                                putPrice(Integer.parseInt(priceType[newPosition][1]), newPosition, false, new OnResponseListener<PutServiceRes>() {
                                    @Override
                                    public void onResponse(PutServiceRes response) {
                                        priceItem1.setSelected(false);
                                        priceItem.setSelected(false);
                                        priceItem2.setSelected(false);
                                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(ExceptionResponse exceptionResponse) {

                                    }
                                });
                            }
                        }
                    }
                };
                tv1.setOnClickListener(onClickListener);
                tv2.setOnClickListener(onClickListener);
                llPrice3.setOnClickListener(onClickListener);
            }
        };
    }

    /**
     * The type parameter is the pricing row index, while the service type is always the fragment's
     * showType; selected maps to isEnabled 1 or 0.
     */
    public void putPrice(int price, int type, boolean selected, OnResponseListener<PutServiceRes> listener) {
        PutServiceRequest putServiceRequest = new PutServiceRequest();
        putServiceRequest.setServiceType(showType);
        PutServiceRequest.Data data = putServiceRequest.getData();
        data.setIsEnabled(selected ? 1 : 0);
        data.setType(type);
        data.setPrice(price);
        consultViewModel.putServiceDetail(putServiceRequest, listener);
    }

    private void setupHeader() {
        // Read once per setup and captured by the dialog texts below.
        final String title = titleArr[showType];

        // A new header is inflated on each setupView, and the new wrapper uses this new root.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(
                THApplication.context),
                R.layout.frag_consult_setting_header, null, false);
        headerBinding.ivSwitch2.setSelected(isOpen);
        headerBinding.ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShowWebUrlActivity.class);
                intent.putExtra("URL", THBuildConfig.NEW_H5_PREFIX + "doctorshar/serviceintroduction.html");
                intent.putExtra("TITLE", "付费服务介绍");
                startActivity(intent);
            }
        });
        headerBinding.tvContent.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        headerBinding.tvTitle.setText(titles[showType]);
        headerBinding.ivSwitch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open service asks for confirmation before closing; a closed one either starts
                // the service at once or, when management has not enabled it, offers a dialog that
                // dials the service phone number.
                if (isOpen) {
                    new CloseServiceDialogHolder().show(
                            activity,
                            new DefaultIuListener() {
                                @Override
                                public void onRightClick(View v) {
                                    handleService(false);
                                }
                            },
                            " 关闭后,已付费的患者\n 仍然可以发起" + title + "咨询");
                } else {
                    if (serviceStatusResData.getManageIsEnabled() == 0) {
                        new OpenUpServiceDialogHolder().show(activity, new DefaultIuListener() {
                            @Override
                            public void onRightClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + getString(R.string.servicePhone)));
                                activity.startActivity(intent);
                            }
                        }, "  若需开通" + title + "咨询服务,\n请点击\"申请开通\"拨打客服热线");
                    } else {
                        handleService(true);
                    }
                }
            }
        });
    }

    /**
     * Shared by the switch for both directions; nothing changes on screen or in the status object
     * unless the server call succeeds.
     */
    private void handleService(final boolean isStart) {
        int serviceType = showType;
        ConsultCommonRequest consultCommonRequest = new ConsultCommonRequest();
        consultCommonRequest.setServiceType(serviceType);
        consultCommonRequest.setIsEnabled(isStart ? 1 : 0);
        consultViewModel.switchService(consultCommonRequest, new OnResponseListener<SwitchServiceRes>() {
            @Override
            public void onResponse(SwitchServiceRes response) {
                Log.e(TAG, "handleService isStart: " + isStart + ", response:" + response);
                // Opening is reached only while isOpen is false, when the adapter list is empty,
                // so adding all of srcList fills the rows once without duplicates.
                if (isStart) {
                    headerBinding.ivSwitch2.setSelected(true);
                    isOpen = true;
                    headerBinding.tvContent.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                    commonAdapter.getDatas().addAll(srcList);
                    // Mirrors the doctor flag into the shared status so a later refreshData or
                    // setupView keeps the service open.
                    serviceStatusResData.setDoctorIsEnabled(1);

                    // The wrapper is notified rather than the inner adapter, so header-shifted
                    // positions stay consistent.
                    mHeaderAndFooterWrapper.notifyDataSetChanged();

                } else {
                    headerBinding.ivSwitch2.setSelected(false);
                    isOpen = false;
                    headerBinding.tvContent.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                    // The rows are emptied, but srcList keeps its models and selections for the
                    // next time the service is opened.
                    commonAdapter.getDatas().clear();
                    serviceStatusResData.setDoctorIsEnabled(0);
                    mHeaderAndFooterWrapper.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {

            }

        });
    }

    /**
     * Builds the four pricing rows from scratch with nothing selected; onUpdate relies on this to
     * reset state before applying server data.
     */
    private List<PriceModel> mockData() {
        List<PriceModel> priceModels = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            priceModels.add(assemblePriceModel(i));
        }
        return priceModels;
    }

    private PriceModel assemblePriceModel(int index) {
        PriceModel priceModel = new PriceModel(index);
        List<PriceModel.PriceItem> priceModelList = priceModel.getList();
        // Item indexes 0 and 1 are the preset price columns and index 2 is the custom slot;
        // convert and onUpdate expect exactly these three items in this order.
        priceModelList.add(new PriceModel.PriceItem(0));
        priceModelList.add(new PriceModel.PriceItem(1));
        priceModelList.add(new PriceModel.PriceItem(2));
        return priceModel;
    }
}
