/*
 * Declares the class BR, whose only member is the public int constant _all, fixed at 0.
 */
package com.cyrovo.patient;

public class BR {
  public static final int _all = 0;
}
