/*
 * Suppresses duplicate in-flight requests by keying each one on its URL plus an optional String or
 * File argument. Callers ask isNeedRequest before sending and store their listener with add.
 * getListener later takes the listener back and clears the key, so the same request can go out
 * again. URLs that contain any whitelisted fragment skip all three steps, and both collections are
 * static and shared.
 */
package com.cyrovo.http;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Multimap;
import com.cyrovo.core.THLog;

import java.io.File;
import java.util.HashSet;

import org.jsoup.helper.StringUtil;

public class HttpLinkLimiter {
    /**
     * Keeps each key's listeners in insertion order, which getListener relies on when it takes
     * element 0.
     */
    private static Multimap<String, IHttpListener> mCallMap = LinkedListMultimap.create();

    private static HashSet<String> mWhiteList = new HashSet<>();

    /**
     * Whitelisted URLs are never stored, so isNeedRequest keeps returning true for them; adding
     * the same key twice keeps both listeners.
     */
    public static synchronized <T> void add(String url, T t, IHttpListener listener) {
        if(!isInWhileList(url)) {
            String key = obtainKey(url, t);
            mCallMap.put(key, listener);
        }
    }

    public static <T> boolean isNeedRequest(HttpRequest.TYPE type, String url, T t) {
        return isNeedRequest(type, url, t, false);
    }

    public static void setWhileList(String url) {
        mWhiteList.add(url);
    }

    /**
     * Returns false only when the URL is not whitelisted and a listener is already stored under
     * the key; silence does not change the result.
     */
    public static synchronized <T> boolean isNeedRequest(HttpRequest.TYPE type, String url, T t, boolean silence) {
        boolean isNeed = true;
        String key = obtainKey(url, t);
        if(!isInWhileList(url) && mCallMap.containsKey(key)) {
            if(!silence) {
                switch (type) {
                    default:
                        break;
                }
            }
            THLog.d("重复请求:url=" + url);
            isNeed = false;
        }
        return isNeed;
    }

    /**
     * Hands back the first stored listener and removes all of them for the key, or returns null
     * when the URL is whitelisted or nothing is stored.
     */
    public static synchronized <T> IHttpListener getListener(String url, T t) {
        IHttpListener listener = null;
        if(!isInWhileList(url)) {
            String key = obtainKey(url, t);
            if(mCallMap.get(key) != null && mCallMap.get(key).size() > 0) {
                listener = (IHttpListener) mCallMap.get(key).toArray()[0];
                mCallMap.removeAll(key);
            }
        }
        return listener;
    }

    private static boolean isInWhileList(String url) {
        boolean isInWhileList = false;
        for(String u: mWhiteList) {
            // Plain substring match: a fragment "user/" exempts "a/user/list.json".
            if(url.contains(u)) {
                isInWhileList = true;
                break;
            }
        }
        return isInWhileList;
    }

    /**
     * Example: url "x.json" with t "7" gives "x.json7"; a blank String, null or a non-String,
     * non-File object gives just "x.json", so such calls share one key.
     */
    private static <T> String obtainKey(String url, T t) {
        String key;
        if(t == null) {
            key = url;
        } else {
            if(t instanceof String) {
                if(StringUtil.isBlank((String) t)) {
                    key = url;
                } else {
                    key = url  + t;
                }
            } else if(t instanceof File) {
                key = url + ((File) t).getPath();
            } else {
                key = url;
            }
        }
        return key;
    }
}
