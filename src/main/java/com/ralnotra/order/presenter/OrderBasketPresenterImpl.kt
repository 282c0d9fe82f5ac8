/*
 * Presents the order basket screen: it keeps the current cart, restaurant, menu types, adapters
 * and flags, reads an OrderBasketView, an Intent and several data sources, and pushes carts,
 * totals, button texts and errors back to the view. Most public members build an AspectJ join
 * point from a companion static part and pass it to a companion wrapper, which runs a body
 * function and then reports the call to McDTelemetryManager's manager when one exists. Network
 * work runs as RxJava chains on the io scheduler, observed on the main thread, with observers
 * tracked in one CompositeDisposable. isCartRequestPending marks an outstanding totalize or
 * refresh request.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantDataSource
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.view.OrderBasketView
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import app.order.basket.BasketLoadListener
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import app.order.basket.BasketSetListener
import io.reactivex.Scheduler
import java.util.concurrent.atomic.AtomicInteger
import android.location.Location
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.order.util.MenuTypeCalendarHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelperExtended
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import com.ralnotra.order.util.StoreStatusHelper
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import java.util.Arrays
import android.view.View
import app.order.basket.BasketForwardListener
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.util.BasketHelper
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.order.util.PromotionHelper
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Action

/**
 * The class is open and many members are open, so a subclass can override them; an override
 * replaces the body that builds the join point, so calls to it skip the logging wrapper unless the
 * override builds a join point too.
 */
