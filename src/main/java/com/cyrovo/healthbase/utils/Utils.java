package com.cyrovo.healthbase.utils;

import android.content.Context;
import android.content.Intent;
import android.icu.text.Transliterator;

import java.util.Map;

/**
 * App-level helpers: channel, pinyin of names, login broadcasts and GrowingIO deep links.
 */
public class Utils {
    private static Transliterator sPinyin;

    public static String getMarket(Context context) {
        return com.cyrovo.core.Utils.getMarket(context);
    }

    /**
     * Pinyin of the text in lower case without tones or spaces, e.g. "张三" gives "zhangsan". Other
     * characters are kept, so "#name" stays "#name".
     */
    public static synchronized String getPingYin(String text) {
        if (sPinyin == null) {
            sPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sPinyin.transliterate(text).replace(" ", "").toLowerCase();
    }

    /**
     * Tells the app's receivers that a doctor has logged in.
     */
    public static void sendLoginIn(Context context) {
        context.sendBroadcast(new Intent("com.cyrovo.doctor.INTENT_LOGIN_IN").setPackage(context.getPackageName()));
    }

    public static void sendLoginOut(Context context) {
        context.sendBroadcast(new Intent("com.cyrovo.doctor.INTENT_LOGIN_OUT").setPackage(context.getPackageName()));
    }

    /**
     * Opens the app's start screen with the deep link's parameters as string extras. Empty
     * parameters open nothing.
     */
    public static void onDeepLink(Context context, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (Map.Entry<String, String> param : params.entrySet()) {
                intent.putExtra(param.getKey(), param.getValue());
            }
            context.startActivity(intent);
        }
    }
}
