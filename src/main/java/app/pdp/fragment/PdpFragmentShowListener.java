/*
 * Connects a callback to OrderPDPFragmentExtended. onResponse casts the response to Void and calls
 * the fragment's onShowResponse with the exception and info. onErrorResponse passes its arguments
 * and this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.pdp.fragment;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragmentExtended;

public final class PdpFragmentShowListener implements McDListener {

    private final OrderPDPFragmentExtended fragment;

    public PdpFragmentShowListener(final OrderPDPFragmentExtended fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // Since Void cannot be instantiated, only null gets through the cast; a non-null response
        // throws ClassCastException.
        fragment.onShowResponse((Void) response, exception, info);
    }

}
