/*
 * Address list request named addressList. Its reply is parsed as a RealmList of CustomerAddress
 * and cached under RequestMapperAddress, the class whose rows AddressManager expires after an add.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Lists the customer's addresses (params filter, addressType, limit); the list is cached per URL.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressListCacheRequest<T> extends BaseAddressRequest<T> {

    public AddressListCacheRequest() {
        super(null);
    }

    @NonNull
    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic argument, which a plain
        // RealmList.class would lose to erasure.
        return new TypeToken<RealmList<CustomerAddress>>() {
        }.getType();
    }

    @Override
    public String getTag() {
        // Tag addresses, plural, set apart from the lookup request's tag, address.
        return "addresses";
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RequestMapperAddress.class;
    }

    @Override
    public String getFunctionName() {
        return "addressList";
    }
}
