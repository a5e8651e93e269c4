/*
 * Placeholder panel for an empty patient list that only inflates view_no_patient into itself;
 * tapping the inflated content reaches a ReloadClickListener once one is set.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.healthbase.R;

public class NoPatientView extends LinearLayout {


    public interface ReloadClickListener{
        void setListener();
    }

    public ReloadClickListener listener;

    public ReloadClickListener getListener() {
        return listener;
    }

    /**
     * Relies on the constructor's inflation, since the handler goes on child 0; each call installs
     * a new handler that reads the field when tapped.
     */
    public void setListener(ReloadClickListener listener) {
        this.listener = listener;
        // On the inflated content, since screens may set their own listener on this view.
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NoPatientView.this.listener.setListener();
            }
        });
    }

    private TextView reload;

    public NoPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_patient, this, true);
    }
}
