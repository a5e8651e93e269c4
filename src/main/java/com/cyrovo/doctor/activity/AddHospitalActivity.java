/*
 * Screen where the user types a hospital name and saves it through AuthenticationViewModel. save
 * checks the name, keeps it in a field and sends the add request. The result arrives later in
 * onUpdate, which either returns the kept name to the caller or shows a message. The right-hand
 * save button is built in code and added to the title bar's layout.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.api.RegisterApi;
import com.cyrovo.doctor.databinding.ActivityAddHospitalBinding;
import com.cyrovo.doctor.viewmodel.AuthenticationViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * Adds a hospital the search did not find. Out: RESULT_OK with "value", the name added, which
 * ChooseHospitalActivity then searches for.
 */
public class AddHospitalActivity extends HealthBaseActivity {
    /**
     * Bound views, set in onCreate before any listener can fire.
     */
    ActivityAddHospitalBinding binding;
    /**
     * Created with the activity, so getModel and save share one instance.
     */
    AuthenticationViewModel mAuthenticationViewModel = new AuthenticationViewModel(this);
    /**
     * Name as last sent, kept so onUpdate can return it when the response comes in.
     */
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_hospital);
        ((TextView) findViewById(R.id.tv_title)).setText("添加医院");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The shared action bar has no right button, so the save text is added to it here.
        TextView save = new TextView(this);
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        save.setTextSize(16);
        save.setGravity(Gravity.CENTER);
        // Padding is in pixels, so the touch area changes with screen density.
        save.setPadding(40, 0, 40, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pinned right in the title bar, which must be a RelativeLayout for these layout params.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((ViewGroup) findViewById(R.id.tv_title).getParent()).addView(save, params);
        save.setOnClickListener(v -> save());
        // The delete control only clears the field and does not send anything.
        binding.delete.setOnClickListener(v -> binding.editName.setText(""));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast; the base activity uses this to reach the view model.
        return (T) mAuthenticationViewModel;
    }

    private void save() {
        name = binding.editName.getText().toString().trim();
        // A name that is blank after trimming is rejected before any request.
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入医院名称");
            return;
        }
        mAuthenticationViewModel.addHospital(new RegisterApi.AddHospitalRequest(name));
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof BoolResponse) {
            if (((BoolResponse) data).isData()) {
                // The trimmed name goes back under "value", for example typing " City Hospital "
                // returns "City Hospital".
                setResult(RESULT_OK, new Intent().putExtra("value", name));
                finish();
            } else {
                // A false result keeps the screen open so the user can try again.
                showMessage("添加失败，请重试");
            }
        } else if (data instanceof ExceptionResponse) {
            // On a request failure the exception's own message is shown.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
