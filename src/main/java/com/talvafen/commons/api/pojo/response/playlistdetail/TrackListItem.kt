package com.talvafen.commons.api.pojo.response.playlistdetail

/**
 * A track of a playlist, as the API sends it and the track converters store it as Gson JSON text.
 * The duration is in milliseconds.
 */
data class TrackListItem(
    val id: Int? = null,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val albumId: Int = 0,
    val albumName: String? = null,
    val mode: String? = null,
    val cover_image_url: String? = null,
    val jingle: Boolean = false,
    val duration: Long = 0
) {
    enum class TrackType {
        SONG
    }
}
