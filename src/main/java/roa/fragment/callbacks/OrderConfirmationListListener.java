/*
 * Forwards a List response to the captured fragment's handleListResult. Error responses are only
 * forwarded to ListenerTelemetryAspect with this listener as the source.
 */
package roa.fragment.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment;

import java.util.List;

public final class OrderConfirmationListListener implements McDListener {
	private final OrderConfirmationFragment fragment;

	public OrderConfirmationListListener(final OrderConfirmationFragment fragment) {
		this.fragment = fragment;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// Raw List cast: a non-List response throws ClassCastException, and element types are not
		// checked.
		fragment.handleListResult((List)response, ex, perfHttpErrorInfo);
	}
}
