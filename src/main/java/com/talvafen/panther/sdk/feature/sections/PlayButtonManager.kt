/*
 * Keeps a carousel play button in step with the shared player and turns taps into pause or play.
 * setupPlayButton first draws the current state through updatePlayButtonState. It then installs a
 * click handler that pauses when this album is the one running, and otherwise starts the album and
 * opens the full-screen player. Every check reads the player service fresh from the player
 * manager, so the button reflects whichever album that service holds at the moment of the call.
 */
package com.talvafen.panther.sdk.feature.sections

import android.view.View
import com.talvafen.analytics.sdk.BALAnalytics
import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.talvafen.commons.db.Album
import com.talvafen.commons.extensions.setSafeOnClickListener
import com.talvafen.panther.sdk.analytics.entities.AnalyticsGenericModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsPlaylistModel
import com.talvafen.panther.sdk.commons.ui.widget.BALPlayButton
import com.talvafen.panther.sdk.feature.player.fullscreen.BALFullScreenPlayerManager
import com.talvafen.panther.sdk.feature.player.manager.BALPlayerManager
import com.talvafen.panther.sdk.ui.playerView.PantherPlayerService

object PlayButtonManager {

    /**
     * Read from the player manager on each use, so a service created or recreated later is seen.
     */
    private val pantherPlayerService: PantherPlayerService?
        get() = BALPlayerManager.getInstance().pantherPlayerService

    fun setupPlayButton(
        playButtonView: BALPlayButton,
        album: Album
    ) {
        updatePlayButtonState(playButtonView, album)

        playButtonView.setSafeOnClickListener {
            try {
                // A tap on the album that is loaded and not paused pauses it. Any other state
                // starts this album, including another album playing or no service being present.
                if (isAlbumActivelyPlaying(album.id)) {
                    pantherPlayerService?.onPause()
                    playButtonView.pause()
                } else {
                    if (album.isLivestream == true) playButtonView.playLivestream()
                    else playButtonView.play()
                    BALFullScreenPlayerManager.getInstance()
                        .launchFullScreenPlayer(album, true)
                }
                // The same analytics event is sent for both pause taps and play taps.
                val analyticsPlaylistModel = AnalyticsPlaylistModel(album.id, album.name, album.mode)
                BALAnalytics.getInstance().track(
                    "bal.carousel.play",
                    AnalyticsGenericModel(analyticsPlaylistModel)
                )
            } catch (_: Exception) {
                // Shows the player's real state again, as the tap may have failed before playing.
                updatePlayButtonState(playButtonView, album)
            }
        }
    }

    fun updatePlayButtonState(
        playButtonView: BALPlayButton,
        album: Album
    ) {
        // Decision table: a non-playable album hides the button. A playable album while another
        // album is loaded shows the button paused. This album loaded with a non-song track hides
        // the button. This album on a song shows play or livestream while running, and pause while
        // paused.
        if (album.isPlayable) {
            if (isPlayingAlbum(album.id)) {
                if (isPlayingNonSong()) playButtonView.visibility = View.GONE
                else {
                    playButtonView.visibility = View.VISIBLE
                    if (isAlbumActivelyPlaying(album.id)) {
                        if (album.isLivestream) playButtonView.playLivestream()
                        else playButtonView.play()
                    } else playButtonView.pause()
                }
            } else {
                playButtonView.visibility = View.VISIBLE
                playButtonView.pause()
            }
        } else playButtonView.visibility = View.GONE
    }

    private fun isPlayingNonSong(): Boolean {
        return pantherPlayerService?.currentTrackType() !=
                TrackListItem.TrackType.SONG
    }

    private fun isPlayingAlbum(albumId: Int): Boolean {
        return pantherPlayerService?.getAlbumId() == albumId
    }

    private fun isAlbumActivelyPlaying(albumId: Int): Boolean {
        // A null service gives a null album id, so isPlayingAlbum is false and the short-circuit
        // skips the non-null assertion.
        return isPlayingAlbum(albumId) && !pantherPlayerService?.isPaused!!
    }
}
