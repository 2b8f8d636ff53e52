/*
 * Checks that LivestreamHistoryHelper keeps one highlight list per stream id and returns the very
 * list that was saved. A second save replaces only that id's list, and clear forgets everything.
 * The helper is reached without an instance, so its state is shared across tests, and tearDown
 * clears it after each one.
 */
package com.talvafen.panther.sdk.feature.livestream

import com.talvafen.commons.api.pojo.response.timeline.DisplayHighlight
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LivestreamHistoryHelperTest {
    @After
    fun tearDown() = LivestreamHistoryHelper.clear()

    @Test
    fun keepsEachStreamsHistory() {
        val first = arrayListOf(DisplayHighlight())
        val second = arrayListOf(DisplayHighlight(), DisplayHighlight())
        val replacement = arrayListOf(DisplayHighlight())

        LivestreamHistoryHelper.saveLivestreamHistory(1, first)
        LivestreamHistoryHelper.saveLivestreamHistory(2, second)
        // assertSame checks identity, so the saved list itself is returned rather than a copy.
        assertSame(first, LivestreamHistoryHelper.getLivestreamHistoryCache(1))
        assertSame(second, LivestreamHistoryHelper.getLivestreamHistoryCache(2))

        LivestreamHistoryHelper.saveLivestreamHistory(1, replacement)
        assertSame(replacement, LivestreamHistoryHelper.getLivestreamHistoryCache(1))
        assertSame(second, LivestreamHistoryHelper.getLivestreamHistoryCache(2))

        LivestreamHistoryHelper.clear()
        // After clear, each id reads back as null rather than an empty list.
        assertNull(LivestreamHistoryHelper.getLivestreamHistoryCache(1))
        assertNull(LivestreamHistoryHelper.getLivestreamHistoryCache(2))
    }
}
