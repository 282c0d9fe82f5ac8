/*
 * Makes a stretch of campaign text clickable and routes each click by the matched link's URL
 * scheme. onClick reads back the text this span covers and takes the first link whose text matches
 * it, ignoring case. It then opens an overlay, an external browser or an in-app URL, and records
 * the click. updateDrawState removes the underline.
 */
package com.ralnotra.app.campaigns.data

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.fragments.CampaignFragment

class LinkClickableSpan(val links: List<LinkInText>,
                        val campaignFragment: CampaignFragment,
                        val campaignAnalytics: CampaignAnalytics?) : ClickableSpan() {

    // Opens the link whose text matches the clicked span: overlay, external browser or in-app URL
    override fun onClick(view: View) {
        // The view must be a TextView holding Spanned text with this span attached, or these casts
        // fail.
        val spanned = (view as TextView).text as Spanned
        val start = spanned.getSpanStart(this)
        val end = spanned.getSpanEnd(this)
        val clickedText = spanned.subSequence(start, end).toString()
        for (i in links.indices) {
            if (links[i].text.equals(clickedText, true)) {
                if (links[i].url.startsWith("overlay://")) {
                    val url = links[i].url.split("://")
                    campaignFragment.getOverlayOpener().openOverlay(url[1])
                } else if(links[i].url.contains("browser://")) {
                    val browserUrl = links[i].url.replace("browser://", "")
                    val browserOpened = CampaignText.openBrowser(campaignFragment.getHostingActivity(), browserUrl)
                    if(!browserOpened) {
                        if(browserUrl.startsWith("www.")) {
                            CampaignText.openBrowser(campaignFragment.getHostingActivity(), "http://" + browserUrl)
                        }
                    }
                } else {
                    campaignFragment.launchUrl(null, links[i].url)
                }

                // Tracked for every matched link, whether or not a browser opened.
                campaignAnalytics?.trackClick(clickedText, links[i].url)
                break
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
