// Stand-in for the Bugtags bug-report SDK: start and sendException are recorded in the log (tag
// "Bugtags"); nothing is sent.
package com.bugtags.library;

import android.app.Application;
import android.util.Log;

public class Bugtags {
    public static final int BTGInvocationEventNone = 0;
    public static final int BTGInvocationEventBubble = 1;

    public static void start(String appKey, Application application, int invocationEvent, BugtagsOptions options) {
        Log.i("Bugtags", "start " + appKey + " event " + invocationEvent);
    }

    public static void sendException(Throwable e) {
        Log.w("Bugtags", "sendException", e);
    }
}
