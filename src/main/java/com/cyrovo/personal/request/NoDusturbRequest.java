/*
 * Carries the do-not-disturb setting the client sends: an on/off switch and a start and end time.
 * The times are plain strings, and nothing here checks their format or that start comes before
 * end.
 */
package com.cyrovo.personal.request;

/**
 * 免打扰, 时间为 HH:mm
 */
public class NoDusturbRequest {

    private boolean enable;
    private String startTime;
    private String endTime;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
