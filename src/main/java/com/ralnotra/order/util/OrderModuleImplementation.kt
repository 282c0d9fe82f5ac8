/*
 * Implements the order module's interactor by handing each request to order helpers, menu and
 * order data sources, and other modules' interactors reached through DataSourceHelper. Many public
 * members build an AspectJ join point from a static part held in the companion and pass it to a
 * static advice method, which runs a static body and then reports the join point and result to the
 * telemetry manager when one exists. Other members call a body or helper directly, with a null
 * join point or none, and report nothing. The companion's init runs preClinit, so the static parts
 * exist before any member builds a join point.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import android.app.Activity
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.fragment.OrderDetailsFragment
import com.ralnotra.order.fragment.OrderSummaryFragmentExtended
import com.ralnotra.order.fragment.OrderTotalSummaryFragment
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper
import org.aspectj.runtime.internal.Conversions
import android.content.Context
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.McDException
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderBasketHolderFragment
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.viewmodel.DeliveryDealToBagViewModel
import com.ralnotra.order.viewmodel.DeliverySelectionViewModel
import com.ralnotra.order.viewmodel.PickupRestaurantSelectionViewModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.content.Intent
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import io.reactivex.Flowable
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.order.presenter.BogoOfferValidatorImpl
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.order.activity.FulFillmentSelectorActivity
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderDetailActivity
import com.ralnotra.order.activity.OrderPODSelectionActivity
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.order.activity.DataConsentActivity
import com.ralnotra.order.activity.FoeErrorStateActivity
import com.ralnotra.order.activity.IntermediateAnimationActivity
import com.ralnotra.order.activity.LearnMoreFTUActivity
import com.ralnotra.order.activity.NotHereYetActivity
import com.ralnotra.order.activity.OrderNeedHelpActivity
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.activity.OrderReceiptActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.activity.OrderSentHelpCenterActivity
import com.ralnotra.order.activity.ShareLocationActivity
import com.ralnotra.order.activity.TrackAndTraceActivity
import com.ralnotra.readyonarrival.view.activity.OrderCancellationActivity
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.viewmodel.FulFillmentSelectionViewModel
import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData
import java.util.ArrayList
import org.jetbrains.annotations.NonNls
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import androidx.annotation.NonNull
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.mcdcoreapp.common.model.DealProductSet

open class OrderModuleImplementation : OrderModuleInteractor() {
    companion object {
        /**
         * These are lateinit and non-null, so reading one before it is assigned throws
         * UninitializedPropertyAccessException instead of yielding null. Every Factory.makeJP call
         * in this class reads a tjp_, ajc$tjp_ or joinPoint field instead.
         */
        lateinit var joinPointStaticPart0: JoinPoint.StaticPart

        lateinit var joinPointStaticPart1: JoinPoint.StaticPart
        lateinit var joinPointStaticPart2: JoinPoint.StaticPart
        lateinit var joinPointStaticPart3: JoinPoint.StaticPart
        lateinit var joinPointStaticPart4: JoinPoint.StaticPart
        lateinit var joinPointStaticPart5: JoinPoint.StaticPart
        lateinit var joinPointStaticPart6: JoinPoint.StaticPart
        lateinit var joinPointStaticPart7: JoinPoint.StaticPart
        lateinit var joinPointStaticPart8: JoinPoint.StaticPart
        lateinit var joinPointStaticPart9: JoinPoint.StaticPart
        lateinit var joinPointStaticPart10: JoinPoint.StaticPart
        lateinit var joinPointStaticPart11: JoinPoint.StaticPart
        lateinit var joinPointStaticPart12: JoinPoint.StaticPart
        lateinit var joinPointStaticPart13: JoinPoint.StaticPart
        lateinit var joinPointStaticPart14: JoinPoint.StaticPart
        lateinit var joinPointStaticPart16: JoinPoint.StaticPart
        lateinit var joinPointStaticPart17: JoinPoint.StaticPart
        lateinit var joinPointStaticPart19: JoinPoint.StaticPart
        lateinit var joinPointStaticPart20: JoinPoint.StaticPart
        lateinit var joinPointStaticPart22: JoinPoint.StaticPart
        lateinit var joinPointStaticPart24: JoinPoint.StaticPart
        lateinit var joinPointStaticPart25: JoinPoint.StaticPart
        lateinit var joinPointStaticPart26: JoinPoint.StaticPart
        lateinit var joinPointStaticPart27: JoinPoint.StaticPart
        lateinit var joinPointStaticPart29: JoinPoint.StaticPart
        lateinit var joinPointStaticPart30: JoinPoint.StaticPart
        lateinit var joinPointStaticPart31: JoinPoint.StaticPart
        lateinit var joinPointStaticPart32: JoinPoint.StaticPart
        lateinit var joinPointStaticPart33: JoinPoint.StaticPart
        lateinit var joinPointStaticPart34: JoinPoint.StaticPart
        lateinit var joinPointStaticPart35: JoinPoint.StaticPart
        lateinit var joinPointStaticPart36: JoinPoint.StaticPart
        lateinit var joinPointStaticPart37: JoinPoint.StaticPart
        lateinit var joinPointStaticPart38: JoinPoint.StaticPart
        lateinit var joinPointStaticPart39: JoinPoint.StaticPart
        lateinit var joinPointStaticPart40: JoinPoint.StaticPart
        lateinit var joinPointStaticPart41: JoinPoint.StaticPart
        lateinit var joinPointStaticPart42: JoinPoint.StaticPart
        lateinit var joinPointStaticPart43: JoinPoint.StaticPart
        lateinit var joinPointStaticPart46: JoinPoint.StaticPart
        lateinit var joinPointStaticPart47: JoinPoint.StaticPart
        lateinit var joinPointStaticPart49: JoinPoint.StaticPart
        lateinit var joinPointStaticPart50: JoinPoint.StaticPart
        lateinit var joinPointStaticPart52: JoinPoint.StaticPart
        lateinit var joinPointStaticPart53: JoinPoint.StaticPart
        lateinit var joinPointStaticPart54: JoinPoint.StaticPart
        lateinit var joinPointStaticPart55: JoinPoint.StaticPart
        lateinit var joinPointStaticPart56: JoinPoint.StaticPart
        lateinit var joinPointStaticPart57: JoinPoint.StaticPart
        lateinit var joinPointStaticPart58: JoinPoint.StaticPart
        lateinit var joinPointStaticPart59: JoinPoint.StaticPart
        lateinit var joinPointStaticPart60: JoinPoint.StaticPart
        lateinit var joinPointStaticPart62: JoinPoint.StaticPart
        lateinit var joinPointStaticPart63: JoinPoint.StaticPart
        lateinit var joinPointStaticPart64: JoinPoint.StaticPart
        lateinit var joinPointStaticPart66: JoinPoint.StaticPart
        lateinit var joinPointStaticPart67: JoinPoint.StaticPart
        lateinit var joinPointStaticPart68: JoinPoint.StaticPart
        lateinit var joinPointStaticPart69: JoinPoint.StaticPart
        lateinit var joinPointStaticPart70: JoinPoint.StaticPart
        lateinit var joinPointStaticPart71: JoinPoint.StaticPart
        lateinit var joinPointStaticPart72: JoinPoint.StaticPart
        lateinit var joinPointStaticPart73: JoinPoint.StaticPart
        lateinit var joinPointStaticPart74: JoinPoint.StaticPart
        lateinit var joinPointStaticPart76: JoinPoint.StaticPart
        lateinit var joinPointStaticPart77: JoinPoint.StaticPart
        lateinit var joinPointStaticPart78: JoinPoint.StaticPart
        lateinit var joinPointStaticPart79: JoinPoint.StaticPart
        lateinit var joinPointStaticPart80: JoinPoint.StaticPart
        lateinit var joinPointStaticPart81: JoinPoint.StaticPart
        lateinit var joinPointStaticPart82: JoinPoint.StaticPart
        lateinit var joinPointStaticPart83: JoinPoint.StaticPart
        lateinit var joinPointStaticPart84: JoinPoint.StaticPart
        lateinit var joinPointStaticPart85: JoinPoint.StaticPart
        lateinit var joinPointStaticPart86: JoinPoint.StaticPart
        lateinit var joinPointStaticPart87: JoinPoint.StaticPart
        lateinit var joinPointStaticPart88: JoinPoint.StaticPart
        lateinit var joinPointStaticPart89: JoinPoint.StaticPart
        lateinit var joinPointStaticPart90: JoinPoint.StaticPart
        lateinit var joinPointStaticPart91: JoinPoint.StaticPart
        lateinit var joinPointStaticPart92: JoinPoint.StaticPart
        lateinit var joinPointStaticPart93: JoinPoint.StaticPart
        lateinit var joinPointStaticPart94: JoinPoint.StaticPart
        lateinit var joinPointStaticPart95: JoinPoint.StaticPart
        lateinit var joinPointStaticPart97: JoinPoint.StaticPart
        lateinit var joinPointStaticPart98: JoinPoint.StaticPart
        lateinit var joinPointStaticPart100: JoinPoint.StaticPart
        lateinit var joinPointStaticPart101: JoinPoint.StaticPart
        lateinit var joinPointStaticPart102: JoinPoint.StaticPart
        lateinit var joinPointStaticPart103: JoinPoint.StaticPart
        lateinit var joinPointStaticPart104: JoinPoint.StaticPart
        lateinit var joinPointStaticPart105: JoinPoint.StaticPart
        lateinit var joinPointStaticPart106: JoinPoint.StaticPart
        lateinit var joinPointStaticPart107: JoinPoint.StaticPart
        lateinit var joinPointStaticPart108: JoinPoint.StaticPart
        lateinit var joinPointStaticPart109: JoinPoint.StaticPart
        lateinit var joinPointStaticPart110: JoinPoint.StaticPart
        lateinit var joinPointStaticPart111: JoinPoint.StaticPart
        lateinit var joinPointStaticPart112: JoinPoint.StaticPart
        lateinit var joinPointStaticPart114: JoinPoint.StaticPart
        lateinit var joinPointStaticPart115: JoinPoint.StaticPart
        lateinit var joinPointStaticPart116: JoinPoint.StaticPart
        lateinit var joinPointStaticPart117: JoinPoint.StaticPart
        lateinit var joinPointStaticPart118: JoinPoint.StaticPart
        lateinit var joinPointStaticPart119: JoinPoint.StaticPart
        lateinit var joinPointStaticPart120: JoinPoint.StaticPart
        lateinit var joinPointStaticPart121: JoinPoint.StaticPart
        lateinit var joinPointStaticPart122: JoinPoint.StaticPart
        lateinit var joinPointStaticPart123: JoinPoint.StaticPart
        lateinit var joinPointStaticPart126: JoinPoint.StaticPart
        lateinit var joinPointStaticPart127: JoinPoint.StaticPart
        lateinit var joinPointStaticPart128: JoinPoint.StaticPart
        lateinit var joinPointStaticPart129: JoinPoint.StaticPart
        lateinit var joinPointStaticPart130: JoinPoint.StaticPart
        lateinit var joinPointStaticPart131: JoinPoint.StaticPart
        lateinit var joinPointStaticPart132: JoinPoint.StaticPart
        lateinit var joinPointStaticPart133: JoinPoint.StaticPart
        lateinit var joinPointStaticPart134: JoinPoint.StaticPart
        lateinit var joinPointStaticPart135: JoinPoint.StaticPart
        lateinit var joinPointStaticPart136: JoinPoint.StaticPart
        lateinit var joinPointStaticPart137: JoinPoint.StaticPart
        lateinit var joinPointStaticPart138: JoinPoint.StaticPart
        lateinit var joinPointStaticPart139: JoinPoint.StaticPart
        lateinit var joinPointStaticPart140: JoinPoint.StaticPart
        lateinit var joinPointStaticPart141: JoinPoint.StaticPart
        lateinit var joinPointStaticPart142: JoinPoint.StaticPart
        lateinit var joinPointStaticPart143: JoinPoint.StaticPart
        lateinit var joinPointStaticPart144: JoinPoint.StaticPart
        lateinit var joinPointStaticPart145: JoinPoint.StaticPart
        lateinit var joinPointStaticPart146: JoinPoint.StaticPart
        lateinit var joinPointStaticPart147: JoinPoint.StaticPart
        lateinit var joinPointStaticPart148: JoinPoint.StaticPart
        lateinit var joinPointStaticPart149: JoinPoint.StaticPart
        lateinit var joinPointStaticPart153: JoinPoint.StaticPart
        lateinit var joinPointStaticPart155: JoinPoint.StaticPart
        lateinit var joinPointStaticPart156: JoinPoint.StaticPart
        lateinit var joinPointStaticPart157: JoinPoint.StaticPart
        lateinit var joinPointStaticPart158: JoinPoint.StaticPart
        lateinit var joinPointStaticPart159: JoinPoint.StaticPart
        lateinit var joinPointStaticPart160: JoinPoint.StaticPart
        lateinit var joinPointStaticPart161: JoinPoint.StaticPart
        lateinit var joinPointStaticPart162: JoinPoint.StaticPart
        lateinit var joinPointStaticPart163: JoinPoint.StaticPart
        lateinit var joinPointStaticPart164: JoinPoint.StaticPart
        lateinit var joinPointStaticPart165: JoinPoint.StaticPart
        lateinit var joinPointStaticPart166: JoinPoint.StaticPart
        lateinit var joinPointStaticPart167: JoinPoint.StaticPart
        lateinit var joinPointStaticPart168: JoinPoint.StaticPart
        lateinit var joinPointStaticPart169: JoinPoint.StaticPart
        lateinit var joinPointStaticPart170: JoinPoint.StaticPart
        lateinit var joinPointStaticPart171: JoinPoint.StaticPart
        lateinit var joinPointStaticPart172: JoinPoint.StaticPart
        lateinit var joinPointStaticPart173: JoinPoint.StaticPart
        lateinit var joinPointStaticPart174: JoinPoint.StaticPart
        lateinit var joinPointStaticPart175: JoinPoint.StaticPart
        lateinit var joinPointStaticPart176: JoinPoint.StaticPart
        lateinit var joinPointStaticPart177: JoinPoint.StaticPart
        lateinit var joinPointStaticPart178: JoinPoint.StaticPart
        lateinit var joinPointStaticPart179: JoinPoint.StaticPart
        lateinit var joinPointStaticPart180: JoinPoint.StaticPart
        lateinit var joinPointStaticPart183: JoinPoint.StaticPart
        lateinit var joinPointStaticPart184: JoinPoint.StaticPart
        lateinit var joinPointStaticPart185: JoinPoint.StaticPart
        lateinit var joinPointStaticPart186: JoinPoint.StaticPart
        lateinit var joinPointStaticPart187: JoinPoint.StaticPart
        lateinit var joinPointStaticPart188: JoinPoint.StaticPart
        lateinit var joinPointStaticPart189: JoinPoint.StaticPart
        lateinit var joinPointStaticPart190: JoinPoint.StaticPart
        lateinit var joinPointStaticPart191: JoinPoint.StaticPart
        lateinit var joinPointStaticPart192: JoinPoint.StaticPart
        lateinit var joinPointStaticPart193: JoinPoint.StaticPart
        lateinit var joinPointStaticPart194: JoinPoint.StaticPart
        lateinit var joinPointStaticPart195: JoinPoint.StaticPart
        lateinit var joinPointStaticPart196: JoinPoint.StaticPart
        lateinit var joinPointStaticPart197: JoinPoint.StaticPart
        lateinit var joinPointStaticPart198: JoinPoint.StaticPart
        lateinit var joinPointStaticPart199: JoinPoint.StaticPart
        lateinit var joinPointStaticPart200: JoinPoint.StaticPart
        lateinit var joinPointStaticPart201: JoinPoint.StaticPart
        lateinit var joinPointStaticPart202: JoinPoint.StaticPart
        lateinit var joinPointStaticPart205: JoinPoint.StaticPart
        lateinit var joinPointStaticPart206: JoinPoint.StaticPart
        lateinit var joinPointStaticPart207: JoinPoint.StaticPart
        lateinit var joinPointStaticPart208: JoinPoint.StaticPart
        lateinit var joinPointStaticPart209: JoinPoint.StaticPart
        lateinit var joinPointStaticPart210: JoinPoint.StaticPart
        lateinit var joinPointStaticPart211: JoinPoint.StaticPart
        lateinit var joinPointStaticPart212: JoinPoint.StaticPart
        lateinit var joinPointStaticPart213: JoinPoint.StaticPart
        lateinit var joinPointStaticPart214: JoinPoint.StaticPart
        lateinit var joinPointStaticPart215: JoinPoint.StaticPart
        lateinit var joinPointStaticPart216: JoinPoint.StaticPart
        lateinit var joinPointStaticPart218: JoinPoint.StaticPart
        lateinit var joinPointStaticPart219: JoinPoint.StaticPart
        lateinit var joinPointStaticPart220: JoinPoint.StaticPart
        lateinit var joinPointStaticPart221: JoinPoint.StaticPart
        lateinit var joinPointStaticPart222: JoinPoint.StaticPart
        lateinit var joinPointStaticPart223: JoinPoint.StaticPart
        lateinit var joinPointStaticPart224: JoinPoint.StaticPart
        lateinit var joinPointStaticPart225: JoinPoint.StaticPart

        /**
         * The companion's init block runs during the class's static initialisation, before any
         * instance exists. Every static part that preClinit assigns is therefore set by the time
         * an instance member passes it to Factory.makeJP.
         */
        init {
            // Sets up the join point static parts used by the woven advice
            preClinit()
        }

        /**
         * Body of addNoBagProductToCart. A new OrderDataSourceConnector is made on each call, so
         * no connector state carries from one call to the next. The instance and join point
         * parameters are not read here.
         */
        @JvmStatic
        fun addNoBagProductToCartBody(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            joinPoint: JoinPoint?
        ): Single<*> {
            // The Single is returned without a subscription, so the work it describes, and any
            // error, belong to whoever subscribes.
            return OrderDataSourceConnector().addNoBagProductToCart(product)
        }

        /**
         * Advice for addNoBagProductToCart. It runs the body first and reports afterwards, so
         * telemetry gets the Single object itself and not the value it later emits. When
         * getTelemetryManager returns null the report is skipped but the Single is still returned.
         */
        @JvmStatic
        fun addNoBagProductToCartAdvice(
            instance: OrderModuleImplementation?, product: CartProduct, point: JoinPoint?,
            aspectJAnnotation: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val output = addNoBagProductToCartBody(instance, product, joinPoint)
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Both numeric arguments are fixed at 0L for every report made by this advice.
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, output)
            return output
        }

        /**
         * Body of addOfferToCart. It makes a new connector per call. The offer is already non-null
         * here, because addOfferToCart forces it with !! before calling the advice.
         */
        @JvmStatic
        fun addOfferToCartBody(
            instance: OrderModuleImplementation?,
            offer: CartOffer,
            joinPoint: JoinPoint?
        ): Single<*> {
            return OrderDataSourceConnector().addOfferToCart(offer)
        }

        /**
         * Advice for addOfferToCart, in the same shape as the no-bag advice: it builds the Single,
         * reports it through logJoinPoint if a manager exists, then returns the same object.
         */
        @JvmStatic
        fun addOfferToCartAdvice(
            instance: OrderModuleImplementation?, offer: CartOffer, point: JoinPoint?,
            aspectJAnnotation: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val output = addOfferToCartBody(instance, offer, joinPoint)
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, output)
            return output
        }

        /**
         * Body of addProductToCart. The product goes to a new OrderDataSourceConnector, and the
         * Single it returns is passed back untouched.
         */
        @JvmStatic
        fun addProductToCartBody(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            joinPoint: JoinPoint?
        ): Single<*> {
            return OrderDataSourceConnector().addProductToCart(product)
        }

        /**
         * Advice for addProductToCart. The ProceedingJoinPoint it receives is the same object the
         * caller also passed as point, and the body and the report both use it.
         */
        @JvmStatic
        fun addProductToCartAdvice(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            point: JoinPoint?,
            aspectJAnnotation: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val output = addProductToCartBody(instance, product, joinPoint)
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, output)
            return output
        }

        /**
         * Stores the product in the favourites helper's local map. The second argument is whatever
         * addProductToLocalFavorite received as favoriteName; that method forces both values
         * non-null before they reach here.
         */
        @JvmStatic
        fun addProductToLocalFavoriteBody(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            orderMode: String,
            joinPoint: JoinPoint?
        ) {
            FavoriteProductsHelper.getInstance().addFavoriteProductToLocalMap(product, orderMode)
        }

        /**
         * The body returns Unit, so the advice reports null and returns null.
         * addProductToLocalFavorite ignores the return value.
         */
        @JvmStatic
        fun addProductToLocalFavoriteAdvice(
            instance: OrderModuleImplementation?,
            product: CartProduct,
            orderMode: String,
            point: JoinPoint?,
            aspectJAnnotation: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            addProductToLocalFavoriteBody(instance, product, orderMode, joinPoint)
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Nullable static-part holders. preClinit assigns tjp_0 for the Boolean launch overload
         * and tjp_1 for the Boolean launchOrder overload, and those two members read them when
         * building their join points.
         */
        @JvmField var tjp_0: JoinPoint.StaticPart? = null

        @JvmField var tjp_1: JoinPoint.StaticPart? = null

        @JvmField var tjp_10: JoinPoint.StaticPart? = null

        @JvmField var tjp_11: JoinPoint.StaticPart? = null
        @JvmField var tjp_12: JoinPoint.StaticPart? = null
        @JvmField var tjp_13: JoinPoint.StaticPart? = null
        @JvmField var tjp_14: JoinPoint.StaticPart? = null
        @JvmField var tjp_16: JoinPoint.StaticPart? = null
        @JvmField var tjp_17: JoinPoint.StaticPart? = null

        /**
         * More tjp_ holders in the same form. A holder that preClinit does not assign keeps its
         * initial null.
         */
        @JvmField var tjp_100: JoinPoint.StaticPart? = null

        @JvmField var tjp_101: JoinPoint.StaticPart? = null
        @JvmField var tjp_102: JoinPoint.StaticPart? = null
        @JvmField var tjp_103: JoinPoint.StaticPart? = null
        @JvmField var tjp_104: JoinPoint.StaticPart? = null
        @JvmField var tjp_105: JoinPoint.StaticPart? = null
        @JvmField var tjp_106: JoinPoint.StaticPart? = null
        @JvmField var tjp_107: JoinPoint.StaticPart? = null
        @JvmField var tjp_108: JoinPoint.StaticPart? = null
        @JvmField var tjp_109: JoinPoint.StaticPart? = null
        @JvmField var tjp_110: JoinPoint.StaticPart? = null
        @JvmField var tjp_111: JoinPoint.StaticPart? = null
        @JvmField var tjp_112: JoinPoint.StaticPart? = null
        @JvmField var tjp_114: JoinPoint.StaticPart? = null
        @JvmField var tjp_115: JoinPoint.StaticPart? = null
        @JvmField var tjp_116: JoinPoint.StaticPart? = null
        @JvmField var tjp_117: JoinPoint.StaticPart? = null
        @JvmField var tjp_118: JoinPoint.StaticPart? = null
        @JvmField var tjp_119: JoinPoint.StaticPart? = null
        @JvmField var tjp_120: JoinPoint.StaticPart? = null
        @JvmField var tjp_121: JoinPoint.StaticPart? = null
        @JvmField var tjp_122: JoinPoint.StaticPart? = null
        @JvmField var tjp_123: JoinPoint.StaticPart? = null
        @JvmField var tjp_126: JoinPoint.StaticPart? = null
        @JvmField var tjp_127: JoinPoint.StaticPart? = null
        @JvmField var tjp_128: JoinPoint.StaticPart? = null
        @JvmField var tjp_129: JoinPoint.StaticPart? = null
        @JvmField var tjp_130: JoinPoint.StaticPart? = null
        @JvmField var tjp_131: JoinPoint.StaticPart? = null
        @JvmField var tjp_132: JoinPoint.StaticPart? = null
        @JvmField var tjp_133: JoinPoint.StaticPart? = null
        @JvmField var tjp_134: JoinPoint.StaticPart? = null
        @JvmField var tjp_135: JoinPoint.StaticPart? = null
        @JvmField var tjp_136: JoinPoint.StaticPart? = null
        @JvmField var tjp_137: JoinPoint.StaticPart? = null
        @JvmField var tjp_138: JoinPoint.StaticPart? = null
        @JvmField var tjp_139: JoinPoint.StaticPart? = null
        @JvmField var tjp_140: JoinPoint.StaticPart? = null
        @JvmField var tjp_141: JoinPoint.StaticPart? = null
        @JvmField var tjp_142: JoinPoint.StaticPart? = null
        @JvmField var tjp_143: JoinPoint.StaticPart? = null
        @JvmField var tjp_144: JoinPoint.StaticPart? = null
        @JvmField var tjp_145: JoinPoint.StaticPart? = null
        @JvmField var tjp_146: JoinPoint.StaticPart? = null
        @JvmField var tjp_147: JoinPoint.StaticPart? = null
        @JvmField var tjp_148: JoinPoint.StaticPart? = null
        @JvmField var tjp_149: JoinPoint.StaticPart? = null
        @JvmField var tjp_153: JoinPoint.StaticPart? = null
        @JvmField var tjp_155: JoinPoint.StaticPart? = null
        @JvmField var tjp_156: JoinPoint.StaticPart? = null
        @JvmField var tjp_157: JoinPoint.StaticPart? = null
        @JvmField var tjp_158: JoinPoint.StaticPart? = null
        @JvmField var tjp_159: JoinPoint.StaticPart? = null
        @JvmField var tjp_160: JoinPoint.StaticPart? = null
        @JvmField var tjp_161: JoinPoint.StaticPart? = null
        @JvmField var tjp_162: JoinPoint.StaticPart? = null
        @JvmField var tjp_163: JoinPoint.StaticPart? = null
        @JvmField var tjp_164: JoinPoint.StaticPart? = null
        @JvmField var tjp_165: JoinPoint.StaticPart? = null
        @JvmField var tjp_166: JoinPoint.StaticPart? = null
        @JvmField var tjp_167: JoinPoint.StaticPart? = null
        @JvmField var tjp_168: JoinPoint.StaticPart? = null
        @JvmField var tjp_169: JoinPoint.StaticPart? = null
        @JvmField var tjp_170: JoinPoint.StaticPart? = null
        @JvmField var tjp_171: JoinPoint.StaticPart? = null
        @JvmField var tjp_172: JoinPoint.StaticPart? = null
        @JvmField var tjp_173: JoinPoint.StaticPart? = null

        // Builds the join point descriptors used for method-execution tracing.
        @JvmStatic
        fun preClinit() {
            // The file name and class given to Factory become the source location recorded in
            // every static part made from it.
            val factory = Factory("OrderModuleImplementation.java", OrderModuleImplementation::class.java)
            // makeMethodSig takes the modifiers as a number string ("1" is public, "2" is
            // private), then the name, the declaring type, colon-separated parameter types, the
            // parameter names, the exceptions and the return type. The trailing number is the
            // source line stored with the static part.
            tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launch", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:boolean", "activityType:intent:context:requestCode:isAnimationRequired", "", "void"), 130)
            // This descriptor records modifier "2", private, for the Boolean launchOrder overload.
            // The parameter list matches the Boolean launch descriptor except for the name.
            tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchOrder", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:boolean", "activityType:intent:context:requestCode:isAnimationRequired", "", "void"), 181)
            tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowNutritionTable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 316)
            // The backticks let Kotlin use the ajc$ prefix, because a dollar sign is not allowed
            // in a plain identifier. The dollar is part of the field name.
            `ajc$tjp_100` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo", "orderFulfilmentInfo", "", "io.reactivex.Single"), 898)
            `ajc$tjp_101` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearCacheForRecentOrdersAfterCheckIn", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 904)
            tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder:com.ralnotra.mcdcoreapp.listeners.McDListener", "recentOrder:mcDListener", "", "io.reactivex.Single"), 912)
            `ajc$tjp_103` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cleanUp", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 918)
            `ajc$tjp_104` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteProductFromCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "io.reactivex.Single"), 925)
            `ajc$tjp_105` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteProductByProductIdsFromCart", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "productIds", "", "io.reactivex.Single"), 933)
            // ajc$tjp_106 describes addProductToCart(CartProduct), and addProductToCart reads it
            // when it builds its join point.
            `ajc$tjp_106` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "io.reactivex.Single"), 942)
            // ajc$tjp_107 describes the no-bag variant, with the same parameter list as
            // addProductToCart. Only the method name tells the two apart in reports.
            `ajc$tjp_107` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNoBagProductToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "io.reactivex.Single"), 949)
            `ajc$tjp_108` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 956)
            `ajc$tjp_109` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecentCompletedOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 963)
            `ajc$tjp_11` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPodErrorList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.util.ArrayList"), 320)
            tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetFulfillmentSettings", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 969)
            // The joinPoint fields are lateinit. Assigning them here is what lets the is* and
            // launch* members further down read them without throwing.
            joinPoint111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationServicesEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 974)
            joinPoint112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationPermissionEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "android.content.Context", "context", "", "boolean"), 979)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationEnabledButPermissionDisabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 984)
            `ajc$tjp_114` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFulfillmentType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 989)
            `ajc$tjp_115` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertOfferInfoToCartOffer", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "io.reactivex.Single"), 994)
            `ajc$tjp_116` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOfferToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer", "cartOffer", "", "io.reactivex.Single"), 1000)
            joinPoint117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRecentOrders", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1007)
            `ajc$tjp_118` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentPODType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 1013)
            joinPoint119 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFulfillmentTypeDelivery", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1023)
            tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPodErrorList", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.ArrayList", "podErrorList", "", "void"), 325)
            `ajc$tjp_120` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuTypesAsync", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1028)
            // The return type is given as a fully qualified class name, as makeMethodSig expects,
            // and not in a JVM descriptor form.
            `ajc$tjp_121` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentMenuTypeCalendarItem", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar"), 1033)
            tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRestaurantDayPart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 1039)
            `ajc$tjp_123` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationNumber", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.model.CheckInDataModel", "checkInDataModel", "", "java.lang.String"), 1044)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDisplayCustomizationImages", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1050)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldHideUnavailableRecentOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1055)
            tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowErrorOnRecentAndFavorite", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1060)
            `ajc$tjp_127` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "partialCartProduct", "", "io.reactivex.Single"), 1066)
            // Two static parts are named getCompleteCartProduct. Only the parameter types string
            // separates the one-argument overload from the three-argument one.
            tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean:int", "partialCartProduct:filterOutageCustomization:filterCustomizationByPod", "", "io.reactivex.Single"), 1075)
            joinPoint129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliverEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1082)
            joinPoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPODErrorExists", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 330)
            `ajc$tjp_130` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchDeliveryOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1087)
            joinPoint131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "persistDeliveryStatusInfo", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo", "deliveryStatusInfo", "", "void"), 1092)
            `ajc$tjp_132` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryStatusInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo"), 1098)
            `ajc$tjp_133` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRecentCachedDeliveryOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1103)
            joinPoint134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliveryOrderAvailableAndNotExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1108)
            // AppCoreConstants$AnimationType is the binary name of the nested type. The dollar is
            // escaped as \$ so Kotlin does not read it as a string template.
            joinPoint135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchFeeAndETAScreen", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activity:requestCode:animType", "", "void"), 1115)
            joinPoint136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchAddressListScreen", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activity:requestCode:animType", "", "void"), 1122)
            tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetSelectedDayPart", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1128)
            joinPoint138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchAddressEntryScreen", "com.ralnotra.order.util.OrderModuleImplementation", "int:android.app.Activity", "changeAddressRequestCode:activity", "", "void"), 1133)
            `ajc$tjp_139` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryCheckoutDeepLink", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1141)
            tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restrictUIIfRequired", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity", "activity", "", "void"), 335)
            `ajc$tjp_140` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryPartnerPackageName", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1146)
            `ajc$tjp_141` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryPartnerPlayStorePackageName", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1151)
            `ajc$tjp_142` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryPartnerDeepLinkURI", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1157)
            `ajc$tjp_143` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryOrderDeepLink", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1162)
            `ajc$tjp_144` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearDeliveryPartnerAuthData", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity", "activity", "", "void"), 1167)
            `ajc$tjp_145` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategoryById", "com.ralnotra.order.util.OrderModuleImplementation", "int", "categoryId", "", "io.reactivex.Single"), 1172)
            `ajc$tjp_146` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnyCategoryById", "com.ralnotra.order.util.OrderModuleImplementation", "int", "categoryId", "", "io.reactivex.Single"), 1178)
            joinPoint147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWeekOpeningHourServices", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.util.List"), 1184)
            // This is the four-argument fetchRestaurantCatalog descriptor. ajc$tjp_71 further down
            // holds the three-argument one, and again the parameter lists are the only difference.
            tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "long:boolean:java.util.List:java.util.List", "restaurantId:isDefaultRestaurant:outageProductList:cartOfferBucketList", "", "io.reactivex.Single"), 1192)
            tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showFavouriteD2BOrdering", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1205)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartPriceType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 340)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProductImgFeatureEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1216)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDisplayProductImgEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1227)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultProductImg", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1237)
            `ajc$tjp_153` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterProducts", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "orderProducts", "", "java.util.List"), 1248)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDayPartIntoBreadcrumb", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:int", "store:dayPartId", "", "void"), 1253)
            `ajc$tjp_155` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryName", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "category", "", "java.lang.String"), 1258)
            tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldFilterDaypartProducts", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1271)
            tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFavouriteProductList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1276)
            `ajc$tjp_158` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearFavouriteProductList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1281)
            `ajc$tjp_159` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductToLocalFavorite", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String", "cartProduct:favoriteId", "", "void"), 1286)
            tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPODErrorExists", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isPODErrorExists", "", "void"), 345)
            tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeProductFromLocalFavorite", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "favoriteId:cartProduct", "", "void"), 1292)
            joinPoint161 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOpenNowFilterEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1297)
            `ajc$tjp_162` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuTypes", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1304)
            `ajc$tjp_163` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategories", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "hideEmptyCategories", "", "io.reactivex.Single"), 1311)
            `ajc$tjp_164` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.network.factory.RootStorage:int:int:java.util.List:boolean", "data:productType:operationType:productIds:dupeAndClearModifiedCart", "", "io.reactivex.Single"), 1320)
            joinPoint165 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDuplicateProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "lhsCartProduct:rhsCartProduct", "", "boolean"), 1328)
            `ajc$tjp_166` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1334)
            joinPoint167 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAlreadyShownHalfScreenYourLocationScreen", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1339)
            tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFromRecentsAndFaves", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "fromRecentsAndFaves", "", "void"), 1344)
            `ajc$tjp_169` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckedOutOrderId", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 1349)
            `ajc$tjp_17` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductUnit", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String", "nutritionUnit", "", "java.lang.String"), 350)
            joinPoint170 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performTelemetryForStorClosePopup", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.lang.String", "store:nextUserAction", "", "void"), 1354)
            joinPoint171 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderCheckinCodeExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1362)
            `ajc$tjp_172` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreIDFromIntent", "com.ralnotra.order.util.OrderModuleImplementation", "android.content.Intent", "intent", "", "long"), 1368)
            `ajc$tjp_173` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentCart", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 1378)
            `ajc$tjp_174` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalValue", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct", "offerCartProduct:orderOfferProduct", "", "double"), 1383)
            `ajc$tjp_175` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentCartFromStorage", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1388)
            `ajc$tjp_176` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearCacheData", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1394)
            joinPoint177 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPendingCheckInAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1399)
            `ajc$tjp_178` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.observer.McDObserver", "deleteOrderObserver", "", "void"), 1404)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "retainBasketForROAReleaseError", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.observer.McDObserver", "deleteOrderObserver", "", "void"), 1413)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxDisclaimerView", "com.ralnotra.order.util.OrderModuleImplementation", "android.view.ViewGroup", "parent", "", "android.view.View"), 355)
            `ajc$tjp_180` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeROAKitchenOrderForCounter", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.observer.McDObserver", "completeOrderObserver", "", "void"), 1423)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.core.observer.McDObserver", "cartProduct:addProductMcDObserver", "", "void"), 1433)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOfferToCart", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer:com.ralnotra.androidsdk.core.observer.McDObserver", "cartOffer:addOfferMcDObserver", "", "void"), 1439)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOutageProductCodes", "com.ralnotra.order.util.OrderModuleImplementation", "long:java.util.List", "storeId:outageCodes", "", "io.reactivex.Single"), 1444)
            `ajc$tjp_184` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchAndUpdateOutageProductCodes", "com.ralnotra.order.util.OrderModuleImplementation", "long", "restaurantId", "", "io.reactivex.Single"), 1451)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOutageCode", "com.ralnotra.order.util.OrderModuleImplementation", "long:java.util.List", "restaurantId:outageCodes", "", "io.reactivex.Single"), 1456)
            `ajc$tjp_186` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPlaceDetailsById", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:com.ralnotra.mcdcoreapp.listeners.McDAsyncListener", "placeId:mcDAsyncListener", "", "void"), 1461)
            joinPoint187 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderWallHeaderFooterRedesignEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1467)
            `ajc$tjp_188` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddedToOrderFadeOutTime", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "long"), 1472)
            joinPoint189 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAllProductsOutage", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "productList", "", "boolean"), 1477)
            `ajc$tjp_19` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealSummaryTaxDisclaimerView", "com.ralnotra.order.util.OrderModuleImplementation", "android.view.ViewGroup", "parent", "", "android.view.View"), 360)
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "scanThroughProductsForOutage", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "productList", "", "boolean"), 1491)
            joinPoint191 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeliveryOrderCheckedOut", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1501)
            `ajc$tjp_192` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "captureDeliveryHomeScreenInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1506)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPendingOrderForCheckinAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "pendingOrderAvailable", "", "void"), 1512)
            joinPoint194 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPendingOrderForCheckinAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1517)
            joinPoint195 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasValidQuantity", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1522)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToDeliveryBasket", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1531)
            joinPoint197 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCategoryExclusionEnabled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1537)
            `ajc$tjp_198` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryExcludedList", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.util.ArrayList"), 1542)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetPriceType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1547)
            // joinPoint2 describes the launch overload that takes an AnimationType, and tjp_0
            // describes the overload that takes a Boolean. launch reads each one from the matching
            // override.
            joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launch", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activityType:intent:context:requestCode:animType", "", "void"), 206)
            joinPoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchUberAddressScreen", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType:java.lang.String:boolean", "activity:requestCode:animationType:startScreen:isEditAddress", "", "void"), 367)
            `ajc$tjp_200` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cybersourceGetMerchantData", "com.ralnotra.order.util.OrderModuleImplementation", "int:int", "paymentMethodId:storeId", "", "io.reactivex.Single"), 1554)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setActionOnPickup", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "actionOnPickup", "", "void"), 1560)
            `ajc$tjp_202` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderedItemsPrice", "com.ralnotra.order.util.OrderModuleImplementation", "double", "price", "", "java.lang.String"), 1565)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemsSubTotalValue", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "response", "", "double"), 1570)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateCart", "com.ralnotra.order.util.OrderModuleImplementation", "int:int:boolean:int:java.util.List", "operationMode:priceType:isTpOrder:validationType:options", "", "io.reactivex.Single"), 1577)
            `ajc$tjp_205` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationMode", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 1587)
            `ajc$tjp_206` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriceType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 1592)
            `ajc$tjp_207` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOptions", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.util.List"), 1597)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "showNotificationOnBasket", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "showBasketNotification", "", "void"), 1602)
            joinPoint209 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleDeliveryCheckedOutOrderResponse", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity:com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException", "activity:response:exception", "", "void"), 1608)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldCallFullRecipeForChoice", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "shouldCall", "", "void"), 373)
            joinPoint210 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleROACancellationReleaseErrorResponse", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:com.ralnotra.androidsdk.core.McDException", "activity:exception", "", "void"), 1614)
            joinPoint211 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleROAFulfillmentChangeErrorResponse", "com.ralnotra.order.util.OrderModuleImplementation", "android.app.Activity:com.ralnotra.androidsdk.core.McDException", "activity:exception", "", "void"), 1620)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateCart", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 1625)
            `ajc$tjp_213` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriceTextLength", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "orderProduct:priceCalorieViewModel", "", "int"), 1637)
            `ajc$tjp_214` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnergyValue", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.listeners.McDListener", "priceCalorieViewModel:energyValueListener", "", "void"), 1644)
            `ajc$tjp_215` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextOfAccessibilityForReward", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:android.content.Context:java.lang.String", "priceCalorieViewModel:revisedPrice:context:displayCalories", "", "java.lang.String"), 1652)
            `ajc$tjp_216` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFulfillmentSelectionViewModel", "com.ralnotra.order.util.OrderModuleImplementation", "androidx.fragment.app.Fragment", "fragment", "", "com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection"), 1659)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCheckInLoyaltyRewardErrorBreadcrumb", "com.ralnotra.order.util.OrderModuleImplementation", "int:java.lang.String:long", "errorCode:errorMsg:storeId", "", "void"), 1672)
            `ajc$tjp_218` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEyebrowTagForDealType", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:android.content.Context", "currentOfferItem:context", "", "java.lang.String"), 1677)
            joinPoint219 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAddToMobileOrderSupported", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:java.util.List", "shortDescription:fulfillmentTypes", "", "boolean"), 1710)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToMultipleChoices", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 378)
            joinPoint220 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPickupFulfillmentTypeSatisfied", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "fulfilmentTypes", "", "boolean"), 1719)
            `ajc$tjp_221` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNearestRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "io.reactivex.Single"), 1725)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToPickUpFulfillment", "com.ralnotra.order.util.OrderModuleImplementation", "androidx.fragment.app.FragmentActivity", "activity", "", "void"), 1734)
            `ajc$tjp_223` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoaReleaseOrderHelper", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 1741)
            joinPoint224 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRoaOrderInKitchen", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 1749)
            `ajc$tjp_225` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalizedMessage", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.core.McDException", "ex", "", "java.lang.String"), 1755)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToMultipleChoiceSelections", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 385)
            `ajc$tjp_24` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisplayCalories", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "orderProduct", "", "double"), 389)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisplayCalories", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "double"), 394)
            `ajc$tjp_26` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondaryDisplayCalories", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "priceCalorieViewModel", "", "double"), 399)
            `ajc$tjp_27` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkNonFoodTypeCostExclusive", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "ingredient", "", "boolean"), 404)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkNonFoodTypeCostExclusive", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "recipeItem", "", "boolean"), 409)
            `ajc$tjp_29` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductDetails", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:java.lang.String:boolean", "priceCalorieViewModel:formattedEnergyString:isPDP", "", "com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo"), 416)
            // joinPoint3 is the AnimationType form of launchOrder. Like tjp_1 it records modifier
            // "2".
            joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "launchOrder", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType", "activityType:intent:context:requestCode:animationType", "", "void"), 267)
            `ajc$tjp_30` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAndSavePaymentMethods", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 422)
            `ajc$tjp_31` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecentOrderNameOrderWall", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:java.util.List:android.content.Context:boolean", "productLongName:productsList:context:isForAccessibility", "", "java.lang.String"), 427)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeBagOrNoBagFromCustomerOrderProduct", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List:com.ralnotra.common.interactor.AppConfiguration", "productsList:config", "", "void"), 434)
            `ajc$tjp_33` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkFragmentType", "com.ralnotra.order.util.OrderModuleImplementation", "androidx.fragment.app.Fragment:int", "currentFragment:requestCode", "", "boolean"), 439)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSavedOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 454)
            `ajc$tjp_35` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearPromotionBasketInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 459)
            `ajc$tjp_36` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentCartResponse", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 464)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentRestaurant", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "tempStore", "", "void"), 469)
            `ajc$tjp_38` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRestaurant", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant"), 474)
            `ajc$tjp_39` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMarketCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 479)
            joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFoundationalCheckIn", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 287)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetVariables", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 496)
            `ajc$tjp_41` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalEnergyFromOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "order", "", "int"), 502)
            `ajc$tjp_42` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalDueAmounts", "com.ralnotra.order.util.OrderModuleImplementation", "double:java.util.List", "totalOrderAmount:partialPaidCards", "", "double"), 514)
            `ajc$tjp_43` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderBasketFragment", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "androidx.fragment.app.Fragment"), 519)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealSummaryFragment", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "androidx.fragment.app.Fragment"), 524)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNutritionUnit", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 529)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTotalizeExceptionMessage", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String", "totalizeExceptionMessage", "", "void"), 534)
            // joinPoint47 is the static part that getTotalizeExceptionMessage reads through
            // AspectLogging.getInstance().
            joinPoint47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalizeExceptionMessage", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 539)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeBagOrNoBagFromCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List:com.ralnotra.common.interactor.AppConfiguration", "cartProductList:config", "", "void"), 545)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFavNameIfInFavorites", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"), 550)
            joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCartPendingForCheckInAvailable", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 292)
            joinPoint50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderInProgress", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 555)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldCallInfoApi", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 560)
            `ajc$tjp_52` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultQuantity", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem", "ingredient", "", "int"), 565)
            `ajc$tjp_53` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChoiceDefaultQuantity", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String:int", "orderProduct:productCode:productIndex", "", "int"), 571)
            joinPoint54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReCheckoutDisabledForSameOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 582)
            joinPoint55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPendingOrderModified", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 592)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsPendingOrderModified", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isPendingOrderModified", "", "void"), 600)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntentForPickUpSetting", "com.ralnotra.order.util.OrderModuleImplementation", "android.content.Intent:boolean", "intent:isStoreAndDaypartSelected", "", "android.content.Intent"), 605)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopPollingForAttendedOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 611)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "pollForAttendedOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 621)
            joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isROAOrderStatusPending", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 297)
            `ajc$tjp_60` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkIfCvvNeeded", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 626)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "showOrderNumberInRecentOrders", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 631)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetFrozenBeefHelper", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 636)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetCartInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 641)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetOrderInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "void"), 646)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBagOrNoBag", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String:com.ralnotra.mcdcoreapp.config.ServerConfig", "productID:config", "", "java.lang.Boolean"), 651)
            // Two isBagOrNoBag descriptors exist. This one, with long and AppConfiguration, is the
            // one stored in joinPoint66 and matches the override in this class.
            joinPoint66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBagOrNoBag", "com.ralnotra.order.util.OrderModuleImplementation", "long:com.ralnotra.common.interactor.AppConfiguration", "productID:config", "", "java.lang.Boolean"), 656)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimationOnOrderImage", "com.ralnotra.order.util.OrderModuleImplementation", "android.widget.ImageView:android.widget.ImageView:[I:int", "productImage:mProductImageClone:location:statusBarHeight", "", "void"), 662)
            joinPoint68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoDeal", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "dealProductSets", "", "boolean"), 667)
            joinPoint69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoOffers", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "offerProducts", "", "boolean"), 673)
            joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isROAOrderCancelled", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 302)
            joinPoint70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBogoOffer", "com.ralnotra.order.util.OrderModuleImplementation", "java.util.List", "offerProducts", "", "boolean"), 679)
            `ajc$tjp_71` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "long:boolean:java.util.List", "restaurantId:isDefaultRestaurant:cartOfferBucketList", "", "io.reactivex.Single"), 687)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRestaurantCatalog", "com.ralnotra.order.util.OrderModuleImplementation", "long", "restaurantId", "", "io.reactivex.Single"), 695)
            `ajc$tjp_73` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFinalSelectedIngredientOrderProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choice", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 701)
            joinPoint74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShowProductsOutage", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 706)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShouldOut", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 712)
            joinPoint76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProductCodeInOutage", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 717)
            joinPoint77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleDeliveryDisabledProducts", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 722)
            joinPoint78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProductDisabledForPOD", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 727)
            `ajc$tjp_79` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartStatus", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 737)
            `ajc$tjp_8` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalBagCount", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "int"), 307)
            joinPoint80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openOrderExists", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 744)
            `ajc$tjp_81` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecentOrders", "com.ralnotra.order.util.OrderModuleImplementation", "int", "limit", "", "io.reactivex.Single"), 754)
            `ajc$tjp_82` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckedOutOrder", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 764)
            `ajc$tjp_83` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckedOutOrderNewIfExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 770)
            `ajc$tjp_84` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProducts", "com.ralnotra.order.util.OrderModuleImplementation", "int", "categoryId", "", "io.reactivex.Flowable"), 779)
            `ajc$tjp_85` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 785)
            `ajc$tjp_86` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderInfoNewOrderIfExpired", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 794)
            `ajc$tjp_87` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderStatus", "com.ralnotra.order.util.OrderModuleImplementation", "java.lang.String", "checkInCode", "", "io.reactivex.Single"), 801)
            joinPoint88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performOrderStatusSuccessAction", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus", "orderStatus", "", "void"), 806)
            `ajc$tjp_89` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRestaurantId", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.Long"), 815)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowNutritionInfo", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 312)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCurrentOrderRestaurantId", "com.ralnotra.order.util.OrderModuleImplementation", "long:java.lang.String", "restaurantId:checkInCode", "", "io.reactivex.Single"), 824)
            `ajc$tjp_91` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListOfFoundationalCheckInOrders", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "io.reactivex.Single"), 831)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductDetails", "com.ralnotra.order.util.OrderModuleImplementation", "int", "productId", "", "io.reactivex.Single"), 838)
            `ajc$tjp_93` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsByIds", "com.ralnotra.order.util.OrderModuleImplementation", "[I", "productIds", "", "io.reactivex.Single"), 845)
            `ajc$tjp_94` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertProductToCartProduct", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "io.reactivex.Single"), 852)
            `ajc$tjp_95` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferId", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isCurrentOrder", "", "long"), 864)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOrderSentCardUp", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "boolean"), 869)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrderSentCardUp", "com.ralnotra.order.util.OrderModuleImplementation", "boolean", "isCardUp", "", "void"), 875)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "placeOrder", "com.ralnotra.order.util.OrderModuleImplementation", "com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo:int:java.lang.String", "orderRequestInfo:type:cardHolderName", "", "io.reactivex.Single"), 885)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFulfillmentScreenType", "com.ralnotra.order.util.OrderModuleImplementation", "", "", "", "java.lang.String"), 891)
        }

        /**
         * Returns OrderHelper's fade-out time as a primitive Long. The advice below boxes it,
         * because advice results travel as Any?.
         */
        @JvmStatic
        fun getAddedToOrderFadeOutTime_aroundBody376(implementation: OrderModuleImplementation?, point: JoinPoint?): Long =
            OrderHelper.getFadeOutTime()

        /** Refreshes the customer's payment methods, which the payment module then keeps. */
        @JvmStatic
        fun getAndSavePaymentMethods_aroundBody60(implementation: OrderModuleImplementation?, point: JoinPoint?) {
            DataSourceHelper.getPaymentModuleInteractor().refreshPaymentMethods()
        }

        /** The name the customer gave the restaurant among the favourite stores, or null when it is none of them. */
        @JvmStatic
        fun setFavNameIfInFavorites_aroundBody98(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?): String? =
            AccountHelper.getFavoriteStoresList()
                ?.firstOrNull { restaurant != null && it.storeId.toLong() == restaurant.id }?.storeFavoriteName

        /**
         * Conversions.longObject boxes the primitive so it can be reported and returned as Any?. A
         * caller has to unbox it again with Conversions.longValue, as getOfferId does for its own
         * result.
         */
        @JvmStatic
        fun `getAddedToOrderFadeOutTime_aroundBody377$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.longObject(getAddedToOrderFadeOutTime_aroundBody376(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Advice for getAndSavePaymentMethods. The body returns nothing, so both the report and
         * the return are null, and the public method discards the return.
         */
        @JvmStatic
        fun `getAndSavePaymentMethods_aroundBody61$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            getAndSavePaymentMethods_aroundBody60(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Body of getAnyCategoryById. It makes a new RestaurantMenuDataSourceImpl on each call.
         * getMenuCategoryById further down has the same shape and differs only in the data-source
         * method it calls.
         */
        @JvmStatic
        fun getAnyCategoryById_aroundBody292(implementation: OrderModuleImplementation?, categoryId: Int,
                point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getAnyCategoryById(categoryId)
        }

        /**
         * Advice for getAnyCategoryById. The categoryId arrives unboxed and is passed to the body
         * as an Int, while the join point holds the boxed copy.
         */
        @JvmStatic
        fun `getAnyCategoryById_aroundBody293$advice`(implementation: OrderModuleImplementation?, categoryId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getAnyCategoryById_aroundBody292(implementation, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getCartStatus.
         */
        @JvmStatic
        fun getCartStatus_aroundBody158(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            val currentCart: Cart? = OrderingManager.getInstance().activeCart
            // A missing active cart reads as status 0. openOrderExists treats only status 3 as an
            // open order, so with no cart it reports false.
            return if (currentCart == null) 0 else currentCart.cartStatus
        }

        /**
         * Advice for getCartStatus. It boxes the Int with Conversions.intObject for reporting, and
         * getCartStatus unboxes it with Conversions.intValue.
         */
        @JvmStatic
        fun `getCartStatus_aroundBody159$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getCartStatus_aroundBody158(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the delivery module's excluded-category list as an untyped ArrayList.
         * getCategoryExcludedList casts it to ArrayList<Int>?, and the element type of that cast
         * is not checked at runtime.
         */
        @JvmStatic
        fun getCategoryExcludedList_aroundBody396(implementation: OrderModuleImplementation?,
                point: JoinPoint?): ArrayList<*>? {
            return DataSourceHelper.getDeliveryModuleInteractor().categoryExcludedList
        }

        /**
         * Advice for getCategoryExcludedList. It reports the list object itself, so any later
         * change to that list is not reflected in what was reported.
         */
        @JvmStatic
        fun `getCategoryExcludedList_aroundBody397$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: ArrayList<*>? = getCategoryExcludedList_aroundBody396(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getCategoryName. The category is forced with !!, so a null category throws
         * NullPointerException here instead of returning null. The display name is chosen from the
         * category's names using the account profile's current locale.
         */
        @JvmStatic
        fun getCategoryName_aroundBody310(implementation: OrderModuleImplementation?,
                category: MenuCategory?, point: JoinPoint?): String? {
            return RestaurantMenuDataSourceHelper()
                    .getMenuCategoryDisplayNameByLocale(category!!.categoryNames, DataSourceHelper.getAccountProfileInteractor().currentLocale)
        }

        /**
         * Advice for getCategoryName. It reports the chosen name before returning it, and
         * getCategoryName casts it back to String?.
         */
        @JvmStatic
        fun `getCategoryName_aroundBody311$advice`(implementation: OrderModuleImplementation?,
                category: MenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getCategoryName_aroundBody310(implementation, category, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getCheckedOutOrderId. It reads the value from the OrderHelperExtended object,
         * and the advice reports that String before returning it.
         */
        @JvmStatic
        fun getCheckedOutOrderId_aroundBody338(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return OrderHelperExtended.checkedOutOrderId
        }

        /**
         * Advice for getCheckedOutOrderId, using trackMethodCall like the other advice methods in
         * this stretch.
         */
        @JvmStatic
        fun `getCheckedOutOrderId_aroundBody339$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getCheckedOutOrderId_aroundBody338(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getCheckedOutOrderNewIfExpired. This path asks a new OrderDataSourceConnector,
         * while getCheckedOutOrder below goes through OrderHelperExtended.
         */
        @JvmStatic
        fun getCheckedOutOrderNewIfExpired_aroundBody166(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCheckedOutOrderNewIfExpired()
        }

        /**
         * Advice for getCheckedOutOrderNewIfExpired. The public method casts the returned Single
         * to Single<Order>.
         */
        @JvmStatic
        fun `getCheckedOutOrderNewIfExpired_aroundBody167$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCheckedOutOrderNewIfExpired_aroundBody166(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getCheckedOutOrder. OrderHelperExtended supplies the Single, with no connector
         * created here.
         */
        @JvmStatic
        fun getCheckedOutOrder_aroundBody164(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return OrderHelperExtended.getCheckedOutOrder()
        }

        /**
         * Advice for getCheckedOutOrder. It reports the Single, not the order it later emits.
         */
        @JvmStatic
        fun `getCheckedOutOrder_aroundBody165$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCheckedOutOrder_aroundBody164(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The String and Int come from getChoiceDefaultQuantity as choiceCode and index and are
         * passed to OrderHelperExtended in the same order, next to the product.
         */
        @JvmStatic
        fun getChoiceDefaultQuantity_aroundBody106(implementation: OrderModuleImplementation?,
                cartProduct: CartProduct?, categoryId: String?, choiceId: Int, point: JoinPoint?): Int {
            return OrderHelperExtended.getChoiceDefaultQuantity(cartProduct, categoryId, choiceId)
        }

        /**
         * Its join point was built from an Object array of all three arguments, with the index
         * boxed, so telemetry sees each argument.
         */
        @JvmStatic
        fun `getChoiceDefaultQuantity_aroundBody107$advice`(implementation: OrderModuleImplementation?,
                cartProduct: CartProduct?, categoryId: String?, choiceId: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getChoiceDefaultQuantity_aroundBody106(implementation, cartProduct,
                    categoryId, choiceId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * One-argument form. No filtering flags reach the connector; the three-argument
         * getCompleteCartProduct uses getCompleteCartProductFiltered instead.
         */
        @JvmStatic
        fun getCompleteCartProduct_aroundBody254(implementation: OrderModuleImplementation?,
                product: CartProduct?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCompleteCartProduct(product)
        }

        /**
         * Advice for the one-argument getCompleteCartProduct. The join point comes from
         * ajc$tjp_127, whose descriptor lists a single CartProduct.
         */
        @JvmStatic
        fun `getCompleteCartProduct_aroundBody255$advice`(implementation: OrderModuleImplementation?,
                product: CartProduct?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCompleteCartProduct_aroundBody254(implementation, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The Boolean and Int come from the three-argument getCompleteCartProduct as addIngredient
         * and packId and are passed on in that order. The preClinit descriptor calls them
         * filterOutageCustomization and filterCustomizationByPod.
         */
        @JvmStatic
        fun getCompleteCartProduct_aroundBody256(implementation: OrderModuleImplementation?,
                inputProduct: CartProduct?, ignoreRules: Boolean, pdoType: Int, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCompleteCartProductFiltered(inputProduct, ignoreRules, pdoType)
        }

        /**
         * Advice form of the filtered lookup. It boxes nothing, because the result is already a
         * reference.
         */
        @JvmStatic
        fun `getCompleteCartProduct_aroundBody257$advice`(implementation: OrderModuleImplementation?,
                inputProduct: CartProduct?, ignoreRules: Boolean, pdoType: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCompleteCartProduct_aroundBody256(implementation, inputProduct, ignoreRules,
                    pdoType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getCompleteOrder. A new connector supplies the Single, which getCompleteOrder
         * casts to Single<List<Order>>.
         */
        @JvmStatic
        fun getCompleteOrder_aroundBody216(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCompleteOrder()
        }

        /**
         * Advice for getCompleteOrder, in the same build-then-report shape.
         */
        @JvmStatic
        fun `getCompleteOrder_aroundBody217$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCompleteOrder_aroundBody216(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The element type of the Single is erased here. getCurrentCartFromStorage casts it to
         * Single<Pair<Cart, CartInfo>>?, and that cast is not checked against the contents.
         */
        @JvmStatic
        fun getCurrentCartFromStorage_aroundBody350(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCurrentCartFromStorage()
        }

        /**
         * Advice for getCurrentCartFromStorage. A null Single from the connector would be reported
         * and returned as null.
         */
        @JvmStatic
        fun `getCurrentCartFromStorage_aroundBody351$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCurrentCartFromStorage_aroundBody350(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the basket helper interactor's cart property, which is itself a Single. The caller
         * gets it without any scheduler applied here.
         */
        @JvmStatic
        fun getCurrentCartResponse_aroundBody72(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return DataSourceHelper.getBasketHelperInteractor().cart
        }

        /**
         * Advice for getCurrentCartResponse.
         */
        @JvmStatic
        fun `getCurrentCartResponse_aroundBody73$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCurrentCartResponse_aroundBody72(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A synchronous read of the ordering manager's active cart, null when there is none.
         * getCartStatus reads the same source.
         */
        @JvmStatic
        fun getCurrentCart_aroundBody346(implementation: OrderModuleImplementation?, point: JoinPoint?): Cart? {
            return OrderingManager.getInstance().activeCart
        }

        /**
         * Advice for getCurrentCart. A null cart is reported as null and returned as null.
         */
        @JvmStatic
        fun `getCurrentCart_aroundBody347$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Cart? = getCurrentCart_aroundBody346(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The restaurant may be null. It is passed unchanged to a new RestaurantDataSourceImpl,
         * which decides the calendar entry.
         */
        @JvmStatic
        fun getCurrentMenuTypeCalendarItem_aroundBody242(implementation: OrderModuleImplementation?,
                store: Restaurant?, point: JoinPoint?): StoreMenuTypeCalendar? {
            return RestaurantDataSourceImpl().getCurrentMenuTypeCalendarItem(store)
        }

        /**
         * Advice for getCurrentMenuTypeCalendarItem.
         */
        @JvmStatic
        fun `getCurrentMenuTypeCalendarItem_aroundBody243$advice`(implementation: OrderModuleImplementation?,
                store: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: StoreMenuTypeCalendar? = getCurrentMenuTypeCalendarItem_aroundBody242(implementation,
                    store, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The delivery module's current POD type. handleDeliveryDisabledProducts compares it with
         * 1, and isProductDisabledForPOD passes it to AppCoreUtils.isProductAvailableInPOD.
         */
        @JvmStatic
        fun getCurrentPODType_aroundBody236(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            return DataSourceHelper.getDeliveryModuleInteractor().currentPODType
        }

        /**
         * Advice for getCurrentPODType. It boxes the Int for reporting, and getCurrentPODType
         * unboxes it.
         */
        @JvmStatic
        fun `getCurrentPODType_aroundBody237$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getCurrentPODType_aroundBody236(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns the Long? that RestaurantMenuDataSourceImpl.getCurrentRestaurant gives, so a
         * null passes straight through to getCurrentRestaurantId.
         */
        @JvmStatic
        fun getCurrentRestaurantId_aroundBody178(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Long? {
            return RestaurantMenuDataSourceImpl().getCurrentRestaurant()
        }

        /**
         * Advice for getCurrentRestaurantId. A Long? is already boxed, so no Conversions call is
         * needed.
         */
        @JvmStatic
        fun `getCurrentRestaurantId_aroundBody179$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Long? = getCurrentRestaurantId_aroundBody178(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * StoreHelper supplies the current restaurant. setCurrentRestaurant writes through
         * OrderHelper.selectRestaurant and not through StoreHelper.
         */
        @JvmStatic
        fun getCurrentRestaurant_aroundBody76(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Restaurant? {
            return StoreHelper.getCurrentRestaurant()
        }

        /**
         * Advice for getCurrentRestaurant.
         */
        @JvmStatic
        fun `getCurrentRestaurant_aroundBody77$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Restaurant? = getCurrentRestaurant_aroundBody76(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The parent ViewGroup is forced with !!, so a null parent throws NullPointerException
         * instead of yielding a null view.
         */
        @JvmStatic
        fun getDealSummaryTaxDisclaimerView_aroundBody38(implementation: OrderModuleImplementation?,
                tendersGroup: ViewGroup?, point: JoinPoint?): View? {
            return OrderHelperExtended.getDealSummaryTaxDisclaimerView(tendersGroup!!)
        }

        /**
         * Advice for getDealSummaryTaxDisclaimerView. It reports the View object that was built.
         */
        @JvmStatic
        fun `getDealSummaryTaxDisclaimerView_aroundBody39$advice`(implementation: OrderModuleImplementation?,
                tendersGroup: ViewGroup?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: View? = getDealSummaryTaxDisclaimerView_aroundBody38(implementation, tendersGroup, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The recipe item is forced with !!, so a null item throws instead of giving a default
         * quantity.
         */
        @JvmStatic
        fun getDefaultQuantity_aroundBody104(implementation: OrderModuleImplementation?, recipeItem: RecipeItem?,
                point: JoinPoint?): Int {
            return OrderHelperExtended.getDefaultQuantity(recipeItem!!)
        }

        /**
         * Advice for getDefaultQuantity. It boxes the Int, and getDefaultQuantity unboxes it with
         * Conversions.intValue.
         */
        @JvmStatic
        fun `getDefaultQuantity_aroundBody105$advice`(implementation: OrderModuleImplementation?,
                recipeItem: RecipeItem?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getDefaultQuantity_aroundBody104(implementation, recipeItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The first of several bodies that only read a delivery module interactor property: this
         * one reads the checkout deep link.
         */
        @JvmStatic
        fun getDeliveryCheckoutDeepLink_aroundBody278(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryCheckoutDeepLink
        }

        /**
         * Advice for getDeliveryCheckoutDeepLink. A null link is reported and returned unchanged.
         */
        @JvmStatic
        fun `getDeliveryCheckoutDeepLink_aroundBody279$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getDeliveryCheckoutDeepLink_aroundBody278(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the delivery order deep link from the delivery module interactor.
         */
        @JvmStatic
        fun getDeliveryOrderDeepLink_aroundBody286(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryOrderDeepLink
        }

        /**
         * Advice for getDeliveryOrderDeepLink.
         */
        @JvmStatic
        fun `getDeliveryOrderDeepLink_aroundBody287$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getDeliveryOrderDeepLink_aroundBody286(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the delivery partner's deep-link URI from the delivery module interactor.
         */
        @JvmStatic
        fun getDeliveryPartnerDeepLinkURI_aroundBody284(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryPartnerDeepLinkURI
        }

        /**
         * Advice for getDeliveryPartnerDeepLinkURI.
         */
        @JvmStatic
        fun `getDeliveryPartnerDeepLinkURI_aroundBody285$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getDeliveryPartnerDeepLinkURI_aroundBody284(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the delivery partner's package name.
         */
        @JvmStatic
        fun getDeliveryPartnerPackageName_aroundBody280(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryPartnerPackageName
        }

        /**
         * From here on the advice methods report through logMethodCall instead of trackMethodCall.
         * The order stays the same: run the body, report when a manager exists, return the result.
         */
        @JvmStatic
        fun `getDeliveryPartnerPackageName_aroundBody281$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getDeliveryPartnerPackageName_aroundBody280(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the package name the delivery module gives for the partner's store listing.
         */
        @JvmStatic
        fun getDeliveryPartnerPlayStorePackageName_aroundBody282(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryPartnerPlayStorePackageName
        }

        /**
         * Advice for getDeliveryPartnerPlayStorePackageName.
         */
        @JvmStatic
        fun `getDeliveryPartnerPlayStorePackageName_aroundBody283$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getDeliveryPartnerPlayStorePackageName_aroundBody282(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the delivery status info that persistDeliveryStatusInfo hands to the same delivery
         * module interactor.
         */
        @JvmStatic
        fun getDeliveryStatusInfo_aroundBody264(implementation: OrderModuleImplementation?, point: JoinPoint?): DeliveryStatusInfo? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryStatusInfo
        }

        /**
         * Advice for getDeliveryStatusInfo.
         */
        @JvmStatic
        fun `getDeliveryStatusInfo_aroundBody265$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getDeliveryStatusInfo_aroundBody264(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getDisplayCalories_aroundBody48(implementation: OrderModuleImplementation?, product: CartProduct?, point: JoinPoint?): Double {
            return OrderHelperExtended.getDisplayCalories(product!!).toDouble()
        }

        /**
         * Advice for the CartProduct overload of getDisplayCalories.
         * getDisplayCalories(CartProduct?) unboxes the result with Conversions.doubleValue.
         */
        @JvmStatic
        fun `getDisplayCalories_aroundBody49$advice`(
            implementation: OrderModuleImplementation?,
            product: CartProduct?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.doubleObject(getDisplayCalories_aroundBody48(implementation, product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The PriceCalorieViewModel overload. The public
         * getDisplayCalories(PriceCalorieViewModel?) calls this body directly with a null join
         * point, so this call is not reported.
         */
        @JvmStatic
        fun getDisplayCalories_aroundBody50(implementation: OrderModuleImplementation?, `object`: PriceCalorieViewModel?, point: JoinPoint?): Double {
            return OrderHelperExtended.getDisplayCalories(`object`!!).toDouble()
        }

        /**
         * Advice form of the view-model overload. It boxes the Double for reporting, like the
         * CartProduct advice above.
         */
        @JvmStatic
        fun `getDisplayCalories_aroundBody51$advice`(
            implementation: OrderModuleImplementation?,
            `object`: PriceCalorieViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.doubleObject(getDisplayCalories_aroundBody50(implementation, `object`, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Both arguments are forced with !!. Nothing is returned; any energy text goes to
         * mcdCallback.
         */
        @JvmStatic
        fun getEnergyValue_aroundBody428(
            implementation: OrderModuleImplementation?,
            product: PriceCalorieViewModel?,
            mcdCallback: McDListener<EnergyTextValue>?,
            point: JoinPoint?
        ) {
            EnergyInfoHelper.getEnergyValueForPDP(product!!, mcdCallback!!)
        }

        /**
         * The body returns Unit, so the advice reports and returns null.
         */
        @JvmStatic
        fun `getEnergyValue_aroundBody429$advice`(
            implementation: OrderModuleImplementation?,
            product: PriceCalorieViewModel?,
            mcdCallback: McDListener<EnergyTextValue>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            getEnergyValue_aroundBody428(implementation, product, mcdCallback, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Chooses the eyebrow text for an offer from three flags. The text is scan-only when
         * scanning is enabled and neither add-to-mobile nor add-to-delivery is. It is pick-up-only
         * when only add-to-mobile is. Any other mix goes to the deal module's lookup by fulfilment
         * type.
         */
        @JvmStatic
        fun getEyebrowTagForDealType_aroundBody436(
            implementation: OrderModuleImplementation?,
            offerInfo: OfferInfo?,
            context: Context?,
            point: JoinPoint?
        ): String? {
            var eyebrowResourceText: String?
            if (offerInfo != null) {
                val isScanEnabled: Boolean = DataSourceHelper.getDealModuleInteractor().isScanEnabledForDeal(
                    offerInfo.getShortDescription(), offerInfo.getFulfillmentTypes()
                )
                // Goes through the instance member, so this check builds its own join point and
                // makes its own report. implementation must not be null.
                val isAddToMobileOrderSupported = implementation!!.isAddToMobileOrderSupported(
                    offerInfo.getShortDescription(), offerInfo.getFulfillmentTypes()
                )
                val isAddToDeliveryDealOrderSupported: Boolean = DataSourceHelper.getDealModuleInteractor().shouldShowAddToDeliveryOrderForDeals(
                    offerInfo.getFulfillmentTypes()
                )
                // Example: scan true, delivery false and mobile false gives the scan-only string.
                // Scan true with mobile true matches neither of the first two branches and falls
                // to the lookup.
                if (isScanEnabled && !isAddToDeliveryDealOrderSupported && !isAddToMobileOrderSupported) {
                    eyebrowResourceText = context!!.getString(R.string.scan_at_restaurant_only)
                } else if (isAddToMobileOrderSupported && !isScanEnabled && !isAddToDeliveryDealOrderSupported) {
                    eyebrowResourceText = context!!.getString(R.string.pick_up_only)
                } else {
                    // The context is passed on possibly null here, because only the first two
                    // branches force it.
                    eyebrowResourceText =
                        DataSourceHelper.getDealModuleInteractor().getEyeBrowTagFromFulFillmentList(
                        offerInfo.getFulfillmentTypes(), context
                    )
                }
            } else {
                // A null offer skips all three lookups, and the context is never read.
                eyebrowResourceText = ""
            }
            return eyebrowResourceText
        }

        /**
         * Advice for getEyebrowTagForDealType. The report covers only this call; the nested
         * isAddToMobileOrderSupported call has already made its own report.
         */
        @JvmStatic
        fun `getEyebrowTagForDealType_aroundBody437$advice`(
            implementation: OrderModuleImplementation?,
            offerInfo: OfferInfo?,
            context: Context?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getEyebrowTagForDealType_aroundBody436(implementation, offerInfo, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * OrderHelper.getInnermostChoice resolves the product. The preClinit descriptor calls the
         * argument choice.
         */
        @JvmStatic
        fun getFinalSelectedIngredientOrderProduct_aroundBody146(
            implementation: OrderModuleImplementation?,
            product: CartProduct?,
            point: JoinPoint?
        ): CartProduct? {
            return OrderHelper.getInnermostChoice(product)
        }

        /**
         * Advice for getFinalSelectedIngredientOrderProduct.
         */
        @JvmStatic
        fun `getFinalSelectedIngredientOrderProduct_aroundBody147$advice`(
            implementation: OrderModuleImplementation?,
            product: CartProduct?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getFinalSelectedIngredientOrderProduct_aroundBody146(implementation, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * All three ViewModels come from the same fragment's ViewModelProvider, so repeated calls
         * for one fragment get the same instances. The delivery and pickup selection models are
         * attached to the DeliveryDealToBagViewModel, which is returned as the
         * FulfillmentSelection.
         */
        @JvmStatic
        fun getFulfillmentSelectionViewModel_aroundBody432(
            implementation: OrderModuleImplementation?,
            fragment: Fragment?,
            point: JoinPoint?
        ): FulfillmentSelection? {
            // The fragment is forced with !! here, so later lines use it as non-null.
            val model = ViewModelProviders.of(fragment!!).get(DeliveryDealToBagViewModel::class.java)
            val pickupViewModel = ViewModelProviders.of(fragment)
                .get(PickupRestaurantSelectionViewModel::class.java)
            // Both setters run before the return, so the model handed back already holds its two
            // collaborators.
            model.setDeliverySelectionViewModel(ViewModelProviders.of(fragment).get(DeliverySelectionViewModel::class.java))
            model.setPickupRestaurantSelectionViewModel(pickupViewModel)
            return model
        }

        /**
         * Advice for getFulfillmentSelectionViewModel.
         */
        @JvmStatic
        fun `getFulfillmentSelectionViewModel_aroundBody433$advice`(
            implementation: OrderModuleImplementation?,
            fragment: Fragment?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getFulfillmentSelectionViewModel_aroundBody432(implementation, fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the fulfilment type string from the delivery module interactor.
         */
        @JvmStatic
        fun getFulfillmentType_aroundBody228(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().fulfillmentType
        }

        /**
         * Advice for getFulfillmentType.
         */
        @JvmStatic
        fun `getFulfillmentType_aroundBody229$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getFulfillmentType_aroundBody228(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A new connector supplies the foundational check-in orders.
         * getListOfFoundationalCheckInOrders casts the Single to Single<List<Order>>.
         */
        @JvmStatic
        fun getListOfFoundationalCheckInOrders_aroundBody182(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getFoundationalCheckInOrders()
        }

        /**
         * Advice for getListOfFoundationalCheckInOrders.
         */
        @JvmStatic
        fun `getListOfFoundationalCheckInOrders_aroundBody183$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getListOfFoundationalCheckInOrders_aroundBody182(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A new connector turns the exception into text. getLocalizedMessage casts the result to
         * non-null String, so a null from here throws at that cast.
         */
        @JvmStatic
        fun getLocalizedMessage_aroundBody450(implementation: OrderModuleImplementation?, exception: McDException?, point: JoinPoint?): String? {
            return OrderDataSourceConnector().getLocalizedMessage(exception)
        }

        /**
         * Advice for getLocalizedMessage.
         */
        @JvmStatic
        fun `getLocalizedMessage_aroundBody451$advice`(
            implementation: OrderModuleImplementation?,
            exception: McDException?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getLocalizedMessage_aroundBody450(implementation, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * FoundationalOrderManager reads the location number from the check-in data, which may be
         * null.
         */
        @JvmStatic
        fun getLocationNumber_aroundBody246(implementation: OrderModuleImplementation?, model: CheckInDataModel?, point: JoinPoint?): String? {
            return FoundationalOrderManager.getOrderLocationNumberFromCheckInData(model)
        }

        /**
         * Advice for getLocationNumber.
         */
        @JvmStatic
        fun `getLocationNumber_aroundBody247$advice`(
            implementation: OrderModuleImplementation?,
            model: CheckInDataModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getLocationNumber_aroundBody246(implementation, model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Subscribes at once and ignores both the value and any error, so the call only starts the
         * fetch. A failed fetch leaves no trace here.
         */
        @JvmStatic
        fun getMarketCatalog_aroundBody78(implementation: OrderModuleImplementation?, point: JoinPoint?) {
            RestaurantMenuDataSourceImpl().getMarketCatalog().subscribe(object : SingleObserver<MarketConfiguration> {
                // onSubscribe forces implementation with !!. The Disposable is added to that
                // instance's compositeDisposable, so the subscription is tracked even if no result
                // ever arrives.
                override fun onSubscribe(disposable: Disposable) {
                    implementation!!.compositeDisposable.add(disposable)
                }

                // Empty handlers: the MarketConfiguration and any Throwable are dropped.
                override fun onSuccess(`object`: MarketConfiguration) {}
                override fun onError(throwable: Throwable) {}
            })
        }

        /**
         * Advice for getMarketCatalog. The report is made as soon as the subscription is set up,
         * before any catalog arrives.
         */
        @JvmStatic
        fun `getMarketCatalog_aroundBody79$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            getMarketCatalog_aroundBody78(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The flag arrives as refresh from getMenuCategories and is passed unchanged. The
         * preClinit descriptor calls it hideEmptyCategories.
         */
        @JvmStatic
        fun getMenuCategories_aroundBody326(implementation: OrderModuleImplementation?, includeCatalog: Boolean, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getMenuCategories(includeCatalog)
        }

        /**
         * Advice for getMenuCategories.
         */
        @JvmStatic
        fun `getMenuCategories_aroundBody327$advice`(
            implementation: OrderModuleImplementation?,
            includeCatalog: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuCategories_aroundBody326(implementation, includeCatalog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Body of getMenuCategoryById. It makes a new data source per call, like
         * getAnyCategoryById.
         */
        @JvmStatic
        fun getMenuCategoryById_aroundBody290(implementation: OrderModuleImplementation?, categoryId: Int, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getMenuCategoryById(categoryId)
        }

        /**
         * Advice for getMenuCategoryById.
         */
        @JvmStatic
        fun `getMenuCategoryById_aroundBody291$advice`(
            implementation: OrderModuleImplementation?,
            categoryId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuCategoryById_aroundBody290(implementation, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Takes the menu types from StoreHelper. getMenuTypes below asks
         * RestaurantMenuDataSourceImpl instead, so the two paths can differ.
         */
        @JvmStatic
        fun getMenuTypesAsync_aroundBody240(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return StoreHelper.getMenuTypesAsync()
        }

        /**
         * Advice for getMenuTypesAsync.
         */
        @JvmStatic
        fun `getMenuTypesAsync_aroundBody241$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuTypesAsync_aroundBody240(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The data-source form of the menu-type lookup, made on a new
         * RestaurantMenuDataSourceImpl.
         */
        @JvmStatic
        fun getMenuTypes_aroundBody324(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getMenuTypes()
        }

        /**
         * Advice for getMenuTypes.
         */
        @JvmStatic
        fun `getMenuTypes_aroundBody325$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getMenuTypes_aroundBody324(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Requests the restaurant's catalog with the second argument true, the restaurant's outage
         * product codes and its offer bucket list. The restaurant is forced with !!, so null
         * throws before any request.
         */
        @JvmStatic
        fun getNearestRestaurantCatalog_aroundBody442(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getRestaurantCatalog(
                restaurant!!.id, true,
                StoreOutageProductsHelper.getOutageProductCodes(restaurant), AppCoreUtils.getOfferBucketList(restaurant)
            )
        }

        /**
         * Advice for getNearestRestaurantCatalog.
         */
        @JvmStatic
        fun `getNearestRestaurantCatalog_aroundBody443$advice`(
            implementation: OrderModuleImplementation?,
            restaurant: Restaurant?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getNearestRestaurantCatalog_aroundBody442(implementation, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The Boolean comes from getOfferId as forceRefresh and is passed to OrderHelperExtended
         * unchanged.
         */
        @JvmStatic
        fun getOfferId_aroundBody190(implementation: OrderModuleImplementation?, useCurrentOrder: Boolean, point: JoinPoint?): Long {
            return OrderHelperExtended.getCurrentOrderOfferId(useCurrentOrder)
        }

        /**
         * It boxes the Long for reporting, and getOfferId unboxes it with Conversions.longValue.
         */
        @JvmStatic
        fun `getOfferId_aroundBody191$advice`(
            implementation: OrderModuleImplementation?,
            useCurrentOrder: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.longObject(getOfferId_aroundBody190(implementation, useCurrentOrder, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The operation mode that validateCart reads through the traced getOperationMode.
         */
        @JvmStatic
        fun getOperationMode_aroundBody410(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            return OrderHelperExtended.getOperationMode()
        }

        /**
         * Advice for getOperationMode.
         */
        @JvmStatic
        fun `getOperationMode_aroundBody411$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.intObject(getOperationMode_aroundBody410(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The options list that validateCart passes as its last argument.
         */
        @JvmStatic
        fun getOptions_aroundBody414(implementation: OrderModuleImplementation?, point: JoinPoint?): List<*>? {
            return OrderHelperExtended.getOptions()
        }

        /**
         * Advice for getOptions.
         */
        @JvmStatic
        fun `getOptions_aroundBody415$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getOptions_aroundBody414(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns a new OrderBasketHolderFragment on every call; no instance is cached, so each
         * caller gets its own fragment.
         */
        @JvmStatic
        fun getOrderBasketFragment_aroundBody86(implementation: OrderModuleImplementation?, point: JoinPoint?): Fragment? {
            return OrderBasketHolderFragment()
        }

        /**
         * From here the advice methods use a safe call on the manager instead of an explicit null
         * check; the effect is the same.
         */
        @JvmStatic
        fun getOrderBasketFragmentAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                         loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderBasketFragment_aroundBody86(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getTotalDueAmountsBody(implementation: OrderModuleImplementation?, amount: Double,
                                   payments: List<Payment>?, point: JoinPoint?): Double {
            // What is still due: the partial payments already made are taken off the total (as
            // ROAOrderSummaryPresenter.getTotalDueAmounts does for its order).
            var due = amount
            // Example: an amount of 20.0 with payments of 5.0 and 7.5 gives 7.5. A null list
            // leaves 20.0, and payments larger than the amount give a negative result.
            payments?.forEach { due -= it.getTransactionAmount() }
            return due
        }

        /**
         * Advice for getTotalDueAmounts. getTotalDueAmounts unboxes the Double with
         * Conversions.doubleValue.
         */
        @JvmStatic
        fun getTotalDueAmountsAdvice(implementation: OrderModuleImplementation?, amount: Double,
                                     payments: List<Payment>?, point: JoinPoint?, loggable: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalDueAmountsBody(implementation, amount, payments, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The id array is forced with !!, so a null array throws before any lookup.
         */
        @JvmStatic
        fun getProductsByIdsBody(implementation: OrderModuleImplementation?, ids: IntArray?, point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getProductsByIds(ids!!)
        }

        /**
         * Advice for getProductsByIds.
         */
        @JvmStatic
        fun getProductsByIdsAdvice(implementation: OrderModuleImplementation?, ids: IntArray?, point: JoinPoint?,
                                   loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductsByIdsBody(implementation, ids, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The Int that getProducts receives as categoryId is passed to
         * OrderHelperExtended.getProductById, and the Flowable comes back from there.
         */
        @JvmStatic
        fun getProductsBody(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?): Flowable<*>? {
            return OrderHelperExtended.getProductById(productId)
        }

        /**
         * Advice for getProducts. It reports the Flowable object, not its emissions.
         */
        @JvmStatic
        fun getProductsAdvice(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?,
                              loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductsBody(implementation, productId, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The id and listener go to the delivery module interactor. Nothing is returned here, so
         * any location result has to reach the caller through the listener.
         */
        @JvmStatic
        fun getPlaceDetailsByIdBody(implementation: OrderModuleImplementation?, storeId: String?,
                                    listener: McDAsyncListener<LatLng>?, point: JoinPoint?) {
            return DataSourceHelper.getDeliveryModuleInteractor().getPlaceDetailsById(storeId, listener)
        }

        /**
         * Advice for getPlaceDetailsById. It reports null, since the body returns Unit.
         */
        @JvmStatic
        fun getPlaceDetailsByIdAdvice(implementation: OrderModuleImplementation?, storeId: String?,
                                      listener: McDAsyncListener<LatLng>?, point: JoinPoint?, loggable: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            getPlaceDetailsByIdBody(implementation, storeId, listener, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The id that getOrderStatus receives goes to OrderHelperExtended.getOrderStatus.
         */
        @JvmStatic
        fun getOrderStatusBody(implementation: OrderModuleImplementation?, orderGuid: String?, point: JoinPoint?): Single<*>? {
            return OrderHelperExtended.getOrderStatus(orderGuid)
        }

        /**
         * Advice for getOrderStatus.
         */
        @JvmStatic
        fun getOrderStatusAdvice(implementation: OrderModuleImplementation?, orderGuid: String?, point: JoinPoint?,
                                 loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderStatusBody(implementation, orderGuid, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * A new connector supplies the order info Single.
         */
        @JvmStatic
        fun getOrderInfoBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getOrderInfo()
        }

        /**
         * Advice for getOrderInfo.
         */
        @JvmStatic
        fun getOrderInfoAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?, loggable: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderInfoBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * All four arguments go to OrderHelperExtended unchanged. The Boolean is the one the
         * preClinit descriptor calls isForAccessibility.
         */
        @JvmStatic
        fun getRecentOrderNameOrderWallBody(implementation: OrderModuleImplementation?, title: String?,
                                            orderedProducts: List<CartProduct>?, context: Context?,
                                            productsCount: Boolean, point: JoinPoint?): String? {
            return OrderHelperExtended.getRecentOrderNameOrderWall(title, orderedProducts, context, productsCount)
        }

        /**
         * Advice for getRecentOrderNameOrderWall. Its join point holds all four arguments in an
         * Object array.
         */
        @JvmStatic
        fun getRecentOrderNameOrderWallAdvice(implementation: OrderModuleImplementation?, title: String?,
                                              orderedProducts: List<CartProduct>?, context: Context?,
                                              productsCount: Boolean, point: JoinPoint?, loggable: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
            val result = getRecentOrderNameOrderWallBody(implementation, title, orderedProducts, context,
                    productsCount, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The connector's variant that the name ties to an expired order.
         * getOrderInfoNewOrderIfExpired casts its Single to Single<OrderInfo>?.
         */
        @JvmStatic
        fun getOrderInfoNewOrderIfExpiredBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getOrderInfoNewOrderIfExpired()
        }

        /**
         * Advice for getOrderInfoNewOrderIfExpired.
         */
        @JvmStatic
        fun getOrderInfoNewOrderIfExpiredAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                                loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderInfoNewOrderIfExpiredBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads OrderHelper's POD error list, the same store setPodErrorList writes to.
         */
        @JvmStatic
        fun getPodErrorListBody(implementation: OrderModuleImplementation?, point: JoinPoint?): ArrayList<String>? {
            return OrderHelper.getPodErrorList()
        }

        /**
         * Advice for getPodErrorList.
         */
        @JvmStatic
        fun getPodErrorListAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                  loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getPodErrorListBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The unit name, called productId here, is passed through OrderHelper.localizeUnits.
         */
        @JvmStatic
        fun getProductUnitBody(implementation: OrderModuleImplementation?, productId: String?, point: JoinPoint?): String? {
            return OrderHelper.localizeUnits(productId)
        }

        /**
         * Advice for getProductUnit.
         */
        @JvmStatic
        fun getProductUnitAdvice(implementation: OrderModuleImplementation?, productId: String?, point: JoinPoint?,
                                 loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductUnitBody(implementation, productId, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * A new connector supplies the most recent completed order.
         */
        @JvmStatic
        fun getRecentCompletedOrderBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getRecentCompletedOrder()
        }

        /**
         * Advice for getRecentCompletedOrder.
         */
        @JvmStatic
        fun getRecentCompletedOrderAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                          loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getRecentCompletedOrderBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The view model is forced with !!. priceTag and configureProductPrice match the
         * descriptor's formattedEnergyString and isPDP.
         */
        @JvmStatic
        fun getProductDetailsBody(implementation: OrderModuleImplementation?, offerViewModel: PriceCalorieViewModel?,
                                  priceTag: String?, configureProductPrice: Boolean,
                                  point: JoinPoint?): PriceEnergyDisclaimerInfo? {
            return ProductHelperExtended.getProductDetails(offerViewModel!!, priceTag, configureProductPrice)
        }

        /**
         * Advice for the three-argument getProductDetails. Kotlin picks this overload from the
         * argument types.
         */
        @JvmStatic
        fun getProductDetailsAdvice(implementation: OrderModuleImplementation?, offerViewModel: PriceCalorieViewModel?,
                                    priceTag: String?, configureProductPrice: Boolean, point: JoinPoint?,
                                    loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductDetailsBody(implementation, offerViewModel, priceTag, configureProductPrice,
                    joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The Int overload. The public getProductDetails(Int) calls this body directly with a null
         * join point, so it is not reported.
         */
        @JvmStatic
        fun getProductDetailsBody(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?): Single<Product>? {
            return RestaurantMenuDataSourceImpl().getProductDetails(productId)
        }

        /**
         * Advice form of the Int lookup, chosen over the other overload by its Int parameter.
         */
        @JvmStatic
        fun getProductDetailsAdvice(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?,
                                    loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductDetailsBody(implementation, productId, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getOrderedItemsPriceBody(implementation: OrderModuleImplementation?, totalPrice: Double, point: JoinPoint?): String? {
            // The total as two-decimal text (AppCoreUtilsExtended.getPrice).
            return AppCoreUtilsExtended.getPrice(totalPrice)
        }

        /**
         * Advice for getOrderedItemsPrice.
         */
        @JvmStatic
        fun getOrderedItemsPriceAdvice(implementation: OrderModuleImplementation?, totalPrice: Double, point: JoinPoint?,
                                       loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderedItemsPriceBody(implementation, totalPrice, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The Intent, named order here, is read by OrderHelper.getPodStoreId.
         */
        @JvmStatic
        fun getStoreIDFromIntentBody(implementation: OrderModuleImplementation?, order: Intent?, point: JoinPoint?): Long {
            return OrderHelper.getPodStoreId(order)
        }

        /**
         * Advice for getStoreIDFromIntent. getStoreIDFromIntent unboxes the Long with
         * Conversions.longValue.
         */
        @JvmStatic
        fun getStoreIDFromIntentAdvice(implementation: OrderModuleImplementation?, order: Intent?, point: JoinPoint?,
                                       loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getStoreIDFromIntentBody(implementation, order, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * All four values are passed to OrderHelperExtended in the order the public method
         * received them.
         */
        @JvmStatic
        fun getTextOfAccessibilityForRewardBody(implementation: OrderModuleImplementation?, offer: PriceCalorieViewModel?,
                                                rewardText: String?, context: Context?, quantity: String?,
                                                point: JoinPoint?): String? {
            return OrderHelperExtended.getTextOfAccessibilityForReward(offer, rewardText, context, quantity)
        }

        /**
         * Advice for getTextOfAccessibilityForReward.
         */
        @JvmStatic
        fun getTextOfAccessibilityForRewardAdvice(implementation: OrderModuleImplementation?,
                                                  offer: PriceCalorieViewModel?, rewardText: String?,
                                                  context: Context?, quantity: String?, point: JoinPoint?,
                                                  loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTextOfAccessibilityForRewardBody(implementation, offer, rewardText, context, quantity,
                    joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The view model is forced with !!, and the helper's value is widened to Double.
         */
        @JvmStatic
        fun getSecondaryDisplayCaloriesBody(implementation: OrderModuleImplementation?,
                                            productOfferViewModel: PriceCalorieViewModel?, point: JoinPoint?): Double {
            return OrderHelperExtended.getSecondaryDisplayCalories(productOfferViewModel!!).toDouble()
        }

        /**
         * Advice for getSecondaryDisplayCalories.
         */
        @JvmStatic
        fun getSecondaryDisplayCaloriesAdvice(implementation: OrderModuleImplementation?,
                                              productOfferViewModel: PriceCalorieViewModel?, point: JoinPoint?,
                                              loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getSecondaryDisplayCaloriesBody(implementation, productOfferViewModel, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * EnergyInfoHelper totals the order's energy. The order may be null and is passed as is.
         */
        @JvmStatic
        fun getTotalEnergyFromOrderBody(implementation: OrderModuleImplementation?, order: Order?, point: JoinPoint?): Int {
            return EnergyInfoHelper.getTotalEnergyFromOrder(order)
        }

        /**
         * Advice for getTotalEnergyFromOrder.
         */
        @JvmStatic
        fun getTotalEnergyFromOrderAdvice(implementation: OrderModuleImplementation?, order: Order?, point: JoinPoint?,
                                          loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalEnergyFromOrderBody(implementation, order, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Both values go to OrderHelperExtended.getPriceTextLength, and either may be null.
         */
        @JvmStatic
        fun getPriceTextLengthBody(implementation: OrderModuleImplementation?, product: Product?,
                                   offer: PriceCalorieViewModel?, point: JoinPoint?): Int {
            return OrderHelperExtended.getPriceTextLength(product, offer)
        }

        /**
         * Advice for getPriceTextLength.
         */
        @JvmStatic
        fun getPriceTextLengthAdvice(implementation: OrderModuleImplementation?, product: Product?,
                                     offer: PriceCalorieViewModel?, point: JoinPoint?, loggable: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result = getPriceTextLengthBody(implementation, product, offer, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The price type that validateCart reads through the traced getPriceType.
         */
        @JvmStatic
        fun getPriceTypeBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            return OrderHelperExtended.getPriceType()
        }

        /**
         * Advice for getPriceType.
         */
        @JvmStatic
        fun getPriceTypeAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?, loggable: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            val result = getPriceTypeBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads the message that setTotalizeExceptionMessage stores in OrderHelper.
         */
        @JvmStatic
        fun getTotalizeExceptionMessageBody(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return OrderHelper.getTotalizeExceptionMessage()
        }

        /**
         * Starts the release call only when an ROA order is pending, has not reached the kitchen,
         * and no release call is already in progress. Any other combination does nothing. Example:
         * pending and in the kitchen makes no call.
         */
        @JvmStatic
        fun getRoaReleaseOrderHelperBody(implementation: OrderModuleImplementation?, point: JoinPoint?) {
            if (OrderHelper.isROAOrderPending()) {
                // The in-progress status must be false, so a release that is already running is
                // not started a second time.
                if (!OrderHelper.isRoaOrderInKitchen() && !AppCoreUtils.getROAReleaseCallInProgressStatus()) {
                    ROAReleaseOrderHelper.callApiToReleaseOrder()
                }
            }
        }

        /**
         * Advice for getRoaReleaseOrderHelper.
         */
        @JvmStatic
        fun getRoaReleaseOrderHelperAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                           loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            getRoaReleaseOrderHelperBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The third argument to OrderHelperExtended.getTotalValue is fixed at false for every call
         * from here.
         */
        @JvmStatic
        fun getTotalValueBody(implementation: OrderModuleImplementation?, mcdOrderChildItems: CartProduct?,
                              mcdOrderItem: OrderOfferProduct?, point: JoinPoint?): Double? {
            return OrderHelperExtended.getTotalValue(mcdOrderChildItems, mcdOrderItem, false)
        }

        /**
         * Advice for getTotalValue.
         */
        @JvmStatic
        fun getTotalValueAdvice(implementation: OrderModuleImplementation?, mcdOrderChildItems: CartProduct?,
                                mcdOrderItem: OrderOfferProduct?, point: JoinPoint?, loggable: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalValueBody(implementation, mcdOrderChildItems, mcdOrderItem, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * OrderHelper's bag count. hasValidQuantity counts bags from CartViewModel's cart info
         * instead of calling this.
         */
        @JvmStatic
        fun getTotalBagCountBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            return OrderHelper.getTotalBagCount()
        }

        /**
         * Advice for getTotalBagCount.
         */
        @JvmStatic
        fun getTotalBagCountAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                   loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalBagCountBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The count is passed as the limit on how many recent orders the connector returns.
         */
        @JvmStatic
        fun getRecentOrdersBody(implementation: OrderModuleImplementation?, count: Int, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getRecentOrders(count)
        }

        /**
         * Advice for getRecentOrders.
         */
        @JvmStatic
        fun getRecentOrdersAdvice(implementation: OrderModuleImplementation?, count: Int, point: JoinPoint?,
                                  loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getRecentOrdersBody(implementation, count, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * From here the advice methods report through recordResult. getTotalizeExceptionMessage
         * reaches this one through AspectLogging.getInstance(), not aspectOf().
         */
        @JvmStatic
        fun `getTotalizeExceptionMessage_aroundBody95$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalizeExceptionMessageBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * StoreHelper computes the opening hours from a non-null restaurant.
         */
        @JvmStatic
        fun getWeekOpeningHourServices_aroundBody294(implementation: OrderModuleImplementation, restaurant: Restaurant, point: JoinPoint): List<*> {
            return StoreHelper.getWeekOpeningHourServices(restaurant)
        }

        /**
         * Advice for getWeekOpeningHourServices. The public method casts the list to
         * List<RestaurantService>?.
         */
        @JvmStatic
        fun `getWeekOpeningHourServices_aroundBody295$advice`(implementation: OrderModuleImplementation, restaurant: Restaurant, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getWeekOpeningHourServices_aroundBody294(implementation, restaurant, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The cart and the exception may each be null. The activity is non-null because
         * handleDeliveryCheckedOutOrderResponse forces it.
         */
        @JvmStatic
        fun handleDeliveryCheckedOutOrderResponse_aroundBody418(implementation: OrderModuleImplementation, activity: McDBaseActivity, cart: Cart?, exception: McDException?, point: JoinPoint) {
            CheckInFlowHelper.handleDeliveryCheckedOutOrderResponse(activity, cart, exception)
        }

        /**
         * Advice for handleDeliveryCheckedOutOrderResponse. It reports null.
         */
        @JvmStatic
        fun `handleDeliveryCheckedOutOrderResponse_aroundBody419$advice`(implementation: OrderModuleImplementation, activity: McDBaseActivity, cart: Cart?, exception: McDException?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleDeliveryCheckedOutOrderResponse_aroundBody418(implementation, activity, cart, exception, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * True only when the current POD type is 1. The call goes through the instance's
         * getCurrentPODType, so that read is traced as well. Example: POD type 2 gives false.
         */
        @JvmStatic
        fun handleDeliveryDisabledProducts_aroundBody154(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return implementation.getCurrentPODType() == 1
        }

        /**
         * Advice for handleDeliveryDisabledProducts. It boxes the Boolean with
         * Conversions.booleanObject.
         */
        @JvmStatic
        fun `handleDeliveryDisabledProducts_aroundBody155$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(handleDeliveryDisabledProducts_aroundBody154(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Both the activity and the exception are forced non-null by the public caller before they
         * reach here.
         */
        @JvmStatic
        fun handleROACancellationReleaseErrorResponse_aroundBody420(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint) {
            ROACancellationHelper.handleROACancellationReleaseErrorResponse(activity, exception)
        }

        /**
         * Advice for handleROACancellationReleaseErrorResponse.
         */
        @JvmStatic
        fun `handleROACancellationReleaseErrorResponse_aroundBody421$advice`(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleROACancellationReleaseErrorResponse_aroundBody420(implementation, activity, exception, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Calls the same ROACancellationHelper method as the cancellation-release handler, so both
         * error responses are handled identically.
         */
        @JvmStatic
        fun handleROAFulfillmentChangeErrorResponse_aroundBody422(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint) {
            ROACancellationHelper.handleROACancellationReleaseErrorResponse(activity, exception)
        }

        /**
         * Advice for handleROAFulfillmentChangeErrorResponse.
         */
        @JvmStatic
        fun `handleROAFulfillmentChangeErrorResponse_aroundBody423$advice`(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleROAFulfillmentChangeErrorResponse_aroundBody422(implementation, activity, exception, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * A new connector answers whether any recent orders exist.
         */
        @JvmStatic
        fun hasRecentOrders_aroundBody234(implementation: OrderModuleImplementation, point: JoinPoint): Single<*> {
            return OrderDataSourceConnector().hasRecentOrders()
        }

        /**
         * Advice for hasRecentOrders.
         */
        @JvmStatic
        fun `hasRecentOrders_aroundBody235$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = hasRecentOrders_aroundBody234(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * True while the cart's total bag count is below the maximum basket quantity, with a
         * missing cartInfo counted as 0. Example: with a maximum of 30, a count of 29 gives true
         * and 30 gives false.
         */
        @JvmStatic
        fun hasValidQuantity_aroundBody390(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            val maxBasketQuantity = OrderHelper.getMaxBasketQuantity()
            return (if (CartViewModel.getInstance().cartInfo != null)
                CartViewModel.getInstance().cartInfo.totalBagCount else 0) < maxBasketQuantity
        }

        /**
         * Advice for hasValidQuantity.
         */
        @JvmStatic
        fun `hasValidQuantity_aroundBody391$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasValidQuantity_aroundBody390(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * All three checks must hold: mobile ordering is supported, hideAddToMobileOrderIfNeeded
         * is false for the code, and pickup is satisfied by the types. getEyebrowTagForDealType
         * passes an offer's short description as the code.
         */
        @JvmStatic
        fun isAddToMobileOrderSupported_aroundBody438(implementation: OrderModuleImplementation, productCode: String, fulfillmentTypes: List<String>, point: JoinPoint): Boolean {
            val mobileOrderingSupported = DataSourceHelper.getDealModuleInteractor().isMobileOrderingSupported()
            val hideAddToMobileOrderIfNeeded = DataSourceHelper.getDealModuleInteractor()
                .hideAddToMobileOrderIfNeeded(productCode)
            // The pickup check goes through the instance member, so it builds its own join point.
            // With short-circuiting it runs only when the first two checks pass.
            return mobileOrderingSupported && !hideAddToMobileOrderIfNeeded &&
                implementation.isPickupFulfillmentTypeSatisfied(fulfillmentTypes)
        }

        /**
         * Advice for isAddToMobileOrderSupported.
         */
        @JvmStatic
        fun `isAddToMobileOrderSupported_aroundBody439$advice`(implementation: OrderModuleImplementation, productCode: String, fulfillmentTypes: List<String>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAddToMobileOrderSupported_aroundBody438(implementation, productCode, fulfillmentTypes, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * An empty list gives false, although the scan below would return true for it. Otherwise
         * the body calls scanThroughProductsForOutageBody directly, not through its advice.
         */
        @JvmStatic
        fun isAllProductsOutage_aroundBody378(implementation: OrderModuleImplementation, products: List<Product>, point: JoinPoint): Boolean {
            if (ListUtils.isEmpty(products)) {
                return false
            }
            return scanThroughProductsForOutageBody(implementation, products, null)
        }

        /**
         * Advice for isAllProductsOutage.
         */
        @JvmStatic
        fun `isAllProductsOutage_aroundBody379$advice`(implementation: OrderModuleImplementation, products: List<Product>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAllProductsOutage_aroundBody378(implementation, products, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads OrderHelperExtended's flag for the half-screen location screen.
         */
        @JvmStatic
        fun isAlreadyShownHalfScreenYourLocationScreen_aroundBody334(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return OrderHelperExtended.isAlreadyShownHalfScreenYourLocationScreen()
        }

        /**
         * Advice for isAlreadyShownHalfScreenYourLocationScreen.
         */
        @JvmStatic
        fun `isAlreadyShownHalfScreenYourLocationScreen_aroundBody335$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAlreadyShownHalfScreenYourLocationScreen_aroundBody334(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * BagFeeUtils checks the Long code against the configuration. The Boolean? is returned as
         * is, with no Conversions step.
         */
        @JvmStatic
        fun isBagOrNoBag_aroundBody132(implementation: OrderModuleImplementation, productCode: Long, configuration: AppConfiguration, point: JoinPoint): Boolean? {
            return BagFeeUtils.isBagNoBagProduct(productCode, configuration)
        }

        /**
         * Advice for isBagOrNoBag.
         */
        @JvmStatic
        fun `isBagOrNoBag_aroundBody133$advice`(implementation: OrderModuleImplementation, productCode: Long, configuration: AppConfiguration, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isBagOrNoBag_aroundBody132(implementation, productCode, configuration, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Each BOGO check makes a new BogoOfferValidatorImpl and forces its list with !!, so a
         * null list throws instead of returning false.
         */
        @JvmStatic
        fun isBogoDeal_aroundBody136(implementation: OrderModuleImplementation, offerProducts: List<DealProductSet>?, point: JoinPoint): Boolean {
            return BogoOfferValidatorImpl().isBogoDeal(offerProducts!!)
        }

        /**
         * Advice for isBogoDeal.
         */
        @JvmStatic
        fun `isBogoDeal_aroundBody137$advice`(implementation: OrderModuleImplementation, offerProducts: List<DealProductSet>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isBogoDeal_aroundBody136(implementation, offerProducts, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Checks a list of OrderOfferProduct, held in joinPoint70.
         */
        @JvmStatic
        fun isBogoOffer_aroundBody140(implementation: OrderModuleImplementation, offerProducts: List<OrderOfferProduct>?, point: JoinPoint): Boolean {
            return BogoOfferValidatorImpl().isBogoOffer(offerProducts!!)
        }

        /**
         * Advice for isBogoOffer.
         */
        @JvmStatic
        fun `isBogoOffer_aroundBody141$advice`(implementation: OrderModuleImplementation, offerProducts: List<OrderOfferProduct>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isBogoOffer_aroundBody140(implementation, offerProducts, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Checks a list of ProductSet, held in joinPoint69, which makes this a different check
         * from isBogoOffer despite the similar name.
         */
        @JvmStatic
        fun isBogoOffers_aroundBody138(implementation: OrderModuleImplementation, offerProducts: List<ProductSet>?, point: JoinPoint): Boolean {
            return BogoOfferValidatorImpl().isBogoOffers(offerProducts!!)
        }

        /**
         * Advice for isBogoOffers.
         */
        @JvmStatic
        fun `isBogoOffers_aroundBody139$advice`(implementation: OrderModuleImplementation, offerProducts: List<ProductSet>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isBogoOffers_aroundBody138(implementation, offerProducts, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Answers with OrderHelper.isPendingFoundationalOrder(). isPendingCheckInAvailableBody
         * calls the public form of this as its last condition.
         */
        @JvmStatic
        fun isCartPendingForCheckInAvailable_aroundBody10(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return OrderHelper.isPendingFoundationalOrder()
        }

        /**
         * Advice for isCartPendingForCheckInAvailable.
         */
        @JvmStatic
        fun `isCartPendingForCheckInAvailable_aroundBody11$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCartPendingForCheckInAvailable_aroundBody10(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads the delivery module's category-exclusion flag, which goes with
         * getCategoryExcludedList.
         */
        @JvmStatic
        fun isCategoryExclusionEnabled_aroundBody394(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().isCategoryExclusionEnabled()
        }

        /**
         * Advice for isCategoryExclusionEnabled.
         */
        @JvmStatic
        fun `isCategoryExclusionEnabled_aroundBody395$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCategoryExclusionEnabled_aroundBody394(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads the delivery module interactor's isDeliverEnabled.
         */
        @JvmStatic
        fun isDeliverEnabled_aroundBody258(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().isDeliverEnabled()
        }

        /**
         * Advice for isDeliverEnabled.
         */
        @JvmStatic
        fun `isDeliverEnabled_aroundBody259$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDeliverEnabled_aroundBody258(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads the delivery module's check for an available, unexpired delivery order.
         */
        @JvmStatic
        fun isDeliveryOrderAvailableAndNotExpired_aroundBody268(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().isDeliveryOrderAvailableAndNotExpired()
        }

        /**
         * Advice for isDeliveryOrderAvailableAndNotExpired.
         */
        @JvmStatic
        fun `isDeliveryOrderAvailableAndNotExpired_aroundBody269$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDeliveryOrderAvailableAndNotExpired_aroundBody268(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns OrderHelperExtended.isOrderPickUp() as the answer.
         */
        @JvmStatic
        fun isDeliveryOrderCheckedOut_aroundBody382(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return OrderHelperExtended.isOrderPickUp()
        }

        /**
         * Advice for isDeliveryOrderCheckedOut.
         */
        @JvmStatic
        fun `isDeliveryOrderCheckedOut_aroundBody383$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDeliveryOrderCheckedOut_aroundBody382(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * A new connector compares the two products, and both must be non-null.
         */
        @JvmStatic
        fun isDuplicateProduct_aroundBody330(implementation: OrderModuleImplementation, firstProduct: CartProduct, secondProduct: CartProduct, point: JoinPoint): Boolean {
            return OrderDataSourceConnector().isDuplicateProduct(firstProduct, secondProduct)
        }

        /**
         * Advice for isDuplicateProduct.
         */
        @JvmStatic
        fun `isDuplicateProduct_aroundBody331$advice`(implementation: OrderModuleImplementation, firstProduct: CartProduct, secondProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDuplicateProduct_aroundBody330(implementation, firstProduct, secondProduct, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads OrderHelperExtended.isFoundationalCheckIn(), the second condition in
         * isPendingCheckInAvailableBody.
         */
        @JvmStatic
        fun isFoundationalCheckIn_aroundBody8(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return OrderHelperExtended.isFoundationalCheckIn()
        }

        /**
         * Advice for isFoundationalCheckIn.
         */
        @JvmStatic
        fun `isFoundationalCheckIn_aroundBody9$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isFoundationalCheckIn_aroundBody8(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads the delivery module's isFulfillmentTypeDelivery.
         */
        @JvmStatic
        fun isFulfillmentTypeDelivery_aroundBody238(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery()
        }

        /**
         * Advice for isFulfillmentTypeDelivery.
         */
        @JvmStatic
        fun `isFulfillmentTypeDelivery_aroundBody239$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isFulfillmentTypeDelivery_aroundBody238(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * LocationUtil checks the permission against the given, non-null context.
         */
        @JvmStatic
        fun isLocationPermissionEnabled_aroundBody224(implementation: OrderModuleImplementation, context: Context, point: JoinPoint): Boolean {
            return LocationUtil.hasLocationPermission(context)
        }

        /**
         * Advice for isLocationPermissionEnabled.
         */
        @JvmStatic
        fun `isLocationPermissionEnabled_aroundBody225$advice`(implementation: OrderModuleImplementation, context: Context, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isLocationPermissionEnabled_aroundBody224(implementation, context, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * LocationUtil reports whether location services are on; no context is needed.
         */
        @JvmStatic
        fun isLocationServicesEnabled_aroundBody222(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return LocationUtil.isLocationEnabled()
        }

        /**
         * Advice for isLocationServicesEnabled.
         */
        @JvmStatic
        fun `isLocationServicesEnabled_aroundBody223$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isLocationServicesEnabled_aroundBody222(implementation, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Reads the boolean stored under the configuration key
         * user_interface.isCheckoutStoreClosePromptEnabled. isOpenNowFilterEnabled calls this body
         * directly, so traceIsOpenNowFilterEnabled is not on that path.
         */
        @JvmStatic
        fun isOpenNowFilterEnabled_aroundBody322(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isCheckoutStoreClosePromptEnabled")
        }

        /**
         * Body of isOrderCheckinCodeExpired. It asks a new connector each time.
         */
        @JvmStatic
        fun isOrderCheckinCodeExpiredBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            val orderDataSourceConnector = OrderDataSourceConnector()
            return orderDataSourceConnector.isOrderCheckinCodeExpired()
        }

        /**
         * Body of isOrderInProgress. The answer comes from OrderHelper.
         */
        @JvmStatic
        fun isOrderInProgressBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isOrderInProgress()
        }

        /**
         * Body of isOrderWallHeaderFooterRedesignEnabled. It reads
         * OrderHelper.isOrderWallRedesignEnabled().
         */
        @JvmStatic
        fun isOrderWallHeaderFooterRedesignEnabledBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isOrderWallRedesignEnabled()
        }

        /**
         * Body of isPODErrorExists. It reads the flag that setPODErrorExists writes to
         * OrderHelper.
         */
        @JvmStatic
        fun isPODErrorExistsBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isPODErrorExists()
        }

        /**
         * The three conditions short-circuit from left to right. A signed-out customer gets false
         * without the isFoundationalCheckIn and isCartPendingForCheckInAvailable join points ever
         * being built.
         */
        @JvmStatic
        fun isPendingCheckInAvailableBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            // A signed-in customer with a foundational check-in order waiting (as the home dashboard asks it).
            return DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && implementation.isFoundationalCheckIn()
                    && implementation.isCartPendingForCheckInAvailable()
        }

        /**
         * Body of isPendingOrderForCheckinAvailable. It reads the flag that
         * setPendingOrderForCheckinAvailable writes to OrderHelperExtended.
         */
        @JvmStatic
        fun isPendingOrderForCheckinAvailableBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelperExtended.isPendingOrderForCheckinAvailable()
        }

        /**
         * Body of isPendingOrderModified. It reads the flag that setIsPendingOrderModified writes.
         */
        @JvmStatic
        fun isPendingOrderModifiedBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelperExtended.isPendingOrderModified()
        }

        /**
         * When AppCoreUtils.isEmpty reports the list empty the answer is true and the list is not
         * read. Otherwise contains() needs an exact "Pickup". Example: ["Pickup","Delivery"] gives
         * true; ["Delivery"] and ["pickup"] give false.
         */
        @JvmStatic
        fun isPickupFulfillmentTypeSatisfiedBody(implementation: OrderModuleImplementation, selectedFulfillmentTypes: List<String>?, joinPoint: JoinPoint): Boolean {
            return AppCoreUtils.isEmpty(selectedFulfillmentTypes) || selectedFulfillmentTypes!!.contains("Pickup")
        }

        /**
         * Body of isProductCodeInOutage. StoreOutageProductsHelper decides whether the product is
         * sold out.
         */
        @JvmStatic
        fun isProductCodeInOutageBody(implementation: OrderModuleImplementation, product: Product?, joinPoint: JoinPoint): Boolean {
            return StoreOutageProductsHelper.isProductSoldOut(product)
        }

        /**
         * The answer is false unless handleDeliveryDisabledProducts is true (POD type 1). In that
         * case a null product gives false, and a product is disabled when isProductAvailableInPOD
         * returns false for its pod. Example: POD type 2 gives false for every product.
         */
        @JvmStatic
        fun isProductDisabledForPODBody(implementation: OrderModuleImplementation, product: Product?, joinPoint: JoinPoint): Boolean{
            return if (implementation.handleDeliveryDisabledProducts()) product?.let {
                (!AppCoreUtils.isProductAvailableInPOD(it.pod, implementation.getCurrentPODType()))
            } ?: false else false
        }

        /**
         * Body of isROAOrderCancelled. It reads OrderHelper.
         */
        @JvmStatic
        fun isROAOrderCancelledBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isROAOrderCancelled()
        }

        /**
         * Body of isROAOrderStatusPending. getRoaReleaseOrderHelperBody checks the same helper
         * call as its first condition.
         */
        @JvmStatic
        fun isROAOrderStatusPendingBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isROAOrderPending()
        }

        /**
         * Body of isReCheckoutDisabledForSameOrder. It reads OrderHelperExtended.
         */
        @JvmStatic
        fun isReCheckoutDisabledForSameOrderBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelperExtended.isReCheckoutDisabledForSameOrder()
        }

        /**
         * Body of isRoaOrderInKitchen. The same OrderHelper check blocks the release call in
         * getRoaReleaseOrderHelperBody.
         */
        @JvmStatic
        fun isRoaOrderInKitchenBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isRoaOrderInKitchen()
        }

        /**
         * Body of isShowProductsOutage. It reads StoreOutageProductsHelper's property.
         */
        @JvmStatic
        fun isShowProductsOutageBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return StoreOutageProductsHelper.isShowProductsOutage
        }

        /**
         * Always uses the slide-in-right, slide-out-left animation, so callers cannot choose one.
         * The request code and activity also swap places when they are passed on.
         */
        @JvmStatic
        fun launchAddressEntryScreenBody(implementation: OrderModuleImplementation, requestCode: Int, activity: Activity, joinPoint: JoinPoint) {
            DataSourceHelper.getDeliveryModuleInteractor().launchAddressEntryScreen(activity, requestCode, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }

        /**
         * Passes the caller's animation on. The address list screen differs from the entry screen
         * in this.
         */
        @JvmStatic
        fun launchAddressListScreenBody(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, joinPoint: JoinPoint) {
            DataSourceHelper.getDeliveryModuleInteractor().launchAddressListScreen(activity, requestCode, animationType)
        }

        /**
         * Forwards the activity, request code and animation to the delivery module's fee and ETA
         * screen.
         */
        @JvmStatic
        fun launchFeeAndETAScreenBody(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, joinPoint: JoinPoint) {
            DataSourceHelper.getDeliveryModuleInteractor().launchFeeAndETAScreen(activity, requestCode, animationType)
        }

        /**
         * Maps four screen keys to activities using the Boolean form of launchActivity. Any other
         * key matches no branch and nothing starts. Unknown keys from the Boolean launch end up
         * here.
         */
        @JvmStatic
        fun launchOrderBody(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, flag: Boolean, joinPoint: JoinPoint) {
            when(type) {
                "ORDER_POD_SELECTION"-> implementation.launchActivity(context, intent, flag, requestCode, OrderPODSelectionActivity::class.java)
                "ORDER"-> implementation.launchActivity(context, intent, flag, requestCode, OrderActivity::class.java)
                "ORDER_DETAIL"-> implementation.launchActivity(context, intent, flag, requestCode, OrderDetailActivity::class.java)
                "FULFILLMENT_SELECTOR" -> implementation.launchActivity(context, intent, flag, requestCode, FulFillmentSelectorActivity::class.java)
            }
        }

        /**
         * The animation form of the order router. It knows three keys and lacks
         * FULFILLMENT_SELECTOR, which launchTypeBody handles itself; any other key starts nothing.
         */
        @JvmStatic
        fun launchOrderTypeBody(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, animationType: AppCoreConstants.AnimationType, joinPoint: JoinPoint) {
            when(type) {
                "ORDER_POD_SELECTION"-> implementation.launchActivity(context, intent, requestCode, OrderPODSelectionActivity::class.java, animationType)
                "ORDER"-> implementation.launchActivity(context, intent, requestCode, OrderActivity::class.java, animationType)
                "ORDER_DETAIL"-> implementation.launchActivity(context, intent, requestCode, OrderDetailActivity::class.java, animationType)
            }
        }

        /**
         * OrderHelper opens the address screen with all five values unchanged, and the String is
         * the caller name.
         */
        @JvmStatic
        fun launchUberAddressScreenBody(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, type: String, flag: Boolean, joinPoint: JoinPoint) {
            OrderHelper.launchUberAddressScreen(activity, requestCode, animationType, type, flag)
        }

        /**
         * The trace* methods share one shape: run the matching body with the proceeding join
         * point, pass the result to trackExecution when a manager exists, and return it as Any?.
         */
        @JvmStatic
        fun traceIsOpenNowFilterEnabled(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isOpenNowFilterEnabled_aroundBody322(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isOrderCheckinCodeExpired. The public method calls the body without it.
         */
        @JvmStatic
        fun traceIsOrderCheckinCodeExpired(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isOrderCheckinCodeExpiredBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isOrderInProgress.
         */
        @JvmStatic
        fun traceIsOrderInProgress(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isOrderInProgressBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isOrderWallHeaderFooterRedesignEnabled.
         */
        @JvmStatic
        fun traceIsOrderWallHeaderFooterRedesignEnabled(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isOrderWallHeaderFooterRedesignEnabledBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isPODErrorExists.
         */
        @JvmStatic
        fun traceIsPODErrorExists(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPODErrorExistsBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isPendingCheckInAvailable. The body it runs makes its own traced calls to
         * two instance members.
         */
        @JvmStatic
        fun traceIsPendingCheckInAvailable(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPendingCheckInAvailableBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isPendingOrderForCheckinAvailable.
         */
        @JvmStatic
        fun traceIsPendingOrderForCheckinAvailable(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPendingOrderForCheckinAvailableBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isPendingOrderModified.
         */
        @JvmStatic
        fun traceIsPendingOrderModified(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPendingOrderModifiedBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of the pickup check. The list may be null, and the body answers true when it
         * is empty.
         */
        @JvmStatic
        fun tracePickupFulfillmentTypeSatisfied(implementation: OrderModuleImplementation, selectedFulfillmentTypes: List<String>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPickupFulfillmentTypeSatisfiedBody(implementation, selectedFulfillmentTypes, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isProductCodeInOutage.
         */
        @JvmStatic
        fun traceIsProductCodeInOutage(implementation: OrderModuleImplementation, product: Product?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isProductCodeInOutageBody(implementation, product, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isProductDisabledForPOD.
         */
        @JvmStatic
        fun traceIsProductDisabledForPOD(implementation: OrderModuleImplementation, product: Product?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isProductDisabledForPODBody(implementation, product, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isROAOrderCancelled.
         */
        @JvmStatic
        fun traceIsROAOrderCancelled(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isROAOrderCancelledBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isROAOrderStatusPending.
         */
        @JvmStatic
        fun traceIsROAOrderStatusPending(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isROAOrderStatusPendingBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isReCheckoutDisabledForSameOrder.
         */
        @JvmStatic
        fun traceIsReCheckoutDisabledForSameOrder(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isReCheckoutDisabledForSameOrderBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isRoaOrderInKitchen.
         */
        @JvmStatic
        fun traceIsRoaOrderInKitchen(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isRoaOrderInKitchenBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * trace form of isShowProductsOutage.
         */
        @JvmStatic
        fun traceIsShowProductsOutage(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isShowProductsOutageBody(implementation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The launch trace forms return nothing, so each reports and returns null after the screen
         * call.
         */
        @JvmStatic
        fun traceLaunchAddressEntryScreen(implementation: OrderModuleImplementation, requestCode: Int, activity: Activity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchAddressEntryScreenBody(implementation, requestCode, activity, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * trace form of launchAddressListScreen.
         */
        @JvmStatic
        fun traceLaunchAddressListScreen(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchAddressListScreenBody(implementation, activity, requestCode, animationType, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * trace form of launchFeeAndETAScreen.
         */
        @JvmStatic
        fun traceLaunchFeeAndETAScreen(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchFeeAndETAScreenBody(implementation, activity, requestCode, animationType, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * trace form of the Boolean launchOrder. An unknown key still reports null even though
         * nothing starts.
         */
        @JvmStatic
        fun traceLaunchOrder(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, flag: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchOrderBody(implementation, type, intent, context, requestCode, flag, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * trace form of the animation launchOrder.
         */
        @JvmStatic
        fun traceLaunchOrderType(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, animationType: AppCoreConstants.AnimationType, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchOrderTypeBody(implementation, type, intent, context, requestCode, animationType, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * trace form of launchUberAddressScreen.
         */
        @JvmStatic
        fun traceLaunchUberAddressScreen(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, type: String, flag: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchUberAddressScreenBody(implementation, activity, requestCode, animationType, type, flag, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The Boolean router. ORDER_PRODUCT_DETAILS ignores the flag and uses slide-up with
         * fade-out. DATA_CONSENT picks the flex activity when one-app flex delivery is enabled.
         * Any other key goes to launchOrder, which knows four order keys and starts nothing for
         * the rest.
         */
        @JvmStatic
        fun launchBody(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
                requestCode: Int, flag: Boolean, point: JoinPoint?) {
            when (screenName) {
                "ORDER_PRODUCT_DETAILS" -> implementation.launchActivity(context!!, intent!!, requestCode, OrderProductDetailsActivity::class.java,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)

                "ORDER_RECEIPT" -> implementation.launchActivity(context!!, intent!!, flag, requestCode, OrderReceiptActivity::class.java)

                "ORDER_SENT" -> implementation.launchActivity(context!!, intent!!, flag, requestCode, OrderSentActivity::class.java)

                "ORDER_NEED_HELP_CENTER" -> implementation.launchActivity(context!!, intent!!, flag, requestCode, OrderSentHelpCenterActivity::class.java)

                "NOT_HERE_YET" -> implementation.launchActivity(context!!, intent!!, flag, requestCode, NotHereYetActivity::class.java)

                "FOE_ERROR_STATE" -> implementation.launchActivity(context!!, intent!!, flag, requestCode, FoeErrorStateActivity::class.java)

                "SHARE_LOCATION" -> implementation.launchActivity(context!!, intent!!, flag, requestCode, ShareLocationActivity::class.java)

                "DATA_CONSENT" -> if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                            // launchFlexActivity gets no activity class, so it decides the
                            // destination for the flex path.
                            implementation.launchFlexActivity(context!!, intent!!, flag, requestCode)
                        }
                        else {
                            implementation.launchActivity(context!!, intent!!, flag, requestCode, DataConsentActivity::class.java)
                        }

                "ROA_ORDER_CONFIRMATION" -> implementation.launchActivity(context!!, intent!!, flag, requestCode, OrderConfirmationActivity::class.java)

                else -> implementation.launchOrder(screenName, intent, context, requestCode, flag)
            }
        }

        /**
         * Advice for the Boolean launch. It reports null through trackJoinPoint after the screen
         * is started.
         */
        @JvmStatic
        fun launchAdvice(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
                requestCode: Int, flag: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            launchBody(implementation, screenName, intent, context, requestCode, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The animation router. Every key passes animationType on, and unknown keys go to the
         * animation launchOrder. ORDER_SENT, for example, is missing here and from
         * launchOrderTypeBody, so launching it with an animation starts nothing. DATA_CONSENT here
         * has no flex check.
         */
        @JvmStatic
        fun launchTypeBody(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
                requestCode: Int, animationType: AppCoreConstants.AnimationType?, point: JoinPoint?) {
            when (screenName) {
                "ORDER_PRODUCT_DETAILS" -> implementation.launchActivity(context!!, intent!!, requestCode, OrderProductDetailsActivity::class.java, animationType)

                "ORDER_RECEIPT" -> implementation.launchActivity(context!!, intent!!, requestCode, OrderReceiptActivity::class.java, animationType)

                "ORDER_NEED_HELP_CENTER" -> implementation.launchActivity(context!!, intent!!, requestCode, OrderSentHelpCenterActivity::class.java, animationType)

                "ORDER_NEED_HELP" -> implementation.launchActivity(context!!, intent!!, requestCode, OrderNeedHelpActivity::class.java, animationType)

                "NOT_HERE_YET" -> implementation.launchActivity(context!!, intent!!, requestCode, NotHereYetActivity::class.java, animationType)

                "LEARN_MORE" -> implementation.launchActivity(context!!, intent!!, requestCode, LearnMoreFTUActivity::class.java, animationType)

                "INTERMEDIATE_ANIMATION" -> implementation.launchActivity(context!!, intent!!, requestCode, IntermediateAnimationActivity::class.java, animationType)

                "FULFILLMENT_SELECTOR" -> implementation.launchActivity(context!!, intent!!, requestCode, FulFillmentSelectorActivity::class.java, animationType)

                "DATA_CONSENT" -> implementation.launchActivity(context!!, intent!!, requestCode, DataConsentActivity::class.java, animationType)

                "ROA_ORDER_CANCELLATION" -> implementation.launchActivity(context!!, intent!!, requestCode, OrderCancellationActivity::class.java, animationType)

                "TRACK_AND_TRACE" -> implementation.launchActivity(context!!, intent!!, requestCode, TrackAndTraceActivity::class.java, animationType)

                else -> implementation.launchOrder(screenName, intent, context, requestCode, animationType)
            }
        }

        /**
         * Advice for the animation launch, in the same report-after shape as launchAdvice.
         */
        @JvmStatic
        fun launchTypeAdvice(implementation: OrderModuleImplementation, screenName: String, intent: Intent?, context: Context?,
                requestCode: Int, animationType: AppCoreConstants.AnimationType?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            launchTypeBody(implementation, screenName, intent, context, requestCode, animationType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * An open order means cart status 3, read through the traced getCartStatus, so one call
         * can make two reports. No cart gives status 0 and false.
         */
        @JvmStatic
        fun openOrderExistsBody(implementation: OrderModuleImplementation, point: JoinPoint?): Boolean {
            return implementation.getCartStatus() == 3
        }

        /**
         * Advice for openOrderExists. It boxes the Boolean for reporting, and openOrderExists
         * unboxes it.
         */
        @JvmStatic
        fun openOrderExistsAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(openOrderExistsBody(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The status is forced with !!, so null throws before OrderHelperExtended acts on it.
         */
        @JvmStatic
        fun performOrderStatusSuccessActionBody(implementation: OrderModuleImplementation, status: OrderStatus?, point: JoinPoint?) {
            OrderHelperExtended.orderStatusSuccessAction(status!!)
        }

        /**
         * Advice for performOrderStatusSuccessAction.
         */
        @JvmStatic
        fun performOrderStatusSuccessActionAdvice(implementation: OrderModuleImplementation, status: OrderStatus?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            performOrderStatusSuccessActionBody(implementation, status, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The label is forced with !!, while the restaurant may be null.
         */
        @JvmStatic
        fun performTelemetryForStorClosePopupBody(implementation: OrderModuleImplementation, restaurant: Restaurant?, label: String?,
                point: JoinPoint?) {
            OrderHelperExtended.performTelemetryForStorClosePopup(restaurant, label!!)
        }

        /**
         * Advice for performTelemetryForStorClosePopup.
         */
        @JvmStatic
        fun performTelemetryForStorClosePopupAdvice(implementation: OrderModuleImplementation, restaurant: Restaurant?, label: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            performTelemetryForStorClosePopupBody(implementation, restaurant, label, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Hands the info, possibly null, to the delivery module. getDeliveryStatusInfo reads it
         * back from there.
         */
        @JvmStatic
        fun persistDeliveryStatusInfoBody(implementation: OrderModuleImplementation, info: DeliveryStatusInfo?, point: JoinPoint?) {
            DataSourceHelper.getDeliveryModuleInteractor().persistDeliveryStatusInfo(info)
        }

        /**
         * Advice for persistDeliveryStatusInfo.
         */
        @JvmStatic
        fun persistDeliveryStatusInfoAdvice(implementation: OrderModuleImplementation, info: DeliveryStatusInfo?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            persistDeliveryStatusInfoBody(implementation, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The Int and String come from placeOrder as retryCount and orderId and go to the
         * connector in that order. The descriptor calls them type and cardHolderName.
         */
        @JvmStatic
        fun placeOrderBody(implementation: OrderModuleImplementation, info: OrderRequestInfo?, flags: Int, reference: String?,
                point: JoinPoint?): Single<*> {
            return OrderDataSourceConnector().placeOrder(info, flags, reference)
        }

        /**
         * Advice form of placeOrder. It reports the Single through trackJoinPoint.
         */
        @JvmStatic
        fun placeOrderAdvice(implementation: OrderModuleImplementation, info: OrderRequestInfo?, flags: Int, reference: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single: Single<*> = placeOrderBody(implementation, info, flags, reference, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * OrderHelperExtended supplies the polling Single. stopPollingForAttendedOrderStatus is
         * its counterpart.
         */
        @JvmStatic
        fun pollForAttendedOrderStatusBody(implementation: OrderModuleImplementation, point: JoinPoint?): Single<*> {
            return OrderHelperExtended.pollForAttendedOrderStatus()
        }

        /**
         * Advice form of pollForAttendedOrderStatus.
         */
        @JvmStatic
        fun pollForAttendedOrderStatusAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val single: Single<*> = pollForAttendedOrderStatusBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * The recent order and the listener go to a new connector. The listener's type argument is
         * left open.
         */
        @JvmStatic
        fun reOrderBody(implementation: OrderModuleImplementation, order: RecentOrder?, listener: McDListener<*>?,
                point: JoinPoint?): Single<*> {
            return OrderDataSourceConnector().reOrder(order, listener)
        }

        /**
         * Advice form of reOrder.
         */
        @JvmStatic
        fun reOrderAdvice(implementation: OrderModuleImplementation, order: RecentOrder?, listener: McDListener<*>?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single: Single<*> = reOrderBody(implementation, order, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * The cast to MutableList never fails at runtime, since both types are java.util.List. If
         * BagFeeUtils changes the list, a read-only list (listOf) would throw
         * UnsupportedOperationException. The configuration is forced non-null.
         */
        @JvmStatic
        fun removeBagOrNoBagFromCustomerOrderProductBody(implementation: OrderModuleImplementation, list: List<CartProduct>?,
                configuration: AppConfiguration?, point: JoinPoint?) {
            BagFeeUtils.removeBagOrNoBagFromCustomerOrderProduct(list as MutableList<CartProduct>?, configuration!!)
        }

        /**
         * Advice form of removeBagOrNoBagFromCustomerOrderProduct.
         */
        @JvmStatic
        fun removeBagOrNoBagFromCustomerOrderProductAdvice(implementation: OrderModuleImplementation, list: List<CartProduct>?,
                configuration: AppConfiguration?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            removeBagOrNoBagFromCustomerOrderProductBody(implementation, list, configuration, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Both values are forced with !!. The public method's first argument, productName, becomes
         * the favourite key.
         */
        @JvmStatic
        fun removeProductFromLocalFavoriteBody(implementation: OrderModuleImplementation, favoriteKey: String?, product: CartProduct?,
                point: JoinPoint?) {
            FavoriteProductsHelper.getInstance().removeFavoriteFromLocalMap(favoriteKey!!, product!!)
        }

        /**
         * Advice form of removeProductFromLocalFavorite.
         */
        @JvmStatic
        fun removeProductFromLocalFavoriteAdvice(implementation: OrderModuleImplementation, favoriteKey: String?, product: CartProduct?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            removeProductFromLocalFavoriteBody(implementation, favoriteKey, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Clears CartViewModel's cart info. hasValidQuantity then counts 0 bags until new info is
         * set.
         */
        @JvmStatic
        fun resetCartInfoBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
            CartViewModel.getInstance().setCartInfo(null)
        }

        /**
         * Advice form of resetCartInfo.
         */
        @JvmStatic
        fun resetCartInfoAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            resetCartInfoBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Resets the FrozenBeefHelper instance.
         */
        @JvmStatic
        fun resetFrozenBeefHelperBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
            FrozenBeefHelper.instance.resetFrozenBeefHelper()
        }

        /**
         * Advice form of resetFrozenBeefHelper.
         */
        @JvmStatic
        fun resetFrozenBeefHelperAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            resetFrozenBeefHelperBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Asks the delivery module to reset its fulfilment settings.
         */
        @JvmStatic
        fun resetFulfillmentSettingsBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
            DataSourceHelper.getDeliveryModuleInteractor().resetFulfillmentSettings()
        }

        /**
         * Advice form of resetFulfillmentSettings.
         */
        @JvmStatic
        fun resetFulfillmentSettingsAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            resetFulfillmentSettingsBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Clears CartViewModel's order info, in the same way resetCartInfo clears the cart info.
         */
        @JvmStatic
        fun resetOrderInfoBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
            CartViewModel.getInstance().setOrderInfo(null)
        }

        /**
         * Advice form of resetOrderInfo.
         */
        @JvmStatic
        fun resetOrderInfoAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            resetOrderInfoBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Asks the delivery module to reset its price type.
         */
        @JvmStatic
        fun resetPriceTypeBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
            DataSourceHelper.getDeliveryModuleInteractor().resetPriceType()
        }

        /**
         * Advice form of resetPriceType.
         */
        @JvmStatic
        fun resetPriceTypeAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            resetPriceTypeBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Resets the selected day part through RestaurantDataSourceImpl's static call, with no
         * instance created.
         */
        @JvmStatic
        fun resetSelectedDayPartBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
            RestaurantDataSourceImpl.resetSelectedDayPart()
        }

        /**
         * Advice form of resetSelectedDayPart.
         */
        @JvmStatic
        fun resetSelectedDayPartAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            resetSelectedDayPartBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Resets OrderHelper's variables.
         */
        @JvmStatic
        fun resetVariablesBody(implementation: OrderModuleImplementation, point: JoinPoint?) {
            OrderHelper.resetVariables()
        }

        /**
         * Advice form of resetVariables.
         */
        @JvmStatic
        fun resetVariablesAdvice(implementation: OrderModuleImplementation, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            resetVariablesBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Casts the activity to OrderActivity unconditionally. Any other Activity type throws
         * ClassCastException, and a null throws from the cast.
         */
        @JvmStatic
        fun restrictUIIfRequiredBody(implementation: OrderModuleImplementation, activity: Activity?, point: JoinPoint?) {
            (activity as OrderActivity).restrictUIIfRequired()
        }

        /**
         * Advice form of restrictUIIfRequired.
         */
        @JvmStatic
        fun restrictUIIfRequiredAdvice(implementation: OrderModuleImplementation, activity: Activity?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            restrictUIIfRequiredBody(implementation, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The upstream work runs on the io scheduler and results arrive on the main thread. The
         * data source's Single and the observer are both forced with !!.
         */
        @JvmStatic
        fun retainBasketForROAReleaseErrorBody(implementation: OrderModuleImplementation, observer: McDObserver<Boolean>?, point: JoinPoint?) {
            RestaurantMenuDataSourceImpl().retainBasketForROAReleaseError()!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer!!)
        }

        /**
         * Advice form of retainBasketForROAReleaseError.
         */
        @JvmStatic
        fun retainBasketForROAReleaseErrorAdvice(implementation: OrderModuleImplementation, observer: McDObserver<Boolean>?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            retainBasketForROAReleaseErrorBody(implementation, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /** Returns true only when every product is in outage. */
        @JvmStatic
        fun scanThroughProductsForOutageBody(implementation: OrderModuleImplementation, list: List<Product>, point: JoinPoint?): Boolean {
            // Stops at the first product not in outage; each check goes through the traced
            // isProductCodeInOutage. An empty list returns true. Example: [out, in, out] returns
            // false after two checks.
            for (product in list) {
                if (!implementation.isProductCodeInOutage(product)) {
                    return false
                }
            }
            return true
        }

        /**
         * Advice form of the outage scan. isAllProductsOutage calls the body directly instead.
         */
        @JvmStatic
        fun scanThroughProductsForOutageAdvice(implementation: OrderModuleImplementation, list: List<Product>, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(scanThroughProductsForOutageBody(implementation, list, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Stores the pickup-action flag in OrderHelper.
         */
        @JvmStatic
        fun setActionOnPickupBody(implementation: OrderModuleImplementation, flag: Boolean, point: JoinPoint?) {
            OrderHelper.setIsActionOnPickup(flag)
        }

        /**
         * Reads OrderHelperExtended.showFavouriteD2BOrdering().
         */
        @JvmStatic
        fun showFavouriteD2BOrdering_aroundBody298(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return OrderHelperExtended.showFavouriteD2BOrdering()
        }

        /**
         * From here the advice methods report through trackMethodResult, after boxing Boolean
         * results with Conversions.booleanObject.
         */
        @JvmStatic
        fun `showFavouriteD2BOrdering_aroundBody299$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(showFavouriteD2BOrdering_aroundBody298(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        /**
         * Selects the restaurant through OrderHelper. getCurrentRestaurant reads it back through
         * StoreHelper.
         */
        @JvmStatic
        fun setCurrentRestaurant_aroundBody74(implementation: OrderModuleImplementation?, restaurant: Restaurant?, joinPoint: JoinPoint?) {
            OrderHelper.selectRestaurant(restaurant)
        }

        /**
         * Advice form of setCurrentRestaurant.
         */
        @JvmStatic
        fun `setCurrentRestaurant_aroundBody75$advice`(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setCurrentRestaurant_aroundBody74(implementation, restaurant, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Tells OrderHelper to save the order.
         */
        @JvmStatic
        fun setSavedOrder_aroundBody68(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?) {
            OrderHelper.setSavedOrder()
        }

        /**
         * Advice form of setSavedOrder.
         */
        @JvmStatic
        fun `setSavedOrder_aroundBody69$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setSavedOrder_aroundBody68(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stops the polling that pollForAttendedOrderStatus set up.
         */
        @JvmStatic
        fun stopPollingForAttendedOrderStatus_aroundBody116(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?) {
            OrderHelperExtended.stopPollingForAttendedOrderStatus()
        }

        /**
         * Advice form of stopPollingForAttendedOrderStatus.
         */
        @JvmStatic
        fun `stopPollingForAttendedOrderStatus_aroundBody117$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            stopPollingForAttendedOrderStatus_aroundBody116(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice form of setFavNameIfInFavorites. The public method calls the body directly with a
         * null join point.
         */
        @JvmStatic
        fun `setFavNameIfInFavorites_aroundBody99$advice`(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val string = setFavNameIfInFavorites_aroundBody98(implementation, restaurant, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, string)
            return string
        }

        /**
         * A new connector switches to the delivery basket.
         */
        @JvmStatic
        fun switchToDeliveryBasket_aroundBody392(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().switchToDeliveryBasket()
        }

        /**
         * Advice form of switchToDeliveryBasket.
         */
        @JvmStatic
        fun `switchToDeliveryBasket_aroundBody393$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = switchToDeliveryBasket_aroundBody392(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        /**
         * Reads OrderHelper.shouldFilterDaypartProducts().
         */
        @JvmStatic
        fun shouldFilterDaypartProducts_aroundBody312(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return OrderHelper.shouldFilterDaypartProducts()
        }

        /**
         * Advice form of shouldFilterDaypartProducts.
         */
        @JvmStatic
        fun `shouldFilterDaypartProducts_aroundBody313$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldFilterDaypartProducts_aroundBody312(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        /**
         * Forces the instance with !!, though setActionOnPickupBody does not read it.
         */
        @JvmStatic
        fun `setActionOnPickup_aroundBody403$advice`(
            implementation: OrderModuleImplementation?,
            isFromWhichScreen: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setActionOnPickupBody(implementation!!, isFromWhichScreen, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Writes the flag into the local cache under the CARD_UP key, so it outlives this object;
         * a reader has to use the same key.
         */
        @JvmStatic
        fun setOrderSentCardUp_aroundBody194(implementation: OrderModuleImplementation?, isCardUp: Boolean, joinPoint: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("CARD_UP", isCardUp)
        }

        /**
         * Advice form of setOrderSentCardUp.
         */
        @JvmStatic
        fun `setOrderSentCardUp_aroundBody195$advice`(implementation: OrderModuleImplementation?, isCardUp: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setOrderSentCardUp_aroundBody194(implementation, isCardUp, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice form of switchToMultipleChoices.
         */
        @JvmStatic
        fun `switchToMultipleChoices_aroundBody45$advice`(
            implementation: OrderModuleImplementation?,
            cartProduct: CartProduct,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            switchToMultipleChoices_aroundBody44(implementation, cartProduct, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Replaces the product's choices in place with OrderHelperExtended's updated list. When
         * AppCoreUtils.isNotEmpty reports no choices, the product is left as it was.
         */
        @JvmStatic
        fun switchToMultipleChoices_aroundBody44(implementation: OrderModuleImplementation?, cartProduct: CartProduct, joinPoint: JoinPoint?) {
            if (AppCoreUtils.isNotEmpty(cartProduct.choices)) {
                cartProduct.choices = OrderHelperExtended.getUpdatedChoices(cartProduct.choices)
            }
        }

        /**
         * Advice form of updateOutageProductCodes.
         */
        @JvmStatic
        fun `updateOutageProductCodes_aroundBody367$advice`(
            implementation: OrderModuleImplementation?,
            storeId: Long,
            productCodes: List<String>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val single = updateOutageProductCodes_aroundBody366(implementation, storeId, productCodes, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        /**
         * Caches the codes under the store id as an Int before the data source updates. toInt()
         * keeps only the low 32 bits, so 2147483648 is cached under -2147483648. The cache is
         * written even if the later update fails.
         */
        @JvmStatic
        fun updateOutageProductCodes_aroundBody366(implementation: OrderModuleImplementation?, storeId: Long, productCodes: List<String>?, joinPoint: JoinPoint?): Single<*>? {
            val menuDataSource: RestaurantMenuDataSource = RestaurantMenuDataSourceImpl()
            StoreOutageProductsHelper.cacheStoreOutageProductCodes(storeId.toInt(), productCodes!!)
            return menuDataSource.updateOutageProductCodes(storeId, productCodes!!)
        }

        /**
         * The ViewModel is scoped to the activity, so every fragment of that activity shares the
         * instance that gets switched to pickup.
         */
        @JvmStatic
        fun switchToPickUpFulfillment_aroundBody444(implementation: OrderModuleImplementation?, activity: FragmentActivity, joinPoint: JoinPoint?) {
            val instance = ViewModelProviders.of(activity)
            val viewModel = instance.get(FulFillmentSelectionViewModel::class.java)
            viewModel.switchToPickUp()
        }

        /**
         * Advice form of switchToPickUpFulfillment.
         */
        @JvmStatic
        fun `switchToPickUpFulfillment_aroundBody445$advice`(implementation: OrderModuleImplementation?, activity: FragmentActivity, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            switchToPickUpFulfillment_aroundBody444(implementation, activity, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the recents-and-faves flag in OrderHelper.
         */
        @JvmStatic
        fun setFromRecentsAndFaves_aroundBody336(implementation: OrderModuleImplementation?, fromRecentsAndFaves: Boolean, joinPoint: JoinPoint?) {
            OrderHelper.setFromRecentsAndFaves(fromRecentsAndFaves)
        }

        /**
         * Advice form of setFromRecentsAndFaves.
         */
        @JvmStatic
        fun `setFromRecentsAndFaves_aroundBody337$advice`(
            implementation: OrderModuleImplementation?,
            fromRecentsAndFaves: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setFromRecentsAndFaves_aroundBody336(implementation, fromRecentsAndFaves, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * StoreHelper sets the day part from the restaurant, which may be null.
         */
        @JvmStatic
        fun setRestaurantDayPart_aroundBody244(implementation: OrderModuleImplementation?, restaurant: Restaurant?, joinPoint: JoinPoint?) {
            StoreHelper.setRestaurantDayPart(restaurant)
        }

        /**
         * Advice form of setRestaurantDayPart.
         */
        @JvmStatic
        fun `setRestaurantDayPart_aroundBody245$advice`(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRestaurantDayPart_aroundBody244(implementation, restaurant, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the list in OrderHelper, and getPodErrorList reads it back from there.
         */
        @JvmStatic
        fun setPodErrorList_aroundBody24(implementation: OrderModuleImplementation?, podErrorList: ArrayList<String>?, joinPoint: JoinPoint?) {
            OrderHelper.setPodErrorList(podErrorList)
        }

        /**
         * Advice form of setPodErrorList.
         */
        @JvmStatic
        fun `setPodErrorList_aroundBody25$advice`(implementation: OrderModuleImplementation?, podErrorList: ArrayList<String>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPodErrorList_aroundBody24(implementation, podErrorList, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setIntentForPickUpSetting_aroundBody114(
            implementation: OrderModuleImplementation?,
            intent: Intent?,
            isNavigationEnabled: Boolean,
            joinPoint: JoinPoint?
        ): Intent? {
            // The Boolean is only written to McDLog.error. The intent goes to OrderHelperExtended
            // whatever its value, and is forced non-null.
            McDLog.error(isNavigationEnabled)
            return OrderHelperExtended.setIntentForPickUpSetting(intent!!)
        }

        /**
         * Advice form of setIntentForPickUpSetting.
         */
        @JvmStatic
        fun `setIntentForPickUpSetting_aroundBody115$advice`(
            implementation: OrderModuleImplementation?,
            intent: Intent?,
            isNavigationEnabled: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val localSetIntentForPickUpSetting = setIntentForPickUpSetting_aroundBody114(implementation, intent, isNavigationEnabled, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, localSetIntentForPickUpSetting)
            return localSetIntentForPickUpSetting
        }

        /**
         * CalorieHelper decides whether the nutrition table is shown.
         */
        @JvmStatic
        fun shouldShowNutritionTable_aroundBody20(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return CalorieHelper.shouldShowNutritionTable()
        }

        /**
         * Advice form of shouldShowNutritionTable.
         */
        @JvmStatic
        fun `shouldShowNutritionTable_aroundBody21$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldShowNutritionTable_aroundBody20(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        /**
         * StoreOutageProductsHelper updates the codes with no local caching step, unlike
         * updateOutageProductCodes.
         */
        @JvmStatic
        fun updateOutageCode_aroundBody370(implementation: OrderModuleImplementation?, storeId: Long, outageCodeList: List<String>?, joinPoint: JoinPoint?): Single<*>? {
            return StoreOutageProductsHelper.updateOutageCode(storeId, outageCodeList)
        }

        /**
         * Advice form of updateOutageCode.
         */
        @JvmStatic
        fun `updateOutageCode_aroundBody371$advice`(implementation: OrderModuleImplementation?, storeId: Long, outageCodeList: List<String>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = updateOutageCode_aroundBody370(implementation, storeId, outageCodeList, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        /**
         * CalorieHelper decides whether nutrition info is shown.
         */
        @JvmStatic
        fun shouldShowNutritionInfo_aroundBody18(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return CalorieHelper.shouldShowNutritionInfo()
        }

        /**
         * Advice form of shouldShowNutritionInfo.
         */
        @JvmStatic
        fun `shouldShowNutritionInfo_aroundBody19$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldShowNutritionInfo_aroundBody18(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        /**
         * A new connector moves the current order to the new restaurant id. The String is the
         * order id the public method receives.
         */
        @JvmStatic
        fun updateCurrentOrderRestaurantId_aroundBody180(
            implementation: OrderModuleImplementation?,
            restaurantId: Long,
            instanceId: String?,
            joinPoint: JoinPoint?
        ): Single<*>? {
            return OrderDataSourceConnector().updateCurrentOrderRestaurantId(restaurantId, instanceId)
        }

        /**
         * Stores the flag that isPODErrorExists reads from OrderHelper.
         */
        @JvmStatic
        fun setPODErrorExists_aroundBody32(implementation: OrderModuleImplementation?, podErrorBool: Boolean, joinPoint: JoinPoint?) {
            OrderHelper.setPODErrorExists(podErrorBool)
        }

        /**
         * Advice form of updateCurrentOrderRestaurantId.
         */
        @JvmStatic
        fun `updateCurrentOrderRestaurantId_aroundBody181$advice`(implementation: OrderModuleImplementation?, restaurantId: Long, instanceId: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = updateCurrentOrderRestaurantId_aroundBody180(implementation, restaurantId, instanceId, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        /**
         * Advice form of setPODErrorExists.
         */
        @JvmStatic
        fun `setPODErrorExists_aroundBody33$advice`(
            implementation: OrderModuleImplementation?,
            podErrorBool: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPODErrorExists_aroundBody32(implementation, podErrorBool, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice form of setAnimationOnOrderImage.
         */
        @JvmStatic
        fun `setAnimationOnOrderImage_aroundBody135$advice`(
            implementation: OrderModuleImplementation?,
            orderIcon: ImageView?,
            basketItemCountView: ImageView?,
            ids: IntArray?,
            index: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setAnimationOnOrderImage_aroundBody134(implementation, orderIcon, basketItemCountView, ids, index, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * OrderHelper positions the overlay from two image views, the location array and an Int
         * that the descriptor calls statusBarHeight. All four may be null except the Int.
         */
        @JvmStatic
        fun setAnimationOnOrderImage_aroundBody134(
            implementation: OrderModuleImplementation?,
            orderIcon: ImageView?,
            basketItemCountView: ImageView?,
            ids: IntArray?,
            index: Int,
            joinPoint: JoinPoint?
        ) {
            OrderHelper.positionImageOverlay(orderIcon, basketItemCountView, ids, index)
        }

        /**
         * FavoriteProductsHelper processes its favourite product list.
         */
        @JvmStatic
        fun updateFavouriteProductList_aroundBody314(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?) {
            FavoriteProductsHelper.getInstance().processFavouriteProductList()
        }

        /**
         * Advice form of updateFavouriteProductList.
         */
        @JvmStatic
        fun `updateFavouriteProductList_aroundBody315$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateFavouriteProductList_aroundBody314(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the message that getTotalizeExceptionMessage reads back.
         */
        @JvmStatic
        fun setTotalizeExceptionMessage_aroundBody92(implementation: OrderModuleImplementation?, totalizeExceptionMessage: String?, joinPoint: JoinPoint?) {
            OrderHelper.setTotalizeExceptionMessage(totalizeExceptionMessage)
        }

        /**
         * Reads OrderHelper.shouldShowErrorOnRecentAndFavorite().
         */
        @JvmStatic
        fun shouldShowErrorOnRecentAndFavorite_aroundBody252(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return OrderHelper.shouldShowErrorOnRecentAndFavorite()
        }

        /**
         * Advice form of setTotalizeExceptionMessage.
         */
        @JvmStatic
        fun `setTotalizeExceptionMessage_aroundBody93$advice`(
            implementation: OrderModuleImplementation?,
            totalizeExceptionMessage: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setTotalizeExceptionMessage_aroundBody92(implementation, totalizeExceptionMessage, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Advice form of shouldShowErrorOnRecentAndFavorite.
         */
        @JvmStatic
        fun `shouldShowErrorOnRecentAndFavorite_aroundBody253$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldShowErrorOnRecentAndFavorite_aroundBody252(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        /**
         * Stores the modified flag that isPendingOrderModified reads.
         */
        @JvmStatic
        fun setIsPendingOrderModified_aroundBody112(implementation: OrderModuleImplementation?, isOrderModified: Boolean, joinPoint: JoinPoint?) {
            OrderHelperExtended.setIsPendingOrderModified(isOrderModified)
        }

        /**
         * Advice form of setIsPendingOrderModified.
         */
        @JvmStatic
        fun `setIsPendingOrderModified_aroundBody113$advice`(
            implementation: OrderModuleImplementation?,
            isOrderModified: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setIsPendingOrderModified_aroundBody112(implementation, isOrderModified, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the flag that isPendingOrderForCheckinAvailable reads.
         */
        @JvmStatic
        fun setPendingOrderForCheckinAvailable_aroundBody386(implementation: OrderModuleImplementation?, isOrderAvailable: Boolean, joinPoint: JoinPoint?) {
            OrderHelperExtended.setPendingOrderForCheckinAvailable(isOrderAvailable)
        }

        /**
         * Advice form of setPendingOrderForCheckinAvailable.
         */
        @JvmStatic
        fun `setPendingOrderForCheckinAvailable_aroundBody387$advice`(
            implementation: OrderModuleImplementation?,
            isOrderAvailable: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPendingOrderForCheckinAvailable_aroundBody386(implementation, isOrderAvailable, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the value as OrderHelperExtended's store-change-from-order-summary flag.
         */
        @JvmStatic
        fun showNotificationOnBasket_aroundBody416(implementation: OrderModuleImplementation?, showNotification: Boolean, joinPoint: JoinPoint?) {
            OrderHelperExtended.setIsStoreChangeFromOrderSummary(showNotification)
        }

        /**
         * Advice form of showNotificationOnBasket.
         */
        @JvmStatic
        fun `showNotificationOnBasket_aroundBody417$advice`(
            implementation: OrderModuleImplementation?,
            showNotification: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            showNotificationOnBasket_aroundBody416(implementation, showNotification, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.getTelemetryManager()
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * ajc$tjp_ holders that preClinit assigns. The traced public members read them when they
         * build their join points, and a null holder would give a join point with no static part.
         */
        @JvmField
        var `ajc$tjp_100`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_101`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_103`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_104`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_105`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_106`: JoinPoint.StaticPart? = null

        /**
         * Read by addNoBagProductToCart.
         */
        @JvmField
        var `ajc$tjp_107`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_108`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_115`: JoinPoint.StaticPart? = null

        /**
         * Read by addOfferToCart.
         */
        @JvmField
        var `ajc$tjp_116`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_118`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_121`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_127`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_130`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_133`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_144`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_146`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_153`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_155`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_158`: JoinPoint.StaticPart? = null

        /**
         * Read by addProductToLocalFavorite. Its descriptor lists cartProduct and favoriteId.
         */
        @JvmField
        var `ajc$tjp_159`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_164`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_166`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_169`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_173`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_175`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_176`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_178`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_180`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_184`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_188`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_192`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_198`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_200`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_27`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_30`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_33`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_35`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_36`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_38`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_53`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_60`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_71`: JoinPoint.StaticPart? = null

        /**
         * Read by getCartStatus, and through it by openOrderExists.
         */
        @JvmField
        var `ajc$tjp_79`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_82`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_83`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_94`: JoinPoint.StaticPart? = null

        /**
         * A new data source refreshes the restaurant's catalog. updateRestaurantCatalog calls this
         * directly and casts the Single to Single<Boolean>.
         */
        @JvmStatic
        fun updateRestaurantCatalog_aroundBody144(implementation: OrderModuleImplementation?, restaurantId: Long,
                                                  point: JoinPoint?): Single<*> {
            return RestaurantMenuDataSourceImpl().updateRestaurantCatalog(restaurantId)
        }

        // Runs the method body, then reports the call to telemetry when a manager is available.
        @JvmStatic
        fun `updateRestaurantCatalog_aroundBody145$advice`(implementation: OrderModuleImplementation?,
                                                            restaurantId: Long, point: JoinPoint?,
                                                            logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
            val single = updateRestaurantCatalog_aroundBody144(implementation, restaurantId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, single)
            return single
        }

        /**
         * Gets the operation mode, price type and options through the instance's traced getters
         * and adds the TP-order flag and a validation type fixed at 0. Upstream work then runs on
         * io with results on the main thread.
         */
        @JvmStatic
        fun validateCart_aroundBody424(implementation: OrderModuleImplementation, point: JoinPoint?): Single<*> {
            return OrderDataSourceConnector().validateCart(implementation.getOperationMode(),
                implementation.getPriceType(), OrderHelperExtended.getIsTpOrder(), 0, implementation.getOptions())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Advice form of validateCart. It reports through logExecution.
         */
        @JvmStatic
        fun `validateCart_aroundBody425$advice`(implementation: OrderModuleImplementation, point: JoinPoint?,
                                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = validateCart_aroundBody424(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, single)
            return single
        }

        /**
         * More ajc$tjp_ holders filled in preClinit, each read by the traced member whose name its
         * descriptor carries.
         */
        @JvmField
        var `ajc$tjp_109`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_114`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_120`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_123`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_132`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_139`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_140`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_141`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_142`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_143`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_145`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_162`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_163`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_17`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_172`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_174`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_186`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_19`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_202`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_205`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_206`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_207`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_213`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_214`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_215`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_216`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_218`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_221`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_223`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_225`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_24`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_26`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_29`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_31`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_39`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_41`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_42`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_43`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_52`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_73`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_81`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_84`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_85`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_86`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_87`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_89`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_91`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_93`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_95`: JoinPoint.StaticPart? = null

        /**
         * preClinit assigns every one of these lateinit fields, so they are set before any
         * instance member reads them.
         */
        lateinit var joinPoint111: JoinPoint.StaticPart
        lateinit var joinPoint112: JoinPoint.StaticPart
        lateinit var joinPoint117: JoinPoint.StaticPart
        lateinit var joinPoint119: JoinPoint.StaticPart
        lateinit var joinPoint129: JoinPoint.StaticPart
        lateinit var joinPoint13: JoinPoint.StaticPart
        lateinit var joinPoint131: JoinPoint.StaticPart
        lateinit var joinPoint134: JoinPoint.StaticPart
        lateinit var joinPoint135: JoinPoint.StaticPart
        lateinit var joinPoint136: JoinPoint.StaticPart
        lateinit var joinPoint138: JoinPoint.StaticPart
        lateinit var joinPoint147: JoinPoint.StaticPart
        lateinit var joinPoint161: JoinPoint.StaticPart
        lateinit var joinPoint165: JoinPoint.StaticPart
        lateinit var joinPoint167: JoinPoint.StaticPart
        lateinit var joinPoint170: JoinPoint.StaticPart
        lateinit var joinPoint171: JoinPoint.StaticPart
        lateinit var joinPoint177: JoinPoint.StaticPart
        lateinit var joinPoint187: JoinPoint.StaticPart
        lateinit var joinPoint189: JoinPoint.StaticPart
        lateinit var joinPoint191: JoinPoint.StaticPart
        lateinit var joinPoint194: JoinPoint.StaticPart
        lateinit var joinPoint195: JoinPoint.StaticPart
        lateinit var joinPoint197: JoinPoint.StaticPart
        lateinit var joinPoint2: JoinPoint.StaticPart
        lateinit var joinPoint20: JoinPoint.StaticPart
        lateinit var joinPoint209: JoinPoint.StaticPart
        lateinit var joinPoint210: JoinPoint.StaticPart
        lateinit var joinPoint211: JoinPoint.StaticPart
        lateinit var joinPoint219: JoinPoint.StaticPart
        lateinit var joinPoint220: JoinPoint.StaticPart
        lateinit var joinPoint224: JoinPoint.StaticPart
        lateinit var joinPoint3: JoinPoint.StaticPart
        lateinit var joinPoint4: JoinPoint.StaticPart
        lateinit var joinPoint47: JoinPoint.StaticPart
        lateinit var joinPoint5: JoinPoint.StaticPart
        lateinit var joinPoint50: JoinPoint.StaticPart
        lateinit var joinPoint54: JoinPoint.StaticPart
        lateinit var joinPoint55: JoinPoint.StaticPart
        lateinit var joinPoint6: JoinPoint.StaticPart
        lateinit var joinPoint66: JoinPoint.StaticPart
        lateinit var joinPoint68: JoinPoint.StaticPart
        lateinit var joinPoint69: JoinPoint.StaticPart
        lateinit var joinPoint7: JoinPoint.StaticPart
        lateinit var joinPoint70: JoinPoint.StaticPart
        lateinit var joinPoint74: JoinPoint.StaticPart
        lateinit var joinPoint76: JoinPoint.StaticPart
        lateinit var joinPoint77: JoinPoint.StaticPart
        lateinit var joinPoint78: JoinPoint.StaticPart
        lateinit var joinPoint80: JoinPoint.StaticPart
        lateinit var joinPoint88: JoinPoint.StaticPart
    }

    /** The market catalog fetch (getMarketCatalog), kept so it can be disposed. */
    val compositeDisposable = CompositeDisposable()

    /**
     * Clears OrderHelper's cached data directly. No join point is built, so the call is not
     * reported.
     */
    override fun clearCacheData() {
        OrderHelper.clearCacheData()
    }

    /**
     * StoreOutageProductsHelper fetches the codes and updates them itself. The caching step in
     * updateOutageProductCodes is not used here.
     */
    override fun fetchAndUpdateOutageProductCodes(restaurantId: Long): Single<Boolean> {
        return StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(restaurantId)
    }

    /**
     * The recent-orders cache is cleared first and the basket second.
     */
    override fun clearCacheForRecentOrdersAfterCheckIn() {
        OrderDataSourceConnector().clearRecentOrdersCache()
        DataSourceHelper.getOrderingManagerHelper().clearBasket()
    }

    /**
     * Maps request codes to fragment types: 1 is the basket, 2 the order details, and 3 either
     * summary fragment. Other codes, and a null fragment, give false. Example: an
     * OrderTotalSummaryFragment with 3 gives true, and with 2 gives false.
     */
    override fun checkFragmentType(fragment: Fragment?, requiredType: Int): Boolean {
        return when (requiredType) {
            2 -> fragment is OrderDetailsFragment
            1 -> fragment is OrderBasketFragment
            3 -> (fragment is OrderSummaryFragmentExtended
                    || fragment is OrderTotalSummaryFragment)
            else -> false
        }
    }

    /**
     * Empties FavoriteProductsHelper's favourite list, which updateFavouriteProductList later
     * processes again.
     */
    override fun clearFavouriteProductList() {
        FavoriteProductsHelper.getInstance().clearFavouriteProducts()
    }

    /**
     * The return type is inferred from the connector's cybersourceGetMerchantData, and no join
     * point is built.
     */
    override fun cybersourceGetMerchantData(paymentMethodId: Int, storeId: Int) =
            OrderDataSourceConnector().cybersourceGetMerchantData(paymentMethodId, storeId)

    /**
     * A new connector completes the order with the fulfilment info, and no scheduler is applied.
     */
    override fun completeOrder(orderFulfilmentInfo: OrderFulfilmentInfo) =
            OrderDataSourceConnector().completeOrder(orderFulfilmentInfo)

    /**
     * Work is subscribed on io and observed on the main thread. The data source's Single is forced
     * with !!, so a null throws before the observer is attached.
     */
    override fun cancelOrder(mcDObserver: McDObserver<Boolean>) {
        RestaurantMenuDataSourceImpl().cancelOrder()!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mcDObserver)
    }

    /**
     * The same io-to-main pattern as cancelOrder, applied to completing the kitchen order.
     */
    override fun completeROAKitchenOrderForCounter(mcDObserver: McDObserver<Boolean>) {
        RestaurantMenuDataSourceImpl().completeRoaKitchenOrder()!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mcDObserver)
    }

    /**
     * A new connector is made and cleaned up in the same call, so only state shared outside that
     * object can be affected.
     */
    override fun cleanUp() {
        OrderDataSourceConnector().cleanUp()
    }

    /**
     * Passes a fixed label and DeliveryBreadCrumbMessage.LEAVE_MCD, with the last two arguments
     * null.
     */
    override fun captureDeliveryHomeScreenInfo() {
        DeliveryOrderAnalyticsUtil.captureDeliveryHomeScreenBreadCrumbInfo("leavMCDonalds",
                DeliveryBreadCrumbMessage.LEAVE_MCD, null, null)
    }

    /**
     * Asks the delivery module to delete its cached recent delivery order.
     */
    override fun deleteRecentCachedDeliveryOrder() {
        DataSourceHelper.getDeliveryModuleInteractor().deleteRecentCachedDeliveryOrder()
    }

    /**
     * Delivery order status as a Single<String> from the delivery module.
     */
    override fun fetchDeliveryOrderStatus(): Single<String> {
        return DataSourceHelper.getDeliveryModuleInteractor().fetchDeliveryOrderStatus()
    }

    /**
     * The delivery module clears the partner's auth data using the activity.
     */
    override fun clearDeliveryPartnerAuthData(activity: Activity) {
        DataSourceHelper.getDeliveryModuleInteractor().clearDeliveryPartnerAuthData(activity)
    }

    /**
     * Forwards the five arguments in order to the connector. The descriptor names them data,
     * productType, operationType, productIds and dupeAndClearModifiedCart.
     */
    override fun editOrder(
            rootStorage: RootStorage?,
            restaurantId: Int,
            orderId: Int,
            orderProducts: List<Long>?,
            dayPart: Boolean
    ) = OrderDataSourceConnector().editOrder(rootStorage, restaurantId, orderId, orderProducts, dayPart)

    /**
     * OrderHelper clears the order, with no join point built.
     */
    override fun clearOrder() {
        OrderHelper.clearOrder()
    }

    /**
     * Only subscribeOn(io) is applied. Unlike cancelOrder there is no observeOn here, so the
     * caller chooses where results are observed.
     */
    override fun deleteProductByProductIdsFromCart(componentIdsList: List<Long?>) =
            OrderDataSourceConnector().deleteProductsByIdsFromCart(componentIdsList)
                    .subscribeOn(Schedulers.io())

    /**
     * The same io-only scheduling for a single product. The product may be null when it reaches
     * the connector.
     */
    override fun deleteProductFromCart(cartProduct: CartProduct?) =
            OrderDataSourceConnector().deleteProductFromCart(cartProduct).subscribeOn(Schedulers.io())

    /**
     * OrderHelperExtended decides whether a CVV is needed.
     */
    override fun checkIfCvvNeeded(): Boolean {
        return OrderHelperExtended.checkIfCvvNeeded()
    }

    /**
     * A new connector converts the offer info.
     */
    override fun convertOfferInfoToCartOffer(offerInfo: OfferInfo) =
            OrderDataSourceConnector().convertOfferInfoToCartOffer(offerInfo)

    /**
     * OrderHelper clears the promotion basket info.
     */
    override fun clearPromotionBasketInfo() {
        OrderHelper.clearPromotionBasketInfo()
    }

    /**
     * The product is forced with !!, so null throws before conversion.
     */
    override fun convertProductToCartProduct(product: Product?) =
            RestaurantMenuDataSourceImpl().convertProductToCartProduct(product!!)

    /**
     * The product is forced with !! and checked by OrderHelperExtended.isNonFoodCostExclusive.
     */
    override fun checkNonFoodTypeCostExclusive(product: CartProduct?): Boolean {
        return OrderHelperExtended.isNonFoodCostExclusive(product!!)
    }

    /**
     * Both catalog overloads use a fresh RestaurantMenuDataSourceImpl. The second one also passes
     * the product codes in outage.
     */
    override fun fetchRestaurantCatalog(restaurantId: Long, shouldFetchMenuProducts: Boolean, requestBody: List<Map<String, *>>) =
            RestaurantMenuDataSourceImpl().getRestaurantCatalog(restaurantId, shouldFetchMenuProducts, requestBody)

    /**
     * productCodeList comes third and requestBody fourth, the order that
     * getNearestRestaurantCatalog also uses for the outage codes and the offer bucket list.
     */
    override fun fetchRestaurantCatalog(restaurantId: Long, shouldFetchMenuProducts: Boolean, productCodeList: List<String>, requestBody: List<Map<String, *>>) =
            RestaurantMenuDataSourceImpl().getRestaurantCatalog(restaurantId, shouldFetchMenuProducts, productCodeList, requestBody)

    /**
     * Reads OrderHelper directly with no join point, so the call is not reported even though a
     * traced body exists in the companion.
     */
    override fun getAddedToOrderFadeOutTime(): Long {
        return OrderHelper.getFadeOutTime()
    }

    /**
     * OrderHelper keeps only the available products.
     */
    override fun filterProducts(list: List<Product>): List<Product> {
        return OrderHelper.filterAvailableProducts(list)
    }

    /**
     * Builds the join point with this as both this and target and the product as its one argument,
     * then passes it as JoinPoint and again cast to ProceedingJoinPoint. The object made by
     * Factory.makeJP implements both. The cast of the result to Single<Boolean> is unchecked.
     */
    override fun addNoBagProductToCart(product: CartProduct): Single<Boolean> {
        val point = Factory.makeJP(`ajc$tjp_107`, this, this, product)
        return addNoBagProductToCartAdvice(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Boolean>
    }

    /**
     * The offer is forced with !! only after the join point is built, so a null offer throws
     * before the advice runs and nothing is reported.
     */
    override fun addOfferToCart(offer: CartOffer?): Single<Boolean>? {
        val point = Factory.makeJP(`ajc$tjp_116`, this, this, offer)
        return addOfferToCartAdvice(this, offer!!, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Boolean>?
    }

    /**
     * ajc$tjp_106 was built for addProductToCart(CartProduct). Passing another static part here
     * would make telemetry report a different method signature.
     */
    @NonNls
    override fun addProductToCart(product: CartProduct): Single<Boolean> {
        val point = Factory.makeJP(`ajc$tjp_106`, this, this, product)
        return addProductToCartAdvice(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Boolean>
    }

    /**
     * Both values are forced with !!, and favoriteName reaches the body as its orderMode argument.
     */
    override fun addProductToLocalFavorite(product: CartProduct?, favoriteName: String?) {
        val point = Factory.makeJP(`ajc$tjp_159`, this, this, product, favoriteName)
        addProductToLocalFavoriteAdvice(this, product!!, favoriteName!!, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Calls the body directly with a null join point, so the favourite-name lookup is not
     * reported.
     */
    override fun setFavNameIfInFavorites(store: Restaurant?): String? {
        return setFavNameIfInFavorites_aroundBody98(this, store, null)
    }

    /**
     * The advice's return is discarded because the method returns Unit.
     */
    override fun getAndSavePaymentMethods() {
        val point = Factory.makeJP(`ajc$tjp_30`, this, this)
        `getAndSavePaymentMethods_aroundBody61$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    /**
     * Boxes categoryId with Conversions.intObject for the join point's argument list.
     */
    override fun getAnyCategoryById(categoryId: Int): Single<MenuCategory>? {
        val point = Factory.makeJP(`ajc$tjp_146`, this, this, Conversions.intObject(categoryId))
        return `getAnyCategoryById_aroundBody293$advice`(this, categoryId, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<MenuCategory>?
    }

    /**
     * Declared open and not an override, so a subclass can replace it. openOrderExistsBody calls
     * it through the instance, so a replacement changes openOrderExists too.
     */
    open fun getCartStatus(): Int {
        val point = Factory.makeJP(`ajc$tjp_79`, this, this)
        return Conversions.intValue(`getCartStatus_aroundBody159$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint))
    }

    /**
     * The unchecked cast to ArrayList<Int>? does not look at the elements.
     */
    override fun getCategoryExcludedList(): ArrayList<Int>? {
        val point = Factory.makeJP(`ajc$tjp_198`, this, this)
        return `getCategoryExcludedList_aroundBody397$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as ArrayList<Int>?
    }

    /**
     * A null category throws inside the body because of its !!.
     */
    override fun getCategoryName(category: MenuCategory?): String? {
        val point = Factory.makeJP(`ajc$tjp_155`, this, this, category)
        return `getCategoryName_aroundBody311$advice`(this, category, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as String?
    }

    /**
     * Casts the advice's Any? result back to Single<Order>.
     */
    override fun getCheckedOutOrder(): Single<Order> {
        val point = Factory.makeJP(`ajc$tjp_82`, this, this)
        return `getCheckedOutOrder_aroundBody165$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Order>
    }

    /**
     * Casts the reported String back to String?.
     */
    override fun getCheckedOutOrderId(): String? {
        val point = Factory.makeJP(`ajc$tjp_169`, this, this)
        return `getCheckedOutOrderId_aroundBody339$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as String?
    }

    /**
     * Casts to Single<Order>, like getCheckedOutOrder.
     */
    override fun getCheckedOutOrderNewIfExpired(): Single<Order> {
        val point = Factory.makeJP(`ajc$tjp_83`, this, this)
        return `getCheckedOutOrderNewIfExpired_aroundBody167$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Order>
    }

    /**
     * With three arguments the join point's args go in an Object array, and index is boxed.
     */
    override fun getChoiceDefaultQuantity(product: CartProduct?, choiceCode: String?, index: Int): Int {
        val point = Factory.makeJP(`ajc$tjp_53`, this, this,
            arrayOf<Any?>(product, choiceCode, Conversions.intObject(index)))
        return Conversions.intValue(`getChoiceDefaultQuantity_aroundBody107$advice`(this, product, choiceCode,
            index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * One-argument lookup through ajc$tjp_127.
     */
    override fun getCompleteCartProduct(product: CartProduct): Single<CartProduct> {
        val point = Factory.makeJP(`ajc$tjp_127`, this, this, product)
        return `getCompleteCartProduct_aroundBody255$advice`(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<CartProduct>
    }

    /**
     * Casts to Single<List<Order>>, unchecked.
     */
    override fun getCompleteOrder(): Single<List<Order>> {
        val point = Factory.makeJP(`ajc$tjp_108`, this, this)
        return `getCompleteOrder_aroundBody217$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<List<Order>>
    }

    /**
     * A null cart passes through the cast to Cart? unchanged.
     */
    override fun getCurrentCart(): Cart? {
        val point = Factory.makeJP(`ajc$tjp_173`, this, this)
        return `getCurrentCart_aroundBody347$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Cart?
    }

    /**
     * Unchecked cast to a Single of a Pair.
     */
    override fun getCurrentCartFromStorage(): Single<Pair<Cart, CartInfo>>? {
        val point = Factory.makeJP(`ajc$tjp_175`, this, this)
        return `getCurrentCartFromStorage_aroundBody351$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Pair<Cart, CartInfo>>?
    }

    /**
     * Returns the basket interactor's Single, cast to Single<Cart>?.
     */
    override fun getCurrentCartResponse(): Single<Cart>? {
        val point = Factory.makeJP(`ajc$tjp_36`, this, this)
        return `getCurrentCartResponse_aroundBody73$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Cart>?
    }

    /**
     * The restaurant may be null both in the join point and in the body.
     */
    override fun getCurrentMenuTypeCalendarItem(restaurant: Restaurant?): StoreMenuTypeCalendar? {
        val point = Factory.makeJP(`ajc$tjp_121`, this, this, restaurant)
        return `getCurrentMenuTypeCalendarItem_aroundBody243$advice`(this, restaurant, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint) as StoreMenuTypeCalendar?
    }

    /**
     * Unboxes the advice's boxed Int.
     */
    override fun getCurrentPODType(): Int {
        val point = Factory.makeJP(`ajc$tjp_118`, this, this)
        return Conversions.intValue(`getCurrentPODType_aroundBody237$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint))
    }

    /**
     * Traced read of StoreHelper's current restaurant.
     */
    override fun getCurrentRestaurant(): Restaurant? {
        val point = Factory.makeJP(`ajc$tjp_38`, this, this)
        return `getCurrentRestaurant_aroundBody77$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Restaurant?
    }

    /**
     * Uses the Advice-named method, while other members use the $advice form; both follow the same
     * pattern.
     */
    override fun getPodErrorList(): ArrayList<String>? {
        val point = Factory.makeJP(`ajc$tjp_11`, this, this)
        return getPodErrorListAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as ArrayList<String>?
    }

    /**
     * Unboxes the bag count returned by the advice.
     */
    override fun getTotalBagCount(): Int {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this)
        return Conversions.intValue(getTotalBagCountAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /**
     * The unit name is the join point's single argument.
     */
    override fun getProductUnit(unitName: String?): String? {
        val point = Factory.makeJP(`ajc$tjp_17`, this, this, unitName)
        return getProductUnitAdvice(this, unitName, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Unboxes the Double from the advice.
     */
    override fun getSecondaryDisplayCalories(priceCalorieViewModel: PriceCalorieViewModel?): Double {
        val point = Factory.makeJP(`ajc$tjp_26`, this, this, priceCalorieViewModel)
        return Conversions.doubleValue(getSecondaryDisplayCaloriesAdvice(this, priceCalorieViewModel,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The CartProduct overload is traced, while the view-model overload of getDisplayCalories is
     * not.
     */
    override fun getDisplayCalories(cartProduct: CartProduct?): Double {
        val point = Factory.makeJP(`ajc$tjp_24`, this, this, cartProduct)
        return Conversions.doubleValue(`getDisplayCalories_aroundBody49$advice`(this, cartProduct, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The Boolean is boxed into the Object array. Kotlin picks the three-argument
     * getProductDetailsAdvice from the argument types.
     */
    override fun getProductDetails(priceCalorieViewModel: PriceCalorieViewModel?, code: String?, flag: Boolean): PriceEnergyDisclaimerInfo? {
        val point = Factory.makeJP(`ajc$tjp_29`, this, this,
                arrayOf<Any?>(priceCalorieViewModel, code, Conversions.booleanObject(flag)))
        return getProductDetailsAdvice(this, priceCalorieViewModel, code, flag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as PriceEnergyDisclaimerInfo?
    }

    /**
     * All four arguments go into the Object array, with flag boxed.
     */
    override fun getRecentOrderNameOrderWall(orderName: String?, cartProducts: List<CartProduct>?, context: Context?, flag: Boolean): String? {
        val point = Factory.makeJP(`ajc$tjp_31`, this, this,
                arrayOf<Any?>(orderName, cartProducts, context, Conversions.booleanObject(flag)))
        return getRecentOrderNameOrderWallAdvice(this, orderName, cartProducts, context, flag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Traced lookup of the innermost choice.
     */
    override fun getFinalSelectedIngredientOrderProduct(cartProduct: CartProduct?): CartProduct? {
        val point = Factory.makeJP(`ajc$tjp_73`, this, this, cartProduct)
        return `getFinalSelectedIngredientOrderProduct_aroundBody147$advice`(this, cartProduct, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartProduct?
    }

    /**
     * A null recipe item throws inside the body.
     */
    override fun getDefaultQuantity(recipeItem: RecipeItem?): Int {
        val point = Factory.makeJP(`ajc$tjp_52`, this, this, recipeItem)
        return Conversions.intValue(`getDefaultQuantity_aroundBody105$advice`(this, recipeItem, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Each call yields a new fragment instance.
     */
    override fun getOrderBasketFragment(): Fragment? {
        val point = Factory.makeJP(`ajc$tjp_43`, this, this)
        return getOrderBasketFragmentAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Fragment?
    }

    /**
     * Returns before the catalog arrives. The subscription is kept in compositeDisposable.
     */
    override fun getMarketCatalog() {
        val point = Factory.makeJP(`ajc$tjp_39`, this, this)
        `getMarketCatalog_aroundBody79$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * A null ViewGroup throws inside the body.
     */
    override fun getDealSummaryTaxDisclaimerView(viewGroup: ViewGroup?): View? {
        val point = Factory.makeJP(`ajc$tjp_19`, this, this, viewGroup)
        return `getDealSummaryTaxDisclaimerView_aroundBody39$advice`(this, viewGroup, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View?
    }

    /**
     * The amount is boxed for the join point. The body subtracts each payment's transaction amount
     * from it.
     */
    override fun getTotalDueAmounts(amount: Double, payments: List<Payment>?): Double {
        val point = Factory.makeJP(`ajc$tjp_42`, this, this, Conversions.doubleObject(amount), payments)
        return Conversions.doubleValue(getTotalDueAmountsAdvice(this, amount, payments, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Unboxes the energy total.
     */
    override fun getTotalEnergyFromOrder(order: Order?): Int {
        val point = Factory.makeJP(`ajc$tjp_41`, this, this, order)
        return Conversions.intValue(getTotalEnergyFromOrderAdvice(this, order, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The count is boxed for the join point.
     */
    override fun getRecentOrders(count: Int): Single<List<RecentOrder>?> {
        val point = Factory.makeJP(`ajc$tjp_81`, this, this, Conversions.intObject(count))
        return getRecentOrdersAdvice(this, count, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<RecentOrder>?>
    }

    /**
     * Traced order info lookup through a new connector.
     */
    override fun getOrderInfo(): Single<OrderInfo> {
        val point = Factory.makeJP(`ajc$tjp_85`, this, this)
        return getOrderInfoAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<OrderInfo>
    }

    /**
     * The expired-order variant of getOrderInfo, cast to a nullable Single.
     */
    override fun getOrderInfoNewOrderIfExpired(): Single<OrderInfo>? {
        val point = Factory.makeJP(`ajc$tjp_86`, this, this)
        return getOrderInfoNewOrderIfExpiredAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<OrderInfo>?
    }

    /**
     * The order id is the join point's single argument.
     */
    override fun getOrderStatus(orderId: String?): Single<OrderStatus?> {
        val point = Factory.makeJP(`ajc$tjp_87`, this, this, orderId)
        return getOrderStatusAdvice(this, orderId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<OrderStatus?>
    }

    /**
     * Traced foundational check-in order list.
     */
    override fun getListOfFoundationalCheckInOrders(): Single<List<Order>> {
        val point = Factory.makeJP(`ajc$tjp_91`, this, this)
        return `getListOfFoundationalCheckInOrders_aroundBody183$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<Order>>
    }

    /**
     * A null Long? passes through the cast.
     */
    override fun getCurrentRestaurantId(): Long? {
        val point = Factory.makeJP(`ajc$tjp_89`, this, this)
        return `getCurrentRestaurantId_aroundBody179$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Long?
    }

    /**
     * The Int is boxed for the join point, and the result is cast to a nullable Flowable.
     */
    override fun getProducts(categoryId: Int): Flowable<List<Product>?>? {
        val point = Factory.makeJP(`ajc$tjp_84`, this, this, Conversions.intObject(categoryId))
        return getProductsAdvice(this, categoryId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Flowable<List<Product>?>?
    }

    /**
     * A null array throws inside the body.
     */
    override fun getProductsByIds(productIds: IntArray?): Single<List<Product>?>? {
        val point = Factory.makeJP(`ajc$tjp_93`, this, this, productIds)
        return getProductsByIdsAdvice(this, productIds, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<Product>?>?
    }

    /**
     * Traced recent completed order lookup.
     */
    override fun getRecentCompletedOrder(): Single<Order> {
        val point = Factory.makeJP(`ajc$tjp_109`, this, this)
        return getRecentCompletedOrderAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<Order>
    }

    /**
     * The Boolean is passed to OrderHelperExtended.getCurrentOrderOfferId unchanged.
     */
    override fun getOfferId(forceRefresh: Boolean): Long {
        val point = Factory.makeJP(`ajc$tjp_95`, this, this, Conversions.booleanObject(forceRefresh))
        return Conversions.longValue(`getOfferId_aroundBody191$advice`(this, forceRefresh, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Traced fulfilment type read.
     */
    override fun getFulfillmentType(): String? {
        val point = Factory.makeJP(`ajc$tjp_114`, this, this)
        return `getFulfillmentType_aroundBody229$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * StoreHelper's menu types, not the data source's.
     */
    override fun getMenuTypesAsync(): Single<List<MenuType>>? {
        val point = Factory.makeJP(`ajc$tjp_120`, this, this)
        return `getMenuTypesAsync_aroundBody241$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<MenuType>>?
    }

    /**
     * The check-in data may be null.
     */
    override fun getLocationNumber(checkInDataModel: CheckInDataModel?): String? {
        val point = Factory.makeJP(`ajc$tjp_123`, this, this, checkInDataModel)
        return `getLocationNumber_aroundBody247$advice`(this, checkInDataModel, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Traced read of the delivery status info.
     */
    override fun getDeliveryStatusInfo(): DeliveryStatusInfo? {
        val point = Factory.makeJP(`ajc$tjp_132`, this, this)
        return `getDeliveryStatusInfo_aroundBody265$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as DeliveryStatusInfo?
    }

    /**
     * Traced read of the checkout deep link.
     */
    override fun getDeliveryCheckoutDeepLink(): String? {
        val point = Factory.makeJP(`ajc$tjp_139`, this, this)
        return `getDeliveryCheckoutDeepLink_aroundBody279$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Traced read of the partner package name.
     */
    override fun getDeliveryPartnerPackageName(): String? {
        val point = Factory.makeJP(`ajc$tjp_140`, this, this)
        return `getDeliveryPartnerPackageName_aroundBody281$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Traced read of the partner's store package name.
     */
    override fun getDeliveryPartnerPlayStorePackageName(): String? {
        val point = Factory.makeJP(`ajc$tjp_141`, this, this)
        return `getDeliveryPartnerPlayStorePackageName_aroundBody283$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Traced read of the partner deep-link URI.
     */
    override fun getDeliveryPartnerDeepLinkURI(): String? {
        val point = Factory.makeJP(`ajc$tjp_142`, this, this)
        return `getDeliveryPartnerDeepLinkURI_aroundBody285$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Traced read of the order deep link.
     */
    override fun getDeliveryOrderDeepLink(): String? {
        val point = Factory.makeJP(`ajc$tjp_143`, this, this)
        return `getDeliveryOrderDeepLink_aroundBody287$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * The Int is boxed for the join point.
     */
    override fun getMenuCategoryById(categoryId: Int): Single<MenuCategory>? {
        val point = Factory.makeJP(`ajc$tjp_145`, this, this, Conversions.intObject(categoryId))
        return `getMenuCategoryById_aroundBody291$advice`(this, categoryId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<MenuCategory>?
    }

    /**
     * Casts the Single to non-null Single<List<MenuType>>.
     */
    override fun getMenuTypes(): Single<List<MenuType>> {
        val point = Factory.makeJP(`ajc$tjp_162`, this, this)
        return `getMenuTypes_aroundBody325$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<MenuType>>
    }

    /**
     * The Boolean is boxed for the join point.
     */
    override fun getMenuCategories(refresh: Boolean): Single<List<MenuCategory>> {
        val point = Factory.makeJP(`ajc$tjp_163`, this, this, Conversions.booleanObject(refresh))
        return `getMenuCategories_aroundBody327$advice`(this, refresh, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<MenuCategory>>
    }

    /**
     * Unboxes the store id.
     */
    override fun getStoreIDFromIntent(intent: Intent?): Long {
        val point = Factory.makeJP(`ajc$tjp_172`, this, this, intent)
        return Conversions.longValue(getStoreIDFromIntentAdvice(this, intent, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Unboxes the Double. The body passes false as the helper's third argument.
     */
    override fun getTotalValue(cartProduct: CartProduct?, orderOfferProduct: OrderOfferProduct?): Double {
        val point = Factory.makeJP(`ajc$tjp_174`, this, this, cartProduct, orderOfferProduct)
        return Conversions.doubleValue(getTotalValueAdvice(this, cartProduct, orderOfferProduct,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Returns Unit; any result goes to the listener.
     */
    override fun getPlaceDetailsById(placeId: String?, mcDAsyncListener: McDAsyncListener<LatLng>?) {
        val point = Factory.makeJP(`ajc$tjp_186`, this, this, placeId, mcDAsyncListener)
        getPlaceDetailsByIdAdvice(this, placeId, mcDAsyncListener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * The cast to non-null String throws if the connector gave null.
     */
    override fun getLocalizedMessage(mcDException: McDException?): String {
        val point = Factory.makeJP(`ajc$tjp_225`, this, this, mcDException)
        return `getLocalizedMessage_aroundBody451$advice`(this, mcDException, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String
    }

    /**
     * The four values go into the join point's Object array.
     */
    override fun getTextOfAccessibilityForReward(priceCalorieViewModel: PriceCalorieViewModel?, text: String?, context: Context?, extraText: String?): String? {
        val point = Factory.makeJP(`ajc$tjp_215`, this, this,
                arrayOf<Any?>(priceCalorieViewModel, text, context, extraText))
        return getTextOfAccessibilityForRewardAdvice(this, priceCalorieViewModel, text, context,
                extraText, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * The body forces both values, so either being null throws.
     */
    override fun getEnergyValue(priceCalorieViewModel: PriceCalorieViewModel?, mcDListener: McDListener<EnergyTextValue>?) {
        val point = Factory.makeJP(`ajc$tjp_214`, this, this, priceCalorieViewModel, mcDListener)
        `getEnergyValue_aroundBody429$advice`(this, priceCalorieViewModel, mcDListener, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Unboxes the text length.
     */
    override fun getPriceTextLength(product: Product?, priceCalorieViewModel: PriceCalorieViewModel?): Int {
        val point = Factory.makeJP(`ajc$tjp_213`, this, this, product, priceCalorieViewModel)
        return Conversions.intValue(getPriceTextLengthAdvice(this, product, priceCalorieViewModel,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The eyebrow body calls isAddToMobileOrderSupported on this, which makes a nested traced
     * call.
     */
    override fun getEyebrowTagForDealType(offerInfo: OfferInfo?, context: Context?): String? {
        val point = Factory.makeJP(`ajc$tjp_218`, this, this, offerInfo, context)
        return `getEyebrowTagForDealType_aroundBody437$advice`(this, offerInfo, context, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * ViewModels come from the fragment's own scope.
     */
    override fun getFulfillmentSelectionViewModel(fragment: Fragment?): FulfillmentSelection? {
        val point = Factory.makeJP(`ajc$tjp_216`, this, this, fragment)
        return `getFulfillmentSelectionViewModel_aroundBody433$advice`(this, fragment, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as FulfillmentSelection?
    }

    /**
     * A null restaurant throws inside the body.
     */
    override fun getNearestRestaurantCatalog(restaurant: Restaurant?): Single<Boolean?>? {
        val point = Factory.makeJP(`ajc$tjp_221`, this, this, restaurant)
        return `getNearestRestaurantCatalog_aroundBody443$advice`(this, restaurant, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<Boolean?>?
    }

    /**
     * Traced price formatting.
     */
    override fun getOrderedItemsPrice(price: Double): String? {
        val point = Factory.makeJP(`ajc$tjp_202`, this, this, Conversions.doubleObject(price))
        return getOrderedItemsPriceAdvice(this, price, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    /**
     * Also read by validateCart's body.
     */
    override fun getPriceType(): Int {
        val point = Factory.makeJP(`ajc$tjp_206`, this, this)
        return Conversions.intValue(getPriceTypeAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /**
     * Public but not an override. validateCart's body reads the options through it.
     */
    fun getOptions(): List<String>? {
        val point = Factory.makeJP(`ajc$tjp_207`, this, this)
        return `getOptions_aroundBody415$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<String>?
    }

    /**
     * Public but not an override. validateCart's body reads the mode through it.
     */
    fun getOperationMode(): Int {
        val point = Factory.makeJP(`ajc$tjp_205`, this, this)
        return Conversions.intValue(`getOperationMode_aroundBody411$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /**
     * Releases an ROA order only when the body's three conditions all hold.
     */
    override fun getRoaReleaseOrderHelper() {
        val point = Factory.makeJP(`ajc$tjp_223`, this, this)
        getRoaReleaseOrderHelperAdvice(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * Uses the lateinit joinPoint47 and AspectLogging.getInstance().
     */
    override fun getTotalizeExceptionMessage(): String? {
        val jp = Factory.makeJP(joinPoint47, this, this)
        return `getTotalizeExceptionMessage_aroundBody95$advice`(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as String?
    }

    /**
     * The restaurant is non-null at both the Kotlin and the annotation level. The list cast is
     * unchecked.
     */
    override fun getWeekOpeningHourServices(@NonNull restaurant: Restaurant): List<RestaurantService>? {
        val jp = Factory.makeJP(joinPoint147, this, this, restaurant)
        @Suppress("UNCHECKED_CAST")
        return `getWeekOpeningHourServices_aroundBody295$advice`(this, restaurant, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint) as List<RestaurantService>?
    }

    /**
     * The activity is forced with !! after the join point is built; the cart and exception may be
     * null.
     */
    override fun handleDeliveryCheckedOutOrderResponse(activity: McDBaseActivity?, cart: Cart?, e: McDException?) {
        val jp = Factory.makeJP(joinPoint209, this, this, arrayOf<Any?>(activity, cart, e))
        `handleDeliveryCheckedOutOrderResponse_aroundBody419$advice`(this, activity!!, cart, e, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * Unboxes the POD-type-1 check.
     */
    override fun handleDeliveryDisabledProducts(): Boolean {
        val jp = Factory.makeJP(joinPoint77, this, this)
        return Conversions.booleanValue(`handleDeliveryDisabledProducts_aroundBody155$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Both values are forced after the join point is built.
     */
    override fun handleROACancellationReleaseErrorResponse(activity: Activity?, e: McDException?) {
        val jp = Factory.makeJP(joinPoint210, this, this, activity, e)
        `handleROACancellationReleaseErrorResponse_aroundBody421$advice`(this, activity!!, e!!, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * Same forcing as the cancellation handler, and the same helper call in the body.
     */
    override fun handleROAFulfillmentChangeErrorResponse(activity: Activity?, e: McDException?) {
        val jp = Factory.makeJP(joinPoint211, this, this, activity, e)
        `handleROAFulfillmentChangeErrorResponse_aroundBody423$advice`(this, activity!!, e!!, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * Unchecked cast to Single<Boolean>.
     */
    override fun hasRecentOrders(): Single<Boolean> {
        val jp = Factory.makeJP(joinPoint117, this, this)
        @Suppress("UNCHECKED_CAST")
        return `hasRecentOrders_aroundBody235$advice`(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Single<Boolean>
    }

    /**
     * Unboxes the bag-limit check.
     */
    override fun hasValidQuantity(): Boolean {
        val jp = Factory.makeJP(joinPoint195, this, this)
        return Conversions.booleanValue(`hasValidQuantity_aroundBody391$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Both values are forced, so a null fulfilment type or list throws before the check.
     */
    override fun isAddToMobileOrderSupported(fulfillmentType: String?, supportedFulfillmentTypes: List<String>?): Boolean {
        val jp = Factory.makeJP(joinPoint219, this, this, fulfillmentType, supportedFulfillmentTypes)
        return Conversions.booleanValue(`isAddToMobileOrderSupported_aroundBody439$advice`(this, fulfillmentType!!, supportedFulfillmentTypes!!,
            jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * A null list throws. An empty one gives false.
     */
    override fun isAllProductsOutage(products: List<Product>?): Boolean {
        val jp = Factory.makeJP(joinPoint189, this, this, products)
        return Conversions.booleanValue(`isAllProductsOutage_aroundBody379$advice`(this, products!!, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Traced read of the half-screen flag.
     */
    override fun isAlreadyShownHalfScreenYourLocationScreen(): Boolean {
        val jp = Factory.makeJP(joinPoint167, this, this)
        return Conversions.booleanValue(`isAlreadyShownHalfScreenYourLocationScreen_aroundBody335$advice`(this, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * The Long is boxed for the join point, and the configuration is forced non-null.
     */
    override fun isBagOrNoBag(productId: Long, configuration: AppConfiguration?): Boolean? {
        val jp = Factory.makeJP(joinPoint66, this, this, Conversions.longObject(productId), configuration)
        return `isBagOrNoBag_aroundBody133$advice`(this, productId, configuration!!, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint) as Boolean?
    }

    /**
     * A null list throws inside the body.
     */
    override fun isBogoDeal(offerProducts: List<DealProductSet>?): Boolean {
        val jp = Factory.makeJP(joinPoint68, this, this, offerProducts)
        return Conversions.booleanValue(`isBogoDeal_aroundBody137$advice`(this, offerProducts, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Uses joinPoint70, the OrderOfferProduct descriptor.
     */
    override fun isBogoOffer(offerProducts: List<OrderOfferProduct>?): Boolean {
        val jp = Factory.makeJP(joinPoint70, this, this, offerProducts)
        return Conversions.booleanValue(`isBogoOffer_aroundBody141$advice`(this, offerProducts, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Uses joinPoint69, the ProductSet descriptor.
     */
    override fun isBogoOffers(offerProducts: List<ProductSet>?): Boolean {
        val jp = Factory.makeJP(joinPoint69, this, this, offerProducts)
        return Conversions.booleanValue(`isBogoOffers_aroundBody139$advice`(this, offerProducts, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Also called, traced, from isPendingCheckInAvailableBody.
     */
    override fun isCartPendingForCheckInAvailable(): Boolean {
        val jp = Factory.makeJP(joinPoint5, this, this)
        return Conversions.booleanValue(`isCartPendingForCheckInAvailable_aroundBody11$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Traced category-exclusion flag.
     */
    override fun isCategoryExclusionEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint197, this, this)
        return Conversions.booleanValue(`isCategoryExclusionEnabled_aroundBody395$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Traced deliver-enabled flag.
     */
    override fun isDeliverEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint129, this, this)
        return Conversions.booleanValue(`isDeliverEnabled_aroundBody259$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Traced read of the delivery order's availability.
     */
    override fun isDeliveryOrderAvailableAndNotExpired(): Boolean {
        val jp = Factory.makeJP(joinPoint134, this, this)
        return Conversions.booleanValue(`isDeliveryOrderAvailableAndNotExpired_aroundBody269$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Traced checked-out answer.
     */
    override fun isDeliveryOrderCheckedOut(): Boolean {
        val jp = Factory.makeJP(joinPoint191, this, this)
        return Conversions.booleanValue(`isDeliveryOrderCheckedOut_aroundBody383$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Two non-null products go into the join point.
     */
    override fun isDuplicateProduct(@NonNull product: CartProduct, @NonNull otherProduct: CartProduct): Boolean {
        val jp = Factory.makeJP(joinPoint165, this, this, product, otherProduct)
        return Conversions.booleanValue(`isDuplicateProduct_aroundBody331$advice`(this, product, otherProduct, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Also called, traced, from isPendingCheckInAvailableBody.
     */
    override fun isFoundationalCheckIn(): Boolean {
        val jp = Factory.makeJP(joinPoint4, this, this)
        return Conversions.booleanValue(`isFoundationalCheckIn_aroundBody9$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Traced fulfilment-type check.
     */
    override fun isFulfillmentTypeDelivery(): Boolean {
        val jp = Factory.makeJP(joinPoint119, this, this)
        return Conversions.booleanValue(`isFulfillmentTypeDelivery_aroundBody239$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * A null context throws.
     */
    override fun isLocationPermissionEnabled(context: Context?): Boolean {
        val jp = Factory.makeJP(joinPoint112, this, this, context)
        return Conversions.booleanValue(`isLocationPermissionEnabled_aroundBody225$advice`(this, context!!, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * Traced location-services check.
     */
    override fun isLocationServicesEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint111, this, this)
        return Conversions.booleanValue(`isLocationServicesEnabled_aroundBody223$advice`(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * This member and the ones below it build a join point but call the body directly. The join
     * point reaches the body and is never reported, and the trace* advice is not on this path.
     */
    override fun isOpenNowFilterEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint161, this, this)
        return Conversions.booleanValue(isOpenNowFilterEnabled_aroundBody322(this, jp))
    }

    /**
     * The body makes a new connector per call.
     */
    override fun isOrderCheckinCodeExpired(): Boolean {
        val jp = Factory.makeJP(joinPoint171, this, this)
        return Conversions.booleanValue(isOrderCheckinCodeExpiredBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isOrderInProgress(): Boolean {
        val jp = Factory.makeJP(joinPoint50, this, this)
        return Conversions.booleanValue(isOrderInProgressBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isOrderWallHeaderFooterRedesignEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint187, this, this)
        return Conversions.booleanValue(isOrderWallHeaderFooterRedesignEnabledBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isPODErrorExists(): Boolean {
        val jp = Factory.makeJP(joinPoint13, this, this)
        return Conversions.booleanValue(isPODErrorExistsBody(this, jp))
    }

    /**
     * Its own join point is not reported, but the two nested calls inside its body are.
     */
    override fun isPendingCheckInAvailable(): Boolean {
        val jp = Factory.makeJP(joinPoint177, this, this)
        return Conversions.booleanValue(isPendingCheckInAvailableBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isPendingOrderForCheckinAvailable(): Boolean {
        val jp = Factory.makeJP(joinPoint194, this, this)
        return Conversions.booleanValue(isPendingOrderForCheckinAvailableBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isPendingOrderModified(): Boolean {
        val jp = Factory.makeJP(joinPoint55, this, this)
        return Conversions.booleanValue(isPendingOrderModifiedBody(this, jp))
    }

    /**
     * Public and not an override, so the eyebrow and add-to-mobile bodies can call it on the
     * instance.
     */
    fun isPickupFulfillmentTypeSatisfied(supportedFulfillmentTypes: List<String>?): Boolean {
        val jp = Factory.makeJP(joinPoint220, this, this, supportedFulfillmentTypes)
        return Conversions.booleanValue(isPickupFulfillmentTypeSatisfiedBody(this, supportedFulfillmentTypes, jp))
    }

    /**
     * Each call from the outage scan builds one of these join points.
     */
    override fun isProductCodeInOutage(product: Product?): Boolean {
        val jp = Factory.makeJP(joinPoint76, this, this, product)
        return Conversions.booleanValue(isProductCodeInOutageBody(this, product, jp))
    }

    /**
     * Its body calls two traced members when the POD type is 1.
     */
    override fun isProductDisabledForPOD(product: Product?): Boolean {
        val jp = Factory.makeJP(joinPoint78, this, this, product)
        return Conversions.booleanValue(isProductDisabledForPODBody(this, product, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isROAOrderCancelled(): Boolean {
        val jp = Factory.makeJP(joinPoint7, this, this)
        return Conversions.booleanValue(isROAOrderCancelledBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isROAOrderStatusPending(): Boolean {
        val jp = Factory.makeJP(joinPoint6, this, this)
        return Conversions.booleanValue(isROAOrderStatusPendingBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isReCheckoutDisabledForSameOrder(): Boolean {
        val jp = Factory.makeJP(joinPoint54, this, this)
        return Conversions.booleanValue(isReCheckoutDisabledForSameOrderBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isRoaOrderInKitchen(): Boolean {
        val jp = Factory.makeJP(joinPoint224, this, this)
        return Conversions.booleanValue(isRoaOrderInKitchenBody(this, jp))
    }

    /**
     * Direct, unreported body call.
     */
    override fun isShowProductsOutage(): Boolean {
        val jp = Factory.makeJP(joinPoint74, this, this)
        return Conversions.booleanValue(isShowProductsOutageBody(this, jp))
    }

    /**
     * The animation overload goes through launchTypeAdvice. Unknown keys fall through to the
     * animation launchOrder.
     */
    override fun launch(action: String, intent: Intent, context: Context, requestCode: Int, animationType: AppCoreConstants.AnimationType) {
        val jp = Factory.makeJP(joinPoint2, this, this,
            arrayOf<Any?>(action, intent, context, Conversions.intObject(requestCode), animationType))
        launchTypeAdvice(this, action, intent, context, requestCode, animationType, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * The Boolean overload goes through launchAdvice. Unknown keys fall through to the Boolean
     * launchOrder.
     */
    override fun launch(action: String, intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean) {
        val jp = Factory.makeJP(tjp_0, this, this,
            arrayOf<Any?>(action, intent, context, Conversions.intObject(requestCode), Conversions.booleanObject(isAnimationRequired)))
        launchAdvice(this, action, intent, context, requestCode, isAnimationRequired, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * Direct call with no report. The body ignores any animation and uses its fixed one.
     */
    override fun launchAddressEntryScreen(requestCode: Int, activity: Activity?) {
        val jp = Factory.makeJP(joinPoint138, this, this, Conversions.intObject(requestCode), activity)
        launchAddressEntryScreenBody(this, requestCode, activity!!, jp)
    }

    /**
     * Both the activity and the animation are forced non-null.
     */
    override fun launchAddressListScreen(activity: Activity?, requestCode: Int, animationType: AppCoreConstants.AnimationType?) {
        val jp = Factory.makeJP(joinPoint136, this, this,
            arrayOf<Any?>(activity, Conversions.intObject(requestCode), animationType))
        launchAddressListScreenBody(this, activity!!, requestCode, animationType!!, jp)
    }

    /**
     * Both the activity and the animation are forced non-null.
     */
    override fun launchFeeAndETAScreen(activity: Activity?, requestCode: Int, animationType: AppCoreConstants.AnimationType?) {
        val jp = Factory.makeJP(joinPoint135, this, this,
            arrayOf<Any?>(activity, Conversions.intObject(requestCode), animationType))
        launchFeeAndETAScreenBody(this, activity!!, requestCode, animationType!!, jp)
    }

    /**
     * Reached from launchBody's else branch. All three references are forced, so an unknown key
     * with a null intent throws here.
     */
    fun launchOrder(action: String?, intent: Intent?, context: Context?, requestCode: Int, isAnimationRequired: Boolean) {
        val jp = Factory.makeJP(tjp_1, this, this,
            arrayOf<Any?>(action, intent, context, Conversions.intObject(requestCode), Conversions.booleanObject(isAnimationRequired)))
        launchOrderBody(this, action!!, intent!!, context!!, requestCode, isAnimationRequired, jp)
    }

    /**
     * Reached from launchTypeBody's else branch. The animation is forced, so a null one throws
     * here for an unknown key.
     */
    fun launchOrder(action: String?, intent: Intent?, context: Context?, requestCode: Int, type: AppCoreConstants.AnimationType?) {
        val jp = Factory.makeJP(joinPoint3, this, this,
            arrayOf<Any?>(action, intent, context, Conversions.intObject(requestCode), type))
        launchOrderTypeBody(this, action!!, intent!!, context!!, requestCode, type!!, jp)
    }

    /**
     * The caller String carries the UberAddressCaller annotation and is forced non-null, like the
     * activity and the animation.
     */
    override fun launchUberAddressScreen(activity: Activity?, requestCode: Int, animationType: AppCoreConstants.AnimationType?,
            @AppCoreConstants.UberAddressCaller caller: String?, uberAddressFlow: Boolean) {
        val jp = Factory.makeJP(joinPoint20, this, this,
            arrayOf<Any?>(activity, Conversions.intObject(requestCode), animationType, caller,
                Conversions.booleanObject(uberAddressFlow)))
        launchUberAddressScreenBody(this, activity!!, requestCode, animationType!!, caller!!, uberAddressFlow, jp)
    }

    /**
     * True when the traced cart status is 3.
     */
    @NonNull
    override fun openOrderExists(): Boolean {
        val jp = Factory.makeJP(joinPoint80, this, this)
        return Conversions.booleanValue(openOrderExistsAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * A null status throws inside the body.
     */
    override fun performOrderStatusSuccessAction(orderStatus: OrderStatus?) {
        val jp = Factory.makeJP(joinPoint88, this, this, orderStatus)
        performOrderStatusSuccessActionAdvice(this, orderStatus, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * A null source throws inside the body. The restaurant may be null.
     */
    override fun performTelemetryForStorClosePopup(restaurant: Restaurant?, source: String?) {
        val jp = Factory.makeJP(joinPoint170, this, this, restaurant, source)
        performTelemetryForStorClosePopupAdvice(this, restaurant, source, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * The info may be null.
     */
    override fun persistDeliveryStatusInfo(info: DeliveryStatusInfo?) {
        val jp = Factory.makeJP(joinPoint131, this, this, info)
        persistDeliveryStatusInfoAdvice(this, info, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    // The interactor members whose wrappers were missing: each runs its body.
    @Suppress("UNCHECKED_CAST")
    override fun placeOrder(orderInfoRequest: OrderRequestInfo, retryCount: Int, orderId: String): Single<Pair<Order, OrderInfo>> {
        // Passes a null join point. The body does not read it.
        return placeOrderBody(this, orderInfoRequest, retryCount, orderId, null) as Single<Pair<Order, OrderInfo>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun pollForAttendedOrderStatus(): Single<OrderStatus>? {
        // Unchecked cast of the polling Single.
        return pollForAttendedOrderStatusBody(this, null) as Single<OrderStatus>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun reOrder(recentOrder: RecentOrder?, listener: McDListener<*>?): Single<Boolean>? {
        // The listener goes to the connector unchanged.
        return reOrderBody(this, recentOrder, listener, null) as Single<Boolean>?
    }

    override fun removeBagOrNoBagFromCustomerOrderProduct(subProducts: List<CartProduct>?, appConfiguration: AppConfiguration?) {
        // The list is cast to MutableList inside the body.
        removeBagOrNoBagFromCustomerOrderProductBody(this, subProducts, appConfiguration, null)
    }

    override fun removeProductFromLocalFavorite(productName: String?, cartProduct: CartProduct?) {
        // Both values are forced inside the body.
        removeProductFromLocalFavoriteBody(this, productName, cartProduct, null)
    }

    override fun resetCartInfo() {
        // Direct, unreported reset of the cart info.
        resetCartInfoBody(this, null)
    }

    override fun resetFrozenBeefHelper() {
        // Direct, unreported reset.
        resetFrozenBeefHelperBody(this, null)
    }

    override fun resetFulfillmentSettings() {
        // Direct, unreported reset.
        resetFulfillmentSettingsBody(this, null)
    }

    override fun resetOrderInfo() {
        // Direct, unreported reset of the order info.
        resetOrderInfoBody(this, null)
    }

    override fun resetPriceType() {
        // Direct, unreported reset.
        resetPriceTypeBody(this, null)
    }

    override fun resetSelectedDayPart() {
        // Direct, unreported reset.
        resetSelectedDayPartBody(this, null)
    }

    override fun resetVariables() {
        // Direct, unreported reset.
        resetVariablesBody(this, null)
    }

    override fun restrictUIIfRequired(activity: Activity?) {
        // A non-OrderActivity activity throws in the body's cast.
        restrictUIIfRequiredBody(this, activity, null)
    }

    override fun retainBasketForROAReleaseError(observer: McDObserver<Boolean>?) {
        // Subscribes the observer on the io-to-main chain.
        retainBasketForROAReleaseErrorBody(this, observer, null)
    }

    override fun setActionOnPickup(actionOnPickup: Boolean) {
        // Direct, unreported flag write.
        setActionOnPickupBody(this, actionOnPickup, null)
    }

    override fun setAnimationOnOrderImage(outImageView: ImageView?, imageView: ImageView?, location: IntArray?, imageviewSize: Int) {
        // The int array and size go to OrderHelper.
        setAnimationOnOrderImage_aroundBody134(this, outImageView, imageView, location, imageviewSize, null)
    }

    override fun setCurrentRestaurant(store: Restaurant?) {
        // Written through OrderHelper and read back through StoreHelper.
        setCurrentRestaurant_aroundBody74(this, store, null)
    }

    override fun setFromRecentsAndFaves(isFromRecentFavs: Boolean) {
        // Direct, unreported flag write.
        setFromRecentsAndFaves_aroundBody336(this, isFromRecentFavs, null)
    }

    override fun setIntentForPickUpSetting(intent: Intent?, isFromRecentsAndFaves: Boolean): Intent? {
        // The Boolean is only logged; the intent is forced non-null.
        return setIntentForPickUpSetting_aroundBody114(this, intent, isFromRecentsAndFaves, null)
    }

    override fun setIsPendingOrderModified(isPendingOrderModified: Boolean) {
        // Direct, unreported flag write.
        setIsPendingOrderModified_aroundBody112(this, isPendingOrderModified, null)
    }

    override fun setOrderSentCardUp(orderSentCardUp: Boolean) {
        // Persists under the CARD_UP key.
        setOrderSentCardUp_aroundBody194(this, orderSentCardUp, null)
    }

    override fun setPODErrorExists(podErrorExists: Boolean) {
        // Direct, unreported flag write.
        setPODErrorExists_aroundBody32(this, podErrorExists, null)
    }

    override fun setPendingOrderForCheckinAvailable(pendingOrderForCheckinAvailable: Boolean) {
        // Direct, unreported flag write.
        setPendingOrderForCheckinAvailable_aroundBody386(this, pendingOrderForCheckinAvailable, null)
    }

    override fun setPodErrorList(podErrorList: ArrayList<String>?) {
        // Direct, unreported list write.
        setPodErrorList_aroundBody24(this, podErrorList, null)
    }

    override fun setRestaurantDayPart(store: Restaurant?) {
        // Direct, unreported day-part write.
        setRestaurantDayPart_aroundBody244(this, store, null)
    }

    override fun setSavedOrder() {
        // Direct, unreported save.
        setSavedOrder_aroundBody68(this, null)
    }

    override fun setTotalizeExceptionMessage(exceptionMessage: String?) {
        // Direct, unreported message write.
        setTotalizeExceptionMessage_aroundBody92(this, exceptionMessage, null)
    }

    override fun shouldFilterDaypartProducts(): Boolean {
        // Direct, unreported read.
        return shouldFilterDaypartProducts_aroundBody312(this, null)
    }

    override fun shouldShowErrorOnRecentAndFavorite(): Boolean {
        // Direct, unreported read.
        return shouldShowErrorOnRecentAndFavorite_aroundBody252(this, null)
    }

    override fun shouldShowNutritionInfo(): Boolean {
        // Direct, unreported read.
        return shouldShowNutritionInfo_aroundBody18(this, null)
    }

    override fun shouldShowNutritionTable(): Boolean {
        // Direct, unreported read.
        return shouldShowNutritionTable_aroundBody20(this, null)
    }

    override fun showNotificationOnBasket(showNotificationOnBasket: Boolean) {
        // Stored as the store-change-from-order-summary flag.
        showNotificationOnBasket_aroundBody416(this, showNotificationOnBasket, null)
    }

    override fun stopPollingForAttendedOrderStatus() {
        // Direct, unreported stop of the polling.
        stopPollingForAttendedOrderStatus_aroundBody116(this, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun switchToDeliveryBasket(): Single<Boolean>? {
        // Unchecked cast of the connector's Single.
        return switchToDeliveryBasket_aroundBody392(this, null) as Single<Boolean>?
    }

    override fun switchToMultipleChoices(cartProduct: CartProduct) {
        // Replaces the product's choices in place when there are any.
        switchToMultipleChoices_aroundBody44(this, cartProduct, null)
    }

    override fun switchToPickUpFulfillment(activity: FragmentActivity?) {
        // A null activity throws.
        switchToPickUpFulfillment_aroundBody444(this, activity!!, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateCurrentOrderRestaurantId(newRestaurantId: Long, orderId: String?): Single<Boolean>? {
        // The order id may be null.
        return updateCurrentOrderRestaurantId_aroundBody180(this, newRestaurantId, orderId, null) as Single<Boolean>?
    }

    override fun updateFavouriteProductList() {
        // Direct, unreported list processing.
        updateFavouriteProductList_aroundBody314(this, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateOutageCode(restarentId: Long, productCodeList: List<String>?): Single<Boolean>? {
        // Passes straight to StoreOutageProductsHelper with no caching step.
        return updateOutageCode_aroundBody370(this, restarentId, productCodeList, null) as Single<Boolean>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateOutageProductCodes(currentRestaurantId: Long, catalogOutageList: List<String>?): Single<Boolean>? {
        // Caches the codes under the id as an Int before the update.
        return updateOutageProductCodes_aroundBody366(this, currentRestaurantId, catalogOutageList, null) as Single<Boolean>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateRestaurantCatalog(currentRestaurantId: Long): Single<Boolean> {
        // Casts to a non-null Single<Boolean>.
        return updateRestaurantCatalog_aroundBody144(this, currentRestaurantId, null) as Single<Boolean>
    }

    @Suppress("UNCHECKED_CAST")
    override fun validateCart(): Single<Pair<Cart, CartInfo>>? {
        // Its body makes three traced getter calls.
        return validateCart_aroundBody424(this, null) as Single<Pair<Cart, CartInfo>>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCompleteCartProduct(cartProduct: CartProduct, addIngredient: Boolean, packId: Int): Single<CartProduct> {
        // Direct call of the filtered lookup.
        return getCompleteCartProduct_aroundBody256(this, cartProduct, addIngredient, packId, null) as Single<CartProduct>
    }

    override fun getDisplayCalories(priceCalorieViewModel: PriceCalorieViewModel?): Double {
        // Direct call of the view-model overload.
        return getDisplayCalories_aroundBody50(this, priceCalorieViewModel, null)
    }

    override fun getProductDetails(productId: Int): Single<Product>? {
        // Direct call of the Int overload.
        return getProductDetailsBody(this, productId, null)
    }

    override fun showFavouriteD2BOrdering(): Boolean {
        // Direct, unreported read.
        return showFavouriteD2BOrdering_aroundBody298(this, null)
    }
}
