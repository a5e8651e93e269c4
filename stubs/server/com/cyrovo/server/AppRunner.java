/*
 * Runs a test (or the start command) the way Android starts the app: the server replacement is up
 * on 127.0.0.1 and the app's Config points at it before Robolectric creates the application from
 * the manifest.
 */
package com.cyrovo.server;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // the sandbox loads its own copy of the server classes, the one its tests see; another sandbox
        // (another graphics mode) has its own server, so the settings point at this one's again
        Class<?> server = sandbox.bootstrappedClass(DoctorServer.class);
        server.getMethod("pointApp").invoke(server.getMethod("shared").invoke(null));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
