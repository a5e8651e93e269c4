/*
 * Keeps a static set of URL fragments. isInExceptionWhileList reports a URL that contains any of
 * them; RequestProxy.Builder.setNoTip adds entries that stay for the process.
 */
package com.cyrovo.http;

import java.util.HashSet;

public class HttpUtils {
    static HashSet<String> mExceptionWhiteList = new HashSet<>();

    public static void addIntoExceptionWhiteList(String url) {
        mExceptionWhiteList.add(url);
    }

    public static boolean isInExceptionWhileList(String url) {
        boolean isInWhileList = false;
        for(String u: mExceptionWhiteList) {
            if(url.contains(u)) {
                isInWhileList = true;
                break;
            }
        }
        return isInWhileList;
    }
}
