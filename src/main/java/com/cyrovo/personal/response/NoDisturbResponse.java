/*
 * Maps the stored do-not-disturb setting. It has the same three fields that NoDusturbRequest
 * sends, so a reply's values can be copied into a request one field at a time.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

public class NoDisturbResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The switch reads false when it is never set.
         */
        private boolean enable;
        /**
         * The start and end times are HH:mm text, as the request's class comment gives. They are
         * not parsed or checked here.
         */
        private String startTime;
        private String endTime;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
