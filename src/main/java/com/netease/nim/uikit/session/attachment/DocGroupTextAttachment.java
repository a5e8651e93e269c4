package com.netease.nim.uikit.session.attachment;

/**
 * Doc-group attachment subtype for text; it adds nothing to its parent.
 */
public class DocGroupTextAttachment extends DocGroupAttachment {

}
