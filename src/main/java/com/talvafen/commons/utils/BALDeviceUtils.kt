/*
 * Collects stateless helpers that read device, app and display facts and change the current
 * window's flags, brightness, system UI and theme. Each method works only on the Activity, Context
 * or AudioManager it is given, plus global system services, settings and preferences. screenHeight
 * builds on getContentHeight, and appNameFormatted builds on appName. Nothing is cached between
 * calls.
 */
package com.talvafen.commons.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.talvafen.commons.BALTheme
import com.talvafen.commons.R
import com.talvafen.commons.extensions.round2Decimals
import com.talvafen.commons.managers.BALSharedPreferencesManager
import java.util.Locale
import timber.log.Timber

object BALDeviceUtils {

    fun allowScreenShots(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @SuppressLint("HardwareIds")
    fun androidID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun appName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun appNameFormatted(context: Context): String {
        val appName = appName(context)

        return appName.replace("-", "").replace(" ", "").lowercase(Locale.getDefault())
    }

    fun getAppIcon(context: Context) : Int{
        // A nonzero icon stored in preferences wins. A stored 0 or a missing key falls through to
        // the icon declared in the package's application info.
        val iconID = BALSharedPreferencesManager.instance.sp.getInt(BALConstants.SP_APP_ICON, 0)
        if(iconID != 0){
            return iconID
        }
        var icon : Int
        try {
            icon = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
        } catch (e: Exception) {
            // Any lookup failure returns a bundled drawable, so callers always get a resource id.
            icon = R.drawable.exo_icon_circular_play
        }
        return icon
    }

    fun getBrightness(context: Context): Float {
        val brightnessFrom0To255: Float = Settings.System.getFloat(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS
        )
        // The system setting ranges from 0 to 255 and is scaled to a percentage, so 255 gives 100
        // and 128 gives about 50.2.
        val brightnessFrom0To100 = brightnessFrom0To255 * 100 / 255

        return brightnessFrom0To100
    }

    fun setupBrightness(activity: Activity, value: Float){
        // The attributes are read, changed and then assigned back, because the window applies the
        // new brightness only when its attributes are set again.
        val layout: WindowManager.LayoutParams = activity.window.attributes
        layout.screenBrightness = value
        activity.window.attributes = layout
    }

    fun getBuildConfigValue(context: Context, fieldName: String): Any? {
        return try {
            // The class is looked up by reflection from the runtime package name. A field that is
            // null, missing or not reachable returns an empty string instead of failing.
            val clazz = Class.forName(context.packageName + ".BuildConfig")
            val field = clazz.getField(fieldName)
            field[null] ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Example: when the model already starts with the manufacturer name, ignoring case, the
        // manufacturer is not repeated. Otherwise the result is "manufacturer model", with its
        // first letter capitalised.
        return if (model.startsWith(manufacturer, ignoreCase = true)) {
            model
        } else {
            "$manufacturer $model"
        }.capitalize(Locale.ROOT)
    }

    fun getLocaleCountry(context: Context): String {
        val defaultCountry = "ch"
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCodeValue = tm.networkCountryIso
            // The network country is a lowercase ISO code. It can be empty, for example without a
            // SIM or network, and then falls back to "ch", as it does on any exception.
            if (countryCodeValue.isEmpty()) {
                defaultCountry
            } else {
                countryCodeValue
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultCountry
        }
    }

    fun getVersionName(context: Context): String {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    fun blockScreenShots(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    fun getContentHeight(activity: Activity): Int {
        val wm = activity.windowManager
        val size = Point()
        val actionBarHeight = activity.actionBar?.height ?: 0
        val contentTop = (activity.findViewById<View>(android.R.id.content) as ViewGroup).top
        wm!!.defaultDisplay.getSize(size)
        // The result is the display height minus the content view's top offset and minus the
        // action bar height, which counts as 0 when there is no action bar.
        return size.y - contentTop - actionBarHeight
    }

    fun hideSystemUI(activity: Activity) {
        var uiOptions = activity.window.decorView.systemUiVisibility
        // Both flags are toggled with xor rather than set, so the result depends on the view's
        // current visibility flags.
        uiOptions = uiOptions xor View.SYSTEM_UI_FLAG_FULLSCREEN
        uiOptions = uiOptions xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        activity.window.decorView.systemUiVisibility = uiOptions
    }

    fun isForeground(): Boolean {
        // STARTED or RESUMED for the whole process counts as foreground, even when one particular
        // activity is paused.
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun minimizeApp(activity: Activity) {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(startMain)
    }

    fun orientation(context: Context): Int {
        return context.resources.configuration.orientation
    }

    fun orientationString(context: Context): String {
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            "portrait"
        else
            "landscape"
    }

    fun restart(activity: Activity?) {
        if (activity != null) {
            val intent = activity.packageManager
                .getLaunchIntentForPackage(activity.packageName)
            if (intent != null) {
                // The order matters: this activity finishes, the launcher intent starts a fresh
                // instance, and then finishAffinity closes the remaining activities of the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.finish()
                activity.startActivity(intent)
                activity.finishAffinity()
            }
        }
    }

    fun screenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()

        activity.windowManager?.defaultDisplay?.getRealMetrics(metrics)

        val screenHeight = metrics.heightPixels
        val appHeight = getContentHeight(activity)

        var navigationHeight = 0

        // Example: a real height of 2400 and a content height of 2200 with a system nav bar dimen
        // of 130 returns 2070. Without that dimen, the whole 200 pixel gap is subtracted, which
        // returns 2000.
        if (appHeight < screenHeight) {
            val resources = activity.resources
            val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")

            navigationHeight = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else
                screenHeight - appHeight
        }

        return appHeight - navigationHeight
    }

    fun screenWidth(activity: Activity?): Int {
        val metrics = DisplayMetrics()

        // A null activity leaves the metrics unfilled, so the width is the DisplayMetrics default.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        return metrics.widthPixels
    }

    fun setThemeMode(activity: Activity){
        if (BALTheme.isLight()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // The translucent status bar is applied only in dark mode and is never cleared here
            // when switching back to light.
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun showSystemUI(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

    }

    fun statusBarHeight(activity: Activity): Int {
        var result = 0
        val resources: Resources = activity.resources
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")

        // Returns 0 when the platform does not define the dimen.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun volumeLevel(androidAudioManager: AudioManager?): Float {
        val currentVolume = androidAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        val maxVolume = androidAudioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0

        // A null manager or a zero maximum returns 0. Example: 7 of 15 gives about 0.467 before
        // round2Decimals.
        return if (maxVolume > 0) {
            (currentVolume.toFloat() / maxVolume).round2Decimals()
        } else {
            0.0f
        }
    }
}
