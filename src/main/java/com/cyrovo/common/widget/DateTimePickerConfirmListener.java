/*
 * Confirm handler for DateTimePicker: it joins the picked date and time into the "date" extra,
 * adds mToken as "TOKEN", sets RESULT_OK and finishes the picker.
 */
package com.cyrovo.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DateTimePickerConfirmListener implements View.OnClickListener {

    final DateTimePicker picker;

    DateTimePickerConfirmListener(DateTimePicker picker) {
        this.picker = picker;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        Intent intent = new Intent();
        // If both are set, the result is date, a space, then time. If only one is set, it is that
        // value alone. If neither is set, the "date" extra is null.
        String date = null;
        if (picker.mDate != null)
            date = picker.mDate;
        if (picker.mTime != null) {
            if (date != null)
                date += " " + picker.mTime;
            else
                date = picker.mTime;
        }
        intent.putExtra("date", date);
        intent.putExtra("TOKEN", picker.mToken);
        picker.setResult(Activity.RESULT_OK,intent);
        picker.finish();
        NBSEventTraceEngine.onClickEventExit();
    }

}
