/*
 * Response bean whose data carries a user id together with a chat account and chat token.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class UserExtendInfoResponse extends BaseBean {


    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * userId is a long and stays 0 until set; the two strings stay null.
         */
        private long userId;
        /**
         * chatToken and chatAccount are set independently, with no check that both are present.
         */
        private String chatToken;
        private String chatAccount;

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getChatToken() {
            return chatToken;
        }

        public void setChatToken(String chatToken) {
            this.chatToken = chatToken;
        }

        public String getChatAccount() {
            return chatAccount;
        }

        public void setChatAccount(String chatAccount) {
            this.chatAccount = chatAccount;
        }

        public long getUserId() {
            return userId;
        }
    }
}
