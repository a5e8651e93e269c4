/*
 * Wraps an arbitrary payload together with fixed client metadata: a device type of 2, an
 * environment tag, and the version name and code read from AppInfo.
 */
package com.cyrovo.healthbase.bean;

import com.cyrovo.common.utils.AppInfo;

import java.io.Serializable;

public class RequestObject implements Serializable {

    Object data;
    final int dev_type = 2;
    /**
     * Read once per instance as the object is built, before the constructor body runs.
     */
    final String version = AppInfo.getVersion();
    final int version_code = AppInfo.getCodeWithString();
    final String app_env = "pe";


    public RequestObject(Object data) {
        this.data = data;
    }


    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getDev_type() {
        return dev_type;
    }

    public String getApp_env() {
        return app_env;
    }

    public String getVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }
}
