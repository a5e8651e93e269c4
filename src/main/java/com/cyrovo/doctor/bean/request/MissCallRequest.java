package com.cyrovo.doctor.bean.request;

/**
 * 未回复对话请求实体
 *
 */

public class MissCallRequest extends PagingRequest {
}
