/*
 * Builds a collapsible section from the view_item_expand layout. Tapping the title row toggles a
 * hidden part and swaps the arrow icon, while a container holds content added through chainable
 * setters. Callers create it with a parent view that only supplies layout params, fill the content
 * with setCustomView, setCustomViews, setItemViews, setImages or setText, and then call build() to
 * get the root view and attach it themselves. The static helpers obtainLine and obtainCustomView
 * produce dashed separators and styled HTML text rows that can be passed in as content.
 */
package com.cyrovo.healthbase.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.R;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.adapter.ImageViewPageAdapter;

import java.util.List;

public class ExpandLayout {

    View mView;
    Context mContext;

    /**
     * Written only by setExpandable. Tapping is blocked there by disabling the title, not by
     * reading this flag.
     */
    Boolean mIsCanExpand = true;

    TextView mTitle;
    ViewGroup mCustomView;
    View mHideView;
    View mExpandBtn;

    OnItemExpandListener mOnItemExpandListener;

    public enum TEXT_TYPE {
        COMMON,
        UPPER,
        LOWER,
        ITEM
    }

    /**
     * Inflated with attachToRoot false, so the caller must add build()'s result to a parent. It
     * starts open, with hideView visible and the up_green arrow.
     */
    public ExpandLayout(Context context, ViewGroup parantView) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.view_item_expand, parantView, false);

        mTitle = (TextView) mView.findViewById(R.id.title);
        mCustomView = (ViewGroup) mView.findViewById(R.id.custom_layout);

        mHideView = mView.findViewById(R.id.hideView);
        mHideView.setVisibility(View.VISIBLE);

        mExpandBtn = mView.findViewById(R.id.expand_btn);
        mExpandBtn.setBackgroundResource(R.drawable.up_green);

        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // Visible counts as open: a click hides the part and shows down_green, otherwise
                // it reopens it with up_green. The listener is called in both directions, after
                // hiding when collapsing but before showing when expanding.
                if (mHideView.getVisibility() == View.VISIBLE) {
                    mHideView.setVisibility(View.GONE);
                    if (mOnItemExpandListener != null) {
                        mOnItemExpandListener.onExpand(ExpandLayout.this);
                    }
                    mExpandBtn.setBackgroundResource(R.drawable.down_green);

                } else {
                    if (mOnItemExpandListener != null) {
                        mOnItemExpandListener.onExpand(ExpandLayout.this);
                    }
                    mHideView.setVisibility(View.VISIBLE);
                    mExpandBtn.setBackgroundResource(R.drawable.up_green);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Disabling the title keeps clicks from reaching the toggle and hides the arrow; the current
     * open or closed state is left as it is.
     */
    public ExpandLayout setExpandable(boolean flag) {
       mIsCanExpand = flag;
       if (mIsCanExpand) {
           mExpandBtn.setVisibility(View.VISIBLE);
            mTitle.setEnabled(true);
       } else {
           mExpandBtn.setVisibility(View.GONE);
           mTitle.setEnabled(false);

       }
        return this;
    }

    public ExpandLayout setTitle(String titile) {
        mTitle.setText(titile);
        return this;
    }

    /**
     * Replaces all content with this one view, which must not already have a parent, because
     * addView rejects such views.
     */
    public ExpandLayout setCustomView(final View customView) {
        mCustomView.removeAllViews();
        mCustomView.addView(customView);
        mCustomView.requestLayout();
        return this;
    }

    public void setOnViewExpand(OnItemExpandListener onViewExpand) {
        this.mOnItemExpandListener = onViewExpand;
    }

    /**
     * Unlike setCustomView, each view is first detached from its current parent, so views can be
     * moved here from another container.
     */
    public ExpandLayout setCustomViews(final List<View> customViews) {
        mCustomView.removeAllViews();
        for (int i = 0; i < customViews.size(); i ++) {
            View view = customViews.get(i);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mCustomView.addView(view);
        }
        mCustomView.requestLayout();
        return this;
    }

    /**
     * Every view after the first gets a 10dp top margin. The margin is set after addView, so each
     * view already carries layout params in the container. Views are not detached here, so none
     * may have a parent yet.
     */
    public ExpandLayout setItemViews(final List<View> customViews) {
        mCustomView.removeAllViews();
        int maginTop = Utils.dip2px(mContext, 10);
        for (int i = 0; i < customViews.size(); i ++) {
            View view = customViews.get(i);
            mCustomView.addView(view);
            if (i != 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.setMargins(0, maginTop, 0, 0);
                view.setLayoutParams(layoutParams);
            }
        }
        mCustomView.requestLayout();
        return this;
    }

    /**
     * Empties only the content; the title, expandable state and listener stay as they are.
     */
    public void clear() {
        mCustomView.removeAllViews();
    }

    public View build() {
        return mView;
    }

    /**
     * Returns a full-width row holding a dashed separator, ready to pass in as content.
     */
    public static View obtainLine(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams myParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(myParams);

        View lineView = new View(context);
        // A software layer, so the dash_line drawable is drawn by the software renderer.
        lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        lineView.setBackgroundResource(R.drawable.dash_line);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                Utils.dip2px(context, 10));
        // The line is 10dp tall with 5dp of space above and below.
        params.setMargins(0, Utils.dip2px(context, 5), 0, Utils.dip2px(context, 5));
        lineView.setLayoutParams(params);
        relativeLayout.addView(lineView, params);
        return relativeLayout;
    }

    /**
     * Parses text as HTML and styles it by type. A null textType throws at the switch.
     */
    public static View obtainCustomView(Context context, final String text, TEXT_TYPE textType) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams myParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(myParams);
        RelativeLayout.LayoutParams params = null;

        TextView textView = new TextView(context);
        switch (textType) {
            case ITEM:
                textView.setBackgroundResource(R.color.colorPrimary_15);
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so this 10 is raw px, unlike the dp sizes used
                // elsewhere.
                params.setMargins(0, 10, 0, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            // UPPER and LOWER differ only in their arrow drawable: red text centred in a 30dp-high
            // box, plus a small arrow pinned to the right edge.
            case UPPER:
                textView.setTextColor(context.getResources().getColor(R.color.red));
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        Utils.dip2px(context, 30));
                textView.setGravity(Gravity.CENTER);
                ImageView imageViewLeft = obtainImageView(context);
                imageViewLeft.setBackgroundResource(R.drawable.red_up);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                relativeLayout.addView(imageViewLeft);
                break;
            case LOWER:
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        Utils.dip2px(context, 30));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(context.getResources().getColor(R.color.red));
                ImageView imageViewDowm = obtainImageView(context);
                imageViewDowm.setBackgroundResource(R.drawable.red_down);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                relativeLayout.addView(imageViewDowm);
                break;
            // Covers COMMON as well as any other type not listed above.
            default:
                textView.setTextColor(context.getResources().getColor(R.color.midGrey));
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.setMargins(0, 10, 0, 0);
                break;
        }

        textView.setLayoutParams(params);
        textView.setText(Html.fromHtml(text));
        // The size is in sp, the default unit of setTextSize(float).
        textView.setTextSize(16);
        relativeLayout.addView(textView, params);
        return relativeLayout;
    }

    /**
     * Builds a 4dp by 10dp image pinned to the right edge of the row and centred vertically.
     */
    private static ImageView obtainImageView(Context context) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(Utils.dip2px(context, 4),
                        Utils.dip2px(context, 10));
        params.alignWithParent = true;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Called on every title click in either direction, so implementers must read the open or
     * closed state themselves.
     */
    public interface OnItemExpandListener {
        void onExpand(ExpandLayout expandLayout);
    }

    /**
     * Replaces the content with a pager that fills the container. The offscreen limit equals the
     * image count, so all pages stay loaded: 5 URLs keep all 5 pages alive. An empty list gives 0,
     * which ViewPager raises to its default.
     */
    public void setImages(final List<String> imageUrls) {
        ViewPager imageViewPager = new ViewPager(mContext);
        imageViewPager.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));

        ImageViewPageAdapter imageViewPageAdapter = new ImageViewPageAdapter();
        imageViewPageAdapter.setData(imageUrls);
        imageViewPager.setAdapter(imageViewPageAdapter);
        imageViewPager.setOffscreenPageLimit(imageUrls.size());
        this.setCustomView(imageViewPager);
    }

    public void setText(String text, TEXT_TYPE textType) {
        // Appends without clearing, so repeated calls stack rows under the existing content.
        this.mCustomView.addView(obtainCustomView(mContext, text, textType));
    }
}
