package com.ralnotra.order.presenter;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.models.OrderTableService;
import com.ralnotra.sdk.telemetry.PerfHttpError;

/**
 * Interface is responsible for managing the business logic of hotSpot screen CheckIn.
 */

interface TableServiceInteractor {
    /**
     * cashless check In tableService interface method.
     * @param qrCode - qr code id.
     * @param hotSpotId - hotspot id.
     * @param storeId - store id.
     * @param qrCodeSaleType - sale type.
     * @param onCashlessCheckInFinishedListener - Response listener.
     * @param tableService - Table service.
     */
    void cashlessCheckInTableService(final String qrCode,
                                     final int hotSpotId,
                                     final String storeId,
                                     final Order.QRCodeSaleType qrCodeSaleType,
                                     final OnCashlessCheckInFinishedListener onCashlessCheckInFinishedListener,
                                     OrderTableService tableService);

    /**
     * One callback reports the outcome of the check-in; either the response or the exception and
     * error describe it.
     */
    public interface OnCashlessCheckInFinishedListener {
        /**
         * The PerfHttpError is kept, so callers can tell HTTP failures apart from other
         * exceptions.
         */
        void onResponse(OrderResponse response, AsyncException exception,
                        PerfHttpError error);
    }
}
