/*
 * Adapts a McDListener callback onto a McDBaseActivityExtended$5 object. onResponse hands the
 * response, exception and error info unchanged to its onTokenRefreshResult. onErrorResponse
 * instead passes this listener and the same three arguments to
 * ListenerTelemetryAspect.onHttpError.
 */
package app.base.activity;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended$5;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class ActivityCallbackListener implements McDListener {
    /**
     * Set once at construction and never reassigned, so a listener reports to the same callback
     * object for its whole life.
     */
    private final McDBaseActivityExtended$5 activityCallback;

    public ActivityCallbackListener(McDBaseActivityExtended$5 activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * No cast happens here, so the response reaches onTokenRefreshResult as a plain Object.
     */
    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        this.activityCallback.onTokenRefreshResult(response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
