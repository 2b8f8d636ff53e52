/*
 * Keeps offline-download bookkeeping in two places: a JSON map from album id to OfflineData,
 * stored in shared preferences under offlineMapKey, and OfflineContent rows in the database
 * reached through PantherDb. Every map change follows the same read-modify-write path: the whole
 * map is parsed with Gson, one entry is added, replaced or removed, and the whole map is written
 * back with apply. buildOfflinePlaylist, savePodcast and deletePodcast all end in
 * saveOfflineAlbum, while cleanOfflineDataIfNeeded expires entries in the background and removes
 * their downloads. The database helpers and setupOfflineContentButton work only on OfflineContent
 * rows and never touch the map.
 */
package com.talvafen.panther.sdk.feature.offline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.talvafen.commons.db.Album
import com.talvafen.commons.db.OfflineContent
import com.talvafen.commons.db.PantherDb
import com.talvafen.commons.extensions.memoryTreatment
import com.talvafen.commons.ui.widget.BALEmptyView
import com.talvafen.commons.utils.BALConstants
import com.talvafen.commons.utils.BALDateUtils
import com.talvafen.panther.sdk.BALPlayer
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.extensions.toDp
import com.talvafen.panther.sdk.feature.player.miniplayer.BALMiniPlayerManager
import com.talvafen.panther.sdk.managers.downloader.BALExoDownloadManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object OfflineUtils {

    /**
     * Shared-preferences key under which the whole album map is stored as one JSON string; every
     * reader and writer here uses it with BALConstants.PREF_FILE.
     */
    const val offlineMapKey = "offlineMapSP"

    /**
     * Adds or replaces the entry for albumId with the given tracks, revision date and the current
     * time; an empty list writes nothing, so this cannot be used to clear an album.
     */
    fun saveOfflineAlbum(context: Context, albumId: Int, albumRevisionDate: String, list: ArrayList<TrackListItem>) {
        val sp = context.getSharedPreferences(BALConstants.PREF_FILE, Context.MODE_PRIVATE)
        if (list.isNotEmpty()) {
            val offlineModel = OfflineData(albumId, list, albumRevisionDate, System.currentTimeMillis())
            var offlineMapSP: HashMap<Int, OfflineData> = HashMap()
            try {
                val offlineMapJson = sp.getString(offlineMapKey, "")
                // Any failure while reading or parsing is swallowed and leaves the new empty map,
                // so the write below then holds only this album.
                offlineMapSP = Gson().fromJson(offlineMapJson, object : TypeToken<HashMap<Int, OfflineData>>() {}.type)
            } catch (e: Exception) {
                /* Do nothing*/
            }
            offlineMapSP[albumId] = offlineModel
            sp.edit().putString(offlineMapKey, Gson().toJson(offlineMapSP)).apply()
        }
    }

    /**
     * Picks the tracks to keep offline from a live playlist: starting at currentLivePosition and
     * wrapping round to the start, it takes tracks while their total duration fits in
     * BALPlayer.downloadTimeSpan hours, then saves and returns them.
     */
    fun buildOfflinePlaylist(
        context: Context,
        playlistId: Int,
        playlistRevisionDate: String,
        list: ArrayList<TrackListItem>,
        currentLivePosition: Int
    ): ArrayList<TrackListItem> {
        val itemsList = arrayListOf<TrackListItem>()
        if (list.isNotEmpty()) {
            // Budget in milliseconds, so track durations are compared as milliseconds; each
            // accepted track is subtracted from it.
            var timeCount = BALPlayer.downloadTimeSpan * 60 * 60 * 1000
            // currentLivePosition must lie in 0..list.size or subList throws. Example: five tracks
            // A to E with position 3 give the order D, E, A, B, C.
            val part1: MutableList<TrackListItem> = list.subList(currentLivePosition, list.size)
            val part2: MutableList<TrackListItem> = list.subList(0, currentLivePosition)
            val sequentialOrderList = part1 + part2

            for (item in sequentialOrderList) {
                // An equal item seen again is skipped without touching the budget.
                if (itemsList.contains(item)) continue
                val songTime = item.duration
                // The first track that no longer fits ends the selection, even if a later shorter
                // one would fit. Example: a 1-hour budget of 3,600,000 and tracks of 1,500,000
                // each: D leaves 2,100,000, E leaves 600,000, A does not fit and the loop stops
                // with two tracks.
                if (songTime > timeCount) {
                    break
                } else if (songTime <= timeCount) {
                    itemsList.add(item.copy())
                    timeCount -= songTime
                }
            }

            // An empty result writes nothing because saveOfflineAlbum ignores empty lists.
            saveOfflineAlbum(context, playlistId, playlistRevisionDate, itemsList)
        }
        return itemsList
    }

    /**
     * Removes the track with the same id from the album's stored list and saves the rest under the
     * new revision date; when nothing is stored for the album, the final save gets an empty list
     * and does nothing.
     */
    fun deletePodcast(context: Context, track: TrackListItem, albumId: Int, albumRevisionDate: String) {
        val offlineAlbum = getOfflineAlbum(context, albumId)
        var itemsList = mutableListOf<TrackListItem>()
        if (offlineAlbum != null) {
            itemsList = offlineAlbum.songs.toMutableList()
            val trackToDelete = itemsList.firstOrNull { item -> item.id == track.id }
            // Looking up an equal copy gives the first matching element's index; when no id
            // matches, trackToDelete is null, the index is -1 and nothing is removed.
            val index = itemsList.indexOf(trackToDelete?.copy())
            if (index >= 0) itemsList.removeAt(index)
            // saveOfflineAlbum writes nothing for an empty list, so the last track's removal
            // drops the album's entry here.
            if (itemsList.isEmpty()) {
                val sp = context.getSharedPreferences(BALConstants.PREF_FILE, Context.MODE_PRIVATE)
                val offlineMapSP: HashMap<Int, OfflineData> = Gson().fromJson(sp.getString(offlineMapKey, ""), object : TypeToken<HashMap<Int, OfflineData>>() {}.type)
                offlineMapSP.remove(albumId)
                sp.edit().putString(offlineMapKey, Gson().toJson(offlineMapSP)).apply()
            }
        }
        saveOfflineAlbum(context, albumId, albumRevisionDate, itemsList as ArrayList<TrackListItem>)
    }

    /**
     * Starts a Glide preload for each URL so the images are cached for later display; the call
     * does not wait for the loads to finish.
     */
    fun downloadImages(context: Context, url: ArrayList<String>) {
        for (imageUrl in url) {
            Glide.with(context).load(imageUrl).memoryTreatment().preload()
        }
    }

    /**
     * Parses the whole map on each call and returns the entry for albumId, or null when there is
     * none or the stored JSON cannot be parsed.
     */
    fun getOfflineAlbum(context: Context, albumId: Int): OfflineData? {
        val sp = context.getSharedPreferences(BALConstants.PREF_FILE, Context.MODE_PRIVATE)
        val offlineMapJson = sp.getString(offlineMapKey, "")
        var offlineMapSP: HashMap<Int, OfflineData>? = HashMap()
        try {
            offlineMapSP = Gson().fromJson(offlineMapJson, object : TypeToken<HashMap<Int, OfflineData>>() {}.type)
        } catch (e: Exception) {
            /* Do nothing*/
        }
        return offlineMapSP?.get(albumId)
    }

    /**
     * Inserts one OfflineContent row stamped with the current time; if a row with this id already
     * exists the call returns early, so the first saved title, cover and type stay.
     */
    fun saveContentToDB(
        context: Context,
        id: Int,
        title: String,
        cover: String,
        subtitle: String,
        subtitle2: String,
        type: String,
        album: Album?,
        track: TrackListItem?
    ) {
        val offlineContentDao = PantherDb.getDatabase(context).getOfflineContentDao()

        if (offlineContentDao.checkOfflineContentAvailable(id) != null) return

        offlineContentDao.saveOfflineContent(
            OfflineContent(
                offlineContentId = id,
                cover = cover,
                title = title,
                subtitle = subtitle,
                subtitle2 = subtitle2,
                type = type,
                album = album,
                track = track,
                downloadDate = System.currentTimeMillis()
            )
        )
    }

    /**
     * Appends the track to the album's stored list, or starts a new list when none is stored, and
     * saves it with the given revision date and a fresh time.
     */
    fun savePodcast(context: Context, track: TrackListItem, albumId: Int, albumRevisionDate: String) {
        val offlineAlbum = getOfflineAlbum(context, albumId)
        var itemsList = mutableListOf<TrackListItem>()
        if (offlineAlbum != null) {
            itemsList = offlineAlbum.songs.toMutableList()
        }
        itemsList.add(track)
        saveOfflineAlbum(context, albumId, albumRevisionDate, itemsList as ArrayList<TrackListItem>)
    }

    @SuppressLint("SimpleDateFormat")
    fun cleanOfflineDataIfNeeded(context: Context) {
        // Runs on the IO dispatcher in GlobalScope, so the work is not tied to any screen and the
        // call returns at once.
        GlobalScope.launch(Dispatchers.IO) {
            val sp = context.getSharedPreferences(BALConstants.PREF_FILE, Context.MODE_PRIVATE)
            var offlineMapSP = hashMapOf<Int, OfflineData>()
            try {
                val offlineMapJson = sp.getString(offlineMapKey, "")
                // With no stored map there is nothing to expire and nothing is written.
                if (!offlineMapJson.isNullOrEmpty()) {
                    offlineMapSP = Gson().fromJson(
                        offlineMapJson,
                        object : TypeToken<HashMap<Int, OfflineData>>() {}.type
                    )
                    // Removal goes through the iterator because removing from the map inside a for
                    // loop over it would throw ConcurrentModificationException.
                    val iterator = offlineMapSP.iterator()

                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val date = entry.value.entryDate
                        // An entry expires when more than BALPlayer.offlineDays days lie between
                        // now and its entryDate; its downloaded album is removed before the entry
                        // is dropped.
                        if (BALDateUtils.daysBetween(System.currentTimeMillis(), date) > BALPlayer.offlineDays) {
                            Timber.v("Download: ${entry.value.albumId} was deleted")
                            BALExoDownloadManager.instance(context).removeAlbum(entry.value.albumId)
                            iterator.remove()
                        }
                    }
                    sp.edit().putString(offlineMapKey, Gson().toJson(offlineMapSP)).apply()
                }
            } catch (e: Exception) {
                // Any failure, including a parse error, is only logged and leaves the stored map
                // unchanged, since the write comes last.
                Timber.e(e)
            }
        }
    }

    /**
     * Deletes the OfflineContent row for id; the preferences map is not changed.
     */
    fun deleteContentDB(context: Context, id: Int) {
        val offlineContentDao = PantherDb.getDatabase(context).getOfflineContentDao()
        offlineContentDao.deleteOfflineContent(id)
    }

    /**
     * Counts stored OfflineContent rows on the IO dispatcher and, when there is at least one,
     * switches to the main thread to turn the empty view's button into a link to offline content;
     * with zero rows the view is left as it is.
     */
    fun setupOfflineContentButton(lifecycleCoroutineScope: LifecycleCoroutineScope, activity: Activity, balEmptyView: BALEmptyView) {
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            val offlineContentDao = PantherDb.getDatabase(activity).getOfflineContentDao()
            val rowCount = offlineContentDao.getRowCountInt()
            if (rowCount >= 1)
                withContext(Dispatchers.Main) {
                    balEmptyView.buttonText = activity.getString(R.string.go_to_offline_content_button)
                    // The margin is 136 dp while the mini player is visible and 80 dp otherwise.
                    balEmptyView.buttonMargin =
                        if (BALMiniPlayerManager.instance.isVisible()) 136.toDp() else 80.toDp()
                    balEmptyView.buttonClick = offlineContentClickListener(activity)
                }
        }
    }
}
