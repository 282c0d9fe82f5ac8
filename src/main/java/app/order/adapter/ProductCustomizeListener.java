/*
 * Returns an image load outcome for one ingredient row to a ProductCustomizeAdapterExtended, with
 * the view holder and cart product fixed at construction. It mirrors OrderProductChoiceListener
 * except for the adapter and holder types. Responses are cast to Boolean; error callbacks are
 * reported through the telemetry hook only.
 */
package app.order.adapter;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards boolean responses, with the captured view holder and product, to the {@link ProductCustomizeAdapterExtended} adapter.
 */
public final class ProductCustomizeListener implements McDListener {

    private final ProductCustomizeAdapterExtended adapter;
    /**
     * The holder type is nested in ProductCustomizeAdapterExtended, so it cannot be swapped for
     * the OrderProductChoiceExtended one; the instance given at construction is the one handed
     * back.
     */
    private final ProductCustomizeAdapterExtended.IngredientsViewHolder viewHolder;
    private final CartProduct cartProduct;

    public ProductCustomizeListener(ProductCustomizeAdapterExtended adapter,
                                    ProductCustomizeAdapterExtended.IngredientsViewHolder viewHolder,
                                    CartProduct cartProduct) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.cartProduct = cartProduct;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // A payload that is not a Boolean or null throws ClassCastException; the adapter receives
        // data, error and perfError together.
        adapter.onImageLoadResult(viewHolder, cartProduct, (Boolean) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
