/*
 * Forwards a list response to the order confirmation view model with the wrapped listener and
 * timestamp fixed at construction; it has the same shape as the summary presenter's list callback
 * and differs only in its receiver.
 */
package app.roa.viewmodel.callbacks;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.readyonarrival.viewmodel.OrderConfirmationVM;

import java.util.List;

// Passes a list result to the view model together with the wrapped listener.
public final class OrderConfirmationListCallback implements McDListener {
    private final OrderConfirmationVM viewModel;
    private final McDListener listener;
    private final long timestamp;

    public OrderConfirmationListCallback(OrderConfirmationVM viewModel, McDListener listener, long timestamp) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.timestamp = timestamp;
    }

    /**
     * Raw List cast: null passes through, and any non-list response throws ClassCastException.
     */
    @Override
    public final void onResponse(Object response, McDException ex, PerfHttpErrorInfo info) {
        viewModel.onListResponse(listener, timestamp, (List) response, ex, info);
    }
}
