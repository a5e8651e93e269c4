// Stand-in for ShareSDK's one-key share panel: no panel or platform exists here, so what is set is
// dropped and show(Context) shows nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void show(Context context) {
    }
}
