package com.cyrovo.doctor.bean.response;

import com.cyrovo.consult.entity.response.ServiceStatusRes;

/**
 * doctorService/config/mine 的返回，与 ServiceStatusRes 同一结构
 */
public class ServiceStatusResponse extends ServiceStatusRes {
}
