package com.cyrovo.healthbase.response;

/**
 * Reply of media/image/{id}/url: data is the url of the image.
 */
public class ImageUrlResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
