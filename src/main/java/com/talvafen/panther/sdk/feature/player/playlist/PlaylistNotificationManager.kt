/*
 * Builds the playback notification for playlist tracks and turns its next/previous buttons into
 * track changes limited by a per-album skip allowance. The media description adapter reads title,
 * artist, id and cover from currentTrack, so updateTrack must run before the notification queries
 * the adapter or setupMediaDescription is called; otherwise the lateinit access throws. In init
 * the instance registers itself as a broadcast receiver for the next and previous notification
 * actions, and onReceive routes them to onSkipForward and onSkipBackward. largeIcon is shared
 * between the asynchronous Glide callbacks and setupMediaDescription, and onDestroy detaches the
 * player and unregisters the receiver.
 */
package com.talvafen.panther.sdk.feature.player.playlist

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.feature.player.notification.BALPlayerNotificationManager
import com.talvafen.panther.sdk.managers.BALPlayerSkipManager
import com.talvafen.panther.sdk.ui.activity.BALPlayerActivity
import com.talvafen.panther.sdk.ui.playerView.PlayerEventManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * The lint warning is suppressed because the branch for versions below Tiramisu calls
 * registerReceiver without an export flag.
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag")
class PlaylistNotificationManager(
    private val context: Context,
    private val playerEventManager: PlayerEventManager,
    token: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener?
) : BroadcastReceiver() {

    // region Variables
    private val notificationId = 1911
    /**
     * Starts as the bundled placeholder. It is replaced when cover art loads and reset to the
     * placeholder on every new icon request and on load failure, and setupMediaDescription
     * publishes whatever it holds at that moment.
     */
    private var largeIcon: Bitmap? = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.circle_transparent
    )
    /**
     * Resolved only on the first skip, not at construction.
     */
    private val skipManager by lazy {
        BALPlayerSkipManager.instance(context)
    }
    /**
     * Set only through updateTrack; every adapter method and setupMediaDescription depend on it
     * being assigned first.
     */
    private lateinit var currentTrack: TrackListItem
    // endregion

    // region Initializing
    private val notificationManager: BALPlayerNotificationManager

    init {
        val mediaDescriptionAdapter = object : BALPlayerNotificationManager.MediaDescriptionAdapter {
            // A tap always opens BALPlayerActivity. Because the request code is fixed,
            // FLAG_UPDATE_CURRENT reuses the same PendingIntent, and FLAG_IMMUTABLE is required
            // when targeting Android 12 or later.
            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                val intent = Intent(context, BALPlayerActivity::class.java)

                return PendingIntent.getActivity(context, 111, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            }

            override fun getCurrentContentText(player: Player): String? {
                return currentTrack.artist
            }

            override fun getCurrentContentTitle(player: Player): String {
                // A missing title becomes an empty string because this override must return
                // non-null.
                return currentTrack.title ?: ""
            }

            override fun getCurrentLargeIcon(
                player: Player?,
                callback: BALPlayerNotificationManager.BitmapCallback?
            ): Bitmap? {
                // Resetting to the placeholder first keeps the previous track's cover out of
                // setupMediaDescription while the new image loads.
                largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.circle_transparent)
                Glide.with(context)
                    .asBitmap()
                    .load(currentTrack.cover_image_url)
                    .listener(object: RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.circle_transparent)

                            callback?.onBitmap(largeIcon)
                            // Returning false lets Glide continue its normal failure handling
                            // after the placeholder is delivered.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The stored value is a bitmap created from the loaded resource, while
                            // the callback below receives the resource itself.
                            largeIcon = Bitmap.createBitmap(resource!!)

                            callback?.onBitmap(resource)
                            return false
                        }

                    })
                    .submit()

                // Null means no icon is available yet; the image reaches the notification later
                // through callback.onBitmap.
                return null
            }

            override fun getCurrentId(): Int {
                // Requires the current track to have a non-null id.
                return currentTrack.id!!
            }

            override fun getCurrentSubText(player: Player?): CharSequence? {
                return super.getCurrentSubText(player)
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(PlayerNotificationManager.ACTION_PREVIOUS)
        intentFilter.addAction(PlayerNotificationManager.ACTION_NEXT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Tiramisu on, dynamic receivers must declare an export flag, and this one is
            // registered as exported.
            context.registerReceiver(
                this, intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(this, intentFilter)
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
        notificationManager.setUseNextAction(true)
        notificationManager.setUsePreviousAction(true)
        notificationManager.setUseNextActionInCompactView(true)
        notificationManager.setColorized(true)
        notificationManager.setColor(R.color.balBgPrimary)
        notificationManager.setRewindIncrementMs(0)
        notificationManager.setFastForwardIncrementMs(0)
    }
    // endregion

    // region Functions
    fun onDestroy() {
        // The player is detached before unregistering. The catch swallows the exception
        // unregisterReceiver throws when the receiver is not registered, for example when
        // onDestroy runs twice.
        notificationManager.setPlayer(null)
        try {
            context.unregisterReceiver(this)
        } catch (_: Exception) {
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action returns early, and any other action is ignored.
        when (intent?.action ?: return) {
            PlayerNotificationManager.ACTION_NEXT -> onSkipForward()
            PlayerNotificationManager.ACTION_PREVIOUS -> onSkipBackward()
        }
    }

    fun onSkipBackward() {
        // A backward skip is recorded with addSkip before the track changes, and only while the
        // album still has skips. Unlike a forward skip, it is also allowed during a jingle.
        if (skipManager.hasSkips(playerEventManager.albumId)) {
            skipManager.addSkip(playerEventManager.albumId)
            playerEventManager.changePreviousTrack()
        }
    }

    fun onSkipForward() {
        // A forward skip is refused while the current track is a jingle, even if the album has
        // skips left.
        if (skipManager.hasSkips(playerEventManager.albumId) && !currentTrack.jingle) {
            skipManager.addSkip(playerEventManager.albumId)
            playerEventManager.changeNextTrack()
        }
    }

    /**
     * Writes into the caller's bundle and returns the same instance. The art may still be the
     * placeholder if the cover has not loaded yet.
     */
    fun setupMediaDescription(bundle: Bundle): Bundle {
        bundle.putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentTrack.title)
        bundle.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentTrack.artist)
        bundle.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, currentTrack.cover_image_url)
        bundle.putParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, largeIcon)
        bundle.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, currentTrack.nextTimeDuration())

        return bundle
    }

    fun updateNextAction(value: Boolean) {
        // The compact-view next button is toggled together with the full next action, so the two
        // stay in sync.
        notificationManager.setUseNextAction(value)
        updateNextActionInCompactView(value)
    }

    fun updatePreviousAction(value: Boolean) {
        notificationManager.setUsePreviousAction(value)
    }

    fun updateNextActionInCompactView(value: Boolean) {
        notificationManager.setUseNextActionInCompactView(value)
    }

    fun setPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    /**
     * Only swaps the track; this method itself does not refresh the notification.
     */
    fun updateTrack(track: TrackListItem) {
        currentTrack = track
    }
    // endregion
}
