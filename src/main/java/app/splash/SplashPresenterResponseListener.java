/*
 * Sends an untyped response to SplashPresenterImpl's splash handler, differing from the generic
 * listener only in which presenter method is called. Error callbacks are reported through the
 * telemetry hook.
 */
package app.splash;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards responses to {@link SplashPresenterImpl#handleSplashResponse}.
 */
public final class SplashPresenterResponseListener implements McDListener {

    private final SplashPresenterImpl presenter;

    public SplashPresenterResponseListener(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // No cast here, so a payload of any type, or null, reaches the presenter unchanged.
        presenter.handleSplashResponse(data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
