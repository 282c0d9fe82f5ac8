/*
 * Shared, stateless McDListener. onResponse forwards to the static
 * BaseActivity.handleStaticResponse, and onErrorResponse passes this object and its arguments to
 * ListenerTelemetryAspect.onHttpError.
 */
package app.base.activity;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class BaseActivityStaticListener implements McDListener {
    /**
     * The private constructor stops callers from making more instances, and since the class holds
     * no fields, this one object can serve every request.
     */
    public static final BaseActivityStaticListener INSTANCE = new BaseActivityStaticListener();

    private BaseActivityStaticListener() {
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        BaseActivity.handleStaticResponse(response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
