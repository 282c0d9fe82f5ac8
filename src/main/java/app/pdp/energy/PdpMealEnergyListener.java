/*
 * Delivers an energy result to OrderPDPMealViewModel. onResponse casts the response to
 * EnergyTextValue and calls onEnergyResponse with the PriceCalorieViewModel fixed at construction,
 * the exception and the info, so each instance targets one PriceCalorieViewModel. onErrorResponse
 * passes its arguments and this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.pdp.energy;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel;

public final class PdpMealEnergyListener implements McDListener {

    private final OrderPDPMealViewModel viewModel;
    private final PriceCalorieViewModel priceCalorie;

    public PdpMealEnergyListener(
        final OrderPDPMealViewModel viewModel, final PriceCalorieViewModel priceCalorie) {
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
        // A null response passes the cast, while a non-EnergyTextValue response throws
        // ClassCastException before the view model runs.
        viewModel.onEnergyResponse(priceCalorie, (EnergyTextValue) response, exception, info);
    }

}
