package com.ralnotra.order.presenter;

import com.meldelio.Meldelio;
import com.ralnotra.order.util.FoundationalOrderManager;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.models.OrderTableService;
import com.ralnotra.sdk.telemetry.PerfHttpError;

/**
 * Implements the business logic of Table service check in scenario.
 */

class TableServiceInteractorImpl implements TableServiceInteractor {
    /**
     * Cashless check in order.
     * @param qrCode - qr code
     * @param hotSpotId - hot spot
     * @param storeId - store id
     * @param qrCodeSaleType - sale type
     * @param onCashlessCheckInFinishedListener - Order response listener
     * @param tableService - Table service
     */
    @Override
    public void cashlessCheckInTableService(final String qrCode, final int hotSpotId,
                                            final String storeId, final Order.QRCodeSaleType qrCodeSaleType,
                                            final OnCashlessCheckInFinishedListener onCashlessCheckInFinishedListener,
                                            final OrderTableService tableService) {
        // The arguments are reported to Meldelio before the request starts, with hotSpotId boxed
        // for the Object array.
        Meldelio.evaluateEvent(this, "cashlessCheckInTableService",
                new Object[]{qrCode, new Integer(hotSpotId), storeId, qrCodeSaleType,
                        onCashlessCheckInFinishedListener, tableService});
        // Integer.valueOf throws NumberFormatException if storeId is null or not a decimal number,
        // and it throws before any request is made.
        FoundationalOrderManager.getInstance().cashlessCheckInTableService(hotSpotId, qrCode,
                Integer.valueOf(storeId), qrCodeSaleType,
                new AsyncListener<OrderResponse>() {
                    @Override
                    public void onResponse(final OrderResponse orderResponse, final AsyncToken asyncToken,
                                           final AsyncException e, final PerfHttpError perfHttpError) {
                        Meldelio.evaluateEvent(this, "onResponse",
                                new Object[]{orderResponse, asyncToken, e, perfHttpError});
                        // The AsyncToken is dropped; only the response, the exception and the HTTP
                        // error reach the caller.
                        onCashlessCheckInFinishedListener.onResponse(orderResponse, e, perfHttpError);
                    }
                }, tableService);
    }
}
