package com.cyrovo.system;

import android.app.ActivityManager;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Runs each test in a new event tracker process of the app (com.cyrovo.doctor.eventtracker), where
 * Android runs TrackerService: the application is created knowing itself to be that process.
 */
public class TrackerProcessRunner extends NewProcessRunner {

    public TrackerProcessRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(Process.class).getMethod("enter").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    public static class Process {
        public static void enter() {
            List<ActivityManager.RunningAppProcessInfo> processes =
                    ReflectionHelpers.getStaticField(ShadowActivityManager.class, "processes");
            processes.add(new ActivityManager.RunningAppProcessInfo("com.cyrovo.doctor.eventtracker",
                    android.os.Process.myPid(), null));
        }
    }
}
