// Stand-in for the NIM UIKit's album action: sends the pictures picked from the device.
// Its title is 0 (shown without a label) until the resources have a string for it.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class ImageAction extends PickImageAction {

    public ImageAction() {
        super(R.drawable.addimage, 0, true);
    }

    @Override
    protected void onPicked(File file) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
    }
}
