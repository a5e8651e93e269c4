/*
 * Models one consultation chat session: user and doctor ids, service type, expiry, purchase and
 * connection flags, the last message and the unread count. Identity rests only on the user's IM
 * account id, which is stored in lowercase, so equals and hashCode treat sessions for the same
 * account as one regardless of letter case. Most string fields start as empty strings and their
 * setters ignore null. Remaining days are recomputed from the expire time string.
 */
package com.cyrovo.consult.entity;

import android.util.Log;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.cyrovo.consult.util.DateUtils;

import java.util.Objects;

public class ChatSessionModel {

    /**
     * Identity and hashing use userImAccId, not this id.
     */
    private int id;

    private long userId;

    private int doctorId;

    private boolean isExpire;

    private int serviceType;

    /**
     * Message type from the NIM SDK; it stays null until set.
     */
    private MsgTypeEnum msgTypeEnum;

    /**
     * Empty rather than null so that getLeftDays always passes a non-null string to DateUtils.
     */
    private String expireTime= "";

    private boolean isPurchased;

    private String userImAccId= "";

    private String userName= "";

    private String userAvatar= "";

    private String createTime= "";

    /**
     * Unlike the other string setters, setLastChatTime stores null as given, so this getter can
     * return null.
     */
    private String lastChatTime= "";

    private String doctorName= "";

    private String messageContent= "";

    /*这里是有几个未读消息*/
    private int unreadNum;

    /*假如套餐为月的话 ,这里就代表剩余的天数*/
    private int leftDays;

    /*查询到第几个月了哦*/
    private int continueTimes;
    /**
     * 是否接通
     */
    private boolean connected = false;

    public ChatSessionModel() {
    }

    /**
     * Lowercases the id so that equals matches setUserImAccId; a null id throws
     * NullPointerException.
     */
    public ChatSessionModel(String id) {
        this.userImAccId = id.toLowerCase();
    }

    public MsgTypeEnum getMsgTypeEnum() {
        return msgTypeEnum;
    }

    public void setMsgTypeEnum(MsgTypeEnum msgTypeEnum) {
        this.msgTypeEnum = msgTypeEnum;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        if (doctorName != null) {
            this.doctorName = doctorName;
        }
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        if (userName != null) {
            this.userName = userName;
        }
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        if (userAvatar != null) {
            this.userAvatar = userAvatar;
        }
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
        if (expireTime != null) {
            this.expireTime = expireTime;
        }
    }

    public boolean isExpire() {
        return isExpire;
    }

    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    public String getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        if (createTime != null) {
            this.createTime = createTime;
        }
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        if (messageContent != null) {
            this.messageContent = messageContent;
        }
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    /**
     * Ignores the leftDays field and computes the result on each call with DateUtils.getLeftDays
     * from the expire time string, which is empty until setExpireTime gets a non-null value;
     * setLeftDays has no effect here.
     */
    public int getLeftDays() {
        return DateUtils.getLeftDays(getExpireTime());
    }

    public void setLeftDays(int leftDays) {
        this.leftDays = leftDays;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getUserImAccId() {
        // Logs the id at error level on every call.
        Log.e("userImAccId", "getUserImAccId: " + userImAccId);
        return userImAccId;
    }

    public void setUserImAccId(String userImAccId) {
        // Lowercasing keeps equality case-insensitive, e.g. "AbC" and "abc" give equal sessions; a
        // null argument throws NullPointerException.
        this.userImAccId = userImAccId.toLowerCase();
    }

    public int getContinueTimes() {
        return continueTimes;
    }

    public void setContinueTimes(int continueTimes) {
        this.continueTimes = continueTimes;
    }

    /**
     * Compares only the account id, so two sessions that differ in unread count, expiry or any
     * other field still count as equal; this lets a list's indexOf or contains find an existing
     * session by account.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatSessionModel that = (ChatSessionModel) o;
        return Objects.equals(userImAccId, that.userImAccId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent for
        // HashSet and HashMap keys.
        return Objects.hash(userImAccId);
    }

    @Override
    public String toString() {
        // Prints only identity, naming and state fields; message, time and pricing fields are left
        // out.
        return "ChatSessionModel{" +
                "id=" + id +
                ", userId=" + userId +
                ", userImAccId='" + userImAccId + '\'' +
                ", userName='" + userName + '\'' +
                ", connected=" + connected +
                ", isPurchased=" + isPurchased +
                '}';
    }
}
