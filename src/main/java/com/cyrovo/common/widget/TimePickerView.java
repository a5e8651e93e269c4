/*
 * Builds year, month and day number wheels and a confirm button in code. Any wheel change
 * recomputes the last day of the selected month and caps the day wheel to it. Confirming turns the
 * three values into a Date at the start of that day, hands it to the listener if one is set, then
 * dismisses the dialog. setRange, setTime and setCyclic adjust the wheels after construction.
 */
package com.cyrovo.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Dialog with year, month and day wheels. Confirming hands the chosen date to the
 * OnTimeSelectListener and closes the dialog.
 */
public class TimePickerView extends Dialog implements NumberPicker.OnValueChangeListener {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        LinearLayout wheels = new LinearLayout(context);
        // The year range is this wide until setRange narrows it. The month and day wheels are
        // 1-based.
        mYear = addWheel(wheels, 1, 9999);
        mMonth = addWheel(wheels, 1, 12);
        mDay = addWheel(wheels, 1, 31);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // clear zeroes the time fields, so the Date is local midnight of the chosen
                    // day rather than carrying the current time.
                    calendar.clear();
                    // The month wheel is 1-based and Calendar's month is 0-based, so a wheel value
                    // of 3 becomes index 2, which is March.
                    calendar.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
                    mListener.onTimeSelect(calendar.getTime());
                }
                dismiss();
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(confirm);
        setContentView(root);
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setOnValueChangedListener(this);
        // A width of zero with weight 1 gives the three wheels equal shares of the row.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Keeps the day wheel within the days of the chosen month.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 exists in every month, so the month cannot roll over before its maximum is read.
        // For example, 2024 and month 2 give 29, and NumberPicker lowers a larger day value to the
        // new maximum.
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setRange(int startYear, int endYear) {
        mYear.setMinValue(startYear);
        mYear.setMaxValue(endYear);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mYear.setValue(calendar.get(Calendar.YEAR));
        mMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        // Recomputes the day maximum for the new month before the day is set, so a 31st is not cut
        // down to a shorter month's maximum left from earlier.
        onValueChange(mMonth, 0, 0);
        mDay.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
        // Sets whether scrolling past either end of a wheel wraps around to the other end.
        mYear.setWrapSelectorWheel(cyclic);
        mMonth.setWrapSelectorWheel(cyclic);
        mDay.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }
}
