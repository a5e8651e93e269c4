package com.cyrovo.dynamic.entity.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * Title: 点赞
 */
public class LikeDynamicRes extends BaseBean {
    /**
     * 是否成功
     */
    public boolean data;
}
