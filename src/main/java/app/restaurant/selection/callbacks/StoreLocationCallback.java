/*
 * Routes each generic listener response to the view model, paired with the location captured at
 * construction so the result stays tied to its lookup.
 */
package app.restaurant.selection.callbacks;

import android.location.Location;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel;

import java.util.List;

// Passes a store list result for a location back to the view model.
public final class StoreLocationCallback implements McDListener {
    private final StoreSelectionViewModel viewModel;
    private final Location location;

    public StoreLocationCallback(StoreSelectionViewModel viewModel, Location location) {
        this.viewModel = viewModel;
        this.location = location;
    }

    /**
     * A null response casts to null, and a non-list object throws ClassCastException before it
     * reaches the view model.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        viewModel.onStoresResponse(location, (List) response, ex, info);
    }
}
