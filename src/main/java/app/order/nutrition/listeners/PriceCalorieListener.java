/*
 * Routes a price-and-calorie lookup result to a range energy calculator, together with the
 * downstream listener captured at construction. Error callbacks go only to the telemetry hook and
 * never reach the calculator or that listener.
 */
package app.order.nutrition.listeners;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.app.order.nutrition.RangeEnergyCalculator;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class PriceCalorieListener implements McDListener {

    private final RangeEnergyCalculator calculator;
    private final McDListener listener;

    public PriceCalorieListener(RangeEnergyCalculator rangeEnergyCalculator, McDListener mcDListener) {
        this.calculator = rangeEnergyCalculator;
        this.listener = mcDListener;
    }

    @Override
    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }

    @Override
    public final void onResponse(Object priceCalorieViewModel, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // The response is cast to PriceCalorieViewModel first; null passes through to the
        // calculator, while another type throws ClassCastException.
        this.calculator.handleCalorieResponse(this.listener, (PriceCalorieViewModel)priceCalorieViewModel, mcDException, perfHttpErrorInfo);
    }
}
