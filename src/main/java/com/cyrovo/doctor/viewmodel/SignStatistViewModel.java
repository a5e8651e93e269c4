/*
 * Backs the signing-statistics screen: it fetches statistic lists and counts, team lists and
 * patient lists, checks family-doctor status, looks up IM ids and toggles a patient's focused
 * state. Requests go to one of three models (SignStatisticsModel, PatientMainModel or MainModel),
 * and each outcome, whether a success object or an ExceptionResponse, is handed to the inherited
 * refresh. SetAttention ties the UI to the network: it shows a one-item popup under a list row
 * and, on click, sends an add or cancel focus request built from the row's id. Only
 * getSignStatistList calls block() and unblock().
 */
package com.cyrovo.doctor.viewmodel;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.request.SignStatisticsRequest;
import com.cyrovo.doctor.bean.request.StatisticesPatientListRequest;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.doctor.model.SignStatisticsModel;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.model.PatientMainModel;
import com.cyrovo.patient.request.StaticsCountPatientListRequest;

/**
 * 签约统计 ViewModel
 */
public class SignStatistViewModel extends GroupIdBaseViewModel {
    /**
     * Models are fetched in field initializers, run after the super constructor returns: model
     * serves the statistics calls, mNewMainModel the patient and IM calls, and mainModel the team
     * list.
     */
    private SignStatisticsModel model = getModel(SignStatisticsModel.class);
    private PatientMainModel mNewMainModel = getModel(PatientMainModel.class);
    /**
     * Holds the most recently shown popup; each SetAttention call replaces it, and the click
     * handler dismisses whatever this field holds at click time.
     */
    private PopupWindow deleteItemView;
    MainModel mainModel = getModel(MainModel.class);

    @Override
    public void init() {

    }

    public SignStatistViewModel(BaseActivity mBaseActivity) {
        super(mBaseActivity);
    }

    public SignStatistViewModel(BaseFragment mBaseFragment) {
        super(mBaseFragment);
    }


    /**
     * The only call here wrapped in block() and unblock(); unblock() runs before refresh on both
     * outcomes.
     */
    public void getSignStatistList(SignStatisticsRequest signStatisticsRequest) {
        block();
        model.request(new RequestConfig(signStatisticsRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                unblock();
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                unblock();
                refresh(exceptionResponse);
            }
        });
    }

    public void getTeamList() {
        // Passes a fixed relative path string, not a request bean, as the RequestConfig argument.
        mainModel.request(new RequestConfig("v2/doctor/team/list.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * 获取签约统计个数
     */
    public void getSignStatistCount(StaticsCountPatientListRequest staticsCountPatientListRequest) {
        model.request(new RequestConfig(staticsCountPatientListRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * Takes an untyped Object and sends it through the statistics model, not the patient model.
     */
    public void isFamilyDoctor(Object staticsIsFamilyDoctorRequest) {
        model.request(new RequestConfig(staticsIsFamilyDoctorRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * Like cancelFocusPatient, addFocusPatient and getSearchPatientList, this delegates to the
     * private helper with the patient model.
     */
    public void getIMID(Object request) {
        request(mNewMainModel, request);
    }

    /**
     * Turns view1 grey while the popup is open and restores white in the dismiss listener, so the
     * row stays highlighted until any dismissal. The label and the request sent on click both
     * follow isAttention: true sends a cancel request and false an add request, each carrying id.
     */
    public void SetAttention(View view1, final long id, final boolean isAttention) {
        view1.setBackgroundColor(Color.parseColor("#E8EAEB"));
        Resources res = getActivity().getResources();

        deleteItemView = new PopupWindow(getActivity());
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        if (isAttention) {
            view.setText("取消关注");
        } else {
            view.setText("重点关注");
        }
        view.setTextSize(16);
        view.setTextColor(res.getColor(R.color.gray_33));
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // Dismissed before the request is sent, which also fires the dismiss listener and
                // resets the row colour.
                deleteItemView.dismiss();
                if (isAttention) {
                    cancelFocusPatient(new PatientApi.CancelFocusPatientData(id));
                } else {
                    addFocusPatient(new PatientApi.AddFocusPatientData(id));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // setElevation exists only from API 21, so older devices get a popup without elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteItemView.setElevation(10);
        }
        // Size and x offset come from dimension resources in pixels; the y offset of -50 is raw
        // pixels, lifting the popup 50 px above the row's bottom edge.
        deleteItemView.setWidth(res.getDimensionPixelSize(R.dimen.dp128));
        deleteItemView.setHeight(res.getDimensionPixelSize(R.dimen.dp44));
        deleteItemView.setContentView(view);
        deleteItemView.setBackgroundDrawable(res.getDrawable(R.drawable.grey_drawable));
        // Outside-touchable and focusable let a touch outside or the back key close the popup,
        // which reaches the dismiss listener.
        deleteItemView.setOutsideTouchable(true);
        deleteItemView.setFocusable(true);
        int dropDownOffsetX = res.getDimensionPixelSize(R.dimen.dp180);
        deleteItemView.showAsDropDown(view1, dropDownOffsetX, -50);
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;II)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(deleteItemView, view1, dropDownOffsetX, -50);
        }

        deleteItemView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view1.setBackgroundColor(Color.WHITE);
            }
        });
    }

    public void cancelFocusPatient(Object request) {
        request(mNewMainModel, request);
    }

    public void addFocusPatient(Object request) {
        request(mNewMainModel, request);
    }

    public void getSearchPatientList(Object patientListRequest) {
        request(mNewMainModel, patientListRequest);
    }

    /**
     * searchTag is stored on the response before refresh, so the receiver can match the list to
     * the search that asked for it; the cast expects a BaseBean and throws ClassCastException on
     * any other type.
     */
    public void getPatientStatisList(StatisticesPatientListRequest statisticesPatientListRequest, final String searchTag) {
        model.request(new RequestConfig(statisticesPatientListRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                BaseBean patientBaseListBean = (BaseBean) object;
                patientBaseListBean.tag = searchTag;
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * Shared helper for the four patient-model calls; the parameter named mainModel shadows the
     * field of the same name, so the passed model is the one used.
     */
    private void request(HealthBaseModel mainModel, Object object) {
        mainModel.request(new RequestConfig(object), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }
}
