package com.ralnotra.app.campaigns.data

import android.graphics.Color

import com.ralnotra.app.campaigns.ui.confetti.Confettiable
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import java.io.Serializable

/**
 * Representation of the `confetti` campaign data model.
 */
class CampaignConfetti : Serializable {

    @JvmField
    var colors: List<String> = emptyList()

    @JvmField
    var birthRate: Float? = null

    companion object {
        @JvmField
        var DEFAULT: CampaignConfetti = CampaignConfetti()

        /**
         * Derive CampaignConfetti for the given data and page.
         */
        @JvmStatic
        fun from(campaign: CampaignData?, page: CampaignPage?) = from(campaign, page, null)

        /**
         * Derive CampaignConfetti for the given item in the page.
         */
        @JvmStatic
        fun from(item: CampaignPageItem) = from(null, null, item)

        /**
         * Derive CampaignConfetti for the given parts of a campaign.
         */
        @JvmStatic
        fun from(
            campaign: CampaignData?,
            page: CampaignPage?,
            item: CampaignPageItem?
        ): CampaignConfetti {
            var currentItem = item

            // Walk up the item hierarchy looking for a confetti config
            while (null != currentItem) {
                if (currentItem is Confettiable) {
                    val itemConfig = currentItem.confettiConfig

                    if (null != itemConfig) {
                        return itemConfig
                    }
                }

                // An item's own config beats its ancestors'; items that are not Confettiable, or
                // return null, hand the search on to their parent.
                currentItem = currentItem.parent
            }

            // Checked only after the whole item chain yields nothing, so page confetti overrides
            // campaign confetti but never item confetti.
            if (null != page) {
                page.confetti?.let {
                    return@from it
                }
            }

            if (null != campaign) {
                campaign.confetti?.let {
                    return@from it
                }
            }

            // One shared mutable instance with empty colors and null birthRate; changing it
            // changes every fallback result.
            return DEFAULT
        }

        /**
         * Get birthrate from nullable config - falling back to the default.
         */
        @JvmStatic
        fun getBirthRate(config: CampaignConfetti?): Float {
            // A null config or a missing birthRate both give 1.0f.
            return config?.birthRate ?: 1.0f
        }

        /**
         * Get color array from nullable config - falling back to the app style.
         */
        @JvmStatic
        fun getColorArray(config: CampaignConfetti?, style: CampaignStyle): Array<Int> {
            val colors = mutableListOf<Int>()

            // An absent or empty color list falls back to the style's two accent colors.
            if (null == config || config.colors.isNullOrEmpty()) {
                colors.add(CampaignStyle.color(style.accentColor))
                colors.add(CampaignStyle.color(style.accentFadeColor))
            } else {
                for (i in config!!.colors.indices) {
                    // A bad entry is reported and skipped, so ["#FF0000", "red!"] gives one color;
                    // if every entry fails the array is empty, with no style fallback.
                    try {
                        colors.add(Color.parseColor(config.colors[i]))
                    } catch (e: IllegalArgumentException) {
                        PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                    }
                }
            }

            return colors.toTypedArray()
        }

        /**
         * Convenience for getting a new CampaignConfetti instance with the given colors.
         */
        @JvmStatic
        fun of(colors: List<String>): CampaignConfetti {
            val confetti = CampaignConfetti()
            confetti.colors = colors

            return confetti
        }
    }
}
