/*
 * Round-trips tracks through three Gson-text converters: one for a list of TrackListItem, one for
 * a single item and one for a TrackType. Each test checks that text written by toJson reads back
 * as an equal value. The item and type converters write null as the text null. For all three,
 * fromJson returns null for both that text and the empty string.
 */
package com.talvafen.commons.db

import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem.TrackType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrackConvertersTest {
    private val song = TrackListItem(
        id = 7, title = "Song", artist = "Artist", album = "Album", albumId = 3,
        albumName = "Mix", mode = "playlist", cover_image_url = "https://img.test/7.png",
        jingle = false, duration = 215_000L
    )
    /**
     * A jingle with the optional text fields left null checks that null fields survive the round
     * trip.
     */
    private val jingle = TrackListItem(id = 8, title = "Jingle", albumId = 3, jingle = true, duration = 5_000L)

    @Test
    fun trackListGoesToJsonAndBack() {
        val json = TrackConverter.toJson(listOf(song, jingle))

        // Data-class equality compares every constructor field, so each field and the list order
        // must come back unchanged.
        assertEquals(listOf(song, jingle), TrackConverter.fromJson(json))
        assertNull(TrackConverter.fromJson(""))
        assertNull(TrackConverter.fromJson("null"))
    }

    @Test
    fun trackGoesToJsonAndBack() {
        assertEquals(song, TrackItemConverter.fromJson(TrackItemConverter.toJson(song)))
        assertEquals("null", TrackItemConverter.toJson(null))
        assertNull(TrackItemConverter.fromJson("null"))
        assertNull(TrackItemConverter.fromJson(""))
    }

    @Test
    fun trackTypeGoesToJsonAndBack() {
        assertEquals(TrackType.SONG, TrackTypeConverter.fromJson(TrackTypeConverter.toJson(TrackType.SONG)))
        assertEquals("null", TrackTypeConverter.toJson(null))
        assertNull(TrackTypeConverter.fromJson("null"))
        assertNull(TrackTypeConverter.fromJson(""))
    }
}
