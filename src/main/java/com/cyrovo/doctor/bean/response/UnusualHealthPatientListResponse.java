/*
 * Carries a reply whose data part is a list of patient items. Each item has a user id, a name, a
 * head image, a content text, a date string, a read flag and an int item type. The items only hold
 * values: this class gives no meaning to the numbers in itemType, and the read state is a plain
 * boolean.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class UnusualHealthPatientListResponse extends BaseBean {

    /**
     * Null until setData is called, and getData then hands back null rather than an empty list.
     */
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public static class DataItem {

        private long userId;
        private String name;
        private String headImage;
        private String content;
        private String date;
        /**
         * False until set, so an item built without it reads as unread.
         */
        private boolean readFlag;
        /**
         * A raw int with no named values in this class, and 0 when never set.
         */
        private int itemType;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isReadFlag() {
            return readFlag;
        }

        public void setReadFlag(boolean readFlag) {
            this.readFlag = readFlag;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
