package com.ralnotra.app.campaigns.ui.holder

import android.view.View

import com.ralnotra.app.campaigns.data.CampaignAnchor
import com.ralnotra.app.campaigns.data.CampaignStyle

/**
 * Binds a campaign anchor item; it takes no extra payload, hence the Void type argument.
 */
class CampaignAnchorViewHolder(itemView: View?, campaignStyle: CampaignStyle) : PageItemViewHolder<CampaignAnchor, Void>(itemView, campaignStyle)
