package com.ralnotra.app.campaigns.ui.confetti

import com.ralnotra.app.campaigns.data.CampaignConfetti

/** Throws a page's confetti over the page, or over the current view only. */
interface ConfettiThrower {
    fun throwConfetti(confetti: CampaignConfetti)

    fun throwConfettiCurrentView(confetti: CampaignConfetti)
}
