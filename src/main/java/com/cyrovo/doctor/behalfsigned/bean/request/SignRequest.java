/*
 * Holds every value the sign request carries: the phone and SMS code from the first page, the
 * patient's name and ID number, the image ids of the ID photo and the signature, the team id and
 * the chosen package ids. Fields are set one at a time and read back through getters, and the
 * class validates none of them.
 */
package com.cyrovo.doctor.behalfsigned.bean.request;

/**
 * 代签约
 */
public class SignRequest {

    private String phone;
    private String code;
    private String name;
    private String idCard;
    /**
     * An image id returned by the upload, not a local file path.
     */
    private String idCardImage;
    /**
     * The image id of the patient's hand-written signature.
     */
    private String signImage;
    /**
     * A long that stays 0 unless set.
     */
    private long fdGroupId;
    /**
     * Comma-separated ids with no spaces, such as "3,7".
     */
    private String servicePackageIds;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }

    public long getFdGroupId() {
        return fdGroupId;
    }

    public void setFdGroupId(long fdGroupId) {
        this.fdGroupId = fdGroupId;
    }

    public String getServicePackageIds() {
        return servicePackageIds;
    }

    public void setServicePackageIds(String servicePackageIds) {
        this.servicePackageIds = servicePackageIds;
    }
}
