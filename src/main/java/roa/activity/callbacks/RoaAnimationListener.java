/*
 * Forwards a Boolean response to the captured activity's handleAnimationResult. Error responses
 * are only reported to ListenerTelemetryAspect.
 */
package roa.activity.callbacks;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.view.activity.ROAIntermediateAnimationActivity;

public final class RoaAnimationListener implements McDListener {

	private final ROAIntermediateAnimationActivity activity;

	public RoaAnimationListener(final ROAIntermediateAnimationActivity activity) {
		this.activity = activity;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// Same telemetry call as the other listeners, written with the fully qualified class name
		// instead of an import.
		app.listener.support.ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// A non-Boolean response throws ClassCastException; a null one reaches the handler as
		// null.
		activity.handleAnimationResult((Boolean) response, ex, perfHttpErrorInfo);
	}
}
