/*
 * Asks for one page of the notification list by page number and page size. A field left unset
 * stays 0, because the class has no defaults or checks.
 */
package com.cyrovo.personal.request;

public class NotificationListRequest {

    private int curPage;
    private int pageSize;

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
}
