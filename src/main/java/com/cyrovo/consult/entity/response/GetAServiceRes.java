/*
 * Response that adds a single ChatSessionModel payload to BaseBean; data stays null until it is
 * set.
 */
package com.cyrovo.consult.entity.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.consult.entity.ChatSessionModel;

/**
 * 判断用户是否可以加入
 */
public class GetAServiceRes extends BaseBean {

    public ChatSessionModel data;

    public ChatSessionModel getData() {
        return data;
    }

    public void setData(ChatSessionModel data) {
        this.data = data;
    }
}
