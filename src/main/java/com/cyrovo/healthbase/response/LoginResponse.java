/*
 * Holds one doctor's login record as a bean: id, name, sex, phone, head image, hospital, chat
 * account and token, and a user token, all on the nested Data class. The outer class adds no
 * fields beyond those of BaseBean.
 */
package com.cyrovo.healthbase.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * Reply of the old JAVA login calls. Its Data is also the doctor's login record that
 * NetworkHelper.saveLoginData keeps in Realm (LoginData).
 */
public class LoginResponse extends BaseBean {

    /**
     * Static nested, so a Data can be created and kept without any LoginResponse around it.
     */
    public static class Data {
        /**
         * id and hospitalId are long, so ids beyond the int range are kept whole; both read 0 when
         * never set.
         */
        private long id;
        private String name;
        /**
         * Kept as the raw int code; 0 when never set.
         */
        private int sex;
        private String phone;
        private String headImage;
        private long hospitalId;
        private String chatAccount;
        private String chatToken;
        /**
         * Unlike the other fields, userToken is only read here: getUserToken returns it and no
         * method of this class assigns it.
         */
        private String userToken;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getChatAccount() {
            return chatAccount;
        }

        public void setChatAccount(String chatAccount) {
            this.chatAccount = chatAccount;
        }

        public String getChatToken() {
            return chatToken;
        }

        public void setChatToken(String chatToken) {
            this.chatToken = chatToken;
        }

        public String getUserToken() {
            return userToken;
        }
    }
}
