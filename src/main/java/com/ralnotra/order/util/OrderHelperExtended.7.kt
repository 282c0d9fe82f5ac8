package com.ralnotra.order.util

import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

@Instrumented
object OrderHelperExtended {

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
    @JvmField
    var isApiCallInProgress: Boolean = false
    @JvmField
    var mIsOrderSummaryStoreChange: Boolean = false
    @JvmField
    val mFormatter: ThreadLocal<SimpleDateFormat> = ThreadLocal()

    @JvmStatic
    fun isProductImgFeatureEnabled_aroundBody168(joinPoint: JoinPoint): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showProductImgFeature.isEnabled")
    }

    @JvmStatic
    fun isProductImgFeatureEnabled_aroundBody169_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = isProductImgFeatureEnabled_aroundBody168(joinPoint1)
        val boolean = result
        // The two zero arguments are passed the same way by every advice in this object; the
        // result is logged before it is returned unchanged.
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, boolean)
        return result
    }

    /**
     * Returns whether re-checkout of the same order is disabled in the configuration.
     */
    @JvmStatic
    fun isReCheckoutDisabledForSameOrder(): Boolean {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart43, null, null)
        // The result is cast to Boolean, so the advice must return a non-null Boolean or this cast
        // throws.
        return isReCheckoutDisabledForSameOrder_aroundBody87_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
    }

    @JvmStatic
    fun isReCheckoutDisabledForSameOrder_aroundBody86(joinPoint: JoinPoint): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.disableReCheckoutForSameOrder")
    }

    @JvmStatic
    fun isReCheckoutDisabledForSameOrder_aroundBody87_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = isReCheckoutDisabledForSameOrder_aroundBody86(joinPoint1)
        val boolean = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, boolean)
        return result
    }

    @JvmStatic
    fun isSearchFunctionalityFeatureEnabled(): Boolean {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart128, null, null)
        return isSearchFunctionalityFeatureEnabled_aroundBody257_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
    }

    @JvmStatic
    fun isSearchFunctionalityFeatureEnabled_aroundBody256(joinPoint: JoinPoint): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.expandingSearchMapping.isEnabled")
    }

    @JvmStatic
    fun isSearchFunctionalityFeatureEnabled_aroundBody257_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = isSearchFunctionalityFeatureEnabled_aroundBody256(joinPoint1)
        val boolean = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, boolean)
        return result
    }

    @JvmStatic
    fun isSelectedChoiceHavingCustomizations(product: CartProduct): Boolean {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart56, null, null, product)
        return isSelectedChoiceHavingCustomizations_aroundBody113_advice(product, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
    }

    @JvmStatic
    fun isSelectedChoiceHavingCustomizations_aroundBody112(product: CartProduct, joinPoint: JoinPoint): Boolean {
        // CHOICE products are checked through their selected choice. All other types are treated
        // as non-meal products.
        if (product.product.productType == Product.Type.CHOICE) {
            return isChoiceHavingCustomizations(product)
        } else {
            return isNonMealProductHavingCustomizations(product)
        }
    }

    @JvmStatic
    fun isSelectedChoiceHavingCustomizations_aroundBody113_advice(product: CartProduct, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = isSelectedChoiceHavingCustomizations_aroundBody112(product, joinPoint1)
        val boolean = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, boolean)
        return result
    }

    @JvmStatic
    fun isShowBottomNavOnPLP(): Boolean {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart107, null, null)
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
        // The configured value is compared case-insensitively. "OFF" wins outright. "BOTH" defers
        // to the experiment variable, and any value other than "NO" leaves the bar visible,
        // including null or empty.
        var value = showPLPNavbar()
        if ("OFF".equals(value, true)) {
            isNotShowBottomNav = true
        } else {
            if ("BOTH".equals(value, true)) {
                var screenName = OPtimizelyHelper.getInstance().getStringValue("optimizedShowHidePLPBottomNavFeatureKey")
                if (AppCoreUtils.isEmpty(screenName)) {
                    screenName = "Product_listing_page"
                }
                // In BOTH mode, a missing or unexpected experiment value also leaves the bar
                // visible, because only "NO" hides it.
                value = OPtimizelyHelper.getInstance().getFeatureVariableString(screenName, "bottom_nav")
            }
            if ("NO".equals(value, true)) isNotShowBottomNav = true
        }

        // Experiment tracking is sent on every call, whatever the config mode, including OFF.
        // Calling this method repeatedly therefore sends repeated analytics events.
        sendAnalyticsForBottomNav()
        return !isNotShowBottomNav
    }

    @JvmStatic
    fun isShowBottomNavOnPLP_aroundBody215_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = isShowBottomNavOnPLP_aroundBody214(joinPoint1)
        val boolean = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, boolean)
        return result
    }

    @JvmStatic
    fun isStoreChangeFromOrderSummary(): Boolean {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart131, null, null)
        return isStoreChangeFromOrderSummary_aroundBody263_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
    }

    @JvmStatic
    fun isStoreChangeFromOrderSummary_aroundBody262(joinPoint: JoinPoint): Boolean {
        // This returns the flag as is; nothing here sets it, so callers must set
        // mIsOrderSummaryStoreChange beforehand and reset it afterwards.
        return mIsOrderSummaryStoreChange
    }

    @JvmStatic
    fun isStoreChangeFromOrderSummary_aroundBody263_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = isStoreChangeFromOrderSummary_aroundBody262(joinPoint1)
        val boolean = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, boolean)
        return result
    }

    @JvmStatic
    fun isTrackAndTraceEnabled(): Boolean {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart85, null, null)
        return isTrackAndTraceEnabled_aroundBody171_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Boolean
    }

    @JvmStatic
    fun isTrackAndTraceEnabled_aroundBody170(joinPoint: JoinPoint): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.trackandtrace.enabled")
    }

    @JvmStatic
    fun isTrackAndTraceEnabled_aroundBody171_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = isTrackAndTraceEnabled_aroundBody170(joinPoint1)
        val boolean = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, boolean)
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
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart28, null, null)
        return pollForAttendedOrderStatus_aroundBody57_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Single<OrderStatus>
    }

    @JvmStatic
    fun pollForAttendedOrderStatus_aroundBody56(joinPoint: JoinPoint): Single<OrderStatus> {
        // While a status call is running, a second call does not start another request. It emits
        // null right away, so subscribers must handle a null OrderStatus.
        if (isApiCallInProgress) {
            return Single.create(SingleOnSubscribe<Any?> {
                val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart137, null, null, it)
                _lambda_pollForAttendedOrderStatus_0_aroundBody275_advice(it, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
            }) as Single<OrderStatus>
        }
        // The flag is set before subscription, not when the request ends. Nothing in this method
        // clears it, so it stays true until it is reset elsewhere. Every later poll gets the null
        // result until then.
        isApiCallInProgress = true
        return getCheckedOutOrder().flatMap { order ->
            val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart136, null, null, order)
            _lambda_pollForAttendedOrderStatus_1_aroundBody273_advice(order, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as SingleSource<OrderStatus>
        }
    }

    @JvmStatic
    fun pollForAttendedOrderStatus_aroundBody57_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = pollForAttendedOrderStatus_aroundBody56(joinPoint1)
        val singleOrderStatus = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, singleOrderStatus)
        return result
    }

    @JvmStatic
    fun _lambda_pollForAttendedOrderStatus_0_aroundBody274(singleEmitter: SingleEmitter<Any?>, joinPoint: JoinPoint) {
        // A null success stands for "call already in progress", not for an order status. It is
        // typed as Any? so the Single can carry null.
        singleEmitter.onSuccess(null)
    }

    @JvmStatic
    fun _lambda_pollForAttendedOrderStatus_0_aroundBody275_advice(singleEmitter: SingleEmitter<Any?>, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        _lambda_pollForAttendedOrderStatus_0_aroundBody274(singleEmitter, joinPoint1)
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, null)
        return null
    }

    // getOrderStatus(order.orderNumber) is called only after checkedOutOrder is retrieved
    @JvmStatic
    fun _lambda_pollForAttendedOrderStatus_1_aroundBody272(order: Order, joinPoint: JoinPoint): SingleSource<OrderStatus> {
        return getOrderStatus(order.orderNumber)
    }

    @JvmStatic
    fun _lambda_pollForAttendedOrderStatus_1_aroundBody273_advice(order: Order, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = _lambda_pollForAttendedOrderStatus_1_aroundBody272(order, joinPoint1)
        val singleSourceOrderStatus = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, singleSourceOrderStatus)
        return result
    }

    // Orders dimensions by ascending size code id
    @JvmStatic
    fun _lambda_sortBySizeCode_2_aroundBody270(dimension1: ProductDimension, dimension2: ProductDimension, joinPoint: JoinPoint): Int {
        // Subtraction works as a comparator while both ids are small. Values far apart, such as
        // Int.MIN_VALUE minus 1, overflow and flip the sign, which breaks the ordering. For
        // example, ids 3 and 1 give 2, so the dimension with id 1 sorts first.
        return dimension1.sizeCodeId - dimension2.sizeCodeId
    }

    @JvmStatic
    fun _lambda_sortBySizeCode_2_aroundBody271_advice(dimension1: ProductDimension, dimension2: ProductDimension, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = _lambda_sortBySizeCode_2_aroundBody270(dimension1, dimension2, joinPoint1)
        val int = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, int)
        return result
    }

    @JvmStatic
    fun loadProductImage(view: McdAnimatedImageView?, productId: String?, downloadStatus: Int, productImage: String?, productMap: MutableMap<String, Int>) {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart100, null, null, arrayOf<Any?>(view, productId, downloadStatus, productImage, productMap))
        loadProductImage_aroundBody201_advice(view, productId, downloadStatus, productImage, productMap, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
    }

    @JvmStatic
    fun loadProductImage_aroundBody200(view: McdAnimatedImageView?, productId: String?, downloadStatus: Int, productImage: String?, productMap: MutableMap<String, Int>, joinPoint: JoinPoint) {
        // Status 2 is written by ProductImageCallback.onLoadFailed, so once a load has failed the
        // default image is set directly and no new request is made. Any other value starts a
        // request through Glide.
        if (downloadStatus != 2) { // 2: an earlier load failed, so the default image is shown

            var animType = R.anim.fade_in_animation
            // Status 1 is written by onResourceReady after a successful load, so a reload of an
            // image that already loaded fades out instead of in. Every other value besides 2, such
            // as 0, fades in.
            if (downloadStatus == 1) {
                animType = R.anim.fade_out_animation
            }

            // Non-null is asserted here, so a null view throws when the status is not 2, while the
            // status-2 branch skips a null view quietly. The skeleton drawable shows while
            // loading, and the default product image is the error fallback.
            view!!.loadImageWithAnimation(OrderHelper.getImageUrl(productImage, true, OrderHelper.ImageSize.SMALL), R.drawable.new_customize_skeleton_image, AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), getDefaultProductImg()), animType, ProductImageCallback(productId, productMap, view))
        } else {
            view?.let { setDefaultProductImageOnError(it) }
        }
    }

    @JvmStatic
    fun loadProductImage_aroundBody201_advice(view: McdAnimatedImageView?, productId: String?, downloadStatus: Int, productImage: String?, productMap: MutableMap<String, Int>, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        loadProductImage_aroundBody200(view, productId, downloadStatus, productImage, productMap, joinPoint1)
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, null)
        return null
    }

    internal class ProductImageCallback(val mProductId: String?, val mProductDownLoadMap: MutableMap<String, Int>, val mImageView: McdAnimatedImageView?) : RequestListener<String> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<String>?, isFirstResource: Boolean): Boolean {
            // Status is only recorded when the feature flag is on and the product is already a key
            // in the map. Unknown ids are never added, so only entries the caller seeded are
            // tracked.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showProductImgFeature.isEnabled") && mProductId != null) {
                if (mProductDownLoadMap.containsKey(mProductId)) {
                    mProductDownLoadMap.put(mProductId, 2)
                    mImageView?.let { OrderHelperExtended.setDefaultProductImageOnError(it) }
                }
            }
            // Returning true tells Glide the failure is handled, so Glide does not apply its own
            // error drawable over the default image set here.
            return true
        }

        override fun onResourceReady(resource: String?, model: Any?, target: Target<String>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showProductImgFeature.isEnabled") && mProductId != null) {
                if (mProductDownLoadMap.containsKey(mProductId)) {
                    mProductDownLoadMap.put(mProductId, 1)
                }
            }
            // Returning false lets Glide deliver the resource to the target as usual, so the image
            // is still displayed after the status is recorded.
            return false
        }
    }

    @JvmStatic
    fun orderStatusSuccessAction(orderState: OrderStatus) {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart29, null, null, orderState)
        orderStatusSuccessAction_aroundBody59_advice(orderState, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
    }

    @JvmStatic
    fun orderStatusSuccessAction_aroundBody58(orderState: OrderStatus, joinPoint: JoinPoint) {
        // The finalized attended state is stored before the current order is deleted, so the
        // status record is kept once the order is gone. The pending-order flags are cleared so
        // check-in is no longer offered for it.
        OrderHelper.setFinalizedAttended(orderState)
        setPendingOrderForCheckinAvailable(false)
        setIsPendingOrderModified(false)
        OrderingManager.getInstance().deleteCurrentOrder()
        // The geofence boundary-exit listener is removed so leaving the area no longer triggers
        // work for an order that is already finalized. Polling stops last, after local state is
        // cleared.
        GeofenceManager.getGeoFenceManagerSharedInstance().setBoundaryExitListener(null)
        stopPollingForAttendedOrderStatus()
    }

    @JvmStatic
    fun orderStatusSuccessAction_aroundBody59_advice(orderState: OrderStatus, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        orderStatusSuccessAction_aroundBody58(orderState, joinPoint1)
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, null)
        return null
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun parseFromTimeString(timeString: String): Date? {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart13, null, null, timeString)
        return parseFromTimeString_aroundBody27_advice(timeString, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint) as Date?
    }

    @JvmStatic
    fun parseFromTimeString_aroundBody26(timeString: String, joinPoint: JoinPoint): Date {
        try {
            // The SimpleDateFormat comes from a ThreadLocal because SimpleDateFormat is not
            // thread-safe. Each thread must have its own formatter set before this is called,
            // because get() returns null on a thread that has not set one.
            return mFormatter.get().parse(timeString)
        } catch (e: Throwable) {
            // Parse failures are rethrown unchanged instead of returning null, despite the
            // nullable return type of parseFromTimeString.
            throw rethrow(e)
        }
    }

    @JvmStatic
    fun parseFromTimeString_aroundBody27_advice(timeString: String, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        val result = parseFromTimeString_aroundBody26(timeString, joinPoint1)
        val date = result
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, date)
        return result
    }

    @JvmStatic
    fun performTelemetryForStorClosePopup(restaurant: Restaurant?, nextUserAction: String) {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart118, null, null, restaurant, nextUserAction)
        performTelemetryForStorClosePopup_aroundBody237_advice(restaurant, nextUserAction, `conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
    }

    @JvmStatic
    fun performTelemetryForStorClosePopup_aroundBody236(restaurant: Restaurant?, nextUserAction: String, joinPoint: JoinPoint) {
        // A null restaurant is reported as store id 0. The Long id is narrowed to Int, so ids
        // above Int.MAX_VALUE wrap around.
        val storeId: Int = if (restaurant != null) restaurant.id.toInt() else 0
        val longestHours = DataSourceHelper.getRestaurantModuleInteractor().getStoreLongestHours(restaurant)
        val map = HashMap<String, Any>()
        map.put("popUpMessage", ApplicationContext.getAppContext().getString(R.string.location_is_currently_closed))
        map.put("storeId", storeId)
        // This popup event is always tagged as check-in; the checkout path is not reported from
        // here.
        map.put("isCheckoutOrCheckIn", "checkIn")
        map.put("nextUserAction", nextUserAction)
        map.put("storeLongestHours", longestHours)
        // The device time is local time in ISO-8601 form without a zone offset, for example
        // 2000-01-31T13:05:00.
        map.put("deviceTime", AppCoreUtils.getCurrentTime("yyyy-MM-dd'T'HH:mm:ss"))
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("storeClosed", map, true)
    }

    @JvmStatic
    fun performTelemetryForStorClosePopup_aroundBody237_advice(restaurant: Restaurant?, nextUserAction: String, joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        performTelemetryForStorClosePopup_aroundBody236(restaurant, nextUserAction, joinPoint1)
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, null)
        return null
    }

    @JvmStatic
    fun sendAnalyticsForBottomNav() {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart110, null, null)
        sendAnalyticsForBottomNav_aroundBody221_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
    }

    @JvmStatic
    fun sendAnalyticsForBottomNav_aroundBody220(joinPoint: JoinPoint) {
        /*   Send Analytics for PLP Bottom bar  */
        var screenName = OPtimizelyHelper.getInstance().getStringValue("optimizedShowHidePLPBottomNavFeatureKey")
        // The default screen name must match the one used by isShowBottomNavOnPLP, so the tracked
        // experiment is the same one that decided visibility.
        if (AppCoreUtils.isEmpty(screenName)) {
            screenName = "Product_listing_page"
        }
        val analyticsVariationString = OPtimizelyHelper.getInstance().getFeatureVariableString(screenName, "bottom_nav")
        AnalyticsHelper.peekInstance().trackExperiment(screenName, "none", analyticsVariationString)
    }

    @JvmStatic
    fun sendAnalyticsForBottomNav_aroundBody221_advice(joinPoint: JoinPoint, `aspectLogging`: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
        sendAnalyticsForBottomNav_aroundBody220(joinPoint1)
        McDTelemetryManager.instance.getTelemetryManager()?.logMethodExecution(joinPoint1, 0, 0, null)
        return null
    }

    @JvmStatic
    fun setAutoEVMContent() {
        val `conditionalJoinPoint` = Factory.makeJP(jpStaticPart46, null, null)
        setAutoEVMContent_aroundBody93_advice(`conditionalJoinPoint`, AspectLogging.getInstance(), `conditionalJoinPoint` as ProceedingJoinPoint)
    }

    @JvmStatic
    fun setAutoEVMContent_aroundBody92(joinPoint: JoinPoint) {
        val evmContent = getAutoEVMContentFromConfiguration()
        var promotionContentList = CartViewModel.getInstance().getPromotionContents()
        // The EVM content is appended only when the list already has entries and does not hold it
        // yet, which avoids duplicates.
        if (AppCoreUtils.isNotEmpty(promotionContentList) && !TextUtils.isEmpty(evmContent) && !promotionContentList.contains(evmContent)) {
            promotionContentList.add(evmContent)
        } else if (!TextUtils.isEmpty(evmContent)) {
            promotionContentList = ArrayList()
            promotionContentList.add(evmContent)
        }

        // The list is written back even when it was not changed, so an empty evmContent keeps the
        // existing promotions.
        CartViewModel.getInstance().setPromotionContents(promotionContentList)
    }
}
