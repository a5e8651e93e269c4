/*
 * Request body for submitting an answer: the consult id of the question, the reply text and the
 * ids of any attached images.
 */
package com.cyrovo.workshop.bean.request;

import java.util.List;

public class AnswerQuesionRequset {

    /**
     * The same consult id that the lock, unlock and detail requests send.
     */
    private long consultId;
    private String content;
    /**
     * Null unless set, since nothing here creates a list.
     */
    private List<String> imageIds;

    public long getConsultId() {
        return consultId;
    }

    public void setConsultId(long consultId) {
        this.consultId = consultId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }
}
