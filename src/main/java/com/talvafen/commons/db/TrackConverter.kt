/*
 * Room converters that store a List<TrackListItem> column as JSON text and read it back through
 * Gson.
 */
package com.talvafen.commons.db

import androidx.room.TypeConverter

import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TrackConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String) : List<TrackListItem>? {
            // The anonymous TypeToken subclass keeps the List<TrackListItem> element type at
            // runtime, so Gson builds TrackListItem objects rather than generic maps.
            val type = object : TypeToken<List<TrackListItem>>() { }.type
            return Gson().fromJson<List<TrackListItem>>(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toJson(value: List<TrackListItem>): String {
            val type = object : TypeToken<List<TrackListItem>>() { }.type
            return Gson().toJson(value, type)
        }
    }
}
