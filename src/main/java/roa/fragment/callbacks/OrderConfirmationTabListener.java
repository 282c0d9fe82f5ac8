/*
 * Forwards a List response to handleListResult on the captured OrderConfirmationFragment$4
 * instance. Error responses are only forwarded to ListenerTelemetryAspect.
 */
package roa.fragment.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment$4;

import java.util.List;

public final class OrderConfirmationTabListener implements McDListener {
	/**
	 * Typed as OrderConfirmationFragment$4 rather than OrderConfirmationFragment, so it only
	 * accepts that class.
	 */
	private final OrderConfirmationFragment$4 fragment;

	public OrderConfirmationTabListener(final OrderConfirmationFragment$4 fragment) {
		this.fragment = fragment;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// Raw List cast: a non-List response throws ClassCastException; list elements are not
		// checked.
		fragment.handleListResult((List) response, ex, perfHttpErrorInfo);
	}
}
