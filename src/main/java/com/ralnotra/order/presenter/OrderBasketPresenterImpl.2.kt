package com.ralnotra.order.presenter

import com.ralnotra.order.interfaces.OrderBasketPresenter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

open class OrderBasketPresenterImpl : OrderBasketBasePresenterImpl(), OrderBasketPresenter {
    companion object {
        /**
         * Every join point field stays null until initJoinPoints runs, so anything that reads one
         * must run after that call. Each field is written exactly once there, and only from the
         * matching makeSJP call.
         */
        @JvmField var setViewIfOneAppDeliverEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getNearestRestaurantFromByLocationJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for the static accessor access$1000. That accessor takes the
         * presenter as its only argument and returns a boolean.
         */
        @JvmField var secondBooleanAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setViewWhenBagFeeEnabledAndHasBagFor1ADJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var nearestRestaurantObserverJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1102. It takes the presenter and a Cart and returns
         * a Cart. The "02" suffix follows the same pattern as the other setter-style accessors.
         */
        @JvmField var cartSetterAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasBagFor1ADJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantDetailJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1202. It takes the presenter and a Restaurant and
         * returns the Restaurant.
         */
        @JvmField var restaurantSetterAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var restaurantDetailsInfoObserverJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1300. It takes only the presenter and returns void.
         */
        @JvmField var noArgAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleValidateCartSuccessJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var downloadRestaurantCatalogJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1400. It takes the presenter and a Cart and returns
         * a boxed Long, which can be null.
         */
        @JvmField var restaurantIdAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleValidateCartFailureJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantDetailsForBasketJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1500. It takes the presenter and returns the
         * OrderBasketItemsAdapter.
         */
        @JvmField var adapterAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleValidateCartDefaultErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantIDJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1602. It takes the presenter and a List and returns
         * a List.
         */
        @JvmField var listSetterAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkForMaxDealsErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantDetailsForBasketObserverJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1700. It takes the presenter and a Restaurant and
         * returns void.
         */
        @JvmField var firstRestaurantAccessorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processForLoyaltyRewardsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var restaurantCatalogObserverJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field holds the part for access$1800. It has the same signature as access$1700 but
         * is a separate method with its own join point.
         */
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
        /**
         * This field and totalizePickupAutoEvmJoinPoint describe two overloads of totalizePickup.
         * They differ only in the extra boolean isAutoEVM parameter, so each overload needs its
         * own field.
         */
        @JvmField var totalizePickupJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getExtraOfferErrorMsgJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isSwitchToPickupErrorFlowJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This is the two-argument totalizePickup overload, which takes a listener and isAutoEVM.
         * It is declared at line 296, while the one-argument overload is at line 291.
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
        @JvmField var proceedToPayListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductsHavingErrorsInReviewModeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkIfOALAvailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateBasketJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Lambda join points are named after the lambda method they describe, such as
         * lambda$cloneCheckedOutOrder$10, not after the enclosing method.
         */
        @JvmField var cloneCheckedOutOrderLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isLoyaltyRewardErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleValidateCartCompletionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentLocationLambdaJoinPoint: JoinPoint.StaticPart? = null
        /**
         * This field is for the Cart overload of handleTotalizeCallResponseListener. The Pair and
         * McDObserver overload is stored separately.
         */
        @JvmField var handleTotalizeCallResponseListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onStopJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateCartForProductDeletionLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleROANextDayPartErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setOrderResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var performProductDeletionLambdaJoinPoint: JoinPoint.StaticPart? = null

        // Builds the AspectJ static join points for the method executions of this class.
        @JvmStatic
        fun initJoinPoints() {
            // AspectJ records this file name as the source location of every join point built from
            // this factory.
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketPresenterImpl::class.java)
            // The modifiers string in makeMethodSig is a hex form of the Java modifier bits. "1"
            // means public, "2" means private, "9" means public static, "1008" means static
            // synthetic, "1002" means private synthetic, and "100a" means private static
            // synthetic.
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBasketView", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.view.OrderBasketView", "view", "", "void"), 175)
            // fetchArguments takes two parameters, so the type list
            // "android.content.Intent:boolean" lines up with the name list
            // "intent:isOrderActivity". Both lists must keep the same count and order.
            fetchArgumentsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchArguments", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "android.content.Intent:boolean", "intent:isOrderActivity", "", "void"), 222)
            // Modifier "2" marks getRestaurantInfo as private. It takes a primitive long, written
            // here as the type name "long".
            getRestaurantInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRestaurantInfo", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "long",
                    "id", "", "void"), 371)
            getRestaurantDetailJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRestaurantDetail", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 2176)
            restaurantDetailsInfoObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restaurantDetailsInfoObserver",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"), 2190)
            downloadRestaurantCatalogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "downloadRestaurantCatalog", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.util.List",
                    "restaurant:outageProductCodes", "", "void"), 2233)
            getRestaurantDetailsForBasketJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRestaurantDetailsForBasket",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "void"), 2243)
            // The return type java.lang.Long is boxed, so getRestaurantID can return null, unlike
            // a primitive long.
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
            configureSelectedDayPartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "configureSelectedDayPart", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "void"), 2345)
            fetchMenuTypesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchMenuTypes", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "void"), 2360)
            getMenuTypesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMenuTypes", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "",
                    "java.util.List"), 2405)
            // Line numbers are not kept in ascending order in this list. For example, this entry
            // is at 409 while its neighbours are in the 2400 range, so the order of calls does not
            // follow source order.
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
            getCurrentRestaurantIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentRestaurantId", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "",
                    "", "", "java.lang.String"), 2433)
            cloneCheckedOutOrderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cloneCheckedOutOrder", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.observer.McDObserver", "observer", "", "void"), 2438)
            shouldCloneCheckedOutCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldCloneCheckedOutCart", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "boolean"), 2456)
            isFoundationalCheckInErrorHandledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFoundationalCheckInErrorHandled",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "boolean"), 2465)
            // The join point for setFoundationalCheckInErrorHandled is built, but its result is
            // not assigned to any field.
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
            // The "100a" modifiers mark this lambda as private static synthetic, so it has no
            // instance receiver. It declares java.lang.Exception in its throws list.
            cloneCheckedOutOrderLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$cloneCheckedOutOrder\$10",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "java.lang.Boolean", "updateStatus",
                    "java.lang.Exception", "io.reactivex.SingleSource"), 2443)
            // The "1002" modifiers mark this lambda as private synthetic on the instance. Unlike
            // the "100a" lambdas, it can use presenter state.
            getCurrentLocationLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getCurrentLocation\$9",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "android.location.Location", "location", "",
                    "void"), 2103)
            validateCartForProductDeletionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$validateCartForProductDeletion\$8",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.core.observer.McDObserver:androidx.core.util.Pair", "observer:response",
                    "java.lang.Exception", "void"), 1824)
            // Types and names line up by position. CartProduct goes with selectedItem, Scheduler
            // with scheduler, and McDObserver with productDeletionObserver.
            performProductDeletionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$performProductDeletion\$7",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "java.lang.Exception", "void"), 1741)
            // This entry is the CartOffer counterpart of the CartProduct deletion lambda. It is
            // static ("100a"), while the product deletion lambda above is an instance lambda
            // ("1002").
            performOfferDeletionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$performOfferDeletion\$6",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer:io.reactivex.Scheduler:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "selectedItem:scheduler:productDeletionObserver", "java.lang.Exception", "void"), 1711)
            // This lambda carries an AtomicInteger named count together with the cart and the
            // product list. That lets several asynchronous deletion callbacks share one counter.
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
            validateLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$validate\$3", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "androidx.core.util.Pair", "response", "java.lang.Exception", "void"), 1146)
            // This entry and the getRefreshListener lambda below share the same three-parameter
            // shape: response, exception and telemetryData. Only the name and line differ.
            proceedToPayListenerLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$proceedToPayListener\$2",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"), 659)
            getRefreshListenerLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getRefreshListener\$1",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"), 637)
            checkIfStoreIsOpenOrCloseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkIfStoreIsOpenOrClose", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "store", "", "void"), 480)
            // The four colon-separated types line up with the four names: listener, orderResponse,
            // exception and telemetryData.
            totalizePickupLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$totalizePickup\$0", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.mcdcoreapp.listeners.McDListener:com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "listener:orderResponse:exception:telemetryData", "", "void"), 315)
            // Every static accessor here uses the parameter name x0 for the presenter instance.
            // They all record line 127, the class declaration line, instead of a line inside a
            // method.
            viewAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "x0", "",
                    "com.ralnotra.order.view.OrderBasketView"), 127)
            // access$102 takes the presenter and a boolean and returns a boolean.
            flagSetterAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$102", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:boolean", "x0:x1", "", "boolean"), 127)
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
            // access$600 has four parameters. The presenter comes first, followed by the List,
            // AtomicInteger and McDObserver used by the cart storage path.
            cartStorageAccessorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$600", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl:java.util.List:java.util.concurrent.atomic.AtomicInteger:com.ralnotra.androidsdk.core.observer.McDObserver",
                    "x0:x1:x2:x3", "", "void"), 127)
            // access$700 takes the same arguments as access$600 plus a leading Cart after the
            // presenter, for five in total.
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
            // The join point for isDelivery is built at line 234, but its result is not kept in a
            // field.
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
            // handleROANextDayPartError takes a Cart and returns a Cart, so callers get back a
            // response that may be replaced.
            handleROANextDayPartErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleROANextDayPartError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "apiResponse", "",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 723)
            isROAEnabledWithDayPartChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isROAEnabledWithDayPartChange",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "", "", "boolean"), 768)
            // This is the second handleTotalizeCallResponseListener overload, which takes a Pair
            // and an McDObserver. It has the same name as the Cart overload, so only the parameter
            // list tells the two apart.
            handleTotalizeCallResponsePairListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleTotalizeCallResponseListener",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "androidx.core.util.Pair:com.ralnotra.androidsdk.core.observer.McDObserver", "cartResponse:observer",
                    "", "void"), 781)
            setOrderListAdapterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrderListAdapter", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter", "orderListAdapter", "", "void"), 239)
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
            preHandleResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "preHandleResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "boolean:boolean", "basketError:handledFoundationalCheckInError", "", "void"), 252)
            // Modifier "9" means public static, so isBasketCopyEnable is the only non-synthetic
            // static method described here.
            isBasketCopyEnableJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isBasketCopyEnable", "com.ralnotra.order.presenter.OrderBasketPresenterImpl", "", "",
                    "", "boolean"), 973)
            processTotalizeResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "processTotalizeResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "void"), 978)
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
            // The four process methods for offers all share one shape: a StringBuilder, a
            // CartOfferWrapper and an int. Each returns an int, which is the updated extra count.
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
            // deleteItem takes selectedItem as java.lang.Object, so the same entry point covers
            // both products and offers.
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
            // The join point for setCompositeDisposable is built, but its result is not stored.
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
            // isProductError takes four lists. Their order here must match the order of the names:
            // out of stock, promotion out of stock, invalid deal, and unavailable for fulfilment.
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
            // The "[Ljava.lang.String;" form is the JVM name for String[]. The Double and Integer
            // parameters are boxed, so each may be null.
            getNearestRestaurantFromByLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNearestRestaurantFromByLocation",
                    "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "android.location.Location:[Ljava.lang.String;:java.lang.Double:java.lang.Double:java.lang.Integer",
                    "latLng:storeType:distance:marginalDistance:pageSize", "", "void"), 2132)
            // nearestRestaurantObserver takes no parameters, so its type and name lists are both
            // empty strings.
            nearestRestaurantObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "nearestRestaurantObserver", "com.ralnotra.order.presenter.OrderBasketPresenterImpl",
                    "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 2146)
        }
    }
}
