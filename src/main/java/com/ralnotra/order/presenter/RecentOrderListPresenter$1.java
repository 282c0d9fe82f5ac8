/*
 * Observer for a recent-orders request made on behalf of a RecentOrderListPresenter. A failure
 * goes to the presenter's handleError. A successful list is converted using the fromCache flag
 * fixed at construction, shown, and then tracked as a breadcrumb.
 */
package com.ralnotra.order.presenter;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;

import java.util.List;

public class RecentOrderListPresenter$1 extends McDObserver<List<RecentOrder>> {
    public final boolean fromCache;
    public final RecentOrderListPresenter this$0;

    public RecentOrderListPresenter$1(RecentOrderListPresenter this$0, boolean fromCache) {
        this.this$0 = this$0;
        this.fromCache = fromCache;
    }

    @Override
    public void onError(@NonNull McDException error) {
        this.this$0.handleError(error);
    }

    @Override
    public void onResponse(@NonNull List<RecentOrder> result) {
        // Conversion and display come before tracking, and the breadcrumb receives the raw SDK
        // list rather than the converted orders.
        this.this$0.showRecentOrders(this.this$0.convertOrders(this.fromCache, result));
        BreadcrumbUtils.trackRecentOrders(result, null);
    }
}
