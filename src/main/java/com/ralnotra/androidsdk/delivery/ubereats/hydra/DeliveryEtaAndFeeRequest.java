/*
 * Fetches the delivery ETA and fee for one store at a device location. buildRequest creates the
 * store request, adds the location's latitude and longitude as query parameters, and wraps it in a
 * FetchRequest on delivery storage under cacheKey. getFetchRequest calls forceRefresh on every
 * fetch and passes server replies through validateEtaAndFee. That check throws -23002 unless
 * restaurant id, vendor store id, name, ETA and fee are all present.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DeliveryEtaAndFeeRequest extends DataRequest<DeliveryEtaAndFee, DeliveryEtaAndFee> {

    /**
     * cacheKey may be null, and it is passed unchanged to the FetchRequest.
     */
    public String cacheKey;
    public final String storeId;
    public Location location;

    public DeliveryEtaAndFeeRequest(@NonNull final String storeId,
                                    @NonNull final Location location,
                                    @Nullable final String cacheKey) {
        this.storeId = storeId;
        this.cacheKey = cacheKey;
        this.location = location;
    }

    // Rejects responses that lack any of the required fields.
    private DeliveryEtaAndFee validateEtaAndFee(final @NonNull DeliveryEtaAndFee response) {
        // The three identity fields are checked first, then ETA and fee through isEtaOrFeeMissing.
        // Any single null field rejects the whole reply.
        if (EmptyChecker.isNull(response.getRestaurantId()) ||
            EmptyChecker.isNull(response.getVendorStoreId())||
            EmptyChecker.isNull(response.getName()) ||
            isEtaOrFeeMissing(response)) {
            throw new McDException(-23002);
        }
        return response;
    }

    /**
     * Returns true when either the ETA or the fee is null. For example, an ETA with a null fee
     * returns true.
     */
    public final boolean isEtaOrFeeMissing(final @NonNull DeliveryEtaAndFee response) {
        return EmptyChecker.isNull(response.getEta()) || EmptyChecker.isNull(response.getFee());
    }

    @NonNull
    @Override
    public FetchRequest<DeliveryEtaAndFee, DeliveryEtaAndFee> getFetchRequest() {
        final FetchRequest<DeliveryEtaAndFee, DeliveryEtaAndFee> request = buildRequest();
        // Unlike the two order-status requests, every ETA and fee fetch calls forceRefresh.
        request.forceRefresh();
        request.serverEvaluator(this::validateEtaAndFee);
        return request;
    }

    public final FetchRequest<DeliveryEtaAndFee, DeliveryEtaAndFee> buildRequest() {
        final StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
        final Request<DeliveryEtaAndFee> request = new DeliveryFeeEtaRequest<>(storeId);
        // The raw parameter map receives the Location coordinates as boxed doubles under the
        // "latitude" and "longitude" keys.
        Map params = request.getParams();
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLongitude());
        return new FetchRequest<>(storageManager, request, cacheKey);

    }
}
