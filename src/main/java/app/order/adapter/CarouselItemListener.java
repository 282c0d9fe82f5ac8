/*
 * Lets a CarouselItemAdapter finish rendering one carousel item when its energy text arrives. The
 * constructor freezes six pieces of item state: highlight and expansion flags, product, price and
 * calorie view model, target text view and cart wrapper. onResponse hands them back in a fixed
 * order, followed by the cast payload and both error objects. Error callbacks go only to the
 * telemetry hook.
 */
package app.order.adapter;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.adapter.CarouselItemAdapter;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards energy text responses, with the captured item state, to the {@link CarouselItemAdapter}.
 */
public final class CarouselItemListener implements McDListener {

    private final CarouselItemAdapter adapter;
    /**
     * Values are fixed at construction; if the item changes before the response, the adapter still
     * receives these original values.
     */
    private final boolean highlighted;
    private final Product product;
    private final PriceCalorieViewModel priceCalorieViewModel;
    /**
     * Held by reference until the response arrives, so it is whatever view was passed when the
     * listener was built.
     */
    private final McDTextView textView;
    private final boolean expanded;
    private final CartProductWrapper cartProductWrapper;

    public CarouselItemListener(CarouselItemAdapter adapter, boolean highlighted, Product product,
                                PriceCalorieViewModel priceCalorieViewModel, McDTextView textView,
                                boolean expanded, CartProductWrapper cartProductWrapper) {
        this.adapter = adapter;
        this.highlighted = highlighted;
        this.product = product;
        this.priceCalorieViewModel = priceCalorieViewModel;
        this.textView = textView;
        this.expanded = expanded;
        this.cartProductWrapper = cartProductWrapper;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // highlighted goes first and expanded fifth; both are boolean, so swapping them would
        // still compile. The payload is cast to EnergyTextValue; null passes and other types throw
        // ClassCastException.
        adapter.handlePriceInfoResponse(highlighted, product, priceCalorieViewModel, textView, expanded, cartProductWrapper, (EnergyTextValue) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
