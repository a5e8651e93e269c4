/*
 * Holds a year, a month and a group id. Year and month are kept as strings, so no range or format
 * is checked here, and groupId defaults to zero.
 */
package com.cyrovo.patient.request;

public class StaticsCountPatientListRequest {

    private String year;
    private String month;
    private long groupId;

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
}
