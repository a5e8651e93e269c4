/*
 * Wraps the share card's content in a nested Data of four strings (header, description, icon and a
 * page url) behind getters and setters. The outer class adds only the data field to what BaseBean
 * holds.
 */
package com.cyrovo.healthbase.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * What a shared card shows: title, text, icon and the page it opens.
 */
public class SignShareResponse extends BaseBean {
    /**
     * null until setData is called, so readers check it before calling getData().getHeader().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String header;
        private String description;
        private String icon;
        /**
         * The underscore name carries into its accessors, getUrl_thmember and setUrl_thmember, so
         * callers use that exact spelling.
         */
        private String url_thmember;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl_thmember() {
            return url_thmember;
        }

        public void setUrl_thmember(String url_thmember) {
            this.url_thmember = url_thmember;
        }
    }
}
