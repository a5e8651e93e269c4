/*
 * Wraps one chat-session record in the response type that ServiceStatusModel hands to
 * toIHttpListener, so replies to its service-info request reach the caller as this class. The
 * inherited BaseBean part comes alongside `data`. The nested ChatSessionModel is a plain holder
 * with no logic and no checks between fields.
 */
package com.cyrovo.patient.fragment.videomodel;

import com.cyrovo.common.bean.BaseBean;

public class GetAServiceRes extends BaseBean {

    /**
     * Public and also exposed through getData/setData; it stays null until a value is assigned, so
     * callers should check it before reading session fields.
     */
    public ChatSessionModel data;

    public ChatSessionModel getData() {
        return data;
    }

    public void setData(ChatSessionModel data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created without an enclosing GetAServiceRes.
     */
    public static class ChatSessionModel {
        private int id;
        private int userId;
        private String userName;
        private String userAvatar;
        private int serviceType;
        private int doctorId;
        /**
         * Both timestamps are kept as raw strings; nothing here parses or compares them.
         */
        private String expireTime;
        /**
         * Stored independently of expireTime; this class never derives one from the other, so they
         * can disagree if set that way.
         */
        private boolean isExpire;
        private boolean isPurchased;
        private String createTime;
        private String userImAccId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * The accessor names repeat the is prefix of the field (isIsExpire, setIsExpire), and the
         * same holds for isPurchased below.
         */
        public boolean isIsExpire() {
            return isExpire;
        }

        public void setIsExpire(boolean isExpire) {
            this.isExpire = isExpire;
        }

        public boolean isIsPurchased() {
            return isPurchased;
        }

        public void setIsPurchased(boolean isPurchased) {
            this.isPurchased = isPurchased;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserImAccId() {
            return userImAccId;
        }

        public void setUserImAccId(String userImAccId) {
            this.userImAccId = userImAccId;
        }
    }
}
