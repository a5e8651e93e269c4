/*
 * Carries a list of departments. Each has an id, a name and its own list of sub-departments of the
 * same type, so the tree can nest to any depth.
 */
package com.cyrovo.doctor.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class DepartmentListResponse extends BaseBean {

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
         * Same type as its parent, so walking it means recursing; it stays null unless set.
         */
        private List<Data> subDepartment;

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

        public List<Data> getSubDepartment() {
            return subDepartment;
        }

        public void setSubDepartment(List<Data> subDepartment) {
            this.subDepartment = subDepartment;
        }
    }
}
