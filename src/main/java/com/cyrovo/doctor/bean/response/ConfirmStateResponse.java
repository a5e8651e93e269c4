/*
 * Carries a reply whose data part holds a numeric state and a message string, reached through the
 * nested Data class with plain getters and setters.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class ConfirmStateResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * state: 0 未提交, 1 审核中, 2 已认证, 3 未通过
     */
    public static class Data {

        /**
         * An int starts at 0, so a Data whose setState is never called reads as state 0.
         */
        private int state;
        public String msg;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
