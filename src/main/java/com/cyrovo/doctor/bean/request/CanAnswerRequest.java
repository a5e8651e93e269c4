/*
 * Carries one flag for whether phone consultations may be answered; it is false until set.
 */
package com.cyrovo.doctor.bean.request;

/**
 * 设置是否接听电话咨询
 */
public class CanAnswerRequest {

    private boolean canAnswer;

    public boolean isCanAnswer() {
        return canAnswer;
    }

    public void setCanAnswer(boolean canAnswer) {
        this.canAnswer = canAnswer;
    }
}
