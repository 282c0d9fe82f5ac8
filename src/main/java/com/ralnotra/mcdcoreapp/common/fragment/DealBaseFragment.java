package com.ralnotra.mcdcoreapp.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens that add a deal to the order (deal detail, deal summary, loyalty reward and
 * QR code screens). It checks that the deal can be used at the current ordering store — the
 * restaurant's offer buckets, the stored cart, the store's catalog and outage products — and then
 * either tells the subclass (BaseValidationCompleteListener) or adds the offer to the basket
 * itself and opens ordering. Punch-card rewards open the menu at the punch-card category instead.
 */
public class DealBaseFragment extends DealBaseExtendedFragment {

    /**
     * Told by the base validation: the deal may be added (offerId), or the store can't take it
     * (the fulfilment problem to resolve).
     */
    public interface BaseValidationCompleteListener {
        void onBaseValidationComplete(String offerId);

        void onDeliveryStoreValidationFailed(OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData errorType);
    }

    public BaseValidationCompleteListener validationCompleteListener;
    /** When set, a failed store lookup still opens ordering instead of reporting the failure. */
    public boolean useDirectFlow;
    public final MutableLiveData<OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData> fulfillmentSwitchLiveData =
            new MutableLiveData<>();
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /** The switch flag of the validation in progress (handlePunchDealFlow has only the offer). */
    private boolean validationSwitchFlag;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fulfillmentSwitchLiveData.observe(getViewLifecycleOwner(), errorType -> {
            if (errorType != null && validationCompleteListener != null) {
                validationCompleteListener.onDeliveryStoreValidationFailed(errorType);
            }
        });
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Starts the checks for adding the deal to the order. Without an ordering store the order
     * screen opens so that one is chosen. isUpdateFlow: the deal is edited in the basket, where it
     * counts already, so the restaurant's deal limit is not asked again.
     */
    public void performBaseValidation(OfferInfo offerInfo, boolean switchFlag, boolean isUpdateFlow) {
        validationSwitchFlag = switchFlag;
        AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        Long restaurantId = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId();
        if (restaurantId == null) {
            AppDialogUtilsExtended.stopActivityIndicator();
            launchOrderActivity(offerInfo, false, false, switchFlag);
            return;
        }
        if (isUpdateFlow) {
            getCartFromStorage(offerInfo, switchFlag, true);
            return;
        }
        DealRestaurantObserver observer = new DealRestaurantObserver(this, offerInfo, switchFlag, restaurantId);
        disposables.add(observer);
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** Loads the stored cart, then checks the deal against the current ordering store. */
    public void getCartFromStorage(OfferInfo offerInfo, boolean switchFlag, boolean refreshStore) {
        showProgress();
        DealCartModifiedObserver observer = new DealCartModifiedObserver(this, offerInfo, switchFlag, refreshStore);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().getCurrentCartFromStorage()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * A deal outside the multiple-offer buckets: a punch card opens the menu at the punch-card
     * category of the day part; any other deal goes on to the cart and store checks.
     */
    public void handlePunchDealFlow(OfferInfo offerInfo) {
        if (mDeal == null || !mDeal.isPunchCard()) {
            getCartFromStorage(offerInfo, validationSwitchFlag, true);
            return;
        }
        CategoryDayPart categoryDayPart = DataSourceHelper.getDealModuleInteractor().getPunchCardDealCategoryDaypart();
        if (categoryDayPart == null) {
            AppDialogUtilsExtended.stopActivityIndicator();
            getBaseActivity().showErrorNotification(R.string.invalid_punchcard, false, true, AlertType.WARNING);
            return;
        }
        showProgress();
        DealMenuCategoryObserver observer = new DealMenuCategoryObserver(this, categoryDayPart, offerInfo);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().getMenuCategoryById(categoryDayPart.getCategoryId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** The category's day part is the menu type the current store serves now. */
    public boolean isCategoryDaypartSupported(CategoryDayPart categoryDayPart) {
        Restaurant restaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
        StoreMenuTypeCalendar menuType = restaurant == null ? null
                : DataSourceHelper.getOrderModuleInteractor().getCurrentMenuTypeCalendarItem(restaurant);
        return menuType != null && menuType.getMenuTypeID() == categoryDayPart.getDayPart();
    }

    /** A category without subcategories opens only when it has products of its own. */
    public void checkCategoryIsNotEmpty(CategoryDayPart categoryDayPart, OfferInfo offerInfo) {
        DealBaseFragmentProductsObserver observer = new DealBaseFragmentProductsObserver(this, new ArrayList<>(), offerInfo);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().getProducts(categoryDayPart.getCategoryId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void postFetchingCategories(OfferInfo offerInfo, List<Product> products, McDException exception) {
        hideProgress();
        if (exception == null && !AppCoreUtils.isEmpty(products)) {
            launchOrderActivity(offerInfo, true, false, true);
            return;
        }
        if (exception != null) {
            McDLog.errorException(exception);
        }
        getBaseActivity().showErrorNotification(R.string.invalid_punchcard, false, true, AlertType.WARNING);
        BreadcrumbUtils.trackOrderingDealError(offerInfo.getPropositionId(), getString(R.string.invalid_punchcard),
                BreadcrumbUtils.getFulfillmentType(offerInfo.getFulfillmentTypes()));
    }

    /**
     * Without an ordering store the order screen opens; otherwise the store is looked up again
     * first (refreshStore) or its catalog is checked directly.
     */
    public void checkIsAvailableAtCurrentOrderingStore(OfferInfo offerInfo, boolean switchFlag, boolean refreshStore) {
        Restaurant restaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
        if (restaurant == null) {
            AppDialogUtilsExtended.stopActivityIndicator();
            launchOrderActivity(offerInfo, false, false, switchFlag);
            return;
        }
        if (refreshStore) {
            DealBaseFragmentRestaurantObserver observer = new DealBaseFragmentRestaurantObserver(this, offerInfo, switchFlag, restaurant.getId());
            disposables.add(observer);
            DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurant.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            downloadCatalogIfNeeded(restaurant, offerInfo, switchFlag, restaurant.getId());
        }
    }

    /**
     * Fetches the store's catalog with its offer buckets; a delivery order checks the delivery
     * store, any other order the ordering store.
     */
    public void downloadCatalogIfNeeded(Restaurant restaurant, OfferInfo offerInfo, boolean switchFlag, long restaurantId) {
        McDObserver<Boolean> observer = CartViewModel.getInstance().isDelivery()
                ? new DealBaseFragmentDeliveryObserver(this, restaurant, offerInfo, switchFlag)
                : new DealBaseFragmentStoreAvailabilityObserver(this, offerInfo, restaurant, switchFlag);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor()
                .fetchRestaurantCatalog(restaurantId, true, AppCoreUtils.getOfferBucketList(restaurant))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** The store serves the deal's menu: its outage products are brought up to date next. */
    public void handleAvailabilityAtStore(OfferInfo offerInfo, Restaurant restaurant, boolean switchFlag) {
        McDObserver<Boolean> observer = getOutageObserver(restaurant, offerInfo, switchFlag);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().fetchAndUpdateOutageProductCodes(restaurant.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The last check: with outage products known (or not, when the fetch failed) the subclass is
     * told, or, without a listener, the offer goes into the basket.
     */
    public McDObserver<Boolean> getOutageObserver(Restaurant restaurant, OfferInfo offerInfo, boolean switchFlag) {
        return new McDObserver<Boolean>() {
            @Override
            public void onResponse(Boolean response) {
                onStoreValidated(offerInfo, switchFlag);
            }

            @Override
            public void onError(McDException exception) {
                McDLog.errorException(exception);
                onStoreValidated(offerInfo, switchFlag);
            }
        };
    }

    private void onStoreValidated(OfferInfo offerInfo, boolean switchFlag) {
        hideProgress();
        if (validationCompleteListener != null) {
            AppDialogUtilsExtended.stopActivityIndicator();
            validationCompleteListener.onBaseValidationComplete(String.valueOf(offerInfo.getOfferId()));
            return;
        }
        DealBaseFragmentCartOfferObserver observer = new DealBaseFragmentCartOfferObserver(this, offerInfo, switchFlag);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().convertOfferInfoToCartOffer(offerInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** The delivery store can't take the deal: the spinner stops (the observer shows why). */
    public void onDeliveryStoreError() {
        AppDialogUtilsExtended.stopActivityIndicator();
        hideProgress();
    }

    /** Adds the deal to the basket straight away and opens ordering with it. */
    public void launchOrderActivityForDeal(OfferInfo offerInfo, Deal deal) {
        mDeal = deal;
        AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        DealCartOfferObserver observer = new DealCartOfferObserver(this, offerInfo, true);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().convertOfferInfoToCartOffer(offerInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Puts the offer (with its offer bucket, which the conversion leaves out) into the basket;
     * the cart info observer then opens ordering (openOrder) or closes this screen.
     */
    public void addOfferToCart(CartOffer cartOffer, OfferInfo offerInfo, boolean openOrder, boolean orderFlag) {
        cartOffer.offerBucket = offerInfo.getOfferBucket();
        DealCartInfoObserver observer = new DealCartInfoObserver(this, cartOffer, openOrder, offerInfo, orderFlag);
        disposables.add(observer);
        DataSourceHelper.getOrderModuleInteractor().addOfferToCart(cartOffer)
                .flatMap(added -> OrderingManager.getInstance().getCartInfo().map(cartInfo -> new Pair<>(added, cartInfo)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Opens the restaurant search limited to the deal's participating restaurants (as the
     * restaurant module's deal search does); the chosen store comes back under requestCode.
     */
    public void launchStorePickup(List<String> participatingRestaurants, int requestCode) {
        ArrayList<Integer> restaurantIds = new ArrayList<>();
        if (participatingRestaurants != null) {
            for (String restaurantId : participatingRestaurants) {
                restaurantIds.add(Integer.valueOf(restaurantId));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("FromDealsDetail", true);
        intent.putExtra("ORDER_FLOW_FROM_DEAL", true);
        intent.putIntegerArrayListExtra("PARTICIPATING_RESTAURANTS", restaurantIds);
        DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, getActivity(), requestCode,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    public void launchOrderActivity(OfferInfo offerInfo, boolean withOffer, boolean showProductLevel, boolean isPickupFlow) {
        launchOrderActivity(offerInfo, withOffer, showProductLevel, isPickupFlow, -1, false);
    }

    public void launchOrderActivity(OfferInfo offerInfo, boolean withOffer, boolean showProductLevel, boolean isPickupFlow,
                                    int requestCode, boolean finishScreen) {
        launchOrderActivity(offerInfo, withOffer, showProductLevel, isPickupFlow, requestCode, finishScreen, null);
    }

    /**
     * Opens the order screen; withOffer hands it the deal (the deal flow of OrderActivity), with
     * dealToAdd when that deal is not in the basket yet (its choices are picked before its page). A
     * request code waits for the order screen's result; finishScreen closes this screen.
     */
    public void launchOrderActivity(OfferInfo offerInfo, boolean withOffer, boolean showProductLevel, boolean isPickupFlow,
                                    int requestCode, boolean finishScreen, Deal dealToAdd) {
        Intent intent = new Intent();
        if (withOffer && offerInfo != null) {
            intent.putExtra("ORDER_FLOW_FROM_DEAL", true);
            intent.putExtra("IS_STORE_DAYPART_SELECTED", true);
            intent.putExtra("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData(offerInfo));
            intent.putExtra("DEAL_ITEM", dealToAdd);
        }
        intent.putExtra("IS_PICKUP_FLOW", isPickupFlow);
        getBaseActivity().launchOrderActivityWithIntent(false, showProductLevel, requestCode, false, intent, null,
                AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
        if (finishScreen && getLifecycleActivity() != null) {
            getLifecycleActivity().finish();
        }
    }
}
