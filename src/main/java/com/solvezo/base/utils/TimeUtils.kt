/*
 * Stateless date and time helpers that turn epoch milliseconds into fixed-pattern strings, parse
 * strings back into milliseconds, split durations into zero-padded fields, and compute day
 * boundaries relative to the current clock. Unless a method sets UTC itself, zone and locale come
 * from the device defaults, through a Calendar or SimpleDateFormat built fresh on each call, so no
 * formatter instance is shared between threads. parseMillis, format and timeSetZero are the shared
 * building blocks that the reformatting, day-shifting and duration methods route through. Most
 * parsers throw on bad text, while parseDate, formatUtcToLocal and stringToTimestamp catch the
 * failure and return null, an empty string or 0.
 */
package com.solvezo.base.utils

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The class-level annotation makes every member require API 26 at call sites, including those that
 * only use java.util types.
 */
@RequiresApi(Build.VERSION_CODES.O)
object TimeUtils {

    /**
     * Returns a new Calendar in the default zone pinned to the given instant, so callers can read
     * or shift fields without touching the current time.
     */
    private fun getCalendar(millis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar
    }

    /**
     * Subtracts only the zone's raw offset, which ZONE_OFFSET gives without any daylight-saving
     * part; in a UTC+8 zone 28,800,000 is subtracted from the input.
     */
    fun getUtcMillis(millis: Long): Long = millis - getCalendar(millis)[Calendar.ZONE_OFFSET]
    /**
     * Integer division truncates toward zero, so 1,999 ms becomes 1 second.
     */
    fun getPhpSeconds(millis: Long): Long = millis / 1000
    private fun getAndroidMillis(seconds: Long): Long = seconds * 1000

    /**
     * Throws on empty arguments, and SimpleDateFormat.parse throws ParseException when the text
     * does not match the pattern.
     */
    fun parseMillis(dateText: String, fmt: String): Long {
        if (TextUtils.isEmpty(dateText)) throw NullPointerException("dateText不能为空")
        if (TextUtils.isEmpty(fmt)) throw NullPointerException("fmt不能为空")
        return SimpleDateFormat(fmt, Locale.getDefault()).parse(dateText).time
    }

    fun format(millis: Long, fmt: String): String {
        if (TextUtils.isEmpty(fmt)) throw NullPointerException("fmt不能为空")
        return SimpleDateFormat(fmt, Locale.getDefault()).format(Date(millis))
    }

    /**
     * Reformats text by parsing it with inFmt into milliseconds and printing those with outFmt, so
     * the time zone is the default on both sides.
     */
    fun format(inDateText: String, inFmt: String, outFmt: String): String {
        if (TextUtils.isEmpty(inDateText)) throw NullPointerException("inDateText不能为空")
        if (TextUtils.isEmpty(inFmt)) throw NullPointerException("inFmt不能为空")
        if (TextUtils.isEmpty(outFmt)) throw NullPointerException("outFmt不能为空")
        return format(parseMillis(inDateText, inFmt), outFmt)
    }

    /**
     * Shifts a date string by a signed number of days and keeps its time of day.
     */
    fun modDays(timeText: String, format: String, days: Int): String {
        if (TextUtils.isEmpty(timeText)) throw NullPointerException("timeText不能为空")
        if (TextUtils.isEmpty(format)) throw NullPointerException("format不能为空")
        val millis = parseMillis(timeText, format)
        val calendar = getCalendar(millis)
        // The default lenient Calendar carries an out-of-range day into the next or previous
        // month, so Jan 30 plus 5 days becomes Feb 4 and a negative days value moves backward.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + days
        return format(calendar.timeInMillis, format)
    }

    /**
     * Both years are read in the default zone, so an instant near New Year can land in different
     * years in different zones.
     */
    fun isThisYear(timeText: String, format: String): Boolean {
        if (TextUtils.isEmpty(timeText)) throw NullPointerException("timeText不能为空")
        if (TextUtils.isEmpty(format)) throw NullPointerException("format不能为空")
        val millis = parseMillis(timeText, format)
        val calendar = getCalendar(millis)
        val thisCal = Calendar.getInstance()
        return calendar[Calendar.YEAR] == thisCal[Calendar.YEAR]
    }

