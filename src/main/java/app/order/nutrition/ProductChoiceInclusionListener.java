/*
 * Defers a ProductChoiceInclusionViewHolder.applyCalorieResponse call. The view holder, a
 * McDTextView and a CartProduct are bound at construction. onResponse supplies the EnergyTextValue
 * result, exception and error info, passing the text view first and the product second.
 * onErrorResponse reports to ListenerTelemetryAspect.onHttpError and does not call the view
 * holder.
 */
package app.order.nutrition;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.nutrition.ProductChoiceInclusionViewHolder;

/**
 * Listener for ProductChoiceInclusionViewHolder applyCalorieResponse.
 */
public final class ProductChoiceInclusionListener implements McDListener {
    private final ProductChoiceInclusionViewHolder viewHolder;
    /**
     * Passed back as the first argument of applyCalorieResponse. This listener holds a strong
     * reference to the view until it is itself released.
     */
    private final McDTextView textView;
    private final CartProduct cartProduct;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public ProductChoiceInclusionListener(ProductChoiceInclusionViewHolder viewHolder,
                                          McDTextView textView,
                                          CartProduct cartProduct) {
        this.viewHolder = viewHolder;
        this.textView = textView;
        this.cartProduct = cartProduct;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // A null result passes the cast. A result that is not an EnergyTextValue throws
        // ClassCastException before the view holder runs.
        viewHolder.applyCalorieResponse(textView,
                cartProduct,
                (EnergyTextValue) result,
                exception,
                errorInfo);
    }
}
