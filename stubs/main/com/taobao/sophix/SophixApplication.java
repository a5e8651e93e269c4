// Stand-in for the Sophix hot-fix SDK's stub application: its onCreate runs the onCreate of the real
// application that SophixManager.initialize() created, and the activity lifecycle events, which the
// system sends to this stub, are handed on to the callbacks registered on the real application.
package com.taobao.sophix;

import android.app.Application;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SophixApplication extends Application {
    Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                    getClassLoader(), new Class[]{ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        // onActivityCreated is handed to the real application's dispatchActivityCreated.
                        for (Method dispatch : Application.class.getDeclaredMethods()) {
                            if (dispatch.getName().equals(method.getName().replace("onActivity", "dispatchActivity"))) {
                                dispatch.setAccessible(true);
                                dispatch.invoke(realApplication, args);
                            }
                        }
                        return null;
                    }));
            realApplication.onCreate();
        }
    }
}
