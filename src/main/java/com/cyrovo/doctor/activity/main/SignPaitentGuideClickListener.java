/*
 * Handles a click on the SignPaitentGuideActivity screen. It builds a FamilyDoctorRequest that
 * carries the hospital id held in TempStorage, then passes it to the activity's view model through
 * isFamilyDoctor. Calls to two tracing agents bracket the work.
 */
package com.cyrovo.doctor.activity.main;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.bean.request.FamilyDoctorRequest;

@NBSInstrumented
class SignPaitentGuideClickListener implements View.OnClickListener {
    final SignPaitentGuideActivity activity;

    SignPaitentGuideClickListener(SignPaitentGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        FamilyDoctorRequest familyDoctorRequest = new FamilyDoctorRequest();
        familyDoctorRequest.setHospitalId(TempStorage.getHospitalId());
        activity.mViewModel.isFamilyDoctor(familyDoctorRequest);
        // Closes the trace opened on entry, so each click's enter and exit calls stay paired.
        NBSEventTraceEngine.onClickEventExit();
    }
}
