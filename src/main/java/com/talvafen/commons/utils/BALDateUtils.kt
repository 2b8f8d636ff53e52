/*
 * Converts between ISO instant strings, pattern-formatted text and epoch milliseconds, and turns
 * durations and ages into localized plural text from the library's resources. The text builders
 * show only the largest non-zero unit. timeStrBetween parses an instant with toMillis and measures
 * it against the clock through the daysBetween, hoursBetween and minutesBetween helpers. Parse
 * failures mostly become 0, empty text or null, but the format-argument toMillisStr passes
 * ParseException on. No state is kept between calls.
 */
package com.talvafen.commons.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.talvafen.commons.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Instant
import timber.log.Timber

object BALDateUtils {
    /**
     * SimpleDateFormat reads S as milliseconds, so seven S letters give the millisecond value
     * zero-padded to seven digits: 123 ms formats as 0000123.
     */
    const val DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS"

    fun convertSecondsToText(context: Context, seconds: Int): String {
        // Whole minutes, hours and days contained in the given seconds
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        // The units are cumulative totals, not remainders, and only the largest non-zero one is
        // shown. For example, 90000 s gives 1500 minutes, 25 hours and 1 day, so the one-day
        // plural is returned. Anything under 60 s falls through to the plain seconds string.
        return when {
            (days > 0) -> context.resources.getQuantityString(
                R.plurals.bal_days_num, days, days
            )
            (hours > 0) -> context.resources.getQuantityString(
                R.plurals.bal_hours_num, hours, hours
            )
            (minutes > 0) -> context.resources.getQuantityString(
                R.plurals.bal_minutes_num, minutes, minutes
            )
            else -> context.getString(R.string.bal_seconds_num, seconds)
        }
    }

    fun convertRemainingToText(context: Context, millis: Long): String {
        // Unlike convertSecondsToText, each unit below days is a remainder, but still only the
        // largest non-zero one is returned. For example, 3,723,000 ms gives 3 s, 2 min, 1 h and 0
        // days, so it reads as one hour. Zero or negative input leaves every part at or below 0,
        // and the result is empty text.
        val seconds: Long = (millis / 1000).rem(60)
        val minutes = (millis / (1000 * 60)).rem(60)
        val hours = (millis / (1000 * 60 * 60)).rem(24)
        val days = (millis / (1000 * 60 * 60 * 24))

        return when {
            (days > 0) -> context.resources.getQuantityString(
                R.plurals.bal_days_left, days.toInt(), days
            )
            (hours > 0) -> context.resources.getQuantityString(
                R.plurals.bal_hours_left, hours.toInt(), hours
            )
            (minutes > 0) -> context.resources.getQuantityString(
                R.plurals.bal_minutes_left, minutes.toInt(), minutes
            )
            (seconds > 0) -> context.getString(R.string.bal_seconds_left, seconds)
            else -> ""
        }
    }

    fun timeStrBetween(context: Context, date: String?): String {
        if (date == null || date.isEmpty()) return ""

        val startTimestamp = toMillis(date)

        val daysBetween: Int = daysBetween(System.currentTimeMillis(), startTimestamp)
        // Ages over 365 days use 365-day years, over 30 days use 30-day months and over 7 days use
        // weeks, each by truncating division. So 400 days reads as 1 year, 45 days as 1 month and
        // 10 days as 1 week.
        return if (daysBetween > 0) {
            if (daysBetween > 365) {
                val years = daysBetween / 365
                context.resources.getQuantityString(R.plurals.bal_years_ago, years, years)
            } else if (daysBetween > 30) {
                val months = daysBetween / 30
                context.resources.getQuantityString(R.plurals.bal_months_ago, months, months)
            } else if (daysBetween > 7) {
                val weeks = daysBetween / 7
                context.resources.getQuantityString(R.plurals.bal_weeks_ago, weeks, weeks)
            } else {
                context.resources.getQuantityString(R.plurals.bal_days_ago, daysBetween, daysBetween)
            }
        } else {
            // Under one day the age drops to hours, then to minutes. A future date gives negative
            // counts and ends in the same published text as an age of one minute or less, because
            // minutes must exceed 1.
            val hoursBetween: Int = hoursBetween(System.currentTimeMillis(), startTimestamp)
            if (hoursBetween > 0) {
                context.resources.getQuantityString(
                    R.plurals.bal_hours_ago, hoursBetween, hoursBetween
                )
            } else {
                val minutesBetween: Int = minutesBetween(System.currentTimeMillis(), startTimestamp)
                if (minutesBetween > 1) {
                    context.getString(R.string.bal_minutes_ago, minutesBetween)
                } else {
                    context.getString(R.string.news_published)
                }
            }
        }
    }

