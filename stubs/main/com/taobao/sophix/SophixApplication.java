// Stand-in for the Sophix hot-fix SDK's stub application: its onCreate runs the onCreate of the real
// application that SophixManager.initialize() created.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
    Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }
}
