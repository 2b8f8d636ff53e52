/*
 * A deprecated play button that, once setup has been called, opens the fullscreen player for the
 * given album on click and sends a play event with the album's id, name and mode.
 */
package com.talvafen.panther.sdk.commons.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talvafen.analytics.sdk.BALAnalytics
import com.talvafen.commons.db.Album
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.analytics.entities.AnalyticsGenericModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsPlaylistModel
import com.talvafen.panther.sdk.databinding.BalSuperPlayButtonBinding
import com.talvafen.panther.sdk.feature.player.fullscreen.BALFullScreenPlayerManager

@Deprecated("No more available in the UI")
class BALSuperPlayButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding : BalSuperPlayButtonBinding =
            BalSuperPlayButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL.or(Gravity.CENTER_VERTICAL)
        // The button's icon takes the app's accent color resource.
        binding.playBtn.setPlayIconColor(R.color.balAccent)
    }

    /**
     * Each call replaces the previous click listener. A null album still launches the player but
     * sends no analytics event.
     */
    fun setup(album: Album?) {
        setOnClickListener {
            // Any exception from launching or tracking is caught and ignored, so a click never
            // throws. If the launch throws, the event is not sent.
            try {
                BALFullScreenPlayerManager.getInstance()
                        .launchFullScreenPlayer(album, true)

                album?.let {
                    val analyticsPlaylistModel = AnalyticsPlaylistModel(album.id, album.name, album.mode)
                    val model = AnalyticsGenericModel(analyticsPlaylistModel)
                    BALAnalytics.getInstance().track("bal.super_highlight.play", model)
                }
            } catch (e: Exception) {
            }
        }
    }

}
