/*
 * Keeps a listener and a price from construction and supplies them to
 * StoreHelper.onNearestRestaurantResponse when onResponse fires. The response is cast to a raw
 * List and passed with the exception and info. onErrorResponse goes to
 * ListenerTelemetryAspect.onHttpError.
 */
package app.order.helper;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.util.StoreHelper;

import java.util.List;

public final class StoreHelperListener implements McDListener {

    private final McDListener listener;
    /**
     * The price is stored as given and passed to StoreHelper unchanged; this class applies no
     * range check.
     */
    private final double price;

    public StoreHelperListener(final McDListener listener, final double price) {
        this.listener = listener;
        this.price = price;
    }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // The raw List cast lets null through and throws ClassCastException for a non-List.
        StoreHelper.onNearestRestaurantResponse(listener, price, (List) response, exception, info);
    }

}
