/*
 * Glide target that shows the loaded drawable in the submit button holder's image view.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SubmitButtonTarget(val holder : SubmitButtonViewHolder) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource : Drawable, transition : Transition<in Drawable>?) {
        holder.imageView.visibility = View.VISIBLE
        holder.imageView.setImageDrawable(resource)
    }

    /**
     * On clear, the placeholder replaces the image, and visibility is left as it was.
     */
    override fun onLoadCleared(placeholder : Drawable?) {
        holder.imageView.setImageDrawable(placeholder)
    }
}
