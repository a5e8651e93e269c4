/*
 * Holds a list of patients, each the shared PatientData plus two text fields, a member flag and a
 * sign status.
 */
package com.cyrovo.doctor.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.patient.bean.response.PatientData;

import java.util.List;

public class PatientResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data extends PatientData {

        /**
         * Both values are kept as strings; nothing here maps them to booleans or states.
         */
        private String memberFlag;
        private String signStatus;

        public String getMemberFlag() {
            return memberFlag;
        }

        public void setMemberFlag(String memberFlag) {
            this.memberFlag = memberFlag;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }
    }
}