    /**
     * @param beforeTime时间戳
     * @return true为今天
     */
    fun isToday(beforeTime: Long): Boolean {
        // Both instants are broken into fields in the default zone, and the result needs their
        // DAY_OF_YEAR values to match.
        val beforeDay = Calendar.getInstance()
        beforeDay.timeInMillis = beforeTime
        val beforeTimeYear = beforeDay[Calendar.YEAR]
        val beforeTimeMonth = beforeDay[Calendar.MONTH]
        val beforeTimeDay = beforeDay[Calendar.DAY_OF_YEAR]
        val nowDay = Calendar.getInstance()
        nowDay.timeInMillis = System.currentTimeMillis()

        val year = nowDay[Calendar.YEAR]
        val month = nowDay[Calendar.MONTH]
        val day = nowDay[Calendar.DAY_OF_YEAR]
        return (beforeTimeYear == year
                || beforeTimeMonth - month == 11 // 跨年，月份差
                ) && beforeTimeDay == day // 判断天
    }

    /**
     * Sunday-first labels indexed 0 to 6, matching Calendar.DAY_OF_WEEK minus one.
     */
    val weekDays = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    /**
     * 获取当前日期是星期几<br></br>
     *
     * @return 当前日期是星期几
     */
    fun getDayWeek(): String {
        // Reads the weekday of the current moment in the default zone; Calendar gives Sunday as 1,
        // so Sunday maps to weekDays[0] and Saturday to weekDays[6].
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        var dayWeek = cal.get(Calendar.DAY_OF_WEEK) - 1 // DAY_OF_WEEK从1(周日)开始，减1作为数组下标
        if (dayWeek < 0) {
            dayWeek = 0
        }
        return weekDays[dayWeek]
    }

