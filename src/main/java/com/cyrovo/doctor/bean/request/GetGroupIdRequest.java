package com.cyrovo.doctor.bean.request;

/**
 * 查询上次选择的团队
 */
public class GetGroupIdRequest {
}
