/*
 * Forwards a Boolean response to the captured fragment's handleBooleanResult. Error responses only
 * go to ListenerTelemetryAspect with this listener as the source.
 */
package roa.fragment.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment;

public final class OrderConfirmationBooleanListener implements McDListener {
	private final OrderConfirmationFragment fragment;

	public OrderConfirmationBooleanListener(final OrderConfirmationFragment fragment){
		this.fragment = fragment;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// A non-Boolean response throws ClassCastException; null passes through unchanged.
		fragment.handleBooleanResult((Boolean) response, ex, perfHttpErrorInfo);
	}
}
