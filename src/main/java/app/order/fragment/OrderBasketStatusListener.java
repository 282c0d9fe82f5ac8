/*
 * Adapts the McDListener callback to OrderBasketFragment.onHttpError and keeps only the fragment
 * reference. onResponse casts the result to Boolean and forwards it with the exception and error
 * info. onErrorResponse reports to ListenerTelemetryAspect.onHttpError.
 */
package app.order.fragment;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.fragment.OrderBasketFragment;

/**
 * Listener for OrderBasketFragment onHttpError.
 */
public final class OrderBasketStatusListener implements McDListener {
    private final OrderBasketFragment fragment;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public OrderBasketStatusListener(OrderBasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The fragment is not notified here; only onResponse calls into it.
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The cast is to the Boolean wrapper, so a null result is forwarded as null rather than
        // failing here. A result of any other type throws ClassCastException.
        fragment.onHttpError((Boolean) result, exception, errorInfo);
    }
}
