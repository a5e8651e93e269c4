/*
 * Centered popup offering three actions and a close button. Each action starts one activity
 * (SendNotificationActivity, RecordActivity or SendPictureActivity) from the stored BaseActivity
 * and then closes the popup. All four click targets share this object's onClick, which picks the
 * action by view id. create uses the activity's decor view as the parent.
 */
package com.cyrovo.doctor.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.doctor.R;
import com.cyrovo.workshop.activity.RecordActivity;
import com.cyrovo.workshop.activity.SendNotificationActivity;
import com.cyrovo.workshop.activity.SendPictureActivity;

@NBSInstrumented
public class GroupHairAssistantDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Holds the BaseActivity passed in, which is the context startActivity launches from.
     */
    public Context context;
    private RelativeLayout rl_notice;
    private RelativeLayout rl_voice;
    private RelativeLayout rl_img;
    private ImageView iv_close;

    public GroupHairAssistantDialog(BaseActivity context, ViewGroup pView) {
        super(context, pView);
        this.context = context;
        // The layout is inflated with the application context, while the activity context is kept
        // for starting activities.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_group_assistant, pView, false);
        init(view, "center");
        initView(view);
    }

    public static GroupHairAssistantDialog create(BaseActivity activity) {

        return new GroupHairAssistantDialog(activity, (ViewGroup) activity.getWindow().getDecorView());

    }

    /**
     * Looks up the notice, voice, img and close views and points all four at this listener.
     */
    private void initView(View view) {

        rl_notice = (RelativeLayout) view.findViewById(R.id.notice);
        rl_voice = (RelativeLayout) view.findViewById(R.id.voice);
        rl_img = (RelativeLayout) view.findViewById(R.id.img);
        iv_close = (ImageView) view.findViewById(R.id.close);

        rl_notice.setOnClickListener(this);
        rl_voice.setOnClickListener(this);
        rl_img.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this,v);
        // Each action branch starts its activity first and then closes the popup; close only
        // dismisses.
        switch (v.getId()) {
            case R.id.close:
                close();
                break;
            case R.id.notice:
                // Starting from the stored activity keeps the new screen on that activity's task.
                Intent intent = new Intent(context, SendNotificationActivity.class);
                context.startActivity(intent);
                close();
                break;
            case R.id.voice:
                Intent intent2 = new Intent(context, RecordActivity.class);
                context.startActivity(intent2);
                close();
                break;
            case R.id.img:
                Intent intent3 = new Intent(context, SendPictureActivity.class);
                context.startActivity(intent3);
                close();
                break;
        }
        // Runs after every branch, closing the trace opened at entry.
        NBSEventTraceEngine.onClickEventExit();
    }
}
