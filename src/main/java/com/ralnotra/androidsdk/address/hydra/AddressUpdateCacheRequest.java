package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Replaces the fields of one customer address (sent as parameters).
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressUpdateCacheRequest<T> extends BaseAddressRequest<T> {

    public AddressUpdateCacheRequest(@NonNull String addressKey) {
        super(addressKey);
    }

    @Override
    public String getFunctionName() {
        return "addressUpdate";
    }
}
