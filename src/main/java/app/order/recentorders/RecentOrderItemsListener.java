/*
 * Defers an OrderViewHolder.onHandleReorderResponse call. It captures a position, a RecentOrder
 * and two ImageViews, then adds the callback's result as a List with the exception and error info.
 * The stored values precede the callback values in the forwarded call. onErrorResponse routes to
 * ListenerTelemetryAspect.onHttpError without calling the view holder.
 */
package app.order.recentorders;

import android.widget.ImageView;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.RecentOrder;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.adapter.recentorders.OrderViewHolder;

import java.util.List;

/**
 * Listener for OrderViewHolder onHandleReorderResponse.
 */
public final class RecentOrderItemsListener implements McDListener {
    private final OrderViewHolder viewHolder;
    /**
     * Stored once and forwarded unchanged. A listener built with position 5 reports 5 even if the
     * view holder has since been bound to another row.
     */
    private final int position;
    private final RecentOrder order;
    /**
     * firstImage and secondImage keep their constructor order in the forwarded call, so argument
     * order at construction decides which view is which.
     */
    private final ImageView firstImage;
    private final ImageView secondImage;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public RecentOrderItemsListener(OrderViewHolder viewHolder,
                                    int position,
                                    RecentOrder order,
                                    ImageView firstImage,
                                    ImageView secondImage) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.order = order;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // The raw List cast checks only the container type. A null result is forwarded as null,
        // and a non-List result throws ClassCastException.
        viewHolder.onHandleReorderResponse(position,
                order,
                firstImage,
                secondImage,
                (List) result,
                exception,
                errorInfo);
    }
}
