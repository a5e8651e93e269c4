/*
 * BaseBean subclass whose data field holds a list of PatientData; it stays null until setData is
 * called.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.patient.bean.response.PatientData;

import java.util.List;

public class PatientResponse extends BaseBean {

    private List<PatientData> data;

    public List<PatientData> getData() {
        return data;
    }

    public void setData(List<PatientData> data) {
        this.data = data;
    }
}