open class OrderBasketPresenterImpl(view: OrderBasketView) : OrderBasketBasePresenterImpl(), OrderBasketPresenter {
    /**
     * Companion members take the presenter as impl, so these static wrappers and bodies read and
     * write the instance's fields from outside it; the instance entry points pass this.
     */
    companion object {
        /**
         * initJoinPoints is called once, when the companion is first initialised, which happens
         * before any constructor of this class runs.
         */
        init {
            initJoinPoints()
            SimpleDateFormat("HH:mm:ss")
        }

        /**
         * Each nullable static part in this group is assigned in initJoinPoints from a
         * method-execution signature built for the method named in that assignment; entry points
         * pass a part to Factory.makeJP to describe one concrete call.
         */
        @JvmField var setViewIfOneAppDeliverEnabledJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var getNearestRestaurantFromByLocationJoinPoint: JoinPoint.StaticPart? = null

        /**
         * initJoinPoints builds this from the access$1000 signature, which takes the presenter as
         * x0 and returns boolean; firstBooleanAccessorJoinPoint gets access$900 with the same
         * shape.
         */
        @JvmField var secondBooleanAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var setViewWhenBagFeeEnabledAndHasBagFor1ADJoinPoint: JoinPoint.StaticPart? = null
        /**
         * initJoinPoints gives this the no-argument nearestRestaurantObserver signature returning
         * McDObserver, while getNearestRestaurantFromByLocationJoinPoint describes the
         * five-argument location search.
         */
        @JvmField var nearestRestaurantObserverJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var cartSetterAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var hasBagFor1ADJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantDetailJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var restaurantSetterAccessorJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes validate taking two ints and an McDObserver named operationMode, priceType and
         * validateCartMcDObserver; the lambda inside validate, which takes a Pair, has its own
         * part, validateLambdaJoinPoint.
         */
        @JvmField var validateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var restaurantDetailsInfoObserverJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var noArgAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var handleValidateCartSuccessJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var downloadRestaurantCatalogJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var restaurantIdAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var handleValidateCartFailureJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantDetailsForBasketJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var adapterAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var handleValidateCartDefaultErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantIDJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var listSetterAccessorJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes checkForMaxDealsError over a list named offerWrapperList; the four processFor
         * parts below describe helpers of one shape, taking a StringBuilder, a CartOfferWrapper
         * and an int and returning an int.
         */
        @JvmField var checkForMaxDealsErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantDetailsForBasketObserverJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var firstRestaurantAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var processForLoyaltyRewardsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var restaurantCatalogObserverJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var secondRestaurantAccessorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var fetchArgumentsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processForPunchCardRewardsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var configureSelectedDayPartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setOrderListAdapterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processForPrizeOfferJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var fetchMenuTypesJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var preHandleResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processForRegularOfferJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMenuTypesJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var reviewHandleResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkExceededOfferTypeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var toReloadRestaurantCatalogJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var totalizePickupJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var getExtraOfferErrorMsgJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isSwitchToPickupErrorFlowJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes the totalizePickup overload that adds a boolean isAutoEVM after the listener;
         * totalizePickupJoinPoint describes the single-listener overload, so the two are told
         * apart only by their parameter lists.
         */
        @JvmField var totalizePickupAutoEvmJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var clearOrderJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentRestaurantIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var continueCheckoutWithUberEatsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var deleteItemJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var cloneCheckedOutOrderJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateRestaurantInfoJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performOfferDeletionBasedOnSelectedItemTypeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var shouldCloneCheckedOutCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantInfoJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performProductOrPromotionDeletionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isFoundationalCheckInErrorHandledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateStoreInfoOnFetchDayPartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isRewardOfferExistJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isCheckInErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateClosingTimeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleDeleteItemSuccessResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMenuIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getOffsetMsgJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var addItemJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var canTriggerOptimizelyEventJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkIfStoreIsOpenOrCloseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performProductAddingJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var restrictedBasketJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setProceedToPayTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performPromotionDeletionJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Besides describing isDoubleDipPromoError, which takes a Cart, this part is also used by
         * the instance method validateCart(cart) when it builds its join point.
         */
        @JvmField var isDoubleDipPromoErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setProceedToPayTextWhenFromEditOrderFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var deleteItemsForProductErrorsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isEVMTODDoubleDipErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setButtonTextForProceedToPayCTAJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var deleteProductForProductErrorsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasEVMInCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkButtonEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCartFromStorageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasTODOfferJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkRoaButtonEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCartObserverJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getTODOfferJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isPromotionProductErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performOfferDeletionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isSwitchToPickupJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isRestrictedBasketWithProductUnavailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performProductDeletionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var shouldShowDeliveryPLUCartErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRefreshListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateCartForProductDeletionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setShouldShowDeliveryPLUCartErrorJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Describes proceedToPayListener, which returns an McDListener; the lambda inside it,
         * taking response, exception and telemetryData, is described by
         * proceedToPayListenerLambdaJoinPoint, declared further down.
         */
        @JvmField var proceedToPayListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductsHavingErrorsInReviewModeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkIfOALAvailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateBasketJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var cloneCheckedOutOrderLambdaJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var isLoyaltyRewardErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleValidateCartCompletionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentLocationLambdaJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes the Cart overload of handleTotalizeCallResponseListener;
         * handleTotalizeCallResponsePairListenerJoinPoint describes the overload of the same name
         * that takes a Pair and an McDObserver.
         */
        @JvmField var handleTotalizeCallResponseListenerJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var onStopJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateCartForProductDeletionLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleROANextDayPartErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setOrderResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performProductDeletionLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performOfferDeletionLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performPromotionDeletionLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRefreshListenerLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var totalizePickupLambdaJoinPoint: JoinPoint.StaticPart? = null
        /**
         * The accessor parts from here on describe static access$ methods whose first parameter x0
         * is the presenter, followed by up to four more arguments as listed in initJoinPoints.
         */
        @JvmField var viewAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var flagSetterAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var viewPairAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var exceptionViewAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var viewExceptionAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var cartInfoAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var cartStorageAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var productDeletionAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var pairAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var firstBooleanAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isROAEnabledWithDayPartChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleTotalizeCallResponsePairListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onRemoveClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleProceedToPayResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isOptimizelyCopyTextEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var prepareOptimizelyCopyTextsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getHeaderTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getFeatureTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getVariationTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getAddMoreCtaTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getChoosePaymentCtaTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isBasketCopyEnableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processTotalizeResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleOnErrorResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkIfNeedToRemoveBagFeeProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentCartResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setCurrentCartResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductUnavailableForFulFilmentErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleProductUnavailableForFulfilmentErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleDealHeaderErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showDealReviewOrderErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isDealErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleTotalizeErrorResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var captureTelemetryDealErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleInvalidDealErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isBaseItemIngredientOutageJoinPoint: JoinPoint.StaticPart? = null
        /**
         * initiateAndLoadCart, deliveryValidationAndSwitching, switchToPickup and
         * getCurrentLocation are all described in initJoinPoints as taking no arguments and
         * returning void.
         */
        @JvmField var initiateAndLoadCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var deliveryValidationAndSwitchingJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setDeliveryPresenterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var switchToPickupJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentLocationJoinPoint: JoinPoint.StaticPart? = null

        // Builds the AspectJ static join points for the method executions of this class.
        @JvmStatic
        fun initJoinPoints() {
            // The factory ties every signature built below to this class and to the given source
            // file name; each makeSJP call pairs the kind method-execution with one signature from
            // makeMethodSig.
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketPresenterImpl::class.java)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBasketView", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.view.OrderBasketView", "view", "", "void"), 175)
            // makeMethodSig takes, in order, a modifier string, the method name, the declaring
            // type, the parameter types and the parameter names each joined with colons, the
            // thrown types and the return type; here the types are Intent and boolean and the
            // names intent and isOrderActivity.
            fetchArgumentsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchArguments", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "android.content.Intent:boolean", "intent:isOrderActivity", "", "void"), 222)
            // Takes one long named id. Of all the signatures built here, only some of the lambda
            // ones name a thrown type, java.lang.Exception.
            getRestaurantInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRestaurantInfo", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "long",
                    "id", "", "void"), 371)
            getRestaurantDetailJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRestaurantDetail", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 2176)
            // Return types are written as fully qualified class names without generic arguments,
            // so an observer of any element type is listed as plain
            // com.ralnotra.androidsdk.core.observer.McDObserver.
            restaurantDetailsInfoObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restaurantDetailsInfoObserver",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"), 2190)
            // With two parameters, the type and name strings pair Restaurant and java.util.List
            // with restaurant and outageProductCodes in the same colon-separated order.
            downloadRestaurantCatalogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "downloadRestaurantCatalog", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.util.List",
                    "restaurant:outageProductCodes", "", "void"), 2233)
            // getRestaurantDetailsForBasket and the getRestaurantID and observer signatures after
            // it all take a Cart named cart; getRestaurantID returns the boxed java.lang.Long.
            getRestaurantDetailsForBasketJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRestaurantDetailsForBasket",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "void"), 2243)
            getRestaurantIDJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRestaurantID", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "java.lang.Long"), 2256)
            getRestaurantDetailsForBasketObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRestaurantDetailsForBasketObserver",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"), 2270)
            restaurantCatalogObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restaurantCatalogObserver", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.util.List",
                    "restaurant:outageProductCodes", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 2305)
            // configureSelectedDayPart and fetchMenuTypes are described without parameters, so
            // their type and name strings are left blank.
            configureSelectedDayPartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "configureSelectedDayPart", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "void"), 2345)
            fetchMenuTypesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchMenuTypes", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "void"), 2360)
            getMenuTypesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMenuTypes", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "java.util.List"), 2405)
            updateStoreInfoOnFetchDayPartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateStoreInfoOnFetchDayPart",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 409)
            toReloadRestaurantCatalogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toReloadRestaurantCatalog", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "boolean"), 2413)
            isSwitchToPickupErrorFlowJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSwitchToPickupErrorFlow", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "boolean"), 2427)
            // getCurrentRestaurantId is described as returning java.lang.String while getMenuId
            // below returns the primitive int; the return string is what distinguishes primitive
            // from boxed types.
            getCurrentRestaurantIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentRestaurantId", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "java.lang.String"), 2433)
            // cloneCheckedOutOrder takes an McDObserver named observer;
            // cloneCheckedOutOrderLambdaJoinPoint below describes its inner lambda over a Boolean
            // named updateStatus.
            cloneCheckedOutOrderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cloneCheckedOutOrder", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.observer.McDObserver", "observer", "", "void"), 2438)
            shouldCloneCheckedOutCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldCloneCheckedOutCart", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "boolean"), 2456)
            isFoundationalCheckInErrorHandledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFoundationalCheckInErrorHandled",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "boolean"), 2465)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFoundationalCheckInErrorHandled",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "boolean", "foundationalCheckInErrorHandled",
                    "", "void"), 2470)
            isCheckInErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckInError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "boolean"), 2478)
            getMenuIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMenuId", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "int"),
                2490)
            canTriggerOptimizelyEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canTriggerOptimizelyEvent", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "boolean"), 2507)
            updateClosingTimeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateClosingTime", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 423)
            restrictedBasketJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "restrictedBasket", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "boolean"), 2518)
            isDoubleDipPromoErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDoubleDipPromoError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "boolean"), 2523)
            isEVMTODDoubleDipErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEVMTODDoubleDipError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "boolean"), 2539)
            hasEVMInCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hasEVMInCart", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List", "cartProducts", "", "boolean"), 2553)
            // hasTODOffer and getTODOffer both scan a java.util.List named cartOfferList; the
            // first returns boolean and the second an OfferInfo.
            hasTODOfferJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hasTODOffer", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List", "cartOfferList", "", "boolean"), 2571)
            getTODOfferJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getTODOffer", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List", "cartOfferList", "",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo"), 2590)
            isSwitchToPickupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSwitchToPickup", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "boolean"), 2606)
            shouldShowDeliveryPLUCartErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldShowDeliveryPLUCartError",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "boolean"), 2617)
            setShouldShowDeliveryPLUCartErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShouldShowDeliveryPLUCartError",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "boolean", "shouldShowDeliveryPLUCartError",
                    "", "void"), 2625)
            checkIfOALAvailableJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkIfOALAvailable", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "boolean"), 2630)
            getOffsetMsgJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getOffsetMsg", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 457)
            // Lambda names follow the pattern lambda$method$n; the dollar signs are escaped in the
            // Kotlin string so they are not read as string templates. This one takes a Boolean,
            // may throw Exception and returns a SingleSource.
            cloneCheckedOutOrderLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$cloneCheckedOutOrder\$10",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "java.lang.Boolean", "updateStatus",
                    "java.lang.Exception", "io.reactivex.SingleSource"), 2443)
            getCurrentLocationLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getCurrentLocation\$9",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "android.location.Location", "location", "",
                    "void"), 2103)
            // The lambda in validateCartForProductDeletion takes the observer and then the Pair
            // response, in the order the two colon lists give.
            validateCartForProductDeletionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$validateCartForProductDeletion\$8",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.observer.McDObserver:androidx.core.util.Pair", "observer:response",
                    "java.lang.Exception", "void"), 1824)
            // The performProductDeletion, performOfferDeletion and performPromotionDeletion
            // lambdas share the parameter names selectedItem, scheduler and
            // productDeletionObserver; only the first type differs, CartProduct or CartOffer.
            performProductDeletionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$performProductDeletion\$7",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "java.lang.Exception", "void"), 1741)
            performOfferDeletionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$performOfferDeletion\$6",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "java.lang.Exception", "void"), 1711)
            // This assigns deleteItemsForProductErrorsLambdaJoinPoint, declared later in the
            // companion, which the instance method lambda$made$1 uses for its join point.
            deleteItemsForProductErrorsLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$deleteItemsForProductErrors\$5",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:java.util.List:java.util.concurrent.atomic.AtomicInteger:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "cart:cartProducts:count:deleteObserver", "java.lang.Exception", "void"), 1596)
            performPromotionDeletionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$performPromotionDeletion\$4",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "java.lang.Exception", "void"), 1565)
            // validateLambdaJoinPoint and proceedToPayListenerLambdaJoinPoint are likewise
            // declared further down; lambda$made$4 builds its join point from
            // validateLambdaJoinPoint.
            validateLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$validate\$3", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "androidx.core.util.Pair", "response", "java.lang.Exception", "void"), 1146)
            proceedToPayListenerLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$proceedToPayListener\$2",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"), 659)
            // getRefreshListener's lambda has the same three parameters as the
            // proceedToPayListener lambda: a Cart response, an McDException and PerfHttpErrorInfo
            // telemetry data.
            getRefreshListenerLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getRefreshListener\$1",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"), 637)
            checkIfStoreIsOpenOrCloseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkIfStoreIsOpenOrClose", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "store", "", "void"), 480)
            // totalizePickup's lambda takes the listener first, then the order response, the
            // exception and the telemetry data.
            totalizePickupLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$totalizePickup\$0", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.mcdcoreapp.listeners.McDListener:com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "listener:orderResponse:exception:telemetryData", "", "void"), 315)
            // access$000 takes only the presenter as x0 and returns an OrderBasketView.
            viewAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "x0", "",
                    "com.ralnotra.order.view.OrderBasketView"), 127)
            flagSetterAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$102", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:boolean", "x0:x1", "", "boolean"), 127)
            // access$200 takes the presenter, a view and a Pair and returns nothing; access$300
            // and access$400 below take an McDException and a view in opposite orders.
            viewPairAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$200", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.order.view.OrderBasketView:androidx.core.util.Pair",
                    "x0:x1:x2", "", "void"), 127)
            exceptionViewAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$300", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.core.McDException:com.ralnotra.order.view.OrderBasketView",
                    "x0:x1:x2", "", "void"), 127)
            viewExceptionAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$400", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.order.view.OrderBasketView:com.ralnotra.androidsdk.core.McDException",
                    "x0:x1:x2", "", "void"), 127)
            cartInfoAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$500", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo:java.lang.Object",
                    "x0:x1:x2", "", "void"), 127)
            // access$600 and access$700 describe accessors with four and five parameters, the
            // latter adding a Cart before the list, counter and observer.
            cartStorageAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$600", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:java.util.List:java.util.concurrent.atomic.AtomicInteger:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "x0:x1:x2:x3", "", "void"), 127)
            productDeletionAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$700", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.ordering.network.model.basket.Cart:java.util.List:java.util.concurrent.atomic.AtomicInteger:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "x0:x1:x2:x3:x4", "", "void"), 127)
            pairAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$800", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:androidx.core.util.Pair", "x0:x1", "", "void"),
                127)
            setProceedToPayTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setProceedToPayText", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "void"), 496)
            firstBooleanAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$900", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "x0", "", "boolean"), 127)
            secondBooleanAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1000", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "x0", "", "boolean"), 127)
            // access$1102 takes the presenter and a Cart and returns a Cart, and access$1202 has
            // the same shape for Restaurant.
            cartSetterAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1102", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.ordering.network.model.basket.Cart",
                    "x0:x1", "", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 127)
            restaurantSetterAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1202", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                    "x0:x1", "", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant"), 127)
            noArgAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1300", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "x0", "", "void"), 127)
            restaurantIdAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1400", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.ordering.network.model.basket.Cart",
                    "x0:x1", "", "java.lang.Long"), 127)
            adapterAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1500", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "x0", "",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter"), 127)
            listSetterAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1602", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:java.util.List", "x0:x1", "", "java.util.List"),
                127)
            firstRestaurantAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1700", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                    "x0:x1", "", "void"), 127)
            secondRestaurantAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1800", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                    "x0:x1", "", "void"), 127)
            // setProceedToPayTextWhenFromEditOrderFlow and setButtonTextForProceedToPayCTA share
            // one shape: a view and a boolean named foundationalCheckInError in, a String out.
            setProceedToPayTextWhenFromEditOrderFlowJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setProceedToPayTextWhenFromEditOrderFlow",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.view.OrderBasketView:boolean", "view:foundationalCheckInError", "",
                    "java.lang.String"), 533)
            setButtonTextForProceedToPayCTAJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setButtonTextForProceedToPayCTA",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.view.OrderBasketView:boolean", "view:foundationalCheckInError", "",
                    "java.lang.String"), 548)
            checkButtonEnabledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkButtonEnabled", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "boolean"), 563)
            checkRoaButtonEnabledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkRoaButtonEnabled", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "boolean"), 587)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDelivery", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "boolean"), 234)
            isPromotionProductErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isPromotionProductError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "boolean"), 600)
            isRestrictedBasketWithProductUnavailableJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRestrictedBasketWithProductUnavailable",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "boolean"), 612)
            getRefreshListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRefreshListener", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "com.ralnotra.mcdcoreapp.listeners.McDListener"), 636)
            proceedToPayListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "proceedToPayListener", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "com.ralnotra.mcdcoreapp.listeners.McDListener"), 659)
            processResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException",
                    "response:exception", "", "void"), 663)
            isLoyaltyRewardErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLoyaltyRewardError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"), 677)
            handleTotalizeCallResponseListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleTotalizeCallResponseListener",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "void"), 704)
            handleROANextDayPartErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleROANextDayPartError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "apiResponse", "",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 723)
            isROAEnabledWithDayPartChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isROAEnabledWithDayPartChange",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "boolean"), 768)
            // Same method name as in handleTotalizeCallResponseListenerJoinPoint; this signature
            // has a Pair named cartResponse and an McDObserver, which is all that tells the two
            // apart.
            handleTotalizeCallResponsePairListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleTotalizeCallResponseListener",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "androidx.core.util.Pair:com.ralnotra.androidsdk.core.observer.McDObserver", "cartResponse:observer",
                    "", "void"), 781)
            setOrderListAdapterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrderListAdapter", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter", "orderListAdapter", "", "void"), 239)
            // onClick takes a View, an Object item and an int named promotionAction; onRemoveClick
            // below takes only the Object item.
            onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "android.view.View:java.lang.Object:int", "view:item:promotionAction", "", "void"), 790)
            onRemoveClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRemoveClick", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.Object", "item", "", "void"), 847)
            handleProceedToPayResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleProceedToPayResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException",
                    "response:exception", "", "void"), 893)
            isOptimizelyCopyTextEnabledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isOptimizelyCopyTextEnabled", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "boolean"), 919)
            prepareOptimizelyCopyTextsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "prepareOptimizelyCopyTexts", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "void"), 926)
            getHeaderTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHeaderText", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "java.lang.String"), 951)
            getFeatureTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFeatureText", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "java.lang.String"), 955)
            getVariationTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVariationText", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "java.lang.String"), 958)
            getAddMoreCtaTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAddMoreCtaText", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "java.lang.String"), 961)
            getChoosePaymentCtaTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChoosePaymentCtaText", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "java.lang.String"), 965)
            // preHandleResponse takes two booleans named basketError and
            // handledFoundationalCheckInError.
            preHandleResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "preHandleResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "boolean:boolean", "basketError:handledFoundationalCheckInError", "", "void"), 252)
            isBasketCopyEnableJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isBasketCopyEnable", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "boolean"), 973)
            processTotalizeResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "processTotalizeResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "void"), 978)
            // validateCart here has three parameters, operationMode, priceType and forceValidate,
            // unlike the instance validateCart(cart) and validateCart(observer) declared in this
            // class.
            validateCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateCart", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "int:int:boolean", "operationMode:priceType:forceValidate", "", "void"), 988)
            handleOnErrorResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleOnErrorResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.order.view.OrderBasketView", "ex:view", "",
                    "void"), 1046)
            checkIfNeedToRemoveBagFeeProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkIfNeedToRemoveBagFeeProduct",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.view.OrderBasketView:com.ralnotra.androidsdk.core.McDException", "view:ex", "",
                    "void"), 1067)
            setViewIfOneAppDeliverEnabledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setViewIfOneAppDeliverEnabled",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.view.OrderBasketView:androidx.core.util.Pair", "view:response", "", "void"), 1085)
            setViewWhenBagFeeEnabledAndHasBagFor1ADJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setViewWhenBagFeeEnabledAndHasBagFor1AD",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "androidx.core.util.Pair:com.ralnotra.order.view.OrderBasketView", "response:view", "", "void"), 1112)
            hasBagFor1ADJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hasBagFor1AD", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "boolean"), 1125)
            validateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "validate", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "int:int:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "operationMode:priceType:validateCartMcDObserver", "", "void"), 1140)
            handleValidateCartSuccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleValidateCartSuccess", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "androidx.core.util.Pair", "response", "", "void"), 1159)
            reviewHandleResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "reviewHandleResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "boolean:boolean", "isFoundationalError:isOrderUpdated", "", "void"), 269)
            handleValidateCartFailureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleValidateCartFailure", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1190)
            handleValidateCartDefaultErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleValidateCartDefaultError",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "com.ralnotra.androidsdk.core.McDException",
                    "ex", "", "void"), 1229)
            checkForMaxDealsErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkForMaxDealsError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List", "offerWrapperList", "", "void"), 1257)
            // The four processFor signatures differ only in the names of the StringBuilder and the
            // int, for example loyaltyRewards with extraLoyaltyRewards.
            processForLoyaltyRewardsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processForLoyaltyRewards", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.StringBuilder:com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper:int",
                    "loyaltyRewards:offerWrapper:extraLoyaltyRewards", "", "int"), 1295)
            processForPunchCardRewardsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processForPunchCardRewards", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.StringBuilder:com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper:int",
                    "punchOffers:offerWrapper:extraPunchOffer", "", "int"), 1313)
            processForPrizeOfferJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processForPrizeOffer", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.StringBuilder:com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper:int",
                    "prizeOffers:offerWrapper:extraPrizeOffer", "", "int"), 1331)
            processForRegularOfferJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processForRegularOffer", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.StringBuilder:com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper:int",
                    "regularOffers:offerWrapper:extraRegularOffer", "", "int"), 1349)
            checkExceededOfferTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkExceededOfferType", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "int", "extraCount", "", "void"), 1365)
            getExtraOfferErrorMsgJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getExtraOfferErrorMsg", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "int",
                    "extraCount", "", "java.lang.String"), 1377)
            clearOrderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearOrder", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "void"), 1385)
            totalizePickupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "totalizePickup", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.mcdcoreapp.listeners.McDListener", "listener", "", "void"), 291)
            // deleteItem takes an Object selectedItem, a Scheduler, a String productType and a
            // boolean isLastItem.
            deleteItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteItem", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.Object:io.reactivex.Scheduler:java.lang.String:boolean",
                    "selectedItem:scheduler:productType:isLastItem", "", "void"), 1411)
            performOfferDeletionBasedOnSelectedItemTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "performOfferDeletionBasedOnSelectedItemType",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.Object:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "", "void"), 1448)
            performProductOrPromotionDeletionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "performProductOrPromotionDeletion",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.String:java.lang.Object:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "productType:selectedItem:scheduler:productDeletionObserver", "", "void"), 1465)
            isRewardOfferExistJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isRewardOfferExist", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.Object", "selectedItem", "", "boolean"), 1482)
            handleDeleteItemSuccessResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleDeleteItemSuccessResponse",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo:java.lang.Object",
                    "response:selectedItem", "", "void"), 1498)
            addItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addItem", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.Iterator:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:io.reactivex.Scheduler",
                    "itemsToAdd:currentItem:scheduler", "", "void"), 1525)
            performProductAddingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "performProductAdding", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productAddingObserver", "", "void"), 1556)
            performPromotionDeletionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "performPromotionDeletion", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "", "void"), 1564)
            deleteItemsForProductErrorsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteItemsForProductErrors", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:java.util.List:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "cart:cartProducts:deleteObserver", "", "void"), 1593)
            deleteProductForProductErrorsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteProductForProductErrors",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:java.util.List:java.util.concurrent.atomic.AtomicInteger:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "cart:cartProducts:count:deleteObserver", "", "void"), 1623)
            totalizePickupAutoEvmJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "totalizePickup", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.mcdcoreapp.listeners.McDListener:boolean", "listener:isAutoEVM", "", "void"), 296)
            getCartFromStorageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCartFromStorage", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List:java.util.concurrent.atomic.AtomicInteger:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "cartProducts:count:deleteObserver", "", "void"), 1655)
            getCartObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCartObserver", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List:java.util.concurrent.atomic.AtomicInteger:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "cartProducts:count:deleteObserver", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 1673)
            performOfferDeletionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "performOfferDeletion", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "", "void"), 1710)
            performProductDeletionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "performProductDeletion", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "", "void"), 1740)
            // validateCartForProductDeletion takes a String customerName, two ints and an
            // observer.
            validateCartForProductDeletionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateCartForProductDeletion",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.lang.String:int:int:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "customerName:operationMode:priceType:observer", "", "void"), 1769)
            isProductsHavingErrorsInReviewModeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isProductsHavingErrorsInReviewMode",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "boolean"), 1830)
            updateBasketJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateBasket", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "androidx.core.util.Pair", "response", "", "void"), 1834)
            handleValidateCartCompletionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleValidateCartCompletion", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "void"), 1844)
            onStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStop", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "void"),
                1857)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCompositeDisposable", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "io.reactivex.disposables.CompositeDisposable", "compositeDisposable", "", "void"), 1866)
            continueCheckoutWithUberEatsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "continueCheckoutWithUberEats", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List", "errorProducts", "", "void"), 345)
            setOrderResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrderResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "response", "", "void"), 1870)
            getCurrentCartResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentCartResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 1874)
            setCurrentCartResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrentCartResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "currentCartResponse", "", "void"), 1878)
            // isProductError takes four lists, in the order productsOutOfStock,
            // promotionsProductOutOfStock, mPromotionsDealInvalid and
            // productsUnavailableForFulfilment.
            isProductErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isProductError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "java.util.List:java.util.List:java.util.List:java.util.List",
                    "productsOutOfStock:promotionsProductOutOfStock:mPromotionsDealInvalid:productsUnavailableForFulfilment",
                    "", "boolean"), 1890)
            isProductUnavailableForFulFilmentErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isProductUnavailableForFulFilmentError",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "java.util.List",
                    "mProductsUnavailableForFulfilment", "", "boolean"), 1905)
            handleProductUnavailableForFulfilmentErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleProductUnavailableForFulfilmentError",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "void"), 1912)
            handleDealHeaderErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleDealHeaderError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1923)
            showDealReviewOrderErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showDealReviewOrderError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1937)
            isDealErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isDealError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"), 1964)
            handleTotalizeErrorResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleTotalizeErrorResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1975)
            updateRestaurantInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateRestaurantInfo", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "void"), 351)
            captureTelemetryDealErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "captureTelemetryDealError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException:java.lang.String", "exception:message", "", "void"), 1995)
            handleInvalidDealErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleInvalidDealError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 2012)
            isBaseItemIngredientOutageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isBaseItemIngredientOutage", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper", "cartProductWrapper", "", "boolean"), 2028)
            initiateAndLoadCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initiateAndLoadCart", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "void"), 2041)
            deliveryValidationAndSwitchingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deliveryValidationAndSwitching",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "void"), 2066)
            // setDeliveryPresenter's parameter type is OrderDeliveryBasketPresenterImpl, the same
            // type the instance setDeliveryPresenter and attachDeliveryPresenter take.
            setDeliveryPresenterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeliveryPresenter", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl", "orderDeliveryBasketPresenter", "",
                    "void"), 2084)
            switchToPickupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "switchToPickup", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "void"), 2089)
            getCurrentLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCurrentLocation", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "void"), 2101)
            // The String array parameter is written as [Ljava.lang.String;, the JVM name of a
            // String array; the remaining parameters are a Location and boxed Double, Double and
            // Integer values.
            getNearestRestaurantFromByLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNearestRestaurantFromByLocation",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "android.location.Location:[Ljava.lang.String;:java.lang.Double:java.lang.Double:java.lang.Integer",
                    "latLng:storeType:distance:marginalDistance:pageSize", "", "void"), 2132)
            nearestRestaurantObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "nearestRestaurantObserver", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 2146)
        }

        /**
         * Static parts read by the instance entry points below, for example isGateOpenPart by
         * isGateOpen and syncPart by sync.
         */
        @JvmField var accessCartLoadedPart: JoinPoint.StaticPart? = null

        @JvmField var restaurantsObserverPart: JoinPoint.StaticPart? = null
        @JvmField var accessCartInfoPart: JoinPoint.StaticPart? = null
        @JvmField var accessItemsAdapterPart: JoinPoint.StaticPart? = null
        @JvmField var hasCartIdsPart: JoinPoint.StaticPart? = null
        @JvmField var loadPart: JoinPoint.StaticPart? = null
        @JvmField var setRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var replaceCartPart: JoinPoint.StaticPart? = null
        @JvmField var setCartPart: JoinPoint.StaticPart? = null
        @JvmField var getMenuTypesPart: JoinPoint.StaticPart? = null
        @JvmField var productsObserverPart: JoinPoint.StaticPart? = null
        @JvmField var showMaxOfferLimitPart: JoinPoint.StaticPart? = null
        @JvmField var cartIdPart: JoinPoint.StaticPart? = null
        @JvmField var getMaxOfferLimitMessagePart: JoinPoint.StaticPart? = null
        @JvmField var hasDiscountPart: JoinPoint.StaticPart? = null
        @JvmField var updateRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var syncPart: JoinPoint.StaticPart? = null
        @JvmField var getCurrentRestaurantTextPart: JoinPoint.StaticPart? = null
        @JvmField var handleErrorPart: JoinPoint.StaticPart? = null
        @JvmField var restaurantObserverPart: JoinPoint.StaticPart? = null
        @JvmField var isLockedPart: JoinPoint.StaticPart? = null
        @JvmField var addProductPart: JoinPoint.StaticPart? = null
        @JvmField var isSupportedModePart: JoinPoint.StaticPart? = null
        @JvmField var showErrorPart: JoinPoint.StaticPart? = null
        @JvmField var getMenuTypeIdPart: JoinPoint.StaticPart? = null
        @JvmField var appendOfferPart: JoinPoint.StaticPart? = null
        @JvmField var shouldUpdateRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var cartInfoPairPart: JoinPoint.StaticPart? = null
        @JvmField var cartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var accessFlagPart: JoinPoint.StaticPart? = null
        @JvmField var accessCartIdPart: JoinPoint.StaticPart? = null
        @JvmField var hasMealProductPart: JoinPoint.StaticPart? = null
        @JvmField var isGateOpenPart: JoinPoint.StaticPart? = null
        @JvmField var hasTotalOrderDiscountPart: JoinPoint.StaticPart? = null
        @JvmField var containsItemsPart: JoinPoint.StaticPart? = null
        @JvmField var findTotalOrderOfferPart: JoinPoint.StaticPart? = null
        @JvmField var hasItemCountPart: JoinPoint.StaticPart? = null
        @JvmField var canAddItemPart: JoinPoint.StaticPart? = null
        @JvmField var hasTaxPart: JoinPoint.StaticPart? = null
        @JvmField var createListenerPart: JoinPoint.StaticPart? = null
        @JvmField var accessRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var hasRestaurantNamePart: JoinPoint.StaticPart? = null
        @JvmField var canHandlePart: JoinPoint.StaticPart? = null
        @JvmField var accessCartPart: JoinPoint.StaticPart? = null
        @JvmField var accessUpdateRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var updateBagStatePart: JoinPoint.StaticPart? = null
        @JvmField var accessRestaurantValuePart: JoinPoint.StaticPart? = null
        @JvmField var emptyBasketPart: JoinPoint.StaticPart? = null
        @JvmField var accessListPart: JoinPoint.StaticPart? = null
        @JvmField var hasTotalPart: JoinPoint.StaticPart? = null
        @JvmField var getCurrentCartPart: JoinPoint.StaticPart? = null
        @JvmField var updateCheckoutStatePart: JoinPoint.StaticPart? = null
        @JvmField var canCheckoutPart: JoinPoint.StaticPart? = null
        @JvmField var getOrderNotePart: JoinPoint.StaticPart? = null
        @JvmField var accessBasketViewPart: JoinPoint.StaticPart? = null
        @JvmField var getCouponCodePart: JoinPoint.StaticPart? = null
        @JvmField var getSessionIdPart: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantIdPart: JoinPoint.StaticPart? = null
        @JvmField var getOrderTokenPart: JoinPoint.StaticPart? = null
        @JvmField var validateCartPart: JoinPoint.StaticPart? = null
        @JvmField var resumePart: JoinPoint.StaticPart? = null
        @JvmField var assignCartPart: JoinPoint.StaticPart? = null
        @JvmField var fetchLastLocationPart: JoinPoint.StaticPart? = null
        @JvmField var accessCartUpdatePendingPart: JoinPoint.StaticPart? = null

        // Around advice: runs the original body, then reports the call and its result to global telemetry if available.
        @JvmStatic
        fun traceIsSupportedMode(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // booleanObject boxes the body's primitive result so it can travel as Any? to the
            // manager and back to isSupportedMode, which unboxes it with Conversions.booleanValue.
            val result = Conversions.booleanObject(isSupportedModeBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are fixed at 0L here and in every other wrapper of this
                // companion; only the join point and the result change from call to call.
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceIsLocked(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Same shape as traceIsSupportedMode but delegating to isLockedBody; the entry point
            // isLocked unboxes the Boolean that comes back.
            val result = Conversions.booleanObject(isLockedBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun accessBasketView(impl: OrderBasketPresenterImpl): OrderBasketView? {
            // No this or target is given to makeJP, only impl as the argument; the cast to
            // ProceedingJoinPoint holds only if makeJP returns an object that also implements it,
            // which every entry point in this file relies on.
            val point = Factory.makeJP(accessBasketViewPart, null, null, impl)
            // The wrapper's Any? result is cast to OrderBasketView?; a null result passes the
            // cast, while a result of any other type throws ClassCastException.
            return getBasketViewLogged(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderBasketView?
        }

        @JvmStatic
        fun accessCartLoaded(impl: OrderBasketPresenterImpl): Boolean {
            val point = Factory.makeJP(accessCartLoadedPart, null, null, impl)
            return Conversions.booleanValue(traceIsCartLoaded(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun accessCartInfo(impl: OrderBasketPresenterImpl) {
            val point = Factory.makeJP(accessCartInfoPart, null, null, impl)
            // The wrapper's result is dropped, since accessCartInfo returns Unit.
            traceCartInfo(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun accessItemsAdapter(impl: OrderBasketPresenterImpl): OrderBasketItemsAdapter? {
            val point = Factory.makeJP(accessItemsAdapterPart, null, null, impl)
            return traceItemsAdapter(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderBasketItemsAdapter?
        }

        @JvmStatic
        fun accessCartUpdatePending(impl: OrderBasketPresenterImpl): Boolean {
            val point = Factory.makeJP(accessCartUpdatePendingPart, null, null, impl)
            return Conversions.booleanValue(traceCartUpdatePending(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun traceAssignCart(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Void bodies are reported with a null result, and the wrapper returns null, which the
            // Unit entry point assignCart discards.
            assignCartBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceReplaceCart(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The no-argument replaceCart ends here; updateCart(cart) goes through
            // replaceCartLogged instead and passes its cart along.
            replaceCartBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceGetRestaurantId(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The String result goes to the manager unchanged and is returned, and getRestaurantId
            // casts it back to String?.
            val value: String? = getRestaurantIdBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceGetOrderToken(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getOrderTokenBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceGetCurrentCart(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The cart the body returns is both logged and returned, so the manager receives the
            // Cart object itself.
            val cart: Cart? = getCurrentCartBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, cart)
            }
            return cart
        }

        @JvmStatic
        fun traceFetchLastLocation(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            fetchLastLocationBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceGetCurrentRestaurantText(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getCurrentRestaurantTextBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceGetCouponCode(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getCouponCodeBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceGetOrderNote(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getOrderNoteBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun validateCart(): Boolean {
            // No presenter is involved: makeJP gets neither this, target nor arguments, and
            // traceValidateCart is called without impl, so it cannot reach any presenter's state.
            val point = Factory.makeJP(validateCartPart, null, null)
            return Conversions.booleanValue(traceValidateCart(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun traceGetMenuTypeId(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // intObject boxes the menu type id, and getMenuTypeId unboxes it with intValue; a body
            // result of -1 comes through as -1.
            val result = Conversions.intObject(getMenuTypeIdBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceGetMenuTypes(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The list is logged as returned, so the manager sees the same list object that
            // getMenuTypes hands to its caller.
            val list: List<*>? = getMenuTypesBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun traceCreateListener(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val listener: McDListener<*>? = createListenerBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, listener)
            }
            return listener
        }

        @JvmStatic
        fun traceGetSessionId(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getSessionIdBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceUpdateCheckoutState(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // If a body throws, the exception leaves the wrapper before the manager is looked up,
            // so failed calls are not reported; this holds for all wrappers in this companion.
            updateCheckoutStateBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceUpdateBagState(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            updateBagStateBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Static lateinit parts: reading one before it is assigned throws
         * UninitializedPropertyAccessException, so each must be set before the entry point that
         * passes it to makeJP runs, for example setFlagPoint before setFromEdit.
         */
        @JvmStatic lateinit var clearCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var applyCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var checkCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var priceCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var offersPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var selectRestaurantPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var bindRestaurantPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var addItemPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var removeItemPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var emptyBasketPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var initBasketPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var menuLoadedPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var checkInPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var loadCartWithRefreshPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var pricesPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var refreshMenuPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartLoadPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var changeQuantityPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var couponPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var basketEmptyPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var productEditPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartReadyPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartValidPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartListenerPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartPreparePoint: JoinPoint.StaticPart
        @JvmStatic lateinit var restaurantErrorJoinPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var adapterPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var saveCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartListenerRefPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var basketCheckPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var containsPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var onCartErrorPointcut: JoinPoint.StaticPart
        @JvmStatic lateinit var orderAvailablePoint: JoinPoint.StaticPart
        @JvmStatic lateinit var loadBasketPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var requestLocationPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var errorPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var setFlagPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var reloadMenuPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var locationPoint2: JoinPoint.StaticPart

        // Logging advice: each wrapper runs the original body, then reports the
        // join point and its result to the telemetry manager when one is available.

        @JvmStatic
        fun handleBasketPrimaryActionLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
            // This group reports through logMethodCall, where the earlier wrappers used
            // logExecution; the body receives the ProceedingJoinPoint form of the call.
            handleBasketPrimaryAction(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isBasketCopyEnabledLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isBasketCopyEnabled(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingChangesLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingChanges(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasBasketMessagesLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasBasketMessages(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRoaDayPartChangePendingLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isRoaDayPartChangePending(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isPromoBannerVisibleLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isPromoBannerVisible(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldShowSwitchToPickupErrorLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldShowSwitchToPickupError(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldSwitchToPickupLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldSwitchToPickup(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun createCartObserverLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // The observer is logged as an object, so the manager receives the McDObserver itself.
            val observer: McDObserver<*>? = createCartObserver(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun disposeSubscriptionsLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            disposeSubscriptions(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadBasketCopyLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            loadBasketCopy(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createBasketListenerLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val listener: McDListener<*>? = createBasketListener(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, listener)
            }
            return listener
        }

        @JvmStatic
        fun shouldRefreshBasketLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldRefreshBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun updatePaymentButtonLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            updatePaymentButton(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isCartFromOtherStoreLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isCartFromOtherStore(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldReloadBasketLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldReloadBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun refreshLocationLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            refreshLocation(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkCartValidLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(checkCartValid(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun checkRestaurantOrderInfoLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
            checkRestaurantOrderInfo(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadBasketForLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            loadBasketFor(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignCartLogged(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            // The cart goes to assignCart with joinPoint, but the manager receives null as the
            // result, so the cart is not part of what is reported.
            assignCart(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun replaceCartLogged(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            // replaceCartLogged is also the path of updateCart(cart), so both calls report against
            // whatever join point their entry point built.
            replaceCart(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setFromEdit(impl: OrderBasketPresenterImpl, flag: Boolean): Boolean {
            // flag is boxed for the join point's argument list, and the caller gets the Boolean
            // that setFromEditLogged returns, unboxed, rather than flag itself.
            val point = Factory.makeJP(setFlagPoint, null, null, impl, Conversions.booleanObject(flag))
            return Conversions.booleanValue(setFromEditLogged(impl, flag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun priceCart(impl: OrderBasketPresenterImpl, cart: Cart?): Long? {
            val point = Factory.makeJP(priceCartPoint, null, null, impl, cart)
            // A result that is neither a Long nor null fails this cast with ClassCastException.
            return priceCartLogged(impl, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Long?
        }

        @JvmStatic
        fun bindRestaurant(impl: OrderBasketPresenterImpl, restaurant: Restaurant?) {
            val point = Factory.makeJP(bindRestaurantPoint, null, null, impl, restaurant)
            bindRestaurantLogged(impl, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun setCurrentCart(impl: OrderBasketPresenterImpl, cart: Cart?): Cart? {
            val point = Factory.makeJP(applyCartPoint, null, null, impl, cart)
            // The wrapper's result is ignored; the cart argument is returned as is, so the caller
            // always gets back what it passed in.
            setCurrentCartLogged(impl, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            return cart
        }

        @JvmStatic
        fun applyRestaurant(impl: OrderBasketPresenterImpl?, restaurant: Restaurant?): Restaurant? {
            val point = Factory.makeJP(applyRestaurantPart, null, null, impl, restaurant)
            // impl is nullable in the signature but asserted with !! here, so a null presenter
            // throws NullPointerException after the join point has been made.
            applyRestaurantAround(impl!!, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            return restaurant
        }

        @JvmStatic
        fun isKnownErrorCode(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Only the three codes 30961, 30962 and 30963 count. errorCode comes from the
            // ERROR_CODE intent extra in readIntentExtras, so its default -1 and any other code
            // give false; for example 30962 gives true and 30960 gives false.
            val code = impl.errorCode
            return code == 30961 || code == 30962 || code == 30963
        }

        @JvmStatic
        fun isLoggedIn(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.isFromViewOnly
        }

        @JvmStatic
        fun getRestaurantId(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.restaurantId
        }

        @JvmStatic
        fun getOrderToken(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.orderToken
        }

        @JvmStatic
        fun getCurrentCart(impl: OrderBasketPresenterImpl, point: JoinPoint?): Cart? {
            return impl.currentCart
        }

        @JvmStatic
        fun fetchLastLocation(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // LocationUtil is given the application context and a callback; the callback forwards
            // the location to handleLastLocation, so the location arrives whenever LocationUtil
            // calls back, not when this function returns.
            LocationUtil.getLastKnownLocationLatLng(ApplicationContext.getAppContext()
            ) { givenLocation -> impl.handleLastLocation(givenLocation) }
        }

        @JvmStatic
        fun getCurrentRestaurantText(impl: OrderBasketPresenterImpl, point: JoinPoint?): String {
            // menuDataSource is asserted with !!, so this throws NullPointerException if the field
            // has been set to null; the text is whatever currentRestaurant's toString produces.
            return impl.menuDataSource!!.currentRestaurant.toString()
        }

        @JvmStatic
        fun getCouponCode(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.mCouponCode
        }

        @JvmStatic
        fun getOrderNote(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.orderNote
        }

        @JvmStatic
        fun getMenuTypeId(impl: OrderBasketPresenterImpl, point: JoinPoint?): Int {
            // StoreHelper.getCurrentRestaurant and getCurrentMenuTypeCalendarItem are each called
            // twice, once for the null checks and once to read menuTypeID; -1 comes back when
            // there is no current restaurant or no calendar item for it.
            return if (StoreHelper.getCurrentRestaurant() != null &&
                impl.restaurantDataSource!!.getCurrentMenuTypeCalendarItem(StoreHelper.getCurrentRestaurant()) != null) {
                impl.restaurantDataSource!!.getCurrentMenuTypeCalendarItem(
                        StoreHelper.getCurrentRestaurant()).menuTypeID
            } else -1
        }

        @JvmStatic
        fun getMenuTypes(impl: OrderBasketPresenterImpl, point: JoinPoint?): MutableList<MenuType> {
            // Returns the presenter's own mutable list rather than a copy, so a caller that
            // changes it changes impl.menuTypes.
            return impl.menuTypes
        }

        @JvmStatic
        fun createListener(impl: OrderBasketPresenterImpl, point: JoinPoint?): McDListener<*> {
            // A new BasketLoadListener wrapping the presenter is made on every call.
            return BasketLoadListener(impl)
        }

        @JvmStatic
        fun getSessionId(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.sessionId
        }

        @JvmStatic
        fun updateCheckoutState(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // This calls the one-argument containsItems override with the view's invalid product
            // id list, and showTotal gets its answer; view is asserted non-null at both uses.
            val hasItems = impl.containsItems(impl.view!!.getCartInvalidProductIdList())
            impl.view!!.showTotal(hasItems)
        }

        @JvmStatic
        fun updateBagState(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // A bag count of zero or less finishes the activity; any positive count notifies
            // OrderHelper of an order update instead. The shared cartInfo is read without a null
            // check.
            if (CartViewModel.getInstance().cartInfo.totalBagCount <= 0) {
                impl.view!!.finishActivity()
            } else {
                OrderHelper.notifyForOrderUpdate()
            }
        }

        /**
         * More static parts, each read by the entry point whose name it echoes, for example
         * loadRestaurantBasketPart by loadRestaurantBasket and processCartPart by processCart.
         */
        @JvmField var loadRestaurantBasketPart: JoinPoint.StaticPart? = null
        @JvmField var applyRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var showCartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartOne: JoinPoint.StaticPart? = null
        @JvmField var onCartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var resolveCartIdPart: JoinPoint.StaticPart? = null
        @JvmField var assignProductsPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTwo: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartThree: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFour: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFive: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSix: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSeven: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartEight: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartNine: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTen: JoinPoint.StaticPart? = null
        @JvmField var updateCurrentRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartEleven: JoinPoint.StaticPart? = null
        @JvmField var onRestaurantLoadedPart: JoinPoint.StaticPart? = null
        @JvmField var addProductToCartPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTwelve: JoinPoint.StaticPart? = null
        @JvmField var createProductsObserverPart: JoinPoint.StaticPart? = null
        @JvmField var loadCartWithRefreshPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartThirteen: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFourteen: JoinPoint.StaticPart? = null
        @JvmField var isRecoverableErrorPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFifteen: JoinPoint.StaticPart? = null
        @JvmField var onCartUpdatedPart: JoinPoint.StaticPart? = null
        @JvmField var processCartPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSixteen: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSeventeen: JoinPoint.StaticPart? = null
        @JvmField var handleCartFailurePart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartEighteen: JoinPoint.StaticPart? = null
        @JvmField var shouldRetryAfterErrorPart: JoinPoint.StaticPart? = null
        @JvmField var showRestaurantErrorPart: JoinPoint.StaticPart? = null
        @JvmField var onCartLoadedPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartNineteen: JoinPoint.StaticPart? = null
        @JvmField var refreshCartPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTwenty: JoinPoint.StaticPart? = null

        @JvmStatic
        fun handleBasketPrimaryActionBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // POD type 11 selects the first chain: a pending ROA day-part change refreshes offers
            // with the view's change data, then a pending pickup action starts ROA checkout, and
            // otherwise delivery checkout proceeds only when no cart request is pending. Any other
            // POD type checks out when the network is up and shows a no-network error otherwise.
            if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 11) {
                if (impl.isRoaDayPartChangePending()) {
                    impl.refreshAvailableOffersForRoaDayPartChange(impl.view.getRoaDayPartChangeData())
                } else if (OrderHelper.getIsActionOnPickup()) {
                    // Clearing the flag before doCheckoutForRoa means a later call no longer takes
                    // this branch and falls through to the delivery checkout case.
                    OrderHelper.setIsActionOnPickup(false)
                    impl.doCheckoutForRoa()
                } else if (!impl.isCartRequestPending.get()) {
                    impl.view.proceedToDeliveryCheckout()
                }
            } else if (AppCoreUtils.isNetworkAvailable()) {
                impl.doCheckout()
            } else {
                val view = impl.view
                // The message comes from the view's lookup of error_no_network_connectivity; the
                // two booleans are passed as false and true with AlertType.ERROR, like the other
                // error notifications in this file.
                view.showErrorNotification(
                    view.getStringFromResource(R.string.error_no_network_connectivity, false),
                    false,
                    true,
                    AlertType.ERROR
                )
            }
        }

        @JvmStatic
        fun isBasketCopyEnabledBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.basketCopyEnabled
        }

        @JvmStatic
        fun hasPendingChangesBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.basketShown
        }

        @JvmStatic
        fun hasBasketMessagesBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Checks stop at the first non-empty message, in the order header, warning, info,
            // footer; all four empty gives false.
            return AppCoreUtils.isNotEmpty(impl.view.getHeaderMessage()) || AppCoreUtils.isNotEmpty(impl.view.getWarningMessage())
                    || AppCoreUtils.isNotEmpty(impl.view.getInfoMessage()) || AppCoreUtils.isNotEmpty(impl.view.getFooterMessage())
        }

        @JvmStatic
        fun isRoaDayPartChangingSoonBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // All three must hold: the current restaurant is ROA-enabled, the cached
            // roaDayPartChangingSoon flag is true, with false when absent, and a modified cart for
            // the next day part exists.
            return RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())
                    && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("roaDayPartChangingSoon", false)
                    && CartViewModel.getInstance().getRoaNextDayPartModifiedCart() != null
        }

        @JvmStatic
        fun isPromoBannerVisibleBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return AppCoreUtils.isNotEmpty(impl.view.getPromoBannerText()) && impl.view.isPromoBannerShown()
        }

        @JvmStatic
        fun shouldShowSwitchToPickupErrorBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Reads a single cached flag with false as the default, so a missing entry never shows
            // the error.
            return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("SHOW_BASKET_SWITCH_TO_PICKUP_ERROR", false)
        }

        @JvmStatic
        fun shouldSwitchToPickupBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Needs POD type 1 from the delivery interactor and the cached
            // PUT_EXTRA_SWITCH_TO_PICKUP flag; either missing gives false.
            return DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 1
                    && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_SWITCH_TO_PICKUP", false)
        }

        // The observer is tracked so that it is disposed together with the presenter's subscriptions.
        @JvmStatic
        fun createCartObserverBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): McDObserver<*> {
            val observer = RestaurantListObserver(impl)
            impl.disposables.add(observer)
            return observer
        }

        @JvmStatic
        fun disposeSubscriptionsBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // clear disposes every tracked subscription but leaves the CompositeDisposable usable,
            // so observers added afterwards are tracked and disposed by the next clear; dispose
            // would instead dispose any later addition immediately.
            impl.disposables.clear()
        }

        @JvmStatic
        fun loadBasketCopyBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // basketCopyEnabled is rewritten on every call, so turning the experiment off makes
            // isBasketCopyEnabledBody report false while the five text fields keep their old
            // values.
            impl.basketCopyEnabled = isBasketCopyExperimentEnabled()
            if (impl.basketCopyEnabled) {
                var featureKey: String? = OPtimizelyHelper.getInstance().getFeatureKey("basketCopyFeatureKey")
                if (AppCoreUtils.isEmpty(featureKey)) {
                    // Falls back to the key BasketCopy when the lookup of basketCopyFeatureKey
                    // returns an empty value.
                    featureKey = "BasketCopy"
                }
                // The variables map as assigned: header_copy to headerText, left_cta to
                // checkoutLabel, right_cta to orderToken, the feature name to couponCode and the
                // variation to sessionId; the static getOrderToken and getSessionId return these
                // fields.
                impl.headerText = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "header_copy")
                impl.checkoutLabel = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "left_cta")
                impl.orderToken = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "right_cta")
                impl.couponCode = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "optimizely.feature")
                impl.sessionId = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "optimizely.variation")
            }
        }

        @JvmStatic
        fun createBasketListenerBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): McDListener<*> {
            return BasketSetListener(impl)
        }

        @JvmStatic
        fun shouldRefreshBasketBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Editing an order always gives false; otherwise the view must report the basket open
            // and basketVisible must be set, which applyBasketVisibilityBody decides.
            return !CartViewModel.getInstance().isFromEditOrder() && impl.view.isBasketOpen() && impl.basketVisible
        }

        @JvmStatic
        fun updatePaymentButtonBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            val oneAppDeliverEnabled = DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
            // This tracking label survives when the non-ROA branch uses buildBasketMessage, or
            // uses getBasketText with continue tracking disabled; the delivery and ROA branches
            // clear it.
            var btn1Acs = "Tapped Choose Payment"
            val btn1Text: String
            // Three cases pick the text. Delivery without one-app deliver, with
            // ordering.delivery.enabled set and a DELIVERY fulfilment type, uses the delivery
            // continue string. A restaurant without ROA uses buildBasketMessage when not editing
            // and the checkout is pending, cart info is missing or its status is not 3, and
            // getBasketText otherwise. An ROA restaurant uses the ROA pay string.
            if (!oneAppDeliverEnabled && AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")
                && DataSourceHelper.getDeliveryModuleInteractor().getFulfillmentType()
                    .equals(AppCoreConstants.FulfillmentType.DELIVERY.toString())
            ) {
                btn1Text = impl.view.getStringFromResource(R.string.delivery_continue_with_uber, false)
                btn1Acs = ""
            } else if (!RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
                if (!CartViewModel.getInstance().isFromEditOrder() && (impl.view.isCheckoutPending()
                            || CartViewModel.getInstance().getCartInfo() == null
                            || CartViewModel.getInstance().getCartInfo().getCartStatus() != 3)
                ) {
                    btn1Text = impl.buildBasketMessage(impl.view, impl.cartLoaded)
                } else {
                    btn1Text = impl.getBasketText(impl.view, impl.cartLoaded)
                    if (!impl.isContinueTrackingDisabled()) {
                        btn1Acs = "Tapped Continue"
                    }
                }
            } else {
                btn1Text = impl.view.getStringFromResource(R.string.roa_review_and_pay, false)
                btn1Acs = ""
            }
            // Enablement is chosen apart from the text: the ROA check for ROA restaurants and the
            // plain checkout check otherwise, so the delivery text can still come with the ROA
            // rule.
            val canEnablePlanOrder =
                if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) impl.isRoaCheckoutEnabled() else impl.isCheckoutEnabled()
            // The accessibility text is the button text, a space and the acs_button string; for a
            // text T and suffix S the view receives "T S".
            val btn1Acsinfo = "$btn1Text ${impl.view.getStringFromResource(R.string.acs_button, false)}"
            impl.view.setPaymentButton(btn1Text, btn1Acsinfo, btn1Acs, canEnablePlanOrder)
        }

        @JvmStatic
        fun isCartFromOtherStoreBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // True only when cart info exists with status 3, a current restaurant exists, and the
            // cart's store id string differs from that restaurant's id as a string; for example
            // store id "123" against restaurant id 456 gives true, against 123 false.
            return CartViewModel.getInstance().getCartInfo() != null
                    && CartViewModel.getInstance().getCartInfo().getCartStatus() == 3
                    && StoreHelper.getCurrentRestaurant() != null
                    && !CartViewModel.getInstance().getCartInfo().getStoreId()
                .equals(StoreHelper.getCurrentRestaurant().getId().toString())
        }

        @JvmStatic
        fun isBasketLoadedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.basketLoaded
        }

        @JvmStatic
        fun refreshLocationBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // With location off the view is only told it is disabled; with it on, loading is shown
            // and initBasket starts again.
            if (LocationUtil.isLocationEnabled()) {
                impl.view.showLocationLoading()
                impl.initBasket()
            } else {
                impl.view.setLocationEnabled(false)
            }
        }

        @JvmStatic
        fun shouldReloadBasketBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Needs POD type 1 and at least one of the two cached reload flags;
            // reloadDeliveryBasketBody removes whichever flag it acts on.
            return DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 1
                    && (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG", false)
                    || DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", false))
        }

        @JvmStatic
        fun checkRestaurantOrderInfoBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // With a current restaurant that has order information, routing logos are checked only
            // when deliver is enabled or the POD type is 11. Otherwise details are fetched by id:
            // the cart info's store id parsed as Int when there is no current restaurant, which
            // throws NumberFormatException for a non-numeric id, or else the current restaurant's
            // id.
            if (StoreHelper.getCurrentRestaurant() != null
                && StoreHelper.getCurrentRestaurant().getOrderInformation() != null
            ) {
                if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()
                    || DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 11
                ) {
                    impl.checkForRoutingLogos()
                }
            } else {
                impl.getRestaurantDetail(
                    if (StoreHelper.getCurrentRestaurant() == null)
                        CartViewModel.getInstance().getCartInfo().getStoreId().toInt()
                    else StoreHelper.getCurrentRestaurant().getId()
                )
            }
        }

        @JvmStatic
        fun verifyBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This group reports through recordExecution; the manager method differs between
            // groups but the arguments keep the same order.
            val result = Conversions.booleanObject(verifyBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inspectBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(inspectBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun evaluateBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(evaluateBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun refreshBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            refreshBasket(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            refreshCartBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignProducts(impl: OrderBasketPresenterImpl?, list: List<*>?): List<*>? {
            val point = Factory.makeJP(assignProductsPart, null, null, impl, list)
            // The list is returned unchanged whatever assignProductsAround does with it, and impl
            // may be null at this point.
            assignProductsAround(impl, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            return list
        }

        @JvmStatic
        fun checkBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(checkBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setCurrentCartBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?) {
            // Plain assignment; assignCurrentCartBody below does exactly the same to currentCart.
            impl.currentCart = cart
        }

        @JvmStatic
        fun assignCurrentCartBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?) {
            impl.currentCart = cart
        }

        @JvmStatic
        fun onCartLoaded(impl: OrderBasketPresenterImpl?, view: OrderBasketView?, pair: Pair<*, *>?) {
            // The three arguments are packed into one Object array for makeJP's argument list,
            // while onCartLoadedAround receives them separately; no this or target is set.
            val point = Factory.makeJP(onCartLoadedPart, null, null, arrayOf<Any?>(impl, view, pair))
            onCartLoadedAround(impl, view, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun onCartUpdatedAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onCartUpdatedBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(checkCart(impl, cart, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun verifyCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(verifyCart(impl, cart, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inspectCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(inspectCart(impl, cart, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmField var deliveryOptionsDefaultPoint: JoinPoint.StaticPart? = null
        @JvmField var getPaymentWalletPoint: JoinPoint.StaticPart? = null
        @JvmField var setProductPoint: JoinPoint.StaticPart? = null
        @JvmField var locationPoint: JoinPoint.StaticPart? = null
        @JvmField var updateCartFromPairPoint: JoinPoint.StaticPart? = null
        @JvmField var deleteItemsForProductErrorsLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var proceedToPayListenerLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var clearPromotionPoint: JoinPoint.StaticPart? = null
        @JvmField var onCartUpdatePointcut: JoinPoint.StaticPart? = null
        @JvmField var showExceptionViewPoint: JoinPoint.StaticPart? = null
        @JvmField var handleInfoPoint: JoinPoint.StaticPart? = null
        @JvmField var errorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var launchReviewAndPayScreen: JoinPoint.StaticPart? = null
        @JvmField var applyCartPairPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun updateCartViewBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?) {
            // currentCart is replaced before the conversion, so the stored cart changes even if
            // getCartResponse or showCart throws.
            impl.currentCart = cart
            val cartResponse: CartResponse = AppCoreUtils.getCartResponse(cart)
            impl.basketView.showCart(cartResponse)
        }

        @JvmStatic
        fun reloadDeliveryBasketBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // Exactly one reload happens. Without the catalog flag, the basket-for-delivery flag
            // is removed and the basket reloaded; with it, only the catalog flag is removed and
            // the catalog reloaded, so a set basket flag stays cached for a later call.
            if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG", false)) {
                DataSourceHelper.getLocalCacheManagerDataSource().remove("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY")
                impl.deliveryPresenter.reloadBasket()
            } else {
                DataSourceHelper.getLocalCacheManagerDataSource().remove("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG")
                impl.deliveryPresenter.reloadRestaurantCatalog()
            }
        }

        @JvmStatic
        fun loadMenuBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // Progress is shown with an empty message before the menu load is started on the io
            // scheduler and observed on the main thread.
            impl.basketView.showProgress("")
            val menuObserver = object : McDObserver<Any?> {
                override fun onComplete(response: Any?) {}

                override fun onFailure(error: McDException?) {}
            }
            impl.menuDataSource.loadMenu()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(menuObserver)
        }

        @JvmStatic
        fun showCartError(impl: OrderBasketPresenterImpl, e: McDException, view: OrderBasketView) {
            // The join point uses onCartUpdatePointcut as its static part and packs the presenter,
            // exception and view as its arguments.
            val point = Factory.makeJP(onCartUpdatePointcut, null, null, arrayOf<Any?>(impl, e, view))
            showCartErrorAround(impl, e, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        // Logged around-advice: runs the body and reports the call to global telemetry.
        @JvmStatic
        fun isBasketEmptyAround(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // trackMethodCall is the reporting call for this group, where the previous group used
            // recordExecution.
            val result = Conversions.booleanObject(isBasketEmptyBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onRestaurantChangedAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onRestaurantChangedBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showExceptionView(impl: OrderBasketPresenterImpl, view: OrderBasketView, e: McDException) {
            val point = Factory.makeJP(showExceptionViewPoint, null, null, arrayOf<Any?>(impl, view, e))
            showExceptionViewAround(impl, view, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getItemsAdapterAround(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The adapter comes from getItemsAdapterBody, which returns impl.itemsAdapter, so the
            // nullable adapter field is what gets logged and returned.
            val adapter: OrderBasketItemsAdapter? = getItemsAdapterBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, adapter)
            }
            return adapter
        }

        @JvmStatic
        fun isCartErrorHandledAround(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCartErrorHandledBody(impl, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun showErrorMessageAround(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showErrorMessageBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyRestaurantAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // applyRestaurantBody stores the restaurant only when one is given and deliver is
            // enabled, so this wrapper may report a call that changed nothing.
            applyRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun subscribeMenuTypesBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            val menuTypesObserver = object : McDObserver<List<MenuType?>> {
                override fun onComplete(list: List<MenuType?>) {
                    // Null entries are dropped and the rest copied into a new mutable list that
                    // replaces impl.menuTypes, so earlier references to the old list keep the old
                    // contents.
                    impl.menuTypes = list.filterNotNull().toMutableList()
                }

                // A failure leaves impl.menuTypes as it was.
                override fun onFailure(error: McDException?) {}
            }

            // The observer is tracked before subscribing, so clearing disposables also stops this
            // request; a fresh RestaurantMenuDataSourceImpl is used rather than
            // impl.menuDataSource.
            impl.disposables.add(menuTypesObserver)
            RestaurantMenuDataSourceImpl().getMenuTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(menuTypesObserver)
        }

        @JvmStatic
        fun handleInfo(impl: OrderBasketPresenterImpl, info: CartInfo, result: Any?) {
            // Same packing as in showCartError: presenter, cart info and result go into one array
            // for the join point.
            val point = Factory.makeJP(handleInfoPoint, null, null, arrayOf<Any?>(impl, info, result))
            handleInfoAround(impl, info, result, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun refreshBasketViewAround(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            refreshBasketViewBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadRestaurantBasketAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadRestaurantBasketBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCartAround(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            // The non-null cart is both logged as the result and returned, even though
            // updateCartBody returns nothing.
            updateCartBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, cart)
            }
            return cart
        }

        @JvmStatic
        fun selectCalendarForRestaurantBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // Nothing happens when impl.restaurant is null. Otherwise it becomes StoreHelper's
            // current restaurant even without a calendar item, and only a found item sets the
            // selected day part and the selected menu type id.
            val restaurant = impl.restaurant
            if (restaurant != null) {
                val calendar: StoreMenuTypeCalendar? = impl.restaurantDataSource!!.getCurrentMenuTypeCalendarItem(restaurant)
                StoreHelper.setCurrentRestaurant(impl.restaurant)
                if (calendar != null) {
                    RestaurantDataSourceImpl.setSelectedDayPart(calendar)
                    StoreHelper.setSelectedMenuTypeId(calendar.getMenuTypeID())
                }
            }
        }

        @JvmStatic
        fun deleteProducts(impl: OrderBasketPresenterImpl, list: List<*>, counter: AtomicInteger,
                           observer: McDObserver<*>) {
            // errorStaticPart is the static part for this call's join point; the four arguments
            // are packed into one array.
            val point = Factory.makeJP(errorStaticPart, null, null, arrayOf<Any?>(impl, list, counter, observer))
            deleteProductsAround(impl, list, counter, observer, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun updateRestaurantAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasProductsAround(impl: OrderBasketPresenterImpl, list: List<*>, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasProductsBody(impl, list, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleDaypartAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // handleDaypartBody is shown below; this wrapper adds only the report with a null
            // result.
            handleDaypartBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyRestaurantBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            // Acts only with a restaurant and deliver enabled: the restaurant is stored, its first
            // address line becomes the adapter's delivery address, and adapter position 0 is
            // redrawn; otherwise the previous restaurant stays.
            if (restaurant != null && DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()) {
                impl.restaurant = restaurant
                impl.itemsAdapter.setDeliveryAddress(restaurant.getAddress().getAddressLine1())
                impl.itemsAdapter.notifyItemChanged(0)
            }
        }

        @JvmStatic
        fun deleteCartProducts(impl: OrderBasketPresenterImpl, cart: Cart, list: List<*>, counter: AtomicInteger,
                               observer: McDObserver<*>) {
            // This call builds its join point from its own static part and packs all five
            // arguments together.
            val point = Factory.makeJP(launchReviewAndPayScreen, null, null,
                    arrayOf<Any?>(impl, cart, list, counter, observer))
            deleteCartProductsAround(impl, cart, list, counter, observer, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun setRestaurantAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCartStoreIdAround(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The store id from getCartStoreIdBody, either the cart's own or the fallback, is what
            // gets logged and returned.
            val storeId: Long? = getCartStoreIdBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, storeId)
            }
            return storeId
        }

        @JvmStatic
        fun containsOffersAround(impl: OrderBasketPresenterImpl, list: List<*>, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(containsOffersBody(impl, list, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyCartPair(impl: OrderBasketPresenterImpl, pair: Pair<*, *>) {
            val point = Factory.makeJP(applyCartPairPoint, null, null, impl, pair)
            applyCartPairAround(impl, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getRestaurantDetailsObserverAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?,
                                               point: JoinPoint?, logging: AspectLogging?,
                                               joinPoint: ProceedingJoinPoint): Any? {
            // The observer is declared non-null here, unlike the nullable results of the other
            // observer wrappers.
            val observer: McDObserver<*> = getRestaurantDetailsObserverBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun handleDaypartBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            // The selected menu type id is read once and used for the comparison, the end time and
            // the menu name.
            val selectedMenuTypeId = StoreHelperExtended.getSelectedMenuTypeID()
            // The full path runs only when the restaurant's current menu type id equals the
            // selected one: the daypart message is reset, the closing warning possibly set, the
            // offset applied when enabled, the header and row 0 refreshed and the items reloaded.
            // Any other case, including a null restaurant, only refreshes the header and row 0.
            if (restaurant != null && MenuTypeCalendarHelper.getCurrentMenuTypeID(restaurant) == selectedMenuTypeId) {
                impl.basketView.resetDaypartMessage()
                val endTime = OrderHelperExtended.getMenuEndingTime(restaurant, selectedMenuTypeId)
                val timeLimit = AppConfigurationManager.getConfiguration()
                        .getIntForKey("user_interface.order.closing_time_limit_in_minute")

                // Warn when the current menu closes within the configured number of minutes.
                if (endTime > 0L && endTime <= timeLimit) {
                    // Example: an end time of 10 with a configured limit of 15 shows the message,
                    // 15 still does, and 0 or 16 does not. The message is the menu name, a space
                    // and the localized ending text.
                    val menuName = StoreHelper.getMenuName(selectedMenuTypeId, impl.menuTypes)
                    val dayPartMsg = menuName + " " + McDUtils.getString(R.string.daypart_ending_msg_ios)
                    // The menu name is also cached under user.daypart, the same key
                    // checkIfStoreIsOpenOrCloseBody writes.
                    DataSourceHelper.getLocalCacheManagerDataSource()
                            .putString("user.daypart", menuName)
                    impl.itemsAdapter.setDaypartMessage(dayPartMsg)
                }

                // The offset is applied only when the restaurant has it enabled; the header update
                // and redraw below run either way.
                if (StoreHelperExtended.isRestaurantOffsetEnabled(restaurant)) {
                    impl.applyRestaurantOffset(restaurant)
                }
                impl.updateBasketHeader(restaurant)
                impl.itemsAdapter.notifyItemChanged(0)
                impl.reloadBasketItems()
            } else {
                impl.updateBasketHeader(restaurant)
                impl.itemsAdapter.notifyItemChanged(0)
            }
        }

        @JvmStatic
        fun updateBasketEmptyStateAround(impl: OrderBasketPresenterImpl, list: List<*>, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateBasketEmptyStateBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun notifyErrorAround(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            notifyErrorBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmField
        var fetchNearbyStorePart: JoinPoint.StaticPart? = null
        @JvmField
        var loadRestaurantProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var basketStatePart: JoinPoint.StaticPart? = null
        @JvmField
        var observeRestaurantStatusPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleIntentPart: JoinPoint.StaticPart? = null
        @JvmField
        var appendOfferTextPart: JoinPoint.StaticPart? = null
        @JvmField
        var initBasketPagePart: JoinPoint.StaticPart? = null
        @JvmField
        var processResultPart: JoinPoint.StaticPart? = null
        @JvmField
        var dayPartStatePart: JoinPoint.StaticPart? = null
        @JvmField
        var removeCartProductPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateCartProductPart: JoinPoint.StaticPart? = null
        @JvmField
        var buildBasketMessagePart: JoinPoint.StaticPart? = null
        @JvmField
        var fetchCartProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var loadProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var cartPairPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleCartErrorPart: JoinPoint.StaticPart? = null
        @JvmField
        var offerInfoPart: JoinPoint.StaticPart? = null
        @JvmField
        var cartObserverPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var showErrorMessagePart: JoinPoint.StaticPart? = null
        @JvmField
        var adapterPart: JoinPoint.StaticPart? = null
        @JvmField
        var showViewErrorPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun evaluateErrorWithLogging(impl: OrderBasketPresenterImpl, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // This group reports through logJoinPoint; evaluateErrorBody's result is logged and
            // returned as is, whatever its type.
            val result: Any? = evaluateErrorBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getOfferInfoWithLogging(impl: OrderBasketPresenterImpl, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val info: OfferInfo? = getOfferInfoBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, info)
            }
            return info
        }

        @JvmStatic
        fun isBasketClearBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // The first setting is read once; the second is read only when the first is off.
            val timeSensitiveCategories = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.enableTimeSensitiveCategories")
            // result is always true, so each branch returns false as soon as any listed condition
            // holds and true otherwise.
            val result = true
            // Time sensitive products only block the basket when one of the time sensitive features is on.
            if (!timeSensitiveCategories && !AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.enableTimeSensitiveProducts")) {
                // Example: empty product ids and promotions, no blocking condition, no pending
                // error and a non-empty names list give true here, with both settings off, but
                // false in the branch below.
                return if (AppCoreUtils.isNotEmpty(impl.view!!.getProductIds()) || AppCoreUtils.isNotEmpty(impl.view!!.getPromotionsList())
                        || impl.hasBlockingCondition() || impl.view!!.hasPendingError()) false else result
            }
            return if (AppCoreUtils.isNotEmpty(impl.view!!.getProductIds()) || AppCoreUtils.isNotEmpty(impl.view!!.getPromotionsList())
                    || AppCoreUtils.isNotEmpty(impl.view!!.getProductNames()) || impl.hasBlockingCondition() || impl.view!!.hasPendingError()) false else result
        }

        @JvmStatic
        fun isDayPartCheckAllowedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // All seven must hold: no product ids, promotions or names in the view, no blocking
            // condition, the current restaurant not closed for Int.MIN_VALUE, no pending alert,
            // and the cached roaDayPartChangingSoon flag false or absent.
            return !AppCoreUtils.isNotEmpty(impl.view!!.getProductIds()) && !AppCoreUtils.isNotEmpty(impl.view!!.getPromotionsList())
                    && !AppCoreUtils.isNotEmpty(impl.view!!.getProductNames()) && !impl.hasBlockingCondition()
                    && !StoreStatusHelper.isRestaurantClosed(Int.MIN_VALUE, StoreHelper.getCurrentRestaurant())
                    && !impl.view!!.hasPendingAlert() && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("roaDayPartChangingSoon", false)
        }

        @JvmStatic
        fun createCartObserverWithLogging(impl: OrderBasketPresenterImpl, list: List<*>?, counter: AtomicInteger?, observer: McDObserver<*>?,
                                          point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // This calls the five-argument createCartObserverBody, an overload distinct from the
            // two-argument one above that builds a RestaurantListObserver.
            val cartObserver: McDObserver<*>? = createCartObserverBody(impl, list, counter, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, cartObserver)
            }
            return cartObserver
        }

        @JvmStatic
        fun evaluateListWithLogging(impl: OrderBasketPresenterImpl, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = evaluateListBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Flags products that were valid before the day part change and are invalid now, and stores their codes.
        @JvmStatic
        fun markDayPartChangingProductsBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?): Cart {
            // roaNextDayPartModifiedCart is read without a null check, so this needs the modified
            // cart that isRoaDayPartChangingSoonBody also requires.
            val productsEnabledAfterDayPartChanges = CartViewModel.getInstance().roaNextDayPartModifiedCart.cartProducts
            val productsDisabledNow = ArrayList<String>()
            // Every cart product is compared with the next-day-part products, so the work grows
            // with the product of the two list sizes.
            for ((realIndex) in cart.cartProducts.withIndex()) {
                for (value in productsEnabledAfterDayPartChanges) {
                    // Example: a cart product with code 42 and error code 1, matched by code 42
                    // with error code 0 in the next-day-part cart, is changed to -1075 and "42"
                    // recorded; with next-day-part error code 1 it is left alone. break stops at
                    // the first match, so each cart entry is recorded at most once.
                    if (cart.cartProducts[realIndex].productCode == value.productCode && cart.cartProducts[realIndex].validationErrorCode == 1 && cart.cartProducts[realIndex].validationErrorCode != value.validationErrorCode) {
                        cart.cartProducts[realIndex].validationErrorCode = -1075
                        productsDisabledNow.add(cart.cartProducts[realIndex].productCode.toString())
                        break
                    }
                }
            }
            // The cached list is replaced even when empty, and the same cart object, changed in
            // place, is returned.
            DataSourceHelper.getLocalCacheManagerDataSource().putList("daypart_changing_product_id_list", productsDisabledNow)
            return cart
        }

        @JvmStatic
        fun canApplyOffersBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?): Boolean {
            // Evaluated left to right: a null cart or null offersValidation gives false before
            // either eligibility check runs.
            return cart != null && cart.offersValidation != null && cart.offersValidation.ignoreEvmProducts()
                    && impl.areOffersEligible(cart.cartOffers) && impl.areProductsEligible(cart.cartProducts)
        }

        @JvmStatic
        fun handleExceptionWithLogging(impl: OrderBasketPresenterImpl, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            handleExceptionBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createRestaurantObserverWithLogging(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                                                joinPoint: ProceedingJoinPoint): Any? {
            val observer: McDObserver<*>? = createRestaurantObserverBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun isBasketPageLoadedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.isBasketPageLoaded
        }

        @JvmStatic
        fun addCartProductWithLogging(impl: OrderBasketPresenterImpl, product: CartProduct?, scheduler: Scheduler?,
                                      observer: McDObserver<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addCartProductBody(impl, product, scheduler, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkIfStoreIsOpenOrCloseBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            // The calendar item for the restaurant is read without a null check, so a restaurant
            // without one throws before anything is shown.
            val menuType = StoreHelper.getMenuTypeName(MenuTypeCalendarHelper.getCurrentMenuTypeCalendarItem(restaurant).menuTypeID)
            val menuStartTime = StoreHelper.getDayPartStartTime()
            // In offset time the offset message is formatted with the menu type name and the day
            // part start time, the name is cached under user.daypart and the adapter shows the
            // text; the restaurant update and redraws below run either way.
            if (MenuTypeCalendarHelper.isInOffsetTime(restaurant)) {
                val startTimeText = String.format(McDUtils.getString(R.string.store_present_in_offset_message_android), menuType, menuStartTime)
                DataSourceHelper.getLocalCacheManagerDataSource().putString("user.daypart", menuType)
                impl.itemsAdapter!!.notifyDayPart(startTimeText)
            }
            impl.updateRestaurant(restaurant)
            impl.itemsAdapter!!.notifyItemChanged(0)
            // refreshBasketView is the instance method that recomputes the payment button through
            // updatePaymentButtonLogged.
            impl.refreshBasketView()
        }

        @JvmStatic
        fun processExceptionWithLogging(impl: OrderBasketPresenterImpl, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                                        joinPoint: ProceedingJoinPoint): Any? {
            processExceptionBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun evaluateStateWithLogging(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = evaluateStateBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun appendOfferNameWithLogging(impl: OrderBasketPresenterImpl, builder: StringBuilder?, offerWrapper: CartOfferWrapper?, count: Int,
                                       point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // count is passed through as the body's int argument, and the body's result is logged
            // and returned as is.
            val result: Any? = appendOfferNameBody(impl, builder, offerWrapper, count, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun loadCartProductsWithLogging(impl: OrderBasketPresenterImpl, cart: Cart?, list: List<*>?, counter: AtomicInteger?,
                                        observer: McDObserver<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadCartProductsBody(impl, cart, list, counter, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCartIdWithLogging(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val cartId: Long? = getCartIdBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, cartId)
            }
            return cartId
        }

        @JvmStatic
        fun onCartLoadedWithLogging(impl: OrderBasketPresenterImpl, pair: Pair<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // This is the two-argument onCartLoadedBody with a pair; onCartLoadedAdvice below
            // calls an overload that also takes a view.
            onCartLoadedBody(impl, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartUpdatedWithLogging(impl: OrderBasketPresenterImpl, pair: Pair<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // onCartUpdatedBody here takes a Pair, while onCartUpdatedAround above calls an
            // overload taking a Cart.
            onCartUpdatedBody(impl, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasDiscountedOfferBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?): Boolean {
            var hasDiscountedOffer = false
            if (cart != null && !AppCoreUtils.isEmpty(cart.cartPromotions) && !AppCoreUtils.isEmpty(cart.cartOffers)) {
                val orderOffer = impl.findOfferInfo(cart.cartOffers)
                if (orderOffer != null && !orderOffer.isExclusiveTod && cart.offersValidation != null
                        && cart.offersValidation.ignoreDiscountedItems()) {
                    hasDiscountedOffer = true
                }
            }
            return hasDiscountedOffer
        }

        @JvmStatic
        fun setRestaurantWithLogging(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // setRestaurantWithLogging and setRestaurantAround both call setRestaurantBody and
            // differ only in the manager method they report through.
            setRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getItemsAdapterBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): OrderBasketItemsAdapter? {
            return impl.itemsAdapter
        }

        @JvmStatic
        fun replaceCartProductWithLogging(impl: OrderBasketPresenterImpl, product: CartProduct?, scheduler: Scheduler?,
                                          observer: McDObserver<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            replaceCartProductBody(impl, product, scheduler, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmField
        var onCartResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var loadCartPagePoint: JoinPoint.StaticPart? = null
        @JvmField
        var attachAdapterPart: JoinPoint.StaticPart? = null
        @JvmField
        var onBasketStateChangedPart: JoinPoint.StaticPart? = null
        @JvmField
        var loadCartPart: JoinPoint.StaticPart? = null
        @JvmField
        var reloadCartPart: JoinPoint.StaticPart? = null
        @JvmField
        var submitCartItemPart: JoinPoint.StaticPart? = null
        @JvmField
        var submitNamedCartItemPart: JoinPoint.StaticPart? = null
        @JvmField
        var cartProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var refreshBasketPart: JoinPoint.StaticPart? = null
        @JvmField
        var buildHeaderTextPart: JoinPoint.StaticPart? = null
        @JvmField
        var loadCartPageByNamePoint: JoinPoint.StaticPart? = null
        @JvmField
        var pendingActionPart: JoinPoint.StaticPart? = null
        @JvmField
        var resetActionPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateQuantityPoint: JoinPoint.StaticPart? = null
        @JvmField
        var attachDeliveryPresenterPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun onRestaurantLoadErrorAdvice(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            exception: McDException?,
            info: PerfHttpErrorInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The cart, exception and performance info all reach onRestaurantLoadErrorBody;
            // createRestaurantObserverBody's error path calls onRestaurantLoadError with the same
            // three values.
            onRestaurantLoadErrorBody(impl, cart, exception, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processItemAdvice(
            impl: OrderBasketPresenterImpl,
            item: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            processItemBody(impl, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCartErrorBody(impl: OrderBasketPresenterImpl, exception: McDException?, point: JoinPoint?) {
            var localizedMessage: String?
            if (exception != null) {
                // The message is the middleware-localized text for an exception and the generic
                // error string when there is none.
                localizedMessage = McDMiddlewareError.getLocalizedMessage(exception)
            } else {
                localizedMessage = impl.view.getLocalizedString(R.string.error_generic, false)
            }
            // A deal check-in error shows no notification and replaces the message with the deal
            // check-in header string; onCartError below still receives that message.
            if (!impl.isDealCheckInError(exception)) {
                impl.view.showErrorNotification(localizedMessage, false, true, AlertType.ERROR)
            } else {
                localizedMessage = impl.view.getLocalizedString(R.string.deal_checkin_dialog_error_header_8206, false)
            }
            // These steps run for every error: promotion basket info is cleared, the Basket Screen
            // firstMeaningfulInteraction trace is stopped, and onCartError receives the exception
            // and the chosen message.
            OrderHelper.clearPromotionBasketInfo()
            PerfAnalyticsInteractor.getInstance().stopTrace("Basket Screen", "firstMeaningfulInteraction")
            impl.onCartError(exception, localizedMessage)
        }

        /**
         * True when, at an order-ahead restaurant, the only checked POD that is unavailable
         * is POD type 6.
         */
        @JvmStatic
        fun hasOnlyUnavailableDeliveryBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            val oalEnabledRestaurant = RoaConfigHelper.isOALEnabledRestaurant(StoreHelper.getCurrentRestaurant())
            var result = false
            if (oalEnabledRestaurant) {
                val weekOpeningHourServices: List<RestaurantService> =
                    StoreHelper.getWeekOpeningHourServices(StoreHelper.getCurrentRestaurant())
                val unavailablePods: MutableList<Int> = ArrayList()
                // Only these four POD types count; services of any other type are ignored even
                // when unavailable.
                val checkedPods: List<Int> = Arrays.asList(0, 4, 99, 6)
                for (service in weekOpeningHourServices) {
                    if (checkedPods.contains(service.podType)
                        && !RoaConfigHelper.getAvailablePODs(StoreHelper.getCurrentRestaurant(), service.podType)
                    ) {
                        // A type is added once per service entry, so two unavailable entries of
                        // type 6 give a list of size 2 and a false result.
                        unavailablePods.add(service.podType)
                    }
                }
                if (unavailablePods.isEmpty()) {
                    return false
                }
                // Example: unavailable types [6] give true, [6, 4] or [4] give false, and none
                // gives false through the early return; a restaurant without OAL also gives false.
                if (unavailablePods.size == 1 && unavailablePods.contains(6)) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun removeBagProductBody(
            impl: OrderBasketPresenterImpl,
            product: CartProduct?,
            scheduler: Scheduler?,
            observer: McDObserver<CartInfo>?,
            point: JoinPoint?
        ) {
            // The view's cart products are passed to the bag removal; the lambda then builds a
            // join point for product, scheduler and observer and calls updateCartProductAdvice.
            OrderHelper.removeBagProductIfAny(impl.view.getCartProducts()).a {
                val productPoint = Factory.makeJP(
                    updateCartProductPart,
                    null,
                    null,
                    arrayOf<Any?>(product, scheduler, observer)
                )
                updateCartProductAdvice(
                    product,
                    scheduler,
                    observer,
                    productPoint,
                    AspectLogging.getInstance(),
                    productPoint as ProceedingJoinPoint
                )
            }.a(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is tracked so that clearing disposables disposes it;
                    // onComplete and onError add nothing of their own.
                    impl.disposables.add(d)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            })
        }

        @JvmStatic
        fun changeProductAdvice(
            impl: OrderBasketPresenterImpl,
            product: CartProduct?,
            scheduler: Scheduler?,
            observer: McDObserver<CartInfo>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            changeProductBody(impl, product, scheduler, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isCartActiveBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            val cartInfo: CartInfo? = CartViewModel.getInstance().cartInfo
            // No cart info gives false, status 3 gives false, and otherwise the result is true
            // only when no basket action is pending.
            return cartInfo != null && cartInfo.cartStatus != 3 && !impl.hasPendingBasketAction()
        }

        @JvmStatic
        fun appendOfferDetailsAdvice(
            impl: OrderBasketPresenterImpl,
            builder: StringBuilder?,
            wrapper: CartOfferWrapper?,
            index: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The int count from the body is boxed with intObject; appendOfferDetails unboxes it
            // again with intValue.
            val result: Any? = Conversions.intObject(appendOfferDetailsBody(impl, builder, wrapper, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Stores the loaded cart and refreshes the basket.
         */
        @JvmStatic
        fun applyCartPairBody(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>?, point: JoinPoint?) {
            // Order: progress is hidden, then the pair is stored through OrderHelper.setCart, and
            // only then does refreshBasket run.
            impl.view.setProgressBarVisibility(false)
            OrderHelper.setCart(pair)
            impl.refreshBasket()
        }

        @JvmStatic
        fun hasTotalOrderDiscountBody(impl: OrderBasketPresenterImpl, list: List<CartOffer>?, point: JoinPoint?): Boolean {
            // A null or empty list returns false; offers without offerInfo are skipped, and the
            // first total-order discount returns true.
            if (AppCoreUtils.isNotEmpty(list)) {
                for (offer in list!!) {
                    if (offer.offerInfo != null
                        && DataSourceHelper.getDealModuleInteractor().isTotalOrderDiscount(offer.offerInfo)
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun applyCartResultAdvice(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            error: McDException?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyCartResultBody(impl, cart, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Store id of the cart, falling back to the current restaurant when the cart has none.
         */
        @JvmStatic
        fun getCartStoreIdBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?): Long {
            if (AppCoreUtils.isEmpty(cart.storeId)) {
                val currentRestaurantId: Long? = DataSourceHelper.getOrderModuleInteractor().currentRestaurantId
                // Fallback order: the order interactor's currentRestaurantId, then StoreHelper's
                // current restaurant id, which throws if there is no current restaurant.
                return currentRestaurantId ?: StoreHelper.getCurrentRestaurant().id
            }
            // A non-numeric storeId throws NumberFormatException; for example "123" gives 123L.
            return cart.storeId.toLong()
        }

        /**
         * Loads the restaurant of the cart's store.
         */
        @JvmStatic
        fun loadRestaurantBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?) {
            // The restaurant is fetched for getCartStoreId(cart) on io and delivered on the main
            // thread to the observer from createRestaurantObserver(cart).
            StoreHelperExtended.getRestaurantDetailsForId(impl.getCartStoreId(cart)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(impl.createRestaurantObserver(cart))
        }

        @JvmStatic
        fun createRestaurantProductsObserverAdvice(
            impl: OrderBasketPresenterImpl,
            restaurant: Restaurant?,
            products: List<CartProduct>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val observer: McDObserver<*>? = createRestaurantProductsObserverBody(impl, restaurant, products, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        /**
         * Creates an observer for the restaurant details of the given cart and
         * registers it with the presenter's disposables.
         */
        @JvmStatic
        fun createRestaurantObserverBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?): McDObserver<Restaurant> {
            val observer = object : McDObserver<Restaurant>() {
                override fun onResponse(response: Restaurant) {
                    impl.onRestaurantLoaded(response)
                }

                // The cart is captured so the error path can hand it to onRestaurantLoadError with
                // the exception and performance info; the success path needs only the restaurant.
                override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                    impl.onRestaurantLoadError(cart, exception, perfHttpErrorInfo)
                }
            }
            // Tracked before it is returned and subscribed, so clearing disposables also ends a
            // pending restaurant request.
            impl.disposables.add(observer)
            return observer
        }

        @JvmStatic
        fun applyBasketVisibilityAdvice(
            impl: OrderBasketPresenterImpl,
            hideProducts: Boolean,
            hideOffers: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // applyBasketVisibilityBody is shown below and decides whether the basket items are
            // hidden or shown.
            applyBasketVisibilityBody(impl, hideProducts, hideOffers, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun accessViewAdvice(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val basketView: OrderBasketView? = accessViewBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, basketView)
            }
            return basketView
        }

        @JvmStatic
        fun getTotalOrderDiscountOfferBody(
            impl: OrderBasketPresenterImpl,
            list: List<CartOffer>?,
            point: JoinPoint?
        ): OfferInfo? {
            // Same scan as hasTotalOrderDiscountBody, but returns the first matching offerInfo, or
            // null for no match, a null list or an empty list.
            if (AppCoreUtils.isNotEmpty(list)) {
                for (offer in list!!) {
                    if (offer.offerInfo != null
                        && DataSourceHelper.getDealModuleInteractor().isTotalOrderDiscount(offer.offerInfo)
                    ) {
                        return offer.offerInfo
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun hasMealProductBody(impl: OrderBasketPresenterImpl, list: List<CartProduct?>?, point: JoinPoint?): Boolean {
            if (AppCoreUtils.isNotEmpty(list)) {
                for (product in list!!) {
                    // Null entries and entries without a product are skipped; the first product of
                    // type MEAL returns true.
                    if (product != null && product.product != null
                        && product.product.productType == Product.Type.MEAL
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun buildBasketMessageAdvice(
            impl: OrderBasketPresenterImpl,
            basketView: OrderBasketView?,
            forceUpdate: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val message: String? = buildBasketMessageBody(impl, basketView, forceUpdate, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, message)
            }
            return message
        }

        @JvmStatic
        fun assignFlagAdvice(
            impl: OrderBasketPresenterImpl,
            flag: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignFlagBody(impl, flag, joinPoint)
            // The value logged and returned is the flag argument boxed, not a value read back from
            // the presenter after assignFlagBody.
            val result: Any? = Conversions.booleanObject(flag)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyFlagAdvice(
            impl: OrderBasketPresenterImpl,
            flag: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyFlagBody(impl, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignCurrentCartAdvice(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignCurrentCartBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, cart)
            }
            return cart
        }

        @JvmStatic
        fun onCartLoadedAdvice(
            impl: OrderBasketPresenterImpl,
            basketView: OrderBasketView?,
            pair: Pair<Cart, CartInfo>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This onCartLoadedBody overload takes the view and the pair; the report carries a
            // null result.
            onCartLoadedBody(impl, basketView, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignRestaurantAdvice(
            impl: OrderBasketPresenterImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, restaurant)
            }
            return restaurant
        }

        @JvmStatic
        fun accessCartLoadedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.cartLoaded
        }

        @JvmStatic
        fun assignListAdvice(
            impl: OrderBasketPresenterImpl,
            list: List<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The list is logged and returned, so a caller gets back the same list it passed in.
            assignListBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun accessCartStoreIdBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?): Long? {
            // Delegates to the instance getCartStoreId(cart) rather than calling
            // getCartStoreIdBody directly.
            return impl.getCartStoreId(cart)
        }

        @JvmStatic
        fun accessUpdateRestaurantBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            impl.updateRestaurant(restaurant)
        }

        @JvmStatic
        fun accessCartResponseAdvice(
            impl: OrderBasketPresenterImpl,
            basketView: OrderBasketView?,
            pair: Pair<Cart, CartInfo>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            accessCartResponseBody(impl, basketView, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Hides the basket items while the basket is open and one of the flags asks for it;
         * otherwise shows them again.
         */
        @JvmStatic
        fun applyBasketVisibilityBody(
            impl: OrderBasketPresenterImpl,
            hideProducts: Boolean,
            hideOffers: Boolean,
            point: JoinPoint?
        ) {
            // Both view answers are read before any change, so the branch below uses the state
            // from the start of the call.
            val basketOpen = impl.view.isBasketOpen
            val hideForView = impl.view.shouldHideBasketItems()
            // basketVisible becomes true when either argument or the view's own hide request is
            // set; shouldRefreshBasketBody reads this field.
            impl.basketVisible = hideProducts || hideOffers || hideForView
            // Editing an order always takes the show branch, even with hide flags set.
            if (!CartViewModel.getInstance().isFromEditOrder && basketOpen && impl.basketVisible) {
                impl.view.setBasketItemsVisibility(8)
                // A hide requested by the view reloads the updated cart products unless a cart
                // request is already pending; otherwise the current cart goes to onCartUpdated.
                if (hideForView && !impl.isCartRequestPending.get()) {
                    impl.loadUpdatedCart(impl.getUpdatedCartProducts())
                } else {
                    impl.onCartUpdated(impl.currentCart)
                }
                impl.basketItemsAdapter.setProductsVisible(false)
                // basketShown stays true after this; the show branch resets the basket action but
                // does not touch basketShown.
                impl.basketShown = true
            } else {
                impl.view.setBasketItemsVisibility(0)
                impl.basketItemsAdapter.setProductsVisible(true)
                impl.basketItemsAdapter.notifyDataSetChanged()
                impl.view.refreshBasketItems()
                impl.resetBasketAction()
            }
        }

        @JvmStatic
        fun showTotalizeResult(impl: OrderBasketPresenterImpl, view: OrderBasketView, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            // Does nothing unless one-app deliver is enabled.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                // For a DELIVERY fulfilment type it logs the success breadcrumb, clears the bag
                // fee when bag fees are off for delivery, and updates the cart view; any other
                // type switches the view to PICKUP and applies the pair.
                if (DataSourceHelper.getOrderModuleInteractor().fulfillmentType
                                .equals(AppCoreConstants.FulfillmentType.DELIVERY.toString())) {
                    BreadcrumbUtils.logApiEvent("deliveryTotalizeApiSuccess", null)
                    if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isBagfeeEnableForDelivery()) {
                        impl.view.setBagFee(null)
                    }
                    impl.updateCartView(pair, impl.view)
                } else {
                    impl.view.setFulfillmentType(AppCoreConstants.FulfillmentType.PICKUP)
                    impl.applyCart(pair)
                }
            }
        }

        @JvmStatic
        fun dispatchProductDelete(impl: OrderBasketPresenterImpl, key: String?, item: Any?, scheduler: Scheduler?, observer: McDObserver<*>?,
                                  point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // This calls the six-argument dispatchProductDelete overload with the
            // ProceedingJoinPoint; the overloads are told apart by parameter count.
            dispatchProductDelete(impl, key, item, scheduler, observer, proceedingJoinPoint)
            // recordCall is reached through ?., so nothing is reported when no manager exists; the
            // same holds for the wrappers below.
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun checkInFlow(impl: OrderBasketPresenterImpl, error: Boolean, isFromRefresh: Boolean, point: JoinPoint,
                        aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Calls the four-argument checkInFlow below, which acts only when checkInListener
            // returns non-null.
            checkInFlow(impl, error, isFromRefresh, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun appendLoyaltyReward(impl: OrderBasketPresenterImpl, builder: StringBuilder, wrapper: CartOfferWrapper, count: Int,
                                point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val res: Any = appendLoyaltyReward(impl, builder, wrapper, count, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, res)
            return res
        }

        @JvmStatic
        fun getCheckoutButtonText(impl: OrderBasketPresenterImpl, view: OrderBasketView, enabled: Boolean, point: JoinPoint,
                                  aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The button text from the four-argument getCheckoutButtonText overload is logged and
            // returned.
            val res: String = getCheckoutButtonText(impl, view, enabled, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, res)
            return res
        }

        @JvmStatic
        fun setDeliveryPresenter(impl: OrderBasketPresenterImpl, basketPresenter: OrderDeliveryBasketPresenterImpl, point: JoinPoint,
                                 aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setDeliveryPresenter(impl, basketPresenter, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onCartResponse(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            // The cart's status is copied onto the cart info before the pair is stored, so both
            // halves agree; both halves are asserted non-null.
            pair.second!!.cartStatus = pair.first!!.cartStatus
            impl.currentCart = pair.first
            // isFromEditOrder, cleared here on CartViewModel, is read by shouldRefreshBasketBody,
            // updatePaymentButtonBody and applyBasketVisibilityBody.
            CartViewModel.getInstance().setFromEditOrder(false)
            CartViewModel.getInstance().setOpenStoreSelected(false)
            OrderHelper.setCart(pair)
            impl.view.setHasInvalidProducts(pair.second!!.hasInvalidProducts())
            // The pending flag is lowered after the pair is stored and before the view is updated.
            impl.isCartRequestPending.set(false)
            impl.view.updateOfferErrorView(0, null)
            impl.view.updateProductErrorView(0, null)
            impl.view.setRefreshing(false)
            impl.view.updateTotals(pair.first)
            impl.view.setBasketReady(true)
            impl.view.refreshItems()
            impl.view.showCart(pair.first)
            // The breadcrumb is logged only with a current restaurant, and onCartLoaded is
            // signalled last, after totals and the cart are shown.
            if (StoreHelper.getCurrentRestaurant() != null) {
                BreadcrumbUtils.logRestaurantEvent("getCartResponseForBasket", StoreHelper.getCurrentRestaurant().id, null)
            }
            impl.view.onCartLoaded()
        }

        @JvmStatic
        fun setItemsAdapter(impl: OrderBasketPresenterImpl, adapter: OrderBasketItemsAdapter, point: JoinPoint,
                            aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Calls the three-argument setItemsAdapter below, which stores the adapter in
            // itemsAdapter.
            setItemsAdapter(impl, adapter, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showDeliveryCart(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>, view: OrderBasketView, point: JoinPoint,
                             aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showDeliveryCart(impl, pair, view, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun totalize(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, point: JoinPoint,
                     aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Calls the three-argument totalize below, which loads the cart with the refresh
            // argument set to false.
            totalize(impl, listener, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun totalizeWithNetworkCheck(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, refresh: Boolean, point: JoinPoint,
                                     aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Calls the four-argument totalizeWithNetworkCheck below; the report follows whether
            // or not the network was available.
            totalizeWithNetworkCheck(impl, listener, refresh, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun reloadBasket(impl: OrderBasketPresenterImpl, id: String?, first: Int, second: Int, observer: McDObserver<*>?,
                         point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            reloadBasket(impl, id, first, second, observer, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun startTotalize(impl: OrderBasketPresenterImpl, returnAddress: Int, metaTypeAll: Int, isPickUp: Boolean, point: JoinPoint,
                          aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            startTotalize(impl, returnAddress, metaTypeAll, isPickUp, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun fetchOrderTotals(impl: OrderBasketPresenterImpl, returnAddress: Int, call: Int, callback: McDObserver<*>?, point: JoinPoint,
                             aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            fetchOrderTotals(impl, returnAddress, call, callback, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onBasketItemClicked(impl: OrderBasketPresenterImpl, view: View?, item: Any?, position: Int, point: JoinPoint,
                                aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onBasketItemClicked(impl, view, item, position, proceedingJoinPoint)
            // recordViewCall is used for this click wrapper instead of recordCall.
            McDTelemetryManager.getTelemetryManager()?.recordViewCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getBasketView(impl: OrderBasketPresenterImpl, point: JoinPoint): OrderBasketView {
            return impl.view
        }

        // Counts the offers per bucket whose names were collected; only the summed count is passed on
        @JvmStatic
        fun updateOfferCounts(impl: OrderBasketPresenterImpl, offers: List<CartOfferWrapper>, point: JoinPoint) {
            // When the server does not enable multiple offers, nothing is counted and
            // updateOfferTotal is not called.
            if (!AppCoreUtils.isServerConfigEnableMultipleOffers()) {
                return
            }
            val regularOffers = StringBuilder()
            val prizes = StringBuilder()
            val punchcardRewards = StringBuilder()
            val loyaltyRewards = StringBuilder()
            var regularCount = 0
            var prizeCount = 0
            var punchcardCount = 0
            var loyaltyCount = 0
            // offerInfo and offerBucket are dereferenced without null checks. Each wrapper lands
            // in at most one bucket, and other bucket names are skipped. Example: counts 1, 0, 2
            // and 0 from the four buckets pass 3 to updateOfferTotal.
            for (wrapper in offers) {
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("RegularOffer")) {
                    regularCount = impl.appendRegularOffer(regularOffers, wrapper, regularCount)
                    continue
                }
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("Prize")) {
                    prizeCount = impl.appendPrize(prizes, wrapper, prizeCount)
                    continue
                }
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("PunchcardReward")) {
                    punchcardCount = impl.appendPunchcardReward(punchcardRewards, wrapper, punchcardCount)
                    continue
                }
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("LoyaltyReward")) {
                    loyaltyCount = impl.appendLoyaltyReward(loyaltyRewards, wrapper, loyaltyCount)
                }
            }
            impl.updateOfferTotal(regularCount + prizeCount + punchcardCount + loyaltyCount)
        }

        @JvmStatic
        fun setBasketLoaded(impl: OrderBasketPresenterImpl, basketLoaded: Boolean, point: JoinPoint): Boolean {
            impl.basketLoaded = basketLoaded
            // Returns the value it stored.
            return basketLoaded
        }

        @JvmStatic
        fun setCurrentCart(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint): Cart? {
            impl.currentCart = cart
            return cart
        }

        @JvmStatic
        fun setRestaurant(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint): Restaurant? {
            impl.restaurant = restaurant
            return restaurant
        }

        @JvmStatic
        fun setMenuTypes(impl: OrderBasketPresenterImpl, menuTypes: List<MenuType>, point: JoinPoint): List<MenuType> {
            // A mutable copy is stored, so later changes to the passed list do not reach
            // impl.menuTypes; the original list is returned.
            impl.menuTypes = menuTypes.toMutableList()
            return menuTypes
        }

        @JvmStatic
        fun showCartInBasket(impl: OrderBasketPresenterImpl, view: OrderBasketView, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            impl.showCartInBasket(view, pair)
        }

        @JvmStatic
        fun showException(impl: OrderBasketPresenterImpl, e: McDException, view: OrderBasketView, point: JoinPoint) {
            impl.showException(e, view)
        }

        @JvmStatic
        fun showExceptionView(impl: OrderBasketPresenterImpl, view: OrderBasketView, e: McDException, point: JoinPoint) {
            impl.showExceptionView(view, e)
        }

        @JvmStatic
        fun handleInfo(impl: OrderBasketPresenterImpl, info: CartInfo, item: Any?, point: JoinPoint) {
            impl.handleInfo(info, item)
        }

        @JvmStatic
        fun checkProductList(impl: OrderBasketPresenterImpl, productList: List<CartProduct>, index: AtomicInteger,
                             observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            impl.checkProductList(productList, index, observer)
        }

        @JvmStatic
        fun refreshCartProducts(impl: OrderBasketPresenterImpl, cart: Cart, productList: List<CartProduct>, index: AtomicInteger,
                                observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            impl.refreshCartProducts(cart, productList, index, observer)
        }

        @JvmStatic
        fun updateCartFromPair(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            impl.updateCartFromPair(pair)
        }

        @JvmStatic
        fun readIntentExtras(impl: OrderBasketPresenterImpl, intent: Intent, allowCheckInError: Boolean, point: JoinPoint) {
            // Missing extras default to false, and ERROR_CODE to -1, which isKnownErrorCode does
            // not accept.
            impl.showBasketError = intent.getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false)
            impl.checkInPriceChange = intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_PRICE_CHANGE", false)
            // showCheckInError needs both the caller's permission and the extra.
            impl.showCheckInError = allowCheckInError && intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
            impl.errorCode = intent.getIntExtra("ERROR_CODE", -1)
        }

        @JvmStatic
        fun setItemsAdapter(impl: OrderBasketPresenterImpl, adapter: OrderBasketItemsAdapter, point: JoinPoint) {
            impl.itemsAdapter = adapter
        }

        @JvmStatic
        fun checkInFlow(impl: OrderBasketPresenterImpl, error: Boolean, isFromRefresh: Boolean, point: JoinPoint) {
            // Acts only when checkInListener returns non-null.
            if (impl.checkInListener() != null) {
                CheckInFlowHelper.getErrorCodesToValidate()
                // updateFlags gets isFromRefresh and whether a checked-out order exists,
                // OrderingManager reports a check-in error and the store has not changed.
                impl.updateFlags(isFromRefresh,
                        CartViewModel.getInstance().checkedOutOrder != null
                                && OrderingManager.getInstance().hasCheckInError() && !StoreHelper.isStoreChanged())
            }
        }

        // Appends the offer name and counts it when it failed with one of the two limit errors
        @JvmStatic
        fun appendPrize(impl: OrderBasketPresenterImpl, builder: StringBuilder, wrapper: CartOfferWrapper, count: Int,
                        point: JoinPoint): Int {
            // Example: name Fries, count 2 and code -8048 append "Fries, " and return 3; code 0
            // appends the same text and returns 2.
            builder.append(wrapper.cartOffer.offerInfo.name)
            builder.append(",")
            builder.append(" ")
            return if (wrapper.validationErrorCode == -8045 || wrapper.validationErrorCode == -8048) count + 1 else count
        }

        @JvmStatic
        fun totalize(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, point: JoinPoint) {
            impl.loadCartWithRefresh(listener, false)
        }

        @JvmStatic
        fun totalizeWithNetworkCheck(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, refresh: Boolean, point: JoinPoint) {
            // Offline, the no-network error is shown and the basket marked not ready, without
            // touching isCartRequestPending.
            if (AppCoreUtils.isNetworkAvailable()) {
                val promotionContent = DataSourceHelper.getPromotionHelper().promotionContent
                // Existing promotion content is cleared before setPromotionContent rebuilds it.
                if (AppCoreUtils.isNotEmpty(promotionContent)) {
                    promotionContent.clear()
                }
                DataSourceHelper.getPromotionHelper().setPromotionContent()
                impl.view.showTotalizeProgress()
                OrderHelperExtended.checkAndSetAutoEVM(refresh)
                // The pending flag is raised before the request starts, after progress is shown
                // and the auto-EVM check has run.
                impl.isCartRequestPending.set(true)
                DataSourceHelper.getOrderModuleInteractor().setTotalizeExceptionMessage(null)
                // The first argument is 1 when the intent reported a check-in price change and 0
                // otherwise; BasketForwardListener wraps the listener for the response.
                OrderHelper.totalizePickUp(if (impl.checkInPriceChange) 1 else 0, BasketForwardListener(impl, listener), refresh)
            } else {
                impl.view.showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
                impl.view.setBasketReady(false)
            }
        }

        @JvmStatic
        fun maxOfferLimitMessage(impl: OrderBasketPresenterImpl, offerCount: Int, point: JoinPoint): String {
            // Android plural resources pick the wording from offerCount, which is also the format
            // argument; for example 1 and 3 may select different forms.
            return ApplicationContext.getContext().resources
                    .getQuantityString(R.plurals.max_offer_limit_error, offerCount, offerCount)
        }

        @JvmStatic
        fun updateBagState(impl: OrderBasketPresenterImpl, info: CartInfo, item: Any?, point: JoinPoint) {
            // Only exactly zero clears bag state, unlike updateBagState(impl, point), which
            // finishes on zero or less; any other count marks the bag as having items.
            if (info.totalBagCount == 0) {
                impl.clearBagState()
                DataSourceHelper.getFoundationalOrderManagerHelper().removeFOErrorStateInfo()
            } else {
                impl.view.showEmptyBag(false)
                impl.hasBagItems = true
                impl.view.showBagCount(true)
                impl.view.showBagFeeInfo(true)
            }
            if (impl.shouldRefreshHeader(item)) {
                impl.view.refreshHeader()
            }
            // Only a CartProduct item logs a product breadcrumb, and the current restaurant is
            // read without a null check.
            if (item is CartProduct) {
                BreadcrumbUtils.logProductEvent(StoreHelper.getCurrentRestaurant().id,
                        item.productCode.toString(), null)
            }
        }

        @JvmStatic
        fun handleTotalizeResponse(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, cart: Cart?, error: McDException?,
                                   headerMessage: PerfHttpErrorInfo?, point: JoinPoint) {
            // The flag is lowered and the cart stored before either branch, so both branches see
            // the new cart.
            impl.isCartRequestPending.set(false)
            impl.currentCart = cart
            // The first branch needs no error, a changed store, a live view and a logged-in
            // account: the listener gets the cart with a null error and then the basket is marked
            // not ready. Otherwise that order is reversed and the listener gets the error.
            if (error == null && StoreHelper.isStoreChanged() && impl.view.isAlive()
                    && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                listener.onResponse(impl.currentCart, null, null)
                impl.view.setBasketReady(false)
                BreadcrumbUtils.logRestaurantEvent("getCartResponseForBasket", StoreHelper.getCurrentRestaurant().id, null)
            } else {
                impl.view.setBasketReady(false)
                listener.onResponse(impl.currentCart, error, null)
                BreadcrumbUtils.logRestaurantEvent("getCartResponseForBasket", StoreHelper.getCurrentRestaurant().id, error)
            }
            // Both branches log a restaurant breadcrumb, and onTotalizeFinished is always called
            // last.
            impl.view.onTotalizeFinished()
        }

        @JvmStatic
        fun addProduct(impl: OrderBasketPresenterImpl, product: CartProduct, scheduler: Scheduler, observer: McDObserver<CartInfo>,
                       point: JoinPoint) {
            OrderHelper.addingProduct(product).a(scheduler).a(observer)
        }

        @JvmStatic
        fun deleteNextProduct(impl: OrderBasketPresenterImpl, aTargetCart: Cart, produList: List<CartProduct>, index: AtomicInteger,
                              observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            // An empty list does nothing, so observer is never called.
            if (AppCoreUtils.isNotEmpty(produList)) {
                // index.toInt reads the counter's current value, which picks the product deleted
                // on this step.
                OrderHelper.deleteProductBasedOnCartStatus(aTargetCart, produList[index.toInt()])
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .a(object : McDObserver<Pair<Cart, CartInfo>>() {
                            override fun onResponse(response: Pair<Cart, CartInfo>) {
                                // Example: with three products and the counter at 0, the first
                                // success raises it to 1 and hands the returned cart to
                                // refreshCartProducts; the success that raises it to 3 sends the
                                // pair to observer. An error goes straight to observer.
                                if (index.incrementAndGet() < produList.size) {
                                    impl.refreshCartProducts(response.first!!, produList, index, observer)
                                } else {
                                    observer.onResponse(response)
                                }
                            }

                            override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo) {
                                observer.onError(exception, perfHttpErrorInfo)
                            }
                        })
            }
        }

        @JvmStatic
        fun loadCartAndFetch(impl: OrderBasketPresenterImpl, productList: List<CartProduct>, position: AtomicInteger,
                             observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            impl.view.showLoader()
            // The stored current cart is read on io and handed on the main thread to the observer
            // that createProductObserver builds from the same list, position and final observer.
            DataSourceHelper.getOrderModuleInteractor().currentCartFromStorage.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(impl.createProductObserver(productList, position, observer))
        }

        @JvmStatic
        fun loadRestaurant(impl: OrderBasketPresenterImpl, restaurantId: Long, point: JoinPoint) {
            // Success goes to onRestaurantLoaded and failure to handleRestaurantError; a fresh
            // RestaurantDataSourceImpl does the fetch and the observer is tracked first.
            val observer = object : McDObserver<Restaurant>() {
                override fun onResponse(response: Restaurant) {
                    impl.onRestaurantLoaded(response)
                }

                override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo) {
                    impl.handleRestaurantError(exception)
                }
            }
            impl.disposables.add(observer)
            RestaurantDataSourceImpl().getRestaurant(restaurantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }

        @JvmStatic
        fun updateErrorState(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint) {
            // The error code is kept only when shouldRetryAfterError accepts the exception;
            // otherwise it is 0.
            val hasError = impl.shouldRetryAfterError(e)
            val errorCode: Int = if (hasError) e.errorCode else 0
            val hasBlocking = impl.hasBlockingErrors(impl.view.getErrorProducts(), impl.view.getUnavailableProducts(),
                    impl.view.getErrorOffers(), impl.view.getOutageProducts())
            // The banner shows when either the retry check or any blocking product list is true.
            impl.view.showErrorBanner(hasError || hasBlocking)
            // Example: with hasError false and error offers present, 30212 is logged even if the
            // exception carries its own code, since errorCode was set to 0.
            if (hasError || AppCoreUtils.isNotEmpty(impl.view.getErrorOffers())) {
                // 30212 stands in when the exception carries no code
                val code = if (errorCode == 0) 30212 else errorCode
                BreadcrumbUtils.logOfferError(DataSourceHelper.getOrderModuleInteractor().getOfferId(true), code)
            }
        }

        @JvmStatic
        fun isOptimizelyCopyEnabled(): Boolean {
            return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.basketOptimizelyCopyEnabled")
        }

        @JvmStatic
        fun deletePromotionProduct(cartProduct: CartProduct, scheduler: Scheduler, observer: McDObserver<Cart>) {
            // Only observeOn is applied, so the scheduler decides where the observer is called but
            // not where the deletion starts.
            OrderHelper.deletePromotionProduct(cartProduct).observeOn(scheduler).subscribe(observer)
        }

        @JvmStatic
        fun deleteOffer(cartOffer: CartOffer, scheduler: Scheduler, observer: McDObserver<Cart>) {
            OrderHelper.deleteOffer(cartOffer).observeOn(scheduler).subscribe(observer)
        }

        // Pairs the result with the SDK's current cart info
        @JvmStatic
        fun zipWithCartInfo(isReady: Boolean): SingleSource<Pair<Boolean, CartInfo>> {
            // Single.just emits isReady at once; the pair is emitted when the SDK's cartInfo
            // source emits, and an error from that source fails the result.
            return Single.just(isReady).zipWith(
                com.ralnotra.androidsdk.ordering.OrderingManager.getInstance().cartInfo
            ) { ready, cartInfo -> Pair(ready, cartInfo) }
        }
    }

    var checkoutLabel: String? = null
    /**
     * Filled from the right_cta feature variable by loadBasketCopyBody and read by the static
     * getOrderToken.
     */
    @JvmField var orderToken: String? = null
    /**
     * Set by applyBasketVisibilityBody and read by shouldRefreshBasketBody.
     */
    var basketVisible: Boolean = false
    /**
     * Rewritten by loadBasketCopyBody from the experiment flag on each call.
     */
    var basketCopyEnabled: Boolean = false
    /**
     * Set true when applyBasketVisibilityBody hides the items; hasPendingChangesBody returns it.
     */
    var basketShown: Boolean = false
    /**
     * Filled from the optimizely.feature variable; the static getCouponCode reads mCouponCode
     * instead.
     */
    var couponCode: String? = null
    /**
     * Filled from the optimizely.variation variable and read by the static getSessionId.
     */
    var sessionId: String? = null
    /**
     * Nullable adapter used by the day-part, restaurant and store-open bodies; basketItemsAdapter
     * further down is a separate field.
     */
    var itemsAdapter: OrderBasketItemsAdapter? = null
    var cartUpdatePending: Boolean = false
    /**
     * Read from the intent by readIntentExtras; totalizeWithNetworkCheck passes 1 for true and 0
     * for false.
     */
    var checkInPriceChange: Boolean = false
    /**
     * Read by updatePaymentButtonBody for the button text and sent as the
     * FOUNDATIONAL_CHECK_IN_ERROR extra when a deal is clicked.
     */
    var cartLoaded: Boolean = false
    /**
     * Replaced by the cart-response, totalize and cart-view paths; the static getCurrentCart
     * returns it.
     */
    var currentCart: Cart? = null
    var deliveryPresenter: OrderDeliveryBasketPresenter? = null
    var restaurant: Restaurant? = null
    /**
     * Zero until readIntentExtras stores the ERROR_CODE extra, or -1 when that extra is missing.
     */
    var errorCode: Int = 0
    var headerText: String? = null

    /**
     * Raised before a totalize or refresh request and lowered on its response or when the request
     * is abandoned; handleBasketPrimaryActionBody and applyBasketVisibilityBody skip work while it
     * is set.
     */
    var isCartRequestPending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Written by setBasketLoading and setBasketLoaded and returned by isBasketLoadedBody.
     */
    var basketLoaded: Boolean = false
    /**
     * Replaced as a whole by subscribeMenuTypesBody and setMenuTypes; the static getMenuTypes
     * returns the live list.
     */
    @JvmField var menuTypes: MutableList<MenuType> = ArrayList()
    /**
     * Set true by updateBagState when the bag count is not zero.
     */
    var hasBagItems: Boolean = false
    /**
     * Each product passed to removeNextProduct is appended here.
     */
    var cartProducts: MutableList<CartProduct> = ArrayList()
    var basketView: OrderBasketView? = null
    var restaurantInteractor: RestaurantDataSourceInteractor? = null
    var menuDataSource: RestaurantMenuDataSource? = null
    var restaurantDataSource: RestaurantDataSource? = null
    var orderDataSource: OrderDataSource? = null

    /**
     * Shared by the observers and subscriptions the presenter tracks; clearing it stops them
     * together.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Order: the view is stored first, then the data sources are created, and loadBasket runs
        // last, so the Optimizely copy fields are filled during construction.
        setView(view)
        basketView = view
        restaurantInteractor = DataSourceHelper.getRestaurantDataSourceInteractor()
        menuDataSource = RestaurantMenuDataSourceImpl()
        restaurantDataSource = RestaurantDataSourceImpl()
        orderDataSource = OrderDataSourceConnector()
        loadBasket()
    }

    @JvmField var goToDealsButtonStringId: String? = null

    // Each entry point below builds its join point and routes the call through the logging aspect.
    open fun shouldUpdateRestaurant(): Boolean {
        // makeJP gets this as both the executing object and the target; Conversions.booleanValue
        // unboxes the wrapper's result.
        val point = Factory.makeJP(shouldUpdateRestaurantPart, this, this)
        return Conversions.booleanValue(traceRestaurantUpdate(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isGateOpen(): Boolean {
        val point = Factory.makeJP(isGateOpenPart, this, this)
        return Conversions.booleanValue(traceGate(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun canHandle(): Boolean {
        val point = Factory.makeJP(canHandlePart, this, this)
        return Conversions.booleanValue(traceHandle(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * No-argument variant; the override containsItems(products) further down goes through
     * containsItemsLogged instead.
     */
    open fun containsItems(): Boolean {
        val point = Factory.makeJP(containsItemsPart, this, this)
        return Conversions.booleanValue(traceContains(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun sync() {
        val point = Factory.makeJP(syncPart, this, this)
        traceSync(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun load() {
        val point = Factory.makeJP(loadPart, this, this)
        traceLoad(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * No-argument variant routed through traceAssignCart; saveCart(cart) reaches assignCartLogged
     * with a cart.
     */
    fun assignCart() {
        val point = Factory.makeJP(assignCartPart, this, this)
        traceAssignCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * No-argument variant; updateCart(cart) reaches replaceCartLogged with a cart.
     */
    fun replaceCart() {
        val point = Factory.makeJP(replaceCartPart, this, this)
        traceReplaceCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getRestaurantId(): String? {
        val point = Factory.makeJP(getRestaurantIdPart, this, this)
        return traceGetRestaurantId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getOrderToken(): String? {
        val point = Factory.makeJP(getOrderTokenPart, this, this)
        return traceGetOrderToken(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getCurrentCart(): Cart? {
        val point = Factory.makeJP(getCurrentCartPart, this, this)
        return traceGetCurrentCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Cart?
    }

    fun fetchLastLocation() {
        val point = Factory.makeJP(fetchLastLocationPart, this, this)
        traceFetchLastLocation(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getCurrentRestaurantText(): String? {
        val point = Factory.makeJP(getCurrentRestaurantTextPart, this, this)
        return traceGetCurrentRestaurantText(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getCouponCode(): String? {
        val point = Factory.makeJP(getCouponCodePart, this, this)
        return traceGetCouponCode(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getOrderNote(): String? {
        val point = Factory.makeJP(getOrderNotePart, this, this)
        return traceGetOrderNote(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * intValue unboxes the wrapper's Integer; the static getMenuTypeId gives -1 when no calendar
     * item is found.
     */
    open fun getMenuTypeId(): Int {
        val point = Factory.makeJP(getMenuTypeIdPart, this, this)
        return Conversions.intValue(traceGetMenuTypeId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @Suppress("UNCHECKED_CAST")
    open fun getMenuTypes(): List<MenuType>? {
        // The unchecked cast trusts the wrapper to return a list of MenuType; element types are
        // not checked at runtime, so a wrong element fails only when it is used.
        val point = Factory.makeJP(getMenuTypesPart, this, this)
        return traceGetMenuTypes(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<MenuType>?
    }

    @Suppress("UNCHECKED_CAST")
    open fun createListener(): McDListener<Cart>? {
        val point = Factory.makeJP(createListenerPart, this, this)
        return traceCreateListener(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDListener<Cart>?
    }

    open fun getSessionId(): String? {
        val point = Factory.makeJP(getSessionIdPart, this, this)
        return traceGetSessionId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun updateCheckoutState() {
        val point = Factory.makeJP(updateCheckoutStatePart, this, this)
        traceUpdateCheckoutState(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateBagState() {
        val point = Factory.makeJP(updateBagStatePart, this, this)
        traceUpdateBagState(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun resume() {
        val point = Factory.makeJP(resumePart, this, this)
        traceResume(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isSupportedMode(): Boolean {
        val point = Factory.makeJP(isSupportedModePart, this, this)
        return Conversions.booleanValue(traceIsSupportedMode(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isLocked(): Boolean {
        val point = Factory.makeJP(isLockedPart, this, this)
        return Conversions.booleanValue(traceIsLocked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun canCheckout(): Boolean {
        val point = Factory.makeJP(canCheckoutPart, this, this)
        return Conversions.booleanValue(traceCheckout(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun hasRestaurantName(): Boolean {
        val point = Factory.makeJP(hasRestaurantNamePart, this, this)
        return Conversions.booleanValue(traceRestaurantName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasItemCount(): Boolean {
        val point = Factory.makeJP(hasItemCountPart, this, this)
        return Conversions.booleanValue(traceItemCount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasTotal(): Boolean {
        val point = Factory.makeJP(hasTotalPart, this, this)
        return Conversions.booleanValue(traceTotal(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun findTotalOrderOffer(list: List<CartOffer>): OfferInfo? {
        // The list is both the join point's argument and a direct argument to the wrapper.
        val point = Factory.makeJP(findTotalOrderOfferPart, this, this, list)
        return traceFindTotalOrderOffer(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OfferInfo?
    }

    open fun hasTax(): Boolean {
        val point = Factory.makeJP(hasTaxPart, this, this)
        return Conversions.booleanValue(traceTax(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasMealProduct(list: List<CartProduct>?): Boolean {
        val point = Factory.makeJP(hasMealProductPart, this, this, list)
        return Conversions.booleanValue(traceHasMealProduct(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun canAddItem(): Boolean {
        val point = Factory.makeJP(canAddItemPart, this, this)
        return Conversions.booleanValue(traceAddItem(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasTotalOrderDiscount(list: List<CartOffer>): Boolean {
        val point = Factory.makeJP(hasTotalOrderDiscountPart, this, this, list)
        return Conversions.booleanValue(traceHasTotalOrderDiscount(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun hasDiscount(): Boolean {
        val point = Factory.makeJP(hasDiscountPart, this, this)
        return Conversions.booleanValue(traceDiscount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun showMaxOfferLimit(limit: Int) {
        // limit is boxed with intObject for the join point and passed unboxed to the wrapper.
        val point = Factory.makeJP(showMaxOfferLimitPart, this, this, Conversions.intObject(limit))
        traceShowMaxOfferLimit(this, limit, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Suppress("UNCHECKED_CAST")
    fun restaurantsObserver(): McDObserver<List<Restaurant>>? {
        val point = Factory.makeJP(restaurantsObserverPart, this, this)
        return traceRestaurantsObserver(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<List<Restaurant>>?
    }

    fun getMaxOfferLimitMessage(limit: Int): String? {
        val point = Factory.makeJP(getMaxOfferLimitMessagePart, this, this, Conversions.intObject(limit))
        return traceMaxOfferLimitMessage(this, limit, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun emptyBasket() {
        val point = Factory.makeJP(emptyBasketPart, this, this)
        traceEmpty(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Read by the static getRestaurantId.
     */
    @JvmField var restaurantId: String? = null
    @JvmField var cartRefreshPending: Boolean = false
    @JvmField var restaurantChanged: Boolean = false
    /**
     * Returned by the static isLoggedIn.
     */
    @JvmField var isFromViewOnly: Boolean = false
    /**
     * Read by the static getCouponCode; the Optimizely copy goes to couponCode instead.
     */
    @JvmField var mCouponCode: String? = null
    @JvmField var basketUpdated: Boolean = false
    /**
     * Read by the static getOrderNote.
     */
    @JvmField var orderNote: String? = null

    /**
     * Bodies such as updateCheckoutState and isBasketClearBody assert it with !!, so they throw
     * NullPointerException while it is null.
     */
    @JvmField var view: OrderBasketView? = null

    override fun updateCart(cart: Cart?) {
        val point = Factory.makeJP(restaurantErrorJoinPoint, this, this, cart)
        // The static part here is restaurantErrorJoinPoint, and the call goes through
        // replaceCartLogged, the wrapper that also serves replaceCart; the cart is both the join
        // point argument and a wrapper argument.
        replaceCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadBasket() {
        // Called from the constructor; the join point uses prepareOptimizelyCopyTextsJoinPoint and
        // the call goes through loadBasketCopyLogged.
        val point = Factory.makeJP(prepareOptimizelyCopyTextsJoinPoint, this, this)
        loadBasketCopyLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getCartListener(): McDListener<Cart>? {
        val point = Factory.makeJP(cartListenerPoint, this, this)
        return createBasketListenerLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDListener<Cart>?
    }

    override fun isBasketEmpty(): Boolean {
        val point = Factory.makeJP(basketEmptyPoint, this, this)
        // The answer is whatever shouldRefreshBasketLogged produces, unboxed.
        return Conversions.booleanValue(shouldRefreshBasketLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun refreshBasketView() {
        val point = Factory.makeJP(productEditPoint, this, this)
        // The call goes through updatePaymentButtonLogged, so refreshing the view recomputes the
        // payment button; checkIfStoreIsOpenOrCloseBody calls this after updating the restaurant.
        updatePaymentButtonLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun isDeliveryAvailable(): Boolean {
        val point = Factory.makeJP(cartLoadPoint, this, this)
        // Answers through isCartFromOtherStoreLogged.
        return Conversions.booleanValue(isCartFromOtherStoreLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isCartValid(): Boolean {
        val point = Factory.makeJP(cartValidPoint, this, this)
        // Answers through shouldReloadBasketLogged.
        return Conversions.booleanValue(shouldReloadBasketLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun requestLocation() {
        val point = Factory.makeJP(locationPoint2, this, this)
        // Goes through refreshLocationLogged.
        refreshLocationLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun isMenuLoaded(): Boolean {
        val point = Factory.makeJP(menuLoadedPoint, this, this)
        // Answers through checkCartValidLogged.
        return Conversions.booleanValue(checkCartValidLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun refreshMenu() {
        val point = Factory.makeJP(refreshMenuPoint, this, this)
        // Goes through checkRestaurantOrderInfoLogged.
        checkRestaurantOrderInfoLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun applyOffers(offers: List<CartOfferWrapper>?) {
        val point = Factory.makeJP(offersPoint, this, this, offers)
        applyOffersLogged(this, offers, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun fetchPrices(products: List<Long>?) {
        val point = Factory.makeJP(pricesPoint, this, this, products)
        fetchPricesLogged(this, products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun checkCart(cart: Cart?): Boolean {
        val point = Factory.makeJP(checkCartPoint, this, this, cart)
        return Conversions.booleanValue(checkCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun validateCart(cart: Cart?): Boolean {
        val point = Factory.makeJP(isDoubleDipPromoErrorJoinPoint, this, this, cart)
        // The join point is built from isDoubleDipPromoErrorJoinPoint, the part initJoinPoints
        // fills from the isDoubleDipPromoError(Cart) signature; the call goes through
        // validateCartLogged.
        return Conversions.booleanValue(validateCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isCartReady(cart: Cart): Boolean {
        val point = Factory.makeJP(cartReadyPoint, this, this, cart)
        return Conversions.booleanValue(isCartReadyLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun containsItems(products: List<Long>?): Boolean {
        val point = Factory.makeJP(containsPoint, this, this, products)
        return Conversions.booleanValue(containsItemsLogged(this, products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun saveCart(cart: Cart?) {
        val point = Factory.makeJP(saveCartPoint, this, this, cart)
        // saveCart goes through assignCartLogged, so the cart reaches assignCart together with the
        // join point.
        assignCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmField var optionFlag: Boolean = false
    @JvmField var stateFlag: Boolean = false

    open fun loadRestaurantBasket(restaurant: Restaurant?) {
        val point = Factory.makeJP(loadRestaurantBasketPart, this, this, restaurant)
        loadRestaurantBasketAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun processCart(cart: Cart?): Cart? {
        val point = Factory.makeJP(processCartPart, this, this, cart)
        // Returns the cart argument whatever processCartAround does.
        processCartAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        return cart
    }

    open fun onCartUpdated(cart: Cart?) {
        val point = Factory.makeJP(onCartUpdatedPart, this, this, cart)
        onCartUpdatedAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun shouldRetryAfterError(e: McDException?): Boolean {
        val point = Factory.makeJP(shouldRetryAfterErrorPart, this, this, e)
        return Conversions.booleanValue(
            shouldRetryAfterErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    open fun isRecoverableError(e: McDException?): Boolean {
        val point = Factory.makeJP(isRecoverableErrorPart, this, this, e)
        return Conversions.booleanValue(
            isRecoverableErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    fun handleCartFailure(e: McDException?) {
        val point = Factory.makeJP(handleCartFailurePart, this, this, e)
        handleCartFailureAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun refreshCart(cart: Cart?) {
        val point = Factory.makeJP(refreshCartPart, this, this, cart)
        refreshCartAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun loadCartWithRefresh(pausePodCarts: Boolean) {
        // pausePodCarts is boxed for the join point and passed unboxed to the wrapper.
        val point = Factory.makeJP(loadCartWithRefreshPart, this, this, Conversions.booleanObject(pausePodCarts))
        loadCartWithRefreshAround(this, pausePodCarts, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun createProductsObserver(
        list: List<CartProduct>?,
        integer: AtomicInteger?,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ): McDObserver<Pair<Cart, CartInfo>>? {
        val point = Factory.makeJP(createProductsObserverPart, this, this, arrayOf<Any?>(list, integer, observer))
        // The unchecked cast assumes the wrapper returns an observer of Pair of Cart and CartInfo;
        // the type arguments are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return createProductsObserverAround(
            this, list, integer, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        ) as McDObserver<Pair<Cart, CartInfo>>?
    }

    /**
     * The wrapper's result is cast to Long?, so a null passes through and any non-Long value
     * throws ClassCastException.
     */
    fun resolveCartId(@NonNull cart: Cart): Long? {
        val point = Factory.makeJP(resolveCartIdPart, this, this, cart)
        return resolveCartIdAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Long?
    }

    open fun onCartError(e: McDException?) {
        val point = Factory.makeJP(onCartErrorPart, this, this, e)
        onCartErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun showCartError(e: McDException?) {
        val point = Factory.makeJP(showCartErrorPart, this, this, e)
        showCartErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateCurrentRestaurant(restaurant: Restaurant?) {
        val point = Factory.makeJP(updateCurrentRestaurantPart, this, this, restaurant)
        updateCurrentRestaurantAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onRestaurantLoaded(restaurant: Restaurant?) {
        val point = Factory.makeJP(onRestaurantLoadedPart, this, this, restaurant)
        onRestaurantLoadedAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showRestaurantError(e: McDException?) {
        val point = Factory.makeJP(showRestaurantErrorPart, this, this, e)
        showRestaurantErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun addProductToCart(product: CartProduct?, scheduler: Scheduler?, observer: McDObserver<CartInfo>?) {
        val point = Factory.makeJP(addProductToCartPart, this, this, arrayOf<Any?>(product, scheduler, observer))
        addProductToCartAround(
            this, product, scheduler, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    @JvmField var isUpdating: Boolean = false

    fun getRestaurantDetailsForBasketObserver(cart: Cart): McDObserver<Restaurant> {
        // Built from getRestaurantDetailsForBasketObserverJoinPoint; the cast to
        // McDObserver<Restaurant> is not checked for its type argument at runtime.
        val point = Factory.makeJP(getRestaurantDetailsForBasketObserverJoinPoint, this, this, cart)
        return getRestaurantDetailsForBasketObserverAround(this, cart, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as McDObserver<Restaurant>
    }

    fun updateCartProduct(product: CartProduct, scheduler: Scheduler, observer: McDObserver<CartInfo>) {
        // The static part here is locationPoint; the three arguments are packed into one array.
        val point = Factory.makeJP(locationPoint, this, this, arrayOf<Any?>(product, scheduler, observer))
        updateCartProductAround(this, product, scheduler, observer, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun appendOfferDetails(builder: StringBuilder, wrapper: CartOfferWrapper, index: Int): Int {
        // deliveryOptionsDefaultPoint supplies the static part; index is boxed for the array and
        // intValue unboxes the count the wrapper returns.
        val point = Factory.makeJP(deliveryOptionsDefaultPoint, this, this,
                arrayOf<Any?>(builder, wrapper, Conversions.intObject(index)))
        return Conversions.intValue(appendOfferDetailsAround(this, builder, wrapper, index, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun handleDaypart(restaurant: Restaurant?) {
        // setProductPoint supplies the static part; handleDaypartAround runs handleDaypartBody
        // with this restaurant and reports the call.
        val point = Factory.makeJP(setProductPoint, this, this, restaurant)
        handleDaypartAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleCartError(e: McDException) {
        // clearPromotionPoint supplies the static part for this call.
        val point = Factory.makeJP(clearPromotionPoint, this, this, e)
        handleCartErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun appendOfferText(builder: StringBuilder?, wrapper: CartOfferWrapper?, index: Int): Int {
        val point = Factory.makeJP(
            appendOfferTextPart,
            this,
            this,
            arrayOf<Any?>(builder, wrapper, Conversions.intObject(index))
        )
        return Conversions.intValue(
            appendOfferTextAdvice(
                this,
                builder,
                wrapper,
                index,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    fun getRestaurantDetailsObserver(restaurant: Restaurant?): McDObserver<Restaurant> {
        // restaurantDetailsInfoObserverJoinPoint supplies the static part;
        // getRestaurantDetailsObserverAround logs the observer that
        // getRestaurantDetailsObserverBody builds and returns it.
        val point = Factory.makeJP(restaurantDetailsInfoObserverJoinPoint, this, this, restaurant)
        return getRestaurantDetailsObserverAround(this, restaurant, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as McDObserver<Restaurant>
    }

    @Throws(Exception::class)
    open fun `lambda$made$1`(cart: Cart, list: List<*>, counter: AtomicInteger, observer: McDObserver<*>) {
        val point = Factory.makeJP(deleteItemsForProductErrorsLambdaJoinPoint, this, this,
                arrayOf<Any?>(cart, list, counter, observer))
        deleteItemsForProductErrorsAround(this, cart, list, counter, observer, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun updateCartFromPair(pair: Pair<Cart, CartInfo>) {
        val point = Factory.makeJP(updateCartFromPairPoint, this, this, pair)
        updateCartFromPairAround(this, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun `lambda$made$2`(location: Location) {
        // getCurrentLocationLambdaJoinPoint, filled from the lambda in getCurrentLocation that
        // takes a Location, supplies the static part.
        val point = Factory.makeJP(getCurrentLocationLambdaJoinPoint, this, this, location)
        getCurrentLocationAround(this, location, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleCartFailure(cart: Cart, e: McDException, info: PerfHttpErrorInfo) {
        // This handleCartFailure overload builds its join point from
        // proceedToPayListenerLambdaJoinPoint, filled from the proceedToPayListener lambda that
        // takes response, exception and telemetry data.
        val point = Factory.makeJP(proceedToPayListenerLambdaJoinPoint, this, this, arrayOf<Any?>(cart, e, info))
        handleCartFailureAround(this, cart, e, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Throws(Exception::class)
    open fun `lambda$made$4`(pair: Pair<*, *>) {
        // validateLambdaJoinPoint, filled from the lambda in validate that takes a Pair, supplies
        // the static part.
        val point = Factory.makeJP(validateLambdaJoinPoint, this, this, pair)
        validateCartPairAround(this, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmField
    var restaurantCatalogApi: RestaurantDataSourceInteractor? = null
    /**
     * Returned by isBasketPageLoadedBody.
     */
    @JvmField
    var isBasketPageLoaded: Boolean = false

    // Each public entry point below hands its body to the logging aspect.
    open fun removeCartProduct(iterator: MutableIterator<CartProduct>?, product: CartProduct?, scheduler: Scheduler?) {
        val point = Factory.makeJP(removeCartProductPart, this, this, arrayOf<Any?>(iterator, product, scheduler))
        removeCartProductWithLogging(this, iterator, product, scheduler, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleResponse(response: Any?) {
        val point = Factory.makeJP(handleResponsePart, this, this, response)
        handleResponseWithLogging(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showErrorMessage(e: McDException?, message: String?) {
        // This makeJP overload takes the two arguments separately instead of as an array.
        val point = Factory.makeJP(showErrorMessagePart, this, this, e, message)
        showErrorMessageWithLogging(this, e, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showViewError(view: OrderBasketView?, e: McDException?) {
        val point = Factory.makeJP(showViewErrorPart, this, this, view, e)
        showViewErrorWithLogging(this, view, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateRestaurant(restaurant: Restaurant?) {
        val point = Factory.makeJP(updateRestaurantPart, this, this, restaurant)
        updateRestaurantWithLogging(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleCartError(cart: Cart?, error: McDException?) {
        // A null view returns at once; a view that is not alive makes the call do nothing.
        val view = this.view ?: return
        if (view.isAlive()) {
            // An error takes precedence over a cart: it is shown, refreshing stops, and the
            // localized message is recorded as an error and as the errorDescription attribute.
            if (error != null) {
                view.showErrorNotification(
                    McDMiddlewareError.getLocalizedMessage(error),
                    false,
                    true,
                    AlertType.ERROR
                )
                view.stopRefreshing()
                PerfAnalyticsInteractor.getInstance().recordError(error, McDMiddlewareError.getLocalizedMessage(error))
                PerfAnalyticsInteractor.getInstance()
                    .addAttribute(
                        "OrderBasketScreen",
                        "errorDescription",
                        McDMiddlewareError.getLocalizedMessage(error)
                    )
            } else if (cart != null) {
                // Only without an error is a cart displayed; auto-EVM visibility is computed from
                // currentCart, not from the cart argument. With neither an error nor a cart
                // nothing happens.
                displayCart(cart)
                view.setAutoEvmVisible(OrderHelper.checkForAutoEVMProductInOrder(currentCart))
                view.stopRefreshing()
            }
        }
    }

    open fun validateCart(observer: McDObserver<Pair<Boolean, CartInfo>>?) {
        // Shares validateCartPart with the static validateCart(), so both calls carry the same
        // static part.
        val point = Factory.makeJP(validateCartPart, this, this, observer)
        validateCartWithLogging(this, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun observeRestaurantStatus(restaurant: Restaurant?, favoriteProducts: List<String>?): McDObserver<Boolean>? {
        val point = Factory.makeJP(observeRestaurantStatusPart, this, this, restaurant, favoriteProducts)
        @Suppress("UNCHECKED_CAST")
        return observeRestaurantStatusWithLogging(this, restaurant, favoriteProducts, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Boolean>?
    }

    open fun processResult(result: Any?, scheduler: Scheduler?, source: String?, notify: Boolean) {
        // notify is boxed by arrayOf itself rather than through Conversions.
        val point = Factory.makeJP(processResultPart, this, this, arrayOf<Any?>(result, scheduler, source, notify))
        processResultWithLogging(this, result, scheduler, source, notify, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun initBasketPage(forceRefresh: Boolean, showProgress: Boolean) {
        val point = Factory.makeJP(initBasketPagePart, this, this, forceRefresh, showProgress)
        initBasketPageWithLogging(this, forceRefresh, showProgress, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun refreshCart(cart: Cart, cartProducts: MutableList<CartProduct>, observer: McDObserver<Pair<Cart, CartInfo>>) {
        // refreshCartPart is also the part of refreshCart(cart), so both overloads carry the same
        // static part.
        val point = Factory.makeJP(refreshCartPart, this, this, arrayOf<Any?>(cart, cartProducts, observer))
        refreshCartWithLogging(this, cart, cartProducts, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun buildBasketMessage(view: OrderBasketView?, includeDetails: Boolean): String? {
        val point = Factory.makeJP(buildBasketMessagePart, this, this, view, includeDetails)
        return buildBasketMessageWithLogging(this, view, includeDetails, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun fetchCartProducts(cart: Cart?, cartProducts: List<CartProduct>?, counter: AtomicInteger?, observer: McDObserver<Pair<Cart, CartInfo>>?) {
        val point = Factory.makeJP(fetchCartProductsPart, this, this, arrayOf<Any?>(cart, cartProducts, counter, observer))
        fetchCartProductsWithLogging(this, cart, cartProducts, counter, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun loadRestaurantProducts(restaurant: Restaurant?, productCodes: List<String>?) {
        val point = Factory.makeJP(loadRestaurantProductsPart, this, this, restaurant, productCodes)
        loadRestaurantProductsWithLogging(this, restaurant, productCodes, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleIntent(intent: Intent?, fromResult: Boolean) {
        val point = Factory.makeJP(handleIntentPart, this, this, intent, fromResult)
        handleIntentWithLogging(this, intent, fromResult, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadProducts(cartProducts: List<CartProduct>?, counter: AtomicInteger?, observer: McDObserver<Pair<Cart, CartInfo>>?) {
        val point = Factory.makeJP(loadProductsPart, this, this, arrayOf<Any?>(cartProducts, counter, observer))
        loadProductsWithLogging(this, cartProducts, counter, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun fetchNearbyStore(location: Location, segment: Array<String>?, radius: Double?, maxRadius: Double?, limit: Int?) {
        val point = Factory.makeJP(fetchNearbyStorePart, this, this, arrayOf<Any?>(location, segment, radius, maxRadius, limit))
        fetchNearbyStoreWithLogging(this, location, segment, radius, maxRadius, limit, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lateinit and separate from the nullable itemsAdapter; applyBasketVisibilityBody uses it in
     * both branches, so reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var basketItemsAdapter: OrderBasketItemsAdapter

    fun submitCartItem(item: Any?, scheduler: Scheduler?, observer: McDObserver<CartInfo>?) {
        val point = Factory.makeJP(submitCartItemPart, this, this, arrayOf<Any?>(item, scheduler, observer))
        submitCartItemAdvice(
            this,
            item,
            scheduler,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    fun submitNamedCartItem(name: String?, item: Any?, scheduler: Scheduler?, observer: McDObserver<CartInfo>?) {
        val point = Factory.makeJP(submitNamedCartItemPart, this, this, arrayOf<Any?>(name, item, scheduler, observer))
        submitNamedCartItemAdvice(
            this,
            name,
            item,
            scheduler,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun onBasketStateChanged(hideProducts: Boolean, hideOffers: Boolean) {
        // The two flags are boxed for the join point; applyBasketVisibilityBody takes the same
        // hideProducts and hideOffers pair.
        val point = Factory.makeJP(
            onBasketStateChangedPart,
            this,
            this,
            Conversions.booleanObject(hideProducts),
            Conversions.booleanObject(hideOffers)
        )
        onBasketStateChangedAdvice(
            this,
            hideProducts,
            hideOffers,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    fun buildHeaderText(basketView: OrderBasketView?, forceUpdate: Boolean): String? {
        val point = Factory.makeJP(buildHeaderTextPart, this, this, basketView, Conversions.booleanObject(forceUpdate))
        return buildHeaderTextAdvice(
            this,
            basketView,
            forceUpdate,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as String?
    }

    open fun attachDeliveryPresenter(deliveryPresenter: OrderDeliveryBasketPresenterImpl?) {
        val point = Factory.makeJP(attachDeliveryPresenterPart, this, this, deliveryPresenter)
        attachDeliveryPresenterAdvice(
            this,
            deliveryPresenter,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun attachAdapter(adapter: OrderBasketItemsAdapter) {
        val point = Factory.makeJP(attachAdapterPart, this, this, adapter)
        attachAdapterAdvice(this, adapter, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onCartLoaded(basketView: OrderBasketView?, pair: Pair<Cart, CartInfo>?) {
        val point = Factory.makeJP(onCartLoadedPart, this, this, basketView, pair)
        onCartLoadedAdvice(this, basketView, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onCartResponse(pair: Pair<Cart, CartInfo>?, basketView: OrderBasketView?) {
        val point = Factory.makeJP(onCartResponsePart, this, this, pair, basketView)
        onCartResponseAdvice(this, pair, basketView, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun loadCart(mcDListener: McDListener<Cart>?) {
        val point = Factory.makeJP(loadCartPart, this, this, mcDListener)
        loadCartAdvice(this, mcDListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun reloadCart(mcDListener: McDListener<Cart>?, forceRefresh: Boolean) {
        val point = Factory.makeJP(reloadCartPart, this, this, mcDListener, Conversions.booleanObject(forceRefresh))
        reloadCartAdvice(
            this,
            mcDListener,
            forceRefresh,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun loadCartPage(
        offset: Int,
        limit: Int,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ) {
        val point = Factory.makeJP(
            loadCartPagePoint,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(offset), Conversions.intObject(limit), observer)
        )
        // traceIntObserver receives offset, limit and the observer unboxed, alongside the join
        // point.
        traceIntObserver(
            this,
            offset,
            limit,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun updateQuantity(offset: Int, limit: Int, remove: Boolean) {
        val points = Factory.makeJP(
            updateQuantityPoint,
            this,
            this,
            arrayOf<Any?>(
                Conversions.intObject(offset),
                Conversions.intObject(limit),
                Conversions.booleanObject(remove)
            )
        )
        traceIntFlags(
            this,
            offset,
            limit,
            remove,
            points,
            AspectLogging.getInstance(),
            points as ProceedingJoinPoint
        )
    }

    open fun loadCartPageByName(
        cartName: String,
        offset: Int,
        limit: Int,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ) {
        val point = Factory.makeJP(
            loadCartPageByNamePoint,
            this,
            this,
            arrayOf<Any?>(cartName, Conversions.intObject(offset), Conversions.intObject(limit), observer)
        )
        traceDispatch(
            this,
            cartName,
            offset,
            limit,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Both are read from the intent by readIntentExtras; showCheckInError also needs the caller's
     * permission.
     */
    var showBasketError: Boolean = false
    var showCheckInError: Boolean = false

    fun getCheckoutButtonText(view: OrderBasketView, isContinue: Boolean): String {
        return when {
            // The first matching case wins: isContinue gives the continue string even during an
            // order update, then an order update gives update_order, then the Optimizely label
            // when copy is enabled and the label is not empty.
            isContinue -> view.getLocalizedString(R.string.continue_button, false)
            view.isOrderUpdate() -> view.getLocalizedString(R.string.update_order, false)
            // Example: isContinue false, no order update and copy enabled with an empty custom
            // label gives the default checkout label, the same as with copy disabled.
            shouldUseOptimizelyCopy() ->
                if (AppCoreUtils.isNotEmpty(getCustomCheckoutLabel())) getCustomCheckoutLabel()
                else view.getLocalizedString(R.string.basket_button_checkout_label, false)
            else -> view.getLocalizedString(R.string.basket_button_checkout_label, false)
        }
    }

    override fun setBasketLoading(loading: Boolean) {
        // basketLoaded is the same field isBasketLoadedBody returns and setBasketLoaded writes.
        this.basketLoaded = loading
    }

    open fun handleCartResponse(cart: Cart?, error: McDException?, errorInfo: PerfHttpErrorInfo?) {
        // currentCart is stored before the view check, so it changes even when the view is gone.
        currentCart = cart
        val view = this.view ?: return
        if (view.isAlive()) {
            // A cart without error updates the cart and tells OrderingManager about its current
            // cart. Otherwise a non-null cart is still applied, or the view is told about the null
            // cart, and the error is shown.
            if (cart != null && error == null) {
                this.updateCart(cart)
                val orderCart = OrderingManager.getInstance().currentCart
                OrderingManager.getInstance().onOrderChange(orderCart)
            } else {
                if (cart != null) {
                    this.updateCart(cart)
                } else {
                    view.onCartUpdated(cart)
                }
                this.showCartError(error)
            }

            // The checkout button state is recomputed from the error in both cases, but only while
            // the view is alive.
            updateCheckoutButtonState(error)
        }
        // Called whenever the view is non-null, alive or not.
        view.onCartResponseHandled()
    }

    fun applyCartResult(
        cartResponse: Pair<Cart, CartInfo>,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ) {
        // The cart half of the pair is applied before observer is notified; a null observer only
        // updates the cart.
        this.updateCart(cartResponse.first)
        if (observer != null) {
            observer.onResponse(cartResponse)
        }
    }

    override fun handleBasketItemClicked(view: View?, item: Any?, position: Int) {
        // Only CartProduct and CartOfferWrapper items react; any other item is ignored.
        when (item) {
            is CartProduct -> {
                this.view.openProductEdit(item, position)
                AnalyticsHelper.getOrInitInstance().setData("page.pageName", "Checkout > Basket View" as Any)
                AnalyticsHelper.getOrInitInstance()
                    .setData("page.pageType", "Checkout > Basket View" as Any)
                AnalyticsHelper.getOrInitInstance()
                    .trackView("Checkout > Basket View", null)
                AnalyticsHelper.getOrInitInstance().setData("product.id", item.getProduct().getId().toString() as Any)
                AnalyticsHelper.getOrInitInstance().setData("product.name", item.getProduct().getProductName().getLongName() as Any)
                AnalyticsHelper.getOrInitInstance().trackEvent("Edit Item", "Ordering", "Ordering > Basket", "203")
                // The store id for the breadcrumb comes from the current restaurant, or from the
                // shared cart info when there is none.
                val restaurantId =
                    if (StoreHelper.getCurrentRestaurant() == null) CartViewModel.getInstance()
                        .getCartInfo().storeId else StoreHelper.getCurrentRestaurant().storeId
                BreadcrumbUtils.trackEditItem(restaurantId, item.productCode.toString())
            }
            is CartOfferWrapper -> {
                AnalyticsHelper.getOrInitInstance().setData("page.pageName", "Checkout > Basket View" as Any)
                AnalyticsHelper.getOrInitInstance()
                    .trackView("Checkout > Basket View", null)
                AnalyticsHelper.getOrInitInstance()
                    .setData("page.pageType", "Checkout > Basket View" as Any)
                AnalyticsHelper.getOrInitInstance().clearOfferData()
                AnalyticsHelper.getOrInitInstance().setData("offers.status", "Offer Applied" as Any)
                AnalyticsHelper.getOrInitInstance().trackEvent("Edit Deal", "Ordering", "Offers > Deal Interaction", "334")
                // The offer's order intent gets FOUNDATIONAL_CHECK_IN_ERROR set to cartLoaded
                // before it is launched with 5 as the second argument.
                val intent = BasketHelper.getOrderIntent(item.getCartOffer())
                intent.putExtra(
                    "FOUNDATIONAL_CHECK_IN_ERROR",
                    cartLoaded
                )
                this.view.launchActivityWithAnimation(intent, 5)
            }
        }
    }

    fun totalizeWithNetworkCheck(
        storeId: Int,
        orderOption: Int,
        isTpOrder: Boolean
    ) {
        // Marked pending before the delivery checks; an early return for a missing restaurant
        // or bag fee clears the flag again, since no totalize request is started.
        isCartRequestPending.set(true)
        // The observer is tracked before any check, so an early return still leaves it in
        // disposables.
        val observer = TotalizeObserver()
        disposables.add(observer)
        // Delivery orders need a selected restaurant and, with bag fees on, a bag fee in the cart
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled() && DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
            BreadcrumbUtils.trackApiEvent("deliveryTotalizeApiStart", null as McDException?)
            if (StoreHelper.getCurrentRestaurant() == null) {
                view.showNoRestaurantSelected()
                isCartRequestPending.set(false)
                return
            }
            val modifiedCart = CartViewModel.getInstance().modifiedCart
            if (DataSourceHelper.getOneApDeliveryModuleInteractor()
                    .isBagfeeEnableForDelivery() && !hasBagFee(modifiedCart)
            ) {
                this.view.showBagFeeSelection()
                isCartRequestPending.set(false)
                return
            }
        }
        // fetchOrderTotals reads the TP order flag and options from OrderHelperExtended itself.
        fetchOrderTotals(storeId, orderOption, observer)
    }

    fun applyCartPair(pair: Pair<Cart, CartInfo>, view: OrderBasketView) {
        // With delivery bag fees on and a bag fee in the cart, the view gets the bag fee and
        // totals; otherwise it switches to DELIVERY and onDeliveryCartLoaded takes the pair.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor()
                .isBagfeeEnableForDelivery() && hasBagFee(pair.first)
        ) {
            view.updateBagFee(pair.first)
            view.showCartTotals(pair, null)
        } else {
            view.setFulfillmentType(AppCoreConstants.FulfillmentType.DELIVERY)
            onDeliveryCartLoaded(pair)
        }
    }

    fun fetchOrderTotals(storeId: Int, orderOption: Int, observer: McDObserver<Pair<Cart, CartInfo>>) {
        // The fourth totalize argument is fixed at 0; doOnSuccess runs onTotalsFetched with the
        // pair on the main thread before observer receives it.
        OrderDataSourceConnector().totalize(
            storeId,
            orderOption,
            OrderHelperExtended.getIsTpOrder(),
            0,
            OrderHelperExtended.getOptions()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { pair -> onTotalsFetched(pair) }
            .subscribe(observer)
    }

    fun createRestaurantObserver(
        it: Restaurant,
        menuTypeIds: List<String?>?
    ): McDObserver<List<Restaurant?>?> {
        // The observer is tracked before it is returned and subscribed by fetchRestaurantMenu.
        val observer = RestaurantMenuObserver(it, menuTypeIds)
        disposables.add(observer)
        return observer
    }

    fun appendOfferNamesAndCount(
        offersFullString: StringBuilder,
        offer: CartOfferWrapper,
        maxQuantityReachedCount: Int
    ): Int {
        // The name, a comma and a space are appended for every offer, counted or not.
        offersFullString.append(offer.cartOffer.offerInfo.name)
        offersFullString.append(",")
        offersFullString.append(" ")
        // Offers failing with these validation codes are counted
        if (offer.validationErrorCode == -8047
            || offer.validationErrorCode == -8048
        ) {
            // Example: count 0 and code -8047 return 1; this counts -8047 and -8048, while
            // appendPrize counts -8045 and -8048.
            return maxQuantityReachedCount + 1
        }
        return maxQuantityReachedCount
    }

    fun maxOfferLimitMessage(maxLimitReachedCount: Int) {
        // A count of zero or below shows nothing; a positive count gets the limit message for that
        // count.
        if (maxLimitReachedCount > 0) {
            view.showOfferLimitMessage(getOfferLimitMessage(maxLimitReachedCount))
        }
    }

    fun dispatchItemUpdate(
        toBeRemoved: Any?,
        threadSafeScheduler: Scheduler,
        cartErrorCode: String?,
        removePromotionProduct: Boolean
    ) {
        // One observer serves both removal paths; each checks the item type, so a product reaches
        // only removeProductItem's deletion and an offer only removeOfferItem's, and other types
        // trigger neither.
        val observer = RemoveItemObserver(toBeRemoved)
        disposables.add(observer)
        removeProductItem(cartErrorCode, toBeRemoved, threadSafeScheduler, observer)
        removeOfferItem(toBeRemoved, threadSafeScheduler, observer)
    }

    fun removeOfferItem(
        toBeRemoved: Any?,
        threadSafeScheduler: Scheduler,
        observer: McDObserver<Cart>
    ) {
        // A wrapper is unwrapped to its CartOffer, so both cases reach removeOffer with a plain
        // offer.
        when (toBeRemoved) {
            is CartOfferWrapper -> {
                removeOffer(
                    cartOffer = toBeRemoved.getCartOffer(),
                    threadSafeScheduler = threadSafeScheduler,
                    observer = observer
                )
            }
            is CartOffer -> {
                removeOffer(
                    cartOffer = toBeRemoved,
                    threadSafeScheduler = threadSafeScheduler,
                    observer = observer
                )
            }
        }

    }

    fun removeProductItem(
        cartErrorCode: String?,
        toBeRemoved: Any?,
        threadSafeScheduler: Scheduler,
        observer: McDObserver<Cart>
    ) {
        when (toBeRemoved) {
            is CartProduct -> {
                // Any non-null cartErrorCode selects deleteInvalidProduct; only null selects
                // deleteProduct. Items that are not a CartProduct are ignored.
                if (cartErrorCode != null)
                    deleteInvalidProduct(
                        toBeRemoved,
                        threadSafeScheduler,
                        observer
                    )
                else
                    deleteProduct(
                        toBeRemoved,
                        threadSafeScheduler,
                        observer
                    )
            }
        }
    }

    fun isDealOffer(item: Any?): Boolean {
        // True only for a CartOfferWrapper whose offer and offerInfo exist and whose offerType is
        // 14; other types and missing parts give false.
        return item is CartOfferWrapper && item.cartOffer != null && item.cartOffer.offerInfo != null && item.cartOffer.offerInfo.offerType == 14
    }

    fun removeNextProduct(
        iterator: MutableIterator<*>,
        cartProduct: CartProduct?,
        threadSafeScheduler: Scheduler
    ) {
        // A null product does nothing.
        if (cartProduct != null) {
            cartProducts.add(cartProduct)
            // Example: quantity 0 becomes 1 before removal, while 3 stays 3; the product has
            // already been recorded in cartProducts.
            if (cartProduct.quantity == 0) cartProduct.quantity = 1
            // The iterator and scheduler go to RemoveProductObserver, which is tracked before
            // removeBasketProduct starts.
            val singleObserver = RemoveProductObserver(iterator, threadSafeScheduler)
            disposables.add(singleObserver)
            removeBasketProduct(cartProduct, threadSafeScheduler, singleObserver)
        }
    }

    fun processCart(cart: Cart, products: List<CartProduct>, observer: McDObserver<Pair<Cart, CartInfo>>) {
        // A fresh counter starting at 0 is made for each call and handed to onBagProductRemoved.
        val productCounter = AtomicInteger()
        view.showLoader()
        // The loader is shown first; the bag removal for the view's cart status is given a lambda
        // calling onBagProductRemoved and then a BagRemovalObserver.
        OrderHelper.removeBagProductIfAny(view.getCartStatus()).a(Action {
            onBagProductRemoved(cart, products, productCounter, observer)
        }).a(BagRemovalObserver())
    }

    fun removeOffer(cartOffer: CartOffer, threadSafeScheduler: Scheduler, observer: McDObserver<Cart>) {
        // The lambda deletes the offer with the given scheduler and observer;
        // OfferBagRemovalObserver is passed after it.
        OrderHelper.removeBagProductIfAny(view.getCartStatus()).a(Action {
            deleteOffer(cartOffer, threadSafeScheduler, observer)
        }).a(OfferBagRemovalObserver())
    }

    fun deleteProduct(cartProduct: CartProduct, scheduler: Scheduler, observer: McDObserver<Cart>) {
        // Only observeOn is applied; the deletion is chosen by the view's cart status.
        OrderHelper.deleteProductBasedOnCartStatus(view.getCartStatus(), cartProduct)
            .observeOn(scheduler)
            .subscribe(observer)
    }

    fun refreshCart(errorCode: String?, storeId: Int, orderOption: Int, observer: McDObserver<Pair<Cart, CartInfo>>) {
        // A fresh OrderDataSourceConnector makes the request rather than orderDataSource.
        val source: OrderDataSource = OrderDataSourceConnector()
        val refreshObserver = RefreshCartObserver(observer)
        val promotionContent = PromotionHelper.getPromotionContent()
        // Old promotion content is cleared before setPromotionContent rebuilds it.
        if (AppCoreUtils.isNotEmpty(promotionContent)) {
            promotionContent.clear()
        }
        DataSourceHelper.getPromotionHelper().setPromotionContent()
        // Before the request, basket views and cart state are reset, the auto-EVM check runs
        // without refresh, the pending flag is raised and progress shown.
        view.resetBasketViews()
        resetCartState()
        OrderHelperExtended.checkAndSetAutoEVM(false)
        isCartRequestPending.set(true)
        view.showTotalizeProgress()
        DataSourceHelper.getOrderModuleInteractor().setTotalizeExceptionMessage(null)
        // RefreshCartObserver wraps the given observer and is tracked; the same observer is also
        // called from doOnSuccess through onCartRefreshed and applyCartResult.
        disposables.add(refreshObserver)
        source.totalize(
            storeId,
            orderOption,
            OrderHelperExtended.getIsTpOrder(),
            0,
            OrderHelperExtended.getOptions()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { pair -> onCartRefreshed(observer, pair) }
            .subscribe(refreshObserver)
    }

    fun onCartRefreshed(observer: McDObserver<Pair<Cart, CartInfo>>?, pair: Pair<Cart, CartInfo>) {
        // applyCartResult updates the cart and then calls observer.onResponse when observer is
        // non-null.
        applyCartResult(pair, observer)
    }

    fun hasUnavailableItems(
        outOfStockProducts: List<*>?,
        unavailableProducts: List<*>?,
        invalidProducts: List<*>?,
        invalidOffers: List<*>?
    ): Boolean {
        // True when any of the four lists passed in, or the view's unavailable or out-of-stock
        // offer lists, has entries.
        return AppCoreUtils.isNotEmpty(outOfStockProducts) || AppCoreUtils.isNotEmpty(unavailableProducts)
                || AppCoreUtils.isNotEmpty(invalidProducts) || AppCoreUtils.isNotEmpty(invalidOffers)
                || AppCoreUtils.isNotEmpty(view.getUnavailableOffers())
                || AppCoreUtils.isNotEmpty(view.getOutOfStockOffers())
    }

    fun updateCheckoutButtonState(error: McDException?) {
        // Checkout is disabled when isBlockingError(error) holds or any unavailable-item list from
        // the view has entries; the lists are read again on every call.
        view.setCheckoutDisabled(
            isBlockingError(error) || hasUnavailableItems(
                view.getOutOfStockProducts(),
                view.getUnavailableProducts(),
                view.getInvalidProducts(),
                view.getInvalidOffers()
            )
        )
    }

    fun logApiError(error: McDException?, message: String?) {
        // Records the error with its message, sets apiError to 1 and the description on
        // OrderBasketScreen, marks that trace unsuccessful and tracks the
        // firstMeaningfulInteraction metric for Basket Screen.
        val interactor = PerfAnalyticsInteractor.getInstance()
        interactor.recordError(error, message)
        interactor.addAttribute("OrderBasketScreen", "apiError", 1)
        interactor.addAttribute("OrderBasketScreen", "errorDescription", message)
        interactor.setTraceSuccess("OrderBasketScreen", false)
        interactor.trackMetric("Basket Screen", "firstMeaningfulInteraction")
    }

    fun isBaseProductOutOfStock(wrapper: CartProductWrapper): Boolean {
        // Only meals are checked; other products give false.
        if (wrapper.isMeal) {
            val baseProductIndex = ChoiceSelectionHelper.getBaseProductIndex(wrapper.cartProduct)
            // A negative base index or no components gives false. Otherwise the component at that
            // index must be a CartProductWrapper and the index must lie within components, or the
            // read throws.
            if (baseProductIndex >= 0 && AppCoreUtils.isNotEmpty(wrapper.components)) {
                return (wrapper.components[baseProductIndex] as CartProductWrapper).isOutOfStock
            }
        }
        return false
    }

    fun setDeliveryPresenter(presenter: OrderDeliveryBasketPresenterImpl) {
        this.deliveryPresenter = presenter
    }

    fun fetchNearbyRestaurants(location: Location?) {
        if (location != null) {
            // Example: a default radius of 5000 is passed as 5.0; the store-type filter array is
            // empty, and the interactor's max distance is converted to Double.
            searchRestaurants(
                location,
                arrayOf(),
                LocationHelper.getDefaultRadius() / 1000.0,
                restaurantInteractor!!.getMaxDistance().toDouble(),
                GeofenceUtil.getMaxStoreCount()
            )
        } else {
            // Without a location the view shows a location error and no search starts.
            view.showLocationError()
        }
    }

    fun searchRestaurants(
        location: Location,
        filters: Array<String>,
        radius: Double,
        maxDistance: Double,
        maxResults: Int
    ) {
        restaurantInteractor!!.getNearbyRestaurants(location, filters, radius, maxDistance, maxResults)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getRestaurantObserver())
    }

    fun fetchRestaurantMenu(restaurant: Restaurant, menuTypeIds: List<String?>?) {
        menuDataSource!!.getRestaurantMenu(
            restaurant.id,
            true,
            menuTypeIds,
            AppCoreUtils.getOfferBucketList(restaurant)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRestaurantObserver(restaurant, menuTypeIds))
    }

    fun fetchCart(observer: McDObserver<Pair<Boolean, CartInfo>>) {
        orderDataSource!!.editOrder(null, 3, 4, null, true)
            .flatMap { isReady -> zipWithCartInfo(isReady) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
