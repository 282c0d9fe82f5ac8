/*
 * Sends an untyped response to SplashPresenterImpl's generic handler and error callbacks to the
 * telemetry hook. Unlike the campaign listener, no cast happens, so any payload type reaches the
 * presenter.
 */
package app.splash;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards responses to {@link SplashPresenterImpl#handleGenericResponse}.
 */
public final class SplashPresenterGenericListener implements McDListener {

    private final SplashPresenterImpl presenter;

    public SplashPresenterGenericListener(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // Data, error and perfError pass through unchanged; which of them matters is left to the
        // presenter.
        presenter.handleGenericResponse(data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
