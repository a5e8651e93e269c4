/*
 * Response to a delete request. Its public boolean data field, also reachable through isData and
 * setData, tells whether the delete succeeded.
 */
package com.cyrovo.dynamic.entity.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * Title: 删除动态
 */
public class DeleteDynamicRes extends BaseBean {
    /**
     * 是否成功
     */
    public boolean data;

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean isData() {
        return data;
    }
}
