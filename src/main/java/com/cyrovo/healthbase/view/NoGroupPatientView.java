/*
 * Placeholder panel for a patient group with no members, whose image and tip text callers can set,
 * and whose inflated content passes taps to a ReloadClickListener. The constructor must inflate
 * the layout before setListener runs, since setListener puts the tap handler on the first child.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.healthbase.R;

public class NoGroupPatientView extends LinearLayout {


    public interface ReloadClickListener{
        void setListener();
    }

    public ReloadClickListener listener;

    public ReloadClickListener getListener() {
        return listener;
    }

    public void setListener(ReloadClickListener listener) {
        this.listener = listener;
        // On the inflated content, since screens may set their own listener on this view.
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, so the listener passed in most recently is the
                // one that receives the tap.
                NoGroupPatientView.this.listener.setListener();
            }
        });
    }

    private TextView tip;

    private ImageView img;

    public NoGroupPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_group_patient, this, true);
        tip = (TextView) findViewById(R.id.tv_no_patient_tips);
        img = (ImageView) findViewById(R.id.img);
    }

    /**
     * Applies the drawable as the image view's background rather than its image content, so it is
     * drawn behind any src set in the layout.
     */
    public void setImg(int sourece) {
        img.setBackgroundResource(sourece);
    }

    public void setText(String summary){
        tip.setText(summary);
    }
}
