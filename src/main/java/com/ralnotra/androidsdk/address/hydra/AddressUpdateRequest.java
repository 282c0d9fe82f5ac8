/*
 * Sends a full update of one customer address and, on a handled response, stores that address
 * locally. buildFetchRequest creates an AddressUpdateCacheRequest keyed by the address key and
 * always sends addressType and lastUsed. phoneNumber, deliveryType, deliveryInstructions,
 * addressLine3, addressLine4 and addressLocale are sent only when non-empty. The resulting
 * FetchRequest uses an AddressLookupEvaluator built on this request. fetchResponse wraps a
 * deferred build in McDHelper.switchThreadOnDemand after mapping through ListToItem.
 * handleResponse calls persistAddress, which writes only after AddressUtils.invalidateAllUrlEtags
 * succeeds for the address key.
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

import app.sdk.address.AddressLookupEvaluator;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Map;

/**
 * Updates a customer address
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddressUpdateRequest extends DataRequest<HashMapResponse, HashMapResponse> {

    public String requestTag;
    /**
     * Read when the request is built and again when it is persisted, so changes made between those
     * two points are reflected in what is stored.
     */
    public CustomerAddress address;

    /**
     * Constructor for @link AddressUpdateRequest
     *
     * @param address    address object to be updated
     */
    public AddressUpdateRequest(@NonNull CustomerAddress address, @Nullable String requestTag) {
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
        // Single.defer postpones building the FetchRequest to subscription time, and each
        // subscription builds its own.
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
        // The Single is mapped through ListToItem first, then passed to
        // McDHelper.switchThreadOnDemand. Being static, this works on any FetchRequest of this
        // type that is handed to it.
        return McDHelper.switchThreadOnDemand(fetchRequest.map(new ListToItem()));
    }

    public final FetchRequest<HashMapResponse, HashMapResponse> buildFetchRequest() {
        AddressManager hydra = AddressManager.getInstance();
        StorageManager storageManager = hydra.getStorageManager();
        AddressUpdateCacheRequest request = new AddressUpdateCacheRequest<HashMapResponse>(address.getAddressKey());
        Map httpParams = request.getParams();
        // These two params are put unconditionally, so a null or empty addressType or lastUsed is
        // still included in the params.
        httpParams.put("addressType", address.getAddressType());
        httpParams.put("lastUsed", address.getLastUsed());
        if (EmptyChecker.isNotEmpty(address.getPhoneNumber())) {
            httpParams.put("phoneNumber", address.getPhoneNumber());
        }
        // Each optional field below follows the same rule: it is added only when EmptyChecker
        // reports it non-empty. Example: an address with a phone number but blank delivery
        // instructions sends phoneNumber and omits deliveryInstructions.
        if (EmptyChecker.isNotEmpty(address.getDeliveryType())) {
            httpParams.put("deliveryType", address.getDeliveryType());
        }
        if (EmptyChecker.isNotEmpty(address.getDeliveryInstructions())) {
            httpParams.put("deliveryInstructions", address.getDeliveryInstructions());
        }
        if (EmptyChecker.isNotEmpty(address.getAddressLine3())) {
            httpParams.put("addressLine3", address.getAddressLine3());
        }
        if (EmptyChecker.isNotEmpty(address.getAddressLine4())) {
            httpParams.put("addressLine4", address.getAddressLine4());
        }
        if (EmptyChecker.isNotEmpty(address.getAddressLocale())) {
            httpParams.put("addressLocale", address.getAddressLocale());
        }
        FetchRequest fetchRequest = new FetchRequest<>(storageManager, request, requestTag);
        // The evaluator is constructed with this request instance and attached as the server
        // evaluator before the FetchRequest is returned.
        AddressLookupEvaluator evaluator = new AddressLookupEvaluator(this);
        fetchRequest.serverEvaluator(evaluator);
        return fetchRequest;
    }

    private Object saveAddressAndReturn(HashMapResponse response) {
        persistAddress(address);
        return response;
    }

    /**
     * Stores the address only when AddressUtils.invalidateAllUrlEtags returns true for its key.
     * insertOrUpdate's result decides whether to commit. Any exception during the write is logged
     * as a warning and swallowed, and the storage handle is closed in finally.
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
        // Runs whether or not the invalidation returned true.
        storageManager.close();
    }

    // Persists the request's address once a response arrives and passes the response on
    public static Object handleResponse(AddressUpdateRequest request, HashMapResponse response) {
        // The write happens synchronously before returning; because failures are only logged, the
        // caller always gets the response back.
        request.saveAddressAndReturn(response);
        return response;
    }
}
