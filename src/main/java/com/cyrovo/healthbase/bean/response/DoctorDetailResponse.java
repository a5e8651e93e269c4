/*
 * Extends BaseBean with a single data field holding a MoreDoctorInfoResponse, which is null until
 * set.
 */
package com.cyrovo.healthbase.bean.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * @Desc ${医生详细card}
 */
public class DoctorDetailResponse extends BaseBean {

    private MoreDoctorInfoResponse data;

    public MoreDoctorInfoResponse getData() {
        return data;
    }

    public void setData(MoreDoctorInfoResponse data) {
        this.data = data;
    }
}
