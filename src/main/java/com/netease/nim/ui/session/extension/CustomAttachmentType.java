/*
 * Integer type codes that tag custom attachments; each attachment passes one to identify its kind.
 */
package com.netease.nim.ui.session.extension;

public interface CustomAttachmentType {
    int ChineseMechine = 0x63;
    int SnapChat = 0x2;

    // 贴图
    int Sticker = 0x3;
    int Guess = 0x1;
    int RTS = 0x4;
    int Welcome=0x5;

    //团队私有消息
    int DocGroupText=0x6f;
    int DocGroupVoice=0x70;
    int DocGroupIMG=0x71;
    int DocGroupInfo=0x72;
}
