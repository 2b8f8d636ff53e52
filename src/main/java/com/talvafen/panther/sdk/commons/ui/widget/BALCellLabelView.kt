/*
 * A list-cell widget that stacks a title, a main text and an optional description, with left and
 * right slots that can hold any view. XML attributes are read once at construction and applied
 * through the same setters callers use later, so both paths end in the same state. Image slots
 * follow one path: a drawable resource becomes a Drawable, is wrapped in an ImageView, optionally
 * tinted, then passed to setLeftView or setRightView. Those methods clear the slot container, add
 * the new view and make the slot visible. A tint of -1 means "no tint" throughout.
 */
package com.talvafen.panther.sdk.commons.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talvafen.commons.utils.BALDensityUtils
import com.talvafen.panther.sdk.R
import com.talvafen.panther.sdk.databinding.BalViewCellLabelBinding
import com.rd.utils.DensityUtils

class BALCellLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the layout's children directly to this LinearLayout, so
     * the binding's views are the cell's content from construction on.
     */
    private val binding: BalViewCellLabelBinding =
        BalViewCellLabelBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Resolving selectableItemBackground to its resource id gives every cell a touch-feedback
        // background, even when it is built in code without attributes.
        val outValue = TypedValue()
        context.theme.resolveAttribute(com.talvafen.commons.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
        // Attributes exist only when the view is inflated from XML; cells built in code keep the
        // layout defaults until a setter is called.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.BALCellLabelView, 0, 0)
            val title = a.getString(R.styleable.BALCellLabelView_bal_title)
            val text = a.getString(R.styleable.BALCellLabelView_bal_text)
            val textColor = a.getColorStateList(R.styleable.BALCellLabelView_bal_text_color)
            val leftImage: Drawable? = a.getDrawable(R.styleable.BALCellLabelView_bal_left_image)
            // -1 is the "no tint" sentinel; setLeftImage and setRightImage skip the color filter
            // when they receive it.
            val leftImageTint = a.getColor(R.styleable.BALCellLabelView_bal_left_image_tint, -1)
            val rightImage: Drawable? = a.getDrawable(R.styleable.BALCellLabelView_bal_right_image)
            val rightImageTint = a.getColor(R.styleable.BALCellLabelView_bal_right_image_tint, -1)
            // The value is treated as dp and converted to pixels, so 32 gives a 32 dp tall right
            // slot; -1 (absent) keeps the layout's own height.
            val rightHeight = a.getInteger(R.styleable.BALCellLabelView_bal_right_height, -1)
            val isSelectable = a.getBoolean(R.styleable.BALCellLabelView_bal_selectable, false)

            title?.let {
                setTitle(it)
            }
            text?.let {
                setText(it)
            }
            textColor?.let {
                binding.cellLabelText.setTextColor(it)
            }
            leftImage?.let {
                setLeftImage(it, leftImageTint)
            }
            rightImage?.let {
                setRightImage(it, rightImageTint)
            }
            if (rightHeight != -1) {
                binding.cellLabelRightView.apply {
                    layoutParams.height = DensityUtils.dpToPx(rightHeight)
                    requestLayout()
                }
            }
            if (isSelectable) {
                selectable()
            }

            // Recycling comes after every read because the TypedArray must not be used once it has
            // been returned.
            a.recycle()
        }
    }

    fun setTitle(text: String) {
        binding.cellLabelTitle.text = text
        // The title is made visible on every call, including one with an empty string.
        binding.cellLabelTitle.visibility = VISIBLE
    }

    fun setText(text: String) {
        binding.cellLabelText.text = text
    }

    /**
     * The argument must be a color resource id, since it is resolved through ContextCompat rather
     * than used as an ARGB value.
     */
    fun setTextColor(color: Int) {
        binding.cellLabelText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setDescription(text: String) {
        binding.cellLabelDescription.text = text
        binding.cellLabelDescription.visibility = VISIBLE
    }

    val textView: TextView
        get() = binding.cellLabelText

    /**
     * Clearing first keeps at most one child in the left slot, so each call replaces the previous
     * view.
     */
    fun setLeftView(view: View) {
        binding.cellLabelLeftView.removeAllViews()
        binding.cellLabelLeftView.addView(view)
        binding.cellLabelLeftView.visibility = VISIBLE
    }

    /**
     * Set drawableRes to set imageview as left view
     */
    fun setLeftView(drawableRes: Int, tintColor: Int = -1) {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        setLeftImage(drawable, tintColor)
    }

    /**
     * Caps the image at 24 dp in both directions, and adjustViewBounds keeps its aspect ratio
     * inside that cap; a null drawable gives an empty ImageView.
     */
    private fun setLeftImage(drawable: Drawable?, tintColor: Int = -1) {
        val imageView = ImageView(context)
        imageView.apply {
            maxWidth = BALDensityUtils.dpToPx(24)
            maxHeight = BALDensityUtils.dpToPx(24)
            adjustViewBounds = true
            setImageDrawable(drawable)
        }
        gravity = Gravity.CENTER
        if (tintColor != -1) {
            imageView.setColorFilter(tintColor)
        }
        setLeftView(imageView)
    }

    /**
     * Set drawableRes to set imageview as right view
     */
    fun setRightView(drawableRes: Int, tintColor: Int = -1) {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        setRightImage(drawable, tintColor)
    }

    /**
     * Set drawable to set imageview as right view
     */
    private fun setRightImage(drawable: Drawable?, tintColor: Int = -1) {
        val imageView = ImageView(context)
        imageView.setImageDrawable(drawable)
        if (tintColor != -1) {
            imageView.setColorFilter(tintColor)
        }
        setRightView(imageView)
    }

    fun setRightView(view: View) {
        binding.cellLabelRightView.removeAllViews()
        binding.cellLabelRightView.addView(view)
        binding.cellLabelRightView.visibility = VISIBLE
    }

    /**
     * Empties the right slot but leaves its visibility as it was.
     */
    fun removeRightView() {
        binding.cellLabelRightView.removeAllViews()
    }

    /**
     * The listener sits on the slot container, so it still fires after setRightView swaps the
     * child.
     */
    fun setRightClickListener(listener: OnClickListener) {
        binding.cellLabelRightView.setOnClickListener(listener)
    }

    fun setTextMaxLines(maxLines: Int) {
        binding.cellLabelText.maxLines = maxLines
    }

    /**
     * Sets the platform selectableItemBackground as the foreground, which draws the pressed state
     * over the content on top of the background set in init.
     */
    fun selectable() {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    }
}
