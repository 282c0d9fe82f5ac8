package com.ralnotra.mcdcoreapp.payment.interfaces;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opens the payment method selection for a result (the payments module's PaymentSelector).
 */
public interface PaymentSelectorInterface {

    void loadPaymentOptions(Activity activity, int requestCode, Bundle bundle);
}
