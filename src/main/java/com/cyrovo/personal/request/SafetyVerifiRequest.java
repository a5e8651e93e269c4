/*
 * Holds the password for a safety check and can render it as a form-encoded body.
 */
package com.cyrovo.personal.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SafetyVerifiRequest {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getParams() {
        // URL-encoding stops characters such as & or = in the password from splitting the
        // parameter.
        try {
            return "password=" + URLEncoder.encode(password, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so this raw fallback is not expected to run.
            return "password=" + password;
        }
    }
}
