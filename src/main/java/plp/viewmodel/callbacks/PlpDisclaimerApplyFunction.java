/*
 * Acts as an RxJava BiFunction that feeds both inputs to PLPViewModel.combinePriceAndMealProduct
 * and then emits the second input unchanged.
 */
package plp.viewmodel.callbacks;

import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import io.reactivex.functions.BiFunction;

public final class PlpDisclaimerApplyFunction implements BiFunction {

	private final PLPViewModel viewModel;

	public PlpDisclaimerApplyFunction(final PLPViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public final Object apply(final Object source, final Object object) {

		// The first value must be a PriceEnergyDisclaimerInfo or null, otherwise
		// ClassCastException is thrown.
		viewModel.combinePriceAndMealProduct((PriceEnergyDisclaimerInfo) source, object);

		return object;
	}
}
