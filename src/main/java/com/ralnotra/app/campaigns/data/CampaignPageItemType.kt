package com.ralnotra.app.campaigns.data

/** The "type" of a campaign page item in the campaign json; each names the item class that reads it. */
enum class CampaignPageItemType {
    unknown, reference, box, container, button, submitButton, text, headline, separator, image, video, slider,
    list, grid, form, systemForm, textInput, selection, option, footer, metadata, info, anchor, countdown,
    jackpotCountdown, shakeSurprise, monopolyJackpot, monopolyStreetWallet, monopolyCodeInput, monopolyCodeEntry,
    liptonCode, codeInput, camera, photoImage, winList, winnerNav, scratchCard, participationToggle,
    interactiveVideoView, connectedInteractiveVideoView, donation, carousel, connectedCarousel
}
