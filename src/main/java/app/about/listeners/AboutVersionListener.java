/*
 * Adapts a network callback to an about-version fragment: a response is passed to the fragment's
 * handleVersionResponse along with its exception and error info, while onErrorResponse sends
 * errors only to the shared telemetry hook.
 */
package app.about.listeners;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.app.fragments.AboutVersionFragment;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class AboutVersionListener implements McDListener {

    private final AboutVersionFragment owner;

    public AboutVersionListener(AboutVersionFragment aboutVersionFragment) {
        this.owner = aboutVersionFragment;
    }

    @Override
    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }

    @Override
    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // All three arguments go through unchanged, so the fragment decides what a null response
        // or a non-null exception means.
        this.owner.handleVersionResponse(response, mcDException, perfHttpErrorInfo);
    }
}
