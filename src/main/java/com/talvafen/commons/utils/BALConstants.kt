/*
 * Holds the string identifiers used across the library as compile-time constants, one literal per
 * key, with PREF_FILE naming a file rather than a single entry. Nothing here is computed, and
 * callers look values up or compare them by their exact text.
 */
package com.talvafen.commons.utils

/**
 * Each const val is copied into calling code at compile time, so a changed value reaches a caller
 * only after that caller is recompiled.
 */
object BALConstants {
    const val ONBOARDING_SHOWED = "ONBOARDING_SHOWED"
    const val NOTIFICATION_TOKEN = "notification_token"
    const val SYNCHRONIZE_FAVORITES_PLAYLIST = "synchronize_favorites_playlist"
    const val LOGIN_USER_ID = "login_user_id"
    const val USER_TYPE = "user_type"
    const val LOGIN_REFRESH_TOKEN = "login_refresh_token"
    const val LOGIN_ACCESS_TOKEN = "login_access_token"
    const val LOGIN_ANALYTICS_ENABLED = "login_analytics_enabled"
    const val LOGIN_NOTIFICATIONS_ENABLED = "login_notifications_enabled"
    const val LOGIN_EXPIRED_ACCESS = "login_expired_access"
    const val LOGIN_ALL_DATA_REGISTERED = "login_all_data_registered"
    const val LOGIN_GUEST_USER = "login_guest_user"
    const val PREF_FILE = "preferences_bal_sdk"
    const val LAST_LIVE_STREAM_SELECTED = "lastLiveStreamSelected"
    /**
     * The name and value differ here, as they do for
     * FOR_ME_PREMIUM_SUBSCRIPTION_INFO_CLOSE_BUTTON_SELECTED. Only the value text is matched, so
     * renaming a constant is harmless, but editing a value stops it matching anything keyed by the
     * old text.
     */
    const val GSON_CURRENT_LIVE_STREAM_ALBUM = "gsonCurrentLiveStreamSelected"
    const val HOME_SCREEN_DETECTED = "home_screen_detected"
    const val FOR_ME_PREMIUM_SUBSCRIPTION_INFO_CLOSE_BUTTON_SELECTED =
        "for_me_close_button_selected"
    const val PAYMENT_BOTTOM_SHEET_ON_HOME_SCREEN_ALLOWED = "payment_on_home_screen_allowed"
    const val PAYMENT_BOTTOM_SHEET_ON_HOME_SCREEN_SHOWED = "payment_on_home_screen_showed"
    const val VOUCHER_BOTTOM_SHEET_ON_HOME_SCREEN_ALLOWED = "voucher_on_home_screen_allowed"
    const val FIRST_APP_SESSION = "firstAppSession"
    const val LAST_REFRESH_DATA = "lastRefreshData"
    const val SP_LANG = "sp_lang"
    const val API_KEY = "api_key"
    const val API_URL = "api_url"
    const val SP_APP_ICON = "sp_app_icon"
    const val SP_APPLICATION_TABS = "application_tabs"
    const val SP_OBLENO_DATA = "sp_obleno_data"
    const val SP_INSTREAMATIC_DATA = "sp_instreamatic_data"
    const val LAST_LIVE_STREAM_SELECTED_NAME = "lastLiveStreamSelectedName"
    const val DEFAULT_ADDRESS_COUNTRY = "defaultAddressCountry"
    const val IS_GUEST_TO_PREMIUM_SELECTED = "isGuestToPremiumSelected"
}
