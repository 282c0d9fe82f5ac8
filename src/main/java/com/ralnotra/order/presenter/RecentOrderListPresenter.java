/*
 * Contract for a presenter that loads a customer's recent orders, converts SDK RecentOrder objects
 * into the app's own RecentOrder model, shows them, and turns failures into McDException for
 * display. It also fetches an order's products and re-adds them to the basket, reporting results
 * through McDListener callbacks.
 */
package com.ralnotra.order.presenter;

import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public interface RecentOrderListPresenter {

    /**
     * A field in an interface is implicitly public static final, so this one CompositeDisposable
     * is shared by every implementation and every instance.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    void setProgressVisible(boolean flag);

    /**
     * The boolean is whatever the caller passes; the recent-orders observer passes its fromCache
     * flag here.
     */
    List<com.ralnotra.mcdcoreapp.common.model.RecentOrder> convertOrders(boolean recentOrder, List<RecentOrder> orders);

    void showError(@Nullable McDException exception);

    void handleError(Throwable error);

    @Nullable
    McDException toMcDException(Throwable throwable);

    void fetchOrderProducts(com.ralnotra.mcdcoreapp.common.model.RecentOrder order, McDListener<List<CartProduct>> listener);

    /** Puts the order's products into the basket; the listener hears whether it worked. */
    void addToBasket(com.ralnotra.mcdcoreapp.common.model.RecentOrder order, McDListener<Boolean> listener);

    /** Fetches the customer's recent orders again and shows them. */
    void refreshRecentOrders(boolean fromCache);

    void showRecentOrders(List<com.ralnotra.mcdcoreapp.common.model.RecentOrder> orders);

    @Nullable
    McDException mapToMcDException(Throwable throwable);

    int getOrderLimit();

}
