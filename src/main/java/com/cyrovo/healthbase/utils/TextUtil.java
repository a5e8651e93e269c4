/*
 * Converts strings to primitive numbers and never throws: if parsing fails for any reason,
 * including null or empty input, text that is not a number, or a value out of range for the type,
 * the exception message is logged through THLog.dd and 0 is returned.
 */
package com.cyrovo.healthbase.utils;

import com.cyrovo.core.THLog;

public class TextUtil {
    /**
     * @param src 传进来的字符串
     * @return int
     */
    public static int intValue(String src) {
        int result = 0;
        try {
            // Integer.parseInt allows an optional sign but no spaces or decimals, so "12.5" or "
            // 7" are caught below and give 0.
            result = Integer.parseInt(src);
        } catch (Exception e) {
            THLog.dd(e.getMessage());
        }
        return result;
    }

    public static double doubleValue(String src){
        double result = 0.00;
        try {
            // Double.parseDouble trims whitespace and accepts forms such as "1e3"; null throws
            // NullPointerException, which the catch also handles.
            result = Double.parseDouble(src);
        } catch (Exception e) {
            THLog.dd(e.getMessage());
        }
        return result;
    }

    /**
     * @param src 传进来的字符串
     * @return float
     */
    public static float floatValue(String src){
        float result = 0f;
        try{
            result = Float.parseFloat(src);
        }catch (Exception e){
            THLog.dd(e.getMessage());
        }
        return result;
    }

    public static short shortValue(String src){
        short result = 0;
        try{
            result = Short.parseShort(src);
        }catch (Exception e){
            THLog.dd(e.getMessage());
        }
        return result;
    }

    public  static  long longValue(String src){
        long result = 0L;
        try{
            result = Long.parseLong(src);
        }catch (Exception e){
            THLog.dd(e.getMessage());
        }
        return result;
    }

    public static byte byteValue(String src) {
        byte result = 0;
        try {
            // Anything outside -128..127, such as "200", throws NumberFormatException and gives 0.
            result = Byte.parseByte(src);
        } catch (Exception e) {
            THLog.dd(e.getMessage());
        }
        return result;
    }
}
