/*
 * Routes McDListener callbacks to a single BaseActivity. onResponse forwards all three arguments
 * unchanged to that activity's handleBaseResponse. onErrorResponse hands this listener and the
 * same arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.base.activity;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class BaseActivityListener implements McDListener {
    /**
     * Fixed at construction, so each instance reports to this one activity only.
     */
    private final BaseActivity activity;

    public BaseActivityListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        this.activity.handleBaseResponse(response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
