/*
 * Text view that reads inline markers such as 【/tcg】 and turns the text after each one into a
 * styled run. setSpanText checks for any marker, and if one exists doSpan cuts the string at each
 * "【/" into segments that each start with at most one marker. It hands them in order to span,
 * which strips the marker, appends the rest to one shared SpannableStringBuilder and covers just
 * that appended text with colour, bold or size spans.
 */
package com.cyrovo.healthbase.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import com.google.common.base.Strings;
import com.cyrovo.common.R;
import com.cyrovo.core.Utils;

/**
 * Description:自定义
 */
public class THSpandTextView extends AppCompatTextView {

    public THSpandTextView(Context context) {
        super(context);
    }

    public THSpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public THSpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each marker styles only the text that follows it up to the next "【/"; there is no closing
     * marker, and text before the first marker stays unstyled.
     */
    static final String CTEXT_NORMAL = "【/tn】"; // 正常字体
    static final String CTEXT_COLOR_GREEN = "【/tcg】"; // 绿色
    static final String CTEXT_COLOR_RED = "【/tcr】"; // 红色
    static final String CTEXT_BOLD = "【/tb】"; // 加粗
    static final String CTEXT_GREEN_BOLD = "【/tcrb】"; // 绿色加粗

    public void setSpanText(String text) {
        if (isTextNeedSpan(text)) {
            this.setText(doSpan(text));
        } else {
            this.setText(text);
        }
    }

    public final void setSpanText(int res) {
        setSpanText(getResources().getString(res));
    }

    /**
     * 是否满足自定义布局
     * @param text
     * @return
     */
    private boolean isTextNeedSpan(String text) {
        // The pattern must cover the whole string, so [\s\S]* on both sides lets a marker sit
        // anywhere, even after line breaks; any lowercase name counts, known or not.
        return text.matches("[\\s\\S]*【/[a-z]*】[\\s\\S]*");
    }

    /**
     * 自定义布局
     * @param text
     */
    private CharSequence doSpan(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String tempText;
        while (isTextNeedSpan(text)) {
            // Searching from index 1 skips a marker at the very start, so the segment runs up to
            // the next marker. For "ab【/tcg】12【/tn】x" the segments are "ab", "【/tcg】12" and
            // "【/tn】x".
            int note = text.indexOf("【/", 1);
            if (note == -1) {
                tempText = text.substring(0, text.length());
            } else {
                tempText = text.substring(0, note);
            }
            span(spannableStringBuilder, tempText);
            text = text.substring(tempText.length(), text.length());
        }
        // The loop stops once the remainder has no marker, so plain trailing text, or the empty
        // string left after the last segment, is handled here.
        span(spannableStringBuilder, text);
        return spannableStringBuilder;
    }

    /**
     * 自定义布局
     * @param text
     */
    private void span(SpannableStringBuilder spannableStringBuilder, String text) {
        if (!Strings.isNullOrEmpty(text)) {
            // Span ends are start plus the segment length minus its marker length, which is the
            // end of the appended text: for "【/tcg】12", 8 - 6 gives a span over the 2 appended
            // characters.
            int start = spannableStringBuilder.length();
            int length = text.length();
            if (text.matches("^【/tn】[\\s\\S]*")) { // 正常
                spannableStringBuilder.append(text.substring(text.lastIndexOf(CTEXT_NORMAL) + CTEXT_NORMAL.length(), text.length()));
            } else if (text.matches("^【/tcg】[\\s\\S]*")) { // 绿色
                spannableStringBuilder.append(text.substring(text.lastIndexOf(CTEXT_COLOR_GREEN) + CTEXT_COLOR_GREEN.length(), text.length()));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, start + length - CTEXT_COLOR_GREEN.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (text.matches("^【/tcr】[\\s\\S]*")) { // 红色
                spannableStringBuilder.append(text.substring(text.lastIndexOf(CTEXT_COLOR_RED) + CTEXT_COLOR_RED.length(), text.length()));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), start, start + length - CTEXT_COLOR_GREEN.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (text.matches("^【/tb】[\\s\\S]*")) { // 加粗
                spannableStringBuilder.append(text.substring(text.lastIndexOf(CTEXT_BOLD) + CTEXT_BOLD.length(), text.length()));
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, start + length - CTEXT_BOLD.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The bold run also gets an absolute size of 15 run through Utils.sp2px, which
                // overrides the view's own text size for those characters.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(Utils.sp2px(getContext(), 15)), start, start + length - CTEXT_BOLD.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (text.matches("^【/tcrb】[\\s\\S]*")) { // 绿色加粗
                spannableStringBuilder.append(text.substring(text.lastIndexOf(CTEXT_GREEN_BOLD) + CTEXT_GREEN_BOLD.length(), text.length()));
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, start + length - CTEXT_GREEN_BOLD.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(Utils.sp2px(getContext(), 15)), start, start + length - CTEXT_GREEN_BOLD.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, start + length - CTEXT_GREEN_BOLD.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Segments with no leading marker, and those led by an unknown marker name, are
                // appended unchanged, marker text included.
                spannableStringBuilder.append(text);
            }
        }
    }
}
