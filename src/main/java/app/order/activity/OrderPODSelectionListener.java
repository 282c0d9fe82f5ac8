/*
 * Passes a stores response to an OrderPODSelectionActivity. The payload is cast to a raw List and
 * forwarded with both error objects. Error callbacks are sent to the telemetry hook instead of the
 * activity.
 */
package app.order.activity;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.activity.OrderPODSelectionActivity;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

/**
 * Forwards list responses to the {@link OrderPODSelectionActivity}.
 */
public final class OrderPODSelectionListener implements McDListener {

    private final OrderPODSelectionActivity activity;

    public OrderPODSelectionListener(OrderPODSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // A null payload passes the cast unchanged; any non-List object throws ClassCastException
        // before the activity is called.
        activity.handleStoresResponse((List) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
