/*
 * Forwards a Boolean response to the fragment's handleFulfillmentUpdate. It also passes two
 * strings captured at construction. Error responses are only forwarded to ListenerTelemetryAspect.
 */
package roa.ordersummary.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.fragment.ordersummary.OrderTotalSummaryReviewFragment;

public final class OrderTotalStringsListener implements McDListener {
	private final OrderTotalSummaryReviewFragment fragment;
	/**
	 * Passed first to handleFulfillmentUpdate; swapping these two fields would swap the arguments
	 * the handler receives.
	 */
	private final String firstValue;
	private final String secondValue;

	public OrderTotalStringsListener(final OrderTotalSummaryReviewFragment fragment, final String firstValue, final String secondValue){
		this.fragment = fragment;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// A non-Boolean response throws ClassCastException; null reaches the handler as null.
		fragment.handleFulfillmentUpdate(firstValue, secondValue, (Boolean) response, ex, perfHttpErrorInfo);
	}
}
