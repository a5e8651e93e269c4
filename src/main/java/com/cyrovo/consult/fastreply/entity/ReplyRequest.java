/*
 * A plain body object that FastReplyViewModel fills and FastReplyModel posts; fields left unset
 * keep Java defaults, id 0 and content null.
 */
package com.cyrovo.consult.fastreply.entity;

/**
 * 快捷回复的新增 (content), 修改 (id, content), 删除 (id)
 */
public class ReplyRequest {

    private long id;
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
