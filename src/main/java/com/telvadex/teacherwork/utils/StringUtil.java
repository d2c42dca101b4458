package com.telvadex.teacherwork.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/**
 * 字符串工具: dates, durations, numbers, device and app info, hashing and the pen-data decoding.
 */
public class StringUtil {

    /**
     * 学科ID → 学科名称. An id not listed gives "".
     */
    private static final String[] SUBJECT_NAMES = {"", "语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * @return the time as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getLongTimeToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * @return the day as "yyyy-MM-dd"
     */
    public static String getLongTimeToYMD(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * @return the first day of the current month as "yyyy-MM-dd"
     */
    public static String getMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return getLongTimeToYMD(calendar.getTimeInMillis());
    }

    /**
     * @return the Monday of the current week as "yyyy-MM-dd"
     */
    public static String getWeekFirstDay() {
        Calendar calendar = Calendar.getInstance();
        // Sunday is the last day of the week, so it goes back six days.
        int daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return getLongTimeToYMD(calendar.getTimeInMillis());
    }

    /**
     * Month and day of a date written in the given pattern: "2021-03-08" with "yyyy-MM-dd" gives
     * "03-08". Text the pattern does not fit is returned as it is.
     */
    public static String getMD(String date, String pattern) {
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * @return the time in milliseconds, or 0 when the text does not fit the pattern
     */
    public static long stringToLong(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Seconds as "mm:ss", e.g. 95 gives "01:35". Minutes are not capped: 3600 gives "60:00".
     */
    public static String getRecordTime(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Two decimal places, e.g. 37.5 gives "37.50".
     */
    public static String retainTwo(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * Index of a pen page among the 20 pages of a book: pages 101-120 and 1001-1020 both give
     * 0-19.
     */
    public static int getPosition(int pageId) {
        if (pageId >= 1001) {
            return pageId - 1001;
        }
        return pageId - 101;
    }

    /**
     * Place of a first letter in the alphabet: "A" or "a" gives 0, "Z" gives 25.
     */
    public static int letterChangePosition(String letter) {
        return Character.toUpperCase(letter.charAt(0)) - 'A';
    }

    public static String getSubjectName(int subjectId) {
        if (subjectId > 0 && subjectId < SUBJECT_NAMES.length) {
            return SUBJECT_NAMES[subjectId];
        }
        return "";
    }

    /**
     * Each digit of the text, read in the given radix, becomes its bits, most significant first
     * and padded with zeros: with radix 16, "a3" gives "10100011".
     */
    public static String parseHexStrToBinaryStr(String hexStr, int radix) {
        int bitsPerDigit = Integer.toBinaryString(radix - 1).length();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < hexStr.length(); i++) {
            String bits = Integer.toBinaryString(Character.digit(hexStr.charAt(i), radix));
            for (int j = bits.length(); j < bitsPerDigit; j++) {
                result.append('0');
            }
            result.append(bits);
        }
        return result.toString();
    }

    public static float getTextWidth(String text, Paint paint) {
        return paint.measureText(text);
    }

    public static int getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static String getMODEL() {
        return Build.MODEL;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @return the versionName of this app, or "" when the package cannot be read
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Password hash sent to the backend: SHA-256 over the UTF-8 bytes of text followed by key,
     * written as 64 lower-case hex digits. Empty text gives "", so callers can still tell that
     * nothing was typed.
     */
    public static String getSHA256(String text, String key) {
        if (isEmpty(text)) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((text + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密, the first step on the homework/getCompressData text: plain Base64 (standard alphabet,
     * line breaks allowed) back to UTF-8 text. The result goes to unCompress, so the backend
     * sends Base64(Base64(GZIP(UTF-8 pen data))).
     */
    public static String setDecrypt(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * 解压, the second step: the text is Base64 of GZIP data, which is inflated to UTF-8 text.
     * See setDecrypt for the whole format.
     */
    public static String unCompress(String text) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
