package com.cyrovo.http.utils;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds a form-data part whose file name may hold non-ASCII characters (a Chinese file name),
 * which the header check of a plain part would refuse.
 */
public class FixMultipartBody {

    public static MultipartBody.Part createFormData(String name, String filename, RequestBody body) {
        String disposition = "form-data; name=" + quote(name) + "; filename=" + quote(filename);
        Headers headers = new Headers.Builder().addUnsafeNonAscii("Content-Disposition", disposition).build();
        return MultipartBody.Part.create(headers, body);
    }

    private static String quote(String value) {
        return "\"" + value.replace("\n", "%0A").replace("\r", "%0D").replace("\"", "%22") + "\"";
    }
}
