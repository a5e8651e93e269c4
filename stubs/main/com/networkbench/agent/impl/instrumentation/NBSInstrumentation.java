// Stand-in for the networkbench (Tingyun) APM's URLConnection wrapper: the connection is used as is.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
