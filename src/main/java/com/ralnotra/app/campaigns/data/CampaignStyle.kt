package com.ralnotra.app.campaigns.data

import android.graphics.Color
import androidx.annotation.ColorInt
import java.io.Serializable

/** The colours of a campaign, page or item ("#RRGGBB" strings) and whether its background is light or dark. */
class CampaignStyle : Serializable {

    enum class Mode { light, dark }

    @JvmField var backgroundColor: String? = null
    @JvmField var backgroundMode: Mode? = null
    @JvmField var accentColor: String? = null
    @JvmField var accentFadeColor: String? = null
    @JvmField var accentMode: Mode? = null
    @JvmField var cardAccentColor: String? = null
    @JvmField var cardAccentFadeColor: String? = null
    @JvmField var cardAccentMode: Mode? = null
    @JvmField var backgroundButtonColor: String? = null
    @JvmField var backgroundButtonFadeColor: String? = null
    @JvmField var backgroundButtonMode: Mode? = null

    /** The style a page's footer is drawn with: the page's own. */
    fun footerStyle(): CampaignStyle = this

    companion object {
        @JvmField
        val Default = CampaignStyle()

        /** The colour a "#RRGGBB" value names; none (transparent) when it is missing. */
        @JvmStatic
        @ColorInt
        fun color(value: String?): Int = if (value.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(value)

        /** The style's own values, each missing one taken from the fallback (the campaign's style). */
        @JvmStatic
        fun mergeValues(style: CampaignStyle?, fallback: CampaignStyle?): CampaignStyle {
            val merged = CampaignStyle()
            val own = style ?: Default
            val other = fallback ?: Default
            merged.backgroundColor = own.backgroundColor ?: other.backgroundColor
            merged.backgroundMode = own.backgroundMode ?: other.backgroundMode
            merged.accentColor = own.accentColor ?: other.accentColor
            merged.accentFadeColor = own.accentFadeColor ?: other.accentFadeColor
            merged.accentMode = own.accentMode ?: other.accentMode
            merged.cardAccentColor = own.cardAccentColor ?: other.cardAccentColor
            merged.cardAccentFadeColor = own.cardAccentFadeColor ?: other.cardAccentFadeColor
            merged.cardAccentMode = own.cardAccentMode ?: other.cardAccentMode
            merged.backgroundButtonColor = own.backgroundButtonColor ?: other.backgroundButtonColor
            merged.backgroundButtonFadeColor = own.backgroundButtonFadeColor ?: other.backgroundButtonFadeColor
            merged.backgroundButtonMode = own.backgroundButtonMode ?: other.backgroundButtonMode
            return merged
        }
    }
}
