/*
 * Carries an intent and a source string, captured at construction, through to the GDPR presenter
 * once a remove-user-data request answers. The response path passes the data untyped. The error
 * path goes to the shared telemetry hook and does not reach the presenter.
 */
package app.gdpr;

import android.content.Intent;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.subscriptions.GDPRPresenterImpl;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards responses, together with the captured intent and source, to the GDPR presenter.
 */
public final class GDPRShareIntentListener implements McDListener {

    private final GDPRPresenterImpl presenter;
    private final Intent intent;
    private final String source;

    public GDPRShareIntentListener(GDPRPresenterImpl presenter, Intent intent, String source) {
        this.presenter = presenter;
        this.intent = intent;
        this.source = source;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // Data is forwarded as Object with no cast, so the presenter must check its type; intent
        // and source are the references given to the constructor.
        presenter.handleRemoveUserDataResult(intent, source, data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
