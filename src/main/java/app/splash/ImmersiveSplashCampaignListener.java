/*
 * Connects an immersive splash campaign request to a SplashPresenterImpl. The response payload is
 * cast to ImmersiveSplashCampaignModel and given to the presenter's campaign handler. Error
 * callbacks are reported through the telemetry hook.
 */
package app.splash;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.ImmersiveSplashCampaignModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards immersive splash campaign responses to the splash presenter.
 */
public final class ImmersiveSplashCampaignListener implements McDListener {

    /**
     * The same presenter type also backs the generic and splash response listeners in this
     * package, each calling a different handler.
     */
    private final SplashPresenterImpl presenter;

    public ImmersiveSplashCampaignListener(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // null passes the cast; any other type throws ClassCastException before the presenter is
        // reached.
        presenter.handleCampaignResponse((ImmersiveSplashCampaignModel) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
