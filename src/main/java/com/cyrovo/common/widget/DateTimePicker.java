/*
 * Reads the caller's TOKEN and stacks a date picker, a 24-hour time picker and a confirm button.
 * Each picker writes its latest choice into its own string, mDate as "yyyy-MM-dd" and mTime as
 * "HH:mm", and the confirm listener reads these through this screen.
 */
package com.cyrovo.common.widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.cyrovo.common.base.BaseDialog;

import java.util.Locale;

/**
 * Date and time picking screen shown as a dialog. The caller's "TOKEN" extra comes back with the
 * chosen "yyyy-MM-dd HH:mm" when the user confirms.
 */
public class DateTimePicker extends BaseDialog {
    /**
     * Each stays null until the user changes its picker. The date and time shown on opening do not
     * fill them.
     */
    String mDate;
    String mTime;
    String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToken = getIntent().getStringExtra("TOKEN");
        android.widget.DatePicker datePicker = new android.widget.DatePicker(this);
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), new android.widget.DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker view, int year, int month, int day) {
                // The month is shifted from 0-based, so year 2023, month 11, day 31 gives
                // "2023-12-31".
                mDate = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            }
        });
        TimePicker timePicker = new TimePicker(this);
        // In 24-hour mode the hour arrives as 0–23, which fits the two-digit pattern. For example,
        // hour 9 and minute 5 give "09:05".
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                mTime = String.format(Locale.CHINA, "%02d:%02d", hour, minute);
            }
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new DateTimePickerConfirmListener(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(datePicker);
        root.addView(timePicker);
        root.addView(confirm);
        setContentView(root);
    }
}
