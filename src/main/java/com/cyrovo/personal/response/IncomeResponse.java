/*
 * Parses the whole MoreDoctorInfoResponse into data, so any change to that shared type also
 * changes what this reply parses.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.healthbase.bean.response.MoreDoctorInfoResponse;

/**
 * 我的收入, 与医生详情同一接口, 读其中的收入字段
 */
public class IncomeResponse extends BaseBean {

    private MoreDoctorInfoResponse data;

    public MoreDoctorInfoResponse getData() {
        return data;
    }

    public void setData(MoreDoctorInfoResponse data) {
        this.data = data;
    }
}
