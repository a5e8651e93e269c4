// Stand-in for the NIM UIKit's chat module callbacks, implemented by the chat fragment.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /** Sends the message; true when it was handed on (the input is then cleared). */
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
