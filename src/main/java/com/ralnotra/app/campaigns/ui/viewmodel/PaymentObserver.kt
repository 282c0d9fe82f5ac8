/*
 * Turns the outcome of a payout request into events on JackpotPayoutViewModel. Success posts a
 * PAYMENT payout event, and failure posts the error's localized message as an error event.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.app.campaigns.CampaignEvent
import com.ralnotra.app.campaigns.monopoly.CampaignObserver
import com.ralnotra.app.campaigns.monopoly.MonopolyPayoutResponse

class PaymentObserver(private val viewModel: JackpotPayoutViewModel)
    : CampaignObserver<MonopolyPayoutResponse>() {

    /**
     * The response body is never read; only the fact of success is passed on.
     */
    override fun onResponse(@NonNull response: MonopolyPayoutResponse) {
        viewModel.payoutEvents().value = CampaignEvent.of(JackpotPayoutViewModel.PayoutType.PAYMENT)
    }

    override fun onError(@NonNull throwable: Throwable) {
        // Throwable.localizedMessage can be null.
        viewModel.errorEvents().value = CampaignEvent.of(throwable.localizedMessage)
    }
}
