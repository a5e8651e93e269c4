/*
 * Pages through banner images in a ViewPager, loading each image by id. Tapping a banner opens its
 * link and title in ShowWebUrlActivity, except on the first and last pages. The context is held
 * through a WeakReference and cast to Activity for image loading and the intent, so it must be an
 * Activity. Each page's view is also its key object.
 */
package com.cyrovo.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.MainBannerResponse;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.healthbase.utils.Image;

import java.lang.ref.WeakReference;
import java.util.List;

public class WorkroomBannerAdapter extends PagerAdapter {

    /**
     * Holds the caller's list itself. getCount reads its size on each call.
     */
    private List<MainBannerResponse.ImageData> picList;
    private int currentIndex;
    private LayoutInflater inflater;
    private WeakReference<Context> context;

    public WorkroomBannerAdapter(Context context, List<MainBannerResponse.ImageData> list) {
        this.context = new WeakReference<Context>(context);
        this.picList = list;
        this.inflater = LayoutInflater.from(this.context.get());
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison matches a page
        // to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.layout_workroom_banner_item, container, false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_banner_img);
        // Casts the context to Activity, so a non-Activity context fails here with
        // ClassCastException.
        Image.displayImageByApi((Activity) context.get(), picList.get(position).getImageId(), iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Taps on the first and last pages do nothing. With 5 pages, only positions 1, 2
                // and 3 open a link.
                if (position != 0 && position != picList.size() - 1) {
                    Intent intent = new Intent((Activity) context.get(), ShowWebUrlActivity.class);
                    intent.putExtra("URL", picList.get(position).getLink());
                    intent.putExtra("TITLE", picList.get(position).getTitle());
                    context.get().startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The page must be added to the container before it is returned, as PagerAdapter expects.
        container.addView(view);
        return view;
    }

    /**
     * Removes the view that instantiateItem returned as this position's key.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
