/*
 * Holds the payload key names and stamps a message payload with the session id, plus user id and
 * name when logged in.
 */
package com.netease.nim.uikit;

import com.cyrovo.healthbase.http.NetworkHelper;

import java.util.Map;

public class Constant {
     public static String SESSIONID="sessionid";
     public static String USERID="userId";
     public static String USERNAME="userName";

    public static Map<String, Object> addPayloadToMessage(Map<String, Object> payload,String sessionId, String userId, String userName){
        payload.put(SESSIONID, sessionId);//添加sessionId
        // Logged-out payloads carry only the session id; the passed map itself is changed and
        // returned.
        if (NetworkHelper.instance().isLogin()) {
            payload.put(USERID, userId);
            payload.put(USERNAME, userName);
        }
        return payload;
    }
}
