package com.ralnotra.app.campaigns.ui

/** Page identifiers that the app itself navigates to in the jackpot flow. */
enum class SpecialPages {
    jackpotWon,
    jackpotWonNotification,
    jackpotNotWon,
    jackpotDonate,
    jackpotPayoutConfirmation,
    jackpotDonationConfirmation
}
