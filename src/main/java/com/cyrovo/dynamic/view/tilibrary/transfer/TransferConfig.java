package com.cyrovo.dynamic.view.tilibrary.transfer;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.cyrovo.dynamic.view.tilibrary.style.IIndexIndicator;
import com.cyrovo.dynamic.view.tilibrary.style.progress.ProgressBarIndicator;

import java.util.List;

/**
 * What the image viewer shows: the images (ids or urls), the page to open, the indicators, and
 * the thumbnail grid whose pictures stand in while the full images load.
 */
public class TransferConfig {
    List<String> sourceImageList;
    Drawable errorDrawable;
    ProgressBarIndicator progressIndicator;
    IIndexIndicator indexIndicator;
    /**
     * True loads a page's image only once the page is shown; false loads every page made.
     */
    boolean justLoadHitImage;
    RecyclerView recyclerView;
    int imageId;
    int nowThumbnailIndex;
    Transferee transferee;

    public static Builder build() {
        return new Builder();
    }

    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    public void setTransferee(Transferee transferee) {
        this.transferee = transferee;
    }

    public static class Builder {
        private TransferConfig config = new TransferConfig();

        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return this;
        }

        public Builder setErrorDrawable(Drawable errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder setProgressIndicator(ProgressBarIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(IIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            config.justLoadHitImage = justLoadHitImage;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            config.recyclerView = recyclerView;
            return this;
        }

        /**
         * Id of the ImageView inside each grid cell.
         */
        public Builder setImageId(int imageId) {
            config.imageId = imageId;
            return this;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
