/*
 * Holds a team id and a year for a signing-statistics request; the year is a String, not a number.
 */
package com.cyrovo.doctor.bean.request;

public class SignStatisticsRequest {

    private long teamId;
    private String year;

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
