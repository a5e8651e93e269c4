package com.netease.nim.uikit.session.attachment;

/**
 * Doc-group attachment subtype for images; it adds nothing to its parent.
 */
public class DocGroupImgAttachment extends DocGroupAttachment {

}
