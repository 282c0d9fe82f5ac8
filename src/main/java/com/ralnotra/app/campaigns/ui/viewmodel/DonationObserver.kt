/*
 * Turns the outcome of a donation request into events on JackpotPayoutViewModel. Success posts a
 * DONATION payout event, and failure posts the error's localized message as an error event.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.app.campaigns.CampaignEvent
import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse
import com.ralnotra.app.campaigns.monopoly.CampaignObserver

class DonationObserver(private val viewModel: JackpotPayoutViewModel)
    : CampaignObserver<CampaignResponse>() {

    /**
     * The response body is never read; only the fact of success is passed on.
     */
    override fun onResponse(@NonNull response: CampaignResponse) {
        viewModel.payoutEvents().value = CampaignEvent.of(JackpotPayoutViewModel.PayoutType.DONATION)
    }

    override fun onError(@NonNull throwable: Throwable) {
        // Throwable.localizedMessage can be null.
        viewModel.errorEvents().value = CampaignEvent.of(throwable.localizedMessage)
    }
}
