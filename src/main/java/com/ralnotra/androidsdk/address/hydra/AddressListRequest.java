/*
 * Gets the customer's addresses, serving a cached response while its TTL has not passed and
 * fetching from the network once it has. buildRequest puts filter, addressType and limit into the
 * params of a new AddressListCacheRequest. getAddresses looks up the cache entry for that
 * request's URL and returns a Single for the chosen path. The network path blocks on a
 * FetchRequest built from the same request. The cache path sorts the stored list newest first and
 * trims it. Whichever of buildRequest or sortAndLimit runs first replaces a non-positive limit
 * field with the configured maximum.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.address.AddressManager;
import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.DateUtils;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.realm.RealmList;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fetches the customer's addresses, from cache or network
 */
public class AddressListRequest extends DataRequest<CustomerAddress, RealmList<CustomerAddress>> {

    /**
     * filter and addressType become request params and requestTag is handed to the FetchRequest;
     * all are read when the request is built, not in the constructor.
     */
    public String filter, addressType, requestTag;
    /**
     * Zero or negative is replaced in place by the configured maximum delivery address limit.
     */
    public int limit;

    /**
     * Constructor for @link AddressListRequest
     *
     * @param filter      filter for fetching address list
     * @param addressType type of address to filter
     * @param limit       maximum no of address entries expected.For non-positive value maximum value will be fetched
     */
    public AddressListRequest(@NonNull String filter, @NonNull String addressType, @NonNull String requestTag,
                              int limit) {
        this.requestTag = requestTag;
        this.filter = filter;
        this.addressType = addressType;
        this.limit = limit;
    }

    @NonNull
    @Override
    public FetchRequest<CustomerAddress, RealmList<CustomerAddress>> getFetchRequest() {
        return buildFetchRequest();
    }

    /**
     * Method to fetch Customer Address via cached or network response in form of Single Observable
     */
    @NonNull
    public Single<List<CustomerAddress>> getAddresses() {
        Request request = buildRequest();
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        Storage storage = storageManager.getStorage();
        // The lookup happens eagerly on the calling thread, and the storage handle is closed
        // before the Single is returned.
        RequestMapper cachedFetch = CacheHelper.getCachedData(storage, request.getRequestMapperClass(), request.getUrl());
        storage.close();
        // Example: an entry whose TTL equals the current time counts as expired, since before()
        // returns false for equal dates, and the network path is taken.
        if (cachedFetch == null || !new Date().before(cachedFetch.getTtl())) {
            return Single.create(this::emitNetworkAddresses);
        } else {
            return Single.create(e -> AddressListRequest.this.emitCachedAddresses(cachedFetch, e));
        }
    }

    public final Request<RealmList<CustomerAddress>> buildRequest() {
        AddressListCacheRequest<RealmList<CustomerAddress>> request = new AddressListCacheRequest<>();
        Map<String, Object> httpParams = request.getParams();
        httpParams.put("filter", filter);
        httpParams.put("addressType", addressType);
        if (limit <= 0) {
            limit = AddressManager.getInstance().getConfiguration().getMaxDeliveryAddressLimit();
        }
        httpParams.put("limit", limit);
        return request;

    }

    private void emitNetworkAddresses(SingleEmitter emitter) throws Exception {
        // Waits on the fetch inside the emitter, so subscribing blocks its thread; a thrown
        // exception reaches the subscriber as an error through Single.create.
        emitter.onSuccess(getFetchRequest().fetch().blockingGet());
    }

    private void emitCachedAddresses(RequestMapper cache, SingleEmitter e) throws Exception {
        // load from local storage
        List<CustomerAddress> addresses = sortAndLimit(cache);
        e.onSuccess(addresses);
    }

    /**
     * Sorts the cached list in place by lastUsed, newest first, then cuts it to limit entries.
     * Example: with limit 3 and addresses last used on days 1, 4, 2, 5 the result is days 5, 4 and
     * 2. The trimmed result is a subList view backed by the cached list.
     */
    public final List<CustomerAddress> sortAndLimit(RequestMapper cachedFetch) {
        List<CustomerAddress> addresses = cachedFetch.getCachedResponse();
        Collections.sort(addresses,
                (o1, o2) -> DateUtils.parseDate(o2.getLastUsed()).compareTo(DateUtils.parseDate(o1.getLastUsed())));
        if (limit <= 0) {
            limit = AddressManager.getInstance().getConfiguration().getMaxDeliveryAddressLimit();
        }
        // An empty list, or one with no more than limit entries, is returned as it is.
        if (EmptyChecker.isNotEmpty(addresses) && addresses.size() > limit) {
            addresses = addresses.subList(0, limit);
        }
        return addresses;
    }

    public final FetchRequest<CustomerAddress, RealmList<CustomerAddress>> buildFetchRequest() {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        // buildRequest runs again here, so the FetchRequest carries the same params as the cache
        // lookup, including the defaulted limit.
        Request<RealmList<CustomerAddress>> request = buildRequest();
        return new FetchRequest<>(storageManager, request, requestTag);
    }
}
