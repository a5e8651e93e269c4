/*
 * Combines paging values with an optional patient-name filter for a message list request. The ints
 * start at 0 and the name at null until set.
 */
package com.cyrovo.doctor.bean.request;

public class MessageRequest {

    private int curPage;
    private int pageSize;
    private String patientName;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