    /**
     * 获取字符串日期是星期几<br></br>
     * dateText:日期 格式为:yyyy-MM-dd
     * @return string 星期几
     */
    fun getDayWeek1(dateText: String): String {
        // Parses yyyy-MM-dd as midnight in the default zone and then maps the weekday the same way
        // as getDayWeek.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(dateText)
        val calendar = Calendar.getInstance()
        calendar.time = date
        var dayWeek = calendar[Calendar.DAY_OF_WEEK] - 1
        if (dayWeek < 0) {
            dayWeek = 0
        }
        return weekDays[dayWeek]
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDate(dateStr: String?, format: String?): Long? {
        var date: Date? = null
        try {
            val formatter: DateFormat = SimpleDateFormat(format)
            date = formatter.parse(dateStr)
        } catch (e: Exception) {
        }
        return date?.time
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getYmd2(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("yyyy-MM-dd")
        return sf.format(date)
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getMdhm(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("MM/dd HH:mm")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getMdhms(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("MM/dd HH:mm:ss")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getMdhms2(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("MM:dd HH:mm:ss")
        return sf.format(date)
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getMd(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("MM/dd")
        return sf.format(date)
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getHm(date: Date): String {
        val sf = SimpleDateFormat("HH:mm")
        return sf.format(date)
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getHms2(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("HH:mm:ss")
        return sf.format(date)
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getYmdHms(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getYmdHms2(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sf.format(date)
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getYmdHm(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getHm(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("HH:mm")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getYmdHm2(timestamp: Long): String {
        val date = Date(timestamp)
        // Puts a line break between the date and the time, so the result fills two lines when
        // shown.
        val sf = SimpleDateFormat("yyyy/MM/dd\nHH:mm")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getYmdHm3(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getYmd(timestamp: Long): String {
        val date = Date(timestamp)
        val sf = SimpleDateFormat("yyyy.MM.dd")
        return sf.format(date)
    }

    /**
     * Pads a single digit with a leading zero, so 7 gives "07" while 12 stays "12"; a negative
     * value such as -5 already has two characters and is returned unchanged.
     */
    fun timeSetZero(time: Long): String {
        if (time < 10 && time.toString().length < 2) {
            return "0$time"
        }
        return time.toString()
    }

    /**
     * 时间转换成字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun getDate(time: Long): String {
        val date = Date(time)
        val sf = SimpleDateFormat("yyyy/MM/dd")
        return sf.format(date)
    }

    /**
     * 获取时分秒
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getHms(millis: Long): Array<String> {
        // Splits a duration into hours, minutes and seconds by subtracting the larger units; hours
        // are not wrapped at 24. For 3,725,000 ms: 1 hour, 62 - 60 = 2 minutes, 3725 - 62*60 = 5
        // seconds, giving ["01","02","05"].
        return arrayOf<String>(
            timeSetZero(TimeUnit.MILLISECONDS.toHours(millis)),
            timeSetZero(
                (TimeUnit.MILLISECONDS.toMinutes(millis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)))
            ),
            timeSetZero(
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )
            )
        )
    }

    /**
     * 获取天时分秒
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getHms4(millis: Long): Array<String> {
        // Same as getHms, with a leading day field, and hours reduced by days*24, so 90,061,000 ms
        // gives ["01","01","01","01"].
        return arrayOf<String>(
            timeSetZero(TimeUnit.MILLISECONDS.toDays(millis)),
            timeSetZero(TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.MILLISECONDS.toDays(millis) * 24),
            timeSetZero(
                (TimeUnit.MILLISECONDS.toMinutes(millis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)))
            ),
            timeSetZero(
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )
            )
        )
    }

    /**
     * 获取天时分秒
     */
    fun getDhms(milliseconds: Long): Array<String?> {
        // Like getHms4, but the day count is not padded, so one day reads "1".
        val days = TimeUnit.MILLISECONDS.toDays(milliseconds)
        val hours: Long = (TimeUnit.MILLISECONDS.toHours(milliseconds)
                - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(milliseconds)))
        val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)))
        val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(milliseconds)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)))
        return arrayOf(
            days.toString(),
            timeSetZero(hours),
            timeSetZero(minutes),
            timeSetZero(seconds)
        )
    }

    fun getHms3(millis: Long): String {
        // Works in whole seconds, and hours are not reduced by days, so 3,725,000 ms gives
        // "01:02:05" and 100 hours gives "100:00:00".
        val second = millis / 1000
        val text =
            StringBuilder(
                timeSetZero(second / 3600)
            )
                .append(":")
                .append(timeSetZero(second / 60 % 60))
                .append(":")
                .append(timeSetZero(second % 60))
        return text.toString()
    }

    fun getDhms(milliseconds: Long, dateText: String): String {
        val days = TimeUnit.MILLISECONDS.toDays(milliseconds)
        val hours: Long = (TimeUnit.MILLISECONDS.toHours(milliseconds)
                - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(milliseconds)))
        val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)))
        val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(milliseconds)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)))
        val text = StringBuilder()
        // The day part and its caller-supplied suffix appear only when at least one full day is
        // present; 90,061,000 ms gives "1" + dateText + "01:01:01".
        if (days != 0L) {
            text.append(days.toString() + dateText)
        }
        text.append(timeSetZero(hours) + ":").append(timeSetZero(minutes) + ":")
            .append(
                timeSetZero(seconds)
            )
        return text.toString()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun getDaysBefore(day: Int): Long {
        // Returns local midnight at the start of the day `day` days back, so 0 gives the start of
        // today and a negative value moves forward.
        val calendar = Calendar.getInstance()

        // 减去day天
        calendar.add(Calendar.DAY_OF_MONTH, -day)

        // 设置时间为0点
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }

    fun getEndOfToday(): Long {
        // Returns the last millisecond of the current local day, which pairs with getDaysBefore(0)
        // to bound today inclusively.
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)

        return calendar.timeInMillis
    }


    /**
     * Returns the start of the given yyyy/MM/dd day in the default zone; parse throws
     * ParseException on text that does not match.
     */
    fun getMillisOfMidnight(dateString: String): Long {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()

        // Parse the given date string
        val date = dateFormat.parse(dateString)!!
        calendar.time = date

        // Set the time to midnight (00:00:00.000)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // Get the milliseconds value
        return calendar.timeInMillis
    }

    /**
     * Uses the same yyyy/MM/dd pattern as getDate and getMillisOfMidnight, so its output can be
     * fed back into those parsers.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getBeforeDay(days: Int): String {
        val currentDate = LocalDate.now()
        val pastDate = currentDate.minus(days.toLong(), ChronoUnit.DAYS)
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        return pastDate.format(formatter)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun checkToday(dateString: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        val date = LocalDate.parse(dateString, formatter)
        val today = LocalDate.now()

        return date.isEqual(today)
    }

    /**
     * Returns the unsigned number of whole days between two yyyy/MM/dd strings, so argument order
     * does not matter; 2024/02/28 and 2024/03/01 give 2 because 2024 has Feb 29.
     */
    fun calculateDateDifference(dateStr1: String, dateStr2: String): Int {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        // Read as UTC, so a daylight-saving change between the dates leaves whole days.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date1 = dateFormat.parse(dateStr1)
        val date2 = dateFormat.parse(dateStr2)

        // The Calendars' default zone does not change timeInMillis, so the UTC reading above still
        // holds.
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2

        // 计算两个日期之间的天数差（跨年也按实际天数）
        return abs((calendar2.timeInMillis - calendar1.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Same result as calculateDateDifference, computed directly from the parsed Date values.
     */
    fun calculateDateDifference2(dateStr1: String, dateStr2: String): Int {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        // Read as UTC, so a daylight-saving change between the dates leaves whole days.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date1 = dateFormat.parse(dateStr1)
        val date2 = dateFormat.parse(dateStr2)

        // 计算两个日期之间的毫秒数差
        val diffInMillis = abs(date2.time - date1.time)

        // 将毫秒数差转换为天数
        return (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun isoStringToTimestamp(isoString: String): Long {
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        df.setTimeZone(TimeZone.getTimeZone("UTC"))
        val date = df.parse(isoString)
        return date.getTime()
    }

    fun formatTimestampToDate(timestamp: Long): String {
        // Treats the input as seconds, so a value already in milliseconds would be multiplied
        // again.
        val date = Date(timestamp * 1000)
        val sdf =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Values below 10^12, which have at most 12 digits, are taken as seconds and scaled;
     * 1,700,000,000 becomes 1,700,000,000,000 ms, while a 13-digit value is used as it is.
     */
    fun formatTimestampToDate2(timestamp: Long): String {
        // 判断时间戳是否为秒级（长度小于13位，即小于1000000000000）
        val millisecondTimestamp = if (timestamp < 1000000000000L) {
            timestamp * 1000 // 将秒级时间戳转换为毫秒级
        } else {
            timestamp // 已经是毫秒级
        }

        val date = Date(millisecondTimestamp)
        val sdf = SimpleDateFormat("MM/dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Same seconds-or-milliseconds rule as formatTimestampToDate2, with the year in the output.
     */
    fun formatTimestampToDate3(timestamp: Long): String {
        // 判断时间戳是否为秒级（长度小于13位，即小于1000000000000）
        val millisecondTimestamp = if (timestamp < 1000000000000L) {
            timestamp * 1000 // 将秒级时间戳转换为毫秒级
        } else {
            timestamp // 已经是毫秒级
        }

        val date = Date(millisecondTimestamp)
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getTime(timeString: String): Long {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        originalFormat.timeZone = TimeZone.getTimeZone("UTC")

        val date = originalFormat.parse(timeString)

        return date.time
    }

    @SuppressLint("SimpleDateFormat")
    fun formatUtcToLocal(utcTime: String): String {
        return try {
            // 显式声明时区转换
            val withOffset = utcTime.replace("Z", "+0000")

            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(withOffset)

            // 转换为本地时区
            val outputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").apply {
                // The parsed Date is an absolute instant, so printing it with the default zone
                // gives local wall-clock time.
                timeZone = TimeZone.getDefault()
            }
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun stringToTimestamp(timeStr: String): Long {
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault() // 使用设备本地时区
        return try {
            formatter.parse(timeStr)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * True only for instants in the last 24 hours, from just after now minus 86,400,000 ms up to
     * and including now; future times and values of 0 or below give false.
     */
    fun isIn24Hours(targetMs: Long): Boolean {
        if (targetMs <= 0L) return false

        val currentMs = System.currentTimeMillis()
        val twentyFourHoursMs = 24 * 60 * 60 * 1000L
        return targetMs <= currentMs && targetMs > (currentMs - twentyFourHoursMs)
    }
}
