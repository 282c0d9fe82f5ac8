/*
 * Sends one analytics event for the deal carousel tile at a given position, reading the fragment's
 * dealList and reporting through its sectionPresenter, so nothing is sent while that presenter is
 * null. The kind of tile at that position decides which title, ids and offer type are sent.
 */
package com.ralnotra.homedashboard.fragment

import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.viewmodel.DealViewModel

class HomeDealFooterRunnable(private val fragment: HomeDealFragment,
                             private val position: Int,
                             private val carouselIndex: Int) : Runnable {

    override fun run() {
        // With exactly two entries, the second is the end-of-deals message; the else-if below
        // excludes size 2, so that position is reported only once.
        if (fragment.dealList!!.size == 2 && position == 1) {
            fragment.sectionPresenter?.sendAnalyticsDataForDealTile(fragment.getString(R.string.home_thats_all_the_deals_for_today),
                    position, carouselIndex, null, null, "None")
        }
        // For a list of 5, positions 0 to 3 are deal tiles and position 4 is the view-all entry.
        if (position < fragment.dealList!!.size - 1) {
            // A deal tile whose deal is null sends nothing; otherwise the offer id, proposition id
            // and offer type are sent as strings.
            if ((fragment.dealList!![position] as DealViewModel).deal != null) {
                val offerId = (fragment.dealList!![position] as DealViewModel).deal.offerId.toString()
                val propositionId = (fragment.dealList!![position] as DealViewModel).deal.offerPropositionId.toString()
                fragment.sectionPresenter?.sendAnalyticsDataForDealTile((fragment.dealList!![position] as DealViewModel).title,
                        position, carouselIndex, offerId, propositionId,
                        "" + (fragment.dealList!![position] as DealViewModel).deal.offerType)
            }
        } else if (position == fragment.dealList!!.size - 1 && fragment.dealList!!.size != 2) {
            // The last item is the "view all" entry
            fragment.sectionPresenter?.sendAnalyticsDataForDealTile(fragment.getString(R.string.home_view_all),
                    position, carouselIndex, null, null, "None")
        }
    }

}
