/*
 * Builds Branch short links for shareable tracks, albums and articles, then hands each link to the
 * system share sheet with a localized message. Track and album shares first send a "bal.share.tap"
 * analytics event; article shares do not. Each share then builds a BranchUniversalObject whose
 * custom metadata holds the relevant ids. When Branch returns the short URL through its callback,
 * a link-created handler picks a message template and sendShareIntent opens a chooser with the
 * text. Nothing is shared when Branch reports an error or returns an empty URL.
 */
package com.talvafen.panther.sdk.commons.utils

import android.content.Context
import android.content.Intent

import com.talvafen.analytics.sdk.BALAnalytics
import com.talvafen.commons.api.pojo.response.playlistdetail.TrackListItem
import com.talvafen.commons.db.Album
import com.talvafen.commons.types.HighlightItemTypes
import com.talvafen.commons.utils.BALDeviceUtils
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.analytics.entities.AnalyticsGenericModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsPlaylistModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsTrackModel
import com.talvafen.panther.sdk.analytics.entities.buildType

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

object BranchShareUtils {
    /**
     * Metadata keys under which each link stores its ids; changing a value changes what every
     * newly created link carries.
     */
    const val DEEP_LINK_METADATA_TRACK = "track_id"
    const val DEEP_LINK_METADATA_PLAYLIST = "playlist_id"
    const val DEEP_LINK_METADATA_ARTICLE = "article_id"

    /**
     * Branch callback for track and album links: the type selects the template family, and whether
     * trackId is present chooses the single-item template over the whole-collection one.
     */
    private fun onShareLinkCreated(
        context: Context,
        type: String?,
        trackId: Int?,
        title: String?,
        artist: String?,
        albumName: String?,
        url: String?,
        error: BranchError?
    ) {
        // A failed or empty link ends here silently, with no share sheet and no error shown.
        if (error == null && url?.isNotEmpty() == true) {
            val appName = BALDeviceUtils.appName(context)

            // Only trackId's presence matters, not its value; for example a PODCAST share with
            // trackId 42 gives share_podcast_episode(title, albumName, appName), while the same
            // type with a null trackId gives share_podcast(albumName, appName).
            val shareMsg = when {
                // Only the playlist song template falls back from artist to albumName; album
                // shares never pass an artist, but they also pass a null trackId, so they use
                // share_playlist.
                type == HighlightItemTypes.PLAYLIST.type -> {
                    trackId?.let {
                        context.getString(
                            R.string.share_song,
                            title,
                            artist ?: albumName,
                            appName
                        )
                    } ?: context.getString(R.string.share_playlist, albumName, appName)
                }
                type == HighlightItemTypes.PODCAST.type -> {
                    trackId?.let {
                        context.getString(
                            R.string.share_podcast_episode,
                            title,
                            albumName,
                            appName
                        )
                    } ?: context.getString(R.string.share_podcast, albumName, appName)
                }
                type == HighlightItemTypes.DJMIX.type -> {
                    trackId?.let {
                        context.getString(
                            R.string.share_djmix_episode,
                            title,
                            albumName,
                            appName
                        )
                    } ?: context.getString(R.string.share_djmix, albumName, appName)
                }
                type == HighlightItemTypes.LIVESTREAM.type -> {
                    trackId?.let {
                        context.getString(
                            R.string.share_livestream_song,
                            title,
                            albumName,
                            appName
                        )
                    } ?: context.getString(R.string.share_livestream, albumName, appName)
                }
                else -> ""
            }

            // An unrecognized type yields an empty message, so the body is just a space, a newline
            // and the URL.
            val shareBody = shareMsg + " \n" + url
            sendShareIntent(context, shareBody)
        }
    }

    /**
     * Article counterpart of onShareLinkCreated with the same error and empty-URL guard; isVideo
     * chooses between the video and article templates.
     */
    fun onArticleShareLinkCreated(
        context: Context,
        isVideo: Boolean,
        articleTitle: String,
        url: String?,
        error: BranchError?
    ) {
        if (error == null && url?.isNotEmpty() == true) {
            val appName = BALDeviceUtils.appName(context)

            val shareMsg = if (isVideo) {
                context.getString(R.string.share_video, articleTitle, appName)
            } else {
                context.getString(R.string.share_article, articleTitle, appName)
            }

            val shareBody = shareMsg + " \n" + url
            sendShareIntent(context, shareBody)
        }
    }

