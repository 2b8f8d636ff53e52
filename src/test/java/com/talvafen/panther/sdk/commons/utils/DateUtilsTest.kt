/*
 * Checks DateUtils formatting and parsing with the default locale set to US and the zone set to
 * UTC. Both are restored after each test, since every output depends on them. The date texts carry
 * six fractional digits and an offset, and results are shown in the default zone. Text that cannot
 * be parsed gives empty text or null rather than an exception.
 */
package com.talvafen.panther.sdk.commons.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DateUtilsTest {
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    @Test
    fun formatsDatesAndTimesInTheUserLocale() {
        val text = "2024-03-05T10:15:30.123456+02:00"

        assertEquals("Mar 5, 2024", DateUtils.formatDateByUserLocale(text))
        // Millisecond 1,709,633,730,000 is 2024-03-05T10:15:30Z, so the Date overload gives the
        // same day.
        assertEquals("Mar 5, 2024", DateUtils.formatDateByUserLocale(Date(1_709_633_730_000L)))
        assertEquals("Jan 1, 1970", DateUtils.formatDateFromMillis(0L))
        // Shown at the device's wall clock (UTC here), not at the offset of the text.
        val dateTime = DateUtils.formatDateTimeByUserLocale(text)
        // 10:15 at +02:00 is 8:15 in UTC, the hour both checks look for.
        assertTrue(dateTime, dateTime.startsWith("March 5, 2024") && dateTime.contains("8:15"))
        val time = DateUtils.formatTimeByUserLocale(text)
        assertTrue(time, time.startsWith("8:15") && time.endsWith("AM"))
        // The US medium date pattern, which matches the Mar 5, 2024 text above.
        assertEquals("MMM d, y", DateUtils.getDatePatternByUserLocale())
    }

    @Test
    fun textThatCannotBeParsedGivesEmptyText() {
        assertEquals("", DateUtils.formatDateByUserLocale(""))
        // Three fractional digits where the default pattern wants six.
        assertEquals("", DateUtils.formatDateByUserLocale("2024-03-05T10:15:30.123Z"))
        assertEquals("", DateUtils.formatDateTimeByUserLocale("yesterday"))
        assertEquals("", DateUtils.formatTimeByUserLocale("noon"))
        // A null Date also gives empty text.
        assertEquals("", DateUtils.formatDateByUserLocale(null as Date?))
    }

    @Test
    fun readsACalendarFromText() {
        val calendar = DateUtils.getCalendarInstanceFromDateString("05 March 2024", "dd MMMM yyyy")!!

        assertEquals(2024, calendar.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH))
        assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH))
        // Text that does not match the pattern gives null rather than an exception.
        assertNull(DateUtils.getCalendarInstanceFromDateString("March", "dd/MM/yyyy"))
    }
}
