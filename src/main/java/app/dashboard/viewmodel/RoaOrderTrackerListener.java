/*
 * Holds a RoaOrderTrackerVM, a downstream McDListener and an order id. onResponse passes all
 * three, with the response cast to List, to the view model's onRestaurantsFetched. onErrorResponse
 * passes this listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.dashboard.viewmodel;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.homedashboard.viewmodel.RoaOrderTrackerVM;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

public final class RoaOrderTrackerListener implements McDListener {
    /**
     * Passed through untouched to the view model, which decides when it is called; this class
     * never calls it itself.
     */
    private final McDListener listener;
    private final long orderId;
    private final RoaOrderTrackerVM viewModel;

    public RoaOrderTrackerListener(RoaOrderTrackerVM roaOrderTrackerVM, McDListener mcDListener, long orderId) {
        this.viewModel = roaOrderTrackerVM;
        this.listener = mcDListener;
        this.orderId = orderId;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        this.viewModel.onRestaurantsFetched(this.listener, this.orderId, (List) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
