/*
 * Binds one adapter row to an asynchronous result. The adapter, the row's IngredientsViewHolder
 * and the CartProduct are fixed at construction. onResponse passes all three to the adapter's
 * onImageLoadResult, with the response cast to Boolean plus the exception and info.
 * onErrorResponse hands its arguments and this instance to ListenerTelemetryAspect.onHttpError.
 */
package app.pdp.customize;

import app.listener.support.ListenerTelemetryAspect;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended;

public final class ProductCustomizeListener implements McDListener {

    private final ProductCustomizeAdapterExtended adapter;
    private final ProductCustomizeAdapterExtended.IngredientsViewHolder viewHolder;
    /**
     * Because this field is final, one instance always reports for the same product and view
     * holder. A recycled row therefore needs a new listener.
     */
    private final CartProduct product;

    public ProductCustomizeListener(
        final ProductCustomizeAdapterExtended adapter,
        final ProductCustomizeAdapterExtended.IngredientsViewHolder viewHolder,
        final CartProduct product) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.product = product;
    }

    @Override
    public void onErrorResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, info);
    }

    @Override
    public final void onResponse(
        final Object response, final McDException exception, final PerfHttpErrorInfo info) {
        // The cast leaves a null response as null rather than false; a non-Boolean response throws
        // ClassCastException.
        adapter.onImageLoadResult(viewHolder, product, (Boolean) response, exception, info);
    }

}
