/*
 * Defers an OrderViewHolder.onReorderErrorsChecked call for two ImageViews. The view holder and
 * both images are captured at construction. onResponse forwards them in that order with the result
 * cast to Boolean, the exception and the error info. onErrorResponse reports to
 * ListenerTelemetryAspect.onHttpError instead.
 */
package app.order.recentorders;

import android.widget.ImageView;

import app.listener.support.ListenerTelemetryAspect;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.order.adapter.recentorders.OrderViewHolder;

/**
 * Listener for OrderViewHolder onReorderErrorsChecked.
 */
public final class RecentOrderImagesListener implements McDListener {
    private final OrderViewHolder viewHolder;
    /**
     * Together with secondaryImage, this is forwarded in constructor order. Swapping the two
     * arguments when building the listener swaps them in the view holder call.
     */
    private final ImageView primaryImage;
    private final ImageView secondaryImage;

    // ============================================================================================
    // Construction
    // ============================================================================================

    public RecentOrderImagesListener(OrderViewHolder viewHolder,
                                     ImageView primaryImage,
                                     ImageView secondaryImage) {
        this.viewHolder = viewHolder;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    @Override
    public void onErrorResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        ListenerTelemetryAspect.onHttpError(this, result, exception, errorInfo);
    }

    @Override
    public final void onResponse(Object result, McDException exception, PerfHttpErrorInfo errorInfo) {
        // A null result passes the Boolean cast. A result of any other type throws
        // ClassCastException before the view holder is reached.
        viewHolder.onReorderErrorsChecked(primaryImage, secondaryImage, (Boolean) result, exception, errorInfo);
    }
}
