/*
 * Server response with the state of an IM conversation: the BaseBean fields plus a Data holding
 * the status code and two times kept as strings.
 */
package com.netease.nim.uikit.thchange;

import com.cyrovo.common.bean.BaseBean;

public class IMStatusResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * status: 1 对话中, 0 或 2 未开始
     */
    public static class Data {

        /**
         * A primitive int, so an absent status reads as 0, the same as not started.
         */
        private int status;
        /**
         * Both times stay exactly as received; nothing here parses them.
         */
        private String expireTime;
        private String sysNowTime;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getSysNowTime() {
            return sysNowTime;
        }

        public void setSysNowTime(String sysNowTime) {
            this.sysNowTime = sysNowTime;
        }
    }
}
