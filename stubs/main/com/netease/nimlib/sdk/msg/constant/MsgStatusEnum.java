// Stand-in for the NIM SDK's message send status.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
