// Stand-in for the GrowingIO SDK's start configuration: a builder whose settings have nothing to act
// on here (no data is collected).
package com.growingio.android.sdk.collection;

import com.growingio.android.sdk.deeplink.DeeplinkCallback;

public class Configuration {

    public Configuration useID() {
        return this;
    }

    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setDeeplinkCallback(DeeplinkCallback callback) {
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        return this;
    }

    public Configuration setTestMode(boolean testMode) {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
