/*
 * Caches highlight lists in memory per stream id for the whole process; saving overwrites any
 * earlier list for that id, lookup returns null when none was saved, and clear drops every entry.
 */
package com.talvafen.panther.sdk.feature.livestream

import com.talvafen.commons.api.pojo.response.timeline.DisplayHighlight

import java.util.ArrayList
import java.util.HashMap

object LivestreamHistoryHelper {
    @JvmField
    val historyByStreamId = HashMap<Int, ArrayList<DisplayHighlight>>()

    fun saveLivestreamHistory(id: Int, history: ArrayList<DisplayHighlight>) {
        historyByStreamId[id] = history
    }

    fun getLivestreamHistoryCache(id: Int): ArrayList<DisplayHighlight>? {
        return historyByStreamId[id]
    }

    fun clear() {
        historyByStreamId.clear()
    }
}
