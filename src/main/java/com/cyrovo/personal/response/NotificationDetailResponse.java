/*
 * Maps one notification's detail under data: its id, title, full body and creation time. It is the
 * full form of a row in NotificationListResponse, whose id is a long of the same kind as the one
 * NotificationDetailRequest sends.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

public class NotificationDetailResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private long id;
        private String title;
        /**
         * The full body text. The list reply has no such field, so the body is only available from
         * this detail reply.
         */
        private String content;
        /**
         * The creation time is kept as text exactly as received. Nothing in this class parses it.
         */
        private String createTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
