/*
 * Shows an immersive campaign peek image at the bottom of the basket list, loading it from the
 * given file through the campaign helper. A null file sets the image to GONE, so it takes no space
 * in the row.
 */
package com.ralnotra.order.adapter.holder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.order.R
import java.io.File

/**
 * View Holder for peek image bottom
 */
class ImmersiveBasketPeekImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val peekImage = itemView.findViewById<View>(R.id.peek_image_bottom) as ImageView

    fun updatePeekImage(peekImageImmersiveCampaign: File?) {
        if (peekImageImmersiveCampaign != null) {
            peekImage.visibility = View.VISIBLE
            ImmersiveCampaignHelper.setImageFromFile(peekImage, peekImageImmersiveCampaign)
        } else {
            peekImage.visibility = View.GONE
        }

    }
}
