/*
 * Static accessors that save, read and remove session and app values under fixed keys in the
 * SharedStorage store. Several savers skip blank or sentinel input, so saving such a value leaves
 * the previous value in place. The clear methods remove the key, so later reads return their
 * defaults.
 */
package com.cyrovo.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cyrovo.core.SharedStorage;

import java.util.HashMap;

import org.jsoup.helper.StringUtil;

public class TempStorage {
    public final static String USERTOKEN = "user_token";
    public final static String ACCESSTOKEN = "accessToken";
    public final static String USERID = "userId";
    public final static String HOSPITAL_ID = "hospital_id";
    public final static String TEAM_NAME = "team_name";
    public final static String TEAM_ID = "team_id";
    public final static String APPENV = "appEnv";
    public final static String ISVIP = "isVip";
    public final static String SAVED_IMG_ID = "IMAGE_IDS";
    public final static String USERNAME = "userName";

    public static String getUserToken() {
        // Returns null when no token has been saved.
        return SharedStorage.getInstance().getValue().getString(USERTOKEN, null);
    }

    public static String getAccesstoken() {
        return SharedStorage.getInstance().getValue().getString(ACCESSTOKEN, null);
    }

    public static void saveUserToken(String token) {
        // Null, empty or whitespace-only tokens are ignored and never overwrite a stored token;
        // use clearUserToken to remove one.
        if (!StringUtil.isBlank(token)) {
            SharedStorage.getInstance().putString(USERTOKEN, token).apply();
        }
    }

    public static void saveAccessToken(String token) {
        if (!StringUtil.isBlank(token)) {
            SharedStorage.getInstance().putString(ACCESSTOKEN, token).apply();
        }
    }

    public static void clearUserToken() {
        SharedStorage.getInstance().remove(USERTOKEN).apply();
    }

    public static void clearAccessToken() {
        SharedStorage.getInstance().remove(ACCESSTOKEN).apply();
    }




    public static long getUserID() {
        long uid ;
        // If the key holds a non-long value, the read throws, and the value is reread as a string
        // and parsed, so a stored "42" gives 42. A missing key gives 0.
        try {
            uid = SharedStorage.getInstance().getValue().getLong(USERID, 0);
        }catch (Exception e){
            // older versions stored the id as a string
            uid = Long.parseLong(SharedStorage.getInstance().getValue().getString(USERID, "0"));
        }
        return uid;
    }

    public static void saveUserID(long uid) {
        // -1 is skipped and leaves any earlier id in place; every other value, including 0, is
        // stored.
        if (uid != -1) {
            SharedStorage.getInstance().putLong(USERID, uid).apply();
        }
    }

    public static void clearUserID() {
        SharedStorage.getInstance().remove(USERID).apply();
    }



    public static String getUserName() {
        String username =SharedStorage.getInstance().getValue().getString(USERNAME,"");

        return username;
    }

    public static void saveUserName(String username) {
        if (!TextUtils.isEmpty(username)) {
            SharedStorage.getInstance().putString(USERNAME, username).apply();
        }
    }

    public static void clearUserName() {
        SharedStorage.getInstance().remove(USERNAME).apply();
    }



    public static long getHospitalId() {
        // A missing id reads as 0, the same value a stored 0 would give.
        long id = SharedStorage.getInstance().getValue().getLong(HOSPITAL_ID, 0);
        return id;
    }

    public static void saveHospitaiID(long id) {
        SharedStorage.getInstance().putLong(HOSPITAL_ID, id).apply();
    }

    public static void clearHospitaiID() {
        SharedStorage.getInstance().remove(HOSPITAL_ID).apply();
    }

    /**
     * Stores the name without checking for blank input; getTeamName returns an empty string when
     * nothing has been stored.
     */
    public static void saveTeamName(String name) {
        SharedStorage.getInstance().putString(TEAM_NAME, name).apply();
    }
    public static String getTeamName() {
       return SharedStorage.getInstance().getValue().getString(TEAM_NAME, "");
    }

    public static void clearTeamID() {
        SharedStorage.getInstance().remove(TEAM_ID).apply();
    }




    //appEnv
    public static   void saveAppEnv(String appEnv) {
        if (!StringUtil.isBlank(appEnv)) {
            SharedStorage.getInstance().putString(APPENV, appEnv).apply();
        }
    }
    public static String getAppEnv() {
        return SharedStorage.getInstance().getValue().getString(APPENV, "");
    }




    //isVip
    public static   void clearIsVip() {
        SharedStorage.getInstance().remove(ISVIP).apply();
    }
    public static void saveIsVip(boolean value){
        SharedStorage.getInstance().putBoolean(ISVIP,value).apply();
    }
    public static boolean getIsVip(Context context) {
        // Returns false until saveIsVip stores a value, and again after clearIsVip.
        return  SharedStorage.getInstance().getValue().getBoolean(ISVIP, false);

    }




    //多张图片IDs存取
    public static void saveImageID(HashMap<String,String> object){
        // Writes a clone of the map under the class lock, so the stored object is not the caller's
        // own map.
        synchronized(TempStorage.class) {
            SharedStorage.getInstance().putObject(SAVED_IMG_ID, object.clone()).apply();
        }
    }
    public static HashMap<String,String> getImageID(){
        // The stored object is cast without a check, so callers get whatever readObject returns
        // for this key.
        return (HashMap<String,String>)SharedStorage.getInstance().readObject(SAVED_IMG_ID);
    }




    public static void notFirst(String hostId){
        // hostId is used directly as the preference key; once it is marked, isFirst returns false
        // for the same id.
        SharedStorage.getInstance().putBoolean(hostId,false).apply();
    }

    public static boolean isFirst(String hostId){
        // Defaults to true for any id never passed to notFirst.
        return SharedStorage.getInstance().getValue().getBoolean(hostId,true);
    }
}
