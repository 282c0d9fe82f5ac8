/*
 * An image view that loads a URL through Glide while a fade animation plays as a loading cue, and
 * stops that animation once the request succeeds or fails. Callers pass a placeholder, an error
 * drawable and a transition animation resource, and get the outcome as true or false through an
 * optional listener. mContext, set by every constructor, is used to load the animation and to
 * start Glide. The margin helpers expect the view's layout params to be RelativeLayout or
 * LinearLayout params.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.listeners.McDListener

class McdAnimatedImageView : AppCompatImageView {
    @JvmField
    var mFadeInFadeOutAnimation: Animation? = null
    @JvmField
    var mContext: Context


    /**
     * Loads the default fade only when none is set, so an animation given earlier through
     * setAnimations is kept.
     */
    fun initAnimations() {
        if (mFadeInFadeOutAnimation == null) {
            mFadeInFadeOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fadein_fadeout_animation)
        }
    }

    fun loadImageWithAnimation(imgUrl: String?, placeHolderImage: Int, placeHolderImageOnFailure: Int,animation: Int,asyncListener : McDListener<Boolean>?) {
        initAnimations()
        // Stops any animation left from an earlier call before the fade restarts for this request.
        clearAnimation()
        startAnimation(mFadeInFadeOutAnimation)
        Glide.with(mContext).load(imgUrl)
                .placeholder(placeHolderImage)
                .error(placeHolderImageOnFailure)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(GenericTransitionOptions.with(animation))
                .listener(object : RequestListener<Drawable?> {
                    // Returning false lets Glide still put the error drawable into the view.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        clearAnimation()
                        // Without a failure placeholder there is nothing to show, so hide the view
                        if (placeHolderImageOnFailure==0) {
                            visibility = View.GONE
                        }
                        // Only success or failure is reported; the other two arguments are always
                        // null.
                        asyncListener?.onResponse(false,null,null)
                        return false
                    }

                    // Visibility is reset because an earlier failed load with no failure
                    // placeholder may have left the view GONE; returning false lets Glide apply
                    // the drawable with the given transition.
                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        clearAnimation()
                        visibility = View.VISIBLE
                        asyncListener?.onResponse(true,null,null)
                        return false
                    }
                })
                .into(this)

    }

    /**
     * Replaces the fade used by later loads; initAnimations will not overwrite it because it is no
     * longer null.
     */
    fun setAnimations(fadInFadeOutAnimation: Int) {
        mFadeInFadeOutAnimation = AnimationUtils.loadAnimation(mContext, fadInFadeOutAnimation)
    }

    /**
     * Uses marginBottom for both top and bottom, with a zero right margin, and shows the skeleton
     * image; for example (8, 4) gives margins 8, 4, 0, 4.
     */
    fun setImageBoundsForCustomizationView(marginLeft: Int, marginBottom: Int) {
        visibility = View.VISIBLE
        if (layoutParams is RelativeLayout.LayoutParams) {

            val headerImageLayoutParams = layoutParams as RelativeLayout.LayoutParams
            headerImageLayoutParams.setMargins(marginLeft, marginBottom, 0, marginBottom)
            setImageResource(R.drawable.new_customize_skeleton_image)
            setLayoutParams(headerImageLayoutParams)
        } else {
            // Params that are not RelativeLayout params are taken to be LinearLayout params here.
            val headerImageLayoutParams = layoutParams as LinearLayout.LayoutParams
            headerImageLayoutParams.setMargins(marginLeft, marginBottom, 0, marginBottom)
            setImageResource(R.drawable.new_customize_skeleton_image)
            setLayoutParams(headerImageLayoutParams)
        }
    }

    /**
     * Setting the params again after changing the margins is what makes the parent lay the view
     * out with the new values.
     */
    fun setImageBounds(left: Int, top: Int, right: Int, bottom: Int) {
        if (layoutParams is RelativeLayout.LayoutParams) {

            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(left, top, right, bottom)
            setLayoutParams(layoutParams)
        } else {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(left, top, right, bottom)
            setLayoutParams(layoutParams)
        }
    }

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
    }

}
