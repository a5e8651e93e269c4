/*
 * Declares one public static int constant, _all, valued zero.
 */
package com.cyrovo.doctor;

public class BR {
    public static final int _all = 0;
}
