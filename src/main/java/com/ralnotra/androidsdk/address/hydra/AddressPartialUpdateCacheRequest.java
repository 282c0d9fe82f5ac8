package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Changes some fields of one customer address (sent as parameters).
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressPartialUpdateCacheRequest<T> extends BaseAddressRequest<T> {

    public AddressPartialUpdateCacheRequest(@NonNull String addressKey) {
        super(addressKey);
    }

    @Override
    public String getFunctionName() {
        return "addressPartialUpdate";
    }
}
