/*
 * Response bean listing groups; each Data row gives a group's id, name, a count and a cantDel
 * flag, all stored as set.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class GroupListResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private long id;
        private String name;
        /**
         * An int, so it reads zero when the field is never set.
         */
        private int count;
        private boolean cantDel;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * The boolean is read through getCantDel rather than an is-prefixed getter, and it
         * defaults to false.
         */
        public boolean getCantDel() {
            return cantDel;
        }

        public void setCantDel(boolean cantDel) {
            this.cantDel = cantDel;
        }
    }
}
