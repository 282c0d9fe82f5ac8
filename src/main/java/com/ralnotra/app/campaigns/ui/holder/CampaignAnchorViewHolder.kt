package com.ralnotra.app.campaigns.ui.holder

import android.view.View

import com.bumptech.glide.RequestManager

/**
 * Binds a campaign anchor item, which has no text or picture of its own.
 */
class CampaignAnchorViewHolder(itemView: View, glide: RequestManager) : PageItemViewHolder(itemView, glide)
