/*
 * Drives the home screen's delivery-status card. restoreStatus reads the cached status info. For
 * an order in status 7 or 8, it either expires the card after a configured number of seconds or
 * shows it again. For any other order, it shows the cached value and refreshes from the network
 * through refreshDeliveryStatus. Each fetched or fallback status goes through handleOrderStatus,
 * which lets the delivery interactor update its cache, publishes the updated info and may start a
 * one-second feedback timer. The timer persists its elapsed seconds so a later run resumes from
 * them, and it raises showFeedback once the configured duration passes unless feedback was already
 * shown.
 */
package com.ralnotra.homedashboard.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.network.model.OneAppOrderStatus;
import com.ralnotra.androidsdk.delivery.util.DeliveryConstant;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel;
import com.ralnotra.mcdcoreapp.common.model.OneAppDeliveryStatusInfo;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class OneAppHomeDeliveryViewModel extends ViewModel {

    /**
     * Created on first use by getStatusInfo; restoreStatus publishes null here after it deletes an
     * expired cached order.
     */
    private MutableLiveData<OneAppDeliveryStatusInfo> statusInfo;

    /**
     * Reassigned on every refresh: it comes from persisted fulfillment data in flex mode,
     * otherwise from the delivery interactor.
     */
    private String vendorId;

    private MutableLiveData<Boolean> showFeedback;
    /**
     * Subscription of the feedback countdown, replaced each time startFeedbackTimer runs after
     * cancelTimer disposes the previous one.
     */
    private Disposable timerDisposable;
    /**
     * Subscription of the latest delivery-status request, disposed when the ViewModel is cleared.
     */
    private Disposable statusDisposable;

    /**
     * Stops the feedback countdown if one is running. The elapsed seconds already written to the
     * cache stay there, so the next startFeedbackTimer resumes from them.
     */
    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (statusDisposable != null) {
            statusDisposable.dispose();
        }
    }

    /**
     * Fetches a fresh status only when a cached status info exists, both vendor and delivery ids
     * are known, and the user did not just come from placing the order. In the place-order case it
     * publishes the cached info unchanged and records that navigation in the cache. If neither
     * branch applies, for example when the vendor id is null, nothing is published.
     */
    private void refreshDeliveryStatus() {
        OneAppDeliveryStatusInfo info = DataSourceHelper.getOneApDeliveryModuleInteractor().getOneAppDeliveryStatusInfo();

        if (info == null) {
            return;
        }

        DeliveryDetailFulfillmentDataModel deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData();
        // Flex delivery needs both configuration flags and persisted fulfillment data; without the
        // data the vendor id falls back to the delivery interactor.
        if (isFlexDeliveryEnabled() && deliveryDetailFulfillmentDataModel != null) {
            vendorId = deliveryDetailFulfillmentDataModel.getVendorId();
        } else {
            vendorId = DataSourceHelper.getOneApDeliveryModuleInteractor().getVendorId();
        }

        if (vendorId != null && info.getDeliveryId() != null && !DataSourceHelper.getOneApDeliveryModuleInteractor().isNavigatedFromPlaceOrder()) {
            String deliveryId = info.getDeliveryId();
            BreadcrumbUtils.trackBasketError("deliveryOrderStatusStart", null);
            statusDisposable = DataSourceHelper.getOneApDeliveryModuleInteractor()
                    .fetchDeliveryOrderStatus(vendorId, deliveryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new McDObserver<OneAppDeliveryOrderStatus>() {
                        @Override
                        public void onResponse(OneAppDeliveryOrderStatus response) {
                            OneAppDeliveryOrderStatus oneAppDeliveryOrderStatus = response;

                            // A null body is treated as an UNDEFINED status for the same delivery,
                            // so handleOrderStatus always receives an object.
                            if (oneAppDeliveryOrderStatus == null) {
                                oneAppDeliveryOrderStatus = createUndefinedStatus(deliveryId);
                            }
                            BreadcrumbUtils.trackBasketError("deliveryOrderStatusSuccess", null);

                            handleOrderStatus(oneAppDeliveryOrderStatus, info.getTrackDeliveryOrderURL());
                        }

                        @Override
                        public void onError(@NonNull McDException exception) {
                            PerfAnalyticsInteractor.getInstance().reportException(exception, null);
                            BreadcrumbUtils.trackBasketError("deliveryOrderStatusFail", exception);
                            // A logged-in user keeps a card with an UNDEFINED status; for a
                            // signed-out user the cached order is deleted and nothing new is
                            // published.
                            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                                OneAppDeliveryOrderStatus oneAppDeliveryOrderStatus = createUndefinedStatus(deliveryId);
                                handleOrderStatus(oneAppDeliveryOrderStatus, info.getTrackDeliveryOrderURL());
                            } else {
                                DataSourceHelper.getOneApDeliveryModuleInteractor().deleteRecentCachedOneAppDeliveryOrder();
                            }
                        }
                    });
        } else if (DataSourceHelper.getOneApDeliveryModuleInteractor().isNavigatedFromPlaceOrder()) {
            statusInfo.setValue(info);
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NAVIGATING_FROM_PLACE_ORDER", true);
        }
    }

    /**
     * Rebuilds the card from the cache. For example, with a timeout of 300, the card for a status
     * 7 or 8 order completed at time T is kept until T + 300000 ms. After that the cached order is
     * deleted and null is published.
     */
    public void restoreStatus() {
        OneAppDeliveryStatusInfo oneAppDeliveryStatusInfo = DataSourceHelper.getOneApDeliveryModuleInteractor().getOneAppDeliveryStatusInfo();
        if (oneAppDeliveryStatusInfo != null) {
            Long orderCompletedTime = oneAppDeliveryStatusInfo.getOrderCompletedTime();
            if ((oneAppDeliveryStatusInfo.getOrderStatus() == 8
                    || oneAppDeliveryStatusInfo.getOrderStatus() == 7) && orderCompletedTime != null) {

                long timeout = AppConfigurationManager.getConfiguration().getLongForKey("ordering.delivery.oneAppDelivery.deliveryOrderStatusCardTimeout");
                if (System.currentTimeMillis() > (orderCompletedTime + TimeUnit.SECONDS.toMillis(timeout))) {
                    DataSourceHelper.getOneApDeliveryModuleInteractor().deleteRecentCachedOneAppDeliveryOrder();
                    getStatusInfo().setValue(null);
                } else {
                    getStatusInfo().setValue(oneAppDeliveryStatusInfo);
                    if (shouldShowFeedback(oneAppDeliveryStatusInfo)) {
                        startFeedbackTimer();
                    }
                }
            } else {
                // Orders in any other status, or without a completion time, show the cached value
                // at once and then ask the network for a fresh one.
                getStatusInfo().setValue(oneAppDeliveryStatusInfo);
                reloadStatus();
            }
        }
    }

    /**
     * Lazily creates the LiveData so observers and restoreStatus share one instance.
     */
    public MutableLiveData<OneAppDeliveryStatusInfo> getStatusInfo() {
        if (statusInfo == null) {
            statusInfo = new MutableLiveData<>();
        }
        return statusInfo;
    }

    private void reloadStatus() {
        refreshDeliveryStatus();
    }

    /**
     * True only when both delivery and its flex variant are switched on in the app configuration.
     */
    public boolean isFlexDeliveryEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")
                && AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.isFlex");
    }

    public MutableLiveData<Boolean> getShowFeedback() {
        if (showFeedback == null) {
            showFeedback = new MutableLiveData<>();
        }
        return showFeedback;
    }

    /**
     * Counts seconds toward the configured trigger, persisting offset plus tick each second.
     * Observable.interval emits 0 after the first second. With a trigger of 60 and a saved offset
     * of 20, it stores 20, 21 and so on, and completes on tick 40 after about 41 seconds with 60
     * stored. An offset at or past the trigger completes on the first tick.
     */
    private void startFeedbackTimer() {
        // Resume from the elapsed seconds persisted by an earlier run
        long offset = DataSourceHelper.getLocalCacheManagerDataSource().getLong("CACHE_KEY_ONE_APP_DELIVERY_ELAPSED_TIME", 0L);
        long timerSeconds = AppConfigurationManager.getConfiguration()
                .getLongForKey("ordering.delivery.oneAppDelivery.placeOrderApptentiveFeedbackFlowTriggerTimer");

        // Keeps a single countdown writing the elapsed-time key at a time.
        cancelTimer();
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(seconds -> DataSourceHelper.getLocalCacheManagerDataSource()
                        .putLong("CACHE_KEY_ONE_APP_DELIVERY_ELAPSED_TIME", (offset + seconds)))
                .takeUntil(elapsedSeconds -> elapsedSeconds >= timerSeconds - offset)
                .doOnComplete(() -> {
                    // The shown flag is read again at completion, not only when the countdown was
                    // started.
                    boolean isFeedbackShown = DataSourceHelper.getLocalCacheManagerDataSource().
                            getBoolean("CACHE_KEY_ONE_APP_DELIVERY_IS_FEEDBACK_SHOWN", false);
                    if (!isFeedbackShown) {
                        getShowFeedback().setValue(true);
                    }
                })
                .subscribe();
    }

    /**
     * Lets the delivery interactor fold the response into its cached status info, then publishes
     * that cached info rather than the raw response, so the card shows whatever the interactor
     * stored.
     */
    private void handleOrderStatus(OneAppDeliveryOrderStatus response, String trackDeliveryOrderUrl) {
        DataSourceHelper.getOneApDeliveryModuleInteractor().processDeliveryOrderStatusResponse(response, trackDeliveryOrderUrl);
        OneAppDeliveryStatusInfo oneAppDeliveryStatusInfo = DataSourceHelper.getOneApDeliveryModuleInteractor().getOneAppDeliveryStatusInfo();
        statusInfo.setValue(oneAppDeliveryStatusInfo);

        if (shouldShowFeedback(oneAppDeliveryStatusInfo)) {
            startFeedbackTimer();
        }
    }

    // Fallback status used when no order status could be fetched
    @NotNull
    private OneAppDeliveryOrderStatus createUndefinedStatus(@NonNull String deliveryId) {
        OneAppDeliveryOrderStatus oneAppDeliveryOrderStatus = new OneAppDeliveryOrderStatus();
        OneAppOrderStatus oneAppOrderStatus = new OneAppOrderStatus();
        oneAppOrderStatus.setStatus(DeliveryConstant.DeliveryStatus.UNDEFINED);
        // The delivery id becomes the external order id of the fallback status.
        oneAppOrderStatus.setExternalOrderId(deliveryId);
        oneAppDeliveryOrderStatus.setOneAppOrderStatus(oneAppOrderStatus);
        return oneAppDeliveryOrderStatus;
    }

    /**
     * Feedback is never offered once the shown flag is cached. Otherwise it is offered only when a
     * feedback event name and a nonzero trigger time are configured and the order status is 7 or
     * 8.
     */
    private boolean shouldShowFeedback(OneAppDeliveryStatusInfo info) {
        boolean isFeedbackShown = DataSourceHelper.getLocalCacheManagerDataSource()
                .getBoolean("CACHE_KEY_ONE_APP_DELIVERY_IS_FEEDBACK_SHOWN", false);

        if (isFeedbackShown) {
            return false;
        }
        long triggerTimer = AppConfigurationManager.getConfiguration()
                .getLongForKey("ordering.delivery.oneAppDelivery.placeOrderApptentiveFeedbackFlowTriggerTimer");
        String eventName = AppConfigurationManager.getConfiguration()
                .getStringForKey("ordering.delivery.oneAppDelivery.placeOrderApptentiveFeedbackFlowEventName");

        return !AppCoreUtils.isNullOrEmpty(eventName)
                && triggerTimer != 0
                && (info.getOrderStatus() == 8
                || info.getOrderStatus() == 7);
    }
}
