/*
 * Declares the ordering contract of the core app as an abstract class. Almost every member is an
 * abstract method that takes and returns SDK basket, catalog, order and restaurant models, or
 * Android activities, fragments and views, so one concrete subclass supplies all of the behaviour.
 * Asynchronous results come back as RxJava Single values, each carrying one value or one error per
 * subscription. getProducts alone returns a Flowable stream, and a few methods report through
 * McDObserver or listener callbacks instead. The two concrete methods at the end hold no state and
 * work only by calling abstract members, so their output depends wholly on the subclass's
 * overrides.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.common.interactor.AppConfiguration;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection;
import com.ralnotra.mcdcoreapp.common.model.DealProductSet;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.model.CheckInDataModel;
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo;
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Being abstract, it cannot be instantiated. A concrete subclass must override every abstract
 * method below before it compiles, while the two concrete helpers at the end are inherited as they
 * are and call into those overrides.
 */
public abstract class OrderModuleInteractor extends McdModuleInteractor {

    @NonNull
    public abstract Single<Order> completeOrder(@NonNull OrderFulfilmentInfo fulfilmentInfo);

    /**
     * The Boolean result is delivered through the Single, so nothing is known about the add until
     * a subscriber receives the value or the error.
     */
    @NonNull
    public abstract Single<Boolean> addProductToCart(@NonNull CartProduct cartproduct);

    public abstract void getMarketCatalog();

    public abstract void setPODErrorExists(boolean podErrorExists);

    public abstract void resetOrderInfo();

    public abstract boolean isPODErrorExists();

    public abstract void clearOrder();

    public abstract boolean isReCheckoutDisabledForSameOrder();

    public abstract void resetFrozenBeefHelper();

    public abstract boolean isRoaOrderInKitchen();

    public abstract Single<Boolean> switchToDeliveryBasket();

    public abstract void setFromRecentsAndFaves(boolean isFromRecentFavs);

    public abstract void resetCartInfo();

    public abstract boolean isOrderInProgress();

    @Nullable
    public abstract Long getCurrentRestaurantId();

    public abstract boolean isFulfillmentTypeDelivery();

    @NonNull
    public abstract Single<Order> getCheckedOutOrder();

    /**
     * This method has the same signature and return type as getCheckedOutOrder, so a caller cannot
     * tell the two apart from the contract. Only the override decides how their results differ.
     */
    @NonNull
    public abstract Single<Order> getCheckedOutOrderNewIfExpired();

    @NonNull
    public abstract Single<Order> getRecentCompletedOrder();

    @NonNull
    public abstract Single<List<RecentOrder>> getRecentOrders(int limit);

    public abstract Single<Boolean> reOrder(RecentOrder recentOrder, McDListener listener);

    /**
     * Marking parameters final in an abstract declaration binds no overriding method, so
     * implementations may still reassign them. storage and badProducts may be null, and callers
     * must allow for that when passing them on.
     */
    @NonNull
    public abstract Single<Boolean> editOrder(@Nullable final RootStorage storage, final int orderId , final int attempt ,
                                              @Nullable final List<Long> badProducts ,final boolean pushUpdates);

    @NonNull
    public abstract Single<List<Order>> getCompleteOrder();

    public abstract double getTotalDueAmounts(double total, List<Payment> paymentMethods);

    @NonNull
    public abstract Single<OrderInfo> getOrderInfo();

    public abstract double getTotalValue(CartProduct product, OrderOfferProduct offerProd);

    public abstract boolean isDeliveryOrderCheckedOut();

    public abstract String getFulfillmentType();

    public abstract boolean isDeliveryOrderAvailableAndNotExpired();

    public abstract void deleteRecentCachedDeliveryOrder();

    public abstract void clearDeliveryPartnerAuthData(Activity activity);

    public abstract boolean isDeliverEnabled();

    public abstract void restrictUIIfRequired(Activity activity);

    public abstract void handleROACancellationReleaseErrorResponse(Activity activity, McDException exception);

    public abstract void handleROAFulfillmentChangeErrorResponse(Activity activity, McDException exception);

