/*
 * Holds the list returned for a question query: each Data entry carries a person's name, sex and
 * age, a head image, text content, image ids, a creation time, an amount kept as text and a lock
 * flag. QuestionDetailResponse reuses the same Data type for a single entry.
 */
package com.cyrovo.workshop.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class PatientQuestionListResponse extends BaseBean {

    /**
     * Null until setData is called; getData hands back this same list, so changes made through it
     * show here.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Data is also the payload type of QuestionDetailResponse, so adding or renaming a field here
     * changes both responses.
     */
    public static class Data {

        private long id;
        private String name;
        private int sex;
        private int age;
        private String headImage;
        private String content;
        /**
         * Stays null when unset, and the getter returns it as is, so callers must check for null
         * before iterating.
         */
        private List<String> imageIds;
        private String createTime;
        /**
         * Kept as a String, not a number, so any arithmetic on it needs parsing first.
         */
        private String money;
        /**
         * A boolean property, so its getter is isLockFlag rather than getLockFlag.
         */
        private boolean lockFlag;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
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

        public List<String> getImageIds() {
            return imageIds;
        }

        public void setImageIds(List<String> imageIds) {
            this.imageIds = imageIds;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isLockFlag() {
            return lockFlag;
        }

        public void setLockFlag(boolean lockFlag) {
            this.lockFlag = lockFlag;
        }
    }
}
