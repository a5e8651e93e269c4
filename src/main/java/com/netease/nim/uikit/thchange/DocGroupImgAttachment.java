/*
 * Subclass of the doctor-group attachment for image messages; adds no behaviour.
 */
package com.netease.nim.uikit.thchange;

public class DocGroupImgAttachment extends DocGroupAttachment {
    // 文档话题内 医生给患者发送的消息类型-图片

}
