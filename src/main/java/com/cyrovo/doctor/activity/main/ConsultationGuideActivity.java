/*
 * Shows the consultation guide and hands the start button to a ConsultationGuideClickListener
 * built with this activity. onUpdate acts on the family-doctor check reply from mViewModel. It
 * opens DrConsultActivity when the reply is true and the doctor confirm dialog when it is false.
 */
package com.cyrovo.doctor.activity.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.consult.ui.DrConsultActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.dialog.ConfirmDialog;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * Tells the steps of online consultation; only a family doctor goes on to the consultations.
 */
public class ConsultationGuideActivity extends HealthBaseActivity {
    /**
     * Returned by getModel, so the base delivers its replies to onUpdate.
     */
    MainDataViewModel mViewModel = new MainDataViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_guide);
        ((TextView) findViewById(R.id.tv_title)).setText("在线咨询");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_guide_start).setOnClickListener(new ConsultationGuideClickListener(this));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // Only a BoolResponse from the family-doctor endpoint is handled; other Boolean replies
        // pass by.
        if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("doctor/isfamilydoctor.json")) {
            if (((BoolResponse) data).isData()) {
                DrConsultActivity.startActivity(this, 0);
            } else {
                ConfirmDialog.create(this, ConfirmDialog.CONFIRM_DOCTOR, "");
            }
        } else if (data instanceof ExceptionResponse) {
            // Any exception reply, whatever request it came from, only shows its message.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