    @NonNull
    public abstract Single<Boolean> hasRecentOrders();

    public abstract void clearFavouriteProductList();

    /**
     * This is a synchronous counterpart of getCurrentCartResponse and carries no nullness
     * annotation, so callers get no promise that the returned Cart is non-null.
     */
    public abstract Cart getCurrentCart();

    public abstract Single<Cart> getCurrentCartResponse();

    /**
     * This overload takes only the product. The second overload adds addIngredient and packId, and
     * Java chooses between the two by the number of arguments.
     */
    @NonNull
    public abstract Single<CartProduct> getCompleteCartProduct(@NonNull CartProduct cartProduct);

    @NonNull
    public abstract Single<CartProduct> getCompleteCartProduct(@NonNull final CartProduct cartProduct,
                                                               boolean addIngredient, int packId);

    public abstract Single<CartProduct> convertProductToCartProduct(Product product);

    /**
     * In the androidx Pair, first holds the Cart and second the CartInfo. validateCart returns the
     * same Pair type, so results from either method can be handled alike.
     */
    public abstract Single<Pair<Cart, CartInfo>> getCurrentCartFromStorage();

    public abstract void getPlaceDetailsById(String googlePlaceId, McDAsyncListener<LatLng> listener);

    public abstract void clearCacheData();

    public abstract void resetPriceType();

    public abstract int getPriceType();

    public abstract void clearPromotionBasketInfo();

    public abstract String getLocationNumber(CheckInDataModel checkInData);

    public abstract void captureDeliveryHomeScreenInfo();

    public abstract boolean openOrderExists();

    public abstract void setIsPendingOrderModified(boolean isPendingOrderModified);

    public abstract void performOrderStatusSuccessAction(OrderStatus orderStatus);

    public abstract void persistDeliveryStatusInfo(DeliveryStatusInfo deliveryStatusInfo);

    public abstract boolean isOrderCheckinCodeExpired();

    public abstract DeliveryStatusInfo getDeliveryStatusInfo();

    public abstract boolean isPendingOrderModified();

    public abstract void cleanUp();

    public abstract boolean isCartPendingForCheckInAvailable();

    public abstract String getDeliveryOrderDeepLink();

    public abstract String getDeliveryCheckoutDeepLink();

    public abstract String getDeliveryPartnerDeepLinkURI();

    public abstract String getDeliveryPartnerPlayStorePackageName();

    public abstract String getDeliveryPartnerPackageName();

    public abstract boolean isROAOrderStatusPending();

    public abstract boolean isROAOrderCancelled();

    public abstract boolean isFoundationalCheckIn();

    @NonNull
    public abstract Single<Boolean> addNoBagProductToCart(
            @NonNull CartProduct cartProduct);

    @NonNull
    public abstract Single<Boolean> updateRestaurantCatalog(long currentRestaurantId);

    @NonNull
    public abstract Single<Boolean> deleteProductFromCart(CartProduct cartProduct);

    /**
     * The ids are boxed Long values, so the list can hold null elements, and nothing here says how
     * an override treats them or an empty list.
     */
    @NonNull
    public abstract Single<Boolean> deleteProductByProductIdsFromCart(
            List<Long> ids);

    @NonNull
    public abstract Single<Pair<Order, OrderInfo>> placeOrder(@NonNull OrderRequestInfo orderInfoRequest,
                                                              int retryCount, @NonNull String orderId);

    public abstract void clearCacheForRecentOrdersAfterCheckIn();

    public abstract Single<String> fetchDeliveryOrderStatus();

    public abstract int getTotalBagCount();

    /**
     * This overload takes four arguments: it adds a product code list and names its boolean
     * shouldFetchOutage. A call with a long, a boolean and one List resolves to the three-argument
     * overload below instead. With the `?` wildcard in Map<String, ?>, map values can be read only
     * as Object.
     */
    @NonNull
    public abstract Single<Boolean> fetchRestaurantCatalog(long currentRestaurantId, boolean shouldFetchOutage,
                                                           List<String> productCodeList, List<Map<String, ?>> requestBody);

