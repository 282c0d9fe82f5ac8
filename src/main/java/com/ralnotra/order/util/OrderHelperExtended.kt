package com.ralnotra.order.util

import com.newrelic.agent.android.instrumentation.Instrumented
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

@Instrumented
class OrderHelperExtended {

    companion object {
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_107`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_108`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_109`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_110`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_111`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_112`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_113`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_114`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_115`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_116`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_117`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_119`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_120`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_122`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_123`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_126`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_128`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_129`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_130`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_131`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_132`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_133`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_135`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_136`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_137`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_138`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null

        // Builds the join point static parts of the woven method executions.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderHelperExtended.java", OrderHelperExtended::class.java)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setPOPUpShiftHeight", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "void"), 164)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createOrderOptionsDialog", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.View:android.app.Dialog:androidx.recyclerview.widget.RecyclerView:int:int:boolean",
                    "clickedView:mOrderDialog:recyclerView:clickedPosition:filterViewHeight:isSearchResult", "", "void"),
                184)
            `ajc$tjp_10` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPrice", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "double"), 391)
            `ajc$tjp_100` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "loadProductImage", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView:java.lang.String:int:java.lang.String:java.util.Map",
                    "productImage:productCode:imageStatus:imgUrl:imageState", "", "void"), 1747)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOutageProductCustomizationString", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.util.Map", "customizations", "", "java.lang.String"), 1779)
            `ajc$tjp_102` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOutageCartProductCustomizationString",
                    "com.ralnotra.order.util.OrderHelperExtended", "java.util.Map", "customizations", "",
                    "java.lang.String"), 1799)
            `ajc$tjp_103` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAlreadyShownHalfScreenYourLocationScreen",
                    "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"), 1817)
            `ajc$tjp_104` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCheckedOutOrderId", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1833)
            `ajc$tjp_105` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isEqualOrderId", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String:java.lang.String", "mapOrderidWithFlagToshowShareYourLocation:mRawOrderCode", "",
                    "boolean"), 1848)
            `ajc$tjp_106` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showPLPNavbar", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1866)
            `ajc$tjp_107` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isShowBottomNavOnPLP", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1876)
            `ajc$tjp_108` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "hidePLPSearch", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                1901)
            `ajc$tjp_109` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isHidePLPSearch", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                1912)
            `ajc$tjp_11` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isFoundationalCheckIn", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 398)
            `ajc$tjp_110` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "sendAnalyticsForBottomNav", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "void"), 1929)
            `ajc$tjp_111` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isCheckoutStoreClosePromptEnabled", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "boolean"), 1945)
            `ajc$tjp_112` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showStoreClosePopUp", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.widget.LinearLayout:int:com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                    "storeClosePopUp:storeClosePopMargin:store", "", "void"), 1957)
            `ajc$tjp_113` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showOALMobileClosePopUp", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.widget.LinearLayout:int", "storeClosePopUp:storeClosePopMargin", "", "void"), 1991)
            `ajc$tjp_114` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setTextForMobilePopover", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcduikit.widget.McDTextView:java.lang.String", "mcDTextView:popOverText", "", "void"),
                2028)
            `ajc$tjp_115` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "shouldDisplayStoreClosePopUp", "com.ralnotra.order.util.OrderHelperExtended", "long",
                    "lastSeenTime", "", "boolean"), 2038)
            `ajc$tjp_116` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldShowStoreClosePopUp", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 2050)
            `ajc$tjp_117` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackBeaconSeeOpenLocation", "com.ralnotra.order.util.OrderHelperExtended",
                    "int:com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.lang.String",
                    "id:store:beaconId", "", "void"), 2065)
            `ajc$tjp_118` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "performTelemetryForStorClosePopup", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.lang.String", "store:nextUserAction",
                    "", "void"), 2091)
            `ajc$tjp_119` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getTotalValueForOfferRedemptionUnused", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:double:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:boolean",
                    "action:selectedOption:orderOfferProduct:customizationPrice:pcvm:isOriginalPrice", "",
                    "java.lang.Double"), 2128)
            `ajc$tjp_12` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getMenuEndingTime", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int", "restaurant:menuTypeId", "", "long"),
                416)
            `ajc$tjp_120` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getUpdatedChoices", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "choices", "", "io.realm.RealmList"), 2165)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateChoiceSelectionQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2186)
            `ajc$tjp_122` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCurrentOrderOfferId", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isCurrentOrder", "", "long"), 2204)
            `ajc$tjp_123` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isOrderPickUp", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                2228)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getFulfillmentScreenName", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 2242)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setCartProductChoices", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2257)
            `ajc$tjp_126` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isNonFoodCostExclusive", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "ingredient", "", "boolean"),
                2278)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isNonFoodCostExclusive", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "recipeItem", "", "boolean"),
                2289)
            `ajc$tjp_128` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isSearchFunctionalityFeatureEnabled", "com.ralnotra.order.util.OrderHelperExtended",
                    "", "", "", "boolean"), 2300)
            `ajc$tjp_129` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSearchFunctionality", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.Object"), 2310)
            `ajc$tjp_13` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "parseFromTimeString", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String", "timeString", "java.text.ParseException", "java.util.Date"), 451)
            `ajc$tjp_130` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setIsStoreChangeFromOrderSummary", "com.ralnotra.order.util.OrderHelperExtended",
                    "boolean", "isOrderSummaryStoreChange", "", "void"), 2321)
            `ajc$tjp_131` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isStoreChangeFromOrderSummary", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "boolean"), 2329)
            `ajc$tjp_132` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAllergenDisclaimerToBeShown", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "boolean"), 2338)
            `ajc$tjp_133` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAllergenLinkToBeShown", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 2343)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$sortByDisplayOrder\$3", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.Comparable:java.lang.Comparable", "lhs:rhs", "", "int"), 789)
            `ajc$tjp_135` = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$sortBySizeCode\$2", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension:com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension",
                    "lhs:rhs", "", "int"), 780)
            `ajc$tjp_136` = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$pollForAttendedOrderStatus\$1", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "order", "java.lang.Exception",
                    "io.reactivex.SingleSource"), 674)
            `ajc$tjp_137` = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$pollForAttendedOrderStatus\$0", "com.ralnotra.order.util.OrderHelperExtended",
                    "io.reactivex.SingleEmitter", "emitter", "java.lang.Exception", "void"), 668)
            `ajc$tjp_138` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView", "x0", "", "void"), 105)
            `ajc$tjp_14` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getClosingTime", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int:java.util.Date:java.util.Date:java.util.Calendar",
                    "restaurant:menuTypeId:dayPartOpen:dayPartClose:currentTimeInRestaurant", "java.text.ParseException",
                    "java.util.Calendar"), 469)
            `ajc$tjp_15` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getExpiredDayPartClosingTime", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int:java.util.Calendar",
                    "restaurant:menuTypeId:currentTimeInStore", "java.text.ParseException", "java.util.Calendar"), 497)
            `ajc$tjp_16` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPreviousDayOfWeek", "com.ralnotra.order.util.OrderHelperExtended", "int",
                    "dayOfWeek", "", "int"), 524)
            `ajc$tjp_17` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getRecentOrderNameOrderWall", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String:java.util.List:android.content.Context:boolean",
                    "productLongName:productsList:context:isForAccessibility", "", "java.lang.String"), 541)
            `ajc$tjp_18` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setPendingOrderForCheckinAvailable", "com.ralnotra.order.util.OrderHelperExtended",
                    "boolean", "pendingOrderAvailable", "", "void"), 557)
            `ajc$tjp_19` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setPendingOrderForROA", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "pendingOrderAvailable", "", "void"), 567)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createOrderOptionsDialogForPLP", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.View:android.app.Dialog:androidx.recyclerview.widget.RecyclerView:boolean",
                    "clickedView:mOrderDialog:recyclerView:moreThanOneCategory", "", "void"), 232)
            `ajc$tjp_20` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setOrderSentToKitchenForROA", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "orderSentToKitchenForROA", "", "void"), 577)
            `ajc$tjp_21` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setOrderCancellationForROA", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "orderCancelled", "", "void"), 587)
            `ajc$tjp_22` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPendingOrderForCheckinAvailable", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "boolean"), 592)
            `ajc$tjp_23` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "allowFulfilmentChanges", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 602)
            `ajc$tjp_24` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPendingOrderModified", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 613)
            `ajc$tjp_25` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setIsPendingOrderModified", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isPendingOrderModified", "", "void"), 622)
            `ajc$tjp_26` = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getProductListFromCustomerOrder", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder:com.ralnotra.mcdcoreapp.listeners.McDListener",
                    "customerOrder:asyncListener", "", "void"), 635)
            `ajc$tjp_27` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getAvailableProducts", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder", "customerOrder", "",
                    "java.util.List"), 652)
            `ajc$tjp_28` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "pollForAttendedOrderStatus", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "io.reactivex.Single"), 667)
            `ajc$tjp_29` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "orderStatusSuccessAction", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus", "orderStatus", "", "void"), 681)
            `ajc$tjp_3` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPriceType", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "int"), 275)
            `ajc$tjp_30` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "stopPollingForAttendedOrderStatus", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "void"), 693)
            `ajc$tjp_31` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "checkIfCvvNeeded", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 701)
            `ajc$tjp_32` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTextOfAccessibilityForReward", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:android.content.Context:java.lang.String",
                    "priceCalorieViewModel:revisedPrice:context:displayCalories", "", "java.lang.String"), 718)
            `ajc$tjp_33` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getPriceText", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:android.content.Context",
                    "priceCalorieViewModel:revisedPrice:context", "", "java.lang.String"), 728)
            `ajc$tjp_34` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTextLength", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel",
                    "orderProduct:priceCalorieViewModel", "", "int"), 743)
            `ajc$tjp_35` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPriceTextLength", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel",
                    "orderProduct:priceCalorieViewModel", "", "int"), 763)
            `ajc$tjp_36` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "sortBySizeCode", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "recipeDimensionList", "", "void"), 779)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "sortByDisplayOrder", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "itemsList", "", "void"), 789)
            `ajc$tjp_38` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDisplayCalories", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "int"), 793)
            `ajc$tjp_39` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDisplayCalories", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "int"), 798)
            `ajc$tjp_4` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOperationMode", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "int"),
                293)
            `ajc$tjp_40` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSecondaryDisplayCalories", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "int"), 810)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldFetchFullRecipeForChoice", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "boolean"), 816)
            `ajc$tjp_42` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setShouldCallFullRecipeForChoice", "com.ralnotra.order.util.OrderHelperExtended",
                    "boolean", "shouldCall", "", "void"), 820)
            `ajc$tjp_43` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isReCheckoutDisabledForSameOrder", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "boolean"), 829)
            `ajc$tjp_44` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getAutoEVMContentFromConfiguration", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "java.lang.String"), 839)
            `ajc$tjp_45` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAutoEVMEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 849)
            `ajc$tjp_46` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setAutoEVMContent", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "void"),
                857)
            `ajc$tjp_47` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "checkAndSetAutoEVM", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isAutoEVM", "", "void"), 875)
            `ajc$tjp_48` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setFontForAdvertiseEnabled", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.widget.TextView:android.widget.TextView:android.widget.TextView",
                    "tvTitle:tvPriceInfo:tvCustomLabel", "", "void"), 889)
            `ajc$tjp_49` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAdvertiseEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 901)
            `ajc$tjp_5` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPODTypeChanged", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 307)
            `ajc$tjp_50` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldHighlightAdvertisablePromotionsText",
                    "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"), 909)
            `ajc$tjp_51` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setFontForAdvertiseEnabled", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.widget.TextView:boolean", "textView:highlight", "", "void"), 920)
            `ajc$tjp_52` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isCartProductHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                938)
            `ajc$tjp_53` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "checkForMealChoicesCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                955)
            `ajc$tjp_54` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "checkBaseProductAndBaseProductChoiceCustomization",
                    "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                969)
            `ajc$tjp_55` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isChoiceHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceProduct", "", "boolean"),
                991)
            `ajc$tjp_56` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isSelectedChoiceHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "selectedChoice", "", "boolean"),
                1008)
            `ajc$tjp_57` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isNonMealProductHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                1023)
            `ajc$tjp_58` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDefaultQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "ingredient", "", "int"), 1039)
            `ajc$tjp_59` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDefaultQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "ingredient", "", "int"), 1048)
            `ajc$tjp_6` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOptions", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.util.List"), 322)
            `ajc$tjp_60` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getChoiceDefaultQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String:int",
                    "orderProduct:productCode:productIndex", "", "int"), 1053)
            `ajc$tjp_61` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "sortCumulatedTaxInfoss", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.util.List", "ecpCumulatedTaxInfo", "", "java.util.List"), 1083)
            `ajc$tjp_62` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addTaxLayouts", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.View:android.widget.LinearLayout:java.util.List",
                    "taxLayout:splitTaxLayout:cumulatedTaxInfos", "", "void"), 1122)
            `ajc$tjp_63` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.ViewGroup", "parent", "", "android.view.View"), 1157)
            `ajc$tjp_64` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "createTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.ViewGroup:boolean", "parent:isDealSummary", "", "android.view.View"), 1168)
            `ajc$tjp_65` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDealSummaryTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.ViewGroup", "parent", "", "android.view.View"), 1186)
            `ajc$tjp_66` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isDealSummary", "", "int"), 1196)
            `ajc$tjp_67` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setIntentForPickUpSetting", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.content.Intent", "intent", "", "android.content.Intent"), 1210)
            `ajc$tjp_68` = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "isError", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.ordering.network.model.basket.Cart",
                    "exception:response", "", "boolean"), 1225)
            `ajc$tjp_69` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isForceUpchargeEligible", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choice", "", "boolean"), 1229)
            `ajc$tjp_7` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getIsTpOrder", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                339)
            `ajc$tjp_70` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isForceUpchargeEligible", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "recipeItem", "", "boolean"),
                1243)
            `ajc$tjp_71` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setDealTypeForDeals", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "void"), 1251)
            `ajc$tjp_72` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTotalValue", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:boolean",
                    "selectedOption:orderOfferProduct:isOriginalPrice", "", "java.lang.Double"), 1259)
            `ajc$tjp_73` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setSubstituteProductPCVM", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel",
                    "orderOfferProduct:pcvm", "", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel"), 1290)
            `ajc$tjp_74` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "handleAbsoluteRedemption", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:double:com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction:boolean",
                    "selectedOption:orderOfferProduct:pcvm:customizationPrice:action:isOriginalPrice", "",
                    "java.lang.Double"), 1316)
            `ajc$tjp_75` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "calculateTotalWithPercent", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction:boolean",
                    "selectedOption:action:isOriginalPrice", "", "double"), 1335)
            `ajc$tjp_76` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "consider100PercentOffersZeroPriceOffer", "com.ralnotra.order.util.OrderHelperExtended",
                    "", "", "", "boolean"), 1366)
            `ajc$tjp_77` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldShowTotalDiscountApplied", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 1380)
            `ajc$tjp_78` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDealType", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "",
                    "com.ralnotra.mcdcoreapp.common.model.DealType"), 1417)
            `ajc$tjp_79` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getMultipleDealType", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "offerProducts", "", "com.ralnotra.mcdcoreapp.common.model.DealType"), 1441)
            `ajc$tjp_8` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPrice", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "double"), 350)
            `ajc$tjp_80` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isItMoreThanOneGetDeal", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 1461)
            `ajc$tjp_81` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isMultipleGetOffer", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo\$DealType", "dealType", "", "boolean"),
                1477)
            `ajc$tjp_82` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isBBGOffer", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "offerProducts", "", "boolean"), 1489)
            `ajc$tjp_83` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showFavouriteD2BOrdering", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1524)
            `ajc$tjp_84` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isProductImgFeatureEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1538)
            `ajc$tjp_85` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isTrackAndTraceEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1549)
            `ajc$tjp_86` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTrackAndTraceUrl", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1559)
            `ajc$tjp_87` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isDisplayProductImgEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1570)
            `ajc$tjp_88` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDefaultProductImg", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1580)
            `ajc$tjp_89` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isDefaultProductImg", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1590)
            `ajc$tjp_9` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPrice", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:int", "product:priceType", "",
                    "double"), 356)
            `ajc$tjp_90` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getRealChoices", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "",
                    "java.util.List"), 1611)
            `ajc$tjp_91` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOrderStatus", "com.ralnotra.order.util.OrderHelperExtended", "java.lang.String",
                    "checkInCode", "", "io.reactivex.Single"), 1622)
            `ajc$tjp_92` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCheckedOutOrder", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "io.reactivex.Single"), 1632)
            `ajc$tjp_93` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getProductById", "com.ralnotra.order.util.OrderHelperExtended", "int", "categoryId",
                    "", "io.reactivex.Flowable"), 1642)
            `ajc$tjp_94` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getImageStatus", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String:java.util.Map", "productCode:mImageState", "", "int"), 1653)
            `ajc$tjp_95` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateImageStatus", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String:int:java.util.Map", "productId:status:mImageState", "", "void"), 1669)
            `ajc$tjp_96` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setDealProductImage", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView:java.lang.String:java.lang.String:java.util.Map",
                    "productImage:productCode:imageUrl:imageState", "", "void"), 1685)
            `ajc$tjp_97` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setDefaultProductImageOnError", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView", "productImage", "", "void"), 1703)
            `ajc$tjp_98` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getDefaultProductDrawableId", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "int"), 1715)
            `ajc$tjp_99` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setDefaultProductImage", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView", "productImage", "", "void"), 1727)
        }
    }
}
