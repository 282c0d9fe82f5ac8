/*
 * Request that adds a customer address under the function name addressAdd.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.address.network.model.CustomerAddress;

/**
 * Adds a customer address; the address is the request body.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressAddCacheRequest<T> extends BaseAddressRequest<T> {

    public AddressAddCacheRequest(@NonNull CustomerAddress address) {
        // Passes no address key; setRootStorage makes the address the request body instead.
        super(null);
        setRootStorage(address);
    }

    @Override
    public String getFunctionName() {
        return "addressAdd";
    }
}
