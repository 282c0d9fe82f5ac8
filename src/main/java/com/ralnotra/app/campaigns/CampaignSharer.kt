/*
 * Joins the text and link of each share item into one plain-text message and opens the system
 * chooser with it. Nothing happens when there is no activity or when the callback reports that the
 * caller is no longer alive.
 */
package com.ralnotra.app.campaigns

import android.app.Activity
import android.content.Intent
import com.ralnotra.app.campaigns.data.CampaignShareItem

/** Opens the system share sheet with the texts and links of a page's share items. */
class CampaignSharer(private val activity: Activity?, private val callback: ShareCallback) {

    interface ShareCallback {
        fun isAlive(): Boolean
        fun showLoading()
        fun hideLoading()
    }

    fun share(shareItems: List<CampaignShareItem>) {
        if (activity == null || !callback.isAlive()) {
            return
        }
        // Each item gives its text and then its url, with missing ones left out, one per line. For
        // example, items (a, b) and (null, c) give the three lines a, b and c.
        val text = shareItems.flatMap { listOfNotNull(it.text, it.url) }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
