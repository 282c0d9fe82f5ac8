/*
 * Connects a callback to OrderPDPFragmentExtended. onResponse casts the response to Void and calls
 * the fragment's onHideResponse with the exception and info. onErrorResponse hands its arguments
 * and this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.pdp.fragment;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragmentExtended;

public final class PdpFragmentHideListener implements McDListener {

    private final OrderPDPFragmentExtended fragment;

    public PdpFragmentHideListener(final OrderPDPFragmentExtended fragment) {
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
        // Void has no instances, so only a null response passes this cast; any object throws
        // ClassCastException.
        fragment.onHideResponse((Void) response, exception, info);
    }

}
