/*
 * Fetches a single customer address by key, using local storage while the matching cache entry is
 * still within its TTL. fetchAddress builds an AddressLookupCacheRequest to find the cache entry
 * for that key. If the entry is missing or expired, it returns the FetchRequest from
 * buildFetchRequest mapped through ListToItem. Otherwise its Single loads the stored
 * CustomerAddress whose addressKey matches mAddressKey. When no such row exists, it subscribes to
 * that same network Single instead.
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
public final class SingleAddressByKeyRequest extends DataRequest<CustomerAddress, CustomerAddress> {

    public String mRequestTag;

    /**
     * Key of the address to fetch; the constructor accepts null, and it is used both for the cache
     * lookup URL and the storage query.
     */
    public String mAddressKey;

    /**
     * constructor for @link SingleAddressByKeyRequest
     *
     * @param key key of address object to be fetched
     */
    public SingleAddressByKeyRequest(@Nullable String key, @Nullable String requestTag) {
        this.mRequestTag = requestTag;
        this.mAddressKey = key;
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
        // Runs when fetchAddress is called, not on subscription; the storage handle is closed
        // right after the lookup.
        RequestMapper cachedFetch = CacheHelper.getCachedData(storage, request.getRequestMapperClass(), request.getUrl());
        storage.close();
        // Example: a TTL exactly equal to now is treated as expired, since before() is false for
        // equal times, so the network Single is returned.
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
            // Registering the subscription with setDisposable means disposing the returned Single
            // also disposes the fallback network fetch; its result or error is passed straight
            // through.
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
     * Returns the first stored CustomerAddress with addressKey equal to mAddressKey and then
     * closes the given manager; a null result makes emitFromStorage fall back to the network.
     */
    public final CustomerAddress loadFromStorage(final StorageManager storageManager) {
        Storage storage = storageManager.getStorage();

        CustomerAddress customerAddress = PersistenceUtil.getFirstResultWithCloseQry(storage,
                storage.getQuery(CustomerAddress.class).equalTo("addressKey", mAddressKey));
        storageManager.close();

        return customerAddress;
    }
}
