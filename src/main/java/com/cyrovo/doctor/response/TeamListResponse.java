/*
 * Holds a list of teams, each with an id, a group name, a count and an unread to-do count; the
 * values are stored as given and not checked.
 */
package com.cyrovo.doctor.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class TeamListResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private long id;
        private String groupName;
        /**
         * Plain int counts, which read zero when never set.
         */
        private int count;
        private int toDoItemUnReadCount;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getToDoItemUnReadCount() {
            return toDoItemUnReadCount;
        }

        public void setToDoItemUnReadCount(int toDoItemUnReadCount) {
            this.toDoItemUnReadCount = toDoItemUnReadCount;
        }
    }
}
