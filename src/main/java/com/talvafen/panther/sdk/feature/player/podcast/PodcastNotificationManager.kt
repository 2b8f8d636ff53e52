/*
 * Builds the playback notification for a podcast episode taken from an Album. currentItem is
 * selected from album.podcastItems at album.podcastIndex, once in init and again on every album
 * assignment through the property setter, so updatePodcast also moves the notification to the new
 * episode. The adapter reads the title and album name from currentItem but loads the large icon
 * from the album's og_image_url, caching it in largeIcon for setupMediaDescription. Next and
 * previous actions are disabled in favour of 15-second rewind and fast-forward steps, and the
 * notification uses the same id value and channel name as the playlist manager.
 */
package com.talvafen.panther.sdk.feature.player.podcast

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.talvafen.commons.db.Album
import com.talvafen.commons.extensions.memoryTreatment
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.feature.player.notification.BALPlayerNotificationManager
import com.talvafen.panther.sdk.ui.activity.BALPlayerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class PodcastNotificationManager(
    private val context: Context,
    podcastAlbum: Album,
    token: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener?
) {

    // region Variables
    private var album: Album = podcastAlbum
        set(value) {
            // The field is assigned before setCurrentItem so that the index is read from the new
            // album.
            field = value
            setCurrentItem()
        }
    private val notificationId = 1911
    private var largeIcon: Bitmap? = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.circle_transparent
    )
    /**
     * Assigned only by setCurrentItem.
     */
    private lateinit var currentItem: TrackListItem
    // endregion

    // region Initializing
    private val notificationManager: BALPlayerNotificationManager

    init {
        // Needed here because the property initializer of album does not run its setter, so
        // currentItem would otherwise stay unassigned.
        setCurrentItem()

        val mediaDescriptionAdapter = object: BALPlayerNotificationManager.MediaDescriptionAdapter {
            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                val intent = Intent(context, BALPlayerActivity::class.java)

                return PendingIntent.getActivity(context, 111, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            }

            override fun getCurrentContentText(player: Player): String? {
                // The content text is the item's album name, while the playlist notification shows
                // the artist.
                return currentItem.album
            }

            override fun getCurrentContentTitle(player: Player): String {
                return currentItem.title ?: ""
            }

            override fun getCurrentLargeIcon(
                player: Player?,
                callback: BALPlayerNotificationManager.BitmapCallback?
            ): Bitmap? {
                // There is no placeholder reset, so largeIcon keeps the previous image until a new
                // one loads.
                Glide.with(context)
                    .asBitmap()
                    .memoryTreatment()
                    .load(album.og_image_url)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure, neither largeIcon nor the callback is updated.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Stores the loaded bitmap itself, which setupMediaDescription then
                            // publishes as album art.
                            largeIcon = resource

                            callback?.onBitmap(resource!!)
                            return false
                        }

                    })
                    .submit()

                // Null means no icon yet; the bitmap arrives asynchronously through
                // callback.onBitmap.
                return null
            }

            override fun getCurrentId(): Int {
                // Requires the selected item to have a non-null id.
                return currentItem.id!!
            }

            override fun getCurrentSubText(player: Player?): CharSequence? {
                return super.getCurrentSubText(player)
            }
        }

        notificationManager = BALPlayerNotificationManager.createWithNotificationChannel(
            context,
            "playback_channel",
            R.string.bal_player_channel_name,
            0,
            notificationId,
            mediaDescriptionAdapter,
            notificationListener
        )
        notificationManager.setMediaSessionToken(token)
        notificationManager.setUseNextAction(false)
        notificationManager.setUsePreviousAction(false)
        notificationManager.setColorized(true)
        notificationManager.setColor(R.color.balBgPrimary)
        // Both seek steps are 15000 ms, so each press moves 15 seconds.
        notificationManager.setRewindIncrementMs(15000)
        notificationManager.setFastForwardIncrementMs(15000)
    }
    // endregion

    // region Functions
    fun setupMediaDescription(bundle: Bundle): Bundle {
        // The artist key takes the item's artist, and unlike the playlist version no album art URI
        // is written.
        bundle.putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentItem.title)
        bundle.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentItem.artist)
        bundle.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, currentItem.nextTimeDuration())
        bundle.putParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, largeIcon)

        return bundle
    }

    fun updatePodcast(podcast: Album) {
        this.album = podcast
    }

    private fun setCurrentItem() {
        // podcastIndex is cast to Int before indexing podcastItems.
        currentItem = album.podcastItems[album.podcastIndex as Int]
    }

    fun onDestroy() {
        // Only detaches the player, since this class registers no receiver.
        notificationManager.setPlayer(null)
    }

    fun setPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }
    // endregion
}
