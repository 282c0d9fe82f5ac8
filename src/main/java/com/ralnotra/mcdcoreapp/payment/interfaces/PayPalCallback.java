package com.ralnotra.mcdcoreapp.payment.interfaces;

/**
 * Hears whether PayPal can be offered (PayPalHelper.isPayPalAvailable), with the wallet's PayPal
 * public key when there is one.
 */
public interface PayPalCallback {

    void onResult(boolean isAvailable, String payPalPublicKey);
}
