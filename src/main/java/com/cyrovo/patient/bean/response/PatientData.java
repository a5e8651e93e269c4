/*
 * Plain holder for one patient row, filled through its setters or by a deserializer and read
 * through its getters; SearchPatientActivity hands one to the patient-centre opener on a row tap.
 * Implementing Serializable lets a whole row travel as one object in a Bundle or Intent extra.
 */
package com.cyrovo.patient.bean.response;

import com.cyrovo.healthbase.bean.response.ContractIconResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 患者列表的一行
 */
public class PatientData implements Serializable {

    /**
     * The row's numeric id, 0 until set.
     */
    private long id;
    private String name;
    private int sex;
    private int age;
    private String headImage;
    private String firstPinYin;
    private String pinYin;
    private String createTime;
    /**
     * These four flags are false until set.
     */
    private boolean focusFlag;
    private boolean groupFlag;
    private boolean readFlag;
    private boolean vipFlag;
    /**
     * Java serialization of a row also writes this list, so each icon element must itself be
     * serializable or writeObject throws NotSerializableException; the list is null when never
     * set.
     */
    private List<ContractIconResponse> icons;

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

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isFocusFlag() {
        return focusFlag;
    }

    public void setFocusFlag(boolean focusFlag) {
        this.focusFlag = focusFlag;
    }

    public boolean isGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(boolean groupFlag) {
        this.groupFlag = groupFlag;
    }

    public boolean isReadFlag() {
        return readFlag;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(boolean vipFlag) {
        this.vipFlag = vipFlag;
    }

    public List<ContractIconResponse> getIcons() {
        return icons;
    }

    public void setIcons(List<ContractIconResponse> icons) {
        this.icons = icons;
    }
}
