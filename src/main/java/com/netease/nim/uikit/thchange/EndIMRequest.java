/*
 * Request type that IMModel routes to the end-session call; adds no fields.
 */
package com.netease.nim.uikit.thchange;

public class EndIMRequest extends UserIDIMRequest {
}
