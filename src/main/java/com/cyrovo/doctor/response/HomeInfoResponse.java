/*
 * Holds a server reply whose payload is a single Data object of integer counters, a status code, a
 * rate and one boolean flag. Data exposes every field both as a public field and through a
 * getter/setter pair, so code reading it either way sees the same value.
 */
package com.cyrovo.doctor.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;

public class HomeInfoResponse extends BaseBean {
    /**
     * Null until assigned, so callers must check it before reading any counter.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, with only primitive fields, so a Data instance can be handed to APIs that
     * require a Serializable, such as Intent extras.
     */
    public static class Data implements Serializable{
        public int patientCount;
        public int evaluationCount;
        public int status;
        public int advisoryCount;
        public int signedPatientCount;
        public int progressRate;
        /**
         * A boolean field with an is prefix, so its accessors are isFamilyDoctor and
         * setFamilyDoctor. This follows the JavaBean naming for booleans, which matters to tools
         * that map properties by accessor name.
         */
        public boolean isFamilyDoctor;
        public int totalAdvisoryCount;
        public int totalSignedPatientCount;

        public boolean isFamilyDoctor() {
            return isFamilyDoctor;
        }

        public void setFamilyDoctor(boolean familyDoctor) {
            isFamilyDoctor = familyDoctor;
        }

        public int getTotalAdvisoryCount() {
            return totalAdvisoryCount;
        }

        public void setTotalAdvisoryCount(int totalAdvisoryCount) {
            this.totalAdvisoryCount = totalAdvisoryCount;
        }

        public int getTotalSignedPatientCount() {
            return totalSignedPatientCount;
        }

        public void setTotalSignedPatientCount(int totalSignedPatientCount) {
            this.totalSignedPatientCount = totalSignedPatientCount;
        }

        public int getPatientCount() {
            return patientCount;
        }

        public void setPatientCount(int patientCount) {
            this.patientCount = patientCount;
        }

        public int getEvaluationCount() {
            return evaluationCount;
        }

        public void setEvaluationCount(int evaluationCount) {
            this.evaluationCount = evaluationCount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAdvisoryCount() {
            return advisoryCount;
        }

        public void setAdvisoryCount(int advisoryCount) {
            this.advisoryCount = advisoryCount;
        }

        public int getSignedPatientCount() {
            return signedPatientCount;
        }

        public void setSignedPatientCount(int signedPatientCount) {
            this.signedPatientCount = signedPatientCount;
        }

        public int getProgressRate() {
            return progressRate;
        }

        public void setProgressRate(int progressRate) {
            this.progressRate = progressRate;
        }
    }
}
