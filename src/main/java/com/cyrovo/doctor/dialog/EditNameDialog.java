/*
 * Shows a popup built from dialog_editname with a title and a text field, and passes the entered
 * text to an OnSafetySure callback when the sure button is tapped. The constructor stores the
 * callback and the title before init(view) reads them. create anchors the popup on the activity's
 * decor view. Both buttons close the popup after they run.
 */
package com.cyrovo.doctor.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.doctor.R;

public class EditNameDialog extends BasePopupWindow {


    private OnSafetySure onSafetySure;
    TextView tv_title;
    EditText edit;
    String title;
    /**
     * title must be assigned before init(view) runs, because init copies it into tv_title.
     */
    public EditNameDialog(BaseActivity context, ViewGroup pView, OnSafetySure onSafetySure,String title) {
        super(context, pView);
        this.onSafetySure=onSafetySure;
        this.title=title;
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_editname,pView,false);
        // Hands the view to the base class with the "center" argument first; the private overload
        // below then wires the title and the buttons.
        init(view,"center");
        init(view);
    }
    public static EditNameDialog create(BaseActivity activity, OnSafetySure onSafetySure,String title){

        // The window's decor view serves as the parent for both the base popup and the layout
        // inflation.
        return new EditNameDialog(activity,(ViewGroup) activity.getWindow().getDecorView(),onSafetySure,title);
    }
    private void init(View view){
        tv_title = (TextView) view.findViewById(R.id.title);
        edit = (EditText) view.findViewById(R.id.edit_name);
        tv_title.setText(title);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The tracing hooks bracket the click, and exit is called after close so the whole
                // handler falls inside the traced span.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The callback runs before close, so it receives the text while the popup is still
                // open.
                onSafetySure.clickSure(VdsAgent.trackEditTextSilent(edit).toString());
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }
    /**
     * Receives the text entered in edit_name.
     */
    public interface OnSafetySure{
        void clickSure(String pass);
    }
}
