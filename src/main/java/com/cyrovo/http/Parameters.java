/*
 * Gathers query parameters and joins them into "k=v&k=v" text in insertion order, without
 * encoding. A key may repeat with different values, but an identical key and value pair is kept
 * once. For example, set("id", new int[]{1,1,2}).set("on", true).build() gives
 * "id=1&id=2&on=true".
 */
package com.cyrovo.http;

import com.google.common.collect.LinkedHashMultimap;

import java.util.Map;

public class Parameters {

    LinkedHashMultimap<String, String> mParameters = LinkedHashMultimap.create();

    public Parameters set(String tag, String value) {
        String key = new String(tag);
        mParameters.put(key, value);
        return this;
    }

    public Parameters set(String tag, boolean value) {
        String param = value ? "true" : "false";
        set(tag, param);
        return this;
    }

    public Parameters set(String tag, int value) {
        String param = String.valueOf(value);
        set(tag, param);
        return this;
    }

    public Parameters set(String tag, int[] arr) {
        for(int v: arr) {
            String param = String.valueOf(v);
            set(tag, param);
        }
        return this;
    }

    /**
     * Returns an empty string when nothing was set.
     */
    public String build() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : mParameters.entries()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey() + "=" + entry.getValue());
        }
        return sb.toString();
    }
}
