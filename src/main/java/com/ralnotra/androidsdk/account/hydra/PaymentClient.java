/*
 * Exposes an account's payment operations as RxJava Singles, each taken from a freshly built
 * request that receives the access token held by this client. Each network call is wrapped in
 * McDHelper.switchThreadOnDemand. The card and account lists are both derived from a single wallet
 * fetch. hasDefaultPayment works on local storage instead of the network, expiring the cached
 * entries for the payment-methods request.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.factory.PaymentRequest;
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
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

import io.reactivex.Single;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

/**
 * {@code PaymentClient} is the handle that allows interaction with the
 * Hydra payment methods for an account holder. Users can create payment accounts
 * change the default payment if there are multiples, or remove the payment method
 * from a McDonald's account.
 */
public final class PaymentClient implements PaymentRequest {

    /** The account server access token. */
    public String accessToken;

    /**
     * Required constructor for the initial stages of initialization. It takes
     * an access token which is used by internal network requests.
     *
     * @param accessToken The new string to attach to the instance.
     */
    public PaymentClient(final String accessToken) {
        // Stored as-is and passed to every request below, which use it as their cache key or
        // token, so a null here is forwarded unchanged.
        this.accessToken = accessToken;
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<CardResult> addCard(@NonNull CardDetails cardDetails) {
        // getItem() on the request supplies the Single; the 3-D Secure methods below follow the
        // same pattern and differ only in the request class that carries the ThreeDsInfo.
        return McDHelper.switchThreadOnDemand(new AddCardDataRequest(cardDetails, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<CardResult> authenticateCard(@NonNull ThreeDsInfo threeDsInfo) {
        return McDHelper.switchThreadOnDemand(new ThreeDsCardRequest(threeDsInfo, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<CardResult> completeThreeDs(@NonNull ThreeDsInfo threeDsInfo) {
        return McDHelper.switchThreadOnDemand(new ThreeDsIdentifyRequest(threeDsInfo, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public Single<CardResult> validateThreeDs(@NonNull ThreeDsInfo threeDsInfo) {
        return McDHelper.switchThreadOnDemand(new ThreeDsRequest(threeDsInfo, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<PaymentWallet> getPaymentWallet() {
        return fetchPaymentWallet();
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<List<PaymentCard>> getPaymentMethods() {
        // An exception thrown inside map turns into an error on the returned Single rather than a
        // crash at the call site.
        return fetchPaymentWallet().map(paymentWallet -> {
            // A null wallet, or a card list that EmptyChecker does not report as non-empty,
            // becomes McDException -14009, so subscribers get an error instead of an empty list.
            if (paymentWallet == null || !EmptyChecker.isNotEmpty(paymentWallet.getPaymentCards())) {
                throw new McDException(-14009);
            }
            return paymentWallet.getPaymentCards();
        });
    }

    /**
     * Loads the payment wallet of the account holder.
     *
     * @return A Single observable holding the PaymentWallet for an account holder.
     */
    @NonNull
    public final Single<PaymentWallet> fetchPaymentWallet() {
        // Each call builds a new PaymentWalletRequest, which fetches through
        // ViewPaymentMethodsRequest with the access token as its cache key.
        return McDHelper.switchThreadOnDemand(new PaymentWalletRequest(accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<List<PaymentAccount>> getPaymentAccounts() {
        return fetchPaymentWallet().map(paymentWallet -> {
            // Only the account list is checked here; when it is not reported as non-empty, the
            // error code is -14010.
            if (!EmptyChecker.isNotEmpty(paymentWallet.getPaymentAccounts())) {
                throw new McDException(-14010);
            }
            return paymentWallet.getPaymentAccounts();
        });
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<Boolean> setDefaultPayment(@NonNull DefaultPaymentInfo defaultPaymentInfo) {
        // HydraRequests returns the Single directly, so no getItem() step is involved.
        return McDHelper.switchThreadOnDemand(new HydraRequests().setDefaultPayment(defaultPaymentInfo, accessToken));
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<CardRegistration> initiateCardRegistration(@Nullable Integer userNameId, @Nullable Boolean isCardManagementShared) {
        // Either argument may be null and is passed unchanged to the request.
        return McDHelper.switchThreadOnDemand(new CardRegistrationRequest(userNameId, isCardManagementShared, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<KlarnaRedirectResult> addKlarnaAccount(@NonNull AddKlarnaAccountRedirect klarna) {
        return McDHelper.switchThreadOnDemand(new KlarnaRedirectRequest(klarna, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<KlarnaAccountResult> linkKlarnaAccount(@NonNull KlarnaAccountDetails klarnaDetails) {
        return McDHelper.switchThreadOnDemand(new KlarnaAccountRequest(klarnaDetails, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<PayPalRedirectResult> addPayPalAccount(@NonNull AddPayPalAccountRedirect payPal) {
        return McDHelper.switchThreadOnDemand(new PayPalRedirectRequest(payPal, accessToken).getItem());
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public Single<Boolean> removePaymentMethod(int paymentId) {
        return McDHelper.switchThreadOnDemand(new HydraRequests().deletePaymentMethod(paymentId, accessToken));
    }

    /* Invalidate the cached payment related request */
    @Override
    @NonNull
    public Single<Boolean> hasDefaultPayment() {
        // fromCallable defers all storage work until subscription, so calling this method alone
        // changes nothing.
        Single<Boolean> result = Single.fromCallable(() -> {
            StorageManager store = AccountManager.getInstance().getStorageManager();
            StorageCommon storage = store.getStorage();
            ViewPaymentMethodsRequest request = new ViewPaymentMethodsRequest();
            // The mapper class comes from ViewPaymentMethodsRequest, the same request
            // PaymentWalletRequest fetches with, so the entries found are cached wallet responses;
            // findAll takes every entry the query returns, with no filtering by this client's
            // token.
            RealmResults resultSet = storage.getWritableQuery(request.getRequestMapperClass()).findAll();
            try {
                for (RequestMapper cached : (RealmResults<RequestMapper>) resultSet) {
                    // new Date(0) is the epoch, zero milliseconds, which puts each entry's expiry
                    // in the past; clearing the ETag removes the stored validator as well.
                    cached.setTtl(new Date(0));
                    cached.setETag(null);
                }
                // A single commit covers all the updates; if a setter or the commit throws, the
                // exception is logged and false is emitted instead of true.
                storage.commit();
                return true;
            } catch (Exception e) {
                McDLog.errorException(e);
                return false;
            } finally {
                // Runs on both success and failure, closing the storage before its manager.
                storage.close();
                store.close();
            }
        });
        // Exceptions raised while getting the storage or running the query happen before the try
        // block, so they reach the subscriber as an error rather than as false.
        return McDHelper.switchThreadOnDemand(result);
    }
}
