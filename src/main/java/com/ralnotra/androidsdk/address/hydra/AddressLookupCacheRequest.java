/*
 * Single-address request named addressLookup. It passes the address key to the base request,
 * parses the reply as one CustomerAddress and caches it under RequestMapperAddress, so
 * AddressManager's expiry after an add reaches it too.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import java.lang.reflect.Type;

/**
 * Reads one customer address by its key; the reply is cached per URL.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressLookupCacheRequest<T> extends BaseAddressRequest<T> {

    public AddressLookupCacheRequest(@NonNull String addressKey) {
        super(addressKey);
    }

    @NonNull
    @Override
    public Type getResponseType() {
        // A plain class is enough here because the type has no generic argument.
        return CustomerAddress.class;
    }

    @Override
    public String getTag() {
        return "address";
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RequestMapperAddress.class;
    }

    @Override
    public String getFunctionName() {
        return "addressLookup";
    }
}
