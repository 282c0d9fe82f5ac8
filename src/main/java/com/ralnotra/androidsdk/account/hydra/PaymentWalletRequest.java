package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * The {@code PaymentWalletRequest} is a request abstraction that is used to
 * prepare the request stack for the Payment Wallet.
 *
 * The payment wallet contains the payment accounts and payment cards held by a user.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PaymentWalletRequest extends DataRequest<PaymentWallet, PaymentWallet> {

    /** The Account server access token. */
    public String cacheKey;

    /**
     * The primary constructor for initializing the request.
     *
     * @param accessToken The String that is tokenized to the account.
     */
    public PaymentWalletRequest(String accessToken) {
        // The access token doubles as the cache key, so wallets cached for different tokens are
        // kept apart.
        this.cacheKey = accessToken;
    }

    /**
     * {@inheritDoc}
     * The response is segmented between an account and a payment card.
     */
    @Override
    @NonNull
    public FetchRequest<PaymentWallet, PaymentWallet> getFetchRequest() {
        // The wallet is served through the ViewPaymentMethodsRequest cache, which is the same
        // cache that hasDefaultPayment in PaymentClient expires.
        StorageManager store = AccountManager.getInstance().getStorageManager();
        ViewPaymentMethodsRequest request = new ViewPaymentMethodsRequest<>();
        return new FetchRequest<>(store, request, cacheKey);
    }
}
