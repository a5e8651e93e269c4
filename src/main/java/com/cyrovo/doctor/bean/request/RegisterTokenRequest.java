/*
 * Holds a username, password and code as Strings for a registration token request. All three start
 * as null, and the password is kept as plain text.
 */
package com.cyrovo.doctor.bean.request;

public class RegisterTokenRequest {

    private String username;
    private String password;
    private String code;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
