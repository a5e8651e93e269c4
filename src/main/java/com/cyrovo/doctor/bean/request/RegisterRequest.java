/*
 * Has no fields, so it carries no data of its own.
 */
package com.cyrovo.doctor.bean.request;

public class RegisterRequest {
}
