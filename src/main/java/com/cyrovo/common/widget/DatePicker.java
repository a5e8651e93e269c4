/*
 * Reads the caller's TOKEN, then shows a date picker above a confirm button. It keeps the last
 * picked date as a "yyyy-MM-dd" string in mDate, and the confirm listener is handed this screen to
 * read it.
 */
package com.cyrovo.common.widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cyrovo.common.base.BaseDialog;

import java.util.Locale;

/**
 * Date picking screen shown as a dialog. The caller's "TOKEN" extra comes back with the chosen
 * date ("yyyy-MM-dd") when the user confirms.
 */
public class DatePicker extends BaseDialog {
    /**
     * Stays null until the user changes the date. The date shown on opening does not fill it.
     */
    String mDate;
    String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToken = getIntent().getStringExtra("TOKEN");
        android.widget.DatePicker picker = new android.widget.DatePicker(this);
        picker.init(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), new android.widget.DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker view, int year, int month, int day) {
                // The picker's month is 0-based, so year 2024, month 0, day 5 becomes
                // "2024-01-05". A fixed locale keeps the text independent of the device's
                // language.
                mDate = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            }
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new DatePickerConfirmListener(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(picker);
        root.addView(confirm);
        setContentView(root);
    }
}
