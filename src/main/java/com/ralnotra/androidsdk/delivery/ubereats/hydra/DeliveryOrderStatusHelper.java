/*
 * Classifies a DeliveryOrderStatus as "draft" when EmptyChecker.isEmpty reports no vendor order
 * id, and as "active" otherwise.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;

public final class DeliveryOrderStatusHelper {

    /**
     * orderStatus must be non-null; the draft order id plays no part in the choice.
     */
    public static String getStatusType(@NonNull DeliveryOrderStatus orderStatus) {
        return EmptyChecker.isEmpty(orderStatus.getVendorOrderId()) ? "draft" : "active";
    }

}
