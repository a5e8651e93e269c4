// Stand-in for the NIM UIKit's input-panel action (a button under the input): its icon, title,
// the chat it acts in, and request codes that bring Activity results back to it.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient Container container;
    private transient int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    /** A request code that InputPanel.onActivityResult hands back to this action. */
    protected int makeRequestCode(int requestCode) {
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    public abstract void onClick();
}
