package com.netease.nim.uikit.thchange;

public class StatusIMRequest extends UserIDIMRequest {
}
