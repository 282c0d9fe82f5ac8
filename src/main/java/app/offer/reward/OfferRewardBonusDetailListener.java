/*
 * Delivers bonus detail results to an offer reward bonus detail view model. The response path
 * casts the payload to a raw List. The error path reports through the shared telemetry hook and
 * leaves the view model untouched.
 */
package app.offer.reward;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

/**
 * Forwards list responses to the offer reward bonus detail view model.
 */
public final class OfferRewardBonusDetailListener implements McDListener {

    private final OfferRewardBonusDetailBaseViewModel viewModel;

    public OfferRewardBonusDetailListener(OfferRewardBonusDetailBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // Error is not checked here: the view model receives data, error and perfError together
        // and decides which applies; a non-List payload throws ClassCastException.
        viewModel.handleBonusDetailResponse((List) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
