/*
 * Adds and removes favorite tracks by calling the remote favorites repository first and changing
 * the local favorites database only after the server reports success. The local change runs on the
 * IO dispatcher. When notifyUI is true, it then moves to the main dispatcher to post EventBus
 * events for the track and for the recent state, and to record an analytics event. Both public
 * entry points check connectivity first and show a toast instead of calling the server when
 * offline. removeAll and updateRecent work only on the local database.
 */
package com.talvafen.panther.sdk.feature.favorites

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.talvafen.analytics.sdk.BALAnalytics
import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.talvafen.commons.db.FavoritesDb
import com.talvafen.commons.rest.BALRestCallback
import com.talvafen.commons.utils.BALConnectivityUtils
import com.talvafen.commons.utils.BALSnackBarUtils
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.analytics.entities.AnalyticsGenericModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsPlaylistModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsTrackModel
import com.talvafen.panther.sdk.analytics.entities.buildType
import com.talvafen.panther.sdk.extensions.vibrate
import com.talvafen.panther.sdk.feature.favorites.repository.FavoritesModelRequest
import com.talvafen.panther.sdk.feature.favorites.repository.FavoritesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object BALFavoritesUtils {
    /**
     * Fetched once, when the object is first used, and shared by every add and remove call.
     */
    private val favoritesRepository: FavoritesRepository =
        FavoritesRepository.getInstance()


    private fun saveFavoriteItemInLocalDatabase(
        context: Context,
        track: TrackListItem,
        notifyUI: Boolean
    ) {
        // The nested Main launch starts only after the insert has returned, so the added event
        // never reaches subscribers before the row exists locally.
        GlobalScope.launch(Dispatchers.IO) {
            FavoritesDb.getDatabase(context).favoritesDao.insert(track)
            if (notifyUI) {
                GlobalScope.launch(Dispatchers.Main) {
                    EventBus.getDefault().post(FavoriteAddedEvent(track))
                    // After an add there is at least one favorite, so recent is reported as true
                    // without querying the database.
                    notifyRecent(true)
                    trackFavoriteAnalytics(track, false)
                }
            }
        }
    }

    /**
     * Launches on the main dispatcher itself, so callers already running on IO, such as
     * updateRecent, can call it directly.
     */
    private fun notifyRecent(recent: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            EventBus.getDefault().post(FavoriteRecentEvent(recent))
        }
    }

    private fun deleteFavoriteItemFromLocalDatabase(
        context: Context,
        track: TrackListItem,
        notifyUI: Boolean
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val favoritesDao = FavoritesDb.getDatabase(context).favoritesDao
            favoritesDao.delete(track)
            if (notifyUI) {
                // The query runs on IO after the delete, so the main block only reads the list. If
                // the list is empty, recent is reported as false. Otherwise no recent event is
                // posted.
                val recent = favoritesDao.getRecentFavorites()
                GlobalScope.launch(Dispatchers.Main) {
                    EventBus.getDefault().post(FavoriteRemovedEvent(track))
                    if (recent.isEmpty()) {
                        notifyRecent(false)
                    }
                    trackFavoriteAnalytics(track, true)
                }
            }
        }
    }

    /**
     * Sends the same playlist and track payload under one of two event names, chosen by removed.
     */
    private fun trackFavoriteAnalytics(track: TrackListItem, removed: Boolean) {
        val playlistModel = AnalyticsPlaylistModel(track.albumId, track.albumName, track.mode)
        val trackModel = AnalyticsTrackModel(track.id, track.title, track.jingle.buildType())
        val analyticsModel = AnalyticsGenericModel(playlistModel, trackModel)

        if (removed) {
            BALAnalytics.getInstance()
                .track("bal.favorite.remove", analyticsModel)
        } else {
            BALAnalytics.getInstance()
                .track("bal.favorite.add", analyticsModel)
        }


    }

    fun addFavorite(
        context: Context,
        track: TrackListItem,
        notifyUI: Boolean = true
    ) {
        // When offline there is no vibration, no request and no local change, only a short toast.
        if (BALConnectivityUtils.isInternetAvailable(context)) {
            vibrate(context)
            // The server add identifies the item by track id and album id, while removeFavorite
            // sends only the track id.
            val requestItem = FavoritesModelRequest(track.id, track.albumId)
            favoritesRepository.launchUpdateAllFavorites(requestItem, object : BALRestCallback<Any> {
                override fun onSuccess(response: Any?) {
                    // The snackbar is shown only for an Activity context. With any other Context
                    // the success is silent, but the local save still happens.
                    if (context is Activity) {
                        BALSnackBarUtils.show(
                            context,
                            context.getString(R.string.added_to_favorites),
                            isSuccess = true
                        )
                    }
                    saveFavoriteItemInLocalDatabase(context, track, notifyUI)
                }

                // On a server error the local database is left unchanged and nothing is shown to
                // the user.
                override fun onError(errorMsg: String) {
                }
            })
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun removeFavorite(
        context: Context,
        track: TrackListItem, notifyUI: Boolean = true
    ) {
        if (BALConnectivityUtils.isInternetAvailable(context)) {
            favoritesRepository.deleteFavoriteItem(track.id, object : BALRestCallback<Any> {
                override fun onSuccess(response: Any?) {
                    if (context is Activity) {
                        BALSnackBarUtils.show(
                            context,
                            context.getString(R.string.removed_from_favorites),
                            isSuccess = true
                        )
                    }
                    // The removed event and analytics are sent by the local delete, when notifyUI.
                    deleteFavoriteItemFromLocalDatabase(context, track, notifyUI)

                }

                override fun onError(errorMsg: String) {
                }
            })
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Clears only local records. There is no server call and no event.
     */
    fun removeAll(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            FavoritesDb.getDatabase(context).favoritesDao.deleteAllRecords()
        }
    }

    fun updateRecent(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            FavoritesDb.getDatabase(context).favoritesDao.updateRecent()
            // This runs in the same IO coroutine after updateRecent returns, so the false recent
            // event follows the database update.
            notifyRecent(false)
        }
    }

}
