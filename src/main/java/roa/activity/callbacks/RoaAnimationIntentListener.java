/*
 * Forwards a Boolean response to handleAnimationIntentResult on the captured activity. It also
 * passes the Intent captured at construction. Error responses are only forwarded to
 * ListenerTelemetryAspect.
 */
package roa.activity.callbacks;

import android.content.Intent;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.activity.ROAIntermediateAnimationActivity;

public final class RoaAnimationIntentListener implements McDListener {

	private final ROAIntermediateAnimationActivity activity;
	/**
	 * Stored reference, so changes made to this Intent before the response arrives are visible to
	 * the handler.
	 */
	private final Intent intent;

	public RoaAnimationIntentListener(final ROAIntermediateAnimationActivity activity, final Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// Casting a non-Boolean response throws ClassCastException; null passes through as a null
		// Boolean.
		activity.handleAnimationIntentResult(this.intent, (Boolean) response, ex, perfHttpErrorInfo);
	}
}
