/*
 * Pairs a position with OrderViewHolder.onRecentOrderDetailsResponse. onResponse forwards the
 * stored position, the result cast to a raw List, the exception and the error info.
 * onErrorResponse sends the callback values and this listener to
 * ListenerTelemetryAspect.onHttpError instead.
 */
package app.order.recentorders;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.adapter.recentorders.OrderViewHolder;

import java.util.List;

/**
 * Listener for OrderViewHolder onRecentOrderDetailsResponse.
 */
public final class RecentOrdersListener implements McDListener {
    private final OrderViewHolder viewHolder;
    /**
     * Captured at construction and echoed back. A listener created with position 0 always reports
     * 0, whatever later changes occur.
     */
    private final int position;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public RecentOrdersListener(OrderViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // List elements are not type-checked by the raw cast. A null result passes through, and a
        // non-List result throws ClassCastException.
        viewHolder.onRecentOrderDetailsResponse(position,
                (List) result,
                exception,
                errorInfo);
    }
}
