/*
 * Forwards a List response to the activity's verifyGeoFenceCallback. It also passes the wrapped
 * listener and order id captured at construction. Error responses go to ListenerTelemetryAspect
 * with this listener as the source.
 */
package roa.activity.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.activity.OrderCancellationActivity;

import java.util.List;

public final class OrderCancellationListener implements McDListener {
	private final OrderCancellationActivity activity;
	/**
	 * Another McDListener carried through untouched, so verifyGeoFenceCallback can hand on its
	 * outcome.
	 */
	private final McDListener listener;
	/**
	 * Primitive id fixed at construction; every response from this instance is tied to this one
	 * order.
	 */
	private final long orderId;


	public OrderCancellationListener(final OrderCancellationActivity activity,final McDListener callback, final long orderId) {
		this.activity = activity;
		this.listener = callback;
		this.orderId = orderId;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// Raw List cast: any non-List, non-null response throws ClassCastException; element types
		// are not checked.
		activity.verifyGeoFenceCallback(listener, orderId, (List) response, ex, perfHttpErrorInfo);
	}
}
