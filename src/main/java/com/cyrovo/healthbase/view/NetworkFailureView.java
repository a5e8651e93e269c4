/*
 * Inflates the network-failure layout into this LinearLayout and passes clicks on its reload text
 * to a ReloadClickListener set by the caller. With no listener set, a click runs only the tracking
 * hooks.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.healthbase.R;

public class NetworkFailureView extends LinearLayout {
    private TextView reload;

    public ReloadClickListener getListener() {
        return listener;
    }

    public void setListener(ReloadClickListener listener) {
        this.listener = listener;
    }

    public ReloadClickListener listener;

    public NetworkFailureView(Context context) {
        // Passing null attrs lets both constructors share the same setup path.
        this(context, null);
    }

    public NetworkFailureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the inflated views as children of this layout, so the
        // findViewById below can find the reload view.
        LayoutInflater.from(context).inflate(R.layout.view_network_failure, this, true);
        reload = (TextView) findViewById(R.id.reload);
        reload.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The exit hook is also called on this early return, so every enter call is paired
                // with an exit.
                if (listener == null) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                listener.onReLoad();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    public interface ReloadClickListener{
        public void onReLoad();
    }
}
