/*
 * Wraps a list of message items on top of BaseBean; the list is stored as given, not copied, and
 * is null until set.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class AllMessageData extends BaseBean {

    private List<MessageItemBean> data;

    public List<MessageItemBean> getData() {
        return data;
    }

    public void setData(List<MessageItemBean> data) {
        this.data = data;
    }
}
