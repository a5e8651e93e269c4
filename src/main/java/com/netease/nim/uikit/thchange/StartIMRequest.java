package com.netease.nim.uikit.thchange;

public class StartIMRequest extends UserIDIMRequest {
}
