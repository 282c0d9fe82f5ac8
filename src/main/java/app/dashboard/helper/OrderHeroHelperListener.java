/*
 * Carries an Activity and an Order into a later callback. onResponse casts the response to
 * Restaurant and calls OrderHeroHelper.launchReceiptIfRestaurantKnown with the stored pair.
 * onErrorResponse hands this listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.dashboard.helper;

import android.app.Activity;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.homedashboard.util.OrderHeroHelper;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class OrderHeroHelperListener implements McDListener {
    private final Activity activity;
    private final Order order;

    public OrderHeroHelperListener(Activity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // A null response casts to a null Restaurant and is passed on. Any object that is not a
        // Restaurant throws ClassCastException before the helper runs.
        OrderHeroHelper.launchReceiptIfRestaurantKnown(this.activity, this.order, (Restaurant) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
