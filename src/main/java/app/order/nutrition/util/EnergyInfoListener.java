/*
 * Wraps another McDListener so that an energy response reaches it through
 * EnergyInfoHelper.deliverEnergyResponse rather than directly. onResponse casts the result to
 * EnergyTextValue and hands the delegate, result, exception and error info to that static helper.
 * onErrorResponse goes to ListenerTelemetryAspect.onHttpError and not to the delegate.
 */
package app.order.nutrition.util;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;

/**
 * Listener for EnergyInfoHelper deliverEnergyResponse.
 */
public final class EnergyInfoListener implements McDListener {
    /**
     * Never invoked from this class; it is only handed to the helper.
     */
    private final McDListener delegate;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public EnergyInfoListener(McDListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The cast throws ClassCastException for a non-EnergyTextValue result. A null result is
        // passed on to the helper as null.
        EnergyInfoHelper.deliverEnergyResponse(delegate, (EnergyTextValue) result, exception, errorInfo);
    }
}
