/*
 * Response for accepting a service; its boolean data defaults to false until the response sets it.
 */
package com.cyrovo.consult.entity.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * 接受服务
 */
public class PutServiceRes extends BaseBean {
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
