/*
 * Holds a list of groups under data, each with a numeric id, a name and a selected flag, in a
 * BaseBean subclass with plain accessors.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class PatientGroupResponse extends BaseBean {

    /**
     * Stays null until setData is called; no empty list is made by default.
     */
    private List<GroupItemData> data;

    public List<GroupItemData> getData() {
        return data;
    }

    public void setData(List<GroupItemData> data) {
        this.data = data;
    }

    public static class GroupItemData {

        private long id;
        private String name;
        private boolean selected;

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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
