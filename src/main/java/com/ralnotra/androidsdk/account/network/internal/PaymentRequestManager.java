/*
 * Serves payment requests for one correlation id: each public method builds a new data request
 * carrying that id and passes its Single through McDHelper.switchThreadOnDemand. Card and account
 * lookups share the private wallet fetch, then pick one list out of the wallet and turn an empty
 * list into an McDException error instead of an empty success. Deletion goes through
 * HashMapDataRequest rather than the wallet. No state besides the id is kept, so repeated calls
 * issue independent requests.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.account.network.factory.PaymentRequest;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;

import java.util.List;

public final class PaymentRequestManager implements PaymentRequest {

    /**
     * Per instance: each request manager keeps the id it was constructed with.
     */
    private final String correlationId;

    /**
     * Package-private, so instances come from code in this package; the id is handed unchanged to
     * every data request built here.
     */
    PaymentRequestManager(String string) {
        correlationId = string;
    }

    @NonNull
    @Override
    public Single<CardRegistration> addPaymentMethod() {
        return McDHelper.switchThreadOnDemand(new AddPaymentMethodDataRequest(correlationId).getItem());
    }

    @NonNull
    @Override
    public Single<List<PaymentCard>> getPaymentMethods() {
        // Each call builds its own wallet request through getPaymentWallet; nothing is shared with
        // getPaymentAccounts.
        return getPaymentWallet().map(
                paymentWallet -> {
                    // An exception thrown inside map ends the Single with an error, so callers get
                    // McDException -14009 through onError rather than an empty list.
                    if (EmptyChecker.isNotEmpty(paymentWallet.getPaymentCards())) {
                        return paymentWallet.getPaymentCards();
                    } else {
                        // No payment cards in the wallet
                        throw new McDException(-14009);
                    }
                }
        );
    }

    @NonNull
    @Override
    public Single<List<PaymentAccount>> getPaymentAccounts() {
        return getPaymentWallet().map(
                paymentWallet -> {
                    // Same rule as for cards: an empty account list becomes error -14010 instead
                    // of a successful empty result.
                    if (EmptyChecker.isNotEmpty(paymentWallet.getPaymentAccounts())) {
                        return paymentWallet.getPaymentAccounts();
                    } else {
                        // No payment accounts in the wallet
                        throw new McDException(-14010);
                    }
                }
        );
    }

    @NonNull
    @Override
    public Single<Boolean> deletePaymentMethod(int paymentTypeID) {
        return McDHelper.switchThreadOnDemand(new HashMapDataRequest().deletePaymentMethod(paymentTypeID, correlationId));
    }

    @NonNull
    private Single<PaymentWallet> getPaymentWallet() {
        return McDHelper.switchThreadOnDemand(new PaymentWalletDataRequest(correlationId).getItem());
    }
}
