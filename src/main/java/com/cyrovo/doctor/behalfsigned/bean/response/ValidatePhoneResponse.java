/*
 * Wraps a nested Data record on top of BaseBean that holds a signed flag, a user id and a name.
 */
package com.cyrovo.doctor.behalfsigned.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class ValidatePhoneResponse extends BaseBean {

    /**
     * Null until setData runs, so callers must check it before reading the nested fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer response; signed defaults to false,
     * userId to 0 and name to null.
     */
    public static class Data {

        private boolean signed;
        private long userId;
        private String name;

        public boolean isSigned() {
            return signed;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
