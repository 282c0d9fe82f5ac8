/*
 * Forwards a geofence result to an OrderSentActivity along with the intent given at construction.
 * Responses are cast to a raw List and handed over with both error objects; error callbacks are
 * reported through the telemetry hook.
 */
package app.order.activity;

import android.content.Intent;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.activity.OrderSentActivity;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

/**
 * Forwards list responses, with the captured intent, to the {@link OrderSentActivity}.
 */
public final class OrderSentListener implements McDListener {

    private final OrderSentActivity activity;
    /**
     * Same intent reference on every response; nothing here replaces it after construction.
     */
    private final Intent intent;

    public OrderSentListener(OrderSentActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // The handler here is handleGeoFenceResponseFor, not the handleGeoFenceResponse used by
        // the help-center listener; a non-List payload throws ClassCastException.
        activity.handleGeoFenceResponseFor(intent, (List) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
