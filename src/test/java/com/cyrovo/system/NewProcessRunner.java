package com.cyrovo.system;

import com.cyrovo.server.AppRunner;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test in a sandbox of its own, as Android starts a new process for the app: the app's
 * singletons (log uploader, tracker, network listeners) and the server replacement start afresh.
 */
public class NewProcessRunner extends AppRunner {

    public NewProcessRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("process." + method.getDeclaringClass().getName() + "." + method.getName())
                .build();
    }
}
