/*
 * Reply to a request for a post's share details: the BaseBean fields plus one ShareInfo.
 */
package com.cyrovo.dynamic.entity.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * Title: 获取分享数据
 */
public class GetShareInfoDynamicRes extends BaseBean {

    private ShareInfo data;

    public ShareInfo getData() {
        return data;
    }

    public void setData(ShareInfo data) {
        this.data = data;
    }

    /**
     * Title, text, icon and link target of the share card; each is a plain string stored as
     * received with no checks, so any of them may be null.
     */
    public static class ShareInfo {

        private String title;
        private String content;
        private String icon;
        private String jumpUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
