/*
 * Response body whose data list holds PatientData entries through Data, an empty subclass that
 * adds no fields of its own.
 */
package com.cyrovo.workshop.bean.response;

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
    }
}
