/*
 * Shows a sponsor banner made of an image loaded from a URL, an optional title tag and a
 * background drawable, in one of three fixed heights. The view starts hidden, and setupSponsor
 * reveals it only when it gets a non-empty image URL, hiding it again otherwise.
 * sponsorBackground, sponsorHeight and showSponsorTag are read only inside setupSponsor, so they
 * must be set from XML or code before it is called. Impression and tap events go to the analytics
 * singleton, and SponsorImpressionHolder records which highlight ids have already had an
 * impression sent.
 */
package com.talvafen.panther.sdk.commons.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talvafen.analytics.sdk.BALAnalytics
import com.talvafen.commons.db.Album
import com.talvafen.commons.extensions.memoryTreatment
import com.talvafen.commons.utils.BALLinkUtils
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.analytics.SponsorImpressionHolder
import com.talvafen.panther.sdk.analytics.entities.AnalyticsGenericModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsPlaylistModel
import com.talvafen.panther.sdk.analytics.entities.AnalyticsSponsorModel
import com.talvafen.panther.sdk.databinding.BalViewSponsorContainerBinding
import com.talvafen.panther.sdk.extensions.gone
import com.talvafen.panther.sdk.extensions.toDp
import com.talvafen.panther.sdk.extensions.visible
import com.bumptech.glide.Glide

class BALSponsorContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The two-argument inflate places the layout's views directly inside this container when it is
     * constructed.
     */
    private val binding: BalViewSponsorContainerBinding =
            BalViewSponsorContainerBinding.inflate(LayoutInflater.from(context), this)

    var sponsorBackground = SponsorBackground.RECTANGLE
    var sponsorHeight = SponsorHeight.MEDIUM
    var showSponsorTag = false

    init {
        orientation = VERTICAL
        visibility = GONE

        if (attrs != null) {
            val typedArray = context
                    .obtainStyledAttributes(attrs,
                            R.styleable.BALSponsorContainer,
                            0,
                            0)
            // The integer attribute is used as an index into the enum values, so the attribute's
            // values must follow the enum order; the default 0 selects RECTANGLE.
            sponsorBackground = SponsorBackground.values()[typedArray.getInt(R
                    .styleable.BALSponsorContainer_bal_sponsor_background, 0)]
            // The default 1 selects MEDIUM, which is the same as the field's initial value.
            sponsorHeight = SponsorHeight.values()[typedArray.getInt(R
                    .styleable.BALSponsorContainer_bal_sponsor_height, 1)]
            showSponsorTag = typedArray
                    .getBoolean(R.styleable.BALSponsorContainer_bal_show_sponsor_tag, false)
            typedArray.recycle()
        }
    }

    /**
     * The banner can be set up again on a reused view, which is why listener, visibility and tag
     * state are reassigned on every call. A null highlightId means no impression is sent.
     */
    fun setupSponsor(
            imageUrl: String?,
            link: String?,
            title: String? = "",
            album: Album? = null,
            highlightId: Int? = null
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            // Impressions are tracked only once per highlight
            if (highlightId != null && !SponsorImpressionHolder
                            .checkSponsorImpression(highlightId)) {
                trackSponsorImpression(title.toString(), imageUrl, link.toString(), album)
                SponsorImpressionHolder.trackSponsorImpression(highlightId)
            }

            // Each size is a dp value converted by toDp, for example SMALL gives 32 dp in pixels.
            val height = when (sponsorHeight) {
                SponsorHeight.SMALL -> 32.toDp()
                SponsorHeight.MEDIUM -> 44.toDp()
                SponsorHeight.BIG -> 52.toDp()
            }

            binding.sponsorContainerHolder.layoutParams =
                    binding.sponsorContainerHolder.layoutParams.apply {
                        this.height = height
                    }

            // Only the SMALL size gets this extra padding around the image.
            if (sponsorHeight == SponsorHeight.SMALL) {
                binding.imgSponsor.setPadding(16.toDp(), 4.toDp(), 0, 4.toDp())
            }

            visibility = VISIBLE

            binding.sponsorBackground.setBackgroundResource(
                    when (this.sponsorBackground) {
                        SponsorBackground.RECTANGLE -> {
                            R.drawable.bg_sponsor_gradient_rect
                        }
                        SponsorBackground.BOTTOM_CORNER -> {
                            R.drawable.bg_sponsor_gradient_bottom_corner
                        }
                    }
            )

            binding.imgSponsor.visibility = VISIBLE
            Glide.with(context).load(imageUrl).memoryTreatment().into(binding.imgSponsor)

            // This is overridden further down, where the tag is shown only if showSponsorTag is
            // set and the title is also non-empty.
            if (showSponsorTag) {
                binding.sponsorTag.visible()
            } else {
                binding.sponsorTag.gone()
            }

            // A click listener is only installed when a link is present; otherwise a previous
            // setup's listener is removed.
            if (!link.isNullOrEmpty()) {
                // The listener is on the whole container. It opens the link first and then sends
                // the tap event.
                setOnClickListener {
                    BALLinkUtils.openExternalLink(context, link)
                    trackSponsorTap(title.toString(), imageUrl, link, album)
                }
            } else {
                setOnClickListener(null)
            }

            if (!title.isNullOrEmpty() && showSponsorTag) {
                binding.sponsorTag.visibility = VISIBLE
                binding.sponsorTag.text = title
            } else {
                binding.sponsorTag.visibility = GONE
            }

        } else {
            // A null or empty image URL hides both the container and its image.
            visibility = GONE
            binding.imgSponsor.visibility = GONE
        }
    }

    private fun trackSponsorImpression(title: String, logo: String, link: String, album: Album? = null) {
        trackSponsorEvent(title, logo, link, album, "bal.sponsor.impression")

    }

    private fun trackSponsorTap(title: String, logo: String, link: String, album: Album? = null) {
        trackSponsorEvent(title, logo, link, album, "bal.sponsor.tap")

    }

    /**
     * Both impressions and taps build the same model. The logo URL is reduced by getLogoFileName,
     * the link goes through validUrl, and playlist data is added only when an album is given.
     */
    private fun trackSponsorEvent(title: String, logo: String, link: String, album: Album? , eventName: String) {
        val sponsorModel = AnalyticsSponsorModel(title, AnalyticsSponsorModel.getLogoFileName(logo), AnalyticsSponsorModel.validUrl(link))
        val model = AnalyticsGenericModel()
        model.sponsor = sponsorModel
        if (album != null) {
            model.playlist = AnalyticsPlaylistModel(album.id, album.name, album.mode)
        }

        BALAnalytics.getInstance().track(eventName, model)
    }


    /**
     * The order of the constants matches the integer values of the XML attribute, so reordering
     * them changes what existing layouts select.
     */
    enum class SponsorBackground {
        RECTANGLE, BOTTOM_CORNER
    }

    enum class SponsorHeight {
        SMALL, MEDIUM, BIG
    }

}
