/*
 * Forwards a geofence result to an OrderSentHelpCenterActivity together with the intent captured
 * when the listener was built, so the activity gets back the intent it supplied. Responses are
 * cast to a raw List; error callbacks go to the telemetry hook.
 */
package app.order.activity;

import android.content.Intent;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.activity.OrderSentHelpCenterActivity;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

/**
 * Forwards list responses, with the captured intent, to the {@link OrderSentHelpCenterActivity}.
 */
public final class OrderSentHelpCenterListener implements McDListener {

    private final OrderSentHelpCenterActivity activity;
    /**
     * Captured at construction and passed back as the first argument of each response; only the
     * reference is stored, so later changes to the intent are visible.
     */
    private final Intent intent;

    public OrderSentHelpCenterListener(OrderSentHelpCenterActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // A non-List payload throws ClassCastException; null passes through to the activity.
        activity.handleGeoFenceResponse(intent, (List) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
