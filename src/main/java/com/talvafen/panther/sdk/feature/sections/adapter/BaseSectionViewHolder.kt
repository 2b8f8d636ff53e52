/*
 * Holds shared helpers that section view holders call while binding. They cover lock icons driven
 * by the stored user type, the live and published-date visibility rules, a new badge, and offline
 * handling. For offline decisions they ask the download manager whether a playlist is stored for
 * offline use, both to enable a row and to show its offline badge.
 */
package com.talvafen.panther.sdk.feature.sections.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvafen.commons.extensions.enableElement
import com.talvafen.commons.extensions.offlineElement
import com.talvafen.commons.managers.BALSharedPreferencesManager
import com.talvafen.commons.types.HighlightItemTypes
import com.talvafen.commons.utils.BALConstants
import com.talvafen.commons.utils.Payload
import com.talvafen.panther.sdk.managers.downloader.BALExoDownloadManager
import com.talvafen.panther.sdk.options.UserTypeUtils

open class BaseSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setupLock(
        lockImageView: View,
        premiumLockImageView: View,
        premiumUnlockImageView: View,
        itemType: String?,
        rootView: View,
        payload: Payload = Payload.EmptyPayload,
        playButton: View? = null
    ) {
        // The user type is read from shared preferences on every call and passed, with all the
        // views, to UserTypeUtils, which decides the lock behavior.
        val userTypeString =
            BALSharedPreferencesManager.getString(BALConstants.USER_TYPE, "")
        UserTypeUtils.setupLockBehavior(
            userTypeString,
            itemType,
            lockImageView,
            premiumLockImageView,
            premiumUnlockImageView,
            rootView,
            payload,
            playButton
        )
    }

    fun showLiveIndicator(type: String, isConnected: Boolean): Boolean {
        return type == HighlightItemTypes.LIVESTREAM.type && isConnected
    }

    fun setupNewBadge(isNew: Boolean, newBadge: View) {
        newBadge.visibility = View.GONE
    }

    /**
     * This is true only for articles that have a date and no subtitle. For example, an article
     * with a date and a null subtitle shows the date, while one with any subtitle text does not.
     */
    fun showPublishedDate(
        type: String,
        publishedDate: String?,
        subtitle: String?
    ) = type == HighlightItemTypes.ARTICLE.type &&
            publishedDate.isNullOrEmpty().not() &&
            subtitle.isNullOrEmpty()

    fun setupOfflineMode(
        context: Context,
        playlistId: Int?,
        isConnected: Boolean,
        onClickEnabled: () -> Unit
    ) {
        // Online rows are always enabled. Offline rows are enabled only when their playlist is
        // stored offline, and only then is onClickEnabled wired to the row click. Offline rows
        // without a playlist id are disabled.
        when {
            isConnected -> {
                itemView.enableElement()
            }

            isConnected.not() && playlistId != null -> {
                if (BALExoDownloadManager.instance(context).isAlbumInOfflineMode(playlistId)) {
                    itemView.enableElement()
                    itemView.setOnClickListener {
                        onClickEnabled()
                    }
                } else {
                    itemView.offlineElement()
                }
            }

            else -> {
                itemView.offlineElement()
            }
        }
    }

    fun setupOfflineBadge(
        context: Context,
        playlistId: Int,
        offlineBadge: View
    ) {
        val isInOfflineMode = BALExoDownloadManager.instance(context)
            .isAlbumInOfflineMode(playlistId)

        offlineBadge.visibility = if (isInOfflineMode) View.VISIBLE else View.GONE
    }
}
