// Stand-in for XRefreshView's load-more footer: a row with one text that follows the state of the
// XRefreshView it sits in (loading, no more data, or click to load).
package com.andview.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library's footer, shows only a text with no progress bar, and finds its XRefreshView
 * itself by walking up its parents when attached.
 */
public class XRefreshViewFooter extends LinearLayout {
    private final TextView text;
    private XRefreshView host;

    public XRefreshViewFooter(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        text = new TextView(context);
        addView(text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (host != null) {
                    host.startLoadMore();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof XRefreshView) {
                host = (XRefreshView) p;
                host.footer = this;
                host.updateFooter();
                break;
            }
        }
    }

    void show(boolean visible, String state) {
        text.setText(state);
        setVisibility(visible ? VISIBLE : GONE);
    }
}
