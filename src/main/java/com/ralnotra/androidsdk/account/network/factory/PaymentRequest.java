/*
 * Declares the payment operations that AccountRequest inherits, covering card and wallet accounts,
 * default-payment selection and the three-domain-secure card steps. Every method returns a
 * non-null Single, which delivers one result or an error asynchronously.
 */
package com.ralnotra.androidsdk.account.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.account.network.model.CardResult;
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult;
import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult;
import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult;
import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.account.network.model.request.AddKlarnaAccountRedirect;
import com.ralnotra.androidsdk.account.network.model.request.AddPayPalAccountRedirect;
import com.ralnotra.androidsdk.account.network.model.request.CardDetails;
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo;
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

import io.reactivex.Single;

import java.util.List;

public interface PaymentRequest {

    /**
     * The payment is identified by a primitive int, so callers cannot pass null here, unlike
     * initiateCardRegistration.
     */
    @NonNull
    Single<Boolean> removePaymentMethod(int paymentId);

    @NonNull
    Single<KlarnaRedirectResult> addKlarnaAccount(@NonNull AddKlarnaAccountRedirect request);

    @NonNull
    Single<PayPalRedirectResult> addPayPalAccount(@NonNull AddPayPalAccountRedirect request);

    @NonNull
    Single<CardResult> addCard(@NonNull CardDetails cardDetails);

    @NonNull
    Single<Boolean> setDefaultPayment(@NonNull DefaultPaymentInfo defaultPaymentInfo);

    @NonNull
    Single<KlarnaAccountResult> linkKlarnaAccount(@NonNull KlarnaAccountDetails klarnaAccount);

    /**
     * authenticateCard, completeThreeDs and validateThreeDs all take a ThreeDsInfo and return a
     * CardResult, so a caller can chain them with the same input and output types.
     */
    @NonNull
    Single<CardResult> authenticateCard(@NonNull ThreeDsInfo threeDsInfo);

    /**
     * Both parameters are boxed and nullable, so a caller may leave either value unspecified.
     */
    @NonNull
    Single<CardRegistration> initiateCardRegistration(@Nullable Integer paymentId, @Nullable Boolean validate);

    @NonNull
    Single<CardResult> completeThreeDs(@NonNull ThreeDsInfo threeDsInfo);

    @NonNull
    Single<List<PaymentAccount>> getPaymentAccounts();

    @NonNull
    Single<CardResult> validateThreeDs(@NonNull ThreeDsInfo threeDsInfo);

    /**
     * Returns the answer as a Boolean inside a Single, so callers must subscribe to get it.
     */
    @NonNull
    Single<Boolean> hasDefaultPayment();

    @NonNull
    Single<PaymentWallet> getPaymentWallet();

    @NonNull
    Single<List<PaymentCard>> getPaymentMethods();

}
