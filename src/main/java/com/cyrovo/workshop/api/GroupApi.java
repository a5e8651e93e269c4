/*
 * Wraps the patient-group endpoints as static methods. Each one builds a POST request through
 * RequestProxy.Builder with request type JAVA, attaches one of the nested data objects as content,
 * registers the caller's HttpCallback, calls setNoTip and executes. Every method returns void, so
 * the caller learns the outcome only through the listener it passes. The nested static classes are
 * the request bodies, one per endpoint: plain holders with public fields as well as getters and
 * setters. GroupApi keeps no state of its own and enforces no order between calls.
 */
package com.cyrovo.workshop.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class GroupApi {
    /**
     * All nine methods share this same builder chain and differ only in endpoint path and content
     * type. Editing one chain, for example removing setNoTip, affects only that endpoint.
     */
    public static void getGroupList(GroupListData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/list.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    public static void getGroupDetail(GroupDetailData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/detail.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    public static void addGroup(AddGroupData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/add.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Only the candidate name is sent. Neither this method nor CheckGroupData checks it, so a null
     * or empty name is passed through as given.
     */
    public static void checkGroupName(CheckGroupData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/check.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Renames the group selected by id. With the no-arg UpdateGroupData constructor, id stays 0
     * and name stays null until they are set before this call.
     */
    public static void updateGroupName(UpdateGroupData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/update.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Asks for the users of group gid, page by page. Paging values come from AllUserData as the
     * caller set them; none are filled in here.
     */
    public static void getAllGroupUser(AllUserData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/user/list.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Unlike most paths in this class, this one has no v2/ prefix. Keep the exact string, because
     * each path selects its own server endpoint.
     */
    public static void addGroupUser(AddGroupUserData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/group/user/add.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Deletes the group whose id is in RemoveGroupData, the only field that class carries.
     */
    public static void removeGroup(RemoveGroupData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/remove.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Like addGroupUser, this path has no v2/ prefix. The users to remove come from the ids field,
     * not from a field named userIds.
     */
    public static void removeGroupUser(RemoveGroupUserData content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/group/user/remove.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * The no-arg constructor leaves hospitalId at 0 and isContainPatient false, so both go out
     * with those values unless the setters are used first.
     */
    public static class GroupListData {
        public long hospitalId;
        public boolean isContainPatient;

        public GroupListData() {
        }

        public GroupListData(long hospitalId, boolean isContainPatient) {
            this.hospitalId = hospitalId;
            this.isContainPatient = isContainPatient;
        }

        public boolean isContainPatient() {
            return isContainPatient;
        }

        /**
         * The setter drops the "is" prefix while the public field and getter keep it; all three
         * refer to the same value.
         */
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

    /**
     * There is no no-arg constructor here, so id and hospitalId must both be given when the object
     * is created.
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
     * userIds is one String, not a collection, so the caller must already have built the member
     * list as text before it is sent.
     */
    public static class AddGroupData {
        public String name;
        public String userIds;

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

        public AddGroupData(String name, String userIds) {
            this.name = name;
            this.userIds = userIds;
        }

        public AddGroupData() {
        }
    }

    /**
     * Only a constructor that takes the name exists, so every instance starts with a name set,
     * though it may be null.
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
     * gid and hospitalId are primitive longs that default to 0. curPage and pageSize are Integer,
     * so they can be left null rather than 0.
     */
    public static class AllUserData {
        public long gid;
        public long hospitalId;
        public Integer curPage;
        public Integer pageSize;

        public AllUserData(long gid, long hospitalId, Integer curPage, Integer pageSize) {
            this.gid = gid;
            this.hospitalId = hospitalId;
            this.curPage = curPage;
            this.pageSize = pageSize;
        }

        public AllUserData() {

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
     * Targets an existing group by gid. userIds holds all the users to add, as a single String.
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
     * Built with only the group id. A value of 0 is sent as is if no real id was supplied.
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
     * Uses the field name ids, unlike the userIds used by AddGroupUserData. Keep each name as it
     * is when editing either class.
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
}