    /**
     * The chooser wrapper makes the user pick the target app each time, instead of a remembered
     * default handling plain-text sends.
     */
    private fun sendShareIntent(context: Context, shareBody: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                context.resources.getString(R.string.bal_share_with)
            )
        )
    }

    /**
     * Null title and cover become empty strings and null ids become "0", so every link carries
     * both id keys. The callback still receives the original nullable trackId, not the "0".
     */
    private fun generateShareLink(
        context: Context,
        title: String?,
        albumName: String?,
        coverImageUrl: String?,
        trackId: Int?,
        albumId: Int?,
        albumType: String?,
        artist: String? = null
    ) {
        val buo = BranchUniversalObject()
            .setTitle(title ?: "")
            .setContentDescription(albumName)
            .setContentImageUrl(coverImageUrl ?: "")
            .setContentMetadata(
                ContentMetadata()
                    .addCustomMetadata(DEEP_LINK_METADATA_TRACK, trackId?.toString() ?: "0")
                    .addCustomMetadata(DEEP_LINK_METADATA_PLAYLIST, albumId?.toString() ?: "0")
            )

        buo?.generateShortUrl(context, LinkProperties()) { url, error ->
            onShareLinkCreated(
                context, albumType, trackId, title, artist, albumName, url, error
            )
        }
    }

    /**
     * Analytics uses the item's own albumId, while the link metadata uses the albumId argument, so
     * the two can differ. item.mode is the type that picks the message template.
     */
    fun share(context: Context, item: TrackListItem, albumId: Int?) {
        trackShare(item, item.albumId, item.albumName, item.mode)

        generateShareLink(
            context,
            item.title,
            item.albumName,
            item.cover_image_url,
            item.id,
            albumId,
            item.mode,
            item.artist
        )
    }

    /**
     * Article links carry only the article id, and the title also serves as the description.
     */
    fun shareArticle(
        context: Context,
        articleId: Int,
        articleTitle: String,
        articleImageUrl: String?,
        isVideo: Boolean = false
    ) {
        val buo = BranchUniversalObject()
            .setTitle(articleTitle)
            .setContentDescription(articleTitle)
            .setContentImageUrl(articleImageUrl ?: "")
            .setContentMetadata(
                ContentMetadata()
                    .addCustomMetadata(DEEP_LINK_METADATA_ARTICLE, articleId.toString())
            )

        buo?.generateShortUrl(context, LinkProperties()) { url, error ->
            onArticleShareLinkCreated(
                context, isVideo, articleTitle, url, error
            )
        }
    }

    /**
     * The album's subtitle becomes the link title and name_display the description, while
     * analytics records album.name. trackId is null, so the collection templates apply.
     */
    fun share(context: Context, album: Album) {
        trackShare(albumId = album.id, albumName = album.name, albumMode = album.mode)

        generateShareLink(
            context,
            album.subtitle,
            album.name_display,
            album.og_image_url,
            null,
            album.id,
            album.mode
        )
    }

    /**
     * Sends a playlist model on every call, but a track model only when a track is given, so album
     * shares send a null track part.
     */
    fun trackShare(
        track: TrackListItem? = null,
        albumId: Int,
        albumName: String?,
        albumMode: String?
    ) {
        val playlist = AnalyticsPlaylistModel(albumId, albumName, albumMode)

        val trackModel = track?.let {
            AnalyticsTrackModel().apply {
                id = it.id
                label = it.title
                // The analytics track type is derived from the item's jingle value through
                // buildType.
                type = buildType(it.jingle)
            }
        }

        val shareInfo = AnalyticsGenericModel(playlist, trackModel)

        BALAnalytics.getInstance().track("bal.share.tap", shareInfo)
    }
}
