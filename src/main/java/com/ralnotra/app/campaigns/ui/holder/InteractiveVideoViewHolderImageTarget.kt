/*
 * Glide target that decodes a drawable at the given size and shows it as the left icon of a text
 * button, removing it when the load is cleared.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralnotra.mcduikit.widget.McDTextView

class InteractiveVideoViewHolderImageTarget(
    private val holder: InteractiveVideoViewHolder,
    width: Int,
    height: Int,
    private val button: McDTextView
) : CustomTarget<Drawable>(width, height) {
    /**
     * Glide may recycle the old drawable after this, so the button must stop showing it.
     */
    override fun onLoadCleared(placeholder: Drawable?) =
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
        button.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)

}
