/*
 * Builds the fetch that registers a payment card, and accepts the server's CardRegistration only
 * when it carries a URL; any other reply fails the request. Each getDataHandler call creates a new
 * FetchRequest over the account disk storage, tagged with the correlation id given at
 * construction.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.account.network.request.AddPaymentMethodRequest;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

/**
 * DataRequest class to handle network requests.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AddPaymentMethodDataRequest extends DataRequest<CardRegistration, CardRegistration> {

    /**
     * Correlation id held per instance, so each request sends the id it was constructed with.
     */
    private final String correlationId;

    /**
     * The constructor is package-private, so only classes in this package can create these
     * requests. The id is stored as given, with no check.
     */
    AddPaymentMethodDataRequest(String correlationId) {
        this.correlationId = correlationId;
    }

    @NonNull
    @Override
    protected FetchRequest<CardRegistration, CardRegistration> getDataHandler() {
        return getFetchRequest()
                .serverEvaluator(cardRegistration -> {
                    // The evaluator runs on the parsed server reply. A reply whose URL is empty,
                    // as judged by EmptyChecker, becomes an McDException with the fixed code
                    // -14011 on the error path instead of a result.
                    if (EmptyChecker.isNotEmpty(cardRegistration.getUrl())) {
                        return cardRegistration;
                    } else {
                        // Registration without a URL is rejected
                        throw new McDException(-14011);
                    }
                });
    }

    @NonNull
    private FetchRequest<CardRegistration, CardRegistration> getFetchRequest() {

        // The storage is looked up from the AccountManager singleton on every call rather than
        // held in a field.
        StorageManager diskRealm = AccountManager.getInstance().getDisk();
        return new FetchRequest<>(diskRealm, new AddPaymentMethodRequest(), correlationId);
    }
}
