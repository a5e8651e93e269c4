/*
 * Shared string and int constants: Intent extra keys, editor type ids, activity request codes, and
 * the analysis argument key with its values.
 */
package com.cyrovo.healthbase.utils;

public class SubHealthConstant {

    // Activity跳转时需要关注的字段
    public final static String EXTRA_DAY = "DAY";
    /**
     * These keys are case-sensitive, so the lower-case "select"/"group" keys below differ from
     * upper-case ones; sender and receiver must use the same constant.
     */
    public final static String EXTRA_ITEMID = "ITEMID";
    public final static String EXTRA_UID = "UID";
    public final static String EXTRA_PREGNENT = "PREGNENT";
    public final static String EXTRA_EDIT = "EDIT";
    public final static String EXTRA_EDITABLE = "EDITABLE";
    public final static String EXTRA_EDITOR = "EDITOR";
    public final static String EXTRA_SELECT = "select";
    public final static String EXTRA_SELECT_2 = "select2";
    public final static String EXTRA_SELECT_3 = "select3";
    public final static String EXTRA_VALUE = "VALUE";
    public final static String EXTRA_SELECT_TEXT = "select_text";
    public final static String EXTRA_SELECT_MULTI = "select_multi";
    public final static String EXTRA_GROUP = "group";
    public final static String EXTRA_GROUP_2 = "group2";
    public final static String EXTRA_GROUP_3 = "group3";
    // 文本data
    public final static String EDITOR_ID = "editor";
    /**
     * Each EDITOR_ value is a literal type id. "bp", "bg" and "bt" are the blood pressure, glucose
     * and temperature ids, and EDITOR_REMARK uses "text".
     */
    public final static String EDITOR_HEIGHT = "height";
    public final static String EDITOR_WEIGHT = "weight";
    public final static String EDITOR_WAISTLINE = "waistline";
    public final static String EDITOR_REMARK = "text";
    public final static String EDITOR_NOTE_TEXT = "remark_text";
    public final static String EDITOR_HEART_RATE = "heart-rate";
    public final static String EDITOR_BLOOD_PRESSURE = "bp";
    public final static String EDITOR_BLOOD_GLUCOSE = "bg";
    public final static String EDITOR_BLOOD_TEMPERATURE = "bt";
    public final static String EDITOR_FLOOD_TYPE = "food-type";
    public final static String EDITOR_DRINK = "drink";
    public final static String EDITOR_SINGLE_CHOICE = "sheet";
    public final static String EDITOR_MULTI_CHOICE = "multi-sheet";
    public final static String EDITOR_SPORTS_ITEM = "sports-item";
    public final static String EDITOR_SPORT_DURATION = "sport-duration";
    public final static String EDITOR_SLEEP_QUALITY = "sleep-quality";
    public final static String EDITOR_SLEEP_TIME_RANGE = "sleep-duration";


    // RequestCode
    public final static int REQUEST_CODE_SINGLE = 100;  // 单选
    /**
     * Codes 100 to 104 are all distinct, so a result handler can tell which screen returned by the
     * request code alone.
     */
    public final static int REQUEST_CODE_MULTI = 101;   // 多选
    public final static int REQUEST_CODE_INPUT = 102;   // 输入data
    public final static int REQUEST_CODE_ECHO = 103;   // 回显data(血压,血糖)
    public final static int REQUEST_CODE_PREGNENT = 104;

    /**
     * This is the key; the four values below are Strings "1" to "4", not ints, so they must be
     * stored and read as String extras.
     */
    public static final String ANALYSIS_AGR = "analysisArg";
    public static final String ANALYSIS_ARG_BLOOD_PRESSURE = "1";
    public static final String ANALYSIS_ARG_BLOOD_GLUCOSE = "2";
    public static final String ANALYSIS_ARG_HEART_RATE = "3";
    public static final String ANALYSIS_ARG_BLOOD_TEMPERATURE = "4";


}
