package com.cyrovo.healthbase.bean.response;

/**
 * @Desc ${医生认证附件}: one entry of MoreDoctorInfoResponse.comfirmedAttachmentList. Nothing reads
 * its fields.
 */
public class DoctorAttachmentInfoResponse {
}
