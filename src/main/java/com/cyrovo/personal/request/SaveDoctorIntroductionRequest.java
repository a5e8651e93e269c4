/*
 * Carries the two free-text fields a doctor saves about himself, an introduction and a specialty.
 * Both are plain strings passed on as given, with no length or empty check here.
 */
package com.cyrovo.personal.request;

public class SaveDoctorIntroductionRequest {

    private String introduction;
    private String specialty;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }
}
