/*
 * Response holding a list of answered questions. Each Data item combines the patient's question
 * (name, sex, age, head image, text, image ids, time), the doctor's reply with its read and
 * support counts and selection status, and the replying doctor's profile. Data is Serializable, so
 * a single item can be passed in Intent extras.
 */
package com.cyrovo.workshop.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DoctorAnswerListResponse extends BaseBean {

    /**
     * Null when the reply has no list.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Being Serializable lets one item travel through putExtra to another screen.
     */
    public static class Data implements Serializable {

        /**
         * Identifies the question, the same id that request bodies send as consultId.
         */
        private long consultId;
        private String name;
        private int sex;
        private int age;
        private String headImage;
        /**
         * The patient's question text; the doctor's text is kept separately in replyContent.
         */
        private String content;
        /**
         * Image ids of the question, the same kind of id that AnswerQuesionRequset sends.
         */
        private List<String> imageIds;
        /**
         * Kept as text exactly as received; nothing here parses it.
         */
        private String createTime;
        private String replyContent;
        private int readNum;
        /**
         * readNum and supportNum are plain counters as received.
         */
        private int supportNum;
        /**
         * An int status sent by the server; its values are not defined here.
         */
        private int selectStatus;
        /**
         * The doctor who replied, as the selected-answer detail shows him.
         */
        private String doctorName;
        /**
         * The head image, level, department and hospital of the replying doctor, shown alongside
         * doctorName.
         */
        private String doctorHeadImage;
        private String doctorLevel;
        private String department;
        private String hospitalName;

        public long getConsultId() {
            return consultId;
        }

        public void setConsultId(long consultId) {
            this.consultId = consultId;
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

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public int getSupportNum() {
            return supportNum;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public int getSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getDoctorHeadImage() {
            return doctorHeadImage;
        }

        public void setDoctorHeadImage(String doctorHeadImage) {
            this.doctorHeadImage = doctorHeadImage;
        }

        public String getDoctorLevel() {
            return doctorLevel;
        }

        public void setDoctorLevel(String doctorLevel) {
            this.doctorLevel = doctorLevel;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }
    }
}
