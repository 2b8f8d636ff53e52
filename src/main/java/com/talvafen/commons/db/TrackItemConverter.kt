/*
 * Room converters that store a single TrackListItem column as JSON text and parse it back with
 * Gson.
 */
package com.talvafen.commons.db

import androidx.room.TypeConverter

import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TrackItemConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String) : TrackListItem? {
            val type = object : TypeToken<TrackListItem>() { }.type
            return Gson().fromJson<TrackListItem>(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toJson(value: TrackListItem?): String {
            val type = object : TypeToken<TrackListItem>() { }.type
            return Gson().toJson(value, type)
        }
    }
}
