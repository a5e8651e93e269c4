/*
 * Mutable bean for one log record: the app and device context, the user, the record's type and
 * priority, a second category, and an optional LogInfoBean with the source position and message.
 * THXLog turns each record into one JSON line with fastjson, which takes every key from a getter
 * name.
 */
package com.model;

/**
 * A log record: type, priority, category and where it was written from.
 */
public class LogModel {
    private String env;
    private String did;
    private String ver;
    /**
     * The key written for this field follows the getter's spelling, so renaming the getter changes
     * the key that readers of the log lines see.
     */
    private String plateform;
    /**
     * A primitive long, so a record that was never given a time carries 0 rather than null.
     */
    private long timestamp;
    private String uid;
    private String type;
    private String priority;
    private String cat2;
    private LogInfoBean info;

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getPlateform() {
        return plateform;
    }

    public void setPlateform(String plateform) {
        this.plateform = plateform;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getCat2() {
        return cat2;
    }

    public void setCat2(String cat2) {
        this.cat2 = cat2;
    }

    public LogInfoBean getInfo() {
        return info;
    }

    public void setInfo(LogInfoBean info) {
        this.info = info;
    }
}
