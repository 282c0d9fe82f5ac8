/*
 * Adds one method to the inherited payment card operations, which converts a PaymentCard into the
 * app's PaymentCardDetails.
 */
package com.ralnotra.mcdcoreapp.payment.interfaces;

import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails;

public interface PaymentServiceProviderInterface<P,A,R> extends PaymentCardOperationInterface<P,A,R> {
    PaymentCardDetails toPaymentCardDetails(PaymentCard paymentCard);
}
