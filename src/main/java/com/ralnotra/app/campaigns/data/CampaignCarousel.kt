package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R
import java.io.Serializable

/**
 * Carousels in campaigns
 */
open class CampaignCarousel(type: CampaignPageItemType) : CampaignPageItem(type) {

    /**
     * Campaign carousel card
     *
     * @property title Card title
     * @property subtitle Card subtitle
     * @property description Card description
     * @property imageURL Card image URL
     * @property url Card URL
     * @constructor Creates Carousel card item
     */
    open class CarouselCard(var title: String,
                            var subtitle: String,
                            var description: String,
                            var imageURL: String,
                            var url: String) : Serializable

    /**
     * Starts as an empty list, so a carousel with no cards set has zero cards rather than null.
     */
    var cards: List<CarouselCard> = emptyList()
    /**
     * Null until assigned.
     */
    var headline: String? = null
    var beforeHeadline: String? = null
    var afterHeadline: String? = null

    var isButtonEnabled: Boolean = false

    /**
     * Every carousel inflates the same layout, whatever type was passed to the constructor.
     */
    override fun getLayout(): Int = R.layout.campaign_carousel
}
