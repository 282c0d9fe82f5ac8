/*
 * Carries one product's meal calorie answer back into PLPRepository. The constructor captures the
 * product, the view model and the RxJava SingleObserver. onResponse passes these to
 * repository.onMealCalorieResponse, along with the response cast to EnergyTextValue and the error
 * details. Error responses are only forwarded to ListenerTelemetryAspect with this listener as the
 * source.
 */
package plp.repository.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.plpredesign.repositories.PLPRepository;

import io.reactivex.SingleObserver;

public final class PlpProductPriceListener implements McDListener {
	private final PLPRepository repository;
	/**
	 * Held so that onMealCalorieResponse gets the same product the request was made for; the
	 * reference is stored, not copied.
	 */
	private final Product product;
	private final PriceCalorieViewModel priceCalorieViewModel;
	private final SingleObserver singleObserver;

	public PlpProductPriceListener(final PLPRepository repository, final Product product, final PriceCalorieViewModel priceCalorieViewModel, final SingleObserver singleObserver) {
		this.repository = repository;
		this.product = product;
		this.priceCalorieViewModel = priceCalorieViewModel;
		this.singleObserver = singleObserver;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		// A response of any type other than EnergyTextValue or null throws ClassCastException
		// here, and the repository is never called.
		repository.onMealCalorieResponse(product,priceCalorieViewModel, singleObserver, (EnergyTextValue) response, ex, perfHttpErrorInfo);
	}
}
