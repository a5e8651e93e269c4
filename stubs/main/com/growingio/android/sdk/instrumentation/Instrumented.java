// Stand-in for the GrowingIO SDK's @Instrumented marker (put on classes its build plugin rewrote).
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
