/*
 * Adapts the McDListener callback to OrderFragment.onPerfHttpError and stores nothing but the
 * fragment. onResponse casts the result to Boolean and forwards it with the exception and error
 * info. onErrorResponse goes to ListenerTelemetryAspect.onHttpError instead.
 */
package app.order.fragment;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.fragment.OrderFragment;

/**
 * Listener for OrderFragment onPerfHttpError.
 */
public final class OrderFragmentStatusListener implements McDListener {
    private final OrderFragment fragment;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public OrderFragmentStatusListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The fragment is not notified on this path; onPerfHttpError is reached only through
        // onResponse.
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // A null result passes the Boolean cast unchanged. A non-Boolean result throws
        // ClassCastException before the fragment is called.
        fragment.onPerfHttpError((Boolean) result, exception, errorInfo);
    }
}
