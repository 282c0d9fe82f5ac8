/*
 * Request named addressDelete that removes one customer address; it passes the key to the base
 * request and sets no body.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Deletes one customer address.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressDeleteCacheRequest<T> extends BaseAddressRequest<T> {

    public AddressDeleteCacheRequest(@NonNull String addressKey) {
        super(addressKey);
    }

    @Override
    public String getFunctionName() {
        return "addressDelete";
    }
}
