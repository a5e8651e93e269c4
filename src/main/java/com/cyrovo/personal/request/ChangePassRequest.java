/*
 * Password change body with the old and new password strings; nothing here checks or changes them.
 */
package com.cyrovo.personal.request;

public class ChangePassRequest {

    private String oldpwd;
    private String newpwd;

    public String getOldpwd() {
        return oldpwd;
    }

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public String getNewpwd() {
        return newpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }
}
