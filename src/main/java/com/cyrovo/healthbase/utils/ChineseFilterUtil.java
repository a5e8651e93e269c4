package com.cyrovo.healthbase.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops Chinese characters from typed or pasted text.
 */
public class ChineseFilterUtil implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // 一 (U+4E00) to 龥 (U+9FA5), the common Chinese characters.
            if (c < '\u4e00' || c > '\u9fa5') {
                sb.append(c);
            }
        }
        // null keeps the input unchanged.
        return sb.length() == end - start ? null : sb.toString();
    }
}
