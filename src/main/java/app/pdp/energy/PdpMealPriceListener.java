/*
 * Delivers a result to OrderPDPMealViewModel. onResponse casts the response to EnergyTextValue and
 * calls onPriceResponse with the PriceCalorieViewModel fixed at construction, the exception and
 * the info, so each instance always targets the same PriceCalorieViewModel. onErrorResponse goes
 * to ListenerTelemetryAspect.onHttpError with this instance.
 */
package app.pdp.energy;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel;

public final class PdpMealPriceListener implements McDListener {

    private final OrderPDPMealViewModel viewModel;
    private final PriceCalorieViewModel priceCalorie;

    public PdpMealPriceListener(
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
        // Null passes the EnergyTextValue cast, but any other type throws ClassCastException
        // before onPriceResponse is called.
        viewModel.onPriceResponse(priceCalorie, (EnergyTextValue) response, exception, info);
    }

}
