/*
 * Keeps a static set of URL fragments. isInExceptionWhileList returns true when the given URL
 * contains any of them, and false while the set is empty.
 */
package com.cyrovo.http.utils;

import java.util.HashSet;

public class HttpUtils {
    static HashSet<String> mExceptionWhiteList = new HashSet<>();

    public static void addIntoExceptionWhiteList(String url) {
        mExceptionWhiteList.add(url);
    }

    public static boolean isInExceptionWhileList(String url) {
        boolean result       = false;
        for (String item : mExceptionWhiteList) {
            if (url.contains(item)) {
                return true;
            }
        }
        return result;
    }
}
