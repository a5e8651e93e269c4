/*
 * Reply to publishing a post: the BaseBean fields plus one Dynamic.
 */
package com.cyrovo.dynamic.entity.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.dynamic.entity.Dynamic;

/**
 * Title: 发布动态
 */
public class PublicDynamicRes extends BaseBean {

    private Dynamic data;

    public Dynamic getData() {
        return data;
    }

    public void setData(Dynamic data) {
        this.data = data;
    }
}
