/*
 * Static helpers for the group screens. title sets the title text and makes the back button finish
 * the activity. right adds a white text button at the right end of the title's parent layout.
 * loadMore turns an XRefreshView into pull-up loading only and runs a callback for each load-more.
 */
package com.cyrovo.patient.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.patient.R;

/**
 * 分组和群发各页共用: 标题栏(标题, 返回, 右侧文字按钮), 列表上拉加载更多
 */
public class GroupUi {

    public static void title(final Activity activity, String title) {
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        // Each call sets the listener again, so calling title a second time, as
        // NewGroupDetailActivity does, only renews the text.
        activity.findViewById(R.id.ll_back).setOnClickListener(v -> activity.finish());
    }

    /**
     * The shared action bar has no right button, so one is added to it.
     */
    public static TextView right(Activity activity, String text, View.OnClickListener listener) {
        TextView right = new TextView(activity);
        right.setText(text);
        right.setTextColor(Color.WHITE);
        right.setTextSize(16);
        right.setGravity(Gravity.CENTER);
        // setPadding takes pixels, while setTextSize(16) above is in sp.
        right.setPadding(40, 0, 40, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((ViewGroup) activity.findViewById(R.id.tv_title).getParent()).addView(right, params);
        right.setOnClickListener(listener);
        return right;
    }

    public static void loadMore(XRefreshView refreshView, final Runnable more) {
        refreshView.setPullRefreshEnable(false);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Only the callback runs; the caller must end the load itself with setLoadComplete
                // or stopLoadMore.
                more.run();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
    }
}
