/*
 * Binds a HomeOrderFragment to the Intent that belongs to the request. onResponse passes both, the
 * response cast to List and the error details to handleBoundaryRestaurants. onErrorResponse
 * forwards this listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.dashboard.orderhero;

import android.content.Intent;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.homedashboard.fragment.HomeOrderFragment;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

public final class HomeOrderIntentListener implements McDListener {
    private final HomeOrderFragment homeOrderFragment;
    private final Intent intent;

    public HomeOrderIntentListener(HomeOrderFragment homeOrderFragment, Intent intent) {
        this.homeOrderFragment = homeOrderFragment;
        this.intent = intent;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // The raw List cast only checks that the response is a List, not what its elements are; a
        // null response passes through as null.
        this.homeOrderFragment.handleBoundaryRestaurants(this.intent, (List) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
