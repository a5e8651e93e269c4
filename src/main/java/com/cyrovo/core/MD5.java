/*
 * Hashes text with MD5 and returns the digest as a lower-case hex string of 32 characters.
 */
package com.cyrovo.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of the text.
     */
    public static String encoderToString(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Adding 0x100 makes three hex digits, and substring drops the leading 1 so each
                // byte keeps two, for example 0x0a becomes "10a" and then "0a".
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