    /**
     * Integer division truncates toward zero, so 47 hours gives 1 day, and a start after the end
     * gives a zero or negative count. The sibling helpers follow the same rule in their own unit.
     */
    fun daysBetween(endTimestamp: Long, startTimestamp: Long): Int {
        return ((endTimestamp - startTimestamp) / (1000 * 60 * 60 * 24)).toInt()
    }

    fun minutesBetween(endTimestamp: Long, startTimestamp: Long): Int {
        return ((endTimestamp - startTimestamp) / (1000 * 60)).toInt()
    }

    fun hoursBetween(endTimestamp: Long, startTimestamp: Long): Int {
        return ((endTimestamp - startTimestamp) / (1000 * 60 * 60)).toInt()
    }

    fun secondsBetween(endTimestamp: Long, startTimestamp: Long): Int {
        return ((endTimestamp - startTimestamp) / 1000).toInt()
    }

    fun timeRemaining(date: String?): Long {
        return if (date != null && date.isNotEmpty()) {
            val endTimestamp = toMillis(date)
            endTimestamp - System.currentTimeMillis()
        } else {
            return 0
        }
    }

    /**
     * Clamps to 0 once the timestamp has passed, whereas timeRemaining returns negative values.
     */
    fun secondsRemaining(timestamp: Long): Long {
        val diff = timestamp - System.currentTimeMillis()
        return if (diff > 0) diff / 1000 else 0
    }

    /**
     * Expects an ISO-8601 instant as read by Joda's Instant.parse; null input or any parse failure
     * yields 0.
     */
    fun toMillis(date: String?): Long {
        var millis = 0L
        try {
            millis = Instant.parse(date).millis
        } catch (ex: Exception) {
        }
        return millis
    }

    fun toMillisStr(dateValue: String?): String {
        try {
            if (dateValue != null && dateValue.isNotEmpty()) {
                // A non-empty value that fails to parse still returns "0" here, because toMillis
                // already swallows the error.
                return toMillis(dateValue).toString()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return "0"
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun toMillisStr(dateValue: String?, format: String): String {
        // Parses in the default time zone and locale. A null value returns empty text, but an
        // unparseable one throws ParseException to the caller.
        val sdf = SimpleDateFormat(format)
        dateValue?.let {
            val parsedDate = sdf.parse(it)
            return parsedDate?.time.toString()
        }
        return ""
    }

    fun toSeconds(millis: Long): Long {
        return millis / 1000
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun currentDate(format: String = DATE_FORMAT_ISO): String {
        val date = Date(currentTimeMillis())
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(date)
    }

    fun daysBetween(timestamp: String): Int {
        var days = 0
        try {
            val start = DateTime(timestamp)
            // Counts whole days from the parsed start to the current UTC time. A future start
            // gives a negative count, and an unparseable string gives 0.
            val now = DateTime(DateTimeZone.UTC)
            days = Days.daysBetween(start, now).days
        } catch (ex: Exception) {
        }
        return days
    }

    @SuppressLint("SimpleDateFormat")
    fun parseMillis2Date(millis: Long, dateFormat: String): String? {
        return try {
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis)
            return simpleDateFormat.format(calendar.getTime())
        } catch (ex: Exception) {
            ""
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDateTo(inputPattern: String, outputPattern: String, time: String): String? {
        val inputSdf = SimpleDateFormat(inputPattern)
        val outputSdf = SimpleDateFormat(outputPattern)
        try {
            val date = inputSdf.parse(time)
            date?.let {
                return outputSdf.format(it)
            }
            return null
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    fun utcToCurrentZone(dateValue: String?, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return try {
            // One formatter serves both steps: the text is read as UTC, then its zone is switched
            // to the device default before formatting. For example, a device at UTC+2 turns
            // 10:00:00 into 12:00:00. Null input is parsed as empty text, which throws and makes
            // the method return empty text.
            val dateFormatter = SimpleDateFormat(format, Locale.ENGLISH)
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormatter.parse(dateValue ?: "")
            dateFormatter.timeZone = TimeZone.getDefault()
            return date?.let { dateFormatter.format(it) } ?: ""
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    @Deprecated("Using DateUtils to format based on user local")
    @RequiresApi(Build.VERSION_CODES.O)
    fun setStartContestDateTimeInFuture(dateValue: String?): String {
        // An unparseable value becomes 0 ms and so formats as the epoch in the system zone; the
        // result always starts with a space.
        val millis = toMillis(dateValue)
        val date = Date(millis)
        val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)
        val dateTime = ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
        return " ${dateTime.format(formatter)}"
    }
}
