package com.ralnotra.payments.core

/**
 * States shared by the payment screens and their view models.
 */
object PaymentConstants {
    /**
     * Where a card's 3-D Secure check stands; the screens show the loading indicator while it runs.
     */
    enum class ThreeDSProgress {
        NOT_STARTED, RUNNING, COMPLETED
    }

    /**
     * Where the redirect to the pay-later provider stands.
     */
    enum class KlarnaRedirectProgress {
        NOT_STARTED, RUNNING, COMPLETED
    }
}
