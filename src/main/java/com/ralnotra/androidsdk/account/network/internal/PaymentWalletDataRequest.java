package com.ralnotra.androidsdk.account.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.account.network.request.PaymentMethodRequest;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;

/**
 * Gets the payment method list for a user account from the server
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PaymentWalletDataRequest extends DataRequest<PaymentWallet, PaymentWallet> {

    /**
     * Per instance: each request keeps the id it was constructed with.
     */
    private final String correlationId;

    PaymentWalletDataRequest(String string) {
        correlationId = string;
    }

    @NonNull
    @Override
    protected FetchRequest<PaymentWallet, PaymentWallet> getDataHandler() {
        // The correlation id is the one given when this object was constructed.
        return new FetchRequest<>(AccountManager.getInstance().getDisk(), new PaymentMethodRequest<>(), correlationId);
    }
}
