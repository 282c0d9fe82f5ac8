/*
 * Gives the app one lazily created manager for the customer's address book. Its methods each build
 * an address request with a fresh telemetry correlation tag and return an RxJava Single. The Flex
 * and recent variants only delegate to the plain list, lookup and update methods, and the list,
 * lookup, add and delete results pass through McDHelper.switchThreadOnDemand. Adding an address
 * also sets an expiry of time zero on every stored RequestMapperAddress row, the mapper class that
 * both the list and the lookup requests name.
 */
package com.ralnotra.androidsdk.address;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.address.hydra.AddressAddCacheRequest;
import com.ralnotra.androidsdk.address.hydra.AddressDeleteRequest;
import com.ralnotra.androidsdk.address.hydra.AddressListFetchRequest;
import com.ralnotra.androidsdk.address.hydra.AddressLookupRequest;
import com.ralnotra.androidsdk.address.hydra.AddressPartialUpdateRequest;
import com.ralnotra.androidsdk.address.hydra.AddressUpdateRequest;
import com.ralnotra.androidsdk.address.hydra.RequestMapperAddress;
import com.ralnotra.androidsdk.address.module.AddressModule;
import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.androidsdk.address.persistence.definition.RealmAddressModule;
import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Entry point of the address module: the customer's delivery address book (list, look up, add,
 * update), cached in the module's storage.
 */
@KeepClass
public final class AddressManager extends RootManager {

    /**
     * Set once by getInstance; reading the field directly can give null before the first call.
     */
    public static AddressManager instance;
    /**
     * Builder from RealmAddressModule.getConfig, made on the first getConfigBuilder call and
     * reused after that.
     */
    public StorageConfiguration.Builder configBuilder;

    @NonNull
    public static synchronized AddressManager getInstance() {
        // The check runs inside the synchronized method, so concurrent first calls still create
        // only one manager.
        if (instance == null) {
            instance = new AddressManager();
        }
        return instance;
    }

    /**
     * The manager itself serves the address calls of the app's delivery screens.
     */
    @NonNull
    public static AddressManager getAddressInteractor() {
        return getInstance();
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "address";
    }

    @NonNull
    @Override
    public Module getModule() {
        return AddressModule.getInstance();
    }

    @NonNull
    @Override
    public StorageConfiguration.Builder getConfigBuilder() {
        if (configBuilder == null) {
            configBuilder = RealmAddressModule.getConfig();
        }
        return configBuilder;
    }

    /**
     * Each call makes a new correlation id, so every address call below carries its own tag.
     */
    @NonNull
    private static String newRequestTag() {
        return TelemetryManager.getInstance().createCorrelationId();
    }

    /**
     * Addresses of the type, most recently used first; a non-positive limit means the configured
     * maximum.
     */
    @NonNull
    public Single<List<CustomerAddress>> getAddresses(@NonNull String filter, @NonNull String addressType, int limit) {
        return McDHelper.switchThreadOnDemand(
                new AddressListFetchRequest(filter, addressType, newRequestTag(), limit).getAddresses());
    }

    @NonNull
    public Single<List<CustomerAddress>> getRecentAddresses(@NonNull String filter, @NonNull String addressType) {
        // Limit 0 is non-positive, so the list size falls back to the configured maximum.
        return getAddresses(filter, addressType, 0);
    }

    /**
     * Flex delivery keeps its addresses in the same address book.
     */
    @NonNull
    public Single<List<CustomerAddress>> getFlexRecentAddresses(@NonNull String filter, @NonNull String addressType) {
        // Same request and same result as getRecentAddresses.
        return getRecentAddresses(filter, addressType);
    }

    @NonNull
    public Single<CustomerAddress> getCustomerAddress(@NonNull String addressKey) {
        return McDHelper.switchThreadOnDemand(new AddressLookupRequest(addressKey, newRequestTag()).fetchAddress());
    }

    @NonNull
    public Single<CustomerAddress> getFlexCustomerAddress(@NonNull String addressKey) {
        return getCustomerAddress(addressKey);
    }

    @NonNull
    public Single<HashMapResponse> updateCustomerAddress(@NonNull CustomerAddress address) {
        // Unlike the list, lookup, add and delete calls, this Single is returned without
        // switchThreadOnDemand.
        return new AddressUpdateRequest(address, newRequestTag()).fetchResponse();
    }

    @NonNull
    public Single<HashMapResponse> updateFlexCustomerAddress(@NonNull CustomerAddress address) {
        return updateCustomerAddress(address);
    }

    /**
     * Sends the address's last use (and phone number, extra lines) so it moves up the recent list.
     */
    @NonNull
    public Single<HashMapResponse> updateRecentAddress(@NonNull CustomerAddress address) {
        return new AddressPartialUpdateRequest(address, newRequestTag()).fetchResponse();
    }

    /**
     * Adds the address; the cached address lists are expired so the next list holds it.
     */
    @NonNull
    public Single<HashMapResponse> addAddress(@NonNull CustomerAddress address) {
        // The same storage manager feeds the fetch request and the expiry step, so both work on
        // one store.
        StorageManager storageManager = getStorageManager();
        FetchRequest<HashMapResponse, HashMapResponse> fetchRequest =
                new FetchRequest<>(storageManager, new AddressAddCacheRequest<HashMapResponse>(address), newRequestTag());
        // Expires the cached list and lookup entries, then passes the server's response on
        // unchanged.
        fetchRequest.serverEvaluator(response -> {
            expireCachedLists(storageManager);
            return response;
        });
        // The mapped request is wrapped by switchThreadOnDemand, like the list and lookup calls.
        return McDHelper.switchThreadOnDemand(fetchRequest.map(new ListToItem<>()));
    }

    /**
     * Deletes the address; it leaves the cached address lists too.
     */
    @NonNull
    public Single<HashMapResponse> deleteAddress(@NonNull String addressKey) {
        AddressDeleteRequest request = new AddressDeleteRequest();
        // The key and tag are set on the request before getItem is called.
        request.addressKey = addressKey;
        request.requestTag = newRequestTag();
        return McDHelper.switchThreadOnDemand(request.getItem());
    }

    /**
     * Opens a writable query over every RequestMapperAddress row, sets each row's TTL to epoch
     * time zero, a moment already past, then commits and closes the storage.
     */
    private static void expireCachedLists(@NonNull StorageManager storageManager) {
        StorageCommon storage = storageManager.getStorage();
        try {
            // findAll has no filter, so it reaches cached entries of every filter, type and limit,
            // and single-address lookups too.
            for (RequestMapperAddress cache : storage.getWritableQuery(RequestMapperAddress.class).findAll()) {
                cache.setTtl(new Date(0));
            }
            // Commit comes only after every row is changed; an exception in the loop skips it.
            storage.commit();
        } finally {
            // In finally, so the storage is closed whether or not the query, loop or commit
            // throws.
            storage.close();
        }
    }
}