    /**
     * In this overload the boolean is named isMarketRestaurant, and there is no product code list.
     */
    @NonNull
    public abstract Single<Boolean> fetchRestaurantCatalog(final long currentRestaurantId,
                                                           final boolean isMarketRestaurant, List<Map<String, ?>> requestBody);

    public abstract void getAndSavePaymentMethods();

    public abstract boolean isLocationPermissionEnabled(Context context);

    public abstract boolean isLocationServicesEnabled();

    @NonNull
    public abstract String getLocalizedMessage(McDException ex);

    public abstract boolean isAddToMobileOrderSupported(String fulFillmentType, List<String> productCodes);

    public abstract void performTelemetryForStorClosePopup(Restaurant currentRestaurant, final String telemetryType);

    /**
     * stopPollingForAttendedOrderStatus takes no argument, so an override that keeps polling must
     * hold its own reference to the running poll for the stop call to find it.
     */
    public abstract Single<OrderStatus> pollForAttendedOrderStatus();

    public abstract void stopPollingForAttendedOrderStatus();

    public abstract Single<Boolean> updateCurrentOrderRestaurantId(long newRestaurantId , String orderId);

    public abstract Single<Boolean> fetchAndUpdateOutageProductCodes(long orderId);

    public abstract Single<Boolean> updateOutageCode(long restarentId, List<String> productCodeList);

    @NonNull
    public abstract Single<List<Order>>  getListOfFoundationalCheckInOrders();

    public abstract String getTextOfAccessibilityForReward(PriceCalorieViewModel priceCalorieViewModel,
                                                           String productName, Context context, String format);

    /**
     * This synchronous overload returns PriceEnergyDisclaimerInfo directly and is the one
     * getPriceCalorieAccessibilityText calls. The int overload below instead returns a
     * Single<Product>.
     */
    public abstract PriceEnergyDisclaimerInfo getProductDetails(PriceCalorieViewModel priceCalorie,
                                                                String textNutritionValue, boolean showCalories);

    public abstract Single<Product> getProductDetails(int productId);

    public abstract void setTotalizeExceptionMessage(String exceptionMessage);

    public abstract List<RestaurantService> getWeekOpeningHourServices(@NonNull Restaurant storeDetails);

    public abstract boolean shouldShowErrorOnRecentAndFavorite();

    public abstract String getTotalizeExceptionMessage();

    public abstract void handleDeliveryCheckedOutOrderResponse(McDBaseActivity mcDBaseActivity, Cart cart, McDException e);

    public abstract FulfillmentSelection getFulfillmentSelectionViewModel(Fragment fragment);

    public abstract boolean shouldFilterDaypartProducts();

    public abstract boolean shouldShowNutritionInfo();

    public abstract boolean shouldShowNutritionTable();

    /**
     * The two getDisplayCalories overloads are chosen by argument type, CartProduct or
     * PriceCalorieViewModel. A null literal argument would be ambiguous between them without a
     * cast.
     */
    public abstract double getDisplayCalories(CartProduct cartProduct);

    public abstract double getDisplayCalories(PriceCalorieViewModel priceCalorieViewModel);

    public abstract double getSecondaryDisplayCalories(PriceCalorieViewModel priceCalorieViewModel);

    public abstract Single<Boolean> updateOutageProductCodes(long currentRestaurantId, List<String> catalogOutageList);

    public abstract long getAddedToOrderFadeOutTime();

    public abstract String setFavNameIfInFavorites(Restaurant store);

    public abstract View getDealSummaryTaxDisclaimerView(ViewGroup view);

    public abstract boolean isAllProductsOutage(List<Product> productList);

    public abstract void removeBagOrNoBagFromCustomerOrderProduct(List<CartProduct> subProducts,
                                                                  AppConfiguration appConfiguration);

    public abstract boolean hasValidQuantity();

    public abstract void setOrderSentCardUp(boolean orderSentCardUp);

    public abstract boolean isPendingCheckInAvailable();

    public abstract void switchToPickUpFulfillment(FragmentActivity activity);

