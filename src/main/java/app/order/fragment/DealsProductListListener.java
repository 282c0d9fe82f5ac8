/*
 * Defers a DealsProductListFragment.onCaloriesResponse call for one Product. The fragment, an
 * AsyncCounter and the product are captured at construction. onResponse adds the callback's
 * EnergyTextValue result, exception and error info. onErrorResponse routes to
 * ListenerTelemetryAspect.onHttpError instead of the fragment.
 */
package app.order.fragment;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.listeners.AsyncCounter;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.fragment.DealsProductListFragment;

/**
 * Listener for DealsProductListFragment onCaloriesResponse.
 */
public final class DealsProductListListener implements McDListener {
    private final DealsProductListFragment fragment;
    /**
     * The same counter reference is handed back to the fragment. Several listeners built with one
     * counter therefore all report into that single object.
     */
    private final AsyncCounter counter;
    private final Product product;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public DealsProductListListener(DealsProductListFragment fragment,
                                    AsyncCounter counter,
                                    Product product) {
        this.fragment = fragment;
        this.counter = counter;
        this.product = product;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // A null result survives the cast. A result that is not an EnergyTextValue throws
        // ClassCastException before the fragment is called.
        fragment.onCaloriesResponse(counter,
                product,
                (EnergyTextValue) result,
                exception,
                errorInfo);
    }
}
