/*
 * Placeholder panel for a search with no matching patient: the constructor inflates
 * view_no_found_patient into this LinearLayout and keeps its picture and tip label, which setTips
 * later updates together.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.R;

public class NoFoundPatientView extends LinearLayout {

    private ImageView ivPic;
    private TextView tvTips;

    public NoFoundPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.view_no_found_patient, this, true);
        tvTips = (TextView) v.findViewById(R.id.tv_no_patient_tips);
        ivPic = (ImageView) v.findViewById(R.id.iv_pic);
    }

    public void setTips(String tips) {
        tvTips.setText(tips);
        // Each call builds new wrap-content params that replace the picture's layout-file params,
        // with a top margin of 119 passed through Utils.dip2px and horizontal centring.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, Utils.dip2px(ivPic.getContext(), 119), 0, 0);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        ivPic.setLayoutParams(layoutParams);
    }
}
