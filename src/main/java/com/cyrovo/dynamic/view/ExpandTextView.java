/*
 * Shows text in a RelativeLayout and, when a line limit is set, can fold it and overlay an expand
 * or a collapse view at the bottom right. The text view and the two overlays come from layout
 * resources named in XML attributes and are created once by init. setMaxShowLine and setText then
 * decide what is shown. Call setMaxShowLine before setText, because setText reads the limit only
 * when it runs and changing the limit does not redraw anything. Clicks are only forwarded to the
 * tracking agents.
 */
package com.cyrovo.dynamic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.R;

@NBSInstrumented
public class ExpandTextView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "ExpandTextView";
    /**
     * -1 means no limit: setText then shows every line and hides both overlays.
     */
    private int maxShowLine = -1;
    private TextView textView;
    private View expandView;
    private View unExpandView;
    /**
     * Set only by setText when a limit is active; true means the text was last shown unfolded.
     */
    private boolean isExpand = false;
    private boolean isOpenExpand = false;
    /**
     * Holds the last string passed to setText, even when it is empty or the child views are
     * missing.
     */
    private String content;

    public ExpandTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Unlike the one- and two-argument constructors, this one and the next do not call init, so no
     * child views exist and setText changes nothing on screen.
     */
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOpenExpand(boolean openExpand) {
        isOpenExpand = openExpand;
    }

    public int getMaxShowLine() {
        return maxShowLine;
    }

    public void setMaxShowLine(int maxShowLine) {
        this.maxShowLine = maxShowLine;
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Each attribute holds a layout resource id, with -1 meaning it is absent. The ids are
            // read before recycle, so the TypedArray is no longer needed when inflation starts.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
            int tvResource = a.getResourceId(R.styleable.ExpandTextView_content_tv, -1);
            int expandViewId = a.getResourceId(R.styleable.ExpandTextView_expand_view, -1);
            int unExpandViewId = a.getResourceId(R.styleable.ExpandTextView_un_expand_view, -1);

            a.recycle();
            try {
                // Without a content_tv layout a plain TextView is created, so the text view exists
                // whenever attrs were given and nothing below threw.
                if (tvResource != -1) {
                    // With a null root, inflate returns the layout's root view. If that root is
                    // not a TextView, the cast throws before textView is assigned, the catch below
                    // takes over, and no overlays are added.
                    textView = (TextView) inflate(context, tvResource, null);
                } else {
                    textView = new TextView(getContext());
                }
                addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (expandViewId != -1) {
                    // Both overlays get the same bottom-right rule and a margin from
                    // Utils.dip2px(context, 1), so they occupy the same spot. setText makes at
                    // most one of them visible at a time.
                    expandView = inflate(context, expandViewId, null);
                    LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.rightMargin = Utils.dip2px(context, 1);
                    lp.bottomMargin = Utils.dip2px(context, 1);
                    expandView.setLayoutParams(lp);
                    addView(expandView);
                    // The overlay stays hidden until setText decides whether the text needs it.
                    expandView.setVisibility(GONE);
                }

                if (unExpandViewId != -1) {
                    unExpandView = inflate(context, unExpandViewId, null);
                    LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.rightMargin = Utils.dip2px(context, 1);
                    lp.bottomMargin = Utils.dip2px(context, 1);
                    unExpandView.setLayoutParams(lp);
                    addView(unExpandView);
                    unExpandView.setVisibility(GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setText(String content) {
        // The one-argument form always folds.
        this.setText(content, true);
    }

    public void setText(String content, final boolean isFold) {
        this.content = content;
        // Both textView and expandView are required. Null or empty content still updates the
        // content field but leaves the views exactly as the previous call set them.
        if (textView != null && expandView != null) {
            if (!TextUtils.isEmpty(this.content)) {
                if (maxShowLine > -1) {
                    if (isFold) {
                        // Folding passes the limit and the text to Utils.setMaxEcplise. Its
                        // callback shows expandView in onTextLineMoreThanLines and hides both
                        // overlays in onTextLinLessThanLines.
                        Utils.setMaxEcplise(textView, maxShowLine, content, new Utils.OnTextMaxExpliseCallBack() {
                            @Override
                            public void onTextLineMoreThanLines() {
                                expandView.setVisibility(VISIBLE);
                                unExpandView.setVisibility(GONE);
                            }

                            @Override
                            public void onTextLinLessThanLines() {
                                expandView.setVisibility(GONE);
                                unExpandView.setVisibility(GONE);
                            }
                        });
                    } else {
                        // Unfolded: the line cap is lifted, the full text is shown and
                        // unExpandView is shown as the collapse control.
                        expandView.setVisibility(GONE);
                        unExpandView.setVisibility(VISIBLE);
                        textView.setMaxLines(Integer.MAX_VALUE);
                        textView.setText(this.content);
                    }
                    // For example, with maxShowLine 3, setText(s, false) sets isExpand to true and
                    // setText(s) sets it to false.
                    this.isExpand = !isFold;
                } else {
                    // With the default limit of -1 the whole text is shown and neither overlay is
                    // shown.
                    textView.setMaxLines(Integer.MAX_VALUE);
                    textView.setText(this.content);
                    expandView.setVisibility(GONE);
                    unExpandView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The enter and exit calls bracket the VdsAgent call, so the trace always closes in the
        // same method that opened it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
