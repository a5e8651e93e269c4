package com.cyrovo.healthbase.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * Reply of passport/oauth2/token?grantType=refresh_token: a new token pair, as at login.
 */
public class RefreshTokenResponse extends BaseBean {
    private LoginByTokenResponse.Data data;

    public LoginByTokenResponse.Data getData() {
        return data;
    }

    public void setData(LoginByTokenResponse.Data data) {
        this.data = data;
    }
}
