/*
 * Holds a patient list result split in two. A response wrapper inherits from BaseBean and carries
 * one Data object, whose two lists of PatientResponse.Data entries separate followed patients from
 * the rest. The lists are public fields, so they can be read directly or through the getters.
 */
package com.cyrovo.group.response;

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
        //关注
        public List<PatientResponse.Data> focuslist;
        //非关注
        public List<PatientResponse.Data> list;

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
    }
}
