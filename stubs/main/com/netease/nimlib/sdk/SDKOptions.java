// Stand-in for the NIM SDK's init options: only the status-bar notification settings.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
