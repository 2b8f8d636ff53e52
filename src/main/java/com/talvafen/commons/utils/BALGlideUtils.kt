/*
 * Loads playlist cover images into ImageViews through Glide and manages Glide's disk cache.
 * formatImageDependingOnSize chooses the scale type from the loaded bitmap's proportions,
 * comparing them with a reference cover shape and a tolerance that grows with the width. The two
 * cache methods share the "glide_cache" timestamp in the app's preference file: clearCacheIfNeeded
 * reads it to decide whether to call clearCache, and clearCache rewrites it. Both do their work in
 * GlobalScope coroutines on the IO dispatcher.
 */
package com.talvafen.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.talvafen.commons.extensions.crossFade
import com.talvafen.commons.extensions.playlistCover
import com.talvafen.commons.extensions.roundCover
import com.talvafen.commons.extensions.roundCoverCenterInside
import com.talvafen.commons.extensions.shimmerCoverImage
import com.talvafen.commons.extensions.shimmerPlaceHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

object BALGlideUtils {

    // Cover proportions
    private const val coverWidth = 1200f
    private const val coverHeight = 678f
    /**
     * Matches coverHeight divided by coverWidth, since 1200 times 0.565 is 678.
     */
    private const val coverAspectRatio = 0.565f
    /**
     * Allowed pixel deviation for a 1200-wide bitmap. calculateTolerance scales it in proportion
     * to the actual width.
     */
    private const val coverTolerance = 90f

    // Show cover in normal image view
    fun showCover(context: Context, bitmap: Bitmap, coverImageView: ImageView, isRoundedCover: Boolean = true) {
        // The builder is loaded from an already decoded bitmap. Rounding, the cross-fade and the
        // shimmer placeholder are chained onto it before it is placed into the view.
        val glideAsset = Glide.with(context).load(bitmap).playlistCover()

        if (isRoundedCover)
            glideAsset.roundCoverCenterInside()

        glideAsset.crossFade().shimmerPlaceHolder(context).into(coverImageView)
    }
    
    fun formatImageDependingOnSize(context: Context, imageUrl: String?, coverImageView: ImageView, isRoundedCover: Boolean = true) {
        Glide.with(context).asBitmap().load(imageUrl).let {
            val coverAsset = it.shimmerCoverImage(context)
            if (isRoundedCover)
                coverAsset.roundCover()
            coverAsset
        }.into(object : BitmapImageViewTarget(coverImageView) {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                val tolerance = calculateTolerance(bitmap)
                // This is the height the bitmap would have at cover proportions. Example: 800x450
                // gives 452 with a tolerance of 60, which falls within 390 to 510, so the image is
                // centred inside. 800x800 falls outside 740 to 860, so it is cropped.
                val bitmapHeightAspectRatio = bitmap.width * coverAspectRatio

                when {
                    // An exact 1200x678 bitmap is shown uncropped without any ratio arithmetic.
                    bitmapWidth == coverWidth && bitmapHeight == coverHeight -> {
                        coverImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }

                    bitmapHeightAspectRatio.toInt() == bitmapHeight.toInt() ||
                            ((bitmapHeightAspectRatio > bitmapHeight - tolerance) && (bitmapHeightAspectRatio < bitmapHeight + tolerance)) -> {
                        coverImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }

                    else -> {
                        coverImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }

                // The bitmap is set by hand because this override replaces the default handling of
                // the target.
                coverImageView.setImageBitmap(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
            }
        })
    }

    private fun calculateTolerance(bitmap: Bitmap): Float {
        // Example: a width of 600 gives 600 * 90 / 1200 = 45 pixels.
        return bitmap.width * coverTolerance / coverWidth
    }

    fun clearCache(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val currentDate = DateTime(DateTimeZone.UTC).toString()
                val sharedPreferences =
                    context.getSharedPreferences(BALConstants.PREF_FILE, Context.MODE_PRIVATE)

                Timber.v("Storage: Cleaning glide")
                // Glide's disk cache must be cleared off the main thread, which is why this runs
                // on the IO dispatcher.
                Glide.get(context).clearDiskCache()
                val editor = sharedPreferences.edit()
                // The UTC timestamp is stored only after a successful clear. This resets the
                // interval that clearCacheIfNeeded measures.
                editor.putString("glide_cache", currentDate).apply()
            } catch (e: Exception) {
                Timber.e(e, e.toString())
            }
        }
    }

    fun clearCacheIfNeeded(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val sharedPreferences =
                    context.getSharedPreferences(BALConstants.PREF_FILE, Context.MODE_PRIVATE)
                val cacheDate = sharedPreferences.getString("glide_cache", "")

                // On the first run, or when the timestamp is missing, the current time is only
                // recorded and nothing is cleared.
                if (cacheDate.isNullOrEmpty()) {
                    val currentDate = DateTime(DateTimeZone.UTC).toString()
                    val editor = sharedPreferences.edit()
                    editor.putString("glide_cache", currentDate).apply()
                } else {
                    // The cache is cleared when more than 7 days have passed since the stored
                    // timestamp or when the memory limit check reports it exceeded. clearCache
                    // starts its own coroutine.
                    if (BALDateUtils.daysBetween(cacheDate.toString()) > 7 || BALMemoryUtils.isLimitExceeded(context))
                        clearCache(context)
                }
            } catch (e: Exception) {
                Timber.e(e, e.toString())
            }
        }
    }
}
