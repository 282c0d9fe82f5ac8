/*
 * Holds a playlist activity's model, list and downstream listener while an impression-count lookup
 * runs, then returns them with the result to the activity's checkImpressionCount. Error callbacks
 * reach only the telemetry hook, never the activity.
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

public final class AetPurchaseListener implements McDListener {

    private final ArrayList originalList;
    private final AETPlaylistActivity owner;
    private final AETRequirementsModel model;
    private final McDListener subscriber;

    /**
     * References are kept exactly as passed in and are final, so the callback always reports
     * against the model, list and listener captured for this request.
     */
    public AetPurchaseListener(AETPlaylistActivity aETPlaylistScreen, AETRequirementsModel aETRequirementsModel, ArrayList list, McDListener mcDListener) {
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
        // The cast to PostPurchaseDisplayUntilCounter lets a null result through to
        // checkImpressionCount as null, but a non-null result of any other type fails with
        // ClassCastException.
        this.owner.checkImpressionCount(this.model, this.originalList, this.subscriber, (McDPostPurchaseFirebaseConnector.PostPurchaseDisplayUntilCounter)displayUntilCounter, mcDException, perfHttpErrorInfo);
    }
}
