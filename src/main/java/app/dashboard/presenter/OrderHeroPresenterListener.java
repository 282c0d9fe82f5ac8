/*
 * Casts the response to Order and hands it, with the exception and error info, to
 * HomeOrderHeroPresenterImpl.onRecentOrderError from onResponse. onErrorResponse gives this
 * listener and the same arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.dashboard.presenter;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.homedashboard.presenter.HomeOrderHeroPresenterImpl;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class OrderHeroPresenterListener implements McDListener {
    private final HomeOrderHeroPresenterImpl presenter;

    public OrderHeroPresenterListener(HomeOrderHeroPresenterImpl homeOrderHeroPresenterImpl) {
        this.presenter = homeOrderHeroPresenterImpl;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // Every call to onResponse lands in onRecentOrderError, whatever the exception value. A
        // null response stays null after the cast.
        this.presenter.onRecentOrderError((Order) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
