/*
 * Carries a playlist activity's model, list and downstream listener across an asynchronous counter
 * lookup. It then hands them back, with the result, to the activity's checkDisplayCounter. Errors
 * reported through onErrorResponse skip the activity and go only to the telemetry hook.
 */
package app.aet.listeners;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.app.aet.activities.AETPlaylistActivity;
import com.ralnotra.app.aet.models.AETRequirementsModel;
import com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

import java.util.ArrayList;

public final class AetCounterListener implements McDListener {

    private final ArrayList originalList;
    private final AETPlaylistActivity owner;
    private final AETRequirementsModel model;
    private final McDListener subscriber;

    /**
     * The four values are stored as given and never reassigned, so the activity gets back the same
     * model, list and listener it supplied when the request was made.
     */
    public AetCounterListener(AETPlaylistActivity aETPlaylistScreen, AETRequirementsModel aETRequirementsModel, ArrayList list, McDListener mcDListener) {
        this.owner = aETPlaylistScreen;
        this.model = aETRequirementsModel;
        this.originalList = list;
        this.subscriber = mcDListener;
    }

    @Override
    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }

    @Override
    public final void onResponse(Object displayUntilCounter, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // The response is cast to PostPurchaseDisplayUntilCounter; null passes through to the
        // activity unchanged, while a non-null object of another type throws ClassCastException
        // here.
        this.owner.checkDisplayCounter(this.model, this.originalList, this.subscriber, (McDPostPurchaseFirebaseConnector.PostPurchaseDisplayUntilCounter)displayUntilCounter, mcDException, perfHttpErrorInfo);
    }
}
