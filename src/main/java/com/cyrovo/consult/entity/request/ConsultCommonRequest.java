/*
 * Request body with a service type and an enable flag, both plain ints that are 0 until set.
 */
package com.cyrovo.consult.entity.request;

/**
 * serviceType: 0 图文, 1 视频
 */
public class ConsultCommonRequest {

    private int serviceType;
    private int isEnabled;

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }
}
