/*
 * Shows a row of image thumbnails in a ViewPager and opens a zoomable dialog of all images when
 * one is tapped. setData replaces the path list that drives getCount, and every page is rebuilt
 * because getItemPosition returns POSITION_NONE. instantiateItem caches each ImageView in
 * mImageViews and reloads its image on every call. The click handler builds a
 * TouchImageDialog.Builder lazily from the current paths, and setData discards that builder so the
 * next tap sees the new paths.
 */
package com.cyrovo.healthbase.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.widget.TouchImageDialog;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPageAdapter extends PagerAdapter
{
    List<ImageView> mImageViews = new ArrayList<>();
    List<String> mImagePaths = new ArrayList<>();
    TouchImageDialog.Builder mDialogBuilder;
    /**
     * Fraction of the pager width each page takes; the default 0.3 fits roughly three thumbnails
     * side by side.
     */
    float mWidth = 0.3f;
    /**
     * Read only when a view is first created, so changing it later does not affect views already
     * cached.
     */
    boolean mIsTouchAble = true;

    @Override
    public Object instantiateItem(final ViewGroup container, final int position)
    {
        ImageView imageView;
        // A new view is made only when the cache holds fewer than position + 1 views; otherwise
        // the cached one is reused.
        if (mImageViews.size() < position + 1)
        {
            mImagePaths.get(position);
            imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(Utils.dip2px(container.getContext(), 75), Utils.dip2px(container.getContext(), 75)));
            // Ids are offset by position; for example, position 2 gets id 257.
            imageView.setId(255 + position);
            if(mIsTouchAble) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        VdsAgent.onClick(this, view);
                        if (mDialogBuilder == null) {
                            mDialogBuilder = new TouchImageDialog.Builder(container.getContext());
                            for (String path : mImagePaths) {
                                mDialogBuilder = mDialogBuilder.addImagePath(path);
                            }
                        }
                        mDialogBuilder.setSelectedIndex(position);
                        mDialogBuilder.show();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
            mImageViews.add(imageView);
        } else
        {
            imageView = mImageViews.get(position);
        }
        // A cached view may still be attached to this container, and removing it first keeps
        // addView from receiving a view that already has a parent.
        if (container.indexOfChild(imageView) != -1)
        {
            container.removeView(imageView);
        }
        container.addView(imageView);
        // The container's context is cast to Activity, so this adapter must be hosted inside an
        // Activity.
        Image.displayImageByApi((Activity) container.getContext(), mImagePaths.get(position), imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        if (container.indexOfChild((View) object) != -1)
        {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount()
    {
        return mImagePaths.size();
    }

    public void setData(List<String> list)
    {
        // A null or empty list is ignored, and the previous images stay shown.
        if (list != null && list.size() > 0)
        {
            mImagePaths.clear();
            mImagePaths.addAll(list);
            mDialogBuilder = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o)
    {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

    public void setPageWidth(float width)
    {
        this.mWidth = width;
    }
    @Override
    public float getPageWidth(int position)
    {
        return this.mWidth;
    }
    public void setmIsTouchAble(boolean mIsTouchAble){
        this.mIsTouchAble = mIsTouchAble;
    }
}
