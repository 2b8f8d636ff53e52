package com.talvafen.panther.sdk.managers

import android.content.Context

import com.talvafen.commons.db.FavoritesDb
import com.talvafen.commons.db.PantherDb
import com.talvafen.commons.utils.BALConstants
import com.talvafen.commons.utils.BALDateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

/**
 * Manager for handling the DB cleanup main flow
 */
object BALDatabaseManager {
    private const val DB_CLEANING_KEY = "db_cleaning"

    /**
     * Clears the Panther and favorites databases
     * @param isFromLogin - true if the cleanup was issued because of login
     */
    fun clearAll(context: Context, isFromLogin: Boolean = false) {
        // Runs on the IO dispatcher outside any lifecycle and returns before deletion finishes;
        // Panther is cleared before favorites.
        GlobalScope.launch(Dispatchers.IO) {
            PantherDb.deleteAll(context, isFromLogin)
            FavoritesDb.deleteAll(context)
        }
    }

    /**
     * Will examine if more than 30 days have passed since the stored date,
     * if so will clear the DB; stores the current date if none is stored yet or after a clear
     */
    fun clearAllIfNeeded(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val preferences = context.getSharedPreferences(BALConstants.PREF_FILE, Context.MODE_PRIVATE)
                // An empty default marks a date that was never stored, handled the same as null.
                var lastClearDate: String? = preferences.getString(DB_CLEANING_KEY, "")
                if (!lastClearDate.isNullOrEmpty()) {
                    // Strictly greater than 30, so exactly 30 days does not clear.
                    if (BALDateUtils.daysBetween(lastClearDate.toString()) > 30) {
                        clearAll(context)
                        preferences.edit().putString(DB_CLEANING_KEY, DateTime(DateTimeZone.UTC).toString()).apply()
                    }
                } else {
                    // first setup
                    preferences.edit().putString(DB_CLEANING_KEY, DateTime(DateTimeZone.UTC).toString()).apply()
                }
            } catch (e: Exception) {
                // Any failure reading or comparing the date is logged and swallowed, leaving the
                // databases untouched.
                Timber.e(e, e.toString())
            }
        }
    }
}
