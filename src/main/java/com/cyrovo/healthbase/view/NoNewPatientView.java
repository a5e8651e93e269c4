/*
 * Placeholder panel with a reload control: a tap on the reload text calls the listener set through
 * setListener, typed as NoPatientView.ReloadClickListener, so one listener implementation serves
 * both panels.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.healthbase.R;

public class NoNewPatientView extends LinearLayout {


    public interface ReloadClickListener{
        void setListener();
    }

    public NoPatientView.ReloadClickListener listener;

    public NoPatientView.ReloadClickListener getListener() {
        return listener;
    }

    public void setListener(NoPatientView.ReloadClickListener listener) {
        this.listener = listener;
    }

    private TextView reload;

    public NoNewPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_patient_button, this, true);
        reload = (TextView) findViewById(R.id.reload);
        // Wired once in the constructor and reads the field at tap time; the null check means taps
        // before setListener, or after it is given null, do nothing.
        reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setListener();
                }
            }
        });
    }
}
