/*
 * Gathers a doctor's verification data into one mutable bean: the user, name, and hospital,
 * department and level ids, a confirm status, and a list of attachments. Each attachment is
 * described by the nested type, which links a user id to an attachment id and type. The
 * updateAttachmentList flag travels beside the list but is not tied to it here. The list is null
 * until set.
 */
package com.cyrovo.doctor.bean.request;

import java.util.List;

/**
 * 医生认证资料
 */
public class DoctorDetailRequest {

    private long userId;
    private String name;
    private long hospitalId;
    /**
     * This is a numeric id, not a department name.
     */
    private long department;
    private long doctorLevel;
    /**
     * An int code; it defaults to 0 when not set.
     */
    private int confirmStatus;
    /**
     * Defaults to false; setting the attachment list does not change it.
     */
    private boolean updateAttachmentList;
    private List<HealthcareRoleConfirmedAttachmentDTO> comfirmedAttachmentList;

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

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public long getDepartment() {
        return department;
    }

    public void setDepartment(long department) {
        this.department = department;
    }

    public long getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(long doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public boolean isUpdateAttachmentList() {
        return updateAttachmentList;
    }

    public void setUpdateAttachmentList(boolean updateAttachmentList) {
        this.updateAttachmentList = updateAttachmentList;
    }

    public List<HealthcareRoleConfirmedAttachmentDTO> getComfirmedAttachmentList() {
        return comfirmedAttachmentList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through this
     * getter.
     */
    public void setComfirmedAttachmentList(List<HealthcareRoleConfirmedAttachmentDTO> comfirmedAttachmentList) {
        this.comfirmedAttachmentList = comfirmedAttachmentList;
    }

    /**
     * Static, so entries can be built without an outer request; each entry describes one attached
     * file.
     */
    public static class HealthcareRoleConfirmedAttachmentDTO {

        private long userId;
        /**
         * Unlike the other ids, this one is a String.
         */
        private String attachmentId;
        private int attachmentType;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getAttachmentId() {
            return attachmentId;
        }

        public void setAttachmentId(String attachmentId) {
            this.attachmentId = attachmentId;
        }

        public int getAttachmentType() {
            return attachmentType;
        }

        public void setAttachmentType(int attachmentType) {
            this.attachmentType = attachmentType;
        }
    }
}
