/*
 * Two plain request bodies for a group's patient list. The outer one holds paging, the group id, a
 * name and a type. The nested one holds all of those except type.
 */
package com.cyrovo.patient.bean.request;

/**
 * 分组患者列表, type 为 -10 时不发送 type
 */
public class GroupDetailRequest {

    /**
     * Until their setters run, the ints and groupId are 0 and name is null, and that is what a
     * body built without setters carries.
     */
    private int type;
    private int curPage;
    private int pageSize;
    private long groupId;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With no type field at all, an instance has nothing to give for a type entry, unlike the
     * outer class, whose int type always holds some value.
     */
    public static class GroupDetailNoTypeRequest {

        private int curPage;
        private int pageSize;
        private long groupId;
        private String name;

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
