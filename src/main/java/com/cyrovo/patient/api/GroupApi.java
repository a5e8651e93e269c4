/*
 * Wraps the backend's patient-group endpoints. Each static method sends its payload object as the
 * body of a POST built by RequestProxy.Builder, and hands over the caller's HttpCallback. The
 * methods return void, so every result reaches the caller only through that listener. The nested
 * classes are payload holders with public fields and accessor pairs, one for each method, and
 * their fields are what the request carries. No state is kept between calls, and no call order is
 * enforced here.
 */
package com.cyrovo.patient.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

/**
 * 患者分组类
 */
public class GroupApi {

    //获取分组列表
    public static void getGroupList(GroupListData groupListData, HttpCallback listener) {
        // Only this group call adds the teamId header, with value -1; every other method in this
        // class sends no teamId header. The setNoTip() step is applied here as in all the methods
        // of this class.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/list.json").setContent(groupListData).addHeader("teamId", "-1").setHttpCallback(listener).setNoTip().execute();
    }

    //根据移动端分组列表id返回该组下的患者信息
    public static void getGroupDetail(GroupDetailData groupDetailData, HttpCallback listener) {
        // Sends the group id and hospitalId from GroupDetailData; the members of that group come
        // back only through listener.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/detail.json").setContent(groupDetailData).setHttpCallback(listener).setNoTip().execute();
    }

    //新增分组
    public static void addGroup(AddGroupData addGroupData, HttpCallback listener) {
        // userIds travels as a single String, so several members go in one value whose format the
        // caller must match.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/add.json").setContent(addGroupData).setHttpCallback(listener).setNoTip().execute();
    }

    //校验分组名称
    public static void checkGroupName(CheckGroupData checkGroupData, HttpCallback listener) {
        // Sends only the candidate name. Nothing here makes addGroup or updateGroupName wait on
        // the verdict, so a caller that wants a checked name must chain the calls itself.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/check.json").setContent(checkGroupData).setHttpCallback(listener).setNoTip().execute();
    }

    //修改分组名称
    public static void updateGroupName(UpdateGroupData updateGroupData, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/update.json").setContent(updateGroupData).setHttpCallback(listener).setNoTip().execute();
    }

    //根据分类返回所有可加入该分组的用户列表
    public static void getAllGroupUser(AllUserData allUserData, HttpCallback listener) {
        // Paging comes from AllUserData; if curPage or pageSize is null, the payload is handed to
        // setContent in that state.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/user/list.json").setContent(allUserData).setHttpCallback(listener).setNoTip().execute();
    }

    //加入分组
    public static void addGroupUser(AddGroupUserData addGroupUserData, HttpCallback listener) {
        // Unlike most group paths, this one has no v2/ prefix, and neither does removeGroupUser's;
        // keep the exact path when editing.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/group/user/add.json").setContent(addGroupUserData).setHttpCallback(listener).setNoTip().execute();
    }

    //移除分组
    public static void removeGroup(RemoveGroupData removeGroupData, HttpCallback listener) {
        // Removes the whole group named by id, whereas removeGroupUser takes members out of a
        // group named by gid.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/group/remove.json").setContent(removeGroupData).setHttpCallback(listener).setNoTip().execute();
    }

    //移除分组中的成员
    public static void removeGroupUser(RemoveGroupUserData removeGroupUserData, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/group/user/remove.json").setContent(removeGroupUserData).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Payload for getGroupDetail. It has only the two-value constructor, so both ids must be known
     * when it is built.
     */
    public static class GroupDetailData {
        public long id;//分组id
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
     * Payload for addGroup; the no-arg constructor leaves name and userIds null until they are
     * set.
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
     * Payload for getGroupList; the no-arg constructor leaves hospitalId at 0 and isContainPatient
     * false.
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

        /**
         * The accessor pair is named for a property called containPatient, while the public field
         * is isContainPatient; keep them consistent if either is renamed.
         */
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
    /**
     * Payload for checkGroupName; only a name constructor exists, so the name is supplied at
     * creation.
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
     * Payload for updateGroupName: id picks the group and name is its new name.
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
     * Payload for getAllGroupUser. curPage and pageSize are boxed Integer, unlike the primitive
     * ids, so they can be null, as they are after the no-arg constructor. Example: new
     * AllUserData(5, 2, 1, 20) sets gid 5, hospitalId 2, curPage 1 and pageSize 20.
     */
    public static class AllUserData {
        public long gid;//分组id
        public long hospitalId;
        public Integer curPage;
        public Integer pageSize;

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

        public AllUserData() {
        }

        public AllUserData(long gid, long hospitalId, Integer curPage, Integer pageSize) {
            this.gid = gid;
            this.hospitalId = hospitalId;
            this.curPage = curPage;
            this.pageSize = pageSize;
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
     * Payload for addGroupUser: the target group is in gid and the users to add are in the single
     * String userIds.
     */
    public static class AddGroupUserData {
        public long gid;//分组id
        public String userIds;//用户id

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
     * Payload for removeGroup; id is the group to remove, and there is no no-arg constructor.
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

    public static class RemoveGroupUserData {//将此列表中的用户从分组中删除
        /**
         * gid names the group; the members go in ids as one String, in the same single-String form
         * as userIds in AddGroupUserData.
         */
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
