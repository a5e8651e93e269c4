package com.cyrovo.healthbase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;

import com.cyrovo.healthbase.adapter.ImagePageAdapter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/**
 * Full-screen image viewer: a pager of zoomable images, closed by a tap on a picture.
 */
public class TouchImageDialog extends Dialog {

    /**
     * How an entry's key is read: a drawable id, an image id for the API, or a local path.
     */
    public enum IMAGE_TYPE {
        R_IMAGE, IMAGE_ID, IMAGE_LOCAL
    }

    public interface ViewClickListener {
        void onViewClick();
    }

    private TouchImageDialog(Context context, ArrayList<Map.Entry<String, IMAGE_TYPE>> images, int index) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImagePageAdapter adapter = new ImagePageAdapter((Activity) context);
        adapter.setClickListener(new ViewClickListener() {
            @Override
            public void onViewClick() {
                dismiss();
            }
        });
        adapter.setmDatas(images);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.setCurrentItem(index);
        setContentView(pager);
    }

    /**
     * Collects the images in order; show() opens the viewer on the selected one. The context must
     * be an Activity.
     */
    public static class Builder {
        private Context mContext;
        private ArrayList<Map.Entry<String, IMAGE_TYPE>> mImages = new ArrayList<>();
        private int mSelectedIndex;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * An image id, resolved to a URL through the API.
         */
        public Builder addImagePath(String imageId) {
            mImages.add(new AbstractMap.SimpleEntry<>(imageId, IMAGE_TYPE.IMAGE_ID));
            return this;
        }

        /**
         * A file path or file URI on the device.
         */
        public Builder addImageLocalPath(String path) {
            mImages.add(new AbstractMap.SimpleEntry<>(path, IMAGE_TYPE.IMAGE_LOCAL));
            return this;
        }

        public void setSelectedIndex(int index) {
            mSelectedIndex = index;
        }

        public void show() {
            new TouchImageDialog(mContext, mImages, mSelectedIndex).show();
        }
    }
}
