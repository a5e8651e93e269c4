/*
 * Carries a reply whose data part is a list of images, each with an image id, a link and a title
 * held in the nested ImageData. The list is handed out and taken in as the same object, with no
 * copy made.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class MainBannerResponse extends BaseBean {

    /**
     * Null until setData is called, and getData then returns null rather than an empty list.
     */
    private List<ImageData> data;

    public List<ImageData> getData() {
        return data;
    }

    public void setData(List<ImageData> data) {
        this.data = data;
    }

    public static class ImageData {

        private String imageId;
        private String link;
        private String title;

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
