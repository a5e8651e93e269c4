package com.netease.nim.uikit.session.attachment;

/**
 * Doc-group attachment subtype for audio; it adds nothing to its parent.
 */
public class DocGroupAudioAttachment extends DocGroupAttachment {

}
