/*
 * Adapts the McDListener callback to OrderBaseFulfillmentFragment.onLastOrderChecked, holding only
 * the fragment. onResponse casts the result to Boolean and forwards it with the exception and
 * error info. onErrorResponse reports to ListenerTelemetryAspect.onHttpError without touching the
 * fragment.
 */
package app.order.fragment;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.fragment.OrderBaseFulfillmentFragment;

/**
 * Listener for OrderBaseFulfillmentFragment onLastOrderChecked.
 */
public final class OrderFulfillmentStatusListener implements McDListener {
    private final OrderBaseFulfillmentFragment fragment;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public OrderFulfillmentStatusListener(OrderBaseFulfillmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // A null result reaches onLastOrderChecked as null. A non-Boolean result throws
        // ClassCastException here.
        fragment.onLastOrderChecked((Boolean) result, exception, errorInfo);
    }
}
