// Stand-in for the GrowingIO analytics SDK: nothing is collected or sent; setUserId records the user.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO {
    private static GrowingIO instance;
    String userId;

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return getInstance();
    }

    public static synchronized GrowingIO getInstance() {
        if (instance == null) {
            instance = new GrowingIO();
        }
        return instance;
    }

    public GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
