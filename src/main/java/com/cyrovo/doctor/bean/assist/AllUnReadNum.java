/*
 * Holds three unread counts and reports their sum.
 */
package com.cyrovo.doctor.bean.assist;

/**
 * 所有未读消息
 */

public class AllUnReadNum {

    private int patientUnReadNum;
    private int myUnRead;


    public int getPatientUnReadNum() {
        return patientUnReadNum;
    }

    public void setPatientUnReadNum(int patientUnReadNum) {
        this.patientUnReadNum = patientUnReadNum;
    }

    public int getMyUnRead() {
        return myUnRead;
    }

    public void setMyUnRead(int myUnRead) {
        this.myUnRead = myUnRead;
    }

    public int getHomeUnReadNum() {
        return homeUnReadNum;
    }

    public void setHomeUnReadNum(int homeUnReadNum) {
        this.homeUnReadNum = homeUnReadNum;
    }

    private int homeUnReadNum;

    /**
     * Adds the three counts on every call, so setter changes show at once: 2 patient, 3 own and 0
     * home give 5; counts never set are 0.
     */
    public int getAllUnRead() {
        return patientUnReadNum + myUnRead + homeUnReadNum;
    }
}
