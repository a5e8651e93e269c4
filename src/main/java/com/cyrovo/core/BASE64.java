package com.cyrovo.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class BASE64 {

    /**
     * Base64 (no line breaks) of the UTF-8 bytes of the text.
     */
    public static String encoder(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
