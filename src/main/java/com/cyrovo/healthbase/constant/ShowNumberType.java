package com.cyrovo.healthbase.constant;

/**
 * 数字类型.
 */

public enum ShowNumberType {
    /**
     * Declaration order fixes each constant's ordinal(), so add new kinds after QUESTION_NUM to
     * keep existing ordinals.
     */
    IM_UNREAD_NUM,   // IM未读消息数
    NEW_PATIENT_UNM,   // 新患者数
    UNUSUAL_UNM,    // 异常监测数
    QUESTION_NUM;   // 提问数
}
