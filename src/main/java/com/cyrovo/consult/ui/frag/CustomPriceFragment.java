/*
 * Lets the user set a custom price for one price type, confirm it in a dialog and save it on the
 * server. The caller first inflates the view, then calls setUp with the price item, type and a
 * callback. save checks the typed price and opens the dialog, and only its right button sends the
 * request through the consult view model. On success the shared price item is updated and
 * selected, the callback runs and the activity returns to the settings screen.
 */
package com.cyrovo.consult.ui.frag;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.consult.dialog.SetUpCustomPriceServiceDialogHolder;
import com.cyrovo.consult.dialog.listener.DefaultIuListener;
import com.cyrovo.consult.entity.PriceModel;
import com.cyrovo.consult.entity.request.PutServiceRequest;
import com.cyrovo.consult.entity.response.PutServiceRes;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.FragConsultCustomPriceBinding;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * 自定义价格: 从设置页进入, 保存成功后选中该价格项并回到设置页
 */
public class CustomPriceFragment extends ConsultBaseFragment {

    /**
     * Data binding for the layout, set in initView; setUp and save both read it, so they only work
     * after the view exists.
     */
    FragConsultCustomPriceBinding binding;
    /**
     * Callback run after a successful save, with the dialog button's view as argument.
     */
    private View.OnClickListener onSaved;
    /**
     * Price item owned by the caller, changed in place on success so the caller's list sees the
     * new price and selection.
     */
    private PriceModel.PriceItem priceItem;
    private int type;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_consult_custom_price, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        // The listener is set here rather than in setUp, so the button works even before setUp;
        // save then depends on setUp having run.
        binding.btnSave.setOnClickListener(v -> save());
    }

    /**
     * type 是价格类型 (0 月, 1 季, 2 半年, 3 年), title 是它的名称
     */
    public void setUp(View.OnClickListener onSaved, PriceModel.PriceItem priceItem, int type, String title) {
        this.onSaved = onSaved;
        this.priceItem = priceItem;
        this.type = type;
        binding.tvTitle.setText(title);
        // A custom price of 0 or below counts as unset and leaves the field empty, so the hint
        // shows instead of "0".
        binding.etPrice.setText(priceItem.getCustomPrice() > 0 ? String.valueOf(priceItem.getCustomPrice()) : "");
    }

    private void save() {
        // A blank, decimal or too-large entry parses to 0 and is rejected below, as is a negative
        // number like "-3".
        int price = parsePrice(binding.etPrice.getText().toString().trim());
        if (price <= 0) {
            showMessage("请输入大于0的整数价格");
            return;
        }
        new SetUpCustomPriceServiceDialogHolder().show(activity, new DefaultIuListener() {
            @Override
            public void onRightClick(View v) {
                // The price is sent only from the dialog's right button; closing the dialog any
                // other way leaves nothing changed.
                putPrice(price, v);
            }
        }, "确认将" + binding.tvTitle.getText() + "设置为" + price + "元?");
    }

    /**
     * 不是整数的输入为 0
     */
    static int parsePrice(String text) {
        try {
            // For example "12.5", "" and "99999999999" all throw NumberFormatException and give 0.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void putPrice(int price, View v) {
        PutServiceRequest request = new PutServiceRequest();
        // The inherited showType picks the service the price belongs to, while type picks the
        // month, quarter, half-year or year slot within it.
        request.setServiceType(showType);
        // Saving a custom price also turns the service on.
        request.getData().setIsEnabled(1);
        request.getData().setType(type);
        request.getData().setPrice(price);
        consultViewModel.putServiceDetail(request, new OnResponseListener<PutServiceRes>() {
            @Override
            public void onResponse(PutServiceRes response) {
                // The local item is changed only after the server accepts, so a failed request
                // leaves the old price and selection.
                priceItem.setCustomPrice(price);
                priceItem.setSelected(true);
                onSaved.onClick(v);
                activity.switchSettingsFragment();
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                showMessage("保存失败, 请重试");
            }
        });
    }
}
