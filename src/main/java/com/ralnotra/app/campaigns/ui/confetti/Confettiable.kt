package com.ralnotra.app.campaigns.ui.confetti

import com.ralnotra.app.campaigns.data.CampaignConfetti

/** An item that may bring its own confetti settings. */
interface Confettiable {
    val confettiConfig: CampaignConfetti?
}
