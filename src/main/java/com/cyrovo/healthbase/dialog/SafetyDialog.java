package com.cyrovo.healthbase.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.healthbase.R;

/**
 * 安全验证弹窗: asks for the login password before a protected screen. Sure hands the password to
 * the caller and leaves the dialog open; the caller closes it or clears the input on the reply.
 */
public class SafetyDialog extends BasePopupWindow {

    private OnSafetySure onSafetySure;
    private EditText etPass;

    public SafetyDialog(BaseActivity context, ViewGroup pView, OnSafetySure safetySure) {
        super(context, pView);
        onSafetySure = safetySure;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_safety, pView, false);
        init(view, "center");
        init(view);
    }

    public interface OnSafetySure {
        void clickSure(String pass);
    }

    public static SafetyDialog create(BaseActivity activity, OnSafetySure safetySure) {
        return new SafetyDialog(activity, (ViewGroup) activity.getWindow().getDecorView(), safetySure);
    }

    public void clearEdit() {
        etPass.setText("");
    }

    private void init(View view) {
        etPass = (EditText) view.findViewById(R.id.et_content);
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        };
        view.findViewById(R.id.iv_close).setOnClickListener(closeListener);
        view.findViewById(R.id.tv_safety_cancel).setOnClickListener(closeListener);
        view.findViewById(R.id.tv_safety_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass = etPass.getText().toString();
                if (TextUtils.isEmpty(pass)) {
                    mActivity.showMessage("请输入密码");
                } else {
                    onSafetySure.clickSure(pass);
                }
            }
        });
    }
}
