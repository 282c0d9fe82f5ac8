/*
 * Groups generic callback interfaces: ObserverInteractor receives a typed result through
 * onResponse or a failure as an McDException through onError, and ObserverSingleMethod declares no
 * methods.
 */
package com.ralnotra.loyalty.contracts;

import com.ralnotra.androidsdk.core.McDException;

public interface LoyaltyObserversContracts {

    interface ObserverInteractor<T> {
        void onResponse(T result);

        void onError(McDException exception);
    }

    interface ObserverSingleMethod<T> {
    }
}
