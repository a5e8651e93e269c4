/*
 * Shows a centered popup that lists a patient's service packages, lets the user tick or untick
 * them, and on confirm sends the chosen package ids to the view model as one comma-separated
 * string. The constructor inflates the layout, shows the popup through init, binds the list and
 * buttons, then seeds the selection from the packages already flagged as held. The adapter's click
 * callback and the confirm button share choosePackageIds, which holds the live selection between
 * them.
 */
package com.cyrovo.patient.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.SignedInfoAdapter;
import com.cyrovo.patient.request.UpdateUserSignPackagesRequest;
import com.cyrovo.patient.response.UserSignPacakgeResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;

public class ChangeSignedInfoDialog extends BasePopupWindow {
    private View view;
    /**
     * Keyed and valued by service package id, so ticking the same package twice keeps one entry,
     * and iteration runs in ascending id order.
     */
    private LongSparseArray choosePackageIds = new LongSparseArray();
    private SignedInfoAdapter signedInfoAdapter;
    private UserSignPacakgeResponse.Data userSignPackage;
    private PatientViewModel viewModel;
    private BaseActivity context;
    private long patientId;

    public ChangeSignedInfoDialog(BaseActivity context, ViewGroup pView, PatientViewModel viewModel, UserSignPacakgeResponse.Data userSignPackage, long patientId) {
        super(context, pView);
        this.userSignPackage = userSignPackage;
        this.viewModel = viewModel;
        this.patientId = patientId;
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_change_signed_into, pView, false);
        init(view, "center");
        initContentView(view);
        initOriChoosePackage();
    }

    /**
     * Copies the held packages into the selection so that confirming without changes resends the
     * current set.
     */
    private void initOriChoosePackage() {
        for (UserSignPacakgeResponse.Data.PackageItem packageItem: userSignPackage.getPackageList()) {
            if (packageItem.isUserHasFlag()) {
                choosePackageIds.put(packageItem.getServicePackageId(), packageItem.getServicePackageId());
            }
        }
    }

    private void initContentView(View view) {
        RecyclerView rvPackage = view.findViewById(R.id.rv_signed_info_list);
        rvPackage.setLayoutManager(new LinearLayoutManager(context));
        signedInfoAdapter = new SignedInfoAdapter(context, userSignPackage, new SignedInfoAdapter.OnSignedInfoClick() {
            @Override
            public void onSignedClick(UserSignPacakgeResponse.Data.PackageItem packageItem, boolean isAdd) {
                // Updates the item's own flag as well as the id set, so the adapter's data and the
                // request stay in step.
                packageItem.setUserHasFlag(isAdd);
                if (isAdd) {
                    choosePackageIds.put(packageItem.getServicePackageId(), packageItem.getServicePackageId());
                } else {
                    choosePackageIds.remove(packageItem.getServicePackageId());
                }
            }
        });
        rvPackage.setAdapter(signedInfoAdapter);


        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Joins the selection with commas and no trailing comma. For example, ids 12 and 7 are
        // stored as keys 7, 12 and give "7,12". An empty selection gives an empty string.
        view.findViewById(R.id.tv_safety_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder updateIds = new StringBuilder();
                for (int i = 0; i < choosePackageIds.size(); i++) {
                    if (i != choosePackageIds.size() - 1) {
                        updateIds.append(choosePackageIds.valueAt(i) + ",");
                    } else {
                        updateIds.append(choosePackageIds.valueAt(i) + "");
                    }
                }
                UpdateUserSignPackagesRequest request = new UpdateUserSignPackagesRequest(patientId,
                        updateIds.toString());
                viewModel.updateUserSignedInfo(request);
            }
        });
    }

    /**
     * Anchors the popup on the activity's decor view, so it shows over the whole window.
     */
    public static ChangeSignedInfoDialog create(BaseActivity activity, PatientViewModel model,
                                                UserSignPacakgeResponse.Data data, long patientId) {
        return new ChangeSignedInfoDialog(activity,
                (ViewGroup) activity.getWindow().getDecorView(),
                model, data, patientId);
    }
    /**
     * Creates a full-width, content-height popup and shows it at once with the animation and
     * gravity for "top", "center" or "bottom". Any other type string leaves the popup unshown but
     * still dims the background.
     */
    @Override
    protected void init(View view, String type) {
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Focusable, so the popup takes key input and its soft keyboard resizes the content
        // instead of covering it.
        pop.setFocusable(true);
        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setBackgroundDrawable(new BitmapDrawable());

        if (type.equals("top")) {
            pop.setAnimationStyle(com.cyrovo.common.R.style.AnimTop);
            pop.showAtLocation(parentView, Gravity.TOP, 0, 0);
        } else if (type.equals("center")) {
            pop.setAnimationStyle(com.cyrovo.common.R.style.AnimCenter);
            pop.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } else if (type.equals("bottom")) {
            pop.setAnimationStyle(com.cyrovo.common.R.style.AnimBottom);
            pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
        // Dims the window behind the popup; the dismiss listener below restores full alpha.
        BackGroundAlpha(0.3f);

        /**
         * 监听popupwindow消失
         */
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                BackGroundAlpha(1f);
                onDialogDismiss();
            }
        });
        onDialogBindPopup(pop);
    }


}
