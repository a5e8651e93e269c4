// Stand-in for the Sophix hot-fix SDK's manager. There is no patch service: initialize() loads no
// patch, reports code 1 (loaded) to the listener and hands on to the real application named by the
// @SophixEntry on a nested class of the stub application: creates it and attaches it to the stub's
// base context; the stub's onCreate then runs the real one.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.lang.reflect.Method;

public class SophixManager {
    private static final SophixManager instance = new SophixManager();
    private SophixApplication application;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return instance;
    }

    public SophixManager setContext(SophixApplication application) {
        this.application = application;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setSecretMetaData(String appKey, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        if (listener != null) {
            listener.onLoad(0, 1, "no patch", 0);
        }
        for (Class<?> nested : application.getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                try {
                    Application real = (Application) entry.value().getDeclaredConstructor().newInstance();
                    // Application.attach(Context) is what the system calls on a new application.
                    Method attach = Application.class.getDeclaredMethod("attach", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(real, application.getBaseContext());
                    application.realApplication = real;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    public void queryAndLoadNewPatch() {
        // no patch service to ask
    }

    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}
