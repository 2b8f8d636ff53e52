/*
 * Defines the Room table "TimeLine", keyed by the id the server sends, and also serves as the Gson
 * model for the same JSON. Constructor properties and the un-ignored body lists are all Room
 * columns. Fields marked both @Ignore and @Transient are neither stored by Room nor read or
 * written by Gson or Java serialization.
 */
package com.talvafen.commons.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.talvafen.commons.api.pojo.response.timeline.Article
import com.talvafen.commons.api.pojo.response.timeline.Config
import com.talvafen.commons.api.pojo.response.timeline.DisplayHighlight
import com.talvafen.commons.api.pojo.response.timeline.Highlight
import com.talvafen.commons.api.pojo.response.timeline.LiveStream
import com.talvafen.commons.api.pojo.response.timeline.PDF
import com.talvafen.commons.api.pojo.response.timeline.Person
import com.talvafen.commons.api.pojo.response.timeline.PlayList
import com.talvafen.commons.api.pojo.response.timeline.Section
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.Transient

@Entity(tableName = "TimeLine")
data class TimeLine(
    @SerializedName("id") @PrimaryKey(autoGenerate = false) val id: Int,

    @SerializedName("name") val name: String,

    @SerializedName("playlists") val playlists: List<PlayList>,

    @SerializedName("config") val config: Config?,

    ) : Serializable {
    /**
     * These display lists hold derived data, so each copy loaded from the database, or rebuilt
     * from a Serializable stream, starts without it.
     */
    @Ignore
    @Transient
    var displayAlbums: ArrayList<Album> = arrayListOf()
    @Ignore
    @Transient
    var displayMain: ArrayList<DisplayHighlight> = arrayListOf()
    @Ignore
    @Transient
    var displayHighlights: ArrayList<DisplayHighlight> = arrayListOf()
    @Ignore
    @Transient
    var displayLegal: ArrayList<DisplayHighlight> = arrayListOf()

    @SerializedName("highlight_items")
    var highlight_items: List<Highlight>? = arrayListOf()

    @SerializedName("articles")
    var articles: List<Article>? = arrayListOf()

    @SerializedName("pdfs")
    var pdfs: List<PDF>? = arrayListOf()

    @SerializedName("persons")
    var persons: List<Person>? = arrayListOf()

    /**
     * Unlike persons, detailPersons is kept out of storage and serialization.
     */
    @Ignore
    @Transient
    var detailPersons: List<Person>? = arrayListOf()

    @SerializedName("sections")
    var sections: List<Section>? = arrayListOf()

    /**
     * Although deprecated, live_streams is still parsed and stored as a column.
     */
    @SerializedName("live_streams")
    @Deprecated("Livestreams are in 'playlists' value")
    var live_streams: List<LiveStream>? = arrayListOf()
}
