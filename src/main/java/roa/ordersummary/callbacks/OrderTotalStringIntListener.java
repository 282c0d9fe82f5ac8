/*
 * Forwards a Boolean response to the fragment's handleStoreResult. It also passes the token and
 * int position captured at construction. Error responses only go to ListenerTelemetryAspect.
 */
package roa.ordersummary.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.fragment.ordersummary.OrderTotalSummaryReviewFragment;

public final class OrderTotalStringIntListener implements McDListener {
	private final OrderTotalSummaryReviewFragment fragment;
	/**
	 * Fixed per instance, so each response is matched to the token given when the listener was
	 * built.
	 */
	private final String orderToken;
	/**
	 * Copied as a primitive when the listener is built, so later changes to the caller's variable
	 * have no effect here.
	 */
	private final int position;

	public OrderTotalStringIntListener(final OrderTotalSummaryReviewFragment fragment, final String token, final int position) {
		this.fragment = fragment;
		this.orderToken = token;
		this.position = position;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// A non-Boolean response throws ClassCastException before handleStoreResult runs.
		fragment.handleStoreResult(orderToken, position, ((Boolean) response), ex, perfHttpErrorInfo);
	}
}
