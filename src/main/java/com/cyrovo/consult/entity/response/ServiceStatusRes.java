/*
 * Carries the doctor's two service switches as int flags inside a nested Data; DrConsultActivity
 * keeps such a Data after its status request and hands it to its pages.
 */
package com.cyrovo.consult.entity.response;

import com.cyrovo.common.bean.BaseBean;

public class ServiceStatusRes extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * 1 开启, 0 关闭
     */
    public static class Data {

        /**
         * The two switches are independent fields; nothing here rejects values other than the 1
         * and 0 named above.
         */
        private int manageIsEnabled;
        private int doctorIsEnabled;

        public int getManageIsEnabled() {
            return manageIsEnabled;
        }

        public void setManageIsEnabled(int manageIsEnabled) {
            this.manageIsEnabled = manageIsEnabled;
        }

        public int getDoctorIsEnabled() {
            return doctorIsEnabled;
        }

        public void setDoctorIsEnabled(int doctorIsEnabled) {
            this.doctorIsEnabled = doctorIsEnabled;
        }
    }
}
