/*
 * Marker request type that IMModel sends to the IM status query call.
 */
package com.netease.nim.uikit.bean.request;

public class StatusIMRequest extends UserIDIMRequest {

}
