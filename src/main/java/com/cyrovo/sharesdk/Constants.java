/*
 * Holds parallel label and drawable arrays for the share grid: entry i of NAMESTE pairs with
 * ICONSTE[i], and ShareAdapter and SharePopup.shareTo depend on this order and on the exact label
 * strings.
 */
package com.cyrovo.sharesdk;

public interface Constants {
    //没有收藏和空间
    String TENCENT = "tecent";
    String WECHAT = "weChat";
    String[] NAMESTE = {
            "微信好友",
            "微信朋友圈",
            "QQ好友",
            "复制链接"
    };
    int[] ICONSTE = {
            R.drawable.wechatshare,
            R.drawable.momentshare,
            R.drawable.qqshare,
            R.drawable.copyurlshare
    };

    /**
     * Same index pairing for the two-entry WeChat-only set.
     */
    String[] NAMESWE = {
            "微信好友",
            "微信朋友圈"
    };
    int[] ICONSWE = {
            R.drawable.wechatshare,
            R.drawable.momentshare
    };
}
