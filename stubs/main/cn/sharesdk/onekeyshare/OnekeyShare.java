// Stand-in for ShareSDK's one-key share panel: show(Context) records what was shared (getShown());
// no panel or platform exists here.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

public class OnekeyShare {
    private static HashMap<String, Object> shown;
    private final HashMap<String, Object> params = new HashMap<>();

    public static HashMap<String, Object> getShown() {
        return shown;
    }

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void show(Context context) {
        shown = new HashMap<>(params);
    }
}
