package com.ralnotra.mcdcoreapp.paymentsecurity

/**
 * What the card registration page hands back on its register-return address: the result (200 =
 * registered), the nonce and card type of the new card, the session and the payment integrator.
 */
class ThreeDSRegistrationResponse(
        val resultCode: Int,
        val nonce: String,
        val sessionId: String,
        val cardType: String?,
        val paymentIntegratorId: Int
)
