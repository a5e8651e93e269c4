/*
 * Request body holding one devices string, null until set.
 */
package com.cyrovo.doctor.bean.request;

public class UpdateDeviceIdRequest {

    private String devices;

    public String getDevices() {
        return devices;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }
}
