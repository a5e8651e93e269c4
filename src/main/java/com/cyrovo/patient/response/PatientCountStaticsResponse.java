/*
 * Wraps one integer count, total, in a nested Data holder kept in the data field of a BaseBean
 * subclass.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

public class PatientCountStaticsResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
