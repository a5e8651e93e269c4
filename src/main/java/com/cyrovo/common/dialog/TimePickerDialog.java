/*
 * Date picker dialog assembled through Builder. The builder fills a Param with a default date, a
 * year range, a picker type and a selection listener, and build binds them to a context. Each show
 * creates a fresh TimePickerView from those values and shows it. It then reports the show to the
 * analytics agent under whichever component type the agent recognises.
 */
package com.cyrovo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cyrovo.common.widget.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerDialog {

    private Param param;

    private Context context;

    private TimePickerDialog(Context context, Param param) {
        this.context = context;
        this.param = param;
    }

    public void show() {
        boolean shown = false;
        // A new view is built on every call from the current Param values.
        TimePickerView pvTime = new TimePickerView(context, param.type);
        pvTime.setRange(param.rangeStart, param.rangeEnd);
        pvTime.setTime(param.defaultDate);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(param.onIOnTimeSelectListener);
        pvTime.show();
        // Report the show call to the analytics agent according to the shown component's type
        if (VdsAgent.isRightClass("com/cyrovo/common/widget/TimePickerView", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) pvTime);
            shown = true;
        }
        // The shown flag stops at the first type the agent confirms, so a show is reported at most
        // once. Each cast through Object is reached only after that confirmation.
        if (!shown && VdsAgent.isRightClass("com/cyrovo/common/widget/TimePickerView", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) pvTime);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/cyrovo/common/widget/TimePickerView", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((android.app.TimePickerDialog) (Object) pvTime);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/cyrovo/common/widget/TimePickerView", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) pvTime);
        }
    }

    public static class Builder {
        private Param param;
        private Context context;

        public Builder(Context context) {
            this.context = context;
            param = new Param();
            // The defaults are today as the selected date, a range from 150 years before the
            // current year up to the current year (a current year of Y gives Y-150 to Y), and
            // year-month-day mode.
            param.defaultDate = new Date();
            Calendar calendar = Calendar.getInstance();
            setRangeStart(calendar.get(Calendar.YEAR) - 150);
            setRangeEnd(calendar.get(Calendar.YEAR));
            param.type = TimePickerView.Type.YEAR_MONTH_DAY;

        }

        public Builder setDefaultDate(Date date) {
            param.defaultDate = date;
            return this;
        }

        public Builder setRangeEnd(int end) {
            param.rangeEnd = end;
            return this;
        }

        public Builder setRangeStart(int start) {
            param.rangeStart = start;
            return this;
        }

        public Builder setType(TimePickerView.Type type) {
            param.type = type;
            return this;
        }

        public Builder setOnIOnTimeSelectListener(TimePickerView.OnTimeSelectListener onIOnTimeSelectListener) {
            param.onIOnTimeSelectListener = onIOnTimeSelectListener;
            return this;
        }


        public TimePickerDialog build() {
            return new TimePickerDialog(context, param);
        }
    }


    /**
     * Plain holder shared by reference between Builder and the built dialog, so builder calls made
     * after build still change that dialog.
     */
    public static class Param {
        Date defaultDate;
        /**
         * Years, passed to setRange as its start and end.
         */
        int rangeStart;
        int rangeEnd;
        TimePickerView.Type type;
        TimePickerView.OnTimeSelectListener onIOnTimeSelectListener;
    }

}
