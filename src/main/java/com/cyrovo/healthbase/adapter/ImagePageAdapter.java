/*
 * Backs a ViewPager of zoomable photos: each page inflates dialog_touchimage and fills its
 * PhotoView from one entry of mDatas. The entry key is read according to its IMAGE_TYPE value: as
 * a raw resource id, as an id sent to APIImage whose response data Glide then loads, or as a local
 * file URI. The page count follows mDatas alone. Taps on any page go to the listener given to
 * setClickListener.
 */
package com.cyrovo.healthbase.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrovo.core.THLog;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.response.ImageUrlResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.widget.TouchImageDialog;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePageAdapter extends PagerAdapter {
    List<View> items;
    ArrayList<Map.Entry<String, TouchImageDialog.IMAGE_TYPE>> mDatas;
    Activity mContext;
    private TouchImageDialog.ViewClickListener clickListener;

    public ImagePageAdapter(Activity context) {
        this.items = new ArrayList<>();
        this.mDatas = new ArrayList<>();
        if (context != null) {
            mContext = context;
        }
    }

    public void setClickListener(TouchImageDialog.ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null argument is ignored; otherwise the current entries are replaced by the given ones and
     * the pager refreshes.
     */
    public void setmDatas(ArrayList<Map.Entry<String, TouchImageDialog.IMAGE_TYPE>> mDatas) {
        if (mDatas != null) {
            if (this.mDatas != null) {
                this.mDatas.clear();
            }
            this.mDatas.addAll(mDatas);
            this.notifyDataSetChanged();
        }
    }

    public void setData(List<View> item) {
        // Views are accepted only while items is empty, so once a first non-empty set is stored,
        // later calls have no effect.
        if (item != null && item.size() != 0 && (items == null || items.size() == 0)) {
            items.clear();
            items.addAll(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh page view is inflated on every call; nothing is reused between positions.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_touchimage, null);
        PhotoView imageView = (PhotoView) v.findViewById(R.id.imageView);
        ProgressBar bar = (ProgressBar) v.findViewById(R.id.progress);
        showImage(imageView, bar, position);
        container.addView(v, v.getLayoutParams());
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal is skipped when the view is no longer a child of the container.
        if (container.indexOfChild((View) object) != -1) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison matches
        // a page to its view.
        return view == object;
    }

    private void showImage(final PhotoView imageView, final ProgressBar bar, int index) {

        // Returns before touching mDatas or Glide if the Activity is already destroyed, leaving
        // the page blank.
        if (mContext.isDestroyed()) {
            return;
        }

        Map.Entry<String, TouchImageDialog.IMAGE_TYPE> imagePath = mDatas.get(index);
        // Taps on or outside the photo both reach the same listener, which must be set before the
        // first tap. PhotoView 1.2.4 has no outside-tap callback, so this one is not an override.
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                clickListener.onViewClick();
            }

            public void onOutsidePhotoTap() {
                clickListener.onViewClick();
            }
        });
        switch (imagePath.getValue()) {
            case R_IMAGE:
                try {
                    // For R_IMAGE the key is parsed as an int resource id; a non-numeric key or a
                    // read failure is only logged and the page stays empty.
                    imageView.setImageBitmap(Image.readBitMap(mContext, Integer.parseInt(imagePath.getKey())));
                } catch (Exception e) {
                    THLog.d(e);
                }
                break;
            case IMAGE_ID:
                // For IMAGE_ID the key goes to APIImage first; the image itself is loaded only
                // inside the callback.
                APIImage.requestGeneralViewUrl(imagePath.getKey(), 20000, new HttpCallback() {
                    @Override
                    public void response(ResponseModel responseModel) {
                        // Only responses without an IOException are handled; otherwise nothing is
                        // shown and the progress bar keeps its current state.
                        if (responseModel.getIoException() == null) {
                            try {
                                // Parse or option errors are caught below and only logged.
                                ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                RequestOptions options = new RequestOptions();
                                RequestOptions mOptions = options.fitCenter()
                                        .placeholder(R.drawable.default_image_bg)
                                        .priority(Priority.NORMAL)
                                        .skipMemoryCache(false)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                                // Glide must be started on the main thread
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again because the Activity may have been
                                        // destroyed while the request was in flight.
                                        if (mContext.isDestroyed()) {
                                            return;
                                        }
                                        Glide.with(mContext)
                                                .load(resp.getData())
                                                .apply(mOptions)
                                                .into(new DrawableImageViewTarget(imageView) {
                                                    @Override
                                                    public void onLoadStarted(Drawable placeholder) {

                                                        super.onLoadStarted(placeholder);
                                                        // The spinner is shown when loading starts and
                                                        // hidden in onResourceReady; no other callback hides
                                                        // it.
                                                        bar.setVisibility(View.VISIBLE);
                                                    }

                                                    @Override
                                                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                        super.onResourceReady(resource, transition);
                                                        bar.setVisibility(View.GONE);
                                                    }
                                                });
                                    }
                                });

                            } catch (Exception e) {
                                THLog.d(e);
                            }
                        }
                    }
                });
                break;
            case IMAGE_LOCAL:
                File imageFile = new File(Uri.parse(imagePath.getKey()).getPath());
                Glide.with(mContext)
                        .load(imageFile)
                        .into(imageView);
                break;
            default:
                break;
        }
    }
}
