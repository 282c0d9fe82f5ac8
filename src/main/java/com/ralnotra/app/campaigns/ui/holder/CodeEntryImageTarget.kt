/*
 * Glide target that shows a loaded bitmap in the holder's image view and then tells the holder the
 * image is ready; when the load is cleared, the view reverts to the placeholder.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class CodeEntryImageTarget(private val holder: CodeEntryViewHolder) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        holder.imageView.setImageBitmap(resource)
        holder.onImageReady()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // A null placeholder leaves the view empty.
        holder.imageView.setImageDrawable(placeholder)
    }
}
