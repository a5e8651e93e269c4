/*
 * Static wrappers for the patient-group server calls. Each method posts its body object to one
 * fixed relative path through the RequestProxy builder, using the JAVA request type and POST,
 * calls setNoTip, and hands the response to the given IHttpListener. The nested classes are the
 * request bodies, one per call, each with public fields and matching getters and setters. The
 * methods return nothing and hold no state, so results arrive only through the listener.
 */
package com.cyrovo.group.api;

import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IHttpListener;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.RequestProxy;

public class GroupApi {

    /**
     * Sends hospitalId and the isContainPatient flag to the group list path.
     */
    public static void getGroupList(GroupListData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/list.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends the group id and hospitalId to the detail path.
     */
    public static void getGroupDetail(GroupDetailData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/detail.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends a new group's name with its userIds string to the add path.
     */
    public static void addGroup(AddGroupData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/add.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends only the candidate name to the check path; the outcome comes back through the
     * listener.
     */
    public static void checkGroupName(CheckGroupData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/check.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends the group id and the new name to the update path.
     */
    public static void updateGroupName(UpdateGroupData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/update.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends the group id and hospitalId plus optional paging values to the user list path.
     */
    public static void getAllGroupUser(AllUserData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/user/list.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends the group id and a userIds string to the user add path.
     */
    public static void addGroupUser(AddGroupUserData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/user/add.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends only the group id to the remove path.
     */
    public static void removeGroup(RemoveGroupData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/remove.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Sends the group id and an ids string to the user remove path.
     */
    public static void removeGroupUser(RemoveGroupUserData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/group/user/remove.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Body for removing users: gid plus ids as a single string whose format the caller must
     * supply.
     */
    public static class RemoveGroupUserData {
        public long gid;
        public String ids;

        public RemoveGroupUserData(long gid, String ids) {
            this.gid = gid;
            this.ids = ids;
        }

        public long getGid() {
            return gid;
        }

        public void setGid(long gid) {
            this.gid = gid;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }
    }

    /**
     * Body for removing a whole group; its only constructor requires the id.
     */
    public static class RemoveGroupData {
        public long id;

        public RemoveGroupData(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Body for adding users to an existing group; userIds is one string, not a list.
     */
    public static class AddGroupUserData {
        public long gid;
        public String userIds;

        public AddGroupUserData(long gid, String userIds) {
            this.gid = gid;
            this.userIds = userIds;
        }

        public long getGid() {
            return gid;
        }

        public void setGid(long gid) {
            this.gid = gid;
        }

        public String getUserIds() {
            return userIds;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }
    }

    /**
     * The no-arg constructor leaves gid and hospitalId at 0 and curPage and pageSize null.
     */
    public static class AllUserData {
        public long gid;
        public long hospitalId;
        /**
         * Boxed Integer so a page value can be left null, while the long fields always carry a
         * number.
         */
        public Integer curPage;
        public Integer pageSize;

        public AllUserData() {

        }

        public AllUserData(long gid, long hospitalId, Integer curPage, Integer pageSize) {
            this.gid = gid;
            this.hospitalId = hospitalId;
            this.curPage = curPage;
            this.pageSize = pageSize;
        }

        public long getGid() {
            return gid;
        }

        public void setGid(long gid) {
            this.gid = gid;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public Integer getCurPage() {
            return curPage;
        }

        public void setCurPage(Integer curPage) {
            this.curPage = curPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }


    /**
     * Body pairing a group id with its new name; the no-arg form leaves id 0 and name null until
     * set.
     */
    public static class UpdateGroupData {
        public long id;
        public String name;

        public UpdateGroupData() {

        }

        public UpdateGroupData(long id, String name) {
            this.id = id;
            this.name = name;
        }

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
    }

    /**
     * Body carrying just the name to test.
     */
    public static class CheckGroupData {
        public String name;

        public CheckGroupData(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Body for creating a group: its name and an initial userIds string, both null after the
     * no-arg constructor.
     */
    public static class AddGroupData {
        public String name;
        public String userIds;

        public AddGroupData() {

        }

        public AddGroupData(String name, String userIds) {
            this.name = name;
            this.userIds = userIds;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserIds() {
            return userIds;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }
    }

    /**
     * Body for one group's details; its only constructor requires both ids.
     */
    public static class GroupDetailData {
        public long id;
        public long hospitalId;

        public GroupDetailData(long id, long hospitalId) {
            this.id = id;
            this.hospitalId = hospitalId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }
    }

    /**
     * Body for the group list; the no-arg form leaves hospitalId 0 and isContainPatient false.
     */
    public static class GroupListData {
        public long hospitalId;
        public boolean isContainPatient;

        public GroupListData() {

        }

        /**
         * The parameter named id is stored as hospitalId, not as a group id.
         */
        public GroupListData(long id, boolean isContain) {
            hospitalId = id;
            isContainPatient = isContain;
        }

        public boolean isContainPatient() {
            return isContainPatient;
        }

        public void setContainPatient(boolean containPatient) {
            isContainPatient = containPatient;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }
    }
}
