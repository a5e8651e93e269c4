/*
 * Combines year and month filters, a group id, a name filter and paging values for a patient list
 * request. Year and month are Strings, so their format depends on whoever fills them. Unset
 * Strings stay null and unset numbers stay 0.
 */
package com.cyrovo.doctor.bean.request;

public class StatisticesPatientListRequest {

    private String year;
    private String month;
    private long groupId;
    private String name;
    /**
     * Same paging pair as PagingRequest, repeated here because this class does not extend it.
     */
    private int curPage;
    private int pageSize;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
