package com.cyrovo.healthbase.bean.response;

/**
 * @Desc ${医生基本信息}. department, doctorLevel and hospitalId are ids; the *Name and *Label
 * fields are their texts. avatarIcon is an image id.
 */
public class DoctorInfoResponse {
    private long userId;
    private String name;
    private int gender;
    private String phone;
    private String avatarIcon;
    private long hospitalId;
    private String hospitalName;
    private long department;
    private String departmentName;
    private long doctorLevel;
    private String doctorLevelLabel;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatarIcon() {
        return avatarIcon;
    }

    public void setAvatarIcon(String avatarIcon) {
        this.avatarIcon = avatarIcon;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public long getDepartment() {
        return department;
    }

    public void setDepartment(long department) {
        this.department = department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public long getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(long doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public String getDoctorLevelLabel() {
        return doctorLevelLabel;
    }

    public void setDoctorLevelLabel(String doctorLevelLabel) {
        this.doctorLevelLabel = doctorLevelLabel;
    }
}
