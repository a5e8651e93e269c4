/*
 * Holds one public, mutable static int, LOGIN_FROM_ADD_ADVISORY, set to 0x100.
 */
package com.cyrovo.core;

public class Extas {
    public static int LOGIN_FROM_ADD_ADVISORY = 0x100;

}
