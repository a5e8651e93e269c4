package com.cyrovo.healthbase.response;

/**
 * The upgrade file <channel>Config.txt, read as it is (no envelope). version is the newest
 * versionCode; below minVersion the update is forced, below targetVersion it is offered. note is
 * URL-encoded, hashCode is the md5 of the apk packageName.
 */
public class UpgradeResponse {
    private int version;
    private String versionName;
    private String minVersion;
    private String targetVersion;
    private String note;
    private String packageName;
    private String hashCode;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
