/*
 * Holds one conversation row: the other party's ids, name and head image, the last message with a
 * text time and a numeric time, an unread count and a focus flag. Identity rests on accid alone,
 * compared without regard to case. Two rows for the same account therefore count as one in sets
 * and as map keys, whatever their other fields hold.
 */
package com.cyrovo.doctor.bean.response;

public class MessageItemBean {

    private long userId;
    private String accid;
    private String name;
    private String headImage;
    private String messageContent;
    private String messageTime;
    /**
     * A numeric time kept beside the text messageTime; nothing in this class ties the two
     * together.
     */
    private long time;
    private int unreadNum;
    private boolean focusFlag;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public boolean isFocusFlag() {
        return focusFlag;
    }

    public void setFocusFlag(boolean focusFlag) {
        this.focusFlag = focusFlag;
    }

    /**
     * Two items are the same conversation when their IM accounts match, whatever the case.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before accid is read.
        if (!(o instanceof MessageItemBean)) {
            return false;
        }
        String other = ((MessageItemBean) o).accid;
        // A null accid equals only another null accid. Otherwise a null other makes
        // equalsIgnoreCase return false.
        return accid == null ? other == null : accid.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        // Lower-cases before hashing so that accids which equalsIgnoreCase matches, such as "Ab"
        // and "aB", give the same hash. A null accid hashes to 0, in line with the null case of
        // equals.
        return accid == null ? 0 : accid.toLowerCase().hashCode();
    }
}
