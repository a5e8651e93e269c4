/*
 * Shows the registration-success screen, which has one approve button. A click turns the button
 * round, and when that animation ends a circle grows from the button's position. When the circle
 * finishes, PerfectDataActivity is started, the circle is moved back to the button with radius 0,
 * and onFail is called on the button.
 */
package com.cyrovo.doctor.fragment.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.databinding.FragmentRegistSuccessBinding;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.widget.nextbutton.RoundView;
import com.cyrovo.healthbase.widget.nextbutton.THNextButton;

@NBSInstrumented
public class RegSuccessFragment extends HealthBaseFragment implements View.OnClickListener{
    private FragmentRegistSuccessBinding binding;
    private long hospitalId = 0l;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_regist_success,container,false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        binding.btnRegisterApprove.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Only btn_register_approve is registered with this listener and handled here.
        switch (v.getId()){
            case R.id.btn_register_approve:
                // vaildateSuccess runs only after the round animation has finished, so the circle
                // never starts while the button is still changing shape.
                binding.btnRegisterApprove.changeToRound(new THNextButton.OnAnimEnd() {
                    @Override
                    public void onAnimEnd() {
                        vaildateSuccess();
                    }
                });
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 注册成功
     */
    private void vaildateSuccess(){
        //控制圆圈出现
        binding.rvNext.setLocation(binding.btnRegisterApprove.getButtonLocation());
        binding.rvNext.setRedius(binding.btnRegisterApprove.getViewHeight());
        binding.rvNext.setEndListener(new RoundView.OnEndListener() {
            @Override
            public void OnEnd() {
                // The circle's end callback goes through runOnUiThread because it starts an
                // activity and changes views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(),PerfectDataActivity.class);
                        startActivity(intent);
                        // Once the activity has been launched, the circle is reset at the button
                        // with radius 0. The button's onFail is the same call the reset screen
                        // makes when a request fails.
                        binding.rvNext.setLocation(binding.btnRegisterApprove.getButtonLocation());
                        binding.rvNext.setRedius(0);
                        binding.btnRegisterApprove.onFail();
                    }
                });
            }
        });
        binding.rvNext.start();
    }
}
