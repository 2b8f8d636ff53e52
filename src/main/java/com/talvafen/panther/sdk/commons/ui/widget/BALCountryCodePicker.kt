/*
 * Configures a third-party country code picker in the app's font, colors and language, defaulting
 * to the device locale's country. It also supplies the picker's dialog texts. It does this by
 * registering itself as its own CustomDialogTextProvider, so the three overrides replace the
 * library's localized title, search hint and no-result message. Callers construct it, then call
 * init once, optionally passing the phone-number field the picker should manage.
 */
package com.talvafen.panther.sdk.commons.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.talvafen.commons.managers.BALSharedPreferencesManager
import com.talvafen.commons.utils.BALConstants
import com.talvafen.commons.utils.BALDeviceUtils
import com.talvafen.panther.sdk.BALPlayer
import com.talvafen.panther.sdk.R
import com.hbb20.CountryCodePicker
import com.rd.utils.DensityUtils

class BALCountryCodePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CountryCodePicker(context, attrs), CountryCodePicker.CustomDialogTextProvider {
    /**
     * Read once at construction; init uses it as both the default and the initially selected
     * country.
     */
    val localeCountry: String = BALDeviceUtils.getLocaleCountry(context)
    private val defaultAddressCountry: String
        get() {
            val value = BALSharedPreferencesManager.getInstance()
                .getString(BALConstants.DEFAULT_ADDRESS_COUNTRY)
            // Falls back to "ch" when no default address country is stored.
            return value.ifEmpty { "ch" }
        }

    fun init(field: EditText? = null){
        setHintExampleNumberEnabled(true)
        // The dialog language follows the player's language code rather than the device locale.
        changeDefaultLanguage(Language.forCountryNameCode(BALPlayer.languageCode))
        setTypeFace(ResourcesCompat.getFont(context, R.font.regular_font))
        setContentColor(ContextCompat.getColor(context, R.color.balTextColor))
        setTextSize(DensityUtils.dpToPx(13))
        gravity = Gravity.CENTER
        showCloseIcon(true)
        setDialogTypeFace(ResourcesCompat.getFont(context, R.font.regular_font))
        setDialogTextColor(ContextCompat.getColor(context, R.color.balTextColor))
        setDialogBackgroundColor(ContextCompat.getColor(context, R.color.balBgPrimary))
        setDefaultCountryUsingNameCode(localeCountry)
        // Setting the default country does not change the current selection, so the reset applies
        // it.
        resetToDefaultCountry()
        setCustomDialogTextProvider(this)
        // Linking the field lets the library format and validate the number typed there against
        // the selected country.
        field?.let{
            registerCarrierNumberEditText(field)
        }
    }

    /**
     * Each override ignores the language and default arguments and returns a fixed app string
     * resource.
     */
    override fun getCCPDialogTitle(language: Language?, defaultTitle: String?): String {
        return context.getString(R.string.select_country)
    }

    override fun getCCPDialogSearchHintText(language: Language?, defaultSearchHintText: String?): String {
        return context.getString(R.string.search_by_country)
    }

    override fun getCCPDialogNoResultACK(language: Language?, defaultNoResultACK: String?): String {
        return context.getString(R.string.country_not_found)
    }
}
