/*
 * Stops the same request from going out twice at once by keying requests on URL plus body and
 * recording callbacks per key. isNeedRequest says whether a request may be sent, and add records
 * the callback of one in flight. getListener hands back the earliest callback for a key and drops
 * all callbacks for that key. URLs that contain any whitelisted fragment skip all of this, and all
 * state is static and shared by every caller.
 */
package com.cyrovo.http.utils;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Multimap;
import com.cyrovo.core.THLog;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.callback.HttpCallback;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class HttpLinkLimiter {
    /**
     * LinkedListMultimap keeps callbacks in insertion order, so get(0) in getListener is the
     * earliest one added for the key.
     */
    private static Multimap<String, HttpCallback> mCallMap      = LinkedListMultimap.create();
    private static HashSet<String>                mWhiteList    = new HashSet<>();
    private static int count = 0;


    public static synchronized <T> void add(String url, T content, HttpCallback callback) {
        if (!isInWhileList(url)) {
            String key             = obtainKey(url, content);
            mCallMap.put(key, callback);
        }
    }

    public static <T> boolean isNeedRequest(HttpRequest.TYPE type, String url, T content) {
        return isNeedRequest(type, url, content, false);
    }

    public static void setWhileList(String url) {
        mWhiteList.add(url);
    }

    public synchronized static <T> boolean isNeedRequest(HttpRequest.TYPE type, String url, T content, boolean silence) {
        boolean result       = true;
        String key = obtainKey(url, content);
        if (isInWhileList(url)) {
            return result;
        }

        // The counter is shared by every key. With count at 0, a duplicate raises it to 1 and is
        // refused. The next duplicate, for any key, raises it to 2, resets it to 0 and is allowed.
        if (mCallMap.containsKey(key)) {
            THLog.d("重复请求:url=" + url);
            count++;
            if(count == 2){
                count = 0;
            }else{
                result = false;
            }
        }
        return result;
    }

    public static synchronized <T> HttpCallback getListener(String url, T content) {
        if (isInWhileList(url)) {
            return null;
        }

        String key      = obtainKey(url, content);
        HttpCallback    result = null;
        if (mCallMap.get(key) != null && mCallMap.get(key).size() > 0) {
            result = ((List<HttpCallback>) mCallMap.get(key)).get(0);
            mCallMap.removeAll(key);
        }
        return result;
    }

    private static boolean isInWhileList(String url) {
        boolean result = false;
        for (String item : mWhiteList) {
            if (url.contains(item)) {
                return true;
            }
        }
        return result;
    }

    /**
     * Example: url "u" with String content "a=1" gives "ua=1", and a File adds its path. Null,
     * blank strings and any other type leave the key as the url alone.
     */
    private static <T> String obtainKey(String url, T content) {
        String key      = url;
        if (content != null && (!(content instanceof String) || !StringUtil.isBlank((String) content))) {
            if (content instanceof String) {
                key = url + content;
            } else if (content instanceof File) {
                key = url + ((File) content).getPath();
            }
        }
        return key;
    }
}
