/*
 * Maps one page of notifications under data: an id, a title and a read flag for each row. The body
 * is left out; NotificationDetailResponse carries it.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class NotificationListResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private long id;
        private String title;
        /**
         * The read flag is an int code, not a boolean, and this class does not define its values.
         * An unset flag reads 0.
         */
        private int readFlag;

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

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }
    }
}
