/*
 * Request body for publishing a post: the text and the list of attachment strings, held exactly as
 * set with no checks.
 */
package com.cyrovo.dynamic.entity.request;

import java.util.List;

/**
 * Title: 发布动态
 */
public class AddDynamicRequest {

    private String content;
    private List<String> attachmentList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
