/*
 * Forwards a cart callback to FoundationalOrderManager. onResponse casts the response to Cart and
 * calls handleCashlessCheckInTableServiceResponse, passing along the listener given at
 * construction, the exception and the info. onErrorResponse hands its arguments and this instance
 * to ListenerTelemetryAspect.onHttpError.
 */
package app.order.helper;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.util.FoundationalOrderManager;

public final class OrderManagerBindListener implements McDListener {

    private final FoundationalOrderManager manager;
    private final McDListener listener;

    public OrderManagerBindListener(
        final FoundationalOrderManager manager, final McDListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // Null passes the Cart cast, but any other type throws ClassCastException before the
        // manager runs.
        manager.handleCashlessCheckInTableServiceResponse(listener, (Cart) response, exception,
            info);
    }

}
