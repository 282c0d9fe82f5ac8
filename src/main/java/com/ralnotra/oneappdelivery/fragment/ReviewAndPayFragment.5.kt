package com.ralnotra.oneappdelivery.fragment

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.view.View
import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.adyen.checkout.googlepay.GooglePayComponent
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.util.CustomTipDialog
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener,
    OneAppErrorHandlerView {

    @JvmField
    var tipDialog: CustomTipDialog? = null

    @JvmField
    var countryCodeRequested: Boolean = false

    @JvmField
    var deliveryPartner: String? = null

    @JvmField
    var pspTransactionId: String? = null

    @JvmField
    var braintreeFragment: BraintreeFragment? = null

    @JvmField
    var tipText: String? = ""

    fun handleActivityResult(i: Int, intent: Intent?) {
        // Each public method builds a join point with its arguments, boxing primitives, and hands
        // it to the matching advice, which runs the real body and reports it to telemetry.
        val point = Factory.makeJP(handleActivityResultStaticPart, this, this, Conversions.intObject(i), intent)
        handleActivityResultAdvice(this, i, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun `lambda$made$5`(di: DialogInterface, i: Int) {
        val point = Factory.makeJP(firstDialogClickStaticPart, this, this, di, Conversions.intObject(i))
        onFirstDialogClickAdvice(this, di, i, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun `lambda$made$6`(di: DialogInterface, i: Int) {
        val point = Factory.makeJP(outsideDeliveryDialogClickStaticPart, this, this, di, Conversions.intObject(i))
        onOutsideDeliveryDialogClickAdvice(this, di, i, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleResultIntent(intent: Intent?) {
        val point = Factory.makeJP(handleResultIntentStaticPart, this, this, intent)
        handleResultIntentAdvice(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showTipDialog(dialog: CustomTipDialog?) {
        val point = Factory.makeJP(showTipDialogStaticPart, this, this, dialog)
        showTipDialogAdvice(this, dialog, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun `lambda$made$7`(resource: Resource<*>?, pair: Pair<*, *>?) {
        val point = Factory.makeJP(showPriceChangeStaticPart, this, this, resource, pair)
        showPriceChangeAdvice(this, resource, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showOrderMessage(unavailableItemsContent: String?, title: String?, isError: Boolean) {
        // Three or more arguments are passed to the join point as one array, with the flag boxed.
        val point = Factory.makeJP(
            showOrderMessageStaticPart, this, this,
            arrayOf(unavailableItemsContent, title, Conversions.booleanObject(isError))
        )
        showOrderMessageAdvice(
            this, unavailableItemsContent, title, isError, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    override fun onViewClicked(view: View) {
        val point = Factory.makeJP(onViewClickedStaticPart, this, this, view)
        onViewClickedAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun buildLocationLabel(lat: Double, lng: Double): String? {
        val point = Factory.makeJP(
            buildLocationLabelStaticPart, this, this, Conversions.doubleObject(lat),
            Conversions.doubleObject(lng)
        )
        // The advice returns Any?, so the label is cast back to String?; a null from the body
        // stays null.
        return buildLocationLabelAdvice(
            this, lat, lng, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as String?
    }

    open fun `lambda$made$8`(resource: Resource<*>?, di: DialogInterface, i: Int) {
        // The resource, dialog and boxed button index travel together as one array for this join
        // point.
        val point = Factory.makeJP(
            priceChangeDialogClickStaticPart, this, this,
            arrayOf(resource, di, Conversions.intObject(i))
        )
        onPriceChangeDialogClickAdvice(
            this, resource, di, i, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    fun onItemClick(view: View, position: Int) {
        val point = Factory.makeJP(onItemClickStaticPart, this, this, view, Conversions.intObject(position))
        onItemClickAdvice(this, view, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleRequestResult(i: Int, intent: Intent?) {
        val point = Factory.makeJP(handleRequestResultStaticPart, this, this, Conversions.intObject(i), intent)
        handleRequestResultAdvice(this, i, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onTipClicked(view: View, tipValue: Int?) {
        val point = Factory.makeJP(onTipClickedStaticPart, this, this, view, tipValue)
        onTipClickedAdvice(this, view, tipValue, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun handleError(code: Int, @NonNull e: McDException) {
        val point = Factory.makeJP(handleErrorStaticPart, this, this, Conversions.intObject(code), e)
        handleErrorAdvice(this, code, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showDeliveryDetails(model: DeliveryDetailFulfillmentDataModel?) {
        val point = Factory.makeJP(showDeliveryDetailsStaticPart, this, this, model)
        showDeliveryDetailsAdvice(this, model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateDeliveryDetails(model: DeliveryDetailFulfillmentDataModel?) {
        val point = Factory.makeJP(updateDeliveryDetailsStaticPart, this, this, model)
        updateDeliveryDetailsAdvice(this, model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setTermsOfSaleText(text: SpannableString?) {
        val point = Factory.makeJP(setTermsOfSaleTextStaticPart, this, this, text)
        setTermsOfSaleTextAdvice(this, text, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onLocationUpdated(location: Location?) {
        val point = Factory.makeJP(onLocationUpdatedStaticPart, this, this, location)
        onLocationUpdatedAdvice(this, location, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isDeliveryValid(model: DeliveryDetailFulfillmentDataModel?, currentRestaurantId: String?): Boolean {
        val point = Factory.makeJP(isDeliveryValidStaticPart, this, this, model, currentRestaurantId)
        // The advice returns a boxed Boolean, which is unwrapped here; the body's result reaches
        // the caller unchanged.
        return Conversions.booleanValue(
            isDeliveryValidAdvice(
                this, model, currentRestaurantId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    // Join point parts, woven method bodies and around advice; each advice reports the call to global telemetry.
    companion object {
        @JvmField
        var firstDialogClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setTermsOfSaleTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var outsideDeliveryDialogClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onItemClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var buildLocationLabelStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showTipDialogStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var handleErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onTipClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var handleRequestResultStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onViewClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var handleResultIntentStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isDeliveryValidStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateDeliveryDetailsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var handleActivityResultStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onLocationUpdatedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showOrderMessageStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var priceChangeDialogClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showDeliveryDetailsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showPriceChangeStaticPart: JoinPoint.StaticPart? = null

        // Shows the "got it" button once the scroll view has reached its bottom.
        @JvmStatic
        fun checkScrolledToBottomBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            // The first child's bottom edge is compared with the visible height plus the scroll
            // offset, so the check passes once no content lies below the viewport; a 1200 px child
            // in a 600 px view passes at scrollY 600 or more.
            if (fragment.binding.scrollView.getChildAt(0).bottom <=
                fragment.binding.scrollView.height + fragment.binding.scrollView.scrollY
            ) {
                // The button is only ever shown here, never hidden again, so scrolling back up
                // leaves it visible.
                fragment.binding.gotIt.visibility = View.VISIBLE
                fragment.binding.scrollDownArrow.visibility = View.GONE
            }
        }

        @JvmStatic
        fun placeOrderBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            val intent = Intent()
            val persistedDeliveryDetailFulfillmentData: DeliveryDetailFulfillmentDataModel =
                DataSourceHelper.getDeliveryModuleInteractor()
                    .persistedDeliveryDetailFulfillmentData
            // The tip amount is worked out from the current tipText, so the tip text must be set
            // before the order is placed; the final argument is always 0 here.
            val placeOrderRequest: OrderRequestInfo = OneAppDeliveryHelper.getPlaceOrderRequest(
                persistedDeliveryDetailFulfillmentData.notes,
                fragment.getPhoneNumber(), persistedDeliveryDetailFulfillmentData.estimateId,
                fragment.viewModel.getTipAmount(fragment.tipText),
                fragment.getTipDescription(), 0
            )
            // The wallet path runs only when the cached cash flag is false and a PayPal account is
            // present; a missing flag counts as not cash.
            if (!LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false) &&
                fragment.viewModel.getPayPalAccount() != null
            ) {
                // The wallet is started before the request is sent, and the client info below is
                // attached only in this branch, so cash and card orders go out without it.
                fragment.startPaymentWallet(fragment.viewModel.getPaymentWallet(), fragment.lifecycleActivity)
                val info: ClientInfo = SiftHelper.getInstance().getClientInfo()
                // pspTransactionId may still be null here if device data has not come back yet; it
                // is copied as it stands.
                info.device.pspTransactionId = fragment.pspTransactionId
                placeOrderRequest.clientInfo = info
                // This flag is only set to true on this path and is never cleared here, so it
                // stays true for later reads until other code resets it.
                LocalCacheManager.getSharedInstance().putBoolean("isPayPalSelected", true)
            }
            // The request is stored through DataPassUtils and only the returned key travels in the
            // intent, so the request object itself is not put in the extras.
            intent.putExtra("DELIVERY_ORDER_REQUEST_INFO", DataPassUtils.getInstance().putData(placeOrderRequest))
            // The result of this launch comes back under request code 7005; any handler that
            // checks that code must keep the same value.
            DataSourceHelper.getOrderModuleInteractor()
                .launch(
                    "INTERMEDIATE_ANIMATION", intent, fragment.lifecycleActivity, 7005,
                    AppCoreConstants.AnimationType.NONE
                )
        }

        @JvmStatic
        fun onPauseBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            // The parent onPause runs first, and the keyboard is hidden only while the activity is
            // still alive, so a pause during teardown skips it.
            fragment.`super$onPause`()
            if (fragment.isActivityAlive()) {
                AppCoreUtilsExtended.forceHideKeyboard(fragment.baseActivity)
            }
        }

        @JvmStatic
        fun onResumeBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            // The parent onResume runs before any tracking so the base state is ready when
            // analytics and the view model are touched.
            fragment.`super$onResume`()
            // The delivery partner is reset on every resume, overwriting whatever value the field
            // held before.
            fragment.deliveryPartner = "Uber Eats"
            AnalyticsHelper.getOrInitInstance().trackData("transaction.deliveryPartner", fragment.deliveryPartner as Any?)
            val cart: Cart? = fragment.cart
            // Only the first cart offer is reported, even when several are applied; a null cart or
            // an empty offer list sends no offer data.
            if (cart != null && AppCoreUtils.isNotEmpty(cart.cartOffers)) {
                val cartOffers: List<CartOffer> = fragment.cart.cartOffers
                // This repeats the emptiness check on the same list, so the branch below never
                // sees an empty list.
                if (AppCoreUtils.isNotEmpty(cartOffers)) {
                    val offer = cartOffers[0]
                    AnalyticsHelper.getOrInitInstance().trackData("offers.id", offer.offerId as Any?)
                    AnalyticsHelper.getOrInitInstance().trackData("offers.name", offer.name as Any?)
                    AnalyticsHelper.getOrInitInstance().trackData("offers.status", "Offer Applied" as Any?)
                    AnalyticsHelper.getOrInitInstance()
                        .trackData("offers.type", AppCoreUtils.getOfferType(offer.offerInfo) as Any?)
                }
            }
            AnalyticsHelper.getOrInitInstance()
                .trackView("Home Delivery > Review & Pay", "Home Delivery > Place Order", "Ordering > Checkout", "830")
            // The tip dialog is built only once per fragment instance; later resumes reuse it.
            if (fragment.tipDialog == null) {
                fragment.setUpTipDialog()
            }
            // The view model may be null at this point, so refresh is skipped rather than failing.
            val vm: ReviewAndPayVM? = fragment.viewModel
            if (vm != null) {
                vm.refresh()
            }
            // The back button is shown only when the host is a McDBaseActivity; other hosts are
            // left as they are.
            if (fragment.lifecycleActivity is McDBaseActivity) {
                (fragment.lifecycleActivity as McDBaseActivity).showToolBarBackBtn()
            }
        }

        @JvmStatic
        fun updateCountryCodeBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            // The request flag is set before the picker check, so it is true even when there is no
            // country code picker to update.
            fragment.countryCodeRequested = true
            if (fragment.hasCountryCodePicker()) {
                // The dial code comes from the cached country code, so the view shows whatever was
                // last cached, not a fresh lookup.
                fragment.updateDialCode(OneAppDeliveryHelper.getCountryCodeFromCache().dialCode)
                fragment.viewModel.updateCountryCode()
            }
        }

        @JvmStatic
        fun initViewsAdvice(
            fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and telemetry is logged afterwards, so an exception from the
            // body skips the log entry.
            initViewsBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isDeliveryUnavailableErrorAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boolean result is boxed so the same value can be both logged and returned
            // through the Any? advice signature.
            val o: Any? = Conversions.booleanObject(isDeliveryUnavailableErrorBody(fragment, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun hasBadRequestCodeAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Same pattern as above: the check result is logged with the join point and then
            // returned unchanged.
            val o: Any? = Conversions.booleanObject(hasBadRequestCodeBody(fragment, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun getPhoneNumberBody(fragment: ReviewAndPayFragment, point: JoinPoint): String? {
            // Separators such as spaces and dashes are stripped, so "555-123 4567" becomes
            // "5551234567" before it goes into the order request.
            return PhoneNumberUtils.stripSeparators(fragment.binding.deliveryPhoneNumber.text.toString())
        }

        @JvmStatic
        fun setUpListenersAdvice(
            fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setUpListenersBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isInvalidRequestErrorAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boxed result is what callers unwrap; returning anything other than a Boolean
            // here would break the unboxing at the call site.
            val o: Any? = Conversions.booleanObject(isInvalidRequestErrorBody(fragment, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun createGooglePayComponentAdvice(
            fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The created component, which may be null, is passed to telemetry as the join point's
            // return value and then handed back to the caller.
            val component: GooglePayComponent? = createGooglePayComponentBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, component)
            }
            return component
        }

        @JvmStatic
        fun handleOrderErrorAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleOrderErrorBody(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isDeliveryUnavailableErrorBody(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint): Boolean {
            // Two separate error codes count as delivery unavailable; an exception with any other
            // code returns false.
            return e.errorCode == -6060 || e.errorCode == 50065
        }

        @JvmStatic
        fun collectDeviceDataBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            // Device data comes back asynchronously through the callback, so anything that depends
            // on it must wait for that lambda to run.
            DataCollector.collectDeviceData(fragment.braintreeFragment) { deviceData ->
                fragment.`lambda$made$2`(deviceData)
            }
        }

        @JvmStatic
        fun togglePlaceOrderAdvice(
            fragment: ReviewAndPayFragment, toEnable: Boolean, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            togglePlaceOrderBody(fragment, toEnable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleCartResourceAdvice(
            fragment: ReviewAndPayFragment, resource: Resource<*>?, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            handleCartResourceBody(fragment, resource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasBadRequestCodeBody(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint): Boolean {
            // Two separate error codes count as a bad request; every other code returns false.
            return e.errorCode == -6053 || e.errorCode == 50205
        }

        @JvmStatic
        fun handleDeliveryErrorAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleDeliveryErrorBody(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleLocationResourceAdvice(
            fragment: ReviewAndPayFragment, resource: Resource<*>?, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            handleLocationResourceBody(fragment, resource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getNoTipTextBody(fragment: ReviewAndPayFragment, point: JoinPoint): String? {
            // The no-tip label is read by resource name from the application context, so it
            // follows the app's current locale.
            return AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), "no_tip")
        }

        @JvmStatic
        fun showGenericErrorIfFlaggedAdvice(
            fragment: ReviewAndPayFragment, error: Boolean, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            showGenericErrorIfFlaggedBody(fragment, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handlePaymentErrorAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handlePaymentErrorBody(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isInvalidRequestErrorBody(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint): Boolean {
            // Only codes 400 and 40001 are treated as an invalid request; these checks are
            // independent and one code can match only one of them.
            return e.errorCode == 400 || e.errorCode == 40001
        }

        @JvmStatic
        fun handleDeliveryDetailsResourceAdvice(
            fragment: ReviewAndPayFragment, resource: Resource<*>?, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            handleDeliveryDetailsResourceBody(fragment, resource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onTipItemClickAdvice(
            fragment: ReviewAndPayFragment, view: View, position: Int, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            onTipItemClickBody(fragment, view, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updatePaymentViewAdvice(
            fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updatePaymentViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handlePlaceOrderResourceAdvice(
            fragment: ReviewAndPayFragment, resource: Resource<*>?, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            handlePlaceOrderResourceBody(fragment, resource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
