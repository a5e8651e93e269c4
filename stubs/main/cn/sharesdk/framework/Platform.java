// Stand-in for ShareSDK's share platform. No client app exists here: isClientValid() is false until a
// test sets it. share() keeps the params and reports to the listener: onComplete when the client is
// valid, else onError.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 1;
    public static final int ACTION_SHARE = 1;
    private final String name;
    private boolean clientValid;
    private PlatformActionListener listener;
    private ShareParams lastShared;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return clientValid;
    }

    public void setClientValid(boolean clientValid) {
        this.clientValid = clientValid;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public ShareParams getLastShared() {
        return lastShared;
    }

    /**
     * Unlike ShareSDK's Platform, this stub keeps the last params even when no listener is set,
     * and exposes them and the client flag to tests through getLastShared and setClientValid.
     */
    public void share(ShareParams params) {
        lastShared = params;
        if (listener == null) {
            return;
        }
        if (clientValid) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        } else {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " client not installed"));
        }
    }

    public static class ShareParams {
        public int shareType;
        public String title;
        public String text;
        public String url;
        public String titleUrl;
        public String imageUrl;
        public Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
