/*
 * Holds one process-wide boolean flag, false until some code sets it.
 */
package com.cyrovo.common.utils;

public class HotFixConfig {

    public static boolean needRestartToFix = false;

}
