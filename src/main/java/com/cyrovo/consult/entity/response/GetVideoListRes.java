/*
 * Response holding an array of past call records. Each Data entry describes one Text, Voice or
 * Video channel between two accounts, with its end state, timing strings and duration in seconds.
 * The array is null until set, so callers must check it before iterating. The account setters
 * lower-case their input, so stored ids compare equal to lower-case account strings.
 */
package com.cyrovo.consult.entity.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * 获取以前的聊天记录，用于判断红点
 */
public class GetVideoListRes extends BaseBean {

    public Data[] data;

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    /**
     * One call record. The time fields are kept as the strings received, and channelDurationSecond
     * stays 0 when it is never set.
     */
    public static class Data {
        /**
         * fromAccount	*
         * toAccount	*
         * type	Text, Voice, Video
         * channelEndState 会话结束结果 Timeout超时联接 Success成功   Reject拒绝联接 Failure失败
         * channelStartTime	会话开始(调用拨打视频的时间)
         * channelConnectedTime	1、Success成功时传递此字段 会话连接开始的开始
         * channelEndTime	1、多方会话时无需传递此字段 会话结束(挂断、断网等情况下)的时间
         * channelDurationSecond	通话时间(单位秒)
         */
        private String fromAccount;
        private String toAccount;
        private String type;
        private String channelEndState;
        private String channelStartTime;
        private String channelConnectedTime;
        private String channelEndTime;
        private int channelDurationSecond;

        public String getFromAccount() {
            return fromAccount;
        }

        public void setFromAccount(String fromAccount) {
            // Stored lower-cased, so "AbC" becomes "abc"; a null argument throws
            // NullPointerException from toLowerCase.
            this.fromAccount = fromAccount.toLowerCase();
        }

        public String getToAccount() {
            return toAccount;
        }

        public void setToAccount(String toAccount) {
            // Lower-cased the same way as setFromAccount, and a null argument fails the same way.
            this.toAccount = toAccount.toLowerCase();
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getChannelEndState() {
            return channelEndState;
        }

        public void setChannelEndState(String channelEndState) {
            this.channelEndState = channelEndState;
        }

        public String getChannelStartTime() {
            return channelStartTime;
        }

        public void setChannelStartTime(String channelStartTime) {
            this.channelStartTime = channelStartTime;
        }

        public String getChannelConnectedTime() {
            return channelConnectedTime;
        }

        public void setChannelConnectedTime(String channelConnectedTime) {
            this.channelConnectedTime = channelConnectedTime;
        }

        public String getChannelEndTime() {
            return channelEndTime;
        }

        public void setChannelEndTime(String channelEndTime) {
            this.channelEndTime = channelEndTime;
        }

        public int getChannelDurationSecond() {
            return channelDurationSecond;
        }

        public void setChannelDurationSecond(int channelDurationSecond) {
            this.channelDurationSecond = channelDurationSecond;
        }
    }
}
