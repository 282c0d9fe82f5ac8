/*
 * Binds a RecentOrder to OrderBaseFulfillmentFragment.onDeeplinkReorderResult, so the fragment
 * receives the order together with the callback's result as a List. The order is fixed at
 * construction. onResponse supplies the list, exception and error info, and onErrorResponse
 * reports to ListenerTelemetryAspect.onHttpError.
 */
package app.order.fragment;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.RecentOrder;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.fragment.OrderBaseFulfillmentFragment;

import java.util.List;

/**
 * Listener for OrderBaseFulfillmentFragment onDeeplinkReorderResult.
 */
public final class OrderFulfillmentListListener implements McDListener {
    private final OrderBaseFulfillmentFragment fragment;
    /**
     * A captured reference, not a copy. Changes made to this order object before the callback are
     * what the fragment sees.
     */
    private final RecentOrder order;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public OrderFulfillmentListListener(OrderBaseFulfillmentFragment fragment, RecentOrder order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The raw List cast checks only the container type. Elements of any type pass through, and
        // a null result is forwarded as null.
        fragment.onDeeplinkReorderResult(order,
                (List) result,
                exception,
                errorInfo);
    }
}
