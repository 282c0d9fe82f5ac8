/*
 * Returns a boolean-valued listener response to the view model, paired with the restaurant
 * captured at construction.
 */
package app.roa.viewmodel.callbacks;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM;

// Passes a restaurant result back to the view model.
public final class FulfillmentRestaurantCallback implements McDListener {
    private final FulfillmentSelectionVM viewModel;
    private final Restaurant restaurant;

    public FulfillmentRestaurantCallback(FulfillmentSelectionVM viewModel, Restaurant restaurant) {
        this.viewModel = viewModel;
        this.restaurant = restaurant;
    }

    /**
     * The restaurant comes first, then the cast response, exception and error info; a non-Boolean
     * response throws ClassCastException here, while null is forwarded.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        viewModel.onRestaurantResponse(restaurant, (Boolean) response, ex, info);
    }
}
