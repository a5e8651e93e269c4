/*
 * Response bean that reuses HealthItemlistResponseV2.Data rows, so both responses share one row
 * type and its type-only equality.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class HealthItemlistResponse extends BaseBean {

    private List<HealthItemlistResponseV2.Data> data;

    public List<HealthItemlistResponseV2.Data> getData() {
        return data;
    }

    public void setData(List<HealthItemlistResponseV2.Data> data) {
        this.data = data;
    }
}
