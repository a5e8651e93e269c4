/*
 * Data holder for one exception record: environment, device, version, platform and timestamp, with
 * an InfoBean naming a function, a file and a line. It has no logic, and every field starts as
 * null or zero until its setter is called.
 */
package com.model;

/**
 * An exception record for the log.
 */
public class ExceptionModel {
    private String env;
    private String did;
    private String ver;
    private String plateform;
    private long timestamp;
    /**
     * Null until setInfo; the getter returns this same object, not a copy.
     */
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Kept separate from the envelope fields so the location details travel as one nested object.
     */
    public static class InfoBean {
        private String function;
        private String file;
        /**
         * A String rather than an int, so it holds whatever text the caller sets.
         */
        private String line;

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }
    }
}
