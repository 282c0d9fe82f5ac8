/*
 * Feeds a Boolean result to ROAOrderTrackerHeroFragment.onOrderConfirmationResponse from
 * onResponse. onErrorResponse passes this listener and the same arguments to
 * ListenerTelemetryAspect.onHttpError.
 */
package app.dashboard.orderhero;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.homedashboard.fragment.ROAOrderTrackerHeroFragment;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class OrderTrackerHeroListener implements McDListener {
    private final ROAOrderTrackerHeroFragment heroFragment;

    public OrderTrackerHeroListener(ROAOrderTrackerHeroFragment roaOrderTrackerHeroFragment) {
        this.heroFragment = roaOrderTrackerHeroFragment;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // A null response stays a null Boolean after the cast, so the fragment receives null as it
        // is. A response of any other type throws ClassCastException here.
        this.heroFragment.onOrderConfirmationResponse((Boolean) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
