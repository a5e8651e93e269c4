/*
 * Models a response whose payload, Data, carries two lists of PatientResponse.Data entries,
 * focuslist and list, each reachable through public fields or through the paired getters and
 * setters.
 */
package com.cyrovo.workshop.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AppointPatientResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        public List<PatientResponse.Data> getFocuslist() {
            return focuslist;
        }

        public void setFocuslist(List<PatientResponse.Data> focuslist) {
            this.focuslist = focuslist;
        }

        public List<PatientResponse.Data> getList() {
            return list;
        }

        public void setList(List<PatientResponse.Data> list) {
            this.list = list;
        }

        /**
         * Both lists start null until set; nothing here turns a missing list into an empty one.
         */
        public List<PatientResponse.Data> focuslist;
        public List<PatientResponse.Data> list;
    }


}
