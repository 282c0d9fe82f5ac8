/*
 * Delivers a result to OrderPDPViewModel. onResponse casts the response to EnergyTextValue and
 * calls onEnergyValueLoaded with the PriceCalorieViewModel fixed at construction, the exception
 * and the info, so each instance always targets the same PriceCalorieViewModel. onErrorResponse
 * hands its arguments and this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.pdp.energy;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

public final class PdpPriceListener implements McDListener {

    private final OrderPDPViewModel viewModel;
    private final PriceCalorieViewModel priceCalorie;

    public PdpPriceListener(
        final OrderPDPViewModel viewModel, final PriceCalorieViewModel priceCalorie) {
        this.viewModel = viewModel;
        this.priceCalorie = priceCalorie;
    }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // A null response passes the cast; a non-EnergyTextValue response throws
        // ClassCastException before the view model is reached.
        viewModel.onEnergyValueLoaded(priceCalorie, (EnergyTextValue) response, exception, info);
    }

}
