/*
 * Runs once after the next layout: it unregisters itself, then passes the bound media's width and
 * height to onVideoSize, skipping this when no data is bound.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.ViewTreeObserver
import com.ralnotra.app.campaigns.data.CampaignMedia

class VideoLayoutListener(val holder : VideoViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val data = holder.data
        if (data != null) {
            holder.onVideoSize((data as CampaignMedia).width, data.height)
        }
    }
}
