/*
 * Declares one binding constant, _all, with value zero.
 */
package com.cyrovo.personal;

public class BR {
  public static final int _all = 0;
}
