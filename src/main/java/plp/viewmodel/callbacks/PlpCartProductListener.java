/*
 * Turns a CartProduct response into a static PLPViewModel.captureCartProduct call. That call also
 * receives the cart products captured at construction and an AspectJ join point describing the
 * call. Error responses only go to ListenerTelemetryAspect.
 */
package plp.viewmodel.callbacks;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import org.aspectj.runtime.reflect.Factory;

public final class PlpCartProductListener implements McDListener {
	/**
	 * Only the array reference is kept, so later changes the caller makes to its elements are seen
	 * when the response arrives.
	 */
	private final CartProduct[] cartProducts;

	public PlpCartProductListener(final CartProduct[] cartProducts) {
		this.cartProducts = cartProducts;
	}

	public void onErrorResponse(final Object response, final McDException ex, final PerfHttpErrorInfo perfHttpErrorInfo) {
		ListenerTelemetryAspect.onHttpError(this, response, ex, perfHttpErrorInfo);
	}

	public final void onResponse(final Object response, final McDException error, final PerfHttpErrorInfo httpErrorInfo) {
		// Factory.makeJP builds a JoinPoint from the static part held on PLPViewModel, with null
		// this and target and the same four values as its arguments.
		PLPViewModel.captureCartProduct(cartProducts, (CartProduct) response, error, httpErrorInfo,
				Factory.makeJP(PLPViewModel.fetchAndReturnPriceCombinedProductLambdaJoinPoint, null, null, new Object[]{cartProducts, response, error, httpErrorInfo}));
	}
}
