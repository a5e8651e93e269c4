/*
 * Request body with an ID card number, the holder's name, and the front and back image references.
 * It has only plain getters and setters and no checks, so any field left unset stays null.
 */
package com.cyrovo.personal.bean;

/**
 * 身份证信息, 图片为图片id
 */
public class SaveIDCardRequest {

    private String idCardNumber;
    private String name;
    private String idCardFrontImage;
    private String idCardBackImage;

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardFrontImage() {
        return idCardFrontImage;
    }

    public void setIdCardFrontImage(String idCardFrontImage) {
        this.idCardFrontImage = idCardFrontImage;
    }

    public String getIdCardBackImage() {
        return idCardBackImage;
    }

    public void setIdCardBackImage(String idCardBackImage) {
        this.idCardBackImage = idCardBackImage;
    }
}
