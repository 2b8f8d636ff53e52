/*
 * Shows a footer logo that follows the light or dark theme and opens an external page when tapped.
 * The layout is inflated into this view in init, so the binding exists before setup, which runs
 * the base section handling, then loads the logo and attaches the click listener.
 */
package com.talvafen.panther.sdk.feature.sections.ui

import android.content.Context
import android.view.LayoutInflater

import com.talvafen.commons.BALTheme
import com.talvafen.commons.api.pojo.response.timeline.Section
import com.talvafen.commons.utils.BALLinkUtils
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.commons.ui.widget.BALSectionsView
import com.talvafen.panther.sdk.databinding.LayoutFooterAppLogoBinding
import com.bumptech.glide.Glide

class FooterAppLogoSectionView(
    context: Context
) : BALSectionsView(context) {
    lateinit var binding: LayoutFooterAppLogoBinding

    init {
        binding = LayoutFooterAppLogoBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateLogo() {
        // The theme is read on each call, so calling this again after a theme change swaps the
        // image.
        val logoRes = if (BALTheme.isLight()) {
            R.drawable.audiospace_logo_light
        } else {
            R.drawable.audiospace_logo_dark
        }
        Glide.with(context).load(logoRes).into(binding.imgLogo)
    }

    override fun setup(section: Section) {
        super.setup(section)
        updateLogo()
        bindLogoClick()
    }

    fun bindLogoClick() {
        binding.imgLogo.setOnClickListener {
            BALLinkUtils.openExternalLink(context, "https://www.sound-hub.example")
        }
    }
}
