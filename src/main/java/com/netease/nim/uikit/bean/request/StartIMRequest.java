/*
 * Marker request type that IMModel sends to the start-session IM call.
 */
package com.netease.nim.uikit.bean.request;

public class StartIMRequest extends UserIDIMRequest {

}
