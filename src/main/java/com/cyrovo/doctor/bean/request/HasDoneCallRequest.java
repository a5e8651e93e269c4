package com.cyrovo.doctor.bean.request;

/**
 * 已经通过电话回复的消息
 *
 */

public class HasDoneCallRequest extends PagingRequest{
}
