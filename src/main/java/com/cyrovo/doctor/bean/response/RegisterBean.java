/*
 * An empty class with no fields or methods of its own.
 */
package com.cyrovo.doctor.bean.response;

public class RegisterBean {
}
