/*
 * Bottom popup offering three choices: camera, album and cancel. The constructor inflates the
 * layout and passes it to the base class init with "bottom". It then wires all three choices to
 * this same listener. The host activity tells camera from album by the clicked view's id.
 */
package com.cyrovo.dynamic.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.doctor.R;

@NBSInstrumented
public class ChoosePicSourceDialog extends BasePopupWindow implements View.OnClickListener {


    private TextView tvChooseFormCamera;
    private TextView tvChooseFromAlbum;

    BaseActivity context;
    /**
     * The host is kept as a BaseActivity so that onClick can check whether it also implements
     * View.OnClickListener.
     */
    public ChoosePicSourceDialog(BaseActivity context, ViewGroup pView) {
        super(context, pView);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_pic_source, pView, false);
        // The base init gets the inflated view first; the local init then finds the three choices
        // inside that same view.
        init(view, "bottom");
        init(view);
    }

    /**
     * Anchors the popup to the activity window's decor view, so it covers the whole screen.
     */
    public static ChoosePicSourceDialog create(BaseActivity activity) {
        return new ChoosePicSourceDialog(activity, (ViewGroup) activity.getWindow().getDecorView());
    }

    private void init(View view) {
        tvChooseFormCamera = (TextView) view.findViewById(R.id.tv_choose_form_camera);
        tvChooseFromAlbum = (TextView) view.findViewById(R.id.tv_choose_form_album);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tvChooseFormCamera.setOnClickListener(this);
        tvChooseFromAlbum.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        int i = v.getId();
        // Cancel only closes the popup. Camera and album close it and go to the host, which
        // starts the source chosen.
        if (i == R.id.tv_cancel) {
            close();

        } else if (context instanceof View.OnClickListener) {
            close();
            ((View.OnClickListener) context).onClick(v);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    public interface PhotoUpdateListener {
        void onSuccess();
        void onFail();
    }
}
