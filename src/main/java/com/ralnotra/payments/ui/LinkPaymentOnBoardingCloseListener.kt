package com.ralnotra.payments.ui

/**
 * Host of the linked-payment on-boarding, asked to close it.
 */
interface LinkPaymentOnBoardingCloseListener {
    fun closeLinkPaymentOnBoarding()
}
