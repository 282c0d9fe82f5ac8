/*
 * Fetches one customer address by key, reading local storage while the cached lookup entry's TTL
 * has not passed. fetchAddress builds an AddressLookupCacheRequest only to find the cache entry
 * for that key's URL. When the entry is missing or expired, it returns the network FetchRequest
 * mapped through ListToItem. Otherwise it returns a Single that reads the stored CustomerAddress
 * with the same key and falls back to that same network Single if no row is found. Every network
 * path goes through buildFetchRequest with mAddressKey and mRequestTag.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.address.AddressManager;
import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Date;

/**
 * Fetches an address by key
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressLookupRequest extends DataRequest<CustomerAddress, CustomerAddress> {

    public String mRequestTag;

    /**
     * Matched against the addressKey field in storage and passed to the lookup request; the
     * constructor allows null.
     */
    public String mAddressKey;

    /**
     * constructor for @link AddressLookupRequest
     *
     * @param key key of address object to be fetched
     */
    public AddressLookupRequest(@Nullable String key, @Nullable String requestTag) {
        mRequestTag = requestTag;
        mAddressKey = key;
    }

    @NonNull
    @Override
    public FetchRequest<CustomerAddress, CustomerAddress> getFetchRequest() {
        return buildFetchRequest();
    }

    public Single<CustomerAddress> fetchAddress() {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        Storage storage = storageManager.getStorage();
        Request request = new AddressLookupCacheRequest<CustomerAddress>(mAddressKey);
        // The cache is checked eagerly on the calling thread, and this storage handle is closed
        // before any Single is returned.
        RequestMapper cachedFetch = CacheHelper.getCachedData(storage, request.getRequestMapperClass(), request.getUrl());
        storage.close();
        if (cachedFetch == null || !new Date().before(cachedFetch.getTtl())) {
            // no valid cache entries, fetch address via network and emit
            return getFetchRequest().map(new ListToItem());
        } else {
            // Emits the stored address; a cache entry without a stored address falls back to
            // the network.
            return Single.create(emitter -> emitFromStorage(storageManager, emitter));
        }
    }

    private void emitFromStorage(StorageManager storageManager, SingleEmitter emitter) throws Exception {
        CustomerAddress address = loadFromStorage(storageManager);
        if (address == null) {
            Single<CustomerAddress> network = getFetchRequest().map(new ListToItem());
            // setDisposable ties the fallback subscription to the emitter, so disposing the outer
            // Single also disposes the network fetch; its success or error is forwarded unchanged.
            emitter.setDisposable(network.subscribe(emitter::onSuccess, emitter::onError));
            return;
        }
        emitter.onSuccess(address);
    }

    public final FetchRequest<CustomerAddress, CustomerAddress> buildFetchRequest() {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        AddressLookupCacheRequest request = new AddressLookupCacheRequest<CustomerAddress>(mAddressKey);
        return new FetchRequest<>(storageManager, request, mRequestTag);
    }

    /**
     * Reads the first stored CustomerAddress whose addressKey equals mAddressKey, then closes the
     * manager passed in. emitFromStorage treats a null result as not stored and falls back to the
     * network.
     */
    public final CustomerAddress loadFromStorage(final StorageManager storageManager) {
        Storage storage = storageManager.getStorage();

        CustomerAddress customerAddress = PersistenceUtil.getFirstResultWithCloseQry(storage,
                storage.getQuery(CustomerAddress.class).equalTo("addressKey", mAddressKey));
        storageManager.close();

        return customerAddress;
    }
}
