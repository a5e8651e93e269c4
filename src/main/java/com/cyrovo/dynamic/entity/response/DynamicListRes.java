/*
 * One page of the post feed as returned: the common BaseBean fields, then a nested Data with the
 * posts and the page they belong to, so the posts are reached as getData().getData().
 */
package com.cyrovo.dynamic.entity.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.dynamic.entity.Dynamic;

import java.util.List;

/**
 * Title: 获取动态列表
 */
public class DynamicListRes extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<Dynamic> data;
        /**
         * 当前页, 从0开始
         */
        public int currentPage;

        public List<Dynamic> getData() {
            return data;
        }

        public void setData(List<Dynamic> data) {
            this.data = data;
        }
    }
}
