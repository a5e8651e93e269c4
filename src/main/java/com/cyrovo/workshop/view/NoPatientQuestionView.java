/*
 * A LinearLayout that inflates view_no_patient_question into itself on creation. Its only
 * constructor takes attributes, so it can be inflated from XML.
 */
package com.cyrovo.workshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyrovo.workshop.R;

public class NoPatientQuestionView extends LinearLayout {
    public NoPatientQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_patient_question, this, true);
    }
}
