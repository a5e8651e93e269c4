// Stand-in for the networkbench (Tingyun) APM's @NBSInstrumented marker.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NBSInstrumented {
}
