package com.ralnotra.payments.ui.view

import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.core.McDException

/**
 * The add-card screen, told the outcome of adding the card.
 */
interface AddPaymentMethodView {
    fun onCardAddFailure(exception: McDException)

    fun onCardAddSuccess(cardResult : CardResult)

    fun stopProgressIndicator()

    fun launch3DSHandlerActivity(cardResult: CardResult)

    fun showCardInvalidDialog()
}
