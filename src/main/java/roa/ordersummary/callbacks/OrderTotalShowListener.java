/*
 * Forwards a Boolean response to the captured fragment's onPaymentResult. Error responses are only
 * forwarded to ListenerTelemetryAspect with this listener as the source.
 */
package roa.ordersummary.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.fragment.ordersummary.OrderTotalSummaryReviewFragment;

public final class OrderTotalShowListener implements McDListener {
	private final OrderTotalSummaryReviewFragment fragment;

	public OrderTotalShowListener(final OrderTotalSummaryReviewFragment fragment){
		this.fragment = fragment;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// A non-Boolean response throws ClassCastException; null reaches the handler as null.
		fragment.onPaymentResult((Boolean) response, ex, perfHttpErrorInfo);
	}
}
