/*
 * Acts as the stub application that starts the Sophix hot-fix manager before the real application
 * class. attachBaseContext installs MultiDex, then configures SophixManager with the version name,
 * the debug flag, a patch-load listener and secret metadata, and calls initialize last. The
 * listener records restart-requiring loads in HotFixConfig.needRestartToFix, which
 * isNecessarilyToRestart reads back. The annotation on RealApplicationStub names THApplication as
 * the entry class.
 */
package com.cyrovo.doctor;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.cyrovo.common.utils.HotFixConfig;
import com.cyrovo.core.Config;
import com.cyrovo.core.THLog;

public class STHApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex is installed before initSophix so that classes in secondary dex files can be
        // loaded during setup.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        // Stays "0.0.0" when the package lookup throws.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }

        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setEnableDebug(Config.IS_TEST)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        THLog.d("SophixManager code:" + code);
                        // 12: the patch only takes effect after a restart
                        if (code != 1 && code == 12) {
                            HotFixConfig.needRestartToFix = true;
                        }
                    }
                });
        // The same Config.IS_TEST flag selects test or release credentials and also switches debug
        // mode; both are set before initialize runs.
        if (Config.IS_TEST) {
            instance.setSecretMetaData("YOUR_TEST_APP_KEY", "YOUR_TEST_APP_SECRET", "YOUR_TEST_RSA_SECRET");
        } else {
            instance.setSecretMetaData("YOUR_RELEASE_APP_KEY", "YOUR_RELEASE_APP_SECRET", "YOUR_RELEASE_RSA_SECRET");
        }
        instance.initialize();
    }

    @Keep
    @SophixEntry(THApplication.class)
    static class RealApplicationStub {
    }


    /**
     * Returns the shared flag, which onLoad sets to true when it sees code 12.
     */
    public static boolean isNecessarilyToRestart() {
        return HotFixConfig.needRestartToFix;
    }
}
