// Stand-in for the Bugtags SDK's start options: a plain builder.
package com.bugtags.library;

public class BugtagsOptions {
    boolean trackingCrashLog;

    public static class Builder {
        private final BugtagsOptions options = new BugtagsOptions();

        public Builder trackingCrashLog(boolean tracking) {
            options.trackingCrashLog = tracking;
            return this;
        }

        public BugtagsOptions build() {
            return options;
        }
    }
}
