package com.ralnotra.mcdcoreapp.payment.interfaces;

import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails;
import com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails;

/**
 * The card operations a payment service provider carries out: P is the input of an add, A the
 * answer an add gives (a page to open, …), R the provider's result type.
 */
public interface PaymentCardOperationInterface<P, A, R> {

    void addCard(P inputParams, PaymentOperationCallback<A> callback);

    void addKlarnaAccount(P inputParams, KlarnaAccountDetails klarnaAccountDetails, PaymentOperationCallback<A> callback);

    void removeCard(int customerPaymentMethodId, PaymentOperationCallback<Boolean> callback);

    PaymentCardDetails getCardDetails(PaymentCard paymentCard);

    /** True when adding a card opens an in-app screen rather than a web page. */
    boolean isUIComponent();

    void setWallet(PaymentWallet wallet);

    void disposeObservers();
}
