/*
 * Static Android helpers for unit conversion, keyboard control, Chinese-language formatting of
 * durations, prices and relative times, deep copying, app channel lookup, and one-shot text
 * truncation after layout. Most methods stand alone; the three text-layout helpers register a
 * pre-draw listener and rely on removePreDrawListener to detach it after the first pass. The only
 * shared state is the static time-zone cache, which getTimeZoneInfoByCal fills and clears on a
 * five-minute interval, and getMD5Checksum builds its hex string from createChecksum's digest.
 */
package com.cyrovo.core;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mcxiaoke.packer.helper.PackerNg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Cached offset string from getTimeZoneInfoByCal; null means it must be recomputed.
     */
    static String timezonestr = null;
    /**
     * Wall-clock millis when the cache was last reset; it starts at 0, so the first call always
     * resets.
     */
    static long lastTZUpdateTime = 0;
    /**
     * Cache lifetime of 300000 ms, which is five minutes.
     */
    static long TZ_UPDATE_INTERVAL = 5 * 60 * 1000;
    /**
     * Fallback channel name that getMarket returns when no channel can be read.
     */
    static final String DEFAULT_MARKET_NAME = "default";

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses scaledDensity rather than density, so the result follows the user's font-size setting.
     */
    public static int sp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The separator is a regular expression passed to String.split, so trailing empty pieces are
     * dropped and each remaining piece is trimmed.
     */
    public static List<String> splitStringBy(String src, String split) {
        List<String> temp = new ArrayList<>();
        String[] values = src.split(split);
        for (String s : values) {
            temp.add(s.trim());
        }
        return temp;
    }

    /**
     * Waits 250 ms on a fresh Timer thread before asking for the keyboard, which gives the
     * EditText time to be laid out and focused.
     */
    public static void showSoftInput(final Context context, final EditText editText) {
        if (context == null || editText == null) return;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }, 250);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the view's window; a view that isn't attached has
        // no token to hide against.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 隐藏键盘
    }

    /**
     * Splits a month count into years and leftover months, e.g. 18 gives "1年6个月" and 12 gives
     * "1年"; a bare 6 becomes "半年", and 0 returns null.
     */
    public static String mouthConvert(int mounth) {
        int year = mounth / 12;
        int mon = mounth % 12;
        String result = null;
        if (year != 0) {
            result = String.valueOf(year) + "年";
        }
        if (mon != 0) {
            if (result == null) {
                result = String.valueOf(mon) + "个月";
            } else {
                result += String.valueOf(mon) + "个月";
            }
        }
        if ("6个月".equals(result)) {
            result = "半年";
        }
        return result;
    }

    /**
     * Zero becomes "免费"; whole values drop the decimal part, so 3.0 gives "3" while 3.5 stays
     * "3.5".
     */
    public static String moneyConvert(float monkey) {
        if (monkey == 0) {
            return "免费";
        } else {
            return ((int) monkey == monkey ? String.valueOf((int) monkey) : String.valueOf(monkey));
        }
    }

    /**
     * Treats the difference as seconds and keeps only the largest non-zero unit, because each
     * stage overwrites result; 3700 gives "40秒", then "1分钟", and finally "1小时". Months are counted
     * as 30 days.
     */
    public static String timeToSentence(long startTime, long time) {
        long diff = Math.abs(startTime - time);
        String result = null;
        if (diff > 0) {
            result = String.valueOf(diff % 60) + "秒";
            diff /= 60;
        }
        if (diff > 0) {
            result = String.valueOf(diff % 60) + "分钟";
            diff /= 60;
        }
        if (diff > 0) {
            result = String.valueOf(diff % 24) + "小时";
            diff /= 24;
        }
        if (diff > 0) {
            result = String.valueOf(diff % 30) + "天";
            diff /= 30;
        }
        if (diff > 0) {
            result = String.valueOf(diff % 12) + "个月";
            diff /= 12;
        }
        if (diff > 0) {
            result = diff + "年";
        }
        // Equal times leave result null and read "刚刚"; otherwise "前" is added when startTime is
        // later and "后" when it is earlier.
        if (result == null) {
            result = "刚刚";
        } else if (startTime > time) {
            result += "前";
        } else {
            result += "后";
        }
        return result;
    }

    /**
     * Returns the input unchanged unless DateTime.timeToDate throws ParseException; in that case a
     * value shaped like year/month/day hour:minute:second has its slashes turned into dashes.
     */
    public static String toValidDateTime(String dateTime) {
        try {
            if (dateTime != null && !dateTime.isEmpty()) {
                DateTime.timeToDate(dateTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();

            if (dateTime.matches("[0-9]{4}/[0-9]{1,2}/[0-9]{1,2} [0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}")) {
                dateTime = dateTime.replace("/", "-");
            }
        }
        return dateTime;
    }

    /**
     * Accepts digits 1–9 only, a number with at most one fractional digit, or an optionally
     * negative integer with a non-zero lead digit; "0.5" and "-3" pass, "1.25" and "0" fail.
     */
    public static boolean isDecimal(String num) {
        String numRegex = "^(([1-9]+)|([0-9]+\\.[0-9]{0,1}))$";
        String numRegex1 = "-?[1-9]\\d*";
        return !TextUtils.isEmpty(num) && (num.matches(numRegex) || num.matches(numRegex1));
    }

    /**
     * Makes a deep copy by serializing to a byte array and reading it back, so every object
     * reachable from obj must be Serializable; any failure returns null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T obj) {
        T cloneObj = null;
        try {
            // 写入字节流
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream obs = new ObjectOutputStream(out);
            obs.writeObject(obj);
            obs.close();

            // 分配内存，写入原始对象，生成新对象
            ByteArrayInputStream ios = new ByteArrayInputStream(out.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(ios);
            // 返回生成的新对象
            cloneObj = (T) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cloneObj;
    }

    /**
     * Reports true only when a running process whose name equals the package name has foreground
     * importance, and false when the system returns no process list.
     */
    public boolean isAppOnForeground(Application application) {
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = application.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a price in cents into a yuan string with no trailing zeros: 1200 gives "12", 1205
     * gives "12.05", 1250 gives "12.5" and 1234 gives "12.34". A negative remainder matches no
     * branch and yields "".
     */
    public static String getPrice(int price) {
        int f = price / 100;
        int b = price % 100;
        if (b == 0) {
            return String.valueOf(f);
        } else if (b > 0 && b < 10) {
            return f + ".0" + b;
        } else if (10 <= b) {
            if (b % 10 == 0) {
                return f + "." + b / 10;
            }
            return f + "." + b;
        }
        return "";
    }

    /**
     * Reads the channel name through PackerNg and falls back to "default" on null or IOException.
     */
    public static String getMarket(Context context) {
        String s = DEFAULT_MARKET_NAME;
        try {
            s = PackerNg.getChannelOrThrow(context);
            if (s == null) s = DEFAULT_MARKET_NAME;
        } catch (IOException e) {
        }
        return s;
    }

    public static String getTimeZoneInfoByCal() {
        long now = System.currentTimeMillis();
        // Once more than five minutes have passed, the cached value is discarded and the timestamp
        // restarts, so the code below recomputes it.
        if (now - lastTZUpdateTime > TZ_UPDATE_INTERVAL) {
            timezonestr = null;
            lastTZUpdateTime = now;
        }
        if (timezonestr != null) {
            return timezonestr;
        }

        try {
            // The calendar's GMT zone does not affect the output, since SimpleDateFormat formats
            // the instant in the default zone, so "Z" yields the device's offset, e.g. "+0800".
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
            Date localTime = cal.getTime();
            DateFormat date = new SimpleDateFormat("Z");
            String localTimeZone = date.format(localTime);
            timezonestr = localTimeZone;
        } catch (Exception e) {
        }
        return timezonestr;
    }

    /**
     * 判断是否含有emoji表情
     */
    public static boolean hasEmoji(String content) {
        // The pattern is compiled on each call, and find() returns true as soon as any character
        // in the listed ranges appears anywhere in content.
        Pattern pattern = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
        Matcher matcher = pattern.matcher(content);
        return matcher.find();
    }

    /**
     * 判断文本是否大于maxLines
     */
    public static void setMaxEcplise(final TextView mTextView, final int maxLines, final String content) {
        setMaxEcplise(mTextView, maxLines, content, null);
    }

    /**
     * The line count is known only after layout, so the check runs in a pre-draw listener. When
     * the text is too long, it is cut one character before the end of line maxLines and "..." is
     * appended, and the callback then reports which case happened.
     */
    public static void setMaxEcplise(final TextView mTextView, final int maxLines, final String content, final OnTextMaxExpliseCallBack callBack) {
        mTextView.setText(content);
        ViewTreeObserver observer = mTextView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final int lineCount = mTextView.getLineCount();
                if (lineCount > maxLines) {
                    final int lineEndIndex = mTextView.getLayout().getLineEnd(maxLines - 1);
                    final String text = mTextView.getText().toString().subSequence(0, lineEndIndex - 1) + "...";
                    mTextView.setText(text);

                    if (callBack != null)
                        callBack.onTextLineMoreThanLines();
                } else {
                    if (callBack != null)
                        callBack.onTextLinLessThanLines();
                }
                // Removing the listener makes it fire only once, so the shortened text set above
                // does not trigger a second truncation. Returning true lets the current frame
                // draw.
                removePreDrawListener(mTextView.getViewTreeObserver(), this);
                return true;
            }
        });
    }

    /**
     * Receives the outcome of setMaxEcplise after layout: one method fires when the text was
     * truncated and the other when it fit.
     */
    public interface OnTextMaxExpliseCallBack {
        void onTextLineMoreThanLines();

        void onTextLinLessThanLines();
    }

    /**
     * 文本超过多少行时截断并出现 全文的操作
     *
     * @param mTextView
     * @param maxLines
     * @param content
     * @param full
     */
    public static void setMaxEcpliseButton(final TextView mTextView, final int maxLines, final String content, final TextView full) {
        mTextView.setText(content);
        ViewTreeObserver observer = mTextView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final int lineCount = mTextView.getLineCount();
                if (lineCount > maxLines) {
                    final int lineEndIndex = mTextView.getLayout().getLineEnd(maxLines - 1);
                    final String text = mTextView.getText().toString().subSequence(0, lineEndIndex - 1) + "...";
                    mTextView.setText(text);

                    full.setVisibility(View.VISIBLE);
                    full.setText("全文");
                } else {
                    full.setVisibility(View.GONE);
                }
                removePreDrawListener(mTextView.getViewTreeObserver(), this);
                return true;
            }
        });
    }

    /**
     * 主要是解决布局出现长文本，则展示一个，
     * 短文本则是另一个
     *
     * @param shortTextView
     * @param longTextView
     * @param maxLines
     * @param content
     */
    public static void setLongText(final TextView shortTextView, final TextView longTextView, final int maxLines, final String content) {
        shortTextView.setText(content);
        ViewTreeObserver observer = shortTextView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final int lineCount = shortTextView.getLineCount();
                if (lineCount > maxLines) {

                    shortTextView.setVisibility(View.GONE);
                    longTextView.setVisibility(View.VISIBLE);
                    longTextView.setText(content);
                } else {

                    shortTextView.setText(content);
                    shortTextView.setVisibility(View.VISIBLE);
                    longTextView.setVisibility(View.GONE);
                }
                removePreDrawListener(shortTextView.getViewTreeObserver(), this);
                return true;
            }
        });
    }

    @SuppressLint("NewApi")
    public static void removePreDrawListener(final ViewTreeObserver obs, final ViewTreeObserver.OnPreDrawListener listener) {
        if (obs != null) {
            obs.removeOnPreDrawListener(listener);
        }
    }

    @SuppressWarnings("deprecation")
    public static void setTextColor(TextView view, @ColorRes int color) {
        if (Build.VERSION.SDK_INT >= 23) {
            view.setTextColor(view.getContext().getResources().getColor(color, null));
        } else {
            view.setTextColor(view.getContext().getResources().getColor(color));
        }
    }

    @SuppressWarnings("deprecation")
    public static void setBackground(View view, @DrawableRes int backDrawable) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.setBackground(view.getResources().getDrawable(backDrawable, null));
        } else {
            view.setBackground(view.getResources().getDrawable(backDrawable));
        }
    }

    @SuppressWarnings("deprecation")
    public static void setTextAppearance(TextView textView, @StyleRes int style) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(textView.getContext(), style);
        } else {
            textView.setTextAppearance(style);
        }
    }


    /**
     * 获取文件的md5摘要
     *
     * @param filename 文件路径
     * @return md5 字节数组
     * @throws Exception
     */
    static public byte[] createChecksum(String filename) throws Exception {
        final InputStream fis = new FileInputStream(filename);
        try {

        final byte[] buffer = new byte[1024];
        final MessageDigest complete = MessageDigest.getInstance("MD5");
        int numRead;
        do {
            numRead = fis.read(buffer);
            if (numRead > 0) {
                complete.update(buffer, 0, numRead);
            }
        } while (numRead != -1);
        return complete.digest();
        } finally {
            fis.close();
        }
    }

    // 将md5字节数组转换为十六进制字符串
    static public String getMD5Checksum(String filename) throws Exception {
        final byte[] b = createChecksum(filename);
        String result = "";
        for (int i = 0; i < b.length; i++) {
            // Adding 0x100 forces three hex digits, and dropping the first keeps a leading zero,
            // e.g. byte 0x0a gives 266, then "10a", then "0a". The 16-byte digest becomes 32
            // characters.
            result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1);
        }

        return result;
    }

}
