// Stand-in for the NIM SDK's per-message options: whether the receiver gets a push.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enablePush = true;
}
