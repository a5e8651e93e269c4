/*
 * Request for one page of a service list, selected by service type, page index and an optional
 * status.
 */
package com.cyrovo.consult.entity.request;

/**
 * status: 0 未完成, 1 已完成, 不设为全部
 */
public class ServiceListRequest {

    private int serviceType;
    /**
     * The page index is 0 until setPageIndex is called.
     */
    private int pageIndex;
    /**
     * It is an Integer rather than an int so it can be left null, which the class comment gives as
     * all statuses.
     */
    private Integer status;

    public ServiceListRequest(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
