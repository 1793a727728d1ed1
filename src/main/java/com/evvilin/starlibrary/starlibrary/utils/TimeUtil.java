/*
 * Converts between epoch milliseconds, Date objects and display strings, and builds relative
 * labels such as today, yesterday or minutes ago. The long, Date and String converters chain into
 * one another: longToString goes through longToDate, which formats and reparses, and stringToLong
 * parses through stringToDate before reading getTime. getSpaceTime hands anything three or more
 * days old to getDateFromMillisecond. The class keeps no static state, so its methods can be
 * called in any order.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Static helpers that convert between epoch milliseconds, Date and formatted text. Every formatter
 * here is created per call and uses the device's default time zone and locale, except StringData
 * and timeStrToSecondone.
 */
public class TimeUtil {
    /**
     * 将long类型转换为String类型
     *
     * @param currentTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static String longToString(long currentTime, String formatType)
            throws ParseException {
        // longToDate has already dropped every field the pattern does not show, so formatting it
        // again gives the same text as formatting currentTime directly.
        Date date = longToDate(currentTime, formatType); // long类型转成Date类型
        String strTime = dateToString(date, formatType); // date类型转成String
        return strTime;
    }

    /**
     * 将字符串转为Date类型
     *
     * @param strTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        // The formatter is lenient by default, and parse reads from the start of strTime without
        // having to consume all of it, so trailing text is ignored. Text it cannot read at all
        // raises ParseException to the caller.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        date = formatter.parse(strTime);
        return date;
    }

    /**
     * 将long类型转换为Date类型
     *
     * @param currentTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static Date longToDate(long currentTime, String formatType)
            throws ParseException {
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        // Formatting and then parsing with the same pattern truncates the instant to the pattern's
        // precision. With "yyyy-MM-dd", any time on a day becomes midnight of that day in the
        // default zone.
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        Date date = stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
        return date;
    }

    /**
     * 将字符串转为时间戳
     *
     * @param strTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            long currentTime = dateToLong(date); // date类型转成long类型
            return currentTime;
        }
    }

    /**
     * 将Date类型转换为long类型
     *
     * @param date
     * @return
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 将Date类型转换为String类型
     *
     * @param data
     * @param formatType
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }


    /**
     * 获得格式化时间
     *
     * @param millisecond
     * @return
     */
    public static String getDateFromMillisecond(Long millisecond) {
        Date date = null;
        // A null input yields an empty string before any calendar work is done.
        if (millisecond == null) {
            return "";
        } else {
            try {
                date = new Date(millisecond);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Three reference points are built from the current moment in the default zone: the start
        // of today, the start of yesterday and 1 January of this year. Each has its hour, minute
        // and second zeroed.
        Calendar today = Calendar.getInstance();
        Calendar todayStartTime = Calendar.getInstance();
        todayStartTime.set(Calendar.YEAR, today.get(Calendar.YEAR));
        todayStartTime.set(Calendar.MONTH, today.get(Calendar.MONTH));
        todayStartTime.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DATE));
        todayStartTime.set(Calendar.HOUR_OF_DAY, 0);
        todayStartTime.set(Calendar.MINUTE, 0);
        todayStartTime.set(Calendar.SECOND, 0);

        Calendar yesterdayStartTime = Calendar.getInstance();
        yesterdayStartTime.set(Calendar.YEAR, today.get(Calendar.YEAR));
        yesterdayStartTime.set(Calendar.MONTH, today.get(Calendar.MONTH));
        // Calendar is lenient by default, so on the first of a month DATE - 1 is 0 and rolls back
        // to the last day of the previous month; on 1 January it becomes 31 December of the
        // previous year.
        yesterdayStartTime.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DATE) - 1);
        yesterdayStartTime.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayStartTime.set(Calendar.MINUTE, 0);
        yesterdayStartTime.set(Calendar.SECOND, 0);

        Calendar thisYear = Calendar.getInstance();
        thisYear.set(Calendar.YEAR, today.get(Calendar.YEAR));
        thisYear.set(Calendar.MONTH, 0);
        thisYear.set(Calendar.DAY_OF_MONTH, 1);
        thisYear.set(Calendar.HOUR_OF_DAY, 0);
        thisYear.set(Calendar.MINUTE, 0);
        thisYear.set(Calendar.SECOND, 0);

        Calendar targetDay = Calendar.getInstance();
        targetDay.setTime(date);
        // The checks run in this order. Earlier years get the full date, and anything after the
        // start of today, later instants included, gives 今天. The span between the starts of
        // yesterday and today gives 昨天, and any other instant this year gets month and day only.
        if (targetDay.before(thisYear)) {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } else if (targetDay.after(todayStartTime)) {
            return "今天";
        } else if (targetDay.before(todayStartTime) && targetDay.after(yesterdayStartTime)) {
            return "昨天";
        } else {
            return new SimpleDateFormat("MM-dd").format(date);
        }

    }

    /**
     * 获得hm
     *
     * @param millisecond
     * @return
     */
    public static String getTimeFromMillisecond(Long millisecond) {
        // Unboxing a null millisecond here throws NullPointerException, as in the other
        // single-pattern formatters in this class; only getDateFromMillisecond checks for null.
        return new SimpleDateFormat("HH:mm").format(new Date(millisecond));
    }


    /**
     * 获得ymd
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(millisecond));
    }

    /**
     * 获得ymd
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMilliseconds(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millisecond));
    }

    /**
     * 获得ymdhms
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecondTwo(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millisecond));
    }

    /**
     * 获得ymdhm
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecondSeven(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millisecond));
    }

    public static String getDateTimeFromMilliseconddian(Long millisecond) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millisecond));
    }

    public static String getDateTimeFromMillisecondSevens2(Long millisecond) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(millisecond));
    }

    /**
     * 获得hms
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecondThree(Long millisecond) {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(millisecond));
    }

    public static String getDateTimeFromMillisecondshi(Long millisecond) {
        return new SimpleDateFormat("HH:mm").format(new Date(millisecond));
    }

    /**
     * 获得ms
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecondFour(Long millisecond) {
        // mm and ss are the minute-of-hour and second-of-minute of the instant. In a zone whose
        // offset is a whole number of hours, 90,000 ms gives 01分30秒, and a full hour or more wraps
        // back to 00.
        return new SimpleDateFormat("mm分ss秒").format(new Date(millisecond));
    }

    /**
     * 获得ms
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecondNine(Long millisecond) {
        return new SimpleDateFormat("mm:ss").format(new Date(millisecond));
    }

    /**
     * 获得ms
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecondSix(Long millisecond) {
        // Both halves read the same instant, so the output repeats one value around the hyphen,
        // e.g. 01:30-01:30.
        return new SimpleDateFormat("mm:ss-mm:ss").format(new Date(millisecond));
    }

    /**
     * 获得m
     *
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecondEight(Long millisecond) {
        // Minute-of-hour only: 150,000 ms gives 02 under a whole-hour offset.
        return new SimpleDateFormat("mm").format(new Date(millisecond));
    }

    public static String getDateTimeFromMillisecondshiyi(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(millisecond));
    }

    /**
     * 格式化time
     *
     * @param time 2016-08-08 12:31:06
     * @return
     */
    public static Long timeStrToSecond(String time) {
        // -1 marks failure: any exception, including one from a null or unparseable time, is
        // printed and swallowed. On success the value is milliseconds since the epoch, with the
        // text read in the default zone.
        Long sec = -1L;
        try {
            sec = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sec;
    }


    /**
     * 格式化time
     *
     * @param time 31:06
     * @return
     */
    public static Long timeStrToSecondone(String time) {
        // Uses the same -1 failure value as timeStrToSecond; on success the result is a duration
        // in milliseconds, not seconds.
        Long sec = -1L;
        try {
            // Missing fields default to 1970-01-01 00:00 UTC, so "31:06" gives 1,866,000.
            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            // Without UTC the parsed clock time would be shifted by the device zone's offset, for
            // example by -28,800,000 in a UTC+8 zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            sec = format.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sec;
    }


    /**
     * 格式化time
     *
     * @param timestr 2016-08-08
     * @return
     */
    public static Long TimetoTime(String timestr) {
        // TextUtils.isEmpty treats null and "" alike, and both return -1.
        if (TextUtils.isEmpty(timestr)) {
            return -1L;
        }
        // The patterns are tried in order and the first that parses wins. 2016/08/08 fails the
        // first two on its separator and is read by "yyyy/MM/dd". Only this first attempt catches
        // every Exception; the later ones catch ParseException alone.
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(timestr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return new SimpleDateFormat("yyyy:MM:dd").parse(timestr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            return new SimpleDateFormat("yyyy/MM/dd").parse(timestr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            return new SimpleDateFormat("yyyy:MM:dd").parse(timestr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when every pattern fails.
        return -1L;
    }

    /**
     * 获取当前日期和星期
     *
     * @return
     */
    public static String StringData() {

        String mYear;
        String mMonth;
        String mDay;
        String mWay;
        final Calendar c = Calendar.getInstance();
        // Fields are read in a fixed UTC+8 zone rather than the device zone, so near midnight the
        // date shown can differ from the device's local date.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
        // Calendar.MONTH is zero-based, hence + 1. Month and day are not zero-padded, so single
        // digits print without a leading zero.
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1); // 获取当前月份
        mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
        mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; Sunday maps to 天, so the suffix
        // reads 星期天.
        if ("1".equals(mWay)) {
            mWay = "天";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        return mYear + "-" + mMonth + "-" + mDay + " 星期" + mWay;

    }

    /**
     * 获取系统时间格式为yyyy-MM-dd
     */
    public static String getData() {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String data = sdf.format(d);
        return data;
    }

        /**
         * 获取系统时间格式为yyyy-MM
         */
        public static String getDataMonth() {
            Date d = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String data = sdf.format(d);
            return data;
        }



    /**
     * 计算返回两位小数的值
     */
    public static double formatDouble1(double d) {
        // Math.round returns a long, and casting it to double before dividing keeps the fraction:
        // 3.14159 becomes 314.159, rounds to 314 and ends as 3.14.
        return (double) Math.round(d * 100) / 100;
    }


    public static String getSpaceTime(Long millis) {
        String text = "";
        Calendar c = Calendar.getInstance();
        // Elapsed whole seconds since millis. millis must not be null.
        Long seconds = (Long.valueOf(c.getTimeInMillis()) - millis) / 1000;
        // Future instants give negative seconds, which match none of the ranges and fall through
        // to the date label. Each branch uses integer division: 5,400 s is 90 minutes, too many
        // for the minute branch, so 5,400 / 3600 = 1 gives 1小时之前.
        if (seconds >= 0 && seconds < 60) {
            text = "刚刚";
        } else if (seconds / 60 > 0 && seconds / 60 < 60) {
            text = (seconds / 60) + "分钟之前";
        } else if (seconds / 3600 > 0 && seconds / 3600 < 24) {
            text = (seconds / 3600) + "小时之前";
        } else if (seconds / (60 * 60 * 24) > 0 && seconds / (60 * 60 * 24) < 3) {
            // 86,400 s is one day, so 200,000 s gives 2天之前; three days or more go to
            // getDateFromMillisecond.
            text = (seconds / (60 * 60 * 24)) + "天之前";
        } else {
            text = getDateTimeFromMillisecond(millis);
        }
        return text;
    }
}
