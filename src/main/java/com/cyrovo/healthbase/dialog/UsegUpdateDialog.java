/*
 * Builds a centred confirmation popup from the dialog_text_isconfirm layout and fills in its title
 * and text. create uses the activity's window decor view as the parent; the constructor stores the
 * callback before wiring the buttons.
 */
package com.cyrovo.healthbase.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.healthbase.R;

/**
 * Asks before a required update is downloaded over mobile data. Sure reports back and closes;
 * cancel and the close icon only close.
 */
public class UsegUpdateDialog extends BasePopupWindow {

    /**
     * Must not be null: the sure handler calls it without a check.
     */
    private OnSafetySure onSafetySure;

    public UsegUpdateDialog(BaseActivity context, ViewGroup pView, OnSafetySure safetySure,
                            String title, String content) {
        super(context, pView);
        onSafetySure = safetySure;
        // Passing false uses pView only for layout parameters and leaves attaching to the popup.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_isconfirm, pView, false);
        // The two-argument init is inherited from BasePopupWindow.
        init(view, "center");
        init(view, title, content);
    }

    public interface OnSafetySure {
        void clickSure();
    }

    public static UsegUpdateDialog create(BaseActivity activity, OnSafetySure safetySure,
                                          String title, String content) {
        return new UsegUpdateDialog(activity, (ViewGroup) activity.getWindow().getDecorView(),
                safetySure, title, content);
    }

    private void init(View view, String title, String content) {
        // An empty title falls back to the tips string.
        ((TextView) view.findViewById(R.id.title)).setText(TextUtils.isEmpty(title)
                ? view.getContext().getString(R.string.tips) : title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        // One listener serves both the close icon and cancel.
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        };
        view.findViewById(R.id.iv_close).setOnClickListener(closeListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(closeListener);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before close, while the popup is still showing.
                onSafetySure.clickSure();
                close();
            }
        });
    }
}
