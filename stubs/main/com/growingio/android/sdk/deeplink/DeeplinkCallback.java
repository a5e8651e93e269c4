// Stand-in for the GrowingIO SDK's deep-link callback.
package com.growingio.android.sdk.deeplink;

import java.util.Map;

public interface DeeplinkCallback {
    void onReceive(Map<String, String> params, int errorCode);
}
