/*
 * Placeholder panel for having no abnormal patients; it reuses the view_no_evaluate layout but,
 * unlike NoEvaluateView, leaves the picture's layout params alone and lets callers swap both the
 * tip text and the picture.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.healthbase.R;

/**
 * Descriptions: 暂无异常患者
 */
public class NoUnusualPatientView extends LinearLayout {

    private ImageView ivPic;
    private TextView tvTips;

    public NoUnusualPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.view_no_evaluate, this, true);
        tvTips = (TextView) v.findViewById(R.id.tv_no_patient_tips);
        ivPic = (ImageView) v.findViewById(R.id.iv_pic);
    }


    public void setTips(String tips) {
        tvTips.setText(tips);
    }

    public void setPic(@DrawableRes int pic) {
        // Sets the image content, so the drawable is fitted by the view's scaleType instead of
        // filling its background.
        ivPic.setImageResource(pic);
    }
}
