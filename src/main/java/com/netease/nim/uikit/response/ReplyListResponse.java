/*
 * Response body for the quick-reply list: the BaseBean fields plus a list of entries, each an id
 * and its text. Both it and Data are Serializable, and Java serialization of a response with
 * entries needs both.
 */
package com.netease.nim.uikit.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 快捷回复
 */
public class ReplyListResponse extends BaseBean implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * A primitive long, so a missing id reads as 0.
         */
        private long id;
        private String content;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
