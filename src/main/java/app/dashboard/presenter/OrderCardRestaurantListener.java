/*
 * Remembers which order card asked for a restaurant. onResponse passes the stored position and the
 * response cast to Restaurant to HomeOrderCardPresenterImpl.onRestaurantFetched. onErrorResponse
 * forwards this listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.dashboard.presenter;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenterImpl;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class OrderCardRestaurantListener implements McDListener {
    private final HomeOrderCardPresenterImpl presenter;
    /**
     * Fixed at construction: a listener built with 2 always reports position 2. Making one
     * listener per card therefore keeps each result tied to the card that requested it.
     */
    private final int position;

    public OrderCardRestaurantListener(HomeOrderCardPresenterImpl homeOrderCardPresenterImpl, int position) {
        this.presenter = homeOrderCardPresenterImpl;
        this.position = position;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        this.presenter.onRestaurantFetched(this.position, (Restaurant) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
