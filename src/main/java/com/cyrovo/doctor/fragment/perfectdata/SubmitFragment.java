/*
 * Shows the final page of the submission flow, whose only action is a contact button that opens a
 * tips dialog offering to call the service line. init wires the button to onClick, which wraps its
 * work in the two analytics click hooks.
 */
package com.cyrovo.doctor.fragment.perfectdata;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.FragmentSubmitBinding;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.callback.DialogListener;
import com.cyrovo.healthbase.dialog.BaseNewDialog;
import com.cyrovo.healthbase.utils.DialogUtils;

@NBSInstrumented
public class SubmitFragment extends HealthBaseFragment implements View.OnClickListener {
    FragmentSubmitBinding binding;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is kept so onClick can anchor the dialog on mainLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_submit, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {

        binding.btnContact.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Any other view id falls through to the exit hook with no action.
        if(v.getId() == R.id.btn_contact){
            DialogUtils.showTipsDialog((BaseActivity)getActivity(), binding.mainLayout, "提示", "认证流程请详询\n000-00000000", "呼叫", "取消", new DialogListener() {
                @Override
                public void onPositiveClick(BaseNewDialog dialog) {
                    // ACTION_DIAL opens the dialer with the servicePhone string resource prefilled
                    // and leaves placing the call to the user, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+getString(R.string.servicePhone)));
                   getActivity().startActivity(intent);
                }

                @Override
                public void onNegativeClick(BaseNewDialog dialog) {
                    // Cancel closes the dialog explicitly, and dismissal needs no handling.
                    dialog.close();
                }

                @Override
                public void onDismiss(BaseNewDialog dialog) {

                }
            });
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
