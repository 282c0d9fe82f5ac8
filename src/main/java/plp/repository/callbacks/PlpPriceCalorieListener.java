/*
 * Routes the answer to one calorie request back into the PLP calorie repository. The constructor
 * captures the view model and RxJava SingleObserver for that request. onResponse then hands them
 * to repository.onEnergyResult, along with the response cast to EnergyTextValue and any error
 * details. Error responses go only to ListenerTelemetryAspect.
 */
package plp.repository.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.plpredesign.repositories.PLPRepositoryCalorieSingle;

import io.reactivex.SingleObserver;

public final class PlpPriceCalorieListener implements McDListener {
    private final PLPRepositoryCalorieSingle repository;
    private final PriceCalorieViewModel priceCalorieViewModel;
    /**
     * Raw SingleObserver, passed to the repository unchanged, so no generic type is checked here.
     */
    private final SingleObserver observer;

    public PlpPriceCalorieListener(final PLPRepositoryCalorieSingle repository, final PriceCalorieViewModel priceCalorieViewModel, final SingleObserver observer) {
        this.repository = repository;
        this.priceCalorieViewModel = priceCalorieViewModel;
        this.observer = observer;
    }

    public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
    }

    public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
        // The cast passes for null or an EnergyTextValue; any other type throws ClassCastException
        // before the repository is reached.
        repository.onEnergyResult(priceCalorieViewModel, observer, (EnergyTextValue) response, ex, perfHttpErrorInfo);
    }
}
