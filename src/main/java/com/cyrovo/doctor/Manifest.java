/*
 * Groups four permission name strings as constants in a nested class, each prefixed with the app
 * package, for code that checks or declares them.
 */
package com.cyrovo.doctor;

public final class Manifest {
  public static final class permission {
    public static final String MESSAGE = "com.cyrovo.doctor.push.permission.MESSAGE";
    public static final String C2D_MESSAGE = "com.cyrovo.doctor.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.cyrovo.doctor.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "com.cyrovo.doctor.permission.RECEIVE_MSG";
  }
}
