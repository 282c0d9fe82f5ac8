/*
 * Shows an image from an AETImageModel, read from files under an asset path, and optionally colors
 * its background. A foreground image takes precedence over a background image and is fitted inside
 * the view, while a background image is stretched to fill it. Accessibility text is resolved
 * against stringsJSON, and the background color is applied last, after any image has cleared the
 * previous background.
 */
package com.ralnotra.app.aet.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.ralnotra.app.aet.models.AETImageModel
import com.ralnotra.app.aet.util.AETStringFormatter

import org.json.JSONObject

/**
 * An image view built from an [AETImageModel].
 *
 */
open class AETImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun setViewFromModel(imageModel: AETImageModel?, stringsJSON: JSONObject?, pathToAssets : String?) {
        // A null model leaves the view unchanged.
        if (imageModel == null) return

        var imageDrawable : Drawable? = null
        val backgroundImageStr = imageModel.backgroundImage
        val imageName = imageModel.image

        if (backgroundImageStr != null || imageName != null){
            // Clearing the background here means a color set below becomes a plain color
            // background instead of tinting the old drawable.
            this.background = null
            if (imageName != null) {
                imageDrawable = Drawable.createFromPath(pathToAssets + imageName)
                this.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                imageDrawable = Drawable.createFromPath(pathToAssets + backgroundImageStr)
                this.scaleType = ImageView.ScaleType.FIT_XY
            }

            // An unreadable file leaves whatever drawable the view already shows.
            if (imageDrawable != null) {
                setImageDrawable(imageDrawable)
            }
        }

        val accessibilityCopy = imageModel.accessibilityCopy
        val desiredLabel = AETStringFormatter.checkStringsJSON(accessibilityCopy, stringsJSON)
        // A null or empty result keeps any existing content description.
        if (!TextUtils.isEmpty(desiredLabel)) {
            this.contentDescription = desiredLabel
        }

        val colorStr = imageModel.backgroundColor
        if (colorStr != null) {
            val color = Color.parseColor(colorStr)
            // mutate() keeps the tint from changing other views that share this drawable's state.
            val backgroundDrawable: Drawable? = this.background?.mutate()
            val backgroundDrawableEx = backgroundDrawable

            // tint an existing shape background, otherwise set a plain background color
            if (backgroundDrawableEx is GradientDrawable) {
                backgroundDrawableEx.setColor(color)
            }
            else {
                this.setBackgroundColor(color)
            }
        }
    }
}
