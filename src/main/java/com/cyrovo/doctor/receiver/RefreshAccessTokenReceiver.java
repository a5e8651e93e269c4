/*
 * Refreshes the access token on broadcast: when a user token is stored, it clears the current
 * access token, splits the stored token into access and refresh parts, and hands them to the main
 * activity's view model.
 */
package com.cyrovo.doctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.api.LoginApi;

public class RefreshAccessTokenReceiver extends BroadcastReceiver {

    MainActivity activity;

    public RefreshAccessTokenReceiver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(!TextUtils.isEmpty(TempStorage.getUserToken())){
        TempStorage.clearAccessToken();
        LoginApi.RefreshTokenParams params = new LoginApi.RefreshTokenParams();
        // 用户令牌格式为 accessToken@refreshToken
        String tokens[] =TempStorage.getUserToken().split("@");
            params.accessToken =tokens[0];
            params.refreshToken =tokens[1];

        // If the activity or its view model is missing, the access token stays cleared and no
        // refresh is requested.
        if(activity!=null && activity.mMainDataViewModel !=null)
        activity.mMainDataViewModel.refreshAccessToken(params);
        }

    }
}
