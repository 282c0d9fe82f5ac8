/*
 * Keeps a playlist activity's model, list and downstream listener across a requirements-count
 * lookup and returns them, with the result, to the activity's checkRequirementsCount.
 * onErrorResponse hands failures only to the telemetry hook, so the activity sees nothing from
 * that path.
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

public final class AetRequirementsListener implements McDListener {

    private final ArrayList originalList;
    private final AETPlaylistActivity owner;
    private final AETRequirementsModel model;
    private final McDListener subscriber;

    /**
     * Each captured value is assigned once and never replaced, so the same model, list and
     * listener the caller passed in come back on the callback.
     */
    public AetRequirementsListener(AETPlaylistActivity aETPlaylistScreen, AETRequirementsModel aETRequirementsModel, ArrayList list, McDListener mcDListener) {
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
        // A null response reaches checkRequirementsCount as null after the cast; a non-null object
        // that is not a PostPurchaseDisplayUntilCounter throws ClassCastException before the
        // activity is called.
        this.owner.checkRequirementsCount(this.model, this.originalList, this.subscriber, (McDPostPurchaseFirebaseConnector.PostPurchaseDisplayUntilCounter)displayUntilCounter, mcDException, perfHttpErrorInfo);
    }
}
