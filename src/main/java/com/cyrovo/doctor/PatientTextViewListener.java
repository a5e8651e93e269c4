/*
 * Caps numeric text for display: values above 99999 become "99999+", null becomes "0", and every
 * other string, numeric or not, passes through unchanged.
 */
package com.cyrovo.doctor;

import com.cyrovo.healthbase.view.listener.ITextViewShowListener;

public class PatientTextViewListener implements ITextViewShowListener {
    private long MAX_COUNT = 99999;

    @Override
    public String filter(String str) {
        String result = str;
        try {
            long total=Long.parseLong(result);
            if (total>MAX_COUNT){
                result = MAX_COUNT + "+";
            }
        }catch (Exception e) {}

        return result == null ? "0" : result;
    }
}
