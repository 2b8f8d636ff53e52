/*
 * Pins the texts and numbers BALDateUtils gives for durations, elapsed time and date conversion.
 * It runs under Robolectric so that string resources resolve through the context. setUp makes UTC
 * the default zone, and tearDown restores the zone saved at construction, since several results
 * depend on it. One test switches to GMT+02:00 itself.
 */
package com.talvafen.commons.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.joda.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BALDateUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Saved when the test instance is built, before setUp changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    /**
     * Builds an ISO instant that many milliseconds before now and asks for its elapsed-time text.
     */
    private fun agoText(millis: Long) =
        BALDateUtils.timeStrBetween(context, Instant(System.currentTimeMillis() - millis).toString())

    @Test
    fun durationsShowTheLargestUnit() {
        // 90,000 s is 25 hours, shown as 1 day, and 119 s shows as 1 minute, so values are rounded
        // down to the largest whole unit. Below a minute the plain seconds are shown.
        assertEquals("1 day", BALDateUtils.convertSecondsToText(context, 90_000))
        assertEquals("2 hours", BALDateUtils.convertSecondsToText(context, 7_200))
        assertEquals("1 minute", BALDateUtils.convertSecondsToText(context, 119))
        assertEquals("30 s", BALDateUtils.convertSecondsToText(context, 30))

        // Remaining values are in milliseconds: 90,061,000 ms is just over 25 hours, shown as 1
        // day left. 999 ms is under a second and gives empty text.
        assertEquals("1 day left", BALDateUtils.convertRemainingToText(context, 90_061_000))
        assertEquals("2 hours left", BALDateUtils.convertRemainingToText(context, 7_261_000))
        assertEquals("3 minutes left", BALDateUtils.convertRemainingToText(context, 180_500))
        assertEquals("5 s left", BALDateUtils.convertRemainingToText(context, 5_000))
        assertEquals("", BALDateUtils.convertRemainingToText(context, 999))
    }

    @Test
    fun timeAgoTexts() {
        val minute = 60_000L
        val day = 24 * 60 * minute
        // 400 days gives 1 year, 45 days gives 1 month and 10 days gives 1 week, each rounded down
        // to the largest whole unit.
        assertEquals("1 year ago", agoText(400 * day))
        assertEquals("1 month ago", agoText(45 * day))
        assertEquals("1 week ago", agoText(10 * day))
        assertEquals("3 days ago", agoText(3 * day + minute))
        assertEquals("5 hours ago", agoText(5 * 60 * minute + minute))
        assertEquals("10 minutes ago", agoText(10 * minute + 1_000))
        // Thirty seconds is under a minute and gives the fixed text Just published. Null and empty
        // input give empty text.
        assertEquals("Just published", agoText(30_000))
        assertEquals("", BALDateUtils.timeStrBetween(context, null))
        assertEquals("", BALDateUtils.timeStrBetween(context, ""))
    }

    @Test
    fun conversions() {
        val text = "2024-03-05T10:15:30Z"
        // 2024-03-05T10:15:30Z is 1,709,633,730 s after the epoch. Text that cannot be parsed
        // gives 0 rather than an error.
        assertEquals(1_709_633_730_000L, BALDateUtils.toMillis(text))
        assertEquals(0L, BALDateUtils.toMillis("soon"))
        assertEquals("1709633730000", BALDateUtils.toMillisStr(text))
        assertEquals("0", BALDateUtils.toMillisStr("soon"))
        assertEquals("0", BALDateUtils.toMillisStr(null))
        // With a pattern, the date is read at midnight in the default zone, UTC here, giving
        // 1,709,596,800,000 ms, which is 36,930 s before the instant above. Unparseable text then
        // throws ParseException instead of giving 0.
        assertEquals("1709596800000", BALDateUtils.toMillisStr("05/03/2024", "dd/MM/yyyy"))
        assertThrows(ParseException::class.java) { BALDateUtils.toMillisStr("soon", "dd/MM/yyyy") }

        val inAnHour = Instant(System.currentTimeMillis() + 3_600_000).toString()
        // An instant an hour ahead leaves at most 3,600,000 ms, less whatever time passed before
        // the call.
        assertTrue(BALDateUtils.timeRemaining(inAnHour) in 3_500_000..3_600_000)
        assertEquals(0L, BALDateUtils.timeRemaining(null))
        // 60.5 s ahead gives 59 or 60 whole seconds, and a past time gives 0 rather than a
        // negative number.
        assertTrue(BALDateUtils.secondsRemaining(System.currentTimeMillis() + 60_500) in 59..60)
        assertEquals(0L, BALDateUtils.secondsRemaining(System.currentTimeMillis() - 1_000))
        // Three days and one minute ago counts as 3 whole days, while unparseable text gives 0.
        assertEquals(3, BALDateUtils.daysBetween(Instant(System.currentTimeMillis() - 3 * 86_400_000L - 60_000).toString()))
        assertEquals(0, BALDateUtils.daysBetween("soon"))

        // Millisecond 0 is the epoch, written in the UTC default zone.
        assertEquals("1970-01-01 00:00", BALDateUtils.parseMillis2Date(0L, "yyyy-MM-dd HH:mm"))
        assertEquals("05/03/2024", BALDateUtils.parseDateTo("yyyy-MM-dd", "dd/MM/yyyy", "2024-03-05"))
        assertNull(BALDateUtils.parseDateTo("yyyy-MM-dd", "dd/MM/yyyy", "soon"))

        // The contest start text holds the date spelled out and the time of day, here in UTC.
        val contestStart = BALDateUtils.setStartContestDateTimeInFuture("2030-01-02T10:15:00Z")
        assertTrue(contestStart, contestStart.contains("January 2, 2030") && contestStart.contains("10:15:00"))

        // The zone is changed after setUp, and tearDown still restores the saved one.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        // The input is read as UTC and written in the default zone, two hours ahead.
        assertEquals("2024-03-05 12:00:00", BALDateUtils.utcToCurrentZone("2024-03-05 10:00:00"))

        // currentDate is written in DATE_FORMAT_ISO and parsed back with that same pattern, so it
        // must fall within 5 seconds of now.
        val now = SimpleDateFormat(BALDateUtils.DATE_FORMAT_ISO).parse(BALDateUtils.currentDate())!!.time
        assertTrue(Math.abs(System.currentTimeMillis() - now) < 5_000)
    }
}
