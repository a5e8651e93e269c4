/*
 * Response bean whose data holds a single accid string. getData returns null until setData runs,
 * so callers check it before reading accid.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

public class IMIDResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String accid;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }
    }
}