    public abstract Fragment getOrderBasketFragment();

    public abstract boolean showFavouriteD2BOrdering();

    public abstract boolean handleDeliveryDisabledProducts();

    public abstract void addProductToLocalFavorite(CartProduct subProduct, String productName);

    public abstract List<Product> filterProducts(List<Product> products);

    public abstract int getChoiceDefaultQuantity(CartProduct complexProduct, String code, int quantity);

    /**
     * It returns a boxed Boolean rather than boolean. Used directly in a condition it is unboxed,
     * which throws a NullPointerException if an override returns null.
     */
    public abstract Boolean isBagOrNoBag(long choiceCode, AppConfiguration appConfigInstance);

    public abstract void getEnergyValue(PriceCalorieViewModel priceCalorieViewModel, McDListener<EnergyTextValue> mcDListener);

    public abstract boolean isDuplicateProduct(@NonNull CartProduct cartProduct, @NonNull CartProduct variant);

    public abstract CartProduct getFinalSelectedIngredientOrderProduct(CartProduct finalProduct);

    public abstract int getTotalEnergyFromOrder(Order currentOrder);

    public abstract boolean isShowProductsOutage();

    public abstract void setSavedOrder();

    public abstract boolean checkFragmentType(Fragment categoryFragment, int fragType);

    public abstract long getStoreIDFromIntent(Intent intent);

    /**
     * Both the getter and setPodErrorList use the concrete ArrayList type, so callers must supply
     * an ArrayList, not any List.
     */
    public abstract ArrayList<String> getPodErrorList();

    public abstract boolean isPendingOrderForCheckinAvailable();

    public abstract void setPendingOrderForCheckinAvailable(boolean pendingOrderForCheckinAvailable);

    public abstract void setPodErrorList(ArrayList<String> podErrorList);

    public abstract void showNotificationOnBasket(boolean showNotificationOnBasket);

    public abstract boolean checkIfCvvNeeded();

    /**
     * Like cancelOrder and completeROAKitchenOrderForCounter, this returns void and hands its
     * Boolean result to the given McDObserver rather than through a returned Single.
     */
    public abstract void retainBasketForROAReleaseError(McDObserver<Boolean> observer);

    public abstract void setCurrentRestaurant(Restaurant store);

    public abstract Restaurant getCurrentRestaurant();

    public abstract StoreMenuTypeCalendar getCurrentMenuTypeCalendarItem(Restaurant restaurant);

    public abstract int getCurrentPODType();

    public abstract void getRoaReleaseOrderHelper();

    public abstract ArrayList<Integer> getCategoryExcludedList();

    public abstract boolean isBogoOffer(List<OrderOfferProduct> it);

    public abstract Single<Boolean> addOfferToCart(CartOffer convertedProducts);

    public abstract boolean isBogoOffers(List<ProductSet> allProductSet);

    public abstract Single<OrderInfo> getOrderInfoNewOrderIfExpired();

    public abstract void resetSelectedDayPart();

    public abstract boolean isOrderWallHeaderFooterRedesignEnabled();

    public abstract boolean checkNonFoodTypeCostExclusive(CartProduct offers);

    public abstract String getCategoryName(MenuCategory menuCategory);

    public abstract Intent setIntentForPickUpSetting(Intent intent, boolean isFromRecentsAndFaves);

    public abstract void setActionOnPickup(boolean actionOnPickup);

    public abstract Single<List<MenuCategory>> getMenuCategories(boolean isMarketAndNearestRestaurant);

    public abstract void removeProductFromLocalFavorite(String productName, CartProduct cartProduct);

    public abstract Single<CartOffer> convertOfferInfoToCartOffer(OfferInfo offerInfo);

    public abstract void updateFavouriteProductList();

    public abstract int getDefaultQuantity(RecipeItem recipeItem);

    public abstract String getOrderedItemsPrice(double totalAmount);

    public abstract void switchToMultipleChoices(@NonNull final CartProduct cartProduct);

    public abstract long getOfferId(boolean isAvailable);

