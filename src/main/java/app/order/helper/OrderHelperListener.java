/*
 * Carries a listener, a cart and an exception captured at construction into a later callback.
 * onResponse hands all three to OrderHelper.handleResponse, along with the response cast to a raw
 * List and the callback's own error and info. onErrorResponse goes to
 * ListenerTelemetryAspect.onHttpError.
 */
package app.order.helper;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.util.OrderHelper;

import java.util.List;

public final class OrderHelperListener implements McDListener {

    private final McDListener listener;
    private final Cart cart;
    /**
     * This is fixed when the listener is built and stays separate from the error argument the
     * callback later receives. OrderHelper is given both.
     */
    private final McDException exception;

    public OrderHelperListener(
        final McDListener listener, final Cart cart, final McDException exception) {
        this.listener = listener;
        this.cart = cart;
        this.exception = exception;
    }

    @Override
    public void onErrorResponse(
        final Object response, final McDException error, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, error, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException error, final PerfHttpErrorInfo info) {
        // The raw List cast does not check element types; a null response passes and a non-List
        // throws ClassCastException.
        OrderHelper.handleResponse(listener, cart, exception, (List) response, error, info);
    }

}
