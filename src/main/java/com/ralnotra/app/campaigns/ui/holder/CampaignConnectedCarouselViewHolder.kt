/*
 * Binds a carousel whose cards carry per-user state. Binding registers the carousel's user-state
 * URL with the fragment's view model, builds the card list and subscribes to dynamic data updates,
 * and each update triggers a full unbind and rebind. Card selection reported by the layout manager
 * sets the shared button's text and visibility. The subscription kept in updateData is disposed in
 * unbind before every rebind, so an earlier subscription does not keep firing.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.carousel.CarouselLayoutManager
import com.ralnotra.app.campaigns.data.CampaignCarousel
import com.ralnotra.app.campaigns.data.CampaignConnectedCarousel
import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.app.campaigns.ui.adaper.CampaignCarouselAdapter
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.mcduikit.widget.McDTextView

import io.reactivex.disposables.Disposable

open class CampaignConnectedCarouselViewHolder(
    itemView: View,
    style: CampaignStyle,
    val glide: RequestManager,
    var campaignFragment: CampaignFragment
) : CampaignCarouselViewHolder(itemView, campaignFragment, style, glide, campaignFragment.arguments) {

    val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
    val button = itemView.findViewById<McDTextView>(R.id.button)

    /**
     * Subscription to the carousel's dynamic data updates; null until the first bind and replaced
     * on each bind.
     */
    var updateData: Disposable? = null

    override fun bind(item: PageItem<CampaignCarousel, Void>) {
        super.bind(item)
        val data = item.data as CampaignConnectedCarousel
        if (!TextUtils.isEmpty(data.userStateURL)) {
            // Init runs only when the view model's recent URL differs from this carousel's, so
            // rebinding the same carousel, as the update handler below does, does not run init
            // again.
            if (campaignFragment.userStateViewModel.getGetUserStateURLForRecent() == null || campaignFragment.userStateViewModel.getGetUserStateURLForRecent() != data.userStateURL) {
                campaignFragment.userStateViewModel.setUserStateURLForRecent(data.userStateURL)
                data.init(
                    campaignFragment, campaignFragment.userStateViewModel.forcedRecentResponse
                )
            }
        }

        val layoutManager = CarouselLayoutManager(true)
        val adapter = CampaignCarouselAdapter(glide, data.cards, null)

        initRecyclerView(recyclerView, layoutManager, adapter)
        // On each update the holder first unbinds, which disposes this very subscription, and then
        // binds the same item again, which subscribes anew.
        updateData = data.dynamicDataUpdated().subscribe {
            unbind()
            bind(item)
        }
    }

    override fun initRecyclerView(
        recyclerView: RecyclerView,
        layoutManager: CarouselLayoutManager,
        adapter: CampaignCarouselAdapter
    ) {
        super.initRecyclerView(recyclerView, layoutManager, adapter)

        // The layout manager reports selection changes as adapter positions.
        layoutManager.addOnItemSelectionListener {
            onItemSelected(it)
        }
    }

    // Shows the selected card's description and hides the button once its address was sent.
    private fun onItemSelected(adapterPosition: Int) {
        // NO_POSITION is -1 and means no card is selected, so indexing with it would fail.
        if (RecyclerView.NO_POSITION == adapterPosition) return

        if (!(data as CampaignCarousel).cards.isEmpty()) {
            button.text =
                ((data as CampaignCarousel).cards[adapterPosition] as CampaignCarousel.CarouselCard).description
        }

        // Every card in range, the first included, sets the button visibility from its own state.
        if (RecyclerView.NO_POSITION != adapterPosition && data != null && adapterPosition >= 0 && adapterPosition < (data as CampaignCarousel).cards.size) {
            // Each card here must be a ConnectedCarouselCard, because any other card type makes
            // this cast throw ClassCastException.
            button.visibility =
                if (((data as CampaignCarousel).cards[adapterPosition] as CampaignConnectedCarousel.ConnectedCarouselCard).addressSent) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun unbind() {
        super.unbind()
        // Null before the first bind; only a subscription that is still live gets disposed.
        updateData?.takeIf { !it.isDisposed }?.dispose()
    }
}
