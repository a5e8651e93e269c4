/*
 * Resolves image IDs to URLs through a GET on media/image/{id}/url, caches each result in a static
 * map that is also persisted through TempStorage, and uploads images by multipart POST. The thumb
 * method and the short view method both funnel into the four-argument requestGeneralViewUrl. That
 * method answers from the map when it can; otherwise it fetches, stores and forwards the response.
 * Keys are the bare ID when width is -1 and otherwise the ID with the width appended, so "abc" at
 * width 200 is stored as "abc200"; clear uses the same scheme.
 */
package com.cyrovo.healthbase.api;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Strings;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.Network;
import com.cyrovo.core.THLog;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.healthbase.response.ImageUrlResponse;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;

import java.util.HashMap;

import org.jsoup.helper.StringUtil;

public class APIImage {

    /**
     * Shared by all calls and replaced wholesale by the TempStorage copy when empty, so code must
     * read the field each time rather than keep a reference.
     */
    private static HashMap<String, String> mIDPair = new HashMap<>();

    public static class UrlContent {
        public String imageID;
        public String width;
        public String height;
        private String format;

        public UrlContent() {

        }

        public UrlContent(String imageID, String width, String height) {
            this.imageID = imageID;
            this.width = width;
            this.height = height;
        }

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }
    }

    /**
     * Fixes the width at 200, so thumbnails are cached apart from the width-less entry for the
     * same ID.
     */
    public static void requestGeneralThumbUrl(final String id, final int thumb, final HttpCallback listener) {
        requestGeneralViewUrl(id, thumb, 200, listener);
    }

    public static void requestGeneralViewUrl(final String imgID, int timeout, final HttpCallback listener) {
        requestGeneralViewUrl(imgID, timeout, -1, listener);
    }

    public static void requestGeneralViewUrl(final String imgID, int timeout, final int width, final HttpCallback listener) {
        // A null or empty ID returns without calling the listener, so the caller gets no response
        // at all.
        if (Strings.isNullOrEmpty(imgID)) {
            THLog.d("imgId==null");
            return;
        }
        String val = null;
        if (width == -1)
            val = mIDPair.get(imgID);
        else
            val = mIDPair.get(imgID + width);

        // An empty in-memory map is swapped for the persisted copy if one exists; the lookup above
        // has already read the map as it was before this.
        if (mIDPair.size() == 0) {
            HashMap<String, String> cache = TempStorage.getImageID();
            if (cache != null) {
                mIDPair = cache;
            }
        }

        // A cache hit answers synchronously with no network call. The cached URL goes into an
        // ImageUrlResponse, which fastjson serializes as the content of a ResponseModel carrying
        // code 1304, and the listener is invoked directly.
        if (val != null) {
            ImageUrlResponse response = new ImageUrlResponse();
            response.setData(val);
            listener.response(new ResponseModel<String>("media/image/private").setCode(1304).setContent(JSON.toJSONString(response)));
            return;
        }
        final UrlContent url = new UrlContent();
        url.setImageID(imgID);
        if (width != -1) {
            url.setWidth("" + width);
        }
        HttpCallback successListener = new HttpCallback() {
            @Override
            public void response(ResponseModel httpResponse) {
                // On an I/O error the response is passed on untouched and nothing is cached.
                if (httpResponse.getIoException() != null) {
                    if (listener != null) listener.response(httpResponse);
                } else {
                    try {
                        ImageUrlResponse resp = JSON.parseObject(httpResponse.getContent().toString(), ImageUrlResponse.class);
                        // If the data is blank or parsing throws, the listener's onFail is called.
                        if(StringUtil.isBlank(resp.getData())) throw new IllegalStateException("blank image data");
                        // Stores under the same key scheme the lookup uses, then persists the
                        // whole map so the entry outlives this map instance.
                        if (width != -1)
                            mIDPair.put(imgID + width, resp.getData());
                        else
                            mIDPair.put(imgID, resp.getData());
                        TempStorage.saveImageID(mIDPair);
                    } catch (Exception e) {
                        THLog.d(e);
                        if (listener != null) listener.onFail(httpResponse);
                        return;
                    }
                    // On success the listener gets the raw response and must parse the URL itself,
                    // just as the cache-hit path hands over JSON content.
                    if (listener != null) listener.response(httpResponse);
                }
            }

            @Override
            public void onFail(ResponseModel responseModel) {
                super.onFail(responseModel);
                if (listener != null)
                    listener.onFail(responseModel);
            }

        };

        // The wrapper callback is registered instead of the caller's listener, so caching happens
        // before the caller is notified.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "media/image/" + imgID + "/url").setHttpCallback(successListener).setNoLimit().execute();
    }


    public static void clear(final String id, final int width) {

        // With no network the method returns early and the entry stays cached.
        if (Network.getInstance().getNetworkType() == Network.TYPE.NONE) {
            return;
        }

        if (mIDPair.size() == 0) {
            HashMap<String, String> cache = TempStorage.getImageID();
            if (cache != null) {
                mIDPair = cache;
            }
        }

        // Removal only touches the in-memory map; TempStorage is not rewritten here.
        if (mIDPair != null && mIDPair.size() > 0 && !Strings.isNullOrEmpty(id)) {
            if (width != -1)
                mIDPair.remove(id + width);
            else
                mIDPair.remove(id);
        }
    }

    public static void requestUploadStream(UpdateImageRequest file, HttpCallback listener) {
        // The file must be non-null; isPrivate picks between the private and shareable endpoints,
        // which otherwise get identical multipart requests.
        if (file.isPrivate()) {
            RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "media/image/private").setContent(file).addHeader("Content-Type", "multipart/form-data").setHttpCallback(listener).setNoTip().execute();
        } else {
            RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "media/image/shareable").setContent(file).addHeader("Content-Type", "multipart/form-data").setHttpCallback(listener).setNoTip().execute();
        }
    }
}
