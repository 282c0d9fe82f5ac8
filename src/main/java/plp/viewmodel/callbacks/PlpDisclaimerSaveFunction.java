/*
 * Acts as an RxJava BiFunction that passes both inputs to PLPViewModel.combinePriceAndProduct and
 * emits the second input unchanged.
 */
package plp.viewmodel.callbacks;

import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import io.reactivex.functions.BiFunction;

public final class PlpDisclaimerSaveFunction implements BiFunction {

	private final PLPViewModel viewModel;

	public PlpDisclaimerSaveFunction(final PLPViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public final Object apply(final Object source, final Object object) {
		// The first value must be a PriceEnergyDisclaimerInfo or null, otherwise
		// ClassCastException is thrown.
		this.viewModel.combinePriceAndProduct((PriceEnergyDisclaimerInfo) source, object);
		return object;
	}
}
