/*
 * Declares an empty class with no fields or methods.
 */
package com.cyrovo.common.utils;

public class Message {

}
