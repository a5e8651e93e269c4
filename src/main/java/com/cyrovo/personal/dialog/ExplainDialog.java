/*
 * Shows the dialog_explain layout as a centered popup whose title, content, button and close views
 * are public so callers can fill them in; tapping the close area or the button calls close().
 */
package com.cyrovo.personal.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.personal.R;

public class ExplainDialog extends BasePopupWindow {
    public LinearLayout llClose;
    public TextView tvButtom;
    public TextView tvContent;
    public TextView tvTitle;
    private View view;

    /**
     * Inflates against pView only for layout params, hands the view to the inherited init with
     * "center", then attaches the click handlers.
     */
    public ExplainDialog(BaseActivity context, ViewGroup pView) {
        super(context, pView);
        view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_explain, pView, false);
        tvTitle = (TextView) view.findViewById(R.id.tv_explain_title);
        tvContent = (TextView) view.findViewById(R.id.tv_explain_content);
        tvButtom = (TextView) view.findViewById(R.id.tv_know);
        llClose = (LinearLayout) view.findViewById(R.id.iv_close);
        init(view, "center");
        init(view);
    }

    /**
     * Parents the popup on the activity window's decor view.
     */
    public static ExplainDialog create(BaseActivity activity) {
        return new ExplainDialog(activity, (ViewGroup) activity.getWindow().getDecorView());
    }

    /**
     * Looks the views up again by id instead of using the fields; either tap runs the same
     * close().
     */
    private void init(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                close();
            }
        });
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                close();
            }
        });
    }
}
