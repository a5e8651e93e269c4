/*
 * Builds a new LoginData from a login response's Data by copying nine fields one for one; a null
 * data argument throws NullPointerException on the first getter, and any LoginData field not
 * copied here keeps its default.
 */
package com.cyrovo.healthbase.utils;

import com.cyrovo.healthbase.response.LoginResponse;
import com.cyrovo.realm.db.LoginData;

public class DBUtils {

    public static LoginData entityConvert(LoginResponse.Data data) {
        LoginData loginData = new LoginData();
        loginData.setId(data.getId());
        loginData.setChatAccount(data.getChatAccount());
        loginData.setChatToken(data.getChatToken());
        loginData.setHeadImage(data.getHeadImage());
        loginData.setHospitalId(data.getHospitalId());
        loginData.setName(data.getName());
        loginData.setPhone(data.getPhone());
        loginData.setSex(data.getSex());
        loginData.setUserToken(data.getUserToken());
        return loginData;
    }
}
