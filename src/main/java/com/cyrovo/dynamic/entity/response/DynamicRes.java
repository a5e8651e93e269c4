/*
 * Response that wraps a single Dynamic as its data, used when the detail of one feed entry is
 * fetched.
 */
package com.cyrovo.dynamic.entity.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.dynamic.entity.Dynamic;

/**
 * Title: 获取指定动态详情
 */
public class DynamicRes extends BaseBean {

    private Dynamic data;

    public Dynamic getData() {
        return data;
    }

    public void setData(Dynamic data) {
        this.data = data;
    }
}
