package com.ralnotra.mcdcoreapp.payment.interfaces;

import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails;
import com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails;

/**
 * The payment screens' entry to the card operations of the configured payment service provider.
 */
public interface PaymentCardManagerInterface {

    /** Takes the provider the configuration names first; returns this manager. */
    PaymentCardManagerInterface initWithDefaultProvider();

    void addCard(Object inputParams, PaymentOperationCallback<?> callback);

    void addKlarnaAccount(Object inputParams, KlarnaAccountDetails klarnaAccountDetails, PaymentOperationCallback<?> callback);

    void removeCard(int inputParams, PaymentOperationCallback<?> callback);

    PaymentCardDetails getCardDetails(PaymentCard paymentCard);

    boolean isUIComponent();

    void disposeObservers();
}
