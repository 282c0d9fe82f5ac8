/*
 * Deletes one customer address on the server and, once a response is handled, from local Realm
 * storage. buildFetchRequest wraps an AddressDeleteCacheRequest for addressKey in a FetchRequest
 * whose server evaluator is an AddressSearchEvaluator built on this request. handleResponse then
 * runs deleteAddressData. That method records, for each cached list response holding the address,
 * whether it may need refetching, then deletes the address rows, commits, and passes that map to
 * AddressUtils.invalidateAllUrlEtagsAndTtl. No constructor sets addressKey or requestTag, and both
 * are read at call time, so they must be assigned before either path runs.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.address.AddressManager;
import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.androidsdk.address.util.AddressUtils;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import app.sdk.address.AddressSearchEvaluator;

import io.realm.RealmResults;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Deletes a customer address and removes it from the local cache
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressDeleteRequest extends DataRequest<HashMapResponse, HashMapResponse> {


    /**
     * Key of the address to delete, used both to build the cache request and as the value in the
     * Realm queries.
     */
    public String addressKey;

    public String requestTag;

    private Object saveDeletionAndReturn(HashMapResponse response) {
        deleteAddressData(addressKey);
        return response;
    }

    @NonNull
    @Override
    public FetchRequest<HashMapResponse, HashMapResponse> getFetchRequest() {
        return buildFetchRequest();
    }

    public final FetchRequest<HashMapResponse, HashMapResponse> buildFetchRequest() {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        // A new FetchRequest is built on every getFetchRequest call, so each one captures the
        // addressKey and requestTag current at that moment.
        AddressDeleteCacheRequest request = new AddressDeleteCacheRequest<HashMapResponse>(addressKey);
        FetchRequest fetchRequest = new FetchRequest<>(storageManager, request, requestTag);
        AddressSearchEvaluator evaluator = new AddressSearchEvaluator(this);
        fetchRequest.serverEvaluator(evaluator);
        return fetchRequest;
    }

    public final void deleteAddressData(@NonNull String addressKey) {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        StorageCommon common = storageManager.getStorage();
        try {
            // Finds every cached list mapper whose cached response contains an address with this
            // key. The sizes are read here, before the delete below, so each count still includes
            // the address being removed.
            RealmResults<RequestMapperAddress> cachedAddressResponse =
                    common.getQuery(RequestMapperAddress.class).equalTo("mCachedResponse.addressKey",
                            addressKey).findAll();
            Map<String, Boolean> urlEtagInvalidateMap = new HashMap<>();
            for (RequestMapperAddress catchedAddressRes : cachedAddressResponse) {
                int limit = getLimitFromUrl(catchedAddressRes);
                // True when the cached list held no more entries than its URL's limit. Example: 3
                // cached addresses with limit=5 gives 3 <= 5, true, and so do 5 with limit=5; with
                // no limit in the URL the limit is 0, so any non-empty list gives false.
                boolean isFetchRequired = catchedAddressRes.getCachedResponse().size() <= limit;
                urlEtagInvalidateMap.put(catchedAddressRes.getUrlHash(), isFetchRequired);
            }
            common.getWritableQuery(CustomerAddress.class)
                    .equalTo("addressKey", addressKey).findAll().deleteAllFromRealm();
            common.commit();
            // Skipped when no cached list contained the address, so the utility is only called
            // with at least one entry.
            if (urlEtagInvalidateMap.size() > 0) {
                AddressUtils.invalidateAllUrlEtagsAndTtl(storageManager, urlEtagInvalidateMap);
            }
        } finally {
            // Runs even when the query, delete or commit throws, so both the storage handle and
            // the manager are released.
            common.close();
            storageManager.close();
        }
    }

    /**
     * Returns the value of the last limit=N query parameter in the mapper's URL string, or 0 when
     * there is no query, no limit parameter, or the string is not a valid URL. Example:
     * ...?filter=all&limit=5 yields 5. Only MalformedURLException is caught: a non-integer value
     * throws NumberFormatException, and a bare "limit" or "limit=" throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getLimitFromUrl(RequestMapperAddress catchedAddressRes) {
        int limit = 0;
        try {
            URL addressUrl = new URL(catchedAddressRes.getUrlHash());
            String query = addressUrl.getQuery();
            if (query == null) {
                return limit;
            }
            for (String param : query.split("&")) {
                String key = param.split("=")[0];
                if ("limit".equals(key)) {
                    limit = Integer.parseInt(param.split("=")[1]);
                }
            }
        } catch (MalformedURLException e) {
            McDLog.debugException(e);
        }
        return limit;
    }

    // Removes the request's address from storage once a response arrives and passes the response on
    public static Object handleResponse(AddressDeleteRequest request, HashMapResponse response) {
        // The deletion runs synchronously on the calling thread and its return value is discarded;
        // the same response object is passed on unchanged.
        request.saveDeletionAndReturn(response);
        return response;
    }

}
