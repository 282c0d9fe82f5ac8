/*
 * Connects a callback to OrderPDPMealFragment. onResponse casts the response to Void and calls the
 * fragment's onMealResponse with the exception and info. onErrorResponse hands its arguments and
 * this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.pdp.fragment;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment;

public final class PdpMealFragmentListener implements McDListener {

    private final OrderPDPMealFragment fragment;

    public PdpMealFragmentListener(final OrderPDPMealFragment fragment) { this.fragment = fragment; }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // Only a null response survives the Void cast, because Void has no instances; anything
        // else throws ClassCastException.
        fragment.onMealResponse((Void) response, exception, info);
    }

}
