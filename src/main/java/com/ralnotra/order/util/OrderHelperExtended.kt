package com.ralnotra.order.util

import com.newrelic.agent.android.instrumentation.Instrumented
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import android.view.LayoutInflater
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.model.DealType
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.util.Arrays
import java.util.concurrent.TimeUnit
import android.content.Context
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.R
import io.reactivex.Flowable
import java.util.Collections
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import io.realm.RealmList
import android.text.TextUtils
import com.google.gson.Gson
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.util.HashMap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import java.text.SimpleDateFormat
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ralnotra.mcduikit.widget.McDTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo

@Instrumented
open class OrderHelperExtended {
    /**
     * Companion fields live in static storage, so the join point static parts, the cached flags
     * and mDeal are shared by every thread and screen of the process; a value written here stays
     * until it is overwritten or the process ends.
     */
    companion object {
        /**
         * Static parts such as this one start as null and receive their value from
         * `ajc$preClinit`; this one is read by getPrice(Product) when it builds its join point. A
         * wrapper must read the static part whose signature matches its own, or telemetry reports
         * the call under another method's name.
         */
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null

        /**
         * Read by getPrice(Product?, Int); the two getPrice overloads therefore report distinct
         * signatures even though one calls the other.
         */
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null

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
            // Factory receives the source file name and the class. Each makeSJP call pairs the
            // kind "method-execution" with a signature from makeMethodSig, whose string arguments
            // are, in order, modifiers, method name, declaring type, colon-separated parameter
            // types, parameter names, thrown exception types and return type; the trailing integer
            // is handed to makeSJP as given. A static part only reaches telemetry when it is
            // stored in the field its wrapper reads.
            val factory = Factory("OrderHelperExtended.java", OrderHelperExtended::class.java)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setPOPUpShiftHeight", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "void"), 164)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createOrderOptionsDialog", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.View:android.app.Dialog:androidx.recyclerview.widget.RecyclerView:int:int:boolean",
                    "clickedView:mOrderDialog:recyclerView:clickedPosition:filterViewHeight:isSearchResult", "", "void"),
                184)
            // Stored for getPrice(Product), the overload that resolves the price type itself; the
            // signature lists one Product parameter and a double result.
            `ajc$tjp_10` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPrice", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "double"), 391)
            // Used by loadProductImage; the five parameter types listed here match the five
            // arguments the wrapper packs into an array for makeJP.
            `ajc$tjp_100` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "loadProductImage", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView:java.lang.String:int:java.lang.String:java.util.Map",
                    "productImage:productCode:imageStatus:imgUrl:imageState", "", "void"), 1747)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOutageProductCustomizationString", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.util.Map", "customizations", "", "java.lang.String"), 1779)
            // Used by getOutageCartProductCustomizationString, whose single Map argument is
            // attached to the join point.
            `ajc$tjp_102` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOutageCartProductCustomizationString",
                    "com.ralnotra.order.util.OrderHelperExtended", "java.util.Map", "customizations", "",
                    "java.lang.String"), 1799)
            // Used by isAlreadyShownHalfScreenYourLocationScreen, which in turn reads
            // checkedOutOrderId and calls isEqualOrderId, so one check yields three telemetry
            // records.
            `ajc$tjp_103` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAlreadyShownHalfScreenYourLocationScreen",
                    "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"), 1817)
            // Used by the checkedOutOrderId getter, so every property read builds its own join
            // point and telemetry record.
            `ajc$tjp_104` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCheckedOutOrderId", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1833)
            // Used by isEqualOrderId; both String arguments, the stored JSON text and the order
            // number, are attached to the join point.
            `ajc$tjp_105` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isEqualOrderId", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String:java.lang.String", "mapOrderidWithFlagToshowShareYourLocation:mRawOrderCode", "",
                    "boolean"), 1848)
            `ajc$tjp_106` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showPLPNavbar", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1866)
            // Used by isShowBottomNavOnPLP.
            `ajc$tjp_107` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isShowBottomNavOnPLP", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1876)
            // Used by hidePLPSearch, the plain configuration read that isHidePLPSearch builds on.
            `ajc$tjp_108` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "hidePLPSearch", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                1901)
            // Used by isHidePLPSearch; because that function calls hidePLPSearch, one check
            // produces two telemetry records.
            `ajc$tjp_109` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isHidePLPSearch", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                1912)
            // Used by isFoundationalCheckIn.
            `ajc$tjp_11` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isFoundationalCheckIn", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 398)
            // Used by sendAnalyticsForBottomNav, which isShowBottomNavOnPLP calls on every
            // evaluation.
            `ajc$tjp_110` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "sendAnalyticsForBottomNav", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "void"), 1929)
            // Used by isCheckoutStoreClosePromptEnabled.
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
            // Used by performTelemetryForStorClosePopup; both the restaurant and the next user
            // action travel with the join point.
            `ajc$tjp_118` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "performTelemetryForStorClosePopup", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.lang.String", "store:nextUserAction",
                    "", "void"), 2091)
            // Used by getTotalValueForOfferRedemptionUnused, which getTotalValue calls when the
            // offer product set carries an action whose type is not 0.
            `ajc$tjp_119` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getTotalValueForOfferRedemptionUnused", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:double:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:boolean",
                    "action:selectedOption:orderOfferProduct:customizationPrice:pcvm:isOriginalPrice", "",
                    "java.lang.Double"), 2128)
            `ajc$tjp_12` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getMenuEndingTime", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int", "restaurant:menuTypeId", "", "long"),
                416)
            // Used by getUpdatedChoices.
            `ajc$tjp_120` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getUpdatedChoices", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "choices", "", "io.realm.RealmList"), 2165)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateChoiceSelectionQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2186)
            `ajc$tjp_122` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCurrentOrderOfferId", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isCurrentOrder", "", "long"), 2204)
            // Used by isOrderPickUp.
            `ajc$tjp_123` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isOrderPickUp", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                2228)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getFulfillmentScreenName", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 2242)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setCartProductChoices", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2257)
            // Used by the CartProduct overload of isNonFoodCostExclusive.
            `ajc$tjp_126` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isNonFoodCostExclusive", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "ingredient", "", "boolean"),
                2278)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isNonFoodCostExclusive", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "recipeItem", "", "boolean"),
                2289)
            // Used by isSearchFunctionalityFeatureEnabled.
            `ajc$tjp_128` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isSearchFunctionalityFeatureEnabled", "com.ralnotra.order.util.OrderHelperExtended",
                    "", "", "", "boolean"), 2300)
            // Used by getSearchFunctionality.
            `ajc$tjp_129` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSearchFunctionality", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.Object"), 2310)
            // Used by parseFromTimeString; the signature declares java.text.ParseException,
            // matching the @Throws on the wrapper.
            `ajc$tjp_13` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "parseFromTimeString", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String", "timeString", "java.text.ParseException", "java.util.Date"), 451)
            `ajc$tjp_130` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setIsStoreChangeFromOrderSummary", "com.ralnotra.order.util.OrderHelperExtended",
                    "boolean", "isOrderSummaryStoreChange", "", "void"), 2321)
            // Used by isStoreChangeFromOrderSummary.
            `ajc$tjp_131` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isStoreChangeFromOrderSummary", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "boolean"), 2329)
            // Used by isAllergenDisclaimerToBeShown.
            `ajc$tjp_132` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAllergenDisclaimerToBeShown", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "boolean"), 2338)
            // Used by isAllergenLinkToBeShown.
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
            // Used inside pollForAttendedOrderStatus for the flatMap lambda that turns the
            // checked-out order into its status request; a join point is built each time the
            // lambda runs, not when the Single is built.
            `ajc$tjp_136` = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$pollForAttendedOrderStatus\$1", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "order", "java.lang.Exception",
                    "io.reactivex.SingleSource"), 674)
            // Used inside pollForAttendedOrderStatus for the Single.create lambda that answers
            // while a request is already running; it is built once per subscription.
            `ajc$tjp_137` = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$pollForAttendedOrderStatus\$0", "com.ralnotra.order.util.OrderHelperExtended",
                    "io.reactivex.SingleEmitter", "emitter", "java.lang.Exception", "void"), 668)
            `ajc$tjp_138` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView", "x0", "", "void"), 105)
            // Used by getClosingTime, which getMenuEndingTime calls with the parsed start and end
            // times.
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
            // Used by getRecentOrderNameOrderWall.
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
            // Used by isPendingOrderForCheckinAvailable.
            `ajc$tjp_22` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPendingOrderForCheckinAvailable", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "boolean"), 592)
            // Used by allowFulfilmentChanges.
            `ajc$tjp_23` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "allowFulfilmentChanges", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 602)
            // Used by isPendingOrderModified.
            `ajc$tjp_24` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPendingOrderModified", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 613)
            `ajc$tjp_25` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setIsPendingOrderModified", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isPendingOrderModified", "", "void"), 622)
            // Used by getProductListFromCustomerOrder.
            `ajc$tjp_26` = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getProductListFromCustomerOrder", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder:com.ralnotra.mcdcoreapp.listeners.McDListener",
                    "customerOrder:asyncListener", "", "void"), 635)
            // Used by getAvailableProducts, which getProductListFromCustomerOrder also reaches, so
            // one call there logs twice.
            `ajc$tjp_27` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getAvailableProducts", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder", "customerOrder", "",
                    "java.util.List"), 652)
            // Used by pollForAttendedOrderStatus.
            `ajc$tjp_28` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "pollForAttendedOrderStatus", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "io.reactivex.Single"), 667)
            // Used by orderStatusSuccessAction.
            `ajc$tjp_29` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "orderStatusSuccessAction", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus", "orderStatus", "", "void"), 681)
            // Used by getPriceType, which getPrice(Product) calls, so every product price lookup
            // also logs a price-type record.
            `ajc$tjp_3` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPriceType", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "int"), 275)
            `ajc$tjp_30` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "stopPollingForAttendedOrderStatus", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "void"), 693)
            // Used by checkIfCvvNeeded.
            `ajc$tjp_31` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "checkIfCvvNeeded", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 701)
            // Used by getTextOfAccessibilityForReward.
            `ajc$tjp_32` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTextOfAccessibilityForReward", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:android.content.Context:java.lang.String",
                    "priceCalorieViewModel:revisedPrice:context:displayCalories", "", "java.lang.String"), 718)
            // Used by getPriceText, which getTextOfAccessibilityForReward calls once per
            // evaluation.
            `ajc$tjp_33` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getPriceText", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:android.content.Context",
                    "priceCalorieViewModel:revisedPrice:context", "", "java.lang.String"), 728)
            // Used by getTextLength.
            `ajc$tjp_34` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTextLength", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel",
                    "orderProduct:priceCalorieViewModel", "", "int"), 743)
            // Used by getPriceTextLength.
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
            // Used by getSecondaryDisplayCalories.
            `ajc$tjp_40` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSecondaryDisplayCalories", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "int"), 810)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldFetchFullRecipeForChoice", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "boolean"), 816)
            `ajc$tjp_42` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setShouldCallFullRecipeForChoice", "com.ralnotra.order.util.OrderHelperExtended",
                    "boolean", "shouldCall", "", "void"), 820)
            // Used by isReCheckoutDisabledForSameOrder.
            `ajc$tjp_43` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isReCheckoutDisabledForSameOrder", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "boolean"), 829)
            // Used by getAutoEVMContentFromConfiguration.
            `ajc$tjp_44` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getAutoEVMContentFromConfiguration", "com.ralnotra.order.util.OrderHelperExtended", "",
                    "", "", "java.lang.String"), 839)
            // Used by isAutoEVMEnabled.
            `ajc$tjp_45` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAutoEVMEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 849)
            // Used by setAutoEVMContent, which builds its join point but runs the body without an
            // advice, so nothing is logged for that call.
            `ajc$tjp_46` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setAutoEVMContent", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "void"),
                857)
            // Used by checkAndSetAutoEVM.
            `ajc$tjp_47` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "checkAndSetAutoEVM", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isAutoEVM", "", "void"), 875)
            `ajc$tjp_48` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setFontForAdvertiseEnabled", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.widget.TextView:android.widget.TextView:android.widget.TextView",
                    "tvTitle:tvPriceInfo:tvCustomLabel", "", "void"), 889)
            // Used by isAdvertiseEnabled.
            `ajc$tjp_49` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isAdvertiseEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 901)
            // Used by isPODTypeChanged.
            `ajc$tjp_5` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPODTypeChanged", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 307)
            `ajc$tjp_50` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldHighlightAdvertisablePromotionsText",
                    "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"), 909)
            `ajc$tjp_51` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setFontForAdvertiseEnabled", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.widget.TextView:boolean", "textView:highlight", "", "void"), 920)
            // Used by isCartProductHavingCustomizations.
            `ajc$tjp_52` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isCartProductHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                938)
            // From here several static parts go into descriptively named fields instead of
            // numbered ones; this one serves checkForMealChoicesCustomizations.
            checkForMealChoicesCustomizationsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "checkForMealChoicesCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                955)
            // Used by checkBaseProductAndBaseProductChoiceCustomization.
            checkBaseProductAndBaseProductChoiceCustomizationPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "checkBaseProductAndBaseProductChoiceCustomization",
                    "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                969)
            // Used by isChoiceHavingCustomizations, which recurses through nested choices, so a
            // deep meal produces one record per visited choice.
            isChoiceHavingCustomizationsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isChoiceHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceProduct", "", "boolean"),
                991)
            // jpStaticPart56 is lateinit; isSelectedChoiceHavingCustomizations reads it, and a
            // read before this assignment would throw UninitializedPropertyAccessException.
            jpStaticPart56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isSelectedChoiceHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "selectedChoice", "", "boolean"),
                1008)
            // Used by isNonMealProductHavingCustomizations.
            isNonMealProductHavingCustomizationsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isNonMealProductHavingCustomizations", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "boolean"),
                1023)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDefaultQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "ingredient", "", "int"), 1039)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDefaultQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "ingredient", "", "int"), 1048)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOptions", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.util.List"), 322)
            // Used by getChoiceDefaultQuantity; the three arguments are packed into an array for
            // makeJP.
            getChoiceDefaultQuantityPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getChoiceDefaultQuantity", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String:int",
                    "orderProduct:productCode:productIndex", "", "int"), 1053)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "sortCumulatedTaxInfoss", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.util.List", "ecpCumulatedTaxInfo", "", "java.util.List"), 1083)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addTaxLayouts", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.View:android.widget.LinearLayout:java.util.List",
                    "taxLayout:splitTaxLayout:cumulatedTaxInfos", "", "void"), 1122)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.ViewGroup", "parent", "", "android.view.View"), 1157)
            // Used by createTaxDisclaimerView.
            createTaxDisclaimerViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "createTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.ViewGroup:boolean", "parent:isDealSummary", "", "android.view.View"), 1168)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDealSummaryTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.view.ViewGroup", "parent", "", "android.view.View"), 1186)
            // ajc_tjp_66 is lateinit; it is read by getTaxDisclaimerView(Boolean), which returns a
            // layout resource id rather than a View.
            ajc_tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getTaxDisclaimerView", "com.ralnotra.order.util.OrderHelperExtended", "boolean",
                    "isDealSummary", "", "int"), 1196)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setIntentForPickUpSetting", "com.ralnotra.order.util.OrderHelperExtended",
                    "android.content.Intent", "intent", "", "android.content.Intent"), 1210)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "isError", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.ordering.network.model.basket.Cart",
                    "exception:response", "", "boolean"), 1225)
            // Used by the CartProduct overload of isForceUpchargeEligible.
            isForceUpchargeEligibleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isForceUpchargeEligible", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choice", "", "boolean"), 1229)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getIsTpOrder", "com.ralnotra.order.util.OrderHelperExtended", "", "", "", "boolean"),
                339)
            // Used by the RecipeItem overload of isForceUpchargeEligible.
            isForceUpchargeEligibleRecipeItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isForceUpchargeEligible", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "recipeItem", "", "boolean"),
                1243)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setDealTypeForDeals", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "void"), 1251)
            // Used by getTotalValue.
            `ajc$tjp_72` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTotalValue", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:boolean",
                    "selectedOption:orderOfferProduct:isOriginalPrice", "", "java.lang.Double"), 1259)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setSubstituteProductPCVM", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel",
                    "orderOfferProduct:pcvm", "", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel"), 1290)
            // Used by handleAbsoluteRedemption.
            `ajc$tjp_74` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "handleAbsoluteRedemption", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:double:com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction:boolean",
                    "selectedOption:orderOfferProduct:pcvm:customizationPrice:action:isOriginalPrice", "",
                    "java.lang.Double"), 1316)
            // Used by calculateTotalWithPercent.
            calculateTotalWithPercentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "calculateTotalWithPercent", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction:boolean",
                    "selectedOption:action:isOriginalPrice", "", "double"), 1335)
            // Used by consider100PercentOffersZeroPriceOffer.
            consider100PercentOffersZeroPriceOfferPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "consider100PercentOffersZeroPriceOffer", "com.ralnotra.order.util.OrderHelperExtended",
                    "", "", "", "boolean"), 1366)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldShowTotalDiscountApplied", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 1380)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDealType", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "",
                    "com.ralnotra.mcdcoreapp.common.model.DealType"), 1417)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getMultipleDealType", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "offerProducts", "", "com.ralnotra.mcdcoreapp.common.model.DealType"), 1441)
            // ajc_tjp_8 is lateinit and read by getPrice(CartProduct); reading it before this
            // assignment throws UninitializedPropertyAccessException.
            ajc_tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPrice", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "double"), 350)
            // Used by isItMoreThanOneGetDeal.
            isItMoreThanOneGetDealJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isItMoreThanOneGetDeal", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 1461)
            // Used by isMultipleGetOffer; the parameter type is the nested OfferInfo.DealType,
            // written with a dollar sign as the JVM names nested classes.
            isMultipleGetOfferJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isMultipleGetOffer", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo\$DealType", "dealType", "", "boolean"),
                1477)
            // Used by isBBGOffer, which getDealType calls when a deal has product sets.
            `ajc$tjp_82` = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isBBGOffer", "com.ralnotra.order.util.OrderHelperExtended", "java.util.List",
                    "offerProducts", "", "boolean"), 1489)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showFavouriteD2BOrdering", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1524)
            // Used by isProductImgFeatureEnabled.
            isProductImgFeatureEnabledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isProductImgFeatureEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1538)
            // jpStaticPart85 is lateinit and read by isTrackAndTraceEnabled.
            jpStaticPart85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isTrackAndTraceEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1549)
            // Used by getTrackAndTraceUrl.
            `ajc$tjp_86` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTrackAndTraceUrl", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1559)
            // Used by isDisplayProductImgEnabled.
            isDisplayProductImgEnabledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isDisplayProductImgEnabled", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1570)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDefaultProductImg", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "java.lang.String"), 1580)
            // Used by isDefaultProductImg.
            isDefaultProductImgJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isDefaultProductImg", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "boolean"), 1590)
            // Used by getPrice(Product?, Int), the overload that does the actual price search.
            `ajc$tjp_9` = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPrice", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:int", "product:priceType", "",
                    "double"), 356)
            // ajc_tjp_90 is lateinit and read by getRealChoices.
            ajc_tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getRealChoices", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "",
                    "java.util.List"), 1611)
            // ajc_tjp_91 is lateinit and read by getOrderStatus, which the polling chain calls
            // with the checked-out order number.
            ajc_tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getOrderStatus", "com.ralnotra.order.util.OrderHelperExtended", "java.lang.String",
                    "checkInCode", "", "io.reactivex.Single"), 1622)
            // Used by getCheckedOutOrder.
            getCheckedOutOrderPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCheckedOutOrder", "com.ralnotra.order.util.OrderHelperExtended", "", "", "",
                    "io.reactivex.Single"), 1632)
            // ajc_tjp_93 is lateinit and read by getProductById.
            ajc_tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getProductById", "com.ralnotra.order.util.OrderHelperExtended", "int", "categoryId",
                    "", "io.reactivex.Flowable"), 1642)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getImageStatus", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String:java.util.Map", "productCode:mImageState", "", "int"), 1653)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateImageStatus", "com.ralnotra.order.util.OrderHelperExtended",
                    "java.lang.String:int:java.util.Map", "productId:status:mImageState", "", "void"), 1669)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setDealProductImage", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView:java.lang.String:java.lang.String:java.util.Map",
                    "productImage:productCode:imageUrl:imageState", "", "void"), 1685)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setDefaultProductImageOnError", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView", "productImage", "", "void"), 1703)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getDefaultProductDrawableId", "com.ralnotra.order.util.OrderHelperExtended", "", "",
                    "", "int"), 1715)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "setDefaultProductImage", "com.ralnotra.order.util.OrderHelperExtended",
                    "com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView", "productImage", "", "void"), 1727)
        }

        @JvmField
        var allowFulfilmentChangesPoint: JoinPoint.StaticPart? = null

        /**
         * Read by calculateTotalWithPercent when it builds its join point.
         */
        @JvmField
        var calculateTotalWithPercentPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkAndSetAutoEVMPoint: JoinPoint.StaticPart? = null
        /**
         * Read by checkBaseProductAndBaseProductChoiceCustomization.
         */
        @JvmField
        var checkBaseProductAndBaseProductChoiceCustomizationPoint: JoinPoint.StaticPart? = null
        /**
         * Read by checkForMealChoicesCustomizations.
         */
        @JvmField
        var checkForMealChoicesCustomizationsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkIfCvvNeededPoint: JoinPoint.StaticPart? = null
        /**
         * Read by consider100PercentOffersZeroPriceOffer.
         */
        @JvmField
        var consider100PercentOffersZeroPriceOfferPoint: JoinPoint.StaticPart? = null
        /**
         * Read by createTaxDisclaimerView.
         */
        @JvmField
        var createTaxDisclaimerViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getAutoEVMContentFromConfigurationPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getAvailableProductsPoint: JoinPoint.StaticPart? = null
        /**
         * Read by getCheckedOutOrder.
         */
        @JvmField
        var getCheckedOutOrderPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getCheckedOutOrderIdPoint: JoinPoint.StaticPart? = null
        /**
         * Read by getChoiceDefaultQuantity.
         */
        @JvmField
        var getChoiceDefaultQuantityPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getClosingTimePoint: JoinPoint.StaticPart? = null
        @JvmField
        var getCurrentOrderOfferIdPoint: JoinPoint.StaticPart? = null
        /**
         * Holds the AllowFulfillmentChangeForPendingFC flag as last read;
         * allowFulfilmentChangesBody overwrites it on every call, so it reflects the configuration
         * at the most recent check and is false until the first one.
         */
        @JvmField
        var mAllowFulfilmentChanges: Boolean = false

        /**
         * Returns the Single from a new OrderDataSourceConnector without subscribing to it, so the
         * telemetry record receives the Single object rather than an order; the request itself
         * runs only when a caller subscribes.
         */
        @JvmStatic
        fun getCheckedOutOrder(): Single<Order> {
            val joinPoint = Factory.makeJP(getCheckedOutOrderPoint, null, null)
            @Suppress("UNCHECKED_CAST")
            return getCheckedOutOrderAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<Order>
        }

        /**
         * A fresh OrderDataSourceConnector is created on each call; no connector is kept between
         * calls.
         */
        @JvmStatic
        fun getCheckedOutOrderBody(joinPoint: JoinPoint?): Single<Order> {
            return OrderDataSourceConnector().getCheckedOutOrder()
        }

        /**
         * Every advice in this class has this shape: compute the body's result, log it when
         * McDTelemetryManager supplies a GTManager, and return the result unchanged. A missing
         * manager only skips logging, and the timing values passed are always 0L.
         */
        @JvmStatic
        fun getCheckedOutOrderAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val checkedOutOrder = getCheckedOutOrderBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, checkedOutOrder)
            }
            return checkedOutOrder
        }

        /**
         * Computed on every read, not stored: each access builds a join point and asks
         * CartViewModel for the checked-out order's number.
         */
        val checkedOutOrderId: String?

            @JvmStatic
            get() {
                val joinPoint = Factory.makeJP(`ajc$tjp_104`, null, null)
                return getCheckedOutOrderIdAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String?
            }

        @JvmStatic
        fun getCheckedOutOrderIdBody(joinPoint: JoinPoint?): String? {
            // CartViewModel.getInstance() is a shared instance, so the value follows whichever
            // order was checked out most recently anywhere in the app.
            val cartViewModel = CartViewModel.getInstance()
            // The safe call gives null when no order is checked out, instead of throwing.
            return cartViewModel.checkedOutOrder?.orderNumber
        }

        @JvmStatic
        fun getCheckedOutOrderIdAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val checkedOutOrderId = getCheckedOutOrderIdBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, checkedOutOrderId)
            }
            return checkedOutOrderId
        }

        /**
         * Read on every call, not cached; calculateTotalWithPercentBody consults it so that a
         * percent action with value 0.0 yields a total of 0.0 when the flag is on.
         */
        @JvmStatic
        fun consider100PercentOffersZeroPriceOffer(): Boolean {
            val joinPoint = Factory.makeJP(consider100PercentOffersZeroPriceOfferPoint, null, null)
            return Conversions.booleanValue(consider100PercentOffersZeroPriceOfferAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun consider100PercentOffersZeroPriceOfferBody(joinPoint: JoinPoint?): Boolean {
            val config = AppConfigurationManager.getConfiguration()
            // The key is looked up in AppConfigurationManager's configuration; the boolean
            // returned by getBooleanForKey is passed through as is.
            return config.getBooleanForKey("modules.offers.100PercentOfferConsideredZeroPriceOffer")
        }

        @JvmStatic
        fun consider100PercentOffersZeroPriceOfferAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(consider100PercentOffersZeroPriceOfferBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * True when configuration allows fulfillment changes for pending orders, or when
         * OrderHelper reports no pending foundational order; because of the short-circuit,
         * OrderHelper is consulted only when the flag is false.
         */
        @JvmStatic
        fun allowFulfilmentChanges(): Boolean {
            val joinPoint = Factory.makeJP(`ajc$tjp_23`, null, null)
            return Conversions.booleanValue(allowFulfilmentChangesAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun allowFulfilmentChangesBody(joinPoint: JoinPoint?): Boolean {
            // Writes the shared field before using it, so other readers of mAllowFulfilmentChanges
            // see the value from this check.
            mAllowFulfilmentChanges = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.AllowFulfillmentChangeForPendingFC")
            return mAllowFulfilmentChanges || !OrderHelper.isPendingFoundationalOrder()
        }

        @JvmStatic
        fun allowFulfilmentChangesAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(allowFulfilmentChangesBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * True only when a checked-out order exists and it reports isRequireCVV; with no
         * checked-out order the answer is false.
         */
        @JvmStatic
        fun checkIfCvvNeeded(): Boolean {
            val joinPoint = Factory.makeJP(`ajc$tjp_31`, null, null)
            return Conversions.booleanValue(checkIfCvvNeededAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun checkIfCvvNeededBody(joinPoint: JoinPoint?): Boolean {
            val checkedOutOrder = CartViewModel.getInstance().checkedOutOrder
            return checkedOutOrder != null && checkedOutOrder.isRequireCVV
        }

        @JvmStatic
        fun checkIfCvvNeededAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(checkIfCvvNeededBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Inflates the tax disclaimer when the server configuration enables showTaxDisclaimer and
         * returns null otherwise, so every caller must handle a null view. useTransparentIcon is
         * passed to getTaxDisclaimerView as its isDeals argument: true picks the deals-summary
         * layout, false the plain disclaimer layout.
         */
        @JvmStatic
        fun createTaxDisclaimerView(viewParent: ViewGroup?, useTransparentIcon: Boolean): View? {
            val joinPoint = Factory.makeJP(createTaxDisclaimerViewPoint, null, null, viewParent, Conversions.booleanObject(useTransparentIcon))
            return createTaxDisclaimerViewAdvice(viewParent, useTransparentIcon, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View?
        }

        @JvmStatic
        fun createTaxDisclaimerViewBody(viewParent: ViewGroup?, useTransparentIcon: Boolean, joinPoint: JoinPoint?): View? {
            // This flag comes from ServerConfig, not AppConfigurationManager like most flags here.
            // The inflate call uses attachToRoot false, so viewParent only supplies layout params
            // and the caller must add the returned view itself.
            return if (ServerConfig.getSharedInstance().getBooleanForKey("user_interface.showTaxDisclaimer")) {
                (ApplicationContext.getContext().getSystemService("layout_inflater") as LayoutInflater)
                    .inflate(getTaxDisclaimerView(useTransparentIcon), viewParent, false)
            } else {
                null
            }
        }

        @JvmStatic
        fun createTaxDisclaimerViewAdvice(viewParent: ViewGroup?, useTransparentIcon: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val view = createTaxDisclaimerViewBody(viewParent, useTransparentIcon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        /**
         * Returns the configured autoEVM content key, or null when the key is absent; a non-string
         * value fails the String cast with ClassCastException. setAutoEVMContent adds this value
         * to the cart's promotion contents.
         */
        @JvmStatic
        fun getAutoEVMContentFromConfiguration(): String? {
            val joinPoint = Factory.makeJP(`ajc$tjp_44`, null, null)
            return getAutoEVMContentFromConfigurationAdvice(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String?
        }

        @JvmStatic
        fun getAutoEVMContentFromConfigurationBody(joinPoint: JoinPoint?): String? {
            return AppConfigurationManager.getConfiguration().getValueForKey("ordering.autoEVM.key") as String?
        }

        @JvmStatic
        fun getAutoEVMContentFromConfigurationAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val autoEVMContent = getAutoEVMContentFromConfigurationBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, autoEVMContent)
            }
            return autoEVMContent
        }

        /**
         * Keeps only the order entries whose catalog product is present, in their original order;
         * for example, three entries with the middle one's product null give a two-element list.
         */
        @JvmStatic
        fun getAvailableProducts(order: RecentOrder): List<CartProduct> {
            val joinPoint = Factory.makeJP(`ajc$tjp_27`, null, null, order)
            @Suppress("UNCHECKED_CAST")
            return getAvailableProductsAdvice(order, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as List<CartProduct>
        }

        @JvmStatic
        fun getAvailableProductsBody(order: RecentOrder, joinPoint: JoinPoint?): List<CartProduct> {
            // A new ArrayList is built, so the caller can modify the result without touching
            // order.products.
            val list = ArrayList<CartProduct>()
            for (product in order.products) {
                if (product.product != null) {
                    list.add(product)
                }
            }
            return list
        }

        @JvmStatic
        fun getAvailableProductsAdvice(order: RecentOrder, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val availableProducts = getAvailableProductsBody(order, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, availableProducts)
            }
            return availableProducts
        }

        /**
         * Prices a cart product under a percent offer: with T the view model's total price and C
         * its customization price, the result is (T - C) times quantity times value / 100, plus C,
         * rounded to two decimals. Example: T 6.00, C 1.00, quantity 2, value 50 gives 5.00 * 2 *
         * 0.5 + 1.00 = 6.00. A null cart product or a cart product without a catalog product gives
         * 0.0.
         */
        @JvmStatic
        fun calculateTotalWithPercent(cartProduct: CartProduct?, offerOrderProductAction: OfferOrderProductAction?, teamsOfferSelected: Boolean): Double {
            val joinPoint = Factory.makeJP(calculateTotalWithPercentPoint, null, null, arrayOf<Any?>(cartProduct, offerOrderProductAction, Conversions.booleanObject(teamsOfferSelected)))
            return Conversions.doubleValue(calculateTotalWithPercentAdvice(cartProduct, offerOrderProductAction, teamsOfferSelected, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun calculateTotalWithPercentBody(cartProduct: CartProduct?, offerOrderProductAction: OfferOrderProductAction?, teamsOfferSelected: Boolean, joinPoint: JoinPoint?): Double {
            if (cartProduct != null && cartProduct.product != null) {
                // The action must be non-null whenever cartProduct has a product; a null action
                // throws NullPointerException at this !!.
                val offerPercent = offerOrderProductAction!!.value
                // With the offers flag on, a percent value of exactly 0.0 returns 0.0 at once,
                // dropping the customization price C that the formula would otherwise keep; with
                // the flag off, value 0.0 gives (T - C) * quantity * 0 + C = C.
                if (consider100PercentOffersZeroPriceOffer() && offerPercent == 0.0) {
                    return 0.0
                }
                // The view model is built with quantity 1; cart quantity enters only through the
                // multiplication below.
                val viewModel = PriceCalorieViewModel(cartProduct.product, 1, cartProduct)
                var totalPrice = viewModel.getTotalPrice(false, cartProduct.product, teamsOfferSelected)
                val changeCalculatedPrice = viewModel.getTotalCustomizationPrice(cartProduct, teamsOfferSelected)
                // Only the base part, total minus customizations, is discounted and multiplied by
                // quantity; customization price is added back once, undiscounted and not
                // multiplied.
                totalPrice = (totalPrice - changeCalculatedPrice) * cartProduct.quantity * (offerOrderProductAction.value / 100.0)
                totalPrice += changeCalculatedPrice
                // ENGLISH symbols force a dot as decimal separator and "#.##" has no grouping, so
                // Double.valueOf can parse the formatted text; a comma separator from another
                // locale would make valueOf throw NumberFormatException. "#.##" also drops
                // trailing zeros, which does not matter once parsed back to a double.
                val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
                // HALF_EVEN rounds exact ties to the even digit, so 2.125 becomes 2.12 while 2.135
                // rounds according to its binary value.
                decimalFormat.roundingMode = RoundingMode.HALF_EVEN
                return java.lang.Double.valueOf(decimalFormat.format(totalPrice))
            }
            return 0.0
        }

        @JvmStatic
        fun calculateTotalWithPercentAdvice(cartProduct: CartProduct?, offerOrderProductAction: OfferOrderProductAction?, teamsOfferSelected: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.doubleObject(calculateTotalWithPercentBody(cartProduct, offerOrderProductAction, teamsOfferSelected, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Adds the auto EVM content only when the configuration flag and the caller's
         * allowAutoEVMContent are both true; isAutoEVMEnabled is evaluated first, so the
         * configuration read and its telemetry happen even when the caller passes false.
         */
        @JvmStatic
        fun checkAndSetAutoEVM(allowAutoEVMContent: Boolean) {
            val joinPoint = Factory.makeJP(`ajc$tjp_47`, null, null, Conversions.booleanObject(allowAutoEVMContent))
            checkAndSetAutoEVMAdvice(allowAutoEVMContent, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun checkAndSetAutoEVMBody(allowAutoEVMContent: Boolean, joinPoint: JoinPoint?) {
            if (isAutoEVMEnabled() && allowAutoEVMContent) {
                setAutoEVMContent()
            }
        }

        @JvmStatic
        fun checkAndSetAutoEVMAdvice(allowAutoEVMContent: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            checkAndSetAutoEVMBody(allowAutoEVMContent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Walks a meal's components and returns true at the first one that is customized, so later
         * components are not inspected. A component counts when its own customization quantities
         * differ from their defaults, or when any of its choices has a selected choice with
         * customizations.
         */
        @JvmStatic
        fun checkBaseProductAndBaseProductChoiceCustomization(cartProduct: CartProduct): Boolean {
            val joinPoint = Factory.makeJP(checkBaseProductAndBaseProductChoiceCustomizationPoint, null, null, cartProduct)
            return Conversions.booleanValue(checkBaseProductAndBaseProductChoiceCustomizationAdvice(cartProduct, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun checkBaseProductAndBaseProductChoiceCustomizationBody(cartProduct: CartProduct, joinPoint: JoinPoint?): Boolean {
            // components is iterated directly, so a null collection would throw; an empty one
            // gives false.
            for (selectedModifier in cartProduct.components) {
                if (isNonMealProductHavingCustomizations(selectedModifier)) {
                    return true
                }
                for (selectedChoice in selectedModifier.choices) {
                    if (isChoiceHavingCustomizations(selectedChoice)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun checkBaseProductAndBaseProductChoiceCustomizationAdvice(cartProduct: CartProduct, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(checkBaseProductAndBaseProductChoiceCustomizationBody(cartProduct, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Checks a meal's top-level choices; each one counts as customized when one of its
         * selected choices does, as decided by isChoiceHavingCustomizations.
         */
        @JvmStatic
        fun checkForMealChoicesCustomizations(cartProduct: CartProduct): Boolean {
            val joinPoint = Factory.makeJP(checkForMealChoicesCustomizationsPoint, null, null, cartProduct)
            return Conversions.booleanValue(checkForMealChoicesCustomizationsAdvice(cartProduct, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun checkForMealChoicesCustomizationsBody(cartProduct: CartProduct, joinPoint: JoinPoint?): Boolean {
            for (selectedMeal in cartProduct.choices) {
                if (isChoiceHavingCustomizations(selectedMeal)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun checkForMealChoicesCustomizationsAdvice(cartProduct: CartProduct, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(checkForMealChoicesCustomizationsBody(cartProduct, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Picks a recipe choice list and returns
         * AppCoreUtilsExtended.getIngredientsDefaultQuantity for itemPrefix within it, or 0 when
         * the cart product, its catalog product, the chosen ingredient's product or recipe, or the
         * choice list is missing or empty. Example: ingredientIndex 2 searches
         * product.recipe.ingredients[2].product.recipe.choices.
         */
        @JvmStatic
        fun getChoiceDefaultQuantity(cartProduct: CartProduct?, itemPrefix: String?, ingredientIndex: Int): Int {
            val joinPoint = Factory.makeJP(getChoiceDefaultQuantityPoint, null, null, arrayOf<Any?>(cartProduct, itemPrefix, Conversions.intObject(ingredientIndex)))
            return Conversions.intValue(getChoiceDefaultQuantityAdvice(cartProduct, itemPrefix, ingredientIndex, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun getChoiceDefaultQuantityBody(cartProduct: CartProduct?, itemPrefix: String?, ingredientIndex: Int, joinPoint: JoinPoint?): Int {
            if (cartProduct != null && cartProduct.product != null) {
                val product = cartProduct.product
                var recipeItems: List<RecipeItem>? = null
                // -1 selects the product's own choices, any other index the choices of that ingredient
                if (ingredientIndex == -1) {
                    // With index -1 the product's recipe must be present, since recipe is
                    // dereferenced without a null check.
                    recipeItems = product.recipe.choices
                } else if (product.recipe.ingredients != null
                        && product.recipe.ingredients[ingredientIndex]?.product != null
                        && product.recipe.ingredients[ingredientIndex].product.recipe != null) {
                    recipeItems = product.recipe.ingredients[ingredientIndex].product.recipe.choices
                }
                // isNotEmpty guards both a null list and an empty one, so either falls through to
                // 0.
                if (AppCoreUtils.isNotEmpty(recipeItems)) {
                    return AppCoreUtilsExtended.getIngredientsDefaultQuantity(recipeItems, itemPrefix)
                }
            }
            return 0
        }

        @JvmStatic
        fun getChoiceDefaultQuantityAdvice(cartProduct: CartProduct?, itemPrefix: String?, ingredientIndex: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(getChoiceDefaultQuantityBody(cartProduct, itemPrefix, ingredientIndex, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Computes the calendar moment a menu period closes. getMenuEndingTime passes the period's
         * parsed start time, its parsed end time and the restaurant's current time, in that order,
         * so the parameter names lunchClosingTime, shiftClosingTime and tomorrow hold those
         * values. ParseException can come out of the day-part lookup.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun getClosingTime(restaurant: Restaurant, priorityShiftIndex: Int, lunchClosingTime: Date, shiftClosingTime: Date, tomorrow: Calendar): Calendar {
            val joinPoint = Factory.makeJP(`ajc$tjp_14`, null, null, arrayOf<Any?>(restaurant, Conversions.intObject(priorityShiftIndex), lunchClosingTime, shiftClosingTime, tomorrow))
            return getClosingTimeAdvice(restaurant, priorityShiftIndex, lunchClosingTime, shiftClosingTime, tomorrow, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Calendar
        }

        @JvmStatic
        fun getClosingTimeBody(restaurant: Restaurant, priorityShiftIndex: Int, lunchClosingTime: Date, shiftClosingTime: Date, tomorrow: Calendar, joinPoint: JoinPoint?): Calendar {
            try {
                // Only the hour and minute of the end time are taken; the seconds and date of the
                // parsed Date are dropped.
                val cal = Calendar.getInstance(Locale.ENGLISH)
                cal.time = shiftClosingTime
                val hour = cal.get(Calendar.HOUR_OF_DAY)
                val minute = cal.get(Calendar.MINUTE)

                var closingTime: Calendar
                // Both Dates come from parseFromTimeString and fall on the same epoch day, so
                // after() compares times of day; a start later than the end marks a period that
                // runs past midnight.
                if (lunchClosingTime.after(shiftClosingTime)) {
                    // Example: start 22:00, end 02:00, current time 23:30. The previous weekday's
                    // calendar item supplies its end time, say 02:00, set on the current date;
                    // 23:30 is after 02:00, so the result moves to 02:00 on the next day. At 01:00
                    // the result stays 02:00 on the current date.
                    closingTime = getExpiredDayPartClosingTime(restaurant, priorityShiftIndex, tomorrow)
                    if (tomorrow.after(closingTime)) {
                        // Cloned so the caller's Calendar is left untouched; add(DATE, 1) rolls
                        // month and year when needed, e.g. from 31 December to 1 January.
                        closingTime = (tomorrow.clone() as Calendar).also {
                            it.add(Calendar.DATE, 1)
                            it.set(Calendar.HOUR_OF_DAY, hour)
                            it.set(Calendar.MINUTE, minute)
                        }
                    }
                } else {
                    // A period within one day, e.g. start 06:00 and end 11:00, closes at 11:00 on
                    // the current date, even when the current time is already past it; the caller
                    // then gets a negative remaining time.
                    closingTime = (tomorrow.clone() as Calendar).apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                    }
                }
                return closingTime
            } catch (thrown: Throwable) {
                // Any throwable, including a ParseException from the day-part lookup, is passed on.
                throw thrown
            }
        }

        @JvmStatic
        fun getClosingTimeAdvice(restaurant: Restaurant, priorityShiftIndex: Int, lunchClosingTime: Date, shiftClosingTime: Date, tomorrow: Calendar, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val closingTime = getClosingTimeBody(restaurant, priorityShiftIndex, lunchClosingTime, shiftClosingTime, tomorrow, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, closingTime)
            }
            return closingTime
        }

        /**
         * Returns the offer id of the first cart offer, or 0 when there is no cart, the cart has
         * no offers, or the first offer carries no OfferInfo. isCurrentCart true reads the
         * in-progress cart; false reads the base cart of the current checked-out foundational
         * order. Unlike the wrapped helpers, this one builds no join point and logs nothing.
         */
        @JvmStatic
        fun getCurrentOrderOfferId(isCurrentCart: Boolean): Long {
            val cart: Cart?
            if (isCurrentCart) {
                cart = DataSourceHelper.getOrderingManagerHelper().getCurrentCart()
            } else {
                cart = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder().getBaseCart()
            }
            var offerId = 0L
            if (cart != null && AppCoreUtils.isNotEmpty(cart.getCartOffers())) {
                val cartOffers = cart.getCartOffers()
                if (AppCoreUtils.isNotEmpty(cartOffers)) {
                    // Only the first offer in the cart is considered
                    for (cartOffer in cartOffers) {
                        val offerInfo = cartOffer.getOfferInfo()
                        if (offerInfo != null) {
                            offerId = offerInfo.getOfferId()
                        }
                        break
                    }
                }
            }
            return offerId
        }

        /**
         * The class's simple name, used as the tag for McDLog.error in getMenuEndingTime; it is
         * assigned in the companion init.
         */
        @JvmField
        val TAG: String
        /**
         * The last non-null deal passed to getDealType; shouldShowTotalDiscountApplied falls back
         * to it when given no OfferInfo, so that result depends on whichever deal was classified
         * most recently anywhere in the app.
         */
        @JvmField
        var mDeal: Deal? = null

        /**
         * Runs once, on first access to the companion; the static parts used by the wrappers have
         * no value before `ajc$preClinit` runs here.
         */
        init {
            TAG = OrderHelperExtended::class.java.simpleName
            // The lateinit join points below (getPrice's ajc_tjp_8, ...) are set only here.
            `ajc$preClinit`()
        }

        /**
         * Classifies a deal by checks in a fixed order: null gives UNKNOWN, then BOGO through the
         * order module interactor, then REWARD for a full punch card, then BBG or a letter code
         * built from the product sets, and UNKNOWN when there are no sets. The order decides ties,
         * so a BOGO deal that is also a full punch card reports BOGO.
         */
        @JvmStatic
        fun getDealType(deal: Deal?): DealType {
            if (deal == null) {
                return DealType.UNKNOWN
            }
            // Stores the deal before classifying it; every call, including those from
            // setDealTypeForDeals and shouldShowTotalDiscountApplied, replaces the shared mDeal.
            mDeal = deal
            val dealProductSets = deal.getProducts()

            // isBogoDeal receives the product sets even when they are null; how it treats null is
            // decided inside the interactor.
            if (DataSourceHelper.getOrderModuleInteractor().isBogoDeal(dealProductSets)) {
                return DealType.BOGO
            }

            if (deal.isFullPunchCard()) {
                return DealType.REWARD
            }

            if (dealProductSets != null) {
                // isBBGOffer demands exactly three sets with fixed aliases; anything else falls
                // through to getMultipleDealType.
                return if (OrderHelperExtended.isBBGOffer(dealProductSets)) {
                    DealType.BBG
                } else OrderHelperExtended.getMultipleDealType(dealProductSets)
            }

            return DealType.UNKNOWN
        }

        /**
         * Builds one letter per product set, B for a set without an action and G for a set with
         * one, and maps the result with DealType.fromString. Example: sets with no action, an
         * action and an action give "BGG". A null list throws NullPointerException at the !!
         * below.
         */
        @JvmStatic
        fun getMultipleDealType(dealProductSets: List<DealProductSet>?): DealType {
            val bogSize = StringBuilder()

            for (set in dealProductSets!!) {
                if (set.action == null) {
                    bogSize.append("B")
                } else {
                    bogSize.append("G")
                }
            }
            return DealType.fromString(bogSize.toString())
        }

        /**
         * True for every current POD type except 11; getOperationMode and getOptions branch on the
         * same comparison.
         */
        @JvmStatic
        fun getIsTpOrder(): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() != 11
        }

        /**
         * Returns 1 for POD type 11 and 2 for every other type.
         */
        @JvmStatic
        fun getOperationMode(): Int {
            if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 11) {
                return 1
            }

            return 2
        }

        @JvmStatic
        fun getDefaultQuantity(recipeItem: RecipeItem): Int {
            return recipeItem.getDefaultQuantity()
        }

        /**
         * A stored default of 0 becomes 1; any other value, including a negative one, is returned
         * as is.
         */
        @JvmStatic
        fun getDefaultQuantity(cartProduct: CartProduct): Int {
            return if (cartProduct.getDefaultQuantity() == 0) 1 else cartProduct.getDefaultQuantity()
        }

        /**
         * Calories per unit: total energy divided by quantity and truncated toward zero, e.g. 731
         * over a quantity of 2 gives 365. A quantity of 0 or less gives 0 instead of dividing.
         */
        @JvmStatic
        fun getDisplayCalories(product: CartProduct): Int {
            return if (product.getQuantity() > 0) (product.getTotalEnergy() / product.getQuantity()).toInt() else 0
        }

        /**
         * Unlike the CartProduct overload, total energy is not divided by quantity here; quantity
         * only decides whether 0 is returned.
         */
        @JvmStatic
        fun getDisplayCalories(product: PriceCalorieViewModel): Int {
            return if (product.getQuantity() > 0) product.getTotalEnergy().toInt() else 0
        }

        /**
         * Looks the configured placeholder name up as a drawable in the app's package; 0 when no
         * name is configured, and 0 also when getIdentifier finds no such drawable. The
         * configuration is read twice per call.
         */
        @JvmStatic
        fun getDefaultProductDrawableId(): Int {
            return if (AppCoreUtils.isEmpty(getDefaultProductImg())) {
                0
            } else ApplicationContext.getAppContext().getResources().getIdentifier(getDefaultProductImg(), "drawable",
                    ApplicationContext.getAppContext().getApplicationContext().getPackageName())

        }

        @JvmStatic
        fun getDefaultProductImg(): String? {
            return AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface.showProductImgFeature.displayProductImages.placeHolderImage") as String?
        }

        /**
         * Both branches return a fixed-size list from Arrays.asList, so a Java caller that adds or
         * removes entries gets UnsupportedOperationException. POD type 11 puts "ApplyPromotion"
         * first; the other two entries are the same in both.
         */
        @JvmStatic
        fun getOptions(): List<String> {
            return if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 11)
                Arrays.asList("ApplyPromotion", "CalculateEnergy", "EnableAutoEVM")
            else Arrays.asList("CalculateEnergy", "EnableAutoEVM")

        }

        /**
         * Minutes from the restaurant's current time until the menu type's period closes, computed
         * through getClosingTime. Returns 0 when the restaurant has no calendar item for the menu
         * type or a time string fails to parse; a ParseException is logged and reported, not
         * thrown, while other exceptions propagate.
         */
        @JvmStatic
        fun getMenuEndingTime(restaurant: Restaurant, menuTypeId: Int): Long {
            val menuTypeCalendar = MenuTypeCalendarHelper.getMenuTypeCalendarItem(restaurant, menuTypeId)
            if (menuTypeCalendar != null) {
                val brandHome: Calendar
                try {
                    brandHome = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
                    val requestItemEndTime = getClosingTime(restaurant, menuTypeId, parseFromTimeString(menuTypeCalendar.getStartTime()), parseFromTimeString(menuTypeCalendar.getEndTime()),
                            brandHome)
                    // Negative when the closing moment is already past, which happens for a
                    // same-day period whose end lies behind the current time.
                    val leftTime = requestItemEndTime.getTimeInMillis() - brandHome.getTimeInMillis()
                    // toMinutes truncates toward zero, e.g. 89 999 ms gives 1 minute and -89 999
                    // ms gives -1.
                    return TimeUnit.MILLISECONDS.toMinutes(leftTime)
                } catch (e: ParseException) {
                    McDLog.error(TAG, e.message)
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }

            }
            return 0
        }

        /**
         * Finds the calendar item for menuTypeId whose weekday equals the day before today, and
         * returns a copy of expiredTime with that item's end hour and minute. Today is taken from
         * the device's current Calendar, not from expiredTime. When no item matches, the current
         * device time is returned.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun getExpiredDayPartClosingTime(restaurant: Restaurant, menuTypeId: Int, expiredTime: Calendar?): Calendar {
            for (item in restaurant.getOrderInformation().getStoreMenuTypeCalendar()) {
                if (item.getMenuTypeID() == menuTypeId) {
                    val expiredDay = StoreHelperExtended.getDayOfWeek(Calendar.getInstance())

                    // getPreviousDayOfWeek wraps 0 to 6, so the comparison below expects weekday
                    // values in that range.
                    val prevDayOfWeek = OrderHelperExtended.getPreviousDayOfWeek(expiredDay)
                    if (item.getWeekDay() == prevDayOfWeek) {
                        val closingTime = Calendar.getInstance(Locale.ENGLISH)
                        closingTime.setTime(OrderHelperExtended.parseFromTimeString(item.getEndTime()))
                        val hour = closingTime.get(Calendar.HOUR_OF_DAY)
                        val minute = closingTime.get(Calendar.MINUTE)
                        // expiredTime may be null only when no item matches; a match with a null
                        // expiredTime throws NullPointerException at this !!.
                        val expiredTimeClone = expiredTime!!.clone() as Calendar
                        expiredTimeClone.set(Calendar.HOUR_OF_DAY, hour)
                        expiredTimeClone.set(Calendar.MINUTE, minute)
                        return expiredTimeClone
                    }
                }
            }

            return Calendar.getInstance()
        }

        /**
         * Passes true, which getTaxDisclaimerView maps to the deals-summary disclaimer layout; the
         * result is null when the server disables the disclaimer.
         */
        @JvmStatic
        fun getDealSummaryTaxDisclaimerView(container: ViewGroup): View? {
            return OrderHelperExtended.createTaxDisclaimerView(container, true)
        }

        /**
         * Returns the status stored under url, or 3 when the map is null or lacks the key.
         * loadProductImage treats 2 and 1 specially, so 3 takes the same path as any other value:
         * load the image with the fade-in animation.
         */
        @JvmStatic
        fun getImageStatus(url: String?, imageUriMap: Map<String, Int>?): Int {
            if (imageUriMap != null) {
                if (imageUriMap.containsKey(url)) {
                    return imageUriMap[url]!!
                }
            }

            return 3
        }

        lateinit var ajc_tjp_3: JoinPoint.StaticPart

        /**
         * Assigned in `ajc$preClinit` and read by getPrice(CartProduct); as a lateinit field it
         * throws UninitializedPropertyAccessException if read before that assignment.
         */
        lateinit var ajc_tjp_8: JoinPoint.StaticPart
        lateinit var ajc_tjp_16: JoinPoint.StaticPart
        lateinit var ajc_tjp_17: JoinPoint.StaticPart
        lateinit var ajc_tjp_26: JoinPoint.StaticPart
        lateinit var ajc_tjp_33: JoinPoint.StaticPart
        lateinit var ajc_tjp_34: JoinPoint.StaticPart
        lateinit var ajc_tjp_35: JoinPoint.StaticPart
        lateinit var ajc_tjp_40: JoinPoint.StaticPart
        /**
         * Read by getTaxDisclaimerView(Boolean).
         */
        lateinit var ajc_tjp_66: JoinPoint.StaticPart
        /**
         * Read by getRealChoices.
         */
        lateinit var ajc_tjp_90: JoinPoint.StaticPart
        /**
         * Read by getOrderStatus.
         */
        lateinit var ajc_tjp_91: JoinPoint.StaticPart
        /**
         * Read by getProductById.
         */
        lateinit var ajc_tjp_93: JoinPoint.StaticPart
        lateinit var ajc_tjp_102: JoinPoint.StaticPart
        lateinit var ajc_tjp_129: JoinPoint.StaticPart

        /**
         * Returns the status request Single from a new OrderDataSourceConnector without
         * subscribing; in the polling chain the flatMap in pollForAttendedOrderStatus subscribes
         * it after the checked-out order arrives.
         */
        @JvmStatic
        fun getOrderStatus(orderId: String?): Single<OrderStatus> {
            val point = Factory.makeJP(ajc_tjp_91, null, null, orderId)
            return orderStatusAdvice(orderId,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Single<OrderStatus>
        }

        @JvmStatic
        fun orderStatusBody(orderId: String?, thisJoinPoint: JoinPoint): Single<OrderStatus> {
            return OrderDataSourceConnector().getOrderStatus(orderId)
        }

        /**
         * This group of advices reports through GTManager.logEvent, where the group above uses
         * logMethodExecution; both receive the join point, zero timings and the result.
         */
        @JvmStatic
        fun orderStatusAdvice(orderId: String?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = orderStatusBody(orderId, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Returns the outage customization text for the cart products held as the map's values, or
         * an empty string when the map is null or empty or no outage product results. Keys are
         * never read; only the values, copied into a new ArrayList, reach
         * StoreOutageProductsHelper.
         */
        @JvmStatic
        fun getOutageCartProductCustomizationString(map: Map<Long, CartProduct>?): String? {
            val point = Factory.makeJP(`ajc$tjp_102`, null, null, map)
            return outageCartProductCustomizationStringAdvice(map,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as String?
        }

        @JvmStatic
        fun outageCartProductCustomizationStringBody(map: Map<Long, CartProduct>?, thisJoinPoint: JoinPoint): String? {
            if (map != null && !AppCoreUtils.isEmpty(map.keys)) {
                val outageProducts = StoreOutageProductsHelper.prepareFilteredOutageCartProducts(ArrayList(map.values))
                        .getOutageProducts()
                if (!AppCoreUtils.isEmpty(outageProducts)) {
                    // The isEmpty check above guarantees a non-null list here, so the !! cannot
                    // throw.
                    return FavoriteProductsHelper.getCustomizationOutageString(outageProducts!!)
                }
            }
            return ""
        }

        @JvmStatic
        fun outageCartProductCustomizationStringAdvice(map: Map<Long, CartProduct>?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = outageCartProductCustomizationStringBody(map, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Builds the "was ... now ..." price text
         */
        @JvmStatic
        fun getPriceText(model: PriceCalorieViewModel?,
                         price: String?, context: Context): String {
            // model, price and context are packed into one array for makeJP; the join point keeps
            // the arguments in that order.
            val point = Factory.makeJP(`ajc$tjp_33`, null, null, arrayOf<Any?>(model, price, context))
            return priceTextAdvice(model,price, context,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun priceTextBody(model: PriceCalorieViewModel?,
                          price: String?, context: Context, thisJoinPoint: JoinPoint): String {
            // The "was" amount comes from ProductPriceInteractor.getOriginalPrice(model), while
            // the "now" amount is whatever text the caller passes; the two are not computed from
            // each other here.
            val wasPrice = DataSourceHelper.getProductPriceInteractor().getOriginalPrice(model)
            val priceWaswasLabel = context.getString(R.string.acs_was)
            val priceWasnowLabel = context.getString(R.string.acs_now)
            // Produces "<was label> <original price> <now label> <price> " with a trailing space,
            // so a caller can append further text directly; a null price is written as the text
            // "null" by string interpolation.
            return "$priceWaswasLabel $wasPrice $priceWasnowLabel $price "
        }

        @JvmStatic
        fun priceTextAdvice(model: PriceCalorieViewModel?,
                            price: String?, context: Context, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = priceTextBody(model, price, context, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Length in characters of the currency-formatted display price taken from the view model.
         * product is only tested for null, so 0 means a null product and not an empty price.
         */
        @JvmStatic
        fun getPriceTextLength(product: Product?,model: PriceCalorieViewModel?): Int {
            val point = Factory.makeJP(`ajc$tjp_35`, null, null, product, model)
            return priceTextLengthAdvice(product,model,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Int
        }

        @JvmStatic
        fun priceTextLengthBody(product: Product?,model: PriceCalorieViewModel?,thisJoinPoint: JoinPoint): Int {
            if (product == null) {
                return 0
            } else {
                val productPriceInteractor: ProductPriceInteractor = DataSourceHelper.getProductPriceInteractor()
                // The display price is first reduced by AppCoreUtilsExtended.getPrice and then
                // formatted with currency, so the length includes currency symbol and separators.
                val price = productPriceInteractor.getPriceWithCurrencyFormat(
                    AppCoreUtilsExtended.getPrice(productPriceInteractor.getProductDisplayPrice(model))
                )
                return price.length
            }
        }

        @JvmStatic
        fun priceTextLengthAdvice(product: Product?, model: PriceCalorieViewModel?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = priceTextLengthBody(product, model, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Feeds getPrice(Product) and getPrice(Product?, Int) when the latter receives a negative
         * price type.
         */
        @JvmStatic
        fun getPriceType(): Int {
            val point = Factory.makeJP(`ajc$tjp_3`, null, null)
            return priceTypeAdvice(point,
                    AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Int
        }

        @JvmStatic
        fun priceTypeBody(thisJoinPoint: JoinPoint): Int {
            // POD type 11 takes the cart's price type (1 when unset); other PODs use type 3
            if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() != 11) {
                return 3
            } else {
                val priceType = CartViewModel.getInstance().getPriceType()
                // A cart price type of 0 is treated as unset and replaced by 1; any other value,
                // including negatives, is returned unchanged.
                return if (priceType != 0) {
                    priceType
                } else {
                    1
                }
            }
        }

        @JvmStatic
        fun priceTypeAdvice(thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = priceTypeBody(aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        @JvmStatic
        fun productPriceWithTypeAdvice(product: Product?, priceType: Int, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = productPriceWithTypeBody(product, priceType, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Example: prices with type 1 at 4.00 and type 3 at 4.50, requested type 3: the first
         * entry sets 4.00 as fallback, the second matches and breaks with 4.50. Requesting type 5
         * returns the fallback 4.00, and with neither type present the result is 0.0. A null
         * product also gives 0.0.
         */
        @JvmStatic
        fun productPriceWithTypeBody(product: Product?, priceType: Int,thisJoinPoint: JoinPoint): Double {
            if (product == null) {
                return 0.0
            } else {
                var resolvedPriceType = priceType
                var price = 0.0
                // Any negative priceType, not only -1, triggers the lookup of the current price
                // type.
                if (priceType < 0) {
                    resolvedPriceType = getPriceType()
                }
                val prices = product.getPrices()
                if (AppCoreUtils.isNotEmpty(prices)) {
                    // Type 1 is the fallback; the first price of the requested type wins
                    val priceList = prices
                    val count = priceList.size
                    var index = 0
                    while (true) {
                        if (index >= count) {
                            break
                        }
                        val priceEntry = priceList[index]
                        // This check runs before the match check, so an entry of type 1 that is
                        // also the requested type sets the price twice to the same value and ends
                        // the loop.
                        if (priceEntry.getPriceTypeId() == 1) {
                            price = priceEntry.getProductPrice()
                        }
                        if (priceEntry.getPriceTypeId() == resolvedPriceType) {
                            price = priceEntry.getProductPrice()
                            break
                        } else {
                            index++
                        }
                    }
                }
                return price
            }
        }

        /**
         * Uses the current price type from getPriceType; the call passes through three wrappers,
         * each logging its own telemetry record.
         */
        @JvmStatic
        fun getPrice(product: Product): Double {
            val point = Factory.makeJP(`ajc$tjp_10`, null, null, product)
            return productPriceAdvice(product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Double
        }

        /**
         * Accepts a null product, which yields 0.0; a negative priceType is resolved through
         * getPriceType.
         */
        @JvmStatic
        fun getPrice(product: Product?, priceType: Int): Double {
            val point = Factory.makeJP(`ajc$tjp_9`, null, null, product, Conversions.intObject(priceType))
            return productPriceWithTypeAdvice(product, priceType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Double
        }

        @JvmStatic
        fun productPriceBody(product: Product,  thisJoinPoint: JoinPoint): Double {
            return getPrice(product, getPriceType())
        }

        @JvmStatic
        fun productPriceAdvice(product: Product, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = productPriceBody(product, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * The parameter is named productId here, while the static part's signature records it as
         * categoryId; the value is passed unchanged to OrderDataSourceConnector.getProductById,
         * and the Flowable is returned unsubscribed.
         */
        @JvmStatic
        fun getProductById(productId: Int): Flowable<List<Product>> {
            val point = Factory.makeJP(ajc_tjp_93, null, null, productId)
            return productByIdAdvice(productId,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Flowable<List<Product>>
        }

        @JvmStatic
        fun productByIdBody(productId: Int,thisJoinPoint: JoinPoint): Flowable<List<Product>> {
            return OrderDataSourceConnector().getProductById(productId)
        }

        @JvmStatic
        fun productByIdAdvice(productId: Int, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = productByIdBody(productId, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Answers synchronously through the listener. A null order produces no callback at all, so
         * a caller waiting for a response would wait forever; an order with no products gets an
         * empty list; otherwise the listener gets getAvailableProducts(order). The listener must
         * be non-null whenever the order is.
         */
        @JvmStatic
        fun getProductListFromCustomerOrder(order: RecentOrder?, productMcDListener: McDListener<List<CartProduct?>?>?) {
            val point = Factory.makeJP(`ajc$tjp_26`, null, null, order, productMcDListener)
            productListFromCustomerOrderAdvice(order,productMcDListener,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun productListFromCustomerOrderBody(order: RecentOrder?, productMcDListener: McDListener<List<CartProduct?>?>?, thisJoinPoint: JoinPoint) {
            if (order == null) {
                return
            }
            if (AppCoreUtils.isEmpty(order.getProducts())) {
                // Collections.emptyList() is immutable, so a listener that tries to add to it gets
                // UnsupportedOperationException.
                productMcDListener!!.onResponse(Collections.emptyList(), null, null)
            } else {
                productMcDListener!!.onResponse(
                    getAvailableProducts(order),
                    null, null
                )
            }
        }

        @JvmStatic
        fun productListFromCustomerOrderAdvice(order: RecentOrder?, productMcDListener: McDListener<List<CartProduct?>?>?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            productListFromCustomerOrderBody(order, productMcDListener, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * Same length computation as getPriceTextLength, but 0 also when the cart product has no
         * catalog product; the cart product itself does not enter the price, which comes from the
         * view model.
         */
        @JvmStatic
        fun getTextLength( product: CartProduct?, model: PriceCalorieViewModel?): Int {
            val point = Factory.makeJP(`ajc$tjp_34`, null, null, product, model)
            return textLengthAdvice(product,model,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Int
        }

        @JvmStatic
        fun textLengthBody(product: CartProduct?, model: PriceCalorieViewModel?,thisJoinPoint: JoinPoint): Int {
            if (product == null || product.getProduct() == null) {
                return 0
            } else {
                val productPriceInteractor: ProductPriceInteractor = DataSourceHelper.getProductPriceInteractor()
                val price = productPriceInteractor.getPriceWithCurrencyFormat(
                    AppCoreUtilsExtended.getPrice(productPriceInteractor.getProductDisplayPrice(model))
                )
                return price.length
            }
        }

        @JvmStatic
        fun textLengthAdvice(product: CartProduct?, model: PriceCalorieViewModel?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = textLengthBody(product, model, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * @param month index to step back from
         * @return the previous index, wrapping from 0 around to 6
         */
        @JvmStatic
        fun getPreviousDayOfWeek(month: Int): Int {
            return if (month - 1 < 0) 6 else month - 1
        }

        @JvmStatic
        fun previousDayOfWeekAdvice(dayOfWeek: Int, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = getPreviousDayOfWeek(dayOfWeek)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Prices the cart product's catalog product with the current price type; the cart
         * product's quantity and customizations do not enter the result.
         */
        @JvmStatic
        fun getPrice(@NonNull product: CartProduct): Double {
            val point = Factory.makeJP(ajc_tjp_8, null, null, product)
            return cartProductPriceAdvice(product,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Double
        }

        @JvmStatic
        fun cartProductPriceBody(product: CartProduct,thisJoinPoint: JoinPoint): Double {
            return getPrice(product.getProduct())
        }

        @JvmStatic
        fun cartProductPriceAdvice(product: CartProduct, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = cartProductPriceBody(product, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        @JvmStatic
        @NonNull
        fun getRealChoices(@Nullable product: CartProduct?): MutableList<CartProduct> {
            val point = Factory.makeJP(ajc_tjp_90, null, null, product)
            return realChoicesAdvice(product,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as MutableList<CartProduct>
        }

        /**
         * The delegate's list is cast to MutableList and returned as is, so changes made by the
         * caller reach the delegate's list.
         */
        @JvmStatic
        fun realChoicesBody(product: CartProduct?,  thisJoinPoint: JoinPoint): MutableList<CartProduct> {
            // The returned list (an ArrayList) is passed through unchanged, and callers receive it as mutable.
            return AppCoreUtilsExtended.getRealChoices(product) as MutableList<CartProduct>
        }

        @JvmStatic
        fun realChoicesAdvice(product: CartProduct?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = realChoicesBody(product, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Returns a layout resource id: view_deals_summary_tax_disclaimer when isDeals is true,
         * tax_disclaimer_text otherwise. createTaxDisclaimerView inflates the id it returns.
         */
        @JvmStatic
        fun getTaxDisclaimerView(isDeals: Boolean): Int {
            val point = Factory.makeJP(ajc_tjp_66, null, null, isDeals)
            return taxDisclaimerLayoutAdvice(
                isDeals,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Int
        }

        /**
         * Body for the plain disclaimer view, always asking createTaxDisclaimerView for the
         * non-deals layout.
         */
        @JvmStatic
        fun taxDisclaimerViewBody(group: ViewGroup,  thisJoinPoint: JoinPoint): View? {
            return createTaxDisclaimerView(group, false)
        }

        @JvmStatic
        fun taxDisclaimerViewAdvice(group: ViewGroup, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = taxDisclaimerViewBody(group, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        @JvmStatic
        fun taxDisclaimerLayoutBody( isDeals: Boolean, thisJoinPoint: JoinPoint): Int {
            return if (isDeals) {
                R.layout.view_deals_summary_tax_disclaimer
            } else {
                R.layout.tax_disclaimer_text
            }
        }

        @JvmStatic
        fun taxDisclaimerLayoutAdvice(isDeals: Boolean, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = taxDisclaimerLayoutBody(isDeals, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Returns the view model's secondary total energy truncated to an integer, or 0 when the
         * quantity is 0 or less; like the PriceCalorieViewModel overload of getDisplayCalories, it
         * does not divide by quantity.
         */
        @JvmStatic
        fun getSecondaryDisplayCalories(model: PriceCalorieViewModel): Int {
            val point = Factory.makeJP(`ajc$tjp_40`, null, null, model)
            return secondaryDisplayCaloriesAdvice(model,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Int
        }

        @JvmStatic
        fun secondaryDisplayCaloriesBody(model: PriceCalorieViewModel,thisJoinPoint: JoinPoint): Int {
            return if (model.getQuantity() > 0)
                model.getSecondaryTotalEnergy().toInt()
            else
                0
        }

        @JvmStatic
        fun secondaryDisplayCaloriesAdvice(model: PriceCalorieViewModel, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue: Any? = secondaryDisplayCaloriesBody(model, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Sums the quantities of all products and hands the name, the sum, the context and
         * isNewOrdering to OrderHelper.formatItemsSummary. Example: quantities 2, 1 and 3 give 6.
         * A null list counts 0, a null name becomes an empty string, and a null context throws
         * NullPointerException at the !!.
         */
        @JvmStatic
        fun getRecentOrderNameOrderWall(recentOrderName: String?, products: List<CartProduct>?, context: Context?, isNewOrdering: Boolean): String {
            val point = Factory.makeJP(`ajc$tjp_17`, null, null, arrayOf<Any?>(recentOrderName, products, context, isNewOrdering))
            return recentOrderNameOrderWallAdvice(recentOrderName,products,context,isNewOrdering,
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun recentOrderNameOrderWallBody(recentOrderName: String?, products: List<CartProduct>?,context: Context?, isNewOrdering: Boolean, thisJoinPoint: JoinPoint): String {
            var productCount = 0
            if (products != null) {
                for (product in products) {
                    productCount += product.getQuantity()
                }
            }
            return OrderHelper.formatItemsSummary(recentOrderName ?: "", productCount, context!!, isNewOrdering)
        }

        @JvmStatic
        fun recentOrderNameOrderWallAdvice(recentOrderName: String?, products: List<CartProduct>?, context: Context?, isNewOrdering: Boolean, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = recentOrderNameOrderWallBody(recentOrderName, products, context, isNewOrdering, aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * Returns the raw configuration value for the search key mapping without any cast, so the
         * caller must check its type.
         */
        @JvmStatic
        fun getSearchFunctionality(): Any? {
            val point = Factory.makeJP(`ajc$tjp_129`, null, null)
            return searchFunctionalityAdvice(
                    point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as Any?
        }

        @JvmStatic
        fun searchFunctionalityBody(thisJoinPoint: JoinPoint): Any? {
            return AppConfigurationManager.getConfiguration().getValueForKey("user_interface.expandingSearchMapping.searchKeyMapping")
        }

        @JvmStatic
        fun searchFunctionalityAdvice(thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, aroundClosure: ProceedingJoinPoint): Any? {
            val retValue = searchFunctionalityBody(aroundClosure)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(aroundClosure, 0L, 0L, retValue)
            }
            return retValue
        }

        @JvmField
        var `ajc$tjp_52`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_72`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_74`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_82`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_86`: JoinPoint.StaticPart? = null

        /**
         * Get AccessibilityText for Reward Product
         * @param model
         * @param priceLabel
         * @param context
         * @param calorieText
         * @return String
         */
        @JvmStatic
        fun getTextOfAccessibilityForReward(model: PriceCalorieViewModel?, priceLabel: String?, context: Context?, calorieText: String?): String {
            // This wrapper and the ones after it obtain the aspect with
            // AspectLogging.getInstance() rather than aspectOf(), and their advices report through
            // GTManager.logJoinPoint.
            val point = Factory.makeJP(`ajc$tjp_32`, null, null, arrayOf<Any?>(model, priceLabel, context, calorieText))
            return `getTextOfAccessibilityForReward_aroundBody65$advice`(model, priceLabel, context, calorieText, point,
                    AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun getTextOfAccessibilityForReward_aroundBody64(model: PriceCalorieViewModel?, priceLabel: String?, context: Context?, calorieText: String?, joinPoint: JoinPoint?): String {
            // The calorie text is appended directly after the trailing space of getPriceText, then
            // the calories label with no separator, e.g. "<was> 5.00 <now> 3.00 250" followed by
            // the label. An empty calorie text yields the price text alone. A null context throws
            // NullPointerException.
            return if (AppCoreUtils.isNotEmpty(calorieText)) getPriceText(model, priceLabel, context!!) + calorieText + context.getString(R.string.acs_calories)
            else getPriceText(model, priceLabel, context!!)
        }

        @JvmStatic
        fun `getTextOfAccessibilityForReward_aroundBody65$advice`(model: PriceCalorieViewModel?, priceLabel: String?, context: Context?, calorieText: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = getTextOfAccessibilityForReward_aroundBody64(model, priceLabel, context, calorieText, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Get the valid Total Value for PCVM cases in any offer redemption case.
         * @param cartProduct
         * @param offerProduct
         * @param shouldQualifyChoices
         * @return returns the Total Value or zero
         */
        @JvmStatic
        fun getTotalValue(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, shouldQualifyChoices: Boolean): Double? {
            // The boolean is boxed with Conversions.booleanObject so it can sit in the argument
            // array.
            val point = Factory.makeJP(`ajc$tjp_72`, null, null,
                    arrayOf<Any?>(cartProduct, offerProduct, Conversions.booleanObject(shouldQualifyChoices)))
            return `getTotalValue_aroundBody145$advice`(cartProduct, offerProduct, shouldQualifyChoices, point,
                    AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }

        @JvmStatic
        fun getTotalValueForOfferRedemptionUnused(offerOrderProductAction: OfferOrderProductAction?, cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, unchoiceableItemPrice: Double, priceCalorieVM: PriceCalorieViewModel?, shouldQualifyChoices: Boolean): Double? {
            val point = Factory.makeJP(`ajc$tjp_119`, null, null,
                    arrayOf<Any?>(offerOrderProductAction, cartProduct, offerProduct, Conversions.doubleObject(unchoiceableItemPrice),
                            priceCalorieVM, Conversions.booleanObject(shouldQualifyChoices)))
            return `getTotalValueForOfferRedemptionUnused_aroundBody239$advice`(offerOrderProductAction, cartProduct, offerProduct, unchoiceableItemPrice, priceCalorieVM, shouldQualifyChoices,
                    point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
        }

        /**
         * Computes the total of one product under an offer action, chosen by action type: 1
         * through calculateTotalWithPercent, 2 as the plain total plus the action value per unit,
         * 3 through handleAbsoluteRedemption. Any other type leaves the initial 0.0. A null action
         * throws NullPointerException at the !!.
         */
        @JvmStatic
        fun getTotalValueForOfferRedemptionUnused_aroundBody238(offerOrderProductAction: OfferOrderProductAction?, cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, unchoiceableItemPrice: Double, priceCalorieVM: PriceCalorieViewModel?, shouldQualifyChoices: Boolean, joinPoint: JoinPoint?): Double? {
            var totalValue: Double? = 0.0
            // Action types: 1 percent, 2 amount added to the product price, 3 absolute
            when (offerOrderProductAction!!.type) {
                1 -> totalValue = calculateTotalWithPercent(cartProduct, offerOrderProductAction, shouldQualifyChoices)

                2 -> {
                    // Example for type 2: total price 5.00, value 1.50, quantity 2 gives 5.00 +
                    // 3.00 = 8.00. Without a cart product the result is the action value alone.
                    // The view model must be non-null when a cart product is given.
                    totalValue = if (cartProduct != null)
                        priceCalorieVM!!.getTotalPrice(false, cartProduct.product, shouldQualifyChoices) + offerOrderProductAction.value * cartProduct.quantity
                    else
                        offerOrderProductAction.value
                }

                // setSubstituteProductPCVM changes the passed view model in place when a
                // substitute product exists, so the caller's priceCalorieVM now describes the
                // substitute. offerProduct and priceCalorieVM must both be non-null for type 3.
                3 -> totalValue = handleAbsoluteRedemption(cartProduct, offerProduct,
                        setSubstituteProductPCVM(offerProduct!!, priceCalorieVM!!), unchoiceableItemPrice, offerOrderProductAction, shouldQualifyChoices)
            }
            // Negative results are clamped, e.g. a type 2 action of -10.00 on a 5.00 product gives
            // 0.0.
            if (totalValue == null || totalValue < 0.0) {
                totalValue = 0.0
            }
            return totalValue
        }

        @JvmStatic
        fun `getTotalValueForOfferRedemptionUnused_aroundBody239$advice`(offerOrderProductAction: OfferOrderProductAction?, cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, unchoiceableItemPrice: Double, priceCalorieVM: PriceCalorieViewModel?, shouldQualifyChoices: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = getTotalValueForOfferRedemptionUnused_aroundBody238(offerOrderProductAction, cartProduct, offerProduct, unchoiceableItemPrice, priceCalorieVM, shouldQualifyChoices, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Builds a view model for the cart product, using quantity 1 when the stored quantity is
         * 0, and takes its customization price. If the offer product set carries an action with a
         * non-zero type, the redemption path prices the product, with the customization price as
         * unchoiceableItemPrice; otherwise the plain total price is returned, clamped to 0.0 when
         * negative.
         */
        @JvmStatic
        fun getTotalValue_aroundBody144(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, shouldQualifyChoices: Boolean, joinPoint: JoinPoint?): Double? {
            // cartProduct must be non-null; the !! throws otherwise, so the later null check on
            // cartProduct always takes its non-null branch.
            val quantity: Int = if (cartProduct!!.quantity == 0) 1 else cartProduct.quantity
            val priceCalorieVM: PriceCalorieViewModel = PriceCalorieViewModel(cartProduct.product, quantity, cartProduct)
            val totalValue: Double = priceCalorieVM.getTotalCustomizationPrice(cartProduct, shouldQualifyChoices)
            // offerProduct must be non-null; its orderOfferProductSet is dereferenced without a
            // check.
            val offerAction: OfferOrderProductAction? = offerProduct!!.orderOfferProductSet.action
            return if (offerAction != null && offerAction.type != 0) {
                getTotalValueForOfferRedemptionUnused(offerAction, cartProduct, offerProduct, totalValue, priceCalorieVM, shouldQualifyChoices)
            } else {
                val productTotalValue: Double? = if (cartProduct != null) priceCalorieVM.getTotalPrice(false, cartProduct.product, shouldQualifyChoices) else 0.0
                if (productTotalValue == null || productTotalValue >= 0.0) {
                    productTotalValue
                } else {
                    0.0
                }
            }
        }

        @JvmStatic
        fun `getTotalValue_aroundBody145$advice`(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, shouldQualifyChoices: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = getTotalValue_aroundBody144(cartProduct, offerProduct, shouldQualifyChoices, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Returns the configured TrackandTrace URL
         */
        @JvmStatic
        fun getTrackAndTraceUrl(): String? {
            val point = Factory.makeJP(`ajc$tjp_86`, null, null)
            return `getTrackAndTraceUrl_aroundBody173$advice`(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

        /**
         * getStringForKey returns whatever the configuration holds for the key; the wrapper passes
         * it through, null included.
         */
        @JvmStatic
        fun getTrackAndTraceUrl_aroundBody172(joinPoint: JoinPoint?): String? {
            return AppConfigurationManager.getConfiguration().getStringForKey("user_interface.trackandtrace.url")
        }

        @JvmStatic
        fun `getTrackAndTraceUrl_aroundBody173$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = getTrackAndTraceUrl_aroundBody172(joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * get updated list of choices changing quantity of 1 always
         *
         * @param products  holds list of cart products (need customizations)
         * @return the updated list of choices
         */
        @JvmStatic
        fun getUpdatedChoices(products: List<CartProduct?>): RealmList<CartProduct> {
            val point = Factory.makeJP(`ajc$tjp_120`, null, null, products)
            return `getUpdatedChoices_aroundBody241$advice`(products, point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint) as RealmList<CartProduct>
        }

        /**
         * Works in place on the inputs: for each product with selected choices, each choice with
         * quantity above 1 passes its quantity to the product, and every choice's quantity is set
         * to 1. The product, not the choice, is added to the result once for each of its selected
         * choices. Example: a product of quantity 1 with choices of quantity 3 and 1 ends with
         * quantity 3, both choices at 1, and appears twice in the result.
         */
        @JvmStatic
        fun getUpdatedChoices_aroundBody240(products: List<CartProduct?>, joinPoint: JoinPoint?): RealmList<CartProduct> {
            // A new unmanaged RealmList is built; null products and products without selected
            // choices add nothing.
            val cartProducts: RealmList<CartProduct> = RealmList()
            for (cartProduct: CartProduct? in products) {
                if (cartProduct != null && AppCoreUtils.isNotEmpty(cartProduct.selectedChoices)) {
                    for (choice: CartProduct in cartProduct.selectedChoices) {
                        cartProduct.quantity = if (choice.quantity > 1) choice.quantity else cartProduct.quantity
                        choice.quantity = 1
                        cartProducts.add(cartProduct)
                    }
                }
            }
            return cartProducts
        }

        @JvmStatic
        fun `getUpdatedChoices_aroundBody241$advice`(products: List<CartProduct?>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = getUpdatedChoices_aroundBody240(products, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Calculates the total for an absolute offer redemption.
         */
        @JvmStatic
        fun handleAbsoluteRedemption(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, priceCalorieVM: PriceCalorieViewModel?, unchoiceableItemPrice: Double, offerOrderProductAction: OfferOrderProductAction, shouldQualifyChoices: Boolean): Double {
            val point = Factory.makeJP(`ajc$tjp_74`, null, null,
                    arrayOf<Any?>(cartProduct, offerProduct, priceCalorieVM, Conversions.doubleObject(unchoiceableItemPrice),
                            offerOrderProductAction, Conversions.booleanObject(shouldQualifyChoices)))
            return `handleAbsoluteRedemption_aroundBody149$advice`(cartProduct, offerProduct, priceCalorieVM, unchoiceableItemPrice, offerOrderProductAction, shouldQualifyChoices,
                    point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double
        }

        /**
         * Prices an absolute offer redemption by the first matching case: a priceFromCode with a
         * substitute product uses the substitute's total times quantity plus
         * unchoiceableItemPrice; a cart product without a catalog product uses the action value
         * alone; a non-meal with choices lets the view model add its real choices on top of value
         * times quantity plus unchoiceableItemPrice; otherwise value times quantity plus
         * unchoiceableItemPrice. Example: value 2.00, quantity 3, unchoiceable 0.50 gives 6.50.
         */
        @JvmStatic
        fun handleAbsoluteRedemption_aroundBody148(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, priceCalorieVM: PriceCalorieViewModel?, unchoiceableItemPrice: Double, offerOrderProductAction: OfferOrderProductAction, shouldQualifyChoices: Boolean, joinPoint: JoinPoint?): Double {
            val price: Double
            // cartProduct must be non-null on every path: the first case dereferences it with !!,
            // and when that case does not apply the next condition does.
            if (offerOrderProductAction.priceFromCode != null && !offerOrderProductAction.priceFromCode.isEmpty() && offerProduct!!.substituteProduct != null) {
                price = priceCalorieVM!!.getTotalPrice(false, offerProduct.substituteProduct.product, shouldQualifyChoices) * cartProduct!!.quantity + unchoiceableItemPrice
            } else if (cartProduct!!.product == null) {
                price = offerOrderProductAction.value
            } else if (AppCoreUtils.isNotEmpty(cartProduct.choices) && !cartProduct.isMeal) {
                // addChoices receives the view model's own realChoices and the computed base
                // amount; how the choices change the amount is decided by PriceCalorieViewModel.
                price = priceCalorieVM!!.addChoices(priceCalorieVM.realChoices, true, offerOrderProductAction.value * cartProduct.quantity + unchoiceableItemPrice)
            } else {
                price = offerOrderProductAction.value * cartProduct.quantity + unchoiceableItemPrice
            }
            return price
        }

        @JvmStatic
        fun `handleAbsoluteRedemption_aroundBody149$advice`(cartProduct: CartProduct?, offerProduct: OrderOfferProduct?, priceCalorieVM: PriceCalorieViewModel?, unchoiceableItemPrice: Double, offerOrderProductAction: OfferOrderProductAction, shouldQualifyChoices: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = handleAbsoluteRedemption_aroundBody148(cartProduct, offerProduct, priceCalorieVM, unchoiceableItemPrice, offerOrderProductAction, shouldQualifyChoices, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Method to check PLP Search is enable or not
         *
         * @return boolean - Returns true if hidePLPSearch flag is enabled and vice versa.
         */
        @JvmStatic
        fun hidePLPSearch(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_108`, null, null)
            return Conversions.booleanValue(`hidePLPSearch_aroundBody217$advice`(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        /**
         * Only the configuration flag; isHidePLPSearch combines it with the experiment variable to
         * decide whether search is actually hidden.
         */
        @JvmStatic
        fun hidePLPSearch_aroundBody216(joinPoint: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.hidePLPSearch")
        }

        @JvmStatic
        fun `hidePLPSearch_aroundBody217$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(hidePLPSearch_aroundBody216(joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun isAdvertiseEnabled(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_49`, null, null)
            return Conversions.booleanValue(`isAdvertiseEnabled_aroundBody99$advice`(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        /**
         * Gates both setFontForAdvertiseEnabled and shouldHighlightAdvertisablePromotionsText.
         */
        @JvmStatic
        fun isAdvertiseEnabled_aroundBody98(joinPoint: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.advertisablePromotionsEnabled")
        }

        @JvmStatic
        fun `isAdvertiseEnabled_aroundBody99$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(isAdvertiseEnabled_aroundBody98(joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Method to check whether auto EVM is enabled
         *
         * @return true - if autoEVM is enabled otherwise false.
         */
        @JvmStatic
        fun isAutoEVMEnabled(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_45`, null, null)
            return Conversions.booleanValue(`isAutoEVMEnabled_aroundBody91$advice`(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun isAutoEVMEnabled_aroundBody90(joinPoint: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.autoEVM.isEnableAutoEVM")
        }

        @JvmStatic
        fun `isAutoEVMEnabled_aroundBody91$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(isAutoEVMEnabled_aroundBody90(joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Returns true if the deal has exactly two conditional product sets without action
         * followed by an eligible items set with an action, false otherwise
         *
         * @param dealProductSets - Deal`s product set list
         * @return - true if the product sets match the expected aliases and actions
         */
        @JvmStatic
        fun isBBGOffer(dealProductSets: List<DealProductSet>): Boolean {
            val point = Factory.makeJP(`ajc$tjp_82`, null, null, dealProductSets)
            return Conversions.booleanValue(`isBBGOffer_aroundBody165$advice`(dealProductSets, point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        /**
         * Example: sets aliased "Conditional Products 1" and "Conditional Products 2" without
         * actions, then "Eligible Items" with an action, give true. The same sets in another
         * order, a wrong action state or a different alias give false, and alias comparison is
         * case-sensitive.
         */
        @JvmStatic
        fun isBBGOffer_aroundBody164(dealProductSets: List<DealProductSet>, joinPoint: JoinPoint?): Boolean {
            val setSize = dealProductSets.size
            // Any size other than three returns before the conditions array is indexed, so the
            // loop below never reads past three entries.
            if (setSize != 3) return false
            val conditions: Array<OfferConditions> = arrayOf(OfferConditions(true, "Conditional Products 1"),
                    OfferConditions(true, "Conditional Products 2"), OfferConditions(false, "Eligible Items"))
            val results = BooleanArray(setSize)
            // 0.rangeTo(setSize - 1) is the closed range 0..2, one pass per set.
            for (i: Int in 0.rangeTo(setSize - 1)) {
                val dealProductSet: DealProductSet = dealProductSets[i]
                results[i] = (if (conditions[i].actionShouldBeNull) dealProductSet.action == null
                else dealProductSet.action != null) && (dealProductSet.alias != null  && dealProductSet.alias == conditions[i].alias)
            }
            // Every result must be true; AppCoreUtilsExtended.allTrue combines the three checks.
            return AppCoreUtilsExtended.allTrue(results)
        }

        @JvmStatic
        fun `isBBGOffer_aroundBody165$advice`(dealProductSets: List<DealProductSet>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(isBBGOffer_aroundBody164(dealProductSets, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Returns true if the Cart Product has customizations
         *
         * @param cartProduct to check the customizations
         * @return the boolean of same
         */
        @JvmStatic
        fun isCartProductHavingCustomizations(cartProduct: CartProduct?): Boolean {
            val point = Factory.makeJP(`ajc$tjp_52`, null, null, cartProduct)
            return Conversions.booleanValue(`isCartProductHavingCustomizations_aroundBody105$advice`(cartProduct, point,
                    AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }

        /**
         * A null cart product has no customizations. A meal counts when its components or its meal
         * choices are customized, with the components checked first; a non-meal counts when its
         * own customization quantities differ from their defaults.
         */
        @JvmStatic
        fun isCartProductHavingCustomizations_aroundBody104(cartProduct: CartProduct?, joinPoint: JoinPoint?): Boolean {
            var hasCustomizations = false
            if (cartProduct != null) {
                hasCustomizations = if (cartProduct.isMeal) {
                    checkBaseProductAndBaseProductChoiceCustomization(cartProduct) || checkForMealChoicesCustomizations(cartProduct)
                } else {
                    isNonMealProductHavingCustomizations(cartProduct)
                }
            }
            return hasCustomizations
        }

        @JvmStatic
        fun `isCartProductHavingCustomizations_aroundBody105$advice`(cartProduct: CartProduct?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(isCartProductHavingCustomizations_aroundBody104(cartProduct, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Checks if the checkout store close prompt is enabled
         * @return - True if the store check is enabled on checkout
         */
        @JvmStatic
        fun isCheckoutStoreClosePromptEnabled(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_111`, null, null)
            return Conversions.booleanValue(isCheckoutStoreClosePromptEnabled_aroundBody223Advice(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        /**
         * Reads user_interface.isCheckoutStoreClosePromptEnabled from the app configuration on
         * each call; no value is cached.
         */
        @JvmStatic
        fun isCheckoutStoreClosePromptEnabled_aroundBody222(joinPoint: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isCheckoutStoreClosePromptEnabled")
        }

        /**
         * Check whether allergen disclaimer should be show on UI( plp, pdp, product tray) or not
         *
         * @return boolean  allergen disclaimer enabled or not
         */
        @JvmStatic
        fun isAllergenDisclaimerToBeShown(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_132`, null, null)
            return Conversions.booleanValue(`isAllergenDisclaimerToBeShown_aroundBody265$advice`(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun isAllergenDisclaimerToBeShown_aroundBody264(joinPoint: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isAllergenDisclaimerToBeShown")
        }

        @JvmStatic
        fun `isAllergenDisclaimerToBeShown_aroundBody265$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(isAllergenDisclaimerToBeShown_aroundBody264(joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Check whether the allergen disclaimer link should be show on UI(plp, pdp, product tray) or not
         *
         * @return boolean  allergen disclaimer - link enabled or not
         */
        @JvmStatic
        fun isAllergenLinkToBeShown(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_133`, null, null)
            return Conversions.booleanValue(`isAllergenLinkToBeShown_aroundBody267$advice`(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun isAllergenLinkToBeShown_aroundBody266(joinPoint: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isAllergenLinkToBeShown")
        }

        @JvmStatic
        fun `isAllergenLinkToBeShown_aroundBody267$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(isAllergenLinkToBeShown_aroundBody266(joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * Method to check if the half screen location was already shown for the checked out order
         *
         * @return true if the order id stored with the share-your-location flag equals the checked out order id
         */
        @JvmStatic
        fun isAlreadyShownHalfScreenYourLocationScreen(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_103`, null, null)
            return Conversions.booleanValue(`isAlreadyShownHalfScreenYourLocationScreen_aroundBody207$advice`(point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint))
        }

        /**
         * Returns the boolean stored with the matching order number, not only whether the numbers
         * match: a stored entry for the same order with value false still gives false. No stored
         * JSON, or a checked-out order id of null, yields false.
         */
        @JvmStatic
        fun isAlreadyShownHalfScreenYourLocationScreen_aroundBody206(joinPoint: JoinPoint?): Boolean {
            val orderId = checkedOutOrderId
            // The stored string is fetched twice, once for the null test and once for the
            // comparison.
            return if (AppCoreUtils.getOrderIdWithShareYourLocationShownFlag() != null) isEqualOrderId(AppCoreUtils.getOrderIdWithShareYourLocationShownFlag(), orderId) else false
        }

        @JvmStatic
        fun `isAlreadyShownHalfScreenYourLocationScreen_aroundBody207$advice`(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(isAlreadyShownHalfScreenYourLocationScreen_aroundBody206(joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        /**
         * One expected product set for isBBGOffer: whether its action must be null, and the alias
         * it must carry.
         */
        class OfferConditions(@JvmField var actionShouldBeNull: Boolean, @JvmField var alias: String?)

        @JvmField var isOrderPickUpJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var isFoundationalCheckInJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isPODTypeChangedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isPendingOrderForCheckinAvailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isPendingOrderModifiedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isChoiceHavingCustomizationsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isEqualOrderIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isHidePLPSearchJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductImgFeatureEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isDisplayProductImgEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isDefaultProductImgJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isNonFoodCostExclusiveJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isNonMealProductHavingCustomizationsJoinPoint: JoinPoint.StaticPart? = null

        /**
         * The same ProceedingJoinPoint is passed both as the plain and the proceeding join point;
         * the advice logs the boolean returned by the body.
         */
        @JvmStatic
        fun isProductImgFeatureEnabled(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(isProductImgFeatureEnabledJoinPoint, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isProductImgFeatureEnabled_aroundBody169_advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        @JvmStatic
        fun isDisplayProductImgEnabled(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(isDisplayProductImgEnabledJoinPoint, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isDisplayProductImgEnabled_aroundBody175Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        @JvmStatic
        fun isDisplayProductImgEnabled_aroundBody174(point: JoinPoint): Boolean {
            // This flag controls product image display; isProductImgFeatureEnabled is a separate,
            // broader switch, and setDealProductImage requires both.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showProductImgFeature.displayProductImages.isEnable")
        }

        @JvmStatic
        fun isDefaultProductImg(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(isDefaultProductImgJoinPoint, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isDefaultProductImg_aroundBody179Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        /**
         * True when the placeholder image name is configured and non-empty; a non-string
         * configured value fails the String cast.
         */
        @JvmStatic
        fun isDefaultProductImg_aroundBody178(point: JoinPoint): Boolean {
            return !TextUtils.isEmpty(AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface.showProductImgFeature.displayProductImages.placeHolderImage") as String?)
        }

        @JvmStatic
        fun isOrderPickUp(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_123`, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isOrderPickUp_aroundBody247Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        /**
         * True only when delivery is enabled, no delivery fulfillment data is persisted, delivery
         * status info exists and the current POD type is 11; evaluation stops at the first false
         * condition.
         */
        @JvmStatic
        fun isOrderPickUp_aroundBody246(point: JoinPoint): Boolean {
            return DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled
                    && DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData == null
                    && DataSourceHelper.getOrderModuleInteractor().deliveryStatusInfo != null
                    && DataSourceHelper.getOrderModuleInteractor().currentPODType == 11
        }

        @JvmStatic
        fun isFoundationalCheckIn(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_11`, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isFoundationalCheckIn_aroundBody23Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        @JvmStatic
        fun isFoundationalCheckIn_aroundBody22(point: JoinPoint): Boolean {
            // A locally cached pickup type takes precedence over the configured default
            val cachedDefaultType = DataSourceHelper.getLocalCacheManagerDataSource().getString("ordering.pickUp.defaultType", null)
            val defaultType = if (cachedDefaultType == null || AppCoreUtils.isEmpty(cachedDefaultType)) {
                        AppConfigurationManager.getConfiguration().getValueForKey<Any?>("ordering.pickUp.defaultType") as String?
                    } else {
                        cachedDefaultType
                    }
            // Compares ignoring case, e.g. a cached empty string with configuration "Foundational"
            // gives true when AppCoreUtils.isMobileOrderingSupported() does; a cached "delivery"
            // gives false without consulting the configuration.
            return "foundational".equals(defaultType, ignoreCase = true) && AppCoreUtils.isMobileOrderingSupported()
        }

        @JvmStatic
        fun isPODTypeChanged(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_5`, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isPODTypeChanged_aroundBody11Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        @JvmStatic
        fun isPODTypeChanged_aroundBody10(point: JoinPoint): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().isPodTypeChanged
        }

        @JvmStatic
        fun isPendingOrderForCheckinAvailable(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_22`, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isPendingOrderForCheckinAvailable_aroundBody45Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        @JvmStatic
        fun isPendingOrderForCheckinAvailable_aroundBody44(point: JoinPoint): Boolean {
            // Reads the flag that setPendingOrderForCheckinAvailable writes; false when it was
            // never written.
            return LocalCacheManager.getInstance().getBoolean("FOUNDATIONAL_PENDING_ORDER", false)
        }

        @JvmStatic
        fun isPendingOrderModified(): Boolean {
            val aspectLogging = AspectLogging.getInstance()
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_24`, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isPendingOrderModified_aroundBody49Advice(proceedingJoinPoint, aspectLogging, proceedingJoinPoint))
        }

        @JvmStatic
        fun isPendingOrderModified_aroundBody48(point: JoinPoint): Boolean {
            // True only when the cart is not being edited, the FOUNDATIONAL_PENDING_ORDER_MODIFIED
            // flag is set and a pending foundational order exists; setIsPendingOrderModified
            // writes that flag through the same local cache data source.
            return !CartViewModel.getInstance().isFromEditOrder && (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("FOUNDATIONAL_PENDING_ORDER_MODIFIED", false) && OrderHelper.isPendingFoundationalOrder())
        }

        @JvmStatic
        fun isChoiceHavingCustomizations(product: CartProduct): Boolean {
            val proceedingJoinPoint = Factory.makeJP(isChoiceHavingCustomizationsJoinPoint, null, null, product) as ProceedingJoinPoint
            return Conversions.booleanValue(isChoiceHavingCustomizations_aroundBody111Advice(product, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        /**
         * Searches the choice's selected choices; each is judged by
         * isSelectedChoiceHavingCustomizations, which recurses back here for nested choice
         * products, so the search reaches the first non-choice level of every branch. An empty
         * selection gives false.
         */
        @JvmStatic
        fun isChoiceHavingCustomizations_aroundBody110(cartProduct: CartProduct, point: JoinPoint): Boolean {
            for (selectedChoice in cartProduct.selectedChoices) {
                if (isSelectedChoiceHavingCustomizations(selectedChoice)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isNonMealProductHavingCustomizations(cartProduct: CartProduct): Boolean {
            val proceedingJoinPoint = Factory.makeJP(isNonMealProductHavingCustomizationsJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
            return Conversions.booleanValue(isNonMealProductHavingCustomizations_aroundBody115Advice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        /**
         * True as soon as one customization's quantity differs from its default, e.g. a default of
         * 1 and quantity 0 for a removed ingredient, or 2 for an extra one; no customizations
         * gives false.
         */
        @JvmStatic
        fun isNonMealProductHavingCustomizations_aroundBody114(cartProduct: CartProduct, point: JoinPoint): Boolean {
            for (productCustomization in cartProduct.customizations) {
                if (productCustomization.quantity != productCustomization.defaultQuantity) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isError(e: McDException?, cart: Cart?): Boolean {
            // An error is reported when an exception exists, whatever the cart, or when the cart
            // is null; only a null exception with a non-null cart counts as success.
            return e != null || cart == null
        }

        @JvmField var isForceUpchargeEligibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun isForceUpchargeEligible(cartProduct: CartProduct?): Boolean {
            val proceedingJoinPoint = Factory.makeJP(isForceUpchargeEligibleJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
            return Conversions.booleanValue(isForceUpchargeEligible_aroundBody139Advice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        @JvmField var isForceUpchargeEligibleRecipeItemJoinPoint: JoinPoint.StaticPart? = null

        /** The recipe-item form (OrderActivity.onChoiceChanged asks it of a meal's choice item). */
        @JvmStatic
        fun isForceUpchargeEligible(item: RecipeItem?): Boolean {
            val proceedingJoinPoint = Factory.makeJP(isForceUpchargeEligibleRecipeItemJoinPoint, null, null, item) as ProceedingJoinPoint
            return Conversions.booleanValue(isForceUpchargeEligible_aroundBody141Advice(item, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        @JvmStatic
        fun isForceUpchargeEligible_aroundBody138(cartProduct: CartProduct?, point: JoinPoint): Boolean {
            // True when the catalog product's tags contain exactly "FORCE_UPCHARGE"; a missing
            // cart product, product or tag list gives false.
            return cartProduct != null && cartProduct.product != null && cartProduct.product.tags != null && cartProduct.product.tags.contains("FORCE_UPCHARGE")
        }

        @JvmStatic
        fun isForceUpchargeEligible_aroundBody140(item: RecipeItem?, point: JoinPoint): Boolean {
            // Same tag test as the CartProduct overload, applied to the recipe item's product.
            return item != null && item.product != null && item.product.tags != null && item.product.tags.contains("FORCE_UPCHARGE")
        }

        @JvmField var isItMoreThanOneGetDealJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun isItMoreThanOneGetDeal(offerInfo: OfferInfo?): Boolean {
            val proceedingJoinPoint = Factory.makeJP(isItMoreThanOneGetDealJoinPoint, null, null, offerInfo) as ProceedingJoinPoint
            return Conversions.booleanValue(isItMoreThanOneGetDeal_aroundBody161Advice(offerInfo, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        @JvmStatic
        fun isItMoreThanOneGetDeal_aroundBody160(offerInfo: OfferInfo?, point: JoinPoint): Boolean {
            // True for BOGO and BGG deal types and for the multiple-get types GG, GGG and GGGG; a
            // null OfferInfo or deal type gives false.
            return offerInfo != null && offerInfo.getDealType() != null && (offerInfo.getDealType() == OfferInfo.DealType.BOGO || offerInfo.getDealType() == OfferInfo.DealType.BGG || isMultipleGetOffer(offerInfo.getDealType()))
        }

        @JvmField var isMultipleGetOfferJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun isMultipleGetOffer(dealType: OfferInfo.DealType?): Boolean {
            val proceedingJoinPoint = Factory.makeJP(isMultipleGetOfferJoinPoint, null, null, dealType) as ProceedingJoinPoint
            return Conversions.booleanValue(isMultipleGetOffer_aroundBody163Advice(dealType, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        @JvmStatic
        fun isMultipleGetOffer_aroundBody162(dealType: OfferInfo.DealType?, point: JoinPoint): Boolean {
            // Only GG, GGG and GGGG count; BGG and BOGO are handled by isItMoreThanOneGetDeal
            // instead.
            return dealType != null && (dealType == OfferInfo.DealType.GG || dealType == OfferInfo.DealType.GGG || dealType == OfferInfo.DealType.GGGG)
        }

        @JvmStatic
        fun isEqualOrderId(jsonString: String?, orderNumber: String?): Boolean {
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_105`, null, null, jsonString, orderNumber) as ProceedingJoinPoint
            return Conversions.booleanValue(isEqualOrderId_aroundBody211Advice(jsonString, orderNumber, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        @JvmStatic
        fun isEqualOrderId_aroundBody210(jsonString: String?, orderNumber: String?, point: JoinPoint): Boolean {
            // Parses the stored JSON into a map of order number to flag and returns that flag when
            // the first entry's key matches orderNumber ignoring case. Example: {"A12":true} with
            // "a12" gives true, with "B7" gives false. When the JSON parses to null, the result is
            // false.
            var isAcceptToCheckIn = false
            // Gson reads JSON booleans as Boolean values, which matches the String to Boolean map
            // declared here.
            val orderNumberMaps = GsonInstrumentation.fromJson(Gson(), jsonString, HashMap<String, Boolean>().javaClass) as HashMap<String, Boolean>?
            if (orderNumberMaps != null) {
                // Only the first stored order number is compared
                val stringBooleanEntry = orderNumberMaps.entries.iterator().next()
                val orderNumberKey = stringBooleanEntry.key
                val localAcceptCheckIn = stringBooleanEntry.value
                if (orderNumberKey.equals(orderNumber, ignoreCase = true)) {
                    isAcceptToCheckIn = localAcceptCheckIn
                }
            }
            return isAcceptToCheckIn
        }

        /**
         * This group of advices reports through GTManager.recordExecution and returns a non-null
         * boxed Boolean.
         */
        @JvmStatic
        fun isForceUpchargeEligible_aroundBody139Advice(cartProduct: CartProduct?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isForceUpchargeEligible_aroundBody138(cartProduct, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isForceUpchargeEligible_aroundBody141Advice(item: RecipeItem?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isForceUpchargeEligible_aroundBody140(item, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isMultipleGetOffer_aroundBody163Advice(dealType: OfferInfo.DealType?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isMultipleGetOffer_aroundBody162(dealType, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isItMoreThanOneGetDeal_aroundBody161Advice(offerInfo: OfferInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isItMoreThanOneGetDeal_aroundBody160(offerInfo, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isDisplayProductImgEnabled_aroundBody175Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isDisplayProductImgEnabled_aroundBody174(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isDefaultProductImg_aroundBody179Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isDefaultProductImg_aroundBody178(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isPendingOrderForCheckinAvailable_aroundBody45Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isPendingOrderForCheckinAvailable_aroundBody44(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isPendingOrderModified_aroundBody49Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isPendingOrderModified_aroundBody48(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Runs isError directly rather than a separate body; mcDException and cart are non-null
         * here, while isError itself accepts nulls.
         */
        @JvmStatic
        fun isError_aroundBody137Advice(mcDException: McDException, cart: Cart, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isError(mcDException, cart))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isOrderPickUp_aroundBody247Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isOrderPickUp_aroundBody246(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isFoundationalCheckIn_aroundBody23Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isFoundationalCheckIn_aroundBody22(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isPODTypeChanged_aroundBody11Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isPODTypeChanged_aroundBody10(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isEqualOrderId_aroundBody211Advice(jsonString: String?, orderNumber: String?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isEqualOrderId_aroundBody210(jsonString, orderNumber, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isChoiceHavingCustomizations_aroundBody111Advice(cartProduct: CartProduct, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isChoiceHavingCustomizations_aroundBody110(cartProduct, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isNonMealProductHavingCustomizations_aroundBody115Advice(cartProduct: CartProduct, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isNonMealProductHavingCustomizations_aroundBody114(cartProduct, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isHidePLPSearch(): Boolean {
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_109`, null, null) as ProceedingJoinPoint
            return Conversions.booleanValue(isHidePLPSearch_aroundBody219Advice(proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        /**
         * With the configuration flag off, search stays visible without consulting the experiment.
         * With it on, the feature key comes from the hidePLPSearchFeatureKey experiment variation,
         * or "HidePLPSearch" when that is empty, and the feature variable "shouldHide" decides;
         * the experiment can therefore only hide what the configuration allows to be hidden.
         */
        @JvmStatic
        fun isHidePLPSearch_aroundBody218(point: JoinPoint): Boolean {
            var shouldHidePLPSearch = hidePLPSearch()

            if (shouldHidePLPSearch) {
                var hidePLPSearchFeatureKey = OPtimizelyHelper.getInstance().getExperimentVariation("hidePLPSearchFeatureKey")
                if (AppCoreUtils.isEmpty(hidePLPSearchFeatureKey)) {
                    hidePLPSearchFeatureKey = "HidePLPSearch"
                }
                shouldHidePLPSearch = OPtimizelyHelper.getInstance().getFeatureVariableBoolean(hidePLPSearchFeatureKey, "shouldHide")
            }

            return shouldHidePLPSearch
        }

        @JvmStatic
        fun isCheckoutStoreClosePromptEnabled_aroundBody223Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isCheckoutStoreClosePromptEnabled_aroundBody222(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isHidePLPSearch_aroundBody219Advice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isHidePLPSearch_aroundBody218(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isNonFoodCostExclusive(cartProduct: CartProduct): Boolean {
            val proceedingJoinPoint = Factory.makeJP(`ajc$tjp_126`, null, null, cartProduct) as ProceedingJoinPoint
            return Conversions.booleanValue(isNonFoodCostExclusive_aroundBody253Advice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
        }

        /**
         * True when the cart product is not cost inclusive and its catalog product has type
         * NON_FOOD; the catalog product must be present, as it is dereferenced without a check.
         */
        @JvmStatic
        fun isNonFoodCostExclusive_aroundBody252(cartProduct: CartProduct, point: JoinPoint): Boolean {
            return !cartProduct.isCostInclusive && cartProduct.product.productType == Product.Type.NON_FOOD
        }

        @JvmStatic
        fun isNonFoodCostExclusive_aroundBody253Advice(cartProduct: CartProduct, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isNonFoodCostExclusive_aroundBody252(cartProduct, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.recordExecution(joinPoint, 0L, 0L, result)
            return result
        }

        lateinit var jpStaticPart13: JoinPoint.StaticPart
        lateinit var jpStaticPart28: JoinPoint.StaticPart
        lateinit var jpStaticPart29: JoinPoint.StaticPart
        lateinit var jpStaticPart43: JoinPoint.StaticPart
        lateinit var jpStaticPart46: JoinPoint.StaticPart
        lateinit var jpStaticPart56: JoinPoint.StaticPart
        lateinit var jpStaticPart85: JoinPoint.StaticPart
        lateinit var jpStaticPart100: JoinPoint.StaticPart
        lateinit var jpStaticPart107: JoinPoint.StaticPart
        lateinit var jpStaticPart110: JoinPoint.StaticPart
        lateinit var jpStaticPart118: JoinPoint.StaticPart
        lateinit var jpStaticPart128: JoinPoint.StaticPart
        lateinit var jpStaticPart131: JoinPoint.StaticPart
        lateinit var jpStaticPart136: JoinPoint.StaticPart
        lateinit var jpStaticPart137: JoinPoint.StaticPart
        /**
         * Guards pollForAttendedOrderStatus: set to true when a real request is built, cleared
         * only by stopPollingForAttendedOrderStatus, which orderStatusSuccessAction calls. While
         * it is true, every poll returns an empty OrderStatus instead of a request.
         */
        @JvmField
        var isApiCallInProgress: Boolean = false
        /**
         * Set by setIsStoreChangeFromOrderSummary and read by isStoreChangeFromOrderSummary; false
         * until first set.
         */
        @JvmField
        var mIsOrderSummaryStoreChange: Boolean = false
        /**
         * Each thread gets its own formatter on first get(). The pattern "HH:mm:ss" carries no
         * date, so parsed Dates fall on 1 January 1970 in the default time zone. Parsing is
         * lenient by default, so "25:00:00" becomes 01:00 on the following day, while "10:30"
         * without seconds throws ParseException.
         */
        @JvmField
        val mFormatter: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("HH:mm:ss")
            }
        }

        @JvmStatic
        fun isProductImgFeatureEnabled_aroundBody168(joinPoint: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showProductImgFeature.isEnabled")
        }

        @JvmStatic
        fun isProductImgFeatureEnabled_aroundBody169_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The boolean is logged and returned as is, without Conversions boxing; the caller's
            // Conversions.booleanValue reads it from Any?.
            val result = isProductImgFeatureEnabled_aroundBody168(proceedingJoinPoint)
            val boolean = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, boolean)
            return result
        }

        /**
         * Returns whether re-checkout of the same order is disabled in the configuration.
         */
        @JvmStatic
        fun isReCheckoutDisabledForSameOrder(): Boolean {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_43`, null, null)
            return isReCheckoutDisabledForSameOrder_aroundBody87_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
        }

        @JvmStatic
        fun isReCheckoutDisabledForSameOrder_aroundBody86(joinPoint: JoinPoint): Boolean {
            // Reads user_interface.order.disableReCheckoutForSameOrder on each call.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.disableReCheckoutForSameOrder")
        }

        @JvmStatic
        fun isReCheckoutDisabledForSameOrder_aroundBody87_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = isReCheckoutDisabledForSameOrder_aroundBody86(proceedingJoinPoint)
            val boolean = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, boolean)
            return result
        }

        @JvmStatic
        fun isSearchFunctionalityFeatureEnabled(): Boolean {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_128`, null, null)
            return isSearchFunctionalityFeatureEnabled_aroundBody257_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
        }

        @JvmStatic
        fun isSearchFunctionalityFeatureEnabled_aroundBody256(joinPoint: JoinPoint): Boolean {
            // Pairs with getSearchFunctionality: this flag says whether search mapping is enabled,
            // the other returns the mapping itself.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.expandingSearchMapping.isEnabled")
        }

        @JvmStatic
        fun isSearchFunctionalityFeatureEnabled_aroundBody257_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = isSearchFunctionalityFeatureEnabled_aroundBody256(proceedingJoinPoint)
            val boolean = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, boolean)
            return result
        }

        @JvmStatic
        fun isSelectedChoiceHavingCustomizations(product: CartProduct): Boolean {
            val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart56, null, null, product)
            return isSelectedChoiceHavingCustomizations_aroundBody113_advice(product, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
        }

        /**
         * A selected choice that is itself a choice product is searched recursively through
         * isChoiceHavingCustomizations; any other product is judged by its own customizations. The
         * catalog product must be present, as it is dereferenced without a check.
         */
        @JvmStatic
        fun isSelectedChoiceHavingCustomizations_aroundBody112(product: CartProduct, joinPoint: JoinPoint): Boolean {
            if (product.product.productType == Product.Type.CHOICE) {
                return isChoiceHavingCustomizations(product)
            } else {
                return isNonMealProductHavingCustomizations(product)
            }
        }

        @JvmStatic
        fun isSelectedChoiceHavingCustomizations_aroundBody113_advice(product: CartProduct, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = isSelectedChoiceHavingCustomizations_aroundBody112(product, proceedingJoinPoint)
            val boolean = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, boolean)
            return result
        }

        @JvmStatic
        fun isShowBottomNavOnPLP(): Boolean {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_107`, null, null)
            return isShowBottomNavOnPLP_aroundBody215_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
        }

        @JvmStatic
        fun isShowBottomNavOnPLP_aroundBody214(joinPoint: JoinPoint): Boolean {
            /*
                OFF :       the bottom nav is hidden
                BOTH :      the value is read from the Optimizely experiment ( screen name defaults to Product_listing_page )
                Otherwise:  the configured value is used as is; NO hides the bottom nav
             */
            var isNotShowBottomNav = false
            // The raw value from showPLPNavbar; null, or any text other than OFF, BOTH or NO,
            // leaves the bottom nav shown.
            var value = showPLPNavbar()
            if ("OFF".equals(value, true)) {
                isNotShowBottomNav = true
            } else {
                if ("BOTH".equals(value, true)) {
                    var screenName = OPtimizelyHelper.getInstance().getExperimentVariation("optimizedShowHidePLPBottomNavFeatureKey")
                    if (AppCoreUtils.isEmpty(screenName)) {
                        screenName = "Product_listing_page"
                    }
                    // Example: a configuration of BOTH and an experiment value of "no" hides the
                    // bottom nav, because the comparison below ignores case; an experiment value
                    // of "OFF" does not, as OFF is only checked on the configured value.
                    value = OPtimizelyHelper.getInstance().getFeatureVariableString(screenName, "bottom_nav")
                }
                if ("NO".equals(value, true)) isNotShowBottomNav = true
            }

            // Runs on every evaluation and whatever the outcome, so each call of
            // isShowBottomNavOnPLP also sends an Optimizely feature event through AnalyticsHelper.
            sendAnalyticsForBottomNav()
            return !isNotShowBottomNav
        }

        @JvmStatic
        fun isShowBottomNavOnPLP_aroundBody215_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = isShowBottomNavOnPLP_aroundBody214(proceedingJoinPoint)
            val boolean = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, boolean)
            return result
        }

        @JvmStatic
        fun isStoreChangeFromOrderSummary(): Boolean {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_131`, null, null)
            return isStoreChangeFromOrderSummary_aroundBody263_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
        }

        @JvmStatic
        fun isStoreChangeFromOrderSummary_aroundBody262(joinPoint: JoinPoint): Boolean {
            // Returns the shared flag as last set; nothing here resets it after reading.
            return mIsOrderSummaryStoreChange
        }

        @JvmStatic
        fun isStoreChangeFromOrderSummary_aroundBody263_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = isStoreChangeFromOrderSummary_aroundBody262(proceedingJoinPoint)
            val boolean = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, boolean)
            return result
        }

        @JvmStatic
        fun isTrackAndTraceEnabled(): Boolean {
            val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart85, null, null)
            return isTrackAndTraceEnabled_aroundBody171_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
        }

        @JvmStatic
        fun isTrackAndTraceEnabled_aroundBody170(joinPoint: JoinPoint): Boolean {
            // Pairs with getTrackAndTraceUrl, which returns the URL to use when this flag is on.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.trackandtrace.enabled")
        }

        @JvmStatic
        fun isTrackAndTraceEnabled_aroundBody171_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = isTrackAndTraceEnabled_aroundBody170(proceedingJoinPoint)
            val boolean = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, boolean)
            return result
        }

        /**
         * Fetches the status of the checked-out order. While a call is already in progress,
         * emits immediately instead of starting another one.
         *
         * @return A Single with the OrderStatus
         */
        @JvmStatic
        fun pollForAttendedOrderStatus(): Single<OrderStatus> {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_28`, null, null)
            return pollForAttendedOrderStatus_aroundBody57_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Single<OrderStatus>
        }

        /**
         * The flag is set when the Single is built, not when it is subscribed, so building a poll
         * that is never subscribed still blocks later polls until
         * stopPollingForAttendedOrderStatus runs. Nothing here clears the flag on success or
         * error.
         */
        @JvmStatic
        fun pollForAttendedOrderStatus_aroundBody56(joinPoint: JoinPoint): Single<OrderStatus> {
            if (isApiCallInProgress) {
                // Each subscriber of this Single receives a new empty OrderStatus; no request is
                // made.
                return Single.create(SingleOnSubscribe<Any?> {
                    val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_137`, null, null, it)
                    _lambda_pollForAttendedOrderStatus_0_aroundBody275_advice(it, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
                }) as Single<OrderStatus>
            }
            isApiCallInProgress = true
            // getCheckedOutOrder() runs now, building its Single and logging it; the status
            // request is made only after that order is emitted, and an error from either Single
            // reaches the subscriber unchanged.
            return getCheckedOutOrder().flatMap { order ->
                val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_136`, null, null, order)
                _lambda_pollForAttendedOrderStatus_1_aroundBody273_advice(order, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as SingleSource<OrderStatus>
            }
        }

        @JvmStatic
        fun pollForAttendedOrderStatus_aroundBody57_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = pollForAttendedOrderStatus_aroundBody56(proceedingJoinPoint)
            val singleOrderStatus = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, singleOrderStatus)
            return result
        }

        @JvmStatic
        fun _lambda_pollForAttendedOrderStatus_0_aroundBody274(singleEmitter: SingleEmitter<Any?>, joinPoint: JoinPoint) {
            // A status with no state stands for "call already in progress" (Rx carries no null);
            // the subscribers ignore it as they would no status.
            singleEmitter.onSuccess(OrderStatus())
        }

        @JvmStatic
        fun _lambda_pollForAttendedOrderStatus_0_aroundBody275_advice(singleEmitter: SingleEmitter<Any?>, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            _lambda_pollForAttendedOrderStatus_0_aroundBody274(singleEmitter, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        // getOrderStatus(order.orderNumber) is called only after checkedOutOrder is retrieved
        @JvmStatic
        fun _lambda_pollForAttendedOrderStatus_1_aroundBody272(order: Order, joinPoint: JoinPoint): SingleSource<OrderStatus> {
            return getOrderStatus(order.orderNumber)
        }

        @JvmStatic
        fun _lambda_pollForAttendedOrderStatus_1_aroundBody273_advice(order: Order, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = _lambda_pollForAttendedOrderStatus_1_aroundBody272(order, proceedingJoinPoint)
            val singleSourceOrderStatus = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, singleSourceOrderStatus)
            return result
        }

        // Orders dimensions by ascending size code id
        @JvmStatic
        fun _lambda_sortBySizeCode_2_aroundBody270(dimension1: ProductDimension, dimension2: ProductDimension, joinPoint: JoinPoint): Int {
            // Subtraction gives a negative, zero or positive result like compareTo, e.g. size
            // codes 3 and 5 give -2, so 3 sorts first.
            return dimension1.sizeCodeId - dimension2.sizeCodeId
        }

        @JvmStatic
        fun _lambda_sortBySizeCode_2_aroundBody271_advice(dimension1: ProductDimension, dimension2: ProductDimension, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = _lambda_sortBySizeCode_2_aroundBody270(dimension1, dimension2, proceedingJoinPoint)
            val int = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, int)
            return result
        }

        /**
         * Loads a product image into the view unless the recorded status is 2, in which case the
         * default image is set at once. Status 1 uses the fade-out animation and every other
         * status the fade-in; the URL comes from OrderHelper.buildProductImageUrl at SMALL size.
         * The view must be non-null whenever the status is not 2.
         */
        @JvmStatic
        fun loadProductImage(view: McdAnimatedImageView?, productId: String?, downloadStatus: Int, productImage: String?, productMap: MutableMap<String, Int>) {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_100`, null, null, arrayOf<Any?>(view, productId, downloadStatus, productImage, productMap))
            loadProductImage_aroundBody201_advice(view, productId, downloadStatus, productImage, productMap, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
        }

        @JvmStatic
        fun loadProductImage_aroundBody200(view: McdAnimatedImageView?, productId: String?, downloadStatus: Int, productImage: String?, productMap: MutableMap<String, Int>, joinPoint: JoinPoint) {
            if (downloadStatus != 2) { // 2: an earlier load failed, so the default image is shown

                var animType = R.anim.fade_in_animation
                if (downloadStatus == 1) {
                    animType = R.anim.fade_out_animation
                }

                // The skeleton drawable serves as placeholder while loading and the configured
                // placeholder image's drawable id as the error image; ProductImageLoadListener
                // receives the product id and the status map so results can be recorded per
                // product.
                view!!.loadImageWithAnimation(OrderHelper.buildProductImageUrl(productImage, true, OrderHelper.ImageSize.SMALL), R.drawable.new_customize_skeleton_image, AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), getDefaultProductImg()), animType, ProductImageLoadListener(productId, productMap, view))
            } else {
                view?.let { setDefaultProductImageOnError(it) }
            }
        }

        @JvmStatic
        fun loadProductImage_aroundBody201_advice(view: McdAnimatedImageView?, productId: String?, downloadStatus: Int, productImage: String?, productMap: MutableMap<String, Int>, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            loadProductImage_aroundBody200(view, productId, downloadStatus, productImage, productMap, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Glide listener that records image outcomes in the shared status map: 2 on failure, with
         * the default image shown, and 1 on success. It only updates product ids already present
         * in the map and only while the product image feature flag is on, so untracked ids are
         * never added.
         */
        internal class ProductImageCallback(val mProductId: String?, val mProductDownLoadMap: MutableMap<String, Int>, val mImageView: McdAnimatedImageView?) : RequestListener<String> {

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<String>?, isFirstResource: Boolean): Boolean {
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showProductImgFeature.isEnabled") && mProductId != null) {
                    if (mProductDownLoadMap.containsKey(mProductId)) {
                        mProductDownLoadMap.put(mProductId, 2)
                        mImageView?.let { OrderHelperExtended.setDefaultProductImageOnError(it) }
                    }
                }
                // Returning true tells Glide the failure is handled, so Glide does not call the
                // target's own failure handling; the default image set above stays visible.
                return true
            }

            override fun onResourceReady(resource: String?, model: Any?, target: Target<String>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showProductImgFeature.isEnabled") && mProductId != null) {
                    if (mProductDownLoadMap.containsKey(mProductId)) {
                        mProductDownLoadMap.put(mProductId, 1)
                    }
                }
                // Returning false lets Glide deliver the loaded resource to the target as usual.
                return false
            }
        }

        @JvmStatic
        fun orderStatusSuccessAction(orderState: OrderStatus) {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_29`, null, null, orderState)
            orderStatusSuccessAction_aroundBody59_advice(orderState, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
        }

        /**
         * Completes the check-in with the received status, then clears both pending-order flags,
         * deletes the current order, removes the geofence boundary exit listener and finally
         * clears the polling guard. completeOrderCheckIn runs first, while the current order still
         * exists.
         */
        @JvmStatic
        fun orderStatusSuccessAction_aroundBody58(orderState: OrderStatus, joinPoint: JoinPoint) {
            OrderHelper.completeOrderCheckIn(orderState)
            setPendingOrderForCheckinAvailable(false)
            setIsPendingOrderModified(false)
            OrderingManager.getInstance().deleteCurrentOrder()
            GeofenceManager.getGeoFenceManagerSharedInstance().setBoundaryExitListener(null)
            stopPollingForAttendedOrderStatus()
        }

        @JvmStatic
        fun orderStatusSuccessAction_aroundBody59_advice(orderState: OrderStatus, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            orderStatusSuccessAction_aroundBody58(orderState, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseFromTimeString(timeString: String): Date {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_13`, null, null, timeString)
            return parseFromTimeString_aroundBody27_advice(timeString, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Date
        }

        @JvmStatic
        fun parseFromTimeString_aroundBody26(timeString: String, joinPoint: JoinPoint): Date {
            // The try rethrows every Throwable unchanged; a ParseException from parse reaches the
            // caller, and the wrapper's @Throws lets Java callers catch it.
            try {
                // The SimpleDateFormat comes from a ThreadLocal because SimpleDateFormat is not
                // thread-safe, so each thread gets its own "HH:mm:ss" formatter on first use.
                return mFormatter.get().parse(timeString)
            } catch (e: Throwable) {
                throw e
            }
        }

        @JvmStatic
        fun parseFromTimeString_aroundBody27_advice(timeString: String, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = parseFromTimeString_aroundBody26(timeString, proceedingJoinPoint)
            val date = result
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, date)
            return result
        }

        @JvmStatic
        fun performTelemetryForStorClosePopup(restaurant: Restaurant?, nextUserAction: String) {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_118`, null, null, restaurant, nextUserAction)
            performTelemetryForStorClosePopup_aroundBody237_advice(restaurant, nextUserAction, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
        }

        /**
         * Sends a storeClosed analytics event describing the close pop-up: the pop-up message
         * text, the store id (0 without a restaurant), a fixed "checkIn" marker, the user's next
         * action, the restaurant's hours from the restaurant module and the device time formatted
         * as yyyy-MM-dd'T'HH:mm:ss.
         */
        @JvmStatic
        fun performTelemetryForStorClosePopup_aroundBody236(restaurant: Restaurant?, nextUserAction: String, joinPoint: JoinPoint) {
            // toInt() narrows the restaurant id to an Int for the map.
            val storeId: Int = if (restaurant != null) restaurant.id.toInt() else 0
            val longestHours = DataSourceHelper.getRestaurantModuleInteractor().getRestaurantHours(restaurant)
            val map = HashMap<String, Any>()
            map.put("popUpMessage", ApplicationContext.getAppContext().getString(R.string.location_is_currently_closed))
            map.put("storeId", storeId)
            map.put("isCheckoutOrCheckIn", "checkIn")
            map.put("nextUserAction", nextUserAction)
            map.put("storeLongestHours", longestHours)
            map.put("deviceTime", AppCoreUtils.getCurrentTime("yyyy-MM-dd'T'HH:mm:ss"))
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("storeClosed", map, true)
        }

        @JvmStatic
        fun performTelemetryForStorClosePopup_aroundBody237_advice(restaurant: Restaurant?, nextUserAction: String, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            performTelemetryForStorClosePopup_aroundBody236(restaurant, nextUserAction, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun sendAnalyticsForBottomNav() {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_110`, null, null)
            sendAnalyticsForBottomNav_aroundBody221_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
        }

        /**
         * Uses the same screen name fallback, "Product_listing_page", as isShowBottomNavOnPLP, so
         * the recorded variation is the one that decided the bottom nav when BOTH is configured.
         */
        @JvmStatic
        fun sendAnalyticsForBottomNav_aroundBody220(joinPoint: JoinPoint) {
            /*   Send Analytics for PLP Bottom bar  */
            var screenName = OPtimizelyHelper.getInstance().getExperimentVariation("optimizedShowHidePLPBottomNavFeatureKey")
            if (AppCoreUtils.isEmpty(screenName)) {
                screenName = "Product_listing_page"
            }
            val analyticsVariationString = OPtimizelyHelper.getInstance().getFeatureVariableString(screenName, "bottom_nav")
            // peekInstance() returns the existing AnalyticsHelper instead of creating one like
            // getOrInitInstance(); what it returns before initialization is decided by
            // AnalyticsHelper.
            AnalyticsHelper.peekInstance().trackOptimizelyFeature(screenName, "none", analyticsVariationString)
        }

        @JvmStatic
        fun sendAnalyticsForBottomNav_aroundBody221_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            sendAnalyticsForBottomNav_aroundBody220(proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setAutoEVMContent() {
            val `conditionalJoinPoint` = Factory.makeJP(`ajc$tjp_46`, null, null)
            setAutoEVMContent_aroundBody92(`conditionalJoinPoint`)
        }

        /**
         * Adds the configured auto EVM content to the cart's promotion contents once. Example:
         * existing ["A"] and content "EVM" become ["A", "EVM"], and a second call leaves them
         * unchanged because the content is already there. An empty content leaves the list as it
         * was, and an empty or null list with content gets a new list holding only the content.
         */
        @JvmStatic
        fun setAutoEVMContent_aroundBody92(joinPoint: JoinPoint) {
            val evmContent = getAutoEVMContentFromConfiguration()
            var promotionContentList = CartViewModel.getInstance().getPromotionContents()
            // In this branch the existing list is changed in place before being set back, so other
            // holders of the same list see the addition.
            if (AppCoreUtils.isNotEmpty(promotionContentList) && !TextUtils.isEmpty(evmContent) && !promotionContentList.contains(evmContent)) {
                promotionContentList.add(evmContent)
            } else if (!TextUtils.isEmpty(evmContent) && AppCoreUtils.isEmpty(promotionContentList)) {
                promotionContentList = ArrayList()
                promotionContentList.add(evmContent)
            }

            // Runs on every path, so the cart's contents are always written back, even unchanged.
            CartViewModel.getInstance().setPromotionContents(promotionContentList)
        }

        /**
         * True only when advertisable promotions are enabled and the highlight flag is also on;
         * the highlight flag is not read when the first is off.
         */
        @JvmStatic
        fun shouldHighlightAdvertisablePromotionsText(): Boolean {
            return isAdvertiseEnabled() && AppConfigurationManager.getConfiguration().getBooleanForKey(
                    "ordering.advertisablePromotionsHighlightText")
        }

        /**
         * Changes the passed view model in place when the offer product has a substitute: its
         * product and cart product become the substitute's, and the same instance is returned.
         * Without a substitute the view model is returned untouched.
         */
        @JvmStatic
        fun setSubstituteProductPCVM(product: OrderOfferProduct, item: PriceCalorieViewModel): PriceCalorieViewModel {
            if (product.substituteProduct != null) {
                item.product = product.substituteProduct.product
                item.setCartProduct(product.substituteProduct)
            }
            return item
        }

        /**
         * Sets the Product Image.
         */
        @JvmStatic
        fun setDealProductImage(view: McdAnimatedImageView?, status: String?, imageUrl: String?,
                                deliveryModulesFlow: Map<String, Int>?): Unit {

            // Does nothing unless both product image flags are on and a view exists. The second
            // argument is the key under which the image status is looked up and later recorded,
            // and a null status map is replaced by a fresh HashMap that the caller never sees, so
            // recorded statuses are lost in that case.
            if (isProductImgFeatureEnabled() && isDisplayProductImgEnabled() && view != null) {
                view.initAnimations()
                view.visibility = View.VISIBLE

                // With no URL the default placeholder image is shown, or the view is hidden when
                // no placeholder is configured.
                if (!AppCoreUtils.isEmpty(imageUrl)) {
                    loadProductImage(view, status, getImageStatus(status, deliveryModulesFlow), imageUrl, (deliveryModulesFlow ?: HashMap<String, Int>()) as MutableMap<String, Int>)
                } else {
                    setDefaultProductImage(view)
                }
            }
        }

        @JvmStatic
        fun setDefaultProductImage(imageView: McdAnimatedImageView): Unit {
            // Requires a configured placeholder name that resolves to a drawable; otherwise the
            // view is hidden. setDefaultProductImageOnError skips the name check and relies on the
            // drawable id alone.
            if (isDefaultProductImg() && getDefaultProductDrawableId() != 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(ApplicationContext.getAppContext(), getDefaultProductDrawableId()))
            } else {
                imageView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setDefaultProductImageOnError(imageView: McdAnimatedImageView): Unit {
            // A drawable id of 0 covers both a missing placeholder name and a name with no
            // matching drawable.
            if (getDefaultProductDrawableId() != 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(ApplicationContext.getAppContext(), getDefaultProductDrawableId()))
            } else {
                imageView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setFontForAdvertiseEnabled(@NonNull productNameField: TextView, @Nullable orderHeader: TextView?,
                                       @Nullable priceCalorieValueView: TextView?) {
            // With advertisable promotions disabled, the three views keep their current text
            // appearance.
            if (!isAdvertiseEnabled()) {
                return
            }
            // All three views get the non-highlighted style; null views are skipped by the
            // overload below.
            setFontForAdvertiseEnabled(productNameField, false)
            setFontForAdvertiseEnabled(orderHeader, false)
            setFontForAdvertiseEnabled(priceCalorieValueView, false)
        }

        @JvmStatic
        fun setFontForAdvertiseEnabled(@Nullable view: TextView?, highlight: Boolean) {
            val highlightedFontStyleResId: Int
            if (view != null) {
                // TextViewCompat.setTextAppearance applies the style's text attributes to the
                // view; a null view leaves nothing to style.
                highlightedFontStyleResId = if (highlight) {
                    R.style.fontForAdvertiseEnabledHighlighted
                } else
                    R.style.fontForAdvertiseEnabled
                TextViewCompat.setTextAppearance(view, highlightedFontStyleResId)
            }
        }

        /**
         * Sets the deal type of the given deal.
         *
         * @param deal deal to update, ignored when null
         */
        @JvmStatic
        fun setDealTypeForDeals(deal: Deal?): Unit {
            // A null deal is ignored; otherwise getDealType runs, which also stores the deal in
            // the shared mDeal.
            if (deal != null) {
                deal.setDealType(getDealType(deal))
            }
        }

        /**
         * Puts the current restaurant's store id and name into the intent. Without a current
         * restaurant, the store address falls back to the find-restaurant text.
         *
         * @param intent intent to fill
         */
        @JvmStatic
        fun setIntentForPickUpSetting(intent: Intent): Intent {
            // The current restaurant is written back to the same interactor property before its id
            // and name are used.
            val store = DataSourceHelper.getOrderModuleInteractor().currentRestaurant
            val storeAddress = store?.run {
                DataSourceHelper.getOrderModuleInteractor().currentRestaurant = this
                intent.putExtra("STORE_ID", storeId)
                name
            }
            // A restaurant with a null name also gets the find-restaurant text, since the elvis
            // applies to the name returned by run.
            intent.putExtra("STORE_ADDRESS", storeAddress
                    ?: ApplicationContext.getAppContext().getString(com.ralnotra.mcdcoreapp.R.string.find_restaurant))
            return intent
        }

        @JvmStatic
        fun setPendingOrderForCheckinAvailable(canTrack: Boolean): Unit {
            // Read back by isPendingOrderForCheckinAvailable; orderStatusSuccessAction writes
            // false after a completed check-in.
            LocalCacheManager.getInstance().putBoolean("FOUNDATIONAL_PENDING_ORDER", canTrack)
        }

        @JvmStatic
        fun setOrderSentToKitchenForROA(value: Boolean): Unit {
            LocalCacheManager.getInstance()
                    .putBoolean("ROA_ORDER_IN_KITCHEN", value)
        }

        @JvmStatic
        fun setOrderCancellationForROA(value: Boolean): Unit {
            LocalCacheManager.getInstance()
                    .putBoolean("ROA_ORDER_CANCELLATION", value)
        }

        /**
         * Stores whether the pending order was modified.
         * @param isModified
         */
        @JvmStatic
        fun setIsPendingOrderModified(isModified: Boolean): Unit {
            // Read back by isPendingOrderModified through the same local cache data source;
            // orderStatusSuccessAction writes false.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("FOUNDATIONAL_PENDING_ORDER_MODIFIED", isModified)
        }

        /**
         * This key denotes if full recipe should be retrived or not after making choice selection or not
         */
        @JvmStatic
        fun setShouldCallFullRecipeForChoice(value: Boolean): Unit {
            // Stored in the local cache under KEY_CALL_FULL_RECIPE_FOR_CHOICES, where it persists
            // across calls until overwritten.
            LocalCacheManager.getInstance().putBoolean("KEY_CALL_FULL_RECIPE_FOR_CHOICES", value)
        }

        /**
         * This function sets the status for pending order. which is a roa order
         */
        @JvmStatic
        fun setPendingOrderForROA(isNowOrderButtonPressed: Boolean): Unit {
            // Stored under ROA_PENDING_ORDER; like the other ROA flags here, the value persists in
            // the local cache until overwritten.
            LocalCacheManager.getInstance()
                    .putBoolean("ROA_PENDING_ORDER", isNowOrderButtonPressed)
        }

        /**
         * Sets the flag to denote user has changed store from OrderSummary screen
         */
        @JvmStatic
        fun setIsStoreChangeFromOrderSummary(isStoreChangeFromOrderSummary: Boolean): Unit {
            mIsOrderSummaryStoreChange = isStoreChangeFromOrderSummary
        }

        /**
         * Returns true when more than 30 minutes have passed since the given time in milliseconds.
         */
        @JvmStatic
        fun shouldDisplayStoreClosePopUp(lastOffset: Long): Boolean {
            // Strictly greater: exactly 1 800 000 ms after lastOffset still gives false. A
            // lastOffset of 0, as when nothing was stored, gives true.
            return System.currentTimeMillis() - lastOffset > 1800000 // 30 minutes
        }

        /**
         * Shows the description in the popup with a text size of 12.
         *
         * @param popupDescriptionTv text view which has the description
         */
        @JvmStatic
        fun setTextForMobilePopover(popupDescriptionTv: McDTextView, description: String?): Unit {
            // setTextSize interprets 12f in scaled pixels, the TextView default unit.
            popupDescriptionTv.textSize = 12f
            popupDescriptionTv.text = description
        }

        @JvmStatic
        fun trackBeaconSeeOpenLocation(viewId: Int, store: Restaurant?, labelValue: String?) {
            // Only clicks on tv_see_open_location are tracked; other view ids send nothing. Two
            // provider values are set before the event so the event carries the beacon id and
            // label.
            if (viewId == R.id.tv_see_open_location) {
                AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", labelValue)
                AnalyticsHelper.getOrInitInstance()
                        .sendToProviders("event.label", "Global > Restaurant")
                AnalyticsHelper.peekInstance().trackEvent("See Open Locations", "Alert", "Pop Up", "Store Closed", null)
            }

        }

        /**
         * Shows the store close pop-up when it was never seen, or when
         * [shouldDisplayStoreClosePopUp] allows it again for the last seen time.
         */
        @JvmStatic
        fun shouldShowStoreClosePopUp(): Boolean {
            // Seen time and enable flag are read before deciding; the time is used only when the
            // flag is set.
            val storeClosePopUpTime =
                    AppCoreUtils.getLongFromSharedPreference("KEY_STORE_CLOSE_POPUP_SEEN_TIME")
            val isCountryPodEnabled =
                    AppCoreUtils.getBooleanFromSharedPreference("KEY_STORE_CLOSE_POPUP")
            // Until showStoreClosePopUp has stored the flag, this returns true; afterwards the
            // 30-minute rule applies, e.g. a pop-up seen 10 minutes ago is not shown again, one
            // seen 40 minutes ago is.
            if (isCountryPodEnabled) {
                return shouldDisplayStoreClosePopUp(storeClosePopUpTime)
            } else {
                return true
            }
        }

        @JvmStatic
        fun showStoreClosePopUp(linearLayout: LinearLayout, marginValue: Int, store: Restaurant?) {
            // The preferences are written before the pop-up is shown, so a second call within 30
            // minutes returns early even if the first pop-up was dismissed at once.
            if (OrderHelperExtended.shouldShowStoreClosePopUp()) {
                AppCoreUtils.putBooleanInSharedPreference("KEY_STORE_CLOSE_POPUP", true)
                // The time is stored as text; shouldShowStoreClosePopUp reads it back as a number.
                AppCoreUtils.putStringInSharedPreference("KEY_STORE_CLOSE_POPUP_SEEN_TIME", System.currentTimeMillis().toString())
                // KEY_POD_CLOSE_POPUP is reset to false each time this pop-up is shown.
                AppCoreUtils.putBooleanInSharedPreference("KEY_POD_CLOSE_POPUP", false)
                val container = linearLayout
                // The container fills its parent through RelativeLayout.LayoutParams, with only
                // the top margin set to marginValue.
                val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                )
                params.setMargins(0, marginValue, 0, 0)
                container.layoutParams = params

                AnalyticsHelper.getOrInitInstance().trackEvent("Store Closed Pop Up > Impression", "Alert", "Pop Up", "Store Closed", null)
                AnimUtils.showDialogWithAnimation(container)
            }
        }

        /**
         * Shows the pop-up every time, without the 30-minute preference check of
         * showStoreClosePopUp, after restyling it: three texts set at size 12 through
         * setTextForMobilePopover, the sub-heading resized, an error image and a 30-pixel top
         * margin on the error text. The layout must contain all five view ids, and the error
         * text's layout params must be ConstraintLayout params, or the cast below throws
         * ClassCastException.
         */
        @JvmStatic
        fun showOALMobileClosePopUp(linearLayout: LinearLayout, marginValue: Int) {
            val container = linearLayout
            val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            )
            val tvErrorMsg = linearLayout.findViewById<McDTextView>(R.id.tv_error_msg_store_close_popup)
            val tvHeading = linearLayout.findViewById<McDTextView>(R.id.tv_heading_store_close_popup)
            val tvSubHeading: TextView = linearLayout.findViewById<McDTextView>(R.id.tv_continue_with_same)
            val popupImage = linearLayout.findViewById<ImageView>(R.id.img_error_popup)
            val tvSeeOpenLocation = linearLayout.findViewById<McDTextView>(R.id.tv_see_open_location)
            // McDUtils.getString resolves the string resources used as popover texts.
            setTextForMobilePopover(tvErrorMsg, McDUtils.getString(R.string.update_your_pickup_location))
            setTextForMobilePopover(tvHeading, McDUtils.getString(R.string.restaurant_is_not_currently_opened))
            setTextForMobilePopover(tvSeeOpenLocation, McDUtils.getString(R.string.change_address))
            tvSubHeading.textSize = 12F
            popupImage.setImageResource(R.drawable.ic_unavailable_error)
            (tvErrorMsg.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 30, 0, 0)

            params.setMargins(0, marginValue, 0, 0)
            container.layoutParams = params
            AnimUtils.showDialogWithAnimation(container)
        }

        /** The status bar's height: the order options pop-up's window coordinates start below it. */
        private var popUpShiftHeight = 0

        /**
         * Must run before createOrderOptionsDialog; until then the shift height stays 0 and the
         * pop-up is placed lower by the status bar's height.
         */
        @JvmStatic
        fun setPOPUpShiftHeight() {
            val resources = ApplicationContext.getAppContext().resources
            // Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when
            // the platform has none, which leaves the shift at 0.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            popUpShiftHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

        /** Places the order options pop-up just below the tapped row of the list, offset by the filter pins above it. */
        @JvmStatic
        fun createOrderOptionsDialog(clickedView: View, mOrderDialog: Dialog, recyclerView: RecyclerView, clickedPosition: Int,
                                     filterViewHeight: Int, isSearchResult: Boolean) {
            val listLocation = IntArray(2)
            recyclerView.getLocationOnScreen(listLocation)
            val params = mOrderDialog.window!!.attributes
            // Example: list top at 300 on screen, clicked view bottom 420 within the list, filter
            // height 60 and status bar 72 give y = 708. The dialog's window must exist, as the !!
            // throws otherwise.
            params.y = listLocation[1] + clickedView.bottom + filterViewHeight - popUpShiftHeight
            mOrderDialog.window!!.attributes = params
        }

        /** The order wall shows the store's status beside its address (a label and a status line) instead of one line of text. */
        @JvmStatic
        fun isStoreAddressStatusEnabled(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.storeAddressStatusEnabled")

        @JvmStatic
        fun showPLPNavbar(): String? {
            // Returns the raw string from ServerConfig; isShowBottomNavOnPLP interprets OFF, BOTH
            // and NO ignoring case.
            return ServerConfig.getSharedInstance().getValueForKey("user_interface.showPLPBottomBar") as String?
        }

        @JvmStatic
        fun showFavouriteD2BOrdering(): Boolean {
            // The configuration is read before the feature check, so both reads happen on every
            // call; the result needs the product image feature and this flag together.
            val isFavouriteD2BOrderingEnabled =
                    AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showFavouriteD2BOrdering")
            return isProductImgFeatureEnabled() && isFavouriteD2BOrderingEnabled
        }

        @JvmStatic
        fun sortBySizeCode(productDimensions: MutableList<ProductDimension>) {
            // The comparator compares the first argument against the second, so sizes end up in
            // ascending size code order.
            Collections.sort(productDimensions) { dimension: ProductDimension, productDimension: ProductDimension -> dimension.getSizeCodeId().compareTo(productDimension.getSizeCodeId()) }
        }

        /**
         * Reorders the list in place by the configured tax codes; tax infos whose
         * id is not configured are kept at the end in their original order.
         */
        @JvmStatic
        fun sortCumulatedTaxInfoss(list: MutableList<CumulatedTaxInfo>): List<CumulatedTaxInfo> {
            // Example: configured tax codes [VAT, CITY] and infos [CITY, X, VAT] become [VAT,
            // CITY, X]. If two infos share a configured id, only the later one stays in the list.
            // With no configured codes the list is returned unchanged.
            val taxCodes = ServerConfig.getSharedInstance().getValueForKey("user_interface.order.splitTaxes.taxCodes") as List<*>?
            if (taxCodes != null && AppCoreUtils.isNotEmpty(taxCodes)) {
                val size = taxCodes.size
                val orderedInfos = arrayOfNulls<CumulatedTaxInfo>(size)
                val unlistedInfos = ArrayList<CumulatedTaxInfo>()
                for (info in list) {
                    val index = taxCodes.indexOf(info.taxId)
                    if (index != -1) {
                        orderedInfos[index] = info
                        continue
                    }
                    unlistedInfos.add(info)
                }
                // The caller's list is cleared and refilled, so it must be mutable; the same
                // instance is returned.
                list.clear()
                for (i in 0 until size) {
                    val info = orderedInfos[i]
                    if (info != null) {
                        list.add(info)
                    }
                }
                list.addAll(unlistedInfos)
            }
            return list
        }

        /**
         * Replaces the single tax line with one row per cumulated tax, in the configured tax code
         * order. Old rows are removed first, so a second call replaces them.
         */
        @JvmStatic
        fun addTaxLayouts(taxLayout: View, splitTaxLayout: LinearLayout, cumulatedTaxInfos: List<CumulatedTaxInfo>?) {
            // With a null or empty tax list nothing changes and the single tax line stays visible.
            if (AppCoreUtils.isNotEmpty(cumulatedTaxInfos)) {
                taxLayout.visibility = View.GONE
                splitTaxLayout.removeAllViews()
                val inflater = LayoutInflater.from(ApplicationContext.getAppContext())
                // sortCumulatedTaxInfoss reorders the caller's list in place, so the list passed
                // here must be mutable and is left sorted afterwards.
                for (taxInfo in sortCumulatedTaxInfoss(cumulatedTaxInfos as MutableList<CumulatedTaxInfo>)) {
                    // Inflating with a null root drops the layout params declared on the row's
                    // root element; addView then gives the row default LinearLayout params.
                    val row = inflater.inflate(R.layout.fragment_tax_summary, null, false)
                    splitTaxLayout.addView(row)
                    splitTaxLayout.visibility = View.VISIBLE
                    row.findViewById<McDTextView>(R.id.txt_tax_description).text = taxInfo.title
                    row.findViewById<McDTextView>(R.id.txt_tax).text =
                        DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(taxInfo.taxValue)
                }
            }
        }

        @JvmStatic
        fun shouldShowTotalDiscountApplied(offerInfo: OfferInfo?): Boolean {
            // Returns false when the hide flag is set. Otherwise an OfferInfo decides by its deal
            // type, and only without one is the stored mDeal classified; BGG, GG, GGG and GGGG
            // show the total discount, every other type does not. Example: offerInfo null and a
            // stored deal with sets [no action, action, action] gives BGG, so true.
            return if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.shouldHideTotalDiscountApplied")) {
                // A given offerInfo takes precedence; the held mDeal is consulted only when offerInfo is null.
                if (offerInfo == null && mDeal != null) {
                    // getDealType stores the deal again in mDeal, so this read also refreshes the
                    // shared field.
                    when (getDealType(mDeal!!)) {
                        DealType.BGG, DealType.GG, DealType.GGG, DealType.GGGG -> true
                        else -> false
                    }
                } else if (offerInfo != null) {
                    when (offerInfo.getDealType()) {
                        OfferInfo.DealType.BGG, OfferInfo.DealType.GG, OfferInfo.DealType.GGG, OfferInfo.DealType.GGGG -> true
                        else -> false
                    }
                } else {
                    false
                }
            } else false
        }

        @JvmStatic
        fun stopPollingForAttendedOrderStatus() {
            // Clears the guard so the next pollForAttendedOrderStatus builds a real status request
            // again.
            isApiCallInProgress = false
        }

        @JvmStatic
        public fun updateImageStatus(
            productCode: String,
            status: Int,
            imageStatusMap: MutableMap<String, Int>?
        ) {
            // A null map is ignored; otherwise the status for the product code is added or
            // overwritten.
            imageStatusMap?.set(productCode, status)
        }
    }
}
