/*
 * Builds and shows the shake-surprise popup. It returns early without a customer config; otherwise
 * it inflates the popup layout, loads the teaser, container and headline images with Glide, sets
 * the disclaimer, and binds the call-to-action button only when one is configured. The item
 * listener builds and shows the dialog itself, and confetti in the configured colors is thrown
 * afterwards when a thrower is given.
 */
package com.ralnotra.app.campaigns.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignConfetti
import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.app.campaigns.data.ShakeSurpriseConfig
import com.ralnotra.app.campaigns.ui.confetti.ConfettiThrower
import com.ralnotra.app.campaigns.ui.holder.ButtonViewHolder

class OverlayDialog(@JvmField val context: Context, @JvmField val listener: OverlayDialogListener) {

  interface OverlayDialogListener {
    fun onClose()
  }

  fun showShakeSurprisePopup(glide: RequestManager, campaignStyle: CampaignStyle,
                             config: ShakeSurpriseConfig, surpriseImageURL: String?,
                             listener: CampaignItemAdapter.ItemListener?,
                             confettiThrower: ConfettiThrower?) {
    val customerConfig = config.customerConfig ?: return
    val popup = LayoutInflater.from(context).inflate(R.layout.campaign_popup_shake_surprise, null, false)
    val teaser = popup.findViewById<ImageView>(R.id.popup_teaser)
    glide.load(surpriseImageURL).into(teaser)
    val bg = popup.findViewById<ImageView>(R.id.popup_bg)
    glide.load(config.surpriseContainerImageURL).into(bg)
    val description = popup.findViewById<ImageView>(R.id.popup_description)
    glide.load(customerConfig.surpriseHeadlineImageURL).into(description)
    val close = popup.findViewById<ImageView>(R.id.popup_close)
    val disclaimer = popup.findViewById<TextView>(R.id.popup_disclaimer)
    disclaimer.text = customerConfig.disclaimer

    val cta = popup.findViewById<View>(R.id.popup_cta)
    val ctaHolder = ButtonViewHolder(campaignStyle, glide, listener, cta)
    customerConfig.button?.let { ctaHolder.bindData(it, campaignStyle) }

    // The listener parameter shadows the property, so this.listener is the OverlayDialogListener
    // passed to the dialog; if the item listener is null no dialog appears, yet confetti is still
    // thrown.
    listener?.buildAndShowDialog(R.style.Campaign_Popup_Animated, popup, this.listener, close)

    confettiThrower?.throwConfetti(CampaignConfetti.of(config.confettiColors.orEmpty()))
  }
}
