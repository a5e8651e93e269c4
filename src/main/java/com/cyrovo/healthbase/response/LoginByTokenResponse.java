/*
 * Holds the reply's success flag and a nested Data with the access and refresh tokens, all filled
 * and read through plain getters and setters.
 */
package com.cyrovo.healthbase.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * Reply of passport/oauth2/token and passport/oauth/register. An anonymous token comes without a
 * refreshToken.
 */
public class LoginByTokenResponse extends BaseBean {
    /**
     * false until set; no check here ties it to data being present.
     */
    private boolean success;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * RefreshTokenResponse reuses this class as its payload, so a field added or renamed here
     * changes both replies.
     */
    public static class Data {
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
