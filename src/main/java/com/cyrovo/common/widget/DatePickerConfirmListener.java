/*
 * Confirm handler for DatePicker: it returns the picker's mDate as extra "date" and mToken as
 * extra "TOKEN" with RESULT_OK, then finishes the picker.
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
class DatePickerConfirmListener implements View.OnClickListener {

    final DatePicker picker;

    DatePickerConfirmListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The NBSEventTraceEngine enter and exit calls wrap the whole body, with VdsAgent.onClick,
        // for click tracing.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        Intent intent = new Intent();
        intent.putExtra("date", picker.mDate);
        intent.putExtra("TOKEN", picker.mToken);
        picker.setResult(Activity.RESULT_OK,intent);
        picker.finish();
        NBSEventTraceEngine.onClickEventExit();
    }

}
