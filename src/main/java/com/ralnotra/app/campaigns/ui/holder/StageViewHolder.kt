/*
 * Binds a page's stage row: headline, stage picture and overlay. The headline and picture are
 * hidden when empty. A countdown overlay gets a view model scoped to the fragment and is observed
 * on the fragment's view lifecycle, and a valid shake surprise sets up the overlay badge.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.countdown.CountdownModel
import com.ralnotra.app.campaigns.data.CampaignCountDown
import com.ralnotra.app.campaigns.data.ShakeSurprise
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.app.campaigns.ui.item.Stage

/** The top of a page: its stage picture and headline, and its overlay: the time left to a countdown's date, or a shake surprise's badge. */
open class StageViewHolder(view: View, private val glide: RequestManager, private val fragment: Fragment?) : ViewHolder<PageItemBase>(view) {
    private val imageView: ImageView = view.findViewById(R.id.campaign_stage_image)
    private val headline: TextView = view.findViewById(R.id.campaign_stage_headline)
    private val countdown: TextView = view.findViewById(R.id.timer_text)
    private val overlayImage: ImageView = view.findViewById(R.id.campaign_stage_overlay)
    private val countdownObserver = Observer<CountdownModel> {
        countdown.text = "${it.firstValue()} ${it.secondValue()} ${it.thirdValue()}"
    }

    override fun bind(item: PageItemBase) {
        super.bind(item)
        val page = (item as Stage).page
        headline.text = page.headline?.text
        headline.visibility = if (page.headline?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Stage media wins; the header image URL is used only when the stage media or its URL is
        // missing.
        val url = page.stageMedia?.url ?: page.headerImageURL
        imageView.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) glide.load(url).into(imageView)
        val referenceDate = (page.stageOverlay as? CampaignCountDown)?.referenceDate
        // The countdown needs both a reference date and a fragment to scope its view model;
        // without either it stays hidden.
        countdown.visibility = if (referenceDate == null || fragment == null) View.GONE else View.VISIBLE
        if (referenceDate != null && fragment != null) {
            // ViewModelProvider returns one instance per fragment for this class, so rebinding
            // calls countTo again on the same model. The view lifecycle owner ends updates when
            // the fragment's view goes away.
            ViewModelProvider(fragment).get(CountdownViewModel::class.java).countTo(referenceDate)
                .observe(fragment.viewLifecycleOwner, countdownObserver)
        }
        // Hidden first so a recycled row keeps no earlier badge; only a valid shake surprise sets
        // it up again.
        overlayImage.visibility = View.GONE
        (page.stageOverlay as? ShakeSurprise)?.takeIf { it.isValid() }?.initOverlayImage(overlayImage)
    }
}
