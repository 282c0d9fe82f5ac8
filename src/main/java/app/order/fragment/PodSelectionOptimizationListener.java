/*
 * Ties one index to OrderPODSelectionOptimizationFragment.onGeofenceVerified. When the callback
 * arrives, onResponse passes the fragment the stored index, the result cast to Boolean, the
 * exception and the error info. onErrorResponse routes to ListenerTelemetryAspect.onHttpError
 * instead.
 */
package app.order.fragment;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.fragment.OrderPODSelectionOptimizationFragment;

/**
 * Listener for OrderPODSelectionOptimizationFragment onGeofenceVerified.
 */
public final class PodSelectionOptimizationListener implements McDListener {
    private final OrderPODSelectionOptimizationFragment fragment;
    /**
     * Echoed back unchanged, so each of several listeners reports its own index. One built with 2
     * passes 2 whatever order the callbacks complete in.
     */
    private final int index;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public PodSelectionOptimizationListener(OrderPODSelectionOptimizationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The index comes first, ahead of the callback values. A null result passes the Boolean
        // cast, and any other type throws ClassCastException.
        fragment.onGeofenceVerified(index, (Boolean) result, exception, errorInfo);
    }
}
