/*
 * Sends a partial update of one customer address and, when a response is handled, writes the
 * address to local storage. buildFetchRequest keys an AddressPartialUpdateCacheRequest by the
 * address key. It always sends addressType and lastUsed, and adds phoneNumber, addressLine3 and
 * addressLine4 only when non-empty. The FetchRequest gets an AddressValidationEvaluator built on
 * this request. fetchResponse defers building until subscription and passes the mapped result
 * through McDHelper.switchThreadOnDemand. handleResponse calls persistAddress, which stores the
 * address only after AddressUtils.invalidateAllUrlEtags succeeds for its key.
 */
package com.ralnotra.androidsdk.address.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.address.AddressManager;
import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.androidsdk.address.util.AddressUtils;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;

import app.sdk.address.AddressValidationEvaluator;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Map;

/**
 * Partially updates a customer address
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressPartialUpdateRequest extends DataRequest<HashMapResponse, HashMapResponse> {

    public String requestTag;
    /**
     * Supplies the key and fields sent to the server and is the object persistAddress writes on a
     * handled response.
     */
    public CustomerAddress address;

    /**
     * Constructor for @link AddressPartialUpdateRequest
     *
     * @param address    address object to be partially updated
     */
    public AddressPartialUpdateRequest(@NonNull CustomerAddress address, @Nullable String requestTag) {
        this.requestTag = requestTag;
        this.address = address;
    }

    @NonNull
    @Override
    public FetchRequest<HashMapResponse, HashMapResponse> getFetchRequest() {
        return buildFetchRequest();
    }

    /**
     * Sends the address update via network in form of Single Observable
     *
     * @return either an exception or Object of @link HashMapResponse
     */
    @NonNull
    public Single<HashMapResponse> fetchResponse() {
        // Deferring makes getFetchRequest run at each subscription, so every subscriber gets a
        // newly built FetchRequest reflecting the address fields at that moment.
        return Single.defer(this::fetchSource);
    }

    private SingleSource<HashMapResponse> fetchSource() throws Exception {
        return fetchOnDemand(getFetchRequest());
    }


    /**
     * Runs the address update request, switching threads on demand.
     *
     * @param fetchRequest fetchRequest to run
     * @return either an exception or Object of @link HashMapResponse
     */
    @NonNull
    public static Single<HashMapResponse> fetchOnDemand(@NonNull final FetchRequest<HashMapResponse, HashMapResponse> fetchRequest) {
        // Maps the fetch result through ListToItem before handing the Single to
        // McDHelper.switchThreadOnDemand. It is static, so it accepts any FetchRequest of this
        // type, not only one built by this class.
        return McDHelper.switchThreadOnDemand(fetchRequest.map(new ListToItem()));
    }

    public final FetchRequest<HashMapResponse, HashMapResponse> buildFetchRequest() {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        AddressPartialUpdateCacheRequest request =
                new AddressPartialUpdateCacheRequest<HashMapResponse>(address.getAddressKey());
        Map httpParams = request.getParams();
        // addressType and lastUsed are always put, even when empty or null. The fields below are
        // added only when non-empty, so an empty value is left out of the params rather than sent
        // blank.
        httpParams.put("addressType", address.getAddressType());
        httpParams.put("lastUsed", address.getLastUsed());
        if (EmptyChecker.isNotEmpty(address.getPhoneNumber())) {
            httpParams.put("phoneNumber", address.getPhoneNumber());
        }
        if (EmptyChecker.isNotEmpty(address.getAddressLine3())) {
            httpParams.put("addressLine3", address.getAddressLine3());
        }
        if (EmptyChecker.isNotEmpty(address.getAddressLine4())) {
            httpParams.put("addressLine4", address.getAddressLine4());
        }
        FetchRequest fetchRequest = new FetchRequest<>(storageManager, request, requestTag);
        AddressValidationEvaluator evaluator = new AddressValidationEvaluator(this);
        // The evaluator receives this request instance.
        fetchRequest.serverEvaluator(evaluator);
        return fetchRequest;
    }


    private Object saveAddressAndReturn(HashMapResponse response) {
        persistAddress(address);
        return response;
    }

    /**
     * Stores the address only when AddressUtils.invalidateAllUrlEtags returns true for its key,
     * and writes nothing otherwise. The commit happens only when insertOrUpdate reports success.
     * An exception during the write is logged as a warning instead of rethrown, and the storage
     * handle is closed in every case.
     */
    public final void persistAddress(@NonNull CustomerAddress address) {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        if (AddressUtils.invalidateAllUrlEtags(storageManager, address.getAddressKey())) {
            Storage storage = storageManager.getStorage();
            try {
                boolean saveSuccess = storage.insertOrUpdate(address);
                if (saveSuccess) {
                    storage.commit();
                }
            } catch (Exception e) {
                McDLog.warnException(e);
            } finally {
                storage.close();
            }
        }
        // Reached on both branches of the invalidation check, after the inner storage handle has
        // been closed.
        storageManager.close();
    }

    // Persists the request's address once a response arrives and passes the response on
    public static Object handleResponse(AddressPartialUpdateRequest request, HashMapResponse response) {
        // Persistence runs synchronously on the calling thread, and a storage failure is only
        // logged, so the response is still returned.
        request.saveAddressAndReturn(response);
        return response;
    }
}
