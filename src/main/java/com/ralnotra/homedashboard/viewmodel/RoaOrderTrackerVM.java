/*
 * Follows a checked-out restaurant order from the home screen. refreshCart loads the cart info,
 * then the checked-out order together with its order info, storing them in the shared
 * CartViewModel and raising dataLoaded. subscribeOrderStatus reads the checked-out order and asks
 * for its status by check-in code. Depending on that status, it either finishes the check-in or
 * cancels the order, and both paths raise orderCompleted. checkGeoFence separately reports whether
 * the order's restaurant lies within the fetched boundary. Several requests share one
 * CompositeDisposable, so clearing it from one callback also disposes the others still registered.
 */
package com.ralnotra.homedashboard.viewmodel;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.location.McdLocationManager;
import com.ralnotra.mcdcoreapp.model.CheckInDataModel;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RoaOrderTrackerVM extends BaseObservable {

    /**
     * Holds the status, cancel and order-detail observers; clear() disposes every observer
     * registered at that moment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set to true after each order-details load, whether or not an order came back.
     */
    private final MutableLiveData<Boolean> dataLoaded = new MutableLiveData();
    /**
     * Set to true after a completed check-in or a cancelled order.
     */
    private final MutableLiveData<Boolean> orderCompleted = new MutableLiveData<>();

    /**
     * Maps the status string. Either finalized value completes the check-in, either payment-revert
     * value cancels the order, and any other status is ignored. Errors are only logged and
     * reported.
     */
    private McDObserver<OrderStatus> createOrderStatusObserver() {
        return new McDObserver<OrderStatus>() {
            @Override
            public void onResponse(@NonNull OrderStatus status) {
                boolean orderComplete = "FinalizedAttended".equals(status.getStatus())
                    || "FinalizedUnattended".equals(status.getStatus());
                if (orderComplete)
                    completeCheckIn(status);
                else if ("PaymentReverted".equals(status.getStatus())
                    || "PaymentToRevert".equals(status.getStatus())) {
                    cancelOrder2();
                }
            }

            @Override
            public void onError(@NonNull McDException e) {
                McDLog.errorException(e);
                PerfAnalyticsInteractor.getInstance().reportException(e, e.getMessage());
            }

        };
    }

    /**
     * Reads the checked-out order and copies it into CartViewModel when its status is not 0. It
     * then requests the order status with the cart's check-in code.
     */
    private Single<OrderStatus> fetchOrderStatus() {
        return DataSourceHelper.getOrderModuleInteractor()
            .getCheckedOutOrder()
            .flatMap(order -> {
                if (order.getStatus() != 0) {
                    CartViewModel.getInstance().setModifiedCart(order.getBaseCart());
                    CartViewModel.getInstance().setCheckedOutOrder(order);
                }

                return DataSourceHelper.getOrderModuleInteractor()
                    .getOrderStatus(order.getBaseCart().getCheckInCode());
            });
    }

    public void subscribeOrderStatus() {
        McDObserver<OrderStatus> observer = createOrderStatusObserver();
        fetchOrderStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer);
        // Registering the observer lets a later clear() from a cancel or order-details callback
        // also end this request.
        disposables.add(observer);
    }

    /**
     * Records the check-in with the current time in milliseconds as text and the order's display
     * number, then clears the cart and the recent-order cache.
     */
    private void completeCheckIn(OrderStatus status) {
        CheckInDataModel checkInDataModel =
            new CheckInDataModel(null, 0L, null, "" + Calendar.getInstance().getTimeInMillis(), true);
        checkInDataModel.setOrderNumber(status.getDisplayOrderNumber());
        DataSourceHelper.getFoundationalOrderManagerHelper().setCheckInData(checkInDataModel, null);
        CartViewModel.getInstance().clear();
        DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn();
        // the order is over: the home tracks it no more
        OrderHelperExtended.setPendingOrderForROA(false);
        OrderHelperExtended.setOrderSentToKitchenForROA(false);
        // postValue hands the value to the main thread, so observers receive it there.
        orderCompleted.postValue(true);
    }

    public MutableLiveData<Boolean> getOrderCompleted() {
        return orderCompleted;
    }

    /**
     * Asks the order interactor to cancel, registering the observer first so that clearing the
     * composite can stop it. On success it clears cached order data, flags the cancellation,
     * stores the cancel time in milliseconds and raises orderCompleted. On error it only reports
     * and clears.
     */
    private void cancelOrder2() {
        McDObserver observer = new McDObserver<Boolean>() {
            @Override
            public void onError(@NonNull McDException e) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
                disposables.clear();
            }

            @Override
            public void onResponse(@NonNull Boolean response) {
                DataSourceHelper.getOrderModuleInteractor().clearCacheData();
                CartViewModel.getInstance().resetCheckedOutCart();
                CartViewModel.getInstance().setCartInfo(null);
                OrderHelperExtended.setPendingOrderForROA(false);
                OrderHelperExtended.setOrderCancellationForROA(true);
                DataSourceHelper.getLocalCacheManagerDataSource().putString("ROA_LAST_ORDER_TIME", "" + Calendar.getInstance().getTimeInMillis());
                orderCompleted.postValue(true);
                disposables.clear();
            }
        };
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().cancelOrder(observer);
    }

    /**
     * Loads the checked-out order and pairs it with order info via zipWith, so the observer
     * receives both or an error. Success raises dataLoaded even when the order is null, and both
     * outcomes clear the composite.
     */
    private void loadOrderDetails() {
        McDObserver orderObserver = new McDObserver<Pair<Order, OrderInfo>>() {
            @Override
            public void onError(@NonNull McDException e) {
                AppDialogUtilsExtended.stopActivityIndicator();
                McDLog.errorException(e);
                disposables.clear();
            }

            @Override
            public void onResponse(@NonNull Pair<Order, OrderInfo> response) {
                if (response.first != null) {
                    storeOrderResult(response);
                }

                dataLoaded.postValue(true);
                disposables.clear();
            }
        };

        disposables.add(orderObserver);

        // Bag products are edited into the order before the checked-out order is read
        Single<Order> checkedOutOrder = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("HAS_BAG_PRODUCT", false) ? DataSourceHelper.getOrderModuleInteractor().editOrder(null, 3, 3,
            DataSourceHelper.getOrderingManagerHelper().getBagNoBagProductIds(), false)
            .flatMap(handleOrderError -> CartViewModel.getInstance().getRoaCheckedOutOrderAsync()) : CartViewModel.getInstance().getRoaCheckedOutOrderAsync();
        checkedOutOrder
            .flatMap(order -> Single.just(order).zipWith(DataSourceHelper.getOrderModuleInteractor().getOrderInfo(), Pair::new))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(orderObserver);
    }

    /**
     * Runs on the computation scheduler. Order details are loaded only after a successful
     * cart-info load, and an error just stops the activity indicator.
     */
    private void loadCartInfo() {
        DataSourceHelper.getBasketHelperInteractor().getCartInfo()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new McDObserver<CartInfo>() {
                @Override
                public void onResponse(@NonNull CartInfo response) {
                    CartViewModel.getInstance().setCartInfo(response);
                    loadOrderDetails();
                }

                @Override
                public void onError(@NonNull McDException ex) {
                    McDLog.errorException(ex);
                    AppDialogUtilsExtended.stopActivityIndicator();
                }
            });
    }

    public void refreshCart() {
        loadCartInfo();
    }

    public MutableLiveData<Boolean> getDataLoaded() {
        return dataLoaded;
    }

    /**
     * A cached pod value of exactly 1, or a pending order reported by OrderHelper, counts. The
     * default of -1 means a missing value never matches.
     */
    public boolean hasPendingRoaOrder() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1) == 1
            || OrderHelper.isROAOrderPending();
    }

    /**
     * Without network the listener is never called. With location turned off the listener gets
     * true at once; otherwise the boundary search runs and its result comes back through
     * onRestaurantsFetched. A null listener with location off still triggers the search.
     */
    public void checkGeoFence(long restaurantId, McDListener<Boolean> listener) {
        if (AppCoreUtils.isNetworkAvailable()) {
            if (!McdLocationManager.isLocationEnabled() && listener != null) {
                listener.onResponse(true, null, null);
                return;
            }
            OuterGeoFenceUtil.getRestaurantsInBoundary
                (true, (restaurants, ex, errorInfo) -> onRestaurantsFetched(listener, restaurantId, restaurants, ex, errorInfo));
        }
    }

    /**
     * Stops the activity indicator and passes on whether the order's restaurant is in the list,
     * along with any error from the search.
     */
    public void onRestaurantsFetched(McDListener listener, long orderRestaurant,
        List<Restaurant> restaurantList, McDException ex, PerfHttpErrorInfo errorInfo) {
        AppDialogUtilsExtended.stopActivityIndicator();
        if (listener != null) {
            listener.onResponse(containsRestaurant(restaurantList, orderRestaurant), ex, errorInfo);
        }
    }

    /**
     * Linear scan by id; an empty list gives false.
     */
    private boolean containsRestaurant(List<Restaurant> restaurants, long id) {
        if(!AppCoreUtils.isEmpty(restaurants)) {
            for (Restaurant restaurant : restaurants) {
                if (restaurant.getId() == id) {
                    return true;
                }
            }
        }
        return false;
	}

    /**
     * When the result code needs 3DS verification, only an analytics event is sent and nothing is
     * stored, so the bag flag stays set. Otherwise the bag flag is cleared. Unless AppCoreUtils
     * reports the order completion status, the order, its info and its check-in code are then
     * saved.
     */
    private void storeOrderResult(Pair<Order, OrderInfo> response) {
        if (DataSourceHelper.getPaymentModuleInteractor().isThreeDsVerificationRequired(Objects.requireNonNull(response.first).getResultCode())) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("3DS result code",
                response.first.getResultCode());
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent
                ("3DSVerificationHomeCheckinExpired",
                    data, true);
        } else {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_BAG_PRODUCT", false);

            if (!AppCoreUtils.getROAOrderCompletionStatus()) {
                CartViewModel.getInstance().setCheckedOutOrder(response.first);
                CartViewModel.getInstance().setOrderInfo(response.second);

                if (response.first.getBaseCart() != null) {
                    DataSourceHelper.getLocalCacheManagerDataSource().putString("CHECK_IN_CODE", response.first.getBaseCart().getCheckInCode());
                }
            }
        }
    }
}
