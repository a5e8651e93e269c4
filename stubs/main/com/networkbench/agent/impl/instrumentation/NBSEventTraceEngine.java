// Stand-in for the networkbench (Tingyun) APM's event hooks: they pass through, nothing is traced.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTraceEngine {

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
