/*
 * Loads the customer's address list, answering from a still-valid cached response when one exists
 * and from the network otherwise. buildRequest fills an AddressListCacheRequest with filter,
 * addressType and limit params. getAddresses uses that request's URL to find the cache entry and
 * its TTL, then returns a Single that either runs a fresh FetchRequest or sorts and trims the
 * cached list. A non-positive limit is overwritten in the field itself with the configured maximum
 * delivery address limit on the first call to buildRequest or sortAndLimit, so later calls see
 * that value.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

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
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressListFetchRequest extends DataRequest<CustomerAddress, RealmList<CustomerAddress>> {

    public String filter;

    public String addressType;

    public String requestTag;

    /**
     * Maximum number of addresses returned; zero or negative means the configured maximum, which
     * then replaces this value.
     */
    public int limit;

    /**
     * Constructor for @link AddressListFetchRequest
     *
     * @param filter      filter for fetching address list
     * @param addressType type of address to filter
     * @param limit       maximum no of address entries expected.For non-positive value maximum value will be fetched
     */
    public AddressListFetchRequest(@NonNull String filter, @NonNull String addressType, @NonNull String requestTag,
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
        // The cache is checked once, when getAddresses is called, not when the returned Single is
        // subscribed.
        RequestMapper cachedFetch = CacheHelper.getCachedData(storage, request.getRequestMapperClass(), request.getUrl());
        storage.close();
        // Goes to the network when there is no cache entry or its TTL has been reached. Example:
        // with a TTL of 10:00, a call at 09:59 uses the cache, but a call at exactly 10:00 goes to
        // the network, because before() is false for equal times.
        if (cachedFetch == null || !new Date().before(cachedFetch.getTtl())) {
            return Single.create(this::emitNetworkAddresses);
        } else {
            return Single.create(e -> AddressListFetchRequest.this.emitCachedAddresses(cachedFetch, e));
        }
    }

    public final Request<RealmList<CustomerAddress>> buildRequest() {
        Request<RealmList<CustomerAddress>> request = new AddressListCacheRequest<>();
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
        // Blocks the subscribing thread until the fetch finishes; an exception thrown here is
        // turned into an onError by Single.create.
        emitter.onSuccess(getFetchRequest().fetch().blockingGet());
    }

    private void emitCachedAddresses(RequestMapper cache, SingleEmitter e) throws Exception {
        // load from local storage
        List<CustomerAddress> addresses = sortAndLimit(cache);
        e.onSuccess(addresses);
    }

    /**
     * Orders the cached addresses by lastUsed, newest first, because the comparator compares o2 to
     * o1, and keeps at most limit of them. Example: five cached addresses with limit 2 yield the
     * two most recently used. The sort is done in place on the list from getCachedResponse, and a
     * trimmed result is a subList view over that list, not a copy.
     */
    public final List<CustomerAddress> sortAndLimit(RequestMapper cachedFetch) {
        List<CustomerAddress> addresses = cachedFetch.getCachedResponse();
        Collections.sort(addresses,
                (o1, o2) -> DateUtils.parseDate(o2.getLastUsed()).compareTo(DateUtils.parseDate(o1.getLastUsed())));
        if (limit <= 0) {
            limit = AddressManager.getInstance().getConfiguration().getMaxDeliveryAddressLimit();
        }
        // An empty list, or one already within the limit, is returned unchanged.
        if (EmptyChecker.isNotEmpty(addresses) && addresses.size() > limit) {
            addresses = addresses.subList(0, limit);
        }
        return addresses;
    }

    public final FetchRequest<CustomerAddress, RealmList<CustomerAddress>> buildFetchRequest() {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        // Going through buildRequest means the limit defaulting also happens here, before the
        // FetchRequest is created.
        Request<RealmList<CustomerAddress>> request = buildRequest();
        return new FetchRequest<>(storageManager, request, requestTag);
    }
}
