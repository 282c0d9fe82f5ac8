/*
 * Passes a Boolean response and the Cart captured at construction to the static
 * OrderTotalSummaryReviewFragment.applyCartStatus. No fragment instance is held. Error responses
 * only go to ListenerTelemetryAspect.
 */
package roa.ordersummary.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.fragment.ordersummary.OrderTotalSummaryReviewFragment;

public final class OrderTotalCartListener implements McDListener {
	/**
	 * Only the reference is stored, so the handler sees the Cart in its state when the response
	 * arrives.
	 */
	private final Cart cart;

	public OrderTotalCartListener(final Cart cart) {
		this.cart = cart;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// A non-Boolean response throws ClassCastException before applyCartStatus runs.
		OrderTotalSummaryReviewFragment.applyCartStatus(cart, (Boolean) response, ex, perfHttpErrorInfo);
	}
}
