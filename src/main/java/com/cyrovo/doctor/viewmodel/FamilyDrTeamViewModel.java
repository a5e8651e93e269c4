/*
 * Loads family-doctor team details and member details through FamilyDrTeamModel, blocking the view
 * during each call and forwarding results to refresh. Loading the group info also drives the
 * activity's content and retry views. Content is hidden before the call and shown again on
 * success, and on failure a retry action is installed that repeats the same call. The activity is
 * reached only through a WeakReference, which is checked for null at each step.
 */
package com.cyrovo.doctor.viewmodel;

import android.support.annotation.NonNull;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.doctor.activity.team.FamilyDrTeamActivity;
import com.cyrovo.doctor.bean.request.FamilyDrTeamByPatientResRequest;
import com.cyrovo.doctor.bean.request.GetfdgroupmemberinfoRequest;
import com.cyrovo.doctor.model.FamilyDrTeamModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.lang.ref.WeakReference;

public class FamilyDrTeamViewModel extends HealthBaseViewModel {
    @SuppressWarnings("ConstantConditions")
    FamilyDrTeamModel familyDrTeamModel = getModel(FamilyDrTeamModel.class);

    public FamilyDrTeamViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * A retry reuses the same request and WeakReference, so each attempt repeats these steps,
     * including hiding content and blocking, until one succeeds.
     */
    public void getfdgroupinfo(FamilyDrTeamByPatientResRequest familyDrTeamReq, @NonNull WeakReference<FamilyDrTeamActivity> weakReference) {
        FamilyDrTeamActivity activity = weakReference.get();
        if (activity != null) {
            activity.hideContent();
        }
        block();
        familyDrTeamModel.getfdgroupinfo(null, familyDrTeamReq, new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);

                // Read from the reference again inside the callback because the activity may have
                // been collected since the call started; view changes are posted with
                // runOnUiThread so they run on the UI thread.
                FamilyDrTeamActivity activity = weakReference.get();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        activity.hideReTryUI();
                        activity.showContent();
                    });
                }

            }

            @Override
            public void onFailure(ExceptionResponse e) {
                unblock();
                refresh(e);

                FamilyDrTeamActivity activity = weakReference.get();
                if (activity != null) {
                    activity.runOnUiThread(() -> activity.setUpReTryUI(() -> {
                        getfdgroupinfo(familyDrTeamReq, weakReference);
                    }));
                }
            }
        });
    }

    public void getfdgroupmemberinfo(GetfdgroupmemberinfoRequest getfdgroupmemberinfoRequest) {
        block();
        familyDrTeamModel.getfdgroupmemberinfo(null, getfdgroupmemberinfoRequest, new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                unblock();
                refresh(e);
            }
        });
    }

    @Override
    public void init() {

    }
}
