/*
 * Room converters that store a TrackType column as Gson JSON text and parse it back the same way.
 */
package com.talvafen.commons.db

import androidx.room.TypeConverter

import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem.TrackType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TrackTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String) : TrackType? {
            val type = object : TypeToken<TrackType>() { }.type
            return Gson().fromJson<TrackType>(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toJson(value: TrackType?): String {
            val type = object : TypeToken<TrackType>() { }.type
            return Gson().toJson(value, type)
        }
    }


}
