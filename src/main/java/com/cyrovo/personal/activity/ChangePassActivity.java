/*
 * Three DeleteEditView fields share one submit button: bind wires each field's clear and
 * show-password views and links the field to the button and the other two fields. Submitting
 * checks that the two new entries match and sends the old and new passwords through
 * PersonalViewModel; the reply comes back in onUpdate, which closes the screen on a true
 * BoolResponse and shows the message of an ExceptionResponse.
 */
package com.cyrovo.personal.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.DeleteEditView;
import com.cyrovo.personal.R;
import com.cyrovo.personal.databinding.ActivityChangePassBinding;
import com.cyrovo.personal.request.ChangePassRequest;
import com.cyrovo.personal.viewmodel.PersonalViewModel;

/**
 * 修改密码: the old password and the new one twice. The button is enabled once each field has its
 * minimum length (DeleteEditView, 6); the two new ones must match; the server checks the old one.
 * The new password is the login password from then on.
 */
public class ChangePassActivity extends HealthBaseActivity {
    ActivityChangePassBinding binding;
    private PersonalViewModel mViewModel = new PersonalViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pass);
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        View submit = findViewById(R.id.btn_submit);
        // Starts disabled; the DeleteEditView links set up below decide when it is enabled.
        submit.setEnabled(false);
        // Each field is given the other two, so the button's state depends on all three fields,
        // not only the one being typed in.
        bind(binding.etOldPass, binding.rlDeleteOldPass, binding.llVisOldPass, submit, binding.etNewPass, binding.etConfirmPass);
        bind(binding.etNewPass, binding.rlDeleteNewPass, binding.llVisNewPass, submit, binding.etOldPass, binding.etConfirmPass);
        bind(binding.etConfirmPass, binding.rlDeleteConfirmPass, binding.llVisConfirmPass, submit, binding.etOldPass, binding.etNewPass);
        submit.setOnClickListener(v -> submit());
    }

    /**
     * Wires one field: its clear view, its show-password view, and the submit button together with
     * the other fields.
     */
    private static void bind(DeleteEditView edit, View delete, View vis, View submit, DeleteEditView... others) {
        edit.bindDeleteView(delete);
        edit.bindVisView(vis);
        edit.bindOtherViewAndBtn(submit, others);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void submit() {
        String newPass = binding.etNewPass.getText().toString();
        // An exact comparison without trimming: a trailing space in only one of the fields counts
        // as a mismatch.
        if (!newPass.equals(binding.etConfirmPass.getText().toString())) {
            showMessage("两次输入的新密码不一致");
            return;
        }
        ChangePassRequest request = new ChangePassRequest();
        // The old password is sent exactly as typed and checked by the server.
        request.setOldpwd(binding.etOldPass.getText().toString());
        request.setNewpwd(newPass);
        mViewModel.changePassword(request);
    }

    @Override
    public void onUpdate(Object data) {
        // Only a true reply counts as success; a false one changes nothing on screen.
        if (data instanceof BoolResponse && ((BoolResponse) data).isData()) {
            showMessage("密码修改成功");
            finish();
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