    public abstract boolean isProductCodeInOutage(Product item);

    public abstract boolean isBogoDeal(List<DealProductSet> items);

    public abstract int getPriceTextLength(Product product, PriceCalorieViewModel priceCalorieViewModel);

    public abstract void setRestaurantDayPart(Restaurant store);

    public abstract String getRecentOrderNameOrderWall(String displayName, List<CartProduct> favProducts, Context context, boolean isOfferPresent);

    public abstract String getProductUnit(String unitCode);

    public abstract boolean isOpenNowFilterEnabled();

    public abstract void setAnimationOnOrderImage(ImageView outImageView, ImageView imageView,
                                                  int[] location, int imageviewSize);

    public abstract String getEyebrowTagForDealType(OfferInfo offer, Context context);

    public abstract void resetFulfillmentSettings();

    @NonNull
    public abstract Single<OrderStatus> getOrderStatus(String orderId);

    public abstract void cancelOrder(McDObserver<Boolean> observer);

    @NonNull
    public abstract Single<List<MenuType>> getMenuTypes();

    public abstract Single<List<MenuType>> getMenuTypesAsync();

    public abstract void completeROAKitchenOrderForCounter(McDObserver<Boolean> observer);

    public abstract Single<Boolean> getNearestRestaurantCatalog(Restaurant currentRestaurant);

    public abstract Single<List<CyberSourceMerchantData>> cybersourceGetMerchantData(int paymentMethodId, int storeId);

    /**
     * Unlike the Single methods, a Flowable can emit more than one product list. A subscriber
     * stays attached until the stream ends or the subscription is disposed.
     */
    public abstract Flowable<List<Product>> getProducts(int categoryId);

    /**
     * The ids come as a primitive int array, so no element can be null. A null array itself is not
     * ruled out by the signature.
     */
    public abstract Single<List<Product>> getProductsByIds(int[] productIds);

    public abstract Single<Pair<Cart, CartInfo>> validateCart();

    public abstract Single<MenuCategory> getMenuCategoryById(int catId);

    public abstract Single<MenuCategory> getAnyCategoryById(int catId);

    public abstract void resetVariables();

    public abstract boolean isAlreadyShownHalfScreenYourLocationScreen();

    public abstract boolean isCategoryExclusionEnabled();

    public abstract void launchAddressListScreen(Activity mContext, int action, AppCoreConstants.AnimationType animationType);

    public abstract void launchUberAddressScreen(Activity mContext, int action, AppCoreConstants.AnimationType animationType, @AppCoreConstants.UberAddressCaller String caller, boolean isFromAddCart);

    public abstract void launchFeeAndETAScreen(Activity activity, int action, AppCoreConstants.AnimationType animationType);

    public abstract String getCheckedOutOrderId();

    public abstract boolean isProductDisabledForPOD(Product product);

    public abstract void launchAddressEntryScreen(int action, Activity mContext);

    /** The product's price and calories as one spoken text (the order options pop-up's meal row reads it). */
    public String getPriceCalorieAccessibilityText(PriceCalorieViewModel priceCalorie, String calorieText, boolean showCalories) {
        // The info returned by getProductDetails is dereferenced without a null check, so an
        // override that returns null makes this method throw a NullPointerException.
        final PriceEnergyDisclaimerInfo info = getProductDetails(priceCalorie, calorieText, showCalories);
        // Only the calorie text is null-checked. With price "$3.49" and calories "250 Cal" the
        // result is "$3.49 250 Cal". With null calories it is just "$3.49". A null price text
        // concatenates as "null" when calories exist.
        return info.getCaloriesText() == null ? info.getPriceText() : info.getPriceText() + " " + info.getCaloriesText();
    }

    /** The order mode the order wall shows: 1 while delivery is the fulfilment, 11 for pickup. */
    public int getCurrentOrderMode() {
        // Every false answer from isFulfillmentTypeDelivery gives 11, whatever the fulfilment type
        // actually is, so any non-delivery type is treated the same as pickup here.
        return isFulfillmentTypeDelivery() ? 1 : 11;
    }
}
