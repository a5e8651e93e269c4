/*
 * Edits the do-not-disturb setting. onPostCreate loads the saved setting through
 * PersonalViewModel.getDisturb. onUpdate copies it into the switch and the two time labels and
 * hides or shows the time rows. Tapping the switch or picking a time calls save(), which sends the
 * whole current state (switch plus both label texts) in one NoDusturbRequest, so every save writes
 * all three values together.
 */
package com.cyrovo.personal.activity;

import android.app.TimePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.databinding.ActivityNoDistrubBinding;
import com.cyrovo.personal.request.NoDusturbRequest;
import com.cyrovo.personal.response.NoDisturbResponse;
import com.cyrovo.personal.viewmodel.PersonalViewModel;

import java.util.Locale;

/**
 * 免打扰: while on, no message reminder reaches the doctor from the start to the end time
 * ("HH:mm"). Each change is saved at once; the times show only while it is on.
 */
public class NoDistrubActivity extends HealthBaseActivity {
    ActivityNoDistrubBinding binding;
    private PersonalViewModel mViewModel = new PersonalViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_distrub);
        ((TextView) findViewById(R.id.tv_title)).setText("免打扰");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // A click listener, not a checked-change one, so setChecked in onUpdate does not send a
        // save back to the server.
        binding.tbNewsSwitch.setOnClickListener(v -> save());
        binding.rlBeginTime.setOnClickListener(v -> pickTime(binding.tvBeginTime));
        binding.rlEndTime.setOnClickListener(v -> pickTime(binding.tvEndTime));
    }

    /**
     * The first requests go out once BaseActivity has registered the view model, so no reply
     * comes before the screen listens.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mViewModel.getDisturb();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void pickTime(TextView tvTime) {
        // An empty label opens the picker at 00:00. Otherwise the text is split on ':' and both
        // parts are parsed, so "22:30" opens at hour 22, minute 30. The label must hold two
        // numeric parts.
        String[] time = (tvTime.length() == 0 ? "00:00" : tvTime.getText().toString()).split(":");
        // The final true puts the picker in 24-hour mode, matching the "HH:mm" labels.
        new TimePickerDialog(this, (view, hour, minute) -> {
            // Zero padding turns hour 9, minute 5 into "09:05", the form the picker parses back
            // next time.
            tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute));
            save();
        }, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
    }

    private void save() {
        NoDusturbRequest request = new NoDusturbRequest();
        // Both times are sent even when the switch is off; an empty label is sent as "".
        request.setEnable(binding.tbNewsSwitch.isChecked());
        request.setStartTime(binding.tvBeginTime.getText().toString());
        request.setEndTime(binding.tvEndTime.getText().toString());
        mViewModel.noDisturb(request);
        // Row visibility follows the local switch state straight away, before any reply arrives.
        showTimes();
    }

    private void showTimes() {
        int visibility = binding.tbNewsSwitch.isChecked() ? View.VISIBLE : View.GONE;
        binding.rlBeginTime.setVisibility(visibility);
        binding.rlEndTime.setVisibility(visibility);
    }

    @Override
    public void onUpdate(Object data) {
        // A reply with null data is ignored and the screen keeps its current values.
        if (data instanceof NoDisturbResponse && ((NoDisturbResponse) data).getData() != null) {
            NoDisturbResponse.Data disturb = ((NoDisturbResponse) data).getData();
            binding.tbNewsSwitch.setChecked(disturb.isEnable());
            binding.tvBeginTime.setText(disturb.getStartTime());
            binding.tvEndTime.setText(disturb.getEndTime());
            showTimes();
        } else if (data instanceof BoolResponse && !((BoolResponse) data).isData()) {
            // The switch and labels are not rolled back, so they keep the unsaved values.
            showMessage("保存失败");
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
