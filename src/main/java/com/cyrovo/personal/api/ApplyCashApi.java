/*
 * Declares an empty class with no members.
 */
package com.cyrovo.personal.api;

public class ApplyCashApi {

}
