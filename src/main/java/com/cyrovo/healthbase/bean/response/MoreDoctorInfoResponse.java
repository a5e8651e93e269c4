/*
 * Extends DoctorInfoResponse with further profile fields. Money amounts are kept both as raw long
 * values and as separate Double display values. The other fields are education and practice text,
 * identity and certificate strings, a confirmation lock flag and status code, a reason text, a
 * list of attachment entries and a follower count. Each field has a plain getter and setter with
 * no checks or conversion, so the long and Double forms of an amount are never derived from each
 * other here.
 */
package com.cyrovo.healthbase.bean.response;

import java.util.List;

/**
 * @Desc ${医生详细信息}
 */
public class MoreDoctorInfoResponse extends DoctorInfoResponse {

    /**
     * Raw income value as a primitive; it defaults to 0 when never set, so a 0 cannot be told
     * apart from an absent value.
     */
    private long totalIncome;
    /**
     * Boxed display form of the income, set on its own; it stays null until setTotalIncomeDisplay
     * is called, and unboxing that null into a double would throw.
     */
    private Double totalIncomeDisplay;
    private long totalOutcome;
    private Double totalOutcomeDisplay;
    /**
     * Same raw-and-display pairing as the income and outcome fields; the class does not compute
     * this value from them.
     */
    private long remainIncome;
    private Double remainIncomeDisplay;
    private String school;
    private String major;
    private String specialty;
    private String introduction;
    /**
     * Kept as the plain String it was given, with no format check.
     */
    private String idCardNumber;
    private String familyName;
    private String givenName;
    private String doctorPracticeCertificate;
    private String practicingQualificationCertificate;
    private String practiceArea;
    private String practiceCategory;
    private String practicePlace;
    /**
     * Boxed so that null can mean unset; writing if (getConfirmInfoIsLocked()) unboxes it and
     * throws NullPointerException on null.
     */
    private Boolean confirmInfoIsLocked;
    /**
     * Boxed status code that is null when unset; the class attaches no meaning to any particular
     * value.
     */
    private Integer confirmStatus;

    private String actionReason;
    /**
     * Held by reference: the getter hands back the same list instance, so changes made through it
     * show in this object; it is null until set.
     */
    private List<DoctorAttachmentInfoResponse> comfirmedAttachmentList;
    /**
     * Primitive count, 0 by default.
     */
    private int followerCount;

    public long getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public Double getTotalIncomeDisplay() {
        return totalIncomeDisplay;
    }

    public void setTotalIncomeDisplay(Double totalIncomeDisplay) {
        this.totalIncomeDisplay = totalIncomeDisplay;
    }

    public long getTotalOutcome() {
        return totalOutcome;
    }

    public void setTotalOutcome(long totalOutcome) {
        this.totalOutcome = totalOutcome;
    }

    public Double getTotalOutcomeDisplay() {
        return totalOutcomeDisplay;
    }

    public void setTotalOutcomeDisplay(Double totalOutcomeDisplay) {
        this.totalOutcomeDisplay = totalOutcomeDisplay;
    }

    public long getRemainIncome() {
        return remainIncome;
    }

    public void setRemainIncome(long remainIncome) {
        this.remainIncome = remainIncome;
    }

    public Double getRemainIncomeDisplay() {
        return remainIncomeDisplay;
    }

    public void setRemainIncomeDisplay(Double remainIncomeDisplay) {
        this.remainIncomeDisplay = remainIncomeDisplay;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getDoctorPracticeCertificate() {
        return doctorPracticeCertificate;
    }

    public void setDoctorPracticeCertificate(String doctorPracticeCertificate) {
        this.doctorPracticeCertificate = doctorPracticeCertificate;
    }

    public String getPracticingQualificationCertificate() {
        return practicingQualificationCertificate;
    }

    public void setPracticingQualificationCertificate(String practicingQualificationCertificate) {
        this.practicingQualificationCertificate = practicingQualificationCertificate;
    }

    public String getPracticeArea() {
        return practiceArea;
    }

    public void setPracticeArea(String practiceArea) {
        this.practiceArea = practiceArea;
    }

    public String getPracticeCategory() {
        return practiceCategory;
    }

    public void setPracticeCategory(String practiceCategory) {
        this.practiceCategory = practiceCategory;
    }

    public String getPracticePlace() {
        return practicePlace;
    }

    public void setPracticePlace(String practicePlace) {
        this.practicePlace = practicePlace;
    }

    /**
     * Uses the get prefix to match the boxed Boolean type, since bean naming only recognizes is
     * for a primitive boolean.
     */
    public Boolean getConfirmInfoIsLocked() {
        return confirmInfoIsLocked;
    }

    public void setConfirmInfoIsLocked(Boolean confirmInfoIsLocked) {
        this.confirmInfoIsLocked = confirmInfoIsLocked;
    }

    public Integer getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getActionReason() {
        return actionReason;
    }

    public void setActionReason(String actionReason) {
        this.actionReason = actionReason;
    }

    /**
     * The accessor names follow the field's own spelling, so under bean naming the property is
     * comfirmedAttachmentList; renaming only one side would split it into two properties.
     */
    public List<DoctorAttachmentInfoResponse> getComfirmedAttachmentList() {
        return comfirmedAttachmentList;
    }

    public void setComfirmedAttachmentList(List<DoctorAttachmentInfoResponse> comfirmedAttachmentList) {
        this.comfirmedAttachmentList = comfirmedAttachmentList;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

}
