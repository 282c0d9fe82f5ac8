/*
 * Bridges an asynchronous numeric lookup back to a campaign page presenter. The AR view model, AR
 * options, presenter action and campaign data captured at construction are returned with the
 * result to handleArOptionsResponse. Failures reported via onErrorResponse reach only the
 * telemetry hook, not the presenter.
 */
package app.campaigns.listeners;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.app.campaigns.ar.viewmodel.ARViewModel;
import com.ralnotra.app.campaigns.data.AROptions;
import com.ralnotra.app.campaigns.data.CampaignData;
import com.ralnotra.app.campaigns.ui.CampaignPagePresenterImpl;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class CampaignOptionsListener implements McDListener {

    private final CampaignPagePresenterImpl owner;
    private final ARViewModel viewModel;
    private final AROptions options;
    /**
     * Held only to be passed back, so the presenter receives the same action instance it supplied
     * with the request.
     */
    private final CampaignPagePresenterImpl.CampaignPagePresenterAction action;
    private final CampaignData campaignData;

    public CampaignOptionsListener(CampaignPagePresenterImpl campaignPagePresenterImpl, ARViewModel aRViewModel, AROptions aROptions, CampaignPagePresenterImpl.CampaignPagePresenterAction campaignPagePresenterAction, CampaignData campaignData) {
        this.owner = campaignPagePresenterImpl;
        this.viewModel = aRViewModel;
        this.options = aROptions;
        this.action = campaignPagePresenterAction;
        this.campaignData = campaignData;
    }

    @Override
    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }

    @Override
    public final void onResponse(Object value, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // The value is cast to Double, so a null response reaches the presenter as null, while any
        // non-Double object fails here with ClassCastException.
        this.owner.handleArOptionsResponse(this.viewModel, this.options, this.action, this.campaignData, (Double)value, mcDException, perfHttpErrorInfo);
    }
}
