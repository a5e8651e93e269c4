/*
 * Runs one sample lookup through the shared manager and prints the code or the unchanged suffix.
 */
package com.manager;

public class UrlConvertManagerClient {
    public static void main(String[] args) {
        String codeBySuffix = UrlConvertManager.getInstance().getCodeBySuffix("v2/doctor/team/change.json");
        System.out.println("codeBySuffix:"+codeBySuffix);
    }
}
