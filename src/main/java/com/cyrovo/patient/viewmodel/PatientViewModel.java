/*
 * Patient-list and patient-home view model that routes each call to one of three models through a
 * shared private request helper, and success and failure both reach refresh. Most calls go to
 * PatientMainModel, IM state calls go to IMModel, and reply templates go to IMMsgModel. Some
 * methods pass a fixed path string as the content instead of a request object. SetAttention shows
 * a one-item popup under a row that adds or cancels focus on the patient through the same helper.
 */
package com.cyrovo.patient.viewmodel;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.thchange.IMModel;
import com.netease.nim.uikit.thchange.UserIDIMRequest;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.consult.model.IMMsgModel;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.model.PatientMainModel;
import com.cyrovo.patient.request.GetUserSignPackageRequest;
import com.cyrovo.patient.request.UpdateUserSignPackagesRequest;

public class PatientViewModel extends HealthBaseViewModel {

    /**
     * Reassigned on each SetAttention call; the click handler reads this field at click time
     * rather than keeping its own popup.
     */
    private PopupWindow deleteItemView;
    //新版病人主页model
    private PatientMainModel mNewMainModel = getModel(PatientMainModel.class);

    /**
     * Used only by checkStatus, endIM and startIM.
     */
    private IMModel model = getModel(IMModel.class);

    /**
     * Used only by getReplyList.
     */
    private IMMsgModel imMsgModel = getModel(IMMsgModel.class);

    public PatientViewModel(BaseActivity ac) {
        super(ac);
    }

    public PatientViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void init() {

    }

    public void getReplyList() {
        // The content here is a fixed path string, wrapped in a RequestConfig like any request
        // object.
        request(imMsgModel, "doctor/reply/templatelist.json");
    }

    /**
     * Despite its name, viewModel is the model that runs the request; both outcomes go to refresh,
     * so observers check for ExceptionResponse.
     */
    private void request(HealthBaseModel viewModel, Object content) {

        viewModel.request(new RequestConfig(content), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                PatientViewModel.this.refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse response) {
                PatientViewModel.this.refresh(response);
            }
        });
    }

    /**
     * Sends the request object unchanged to the patient main model.
     */
    public void updateUserSignedInfo(UpdateUserSignPackagesRequest request){
        request(mNewMainModel, request);
    }

    /**
     * 获取分组病人列表
     */
    public void getPatientGroupInfor(Object content) {

        request(mNewMainModel, content);
    }

    public void readUnusualHealth(Object content){request(mNewMainModel, content);}

    /**
     * 检查 IM 状态
     */
    public void checkStatus(UserIDIMRequest content) {
        request(model, content);
    }

    /**
     * 关闭 IM 用户已选状态
     */
    public void endIM(UserIDIMRequest content) {
        request(model, content);
    }

    /**
     * 开启 IM 用户选中状态
     */
    public void startIM(UserIDIMRequest content) {
        request(model, content);
    }

    /**
     * 获取病人基本信息
     */
    public void getPatientBasicInfo(Object content) {
        request(mNewMainModel, content);
    }


    public void getAnalysisData(Object content) {

        request(mNewMainModel, content);
    }

    public void getHealthItemlist(Object content) {

        request(mNewMainModel, content);
    }

    public void getSearchPatientList(Object content) {
        request(mNewMainModel, content);
    }

    public void getIMID(Object content) {
        request(mNewMainModel, content);
    }

    public void saveUserGroup(Object content) {
        request(mNewMainModel, content);
    }


    /**
     * 重点关注
     */
    public void addFocusPatient(Object content) {
        request(mNewMainModel, content);
    }

    /**
     * 取消关注
     */
    public void cancelFocusPatient(Object content) {
        request(mNewMainModel, content);
    }

    /**
     * 获取病人列表
     */
    public void getPatientList(Object content) {
        request(mNewMainModel, content);
    }


    /**
     * 获取病人总数
     */
    public void getPatientCount(Object content) {
        request(mNewMainModel, content);
    }

    /**
     * 移除新病人
     */
    public void removeNewPatient(Object content) {
        request(mNewMainModel, content);
    }

    /**
     * 移除全部新病人
     */
    public void removeAllNewPatient() {
        // Takes no argument and sends a fixed path string as the content.
        request(mNewMainModel, "v2/patient/addpatient/all/remove.json");
    }


    public void getUserSignServicePackage(GetUserSignPackageRequest request){
        request(mNewMainModel, request);
    }

    /**
     * Greys the row, shows a popup whose label and action depend on isAttention, and restores the
     * row to white on dismiss. Example: with isAttention true the label reads 取消关注 and a click
     * sends CancelFocusPatientData for patientId.
     */
    public void SetAttention(final View view, final long patientId, final boolean isAttention) {
        view.setBackgroundColor(Color.parseColor("#E8EAEB"));
        // Uses getActivity() for resources and views, so a view model built from a fragment relies
        // on its activity being available.
        final Resources resources = getActivity().getResources();
        deleteItemView = new PopupWindow(getActivity());
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        if (isAttention) {
            textView.setText("取消关注");
        } else {
            textView.setText("重点关注");
        }
        textView.setTextSize(16);
        textView.setTextColor(resources.getColor(R.color.gray_33));
        textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        textView.setBackgroundColor(Color.WHITE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the request is sent, which also runs the listener that turns
                // the row white.
                deleteItemView.dismiss();
                if (isAttention) {
                    cancelFocusPatient(new PatientApi.CancelFocusPatientData(patientId));
                } else {
                    addFocusPatient(new PatientApi.AddFocusPatientData(patientId));
                }

            }
        });
        // setElevation exists only from Lollipop (API 21) onward, so older devices get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteItemView.setElevation(10);
        }

        deleteItemView.setWidth(resources.getDimensionPixelSize(R.dimen.dp128));
        deleteItemView.setHeight(resources.getDimensionPixelSize(R.dimen.dp44));
        deleteItemView.setContentView(textView);
        deleteItemView.setBackgroundDrawable(resources.getDrawable(R.drawable.grey_drawable));
        // With outside touches and focus enabled, a touch outside the popup or the back key
        // dismisses it and triggers onDismiss.
        deleteItemView.setOutsideTouchable(true);
        deleteItemView.setFocusable(true);
        // The x offset is a dimension resource in pixels, while -50 is a raw pixel y offset that
        // does not scale with density.
        deleteItemView.showAsDropDown(view, resources.getDimensionPixelSize(R.dimen.dp180), -50);
        // Set after showAsDropDown, but it is in place before any later dismiss occurs.
        deleteItemView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundColor(Color.WHITE);
            }
        });
    }

}
