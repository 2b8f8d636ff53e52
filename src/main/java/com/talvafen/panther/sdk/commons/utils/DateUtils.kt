/*
 * Turns date strings, Date objects and epoch millis into text in the device's locale and time
 * zone, using ThreeTenBP formatters. Public methods parse with a pattern (DEFAULT_DATE_PATTERN
 * unless one is given) into a LocalDate or ZonedDateTime, and private nullable extensions format
 * the result. Parse and format failures are caught by runCatching and come back as an empty string
 * instead of an exception. getCalendarInstanceFromDateString uses java.text parsing instead and
 * returns null on failure.
 */
package com.talvafen.panther.sdk.commons.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

object DateUtils {
    /**
     * Expects six fractional-second digits and an ISO offset such as +02:00 or Z.
     */
    const val DEFAULT_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX"

    fun formatDateByUserLocale(
        dateStr: String,
        inputPattern: String = DEFAULT_DATE_PATTERN
    ): String {
        // Empty input returns early; other unparsable text still ends as "" through the null
        // LocalDate.
        if (dateStr.isEmpty()) return ""
        return parseLocalDate(dateStr, inputPattern).formatDateLocalized()
    }

    fun formatDateByUserLocale(date: Date?): String {
        // A null Date makes the receiver null, which formatDateLocalized turns into "".
        return date?.toLocalDate().formatDateLocalized()
    }

    fun formatDateFromMillis(millis: Long): String {
        return runCatching {
            // Millis are read in the system default zone, so the same value can fall on different
            // days on different devices.
            Instant.ofEpochMilli(millis)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .formatDateLocalized()
        }.getOrDefault("")
    }

    fun formatDateTimeByUserLocale(
        dateStr: String,
        inputPattern: String = DEFAULT_DATE_PATTERN
    ): String {
        // No empty check is needed: empty or malformed text fails in parseZonedDateTime and yields
        // "".
        return parseZonedDateTime(dateStr, inputPattern).formatDateTimeLocalized()
    }

    fun formatTimeByUserLocale(
        dateStr: String,
        inputPattern: String = DEFAULT_DATE_PATTERN
    ): String {
        return parseZonedDateTime(dateStr, inputPattern).formatTimeLocalized()
    }

    fun getDatePatternByUserLocale(): String {
        // Gives the default locale's MEDIUM date pattern, the same style name the date formatting
        // here uses.
        return (DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat)
            .toPattern()
    }

    fun getCalendarInstanceFromDateString(dateString: String, dateFormat: String): Calendar? {
        return try {
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            val convertedDate = sdf.parse(dateString)
            // If parse returns null, the Calendar keeps the current time; a ParseException instead
            // lands in the catch and gives null.
            Calendar.getInstance().apply {
                convertedDate?.let { time = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun parseLocalDate(dateStr: String, inputPattern: String): LocalDate? {
        return runCatching {
            val formatter = DateTimeFormatter.ofPattern(inputPattern)
            LocalDate.parse(dateStr, formatter)
        }.getOrNull()
    }

    /**
     * The offset in the text fixes the instant, which is then moved to the device zone, so times
     * show as local wall-clock time.
     */
    private fun parseZonedDateTime(dateStr: String, inputPattern: String): ZonedDateTime? {
        return runCatching {
            val formatter = DateTimeFormatter.ofPattern(inputPattern)
            ZonedDateTime.parse(dateStr, formatter)
                .withZoneSameInstant(ZoneId.of(TimeZone.getDefault().id))
        }.getOrNull()
    }

    /**
     * Null receivers and formatting errors both produce "".
     */
    private fun LocalDate?.formatDateLocalized(): String {
        return runCatching {
            this?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        }.getOrNull() ?: ""
    }

    private fun ZonedDateTime?.formatTimeLocalized(): String {
        return runCatching {
            this?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
        }.getOrNull() ?: ""
    }

    private fun ZonedDateTime?.formatDateTimeLocalized(): String {
        return runCatching {
            this?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT))
        }.getOrNull() ?: ""
    }

    /**
     * Reads the Date's instant in the system default zone; the Date overload of
     * formatDateByUserLocale relies on it.
     */
    fun Date.toLocalDate(): LocalDate? {
        return DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDate()
    }
}
