/*
 * Holds a list of call-consultation entries. Each entry has an id, name, sex, age, head image and
 * creation time. The list is stored as given and is null until set.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class CallConsultResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created without an outer response object.
     */
    public static class Data {

        private long id;
        private String name;
        /**
         * Sex is kept as an int code and stays 0 if never set.
         */
        private int sex;
        private int age;
        /**
         * The head image is a String kept exactly as received.
         */
        private String headImage;
        /**
         * The creation time is a String, so any date parsing is left to the reader, and sorting
         * these strings orders by time only if they share one fixed format.
         */
        private String createTime;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
