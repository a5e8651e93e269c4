/*
 * ReleaseDynamicActivity adds each returned id to the attachment list it publishes with a post.
 */
package com.cyrovo.doctor.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * 图片上传的返回, data 为图片id
 */
public class ImageIDResponse extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
