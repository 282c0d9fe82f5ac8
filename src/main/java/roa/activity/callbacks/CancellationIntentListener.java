package roa.activity.callbacks;

import android.content.Intent;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.activity.OrderCancellationActivity;

/**
 * Keeps the activity and the Intent from the call site so the static handler can act on them once
 * the boolean result arrives.
 */
public final class CancellationIntentListener implements McDListener {
	private final OrderCancellationActivity activity;
	private final Intent intent;

	public CancellationIntentListener(final OrderCancellationActivity activity, final Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	/**
	 * Error responses only reach telemetry, not the activity handler.
	 */
	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	/**
	 * The cast throws unless the response is a Boolean or null; a null value passes through
	 * unboxed.
	 */
	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		OrderCancellationActivity.onIntentResponse(activity, intent, (Boolean) response, ex, perfHttpErrorInfo);
	}
}
