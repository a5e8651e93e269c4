/*
 * Holds one login session as a Realm object: account id, name, sex code, user token, hospital id,
 * chat account and token, phone and head image. Each field is public and is also exposed through a
 * plain getter and setter that stores the value unchanged.
 */
package com.cyrovo.realm.db;

import io.realm.RealmObject;

public class LoginData extends RealmObject {

    /**
     * No primary key is declared, so Realm keeps objects that share an id as separate rows.
     * Callers must query for, or delete, old sessions themselves.
     */
    public long id;
    public String name;
    public int sex;
    public String userToken;
    public long hospitalId;
    public String chatAccount;
    public String chatToken;
    public String phone;
    public String headImage;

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

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}
