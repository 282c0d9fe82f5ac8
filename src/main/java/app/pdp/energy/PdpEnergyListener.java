/*
 * Delivers an energy result to OrderPDPViewModel. The PriceCalorieViewModel given at construction
 * travels with the response, cast to EnergyTextValue, into handleEnergyResponse, so one instance
 * always reports into the same PriceCalorieViewModel. onErrorResponse hands its arguments and this
 * instance to ListenerTelemetryAspect.onHttpError.
 */
package app.pdp.energy;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel;

public final class PdpEnergyListener implements McDListener {

    private final OrderPDPViewModel viewModel;
    private final PriceCalorieViewModel priceCalorie;

    public PdpEnergyListener(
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
        // Null passes the EnergyTextValue cast; any other type throws ClassCastException before
        // the view model is reached.
        viewModel.handleEnergyResponse(priceCalorie, (EnergyTextValue) response, exception, info);
    }

}
