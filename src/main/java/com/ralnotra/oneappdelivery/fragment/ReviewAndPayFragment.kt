package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.view.telemetry.ViewTelemetryAspect
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.components.model.payments.request.GooglePayPaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.delivery.OneAppDeliveryErrorFlowHandler
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.TypefaceCache
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.model.Status
import com.ralnotra.oneappdelivery.util.CustomTipDialog
import com.ralnotra.oneappdelivery.util.DeliveryPhoneNumberValidator
import com.ralnotra.oneappdelivery.util.FeeInfoDialog
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM
import com.ralnotra.order.util.MenuTypeCalendarHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended
import glue.fragment.hooks.flow.CartSaver
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Reviewing & pay screen
 */
@Suppress("DEPRECATION", "LongMethod", "TooManyFunctions", "MagicNumber", "LargeClass", "Detekt.TooManyFunctions", "Detekt.ComplexCondition")
open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {

    /**
     * Error flow handler
     */
    @JvmField
    var errorFlowHandler: OneAppDeliveryErrorFlowHandler? = null

    /**
     * Selected tip details
     */
    @JvmField
    var tipData: OneAppDeliveryTipData? = null

    /**
     * Starts at 0 until a tip theme is chosen.
     */
    @JvmField
    var selectedTipTheme: Int = 0

    /**
     * Null until a temporary cart order id is set.
     */
    @JvmField
    var cartTempOrderId: String? = null

    /**
     * False until the delivery fees are marked as changed.
     */
    @JvmField
    var deliveryFeesChanged: Boolean = false

    /**
     * Null until a typeface is set.
     */
    @JvmField
    var typeface: Typeface? = null

    /**
     * Null while no custom tip dialog is held.
     */
    @JvmField
    var tipDialog: CustomTipDialog? = null

    /**
     * False until a price change is flagged.
     */
    @JvmField
    var isPriceChanged: Boolean = false

    /**
     * False until the tip selection is flagged as changed.
     */
    @JvmField
    var tipSelectionChanged: Boolean = false

    /**
     * Null while no phone number watcher is attached.
     */
    @JvmField
    var phoneNumberTextWatcher: TextWatcher? = null

    /**
     * Null until a delivery partner is set.
     */
    @JvmField
    var deliveryPartner: String? = null

    /**
     * Null while no phone number is waiting.
     */
    @JvmField
    var pendingPhoneNumber: String? = null

    /**
     * Brain tree fragment
     */
    @JvmField
    var braintreeFragment: BraintreeFragment? = null

    /**
     * Null until country codes are set.
     */
    @JvmField
    var countryCodes: CountryCodes? = null

    /**
     * Google pay component
     */
    @JvmField
    var googlePayComponent: GooglePayComponent? = null

    /**
     * Custom text
     */
    @JvmField
    var customTipText = ""

    /**
     * The phone field's focus listener: the fragment's first anonymous class, which stands as
     * ReviewAndPayFragmentFocusChangeListener (its join point names ReviewAndPayFragment$1).
     */
    @JvmField
    var focusChangeListener: View.OnFocusChangeListener = ReviewAndPayFragmentFocusChangeListener(this)

    /**
     * Each instance wrapper passes this as both the executing object and the target, with no
     * arguments. Only the Around helper's result reaches the caller.
     */
    fun getAddressText(): String? {
        val proceedingJoinPoint = Factory.makeJP(getAddressTextStaticPart, this, this)
        return getAddressTextAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun getTipSummary(): SpannableString? {
        val proceedingJoinPoint = Factory.makeJP(getTipSummaryStaticPart, this, this)
        // A null tip summary is allowed through the nullable cast. Any non-SpannableString result
        // fails the cast.
        return getTipSummaryAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as SpannableString?
    }

    fun getPaymentLabel(): String? {
        val proceedingJoinPoint = Factory.makeJP(getPaymentLabelStaticPart, this, this)
        return getPaymentLabelAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun refreshAddress() {
        val proceedingJoinPoint = Factory.makeJP(refreshAddressStaticPart, this, this)
        refreshAddressAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun clearTip() {
        val proceedingJoinPoint = Factory.makeJP(clearTipStaticPart, this, this)
        clearTipAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showTipPicker() {
        val proceedingJoinPoint = Factory.makeJP(showTipPickerStaticPart, this, this)
        showTipPickerAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun dismissProgress() {
        val proceedingJoinPoint = Factory.makeJP(dismissProgressStaticPart, this, this)
        dismissProgressAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Position is boxed for the join point argument list but passed as a primitive to the helper.
     * Both must carry the same value.
     */
    fun getItemTitle(position: Int): String? {
        val proceedingJoinPoint = Factory.makeJP(getItemTitleStaticPart, this, this, Conversions.intObject(position))
        return getItemTitleAround(this, position, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun resetPaymentView() {
        val proceedingJoinPoint = Factory.makeJP(resetPaymentViewStaticPart, this, this)
        resetPaymentViewAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun selectTipOption(position: Int) {
        val proceedingJoinPoint = Factory.makeJP(selectTipOptionStaticPart, this, this, Conversions.intObject(position))
        selectTipOptionAround(this, position, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Subclasses that override this bypass the join point, so their calls are not tracked unless
     * they call super.
     */
    open fun onPlaceOrder() {
        val proceedingJoinPoint = Factory.makeJP(onPlaceOrderStaticPart, this, this)
        onPlaceOrderAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showErrorMessage(message: String) {
        val proceedingJoinPoint = Factory.makeJP(showErrorMessageStaticPart, this, this, message)
        showErrorMessageAround(this, message, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onTipPickupClosed() {
        val proceedingJoinPoint = Factory.makeJP(onTipPickupClosedStaticPart, this, this)
        onTipPickupClosedAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun formatCurrency(text: String): String? {
        val proceedingJoinPoint = Factory.makeJP(formatCurrencyStaticPart, this, this, text)
        return formatCurrencyAround(this, text, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    override fun onRetryClicked() {
        val proceedingJoinPoint = Factory.makeJP(onRetryClickedStaticPart, this, this)
        onRetryClickedAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun startCheckout() {
        val proceedingJoinPoint = Factory.makeJP(startCheckoutStaticPart, this, this)
        startCheckoutAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * An override without a super call skips the join point and telemetry, just as with
     * onPlaceOrder.
     */
    open fun onMessageReceived(message: String) {
        val proceedingJoinPoint = Factory.makeJP(onMessageReceivedStaticPart, this, this, message)
        onMessageReceivedAround(this, message, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun retryLoad() {
        val proceedingJoinPoint = Factory.makeJP(retryLoadStaticPart, this, this)
        retryLoadAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showMessage(message: String) {
        val proceedingJoinPoint = Factory.makeJP(showMessageStaticPart, this, this, message)
        showMessageAround(this, message, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun updateOrderTotals() {
        val proceedingJoinPoint = Factory.makeJP(updateOrderTotalsStaticPart, this, this)
        updateOrderTotalsAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun refreshCartSummary() {
        val proceedingJoinPoint = Factory.makeJP(refreshCartSummaryStaticPart, this, this)
        refreshCartSummaryAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showCheckoutError() {
        val proceedingJoinPoint = Factory.makeJP(showCheckoutErrorStaticPart, this, this)
        showCheckoutErrorAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun clearSelection() {
        val proceedingJoinPoint = Factory.makeJP(clearSelectionStaticPart, this, this)
        clearSelectionAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun reloadCart() {
        val proceedingJoinPoint = Factory.makeJP(reloadCartStaticPart, this, this)
        reloadCartAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * setPlaceOrderEnabled, setOrderEnabled and setTipsEnabled each have their own StaticPart and
     * helper. Telemetry records them as separate operations even when they act alike.
     */
    fun setPlaceOrderEnabled(enabled: Boolean) {
        val proceedingJoinPoint = Factory.makeJP(setPlaceOrderEnabledStaticPart, this, this, Conversions.booleanObject(enabled))
        setPlaceOrderEnabledAround(this, enabled, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun setOrderEnabled(enabled: Boolean) {
        val proceedingJoinPoint = Factory.makeJP(setOrderEnabledStaticPart, this, this, Conversions.booleanObject(enabled))
        setOrderEnabledAround(this, enabled, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun setTipsEnabled(enabled: Boolean) {
        val proceedingJoinPoint = Factory.makeJP(setTipsEnabledStaticPart, this, this, Conversions.booleanObject(enabled))
        setTipsEnabledAround(this, enabled,
            proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onLocationResource(resource: Resource<Location>) {
        val proceedingJoinPoint = Factory.makeJP(onLocationResourceStaticPart, this, this, resource)
        onLocationResourceAround(this, resource, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * A null exception is placed into the join point arguments as is. How null is handled is up to
     * handleErrorAround.
     */
    override fun handleError(exception: McDException?) {
        val proceedingJoinPoint = Factory.makeJP(handleErrorStaticPart, this, this, exception)
        handleErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onCartResource(resource: Resource<Pair<Cart, CartInfo>>) {
        val proceedingJoinPoint = Factory.makeJP(onCartResourceStaticPart, this, this, resource)
        onCartResourceAround(this, resource, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onCheckoutResource(resource: Resource<Pair<Cart, CartInfo>>) {
        val proceedingJoinPoint = Factory.makeJP(onCheckoutResourceStaticPart, this, this, resource)
        onCheckoutResourceAround(this, resource, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onTipButtonClicked(view: View?) {
        val proceedingJoinPoint = Factory.makeJP(onTipButtonClickedStaticPart, this, this, view)
        onTipButtonClickedAround(this, view, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun showErrorView(exception: McDException?) {
        val proceedingJoinPoint = Factory.makeJP(showErrorViewStaticPart, this, this, exception)
        showErrorViewAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onCloseClicked() {
        val proceedingJoinPoint = Factory.makeJP(onCloseClickedStaticPart, this, this)
        onCloseClickedAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Handles the results of the activities started from this screen
     *
     * @param requestCode   requestCode to identify the response
     * @param resultCode  Resultcode of the started activity
     * @param data      response of the started activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 4141 is handled before the result code is checked, so its cancelled and
        // failed results also reach handleActivityResult. Every other request is looked at only on
        // RESULT_OK or result code 250414.
        if (requestCode == 4141) {
            handleActivityResult(resultCode, data)
        } else if (resultCode == Activity.RESULT_OK) {
            handleRequestResult(requestCode, data)
        } else if (resultCode == 250414) {
            // The cart is replaced only when the view model produces a non-null pair. The order
            // and exception handling below runs on every emission, even when the pair is null.
            viewModel.setSelectCardErrorWithData(bagFeeProduct).observe(viewLifecycleOwner) { pair ->
                if (pair != null) {
                    cartSummary = pair.first as Cart
                }
                // The exception and the order are handed over through DataPassUtils keys
                val exceptionKey = data!!.getIntExtra("INTERMEDIATE_EXCEPTION", -1)
                val orderKey = data.getIntExtra("order", -1)
                val exception: McDException? = if (exceptionKey != -1) {
                    DataPassUtils.getInstance().getData(exceptionKey) as McDException?
                } else {
                    null
                }
                val order: Order? = if (orderKey != -1) {
                    DataPassUtils.getInstance().getData(orderKey) as Order?
                } else {
                    null
                }
                // A returned order takes precedence over an exception when both keys are present.
                // The exception is routed as error type 2, which handleError treats as a
                // place-order failure.
                if (order != null) {
                    DataSourceHelper.getOrderModuleInteractor().handleDeliveryCheckedOutOrderResponse(deliveryActivity, order.baseCart, null)
                } else if (exception != null) {
                    errorFlowHandler!!.handleException(exception, this, 2)
                }
            }
        }
    }

    /**
     * Used to attach the activity with reviewAndPayFragment
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a OneAppDeliveryActivity, otherwise the cast throws a
        // ClassCastException. The error handler is bound to that activity.
        deliveryActivity = context as OneAppDeliveryActivity
        errorFlowHandler = OneAppDeliveryErrorFlowHandler(deliveryActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ReviewPayFragmentBinding>(inflater, R.layout.review_pay_fragment, container, false)
        // With SOFT_INPUT_ADJUST_NOTHING, the keyboard overlays this layout without resizing or
        // panning it.
        lifecycleActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return binding.root
    }

    override fun onPause() {
        val proceedingJoinPoint = Factory.makeJP(onPauseStaticPart, this, this)
        onPauseAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onResume() {
        val proceedingJoinPoint = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as McDBaseActivity).showHeaderTextView(true, R.string.review_and_pay, R.style.Theme_McDelivery_Details_Address_Heading)
        refreshCartSummary()
        hideLoadingIndicator()
        // When returning from an address edit, the cart is refetched. Otherwise the cached cart
        // summary is applied further down.
        if (editAddress) {
            viewModel.fetchCartInfo(bagFeeProduct)
        }
        loadCart()
        binding.reviewAndPayVM = viewModel
        binding.callbacks = ReviewAndPayClickHandler()
        countryCodes = OneAppDeliveryHelper.getCountryCodeFromCache()
        // A cached country code is required here, since a null value throws a
        // NullPointerException.
        setSelectedOption(countryCodes!!.getDialCode())
        applyCountryCodes(countryCodes!!)
        onPaymentFailed()
        showMessage(binding.deliveryPhoneNumber.text.toString())
        binding.deliveryPhoneNumber.onFocusChangeListener = focusChangeListener
        setupPhoneField(binding.deliveryPhoneNumber as EditText)
        checkAndAddBagFeeToCart()
        if (!editAddress) {
            setCartData(cartSummary)
        }
        updateNoPaymentCardIfRequired()
        showNotificationDeliveryFeesChanged()
        deliveryPartner = "Uber Eats"
        AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.deliveryPartner", deliveryPartner)
        val cart: Cart? = cartSummary
        if (cart != null && AppCoreUtils.isNotEmpty(cart.cartOffers)) {
            // Only the first offer in the cart is reported to analytics.
            val offer = cartSummary.cartOffers.iterator().next() as CartOffer
            var offerTagType = DataSourceHelper.getOrderModuleInteractor().getEyebrowTagForDealType(offer.offerInfo, ApplicationContext.getAppContext())
            // The generic deal eyebrow tag is reported as "Regular".
            if (offerTagType == ApplicationContext.getAppContext().getString(R.string.deal)) {
                offerTagType = "Regular"
            }
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.name", offer.name)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.status", "Offer Applied")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.type", offerTagType)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.id", offer.offerId)
        }
        BreadcrumbUtils.logCheckoutBreadcrumb(if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null) DataSourceHelper.getStoreHelper().getCurrentRestaurant().getId().toString() else null, AppCoreUtils.getProductCodesFromBasket(), null as McDException?)
        AppCoreUtils.disableButton(binding.gotIt)
        // When learn-more text and URL are enabled, the privacy policy link and its separator stay
        // hidden. The focus listener can still show the policy text again later.
        if (AppCoreUtils.isLearnMoreTextAndUrlEnabled()) {
            val viewSeperatorLink: View = view.findViewById(R.id.view_link_separator)
            val tvPrivacyPolicy: McDTextView = view.findViewById(R.id.tv_privacy_policy)
            viewSeperatorLink.visibility = View.GONE
            tvPrivacyPolicy.visibility = View.GONE
        }
    }

    override fun onApiError(exception: McDException) {
        val proceedingJoinPoint = Factory.makeJP(onApiErrorStaticPart, this, this, exception)
        onApiErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun showNetworkError(exception: McDException?) {
        val proceedingJoinPoint = Factory.makeJP(showNetworkErrorStaticPart, this, this, exception)
        showNetworkErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showPaymentError(exception: McDException) {
        val proceedingJoinPoint = Factory.makeJP(showPaymentErrorStaticPart, this, this, exception)
        showPaymentErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun isRetryableError(exception: McDException): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isRetryableErrorStaticPart, this, this, exception)
        // The helper returns Any?, and Conversions.booleanValue turns that back into the Boolean
        // this method declares. The helper must return a Boolean for the answer to be meaningful.
        return Conversions.booleanValue(isRetryableErrorAround(this, exception,
                proceedingJoinPoint,
                AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint))
    }

    fun isNetworkError(exception: McDException): Boolean {
        val proceedingJoinPoint = Factory.makeJP(
            isNetworkErrorStaticPart, this, this, exception)
        // Unboxed the same way as isRetryableError. The answer depends only on what
        // isNetworkErrorAround returns for this exception.
        return Conversions.booleanValue(isNetworkErrorAround(this, exception,
            proceedingJoinPoint, AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint))
    }

    fun isAuthError(exception: McDException): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isAuthErrorStaticPart, this, this, exception)
        // Unboxed the same way as the other error checks. Each check builds its own join point, so
        // calling several of them for one exception records each check separately.
        return Conversions.booleanValue(isAuthErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint))
    }

    fun clearPayment() {
        val proceedingJoinPoint = Factory.makeJP(clearPaymentStaticPart, this, this)
        clearPaymentAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun selectDefaultTip() {
        val proceedingJoinPoint = Factory.makeJP(selectDefaultTipStaticPart, this, this)
        selectDefaultTipAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * A null summary is returned as null. Callers must handle that case.
     */
    fun getCartSummary(): String? {
        val proceedingJoinPoint = Factory.makeJP(getCartSummaryStaticPart, this, this)
        return getCartSummaryAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun resetCheckout() {
        val proceedingJoinPoint = Factory.makeJP(resetCheckoutStaticPart, this, this)
        resetCheckoutAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    var basketTotalPrice: String? = null

    var allowRetry = false

    private fun setupTipDialog() {
        tipDialog = CustomTipDialog(getLifecycleActivity(), R.style.Theme_McD_Transparent_Change_Menu, viewModel, orderTotal, deliveryPartner)
        tipDialog!!.setCanceledOnTouchOutside(true)
        // Clearing these flags lets the dialog's fields take focus and use the soft keyboard,
        // which the tip entry needs.
        tipDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // The keyboard opens with the dialog, and the window resizes so the tip field stays
        // visible above it.
        tipDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        tipDialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimationSlow
        // The dialog is shown before its listeners are attached, so anything it sends while
        // showing is not yet heard.
        tipDialog!!.show()
        setupTipDialogListeners(tipDialog!!)
        AnalyticsHelper.getOrInitInstance().apply {
            setPageValue("page.pageType", "Home Delivery > Place Order")
            setPageValue("page.pageName", "Home Delivery > Review & Pay")
            trackCustomTip("Custom Tip", "Home Delivery", "Ordering > Checkout", "832")
        }
    }

    private fun showChangeAddressDialog() {
        AnalyticsHelper.getOrInitInstance().trackOtherPage(getString(R.string.delivery_change_address))
        AppDialogUtils.showDialog(
            getLifecycleActivity(),
            getString(R.string.delivery_change_address),
            "",
            getString(R.string.delivery_switch_pick_up), { dialog, which -> onSwitchToPickupAccepted(dialog, which) },
            getString(R.string.delivery_address_edit_popup_cta),
            { dialog, which -> onAddressEditChosen(dialog, which) })
    }

    private fun switchToPickup() {
        // The flag is written before the activity finishes so the screen underneath can read it
        // and open pickup.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_SWITCH_TO_PICKUP", true)
        getLifecycleActivity().finish()
    }

    private fun createLegalText(): SpannableString {
        // The links are found inside this joined string, so the terms and privacy link texts must
        // appear in it exactly as the string resources give them.
        val text = getString(R.string.delivery_by_placing_your_order_text) + " " +
                getString(R.string.dap_terms_and_conditions_link) + ". " +
                getString(R.string.delivery_your_personal_information_text) + " " +
                getString(R.string.delivery_process_in_accordance_text) + " " +
                getString(R.string.privacy_policy_link)
        val legalText = SpannableString(text)
        // Only the first seven characters get a NORMAL style span, so the rest of the string keeps
        // the view's default style; changing the lead-in wording can shift where this span ends.
        legalText.setSpan(StyleSpan(Typeface.NORMAL), 0, 7, 0)
        addTermsLink(legalText)
        addPrivacyPolicyLink(legalText)
        return legalText
    }

    private fun getZeroTipText(): String {
        // A zero tip shows as a currency-formatted zero only when the selected tip already formats
        // the same as a zero price; otherwise the plain "0.0" is returned.
        if (formatPrice(0.0) == getSelectedTipPrice()) {
            return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.0)
        }
        return "0.0"
    }

    private fun enableOrder() {
        setOrderEnabled(true)
    }

    private fun adjustKeyboardForPhone() {
        // The two checks together mean exactly one input mode is always applied: the keyboard is
        // visible while the phone field has focus and hidden otherwise. Neither mode resizes the
        // layout.
        if (binding.deliveryPhoneNumber.isFocused) {
            AppCoreUtilsExtended.setKeyboardSoftInputStateNoAccessibilityCheck(getLifecycleActivity(), WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        if (!binding.deliveryPhoneNumber.isFocused) {
            AppCoreUtilsExtended.setKeyboardSoftInputStateNoAccessibilityCheck(getLifecycleActivity(), WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    private fun showEtaFailure() {
        // Any running progress indicators are stopped first so they do not stay over the error
        // dialog.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        AnalyticsHelper.getOrInitInstance().trackOtherPage(
            getString(R.string.eta_failure_error_title) + " " + getString(
                R.string.mcdelivery_partner_fail_message
            )
        )
        showErrorDialog(
            getString(R.string.eta_failure_error_title),
            getString(R.string.mcdelivery_partner_fail_message),
            allowRetry
        )
    }

    private fun observeViewModel() {
        // The view model is fetched from this fragment's provider, so it outlives a view rebuild.
        // Observers are tied to viewLifecycleOwner, so they drop away when the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(ReviewAndPayVM::class.java)
        viewModel.initialize()
        val basketPriceObserver = Observer<Double>(this::onBasketPriceChanged)
        val basketObserver = Observer<Resource<*>?> { response ->
            response.let { response ->
                handleBasketResponse(response)
            }
        }
        val etaObserver = Observer<Resource<*>?> { response -> handleDeliveryResource(response) }
        val paymentWalletObserver = Observer<Resource<*>?> { response -> handlePaymentWalletResponse(response) }
        val locationObserver = Observer<Resource<*>?> { response -> onLocationResource(response) }
        val deliveryFeeObserver = Observer<Resource<*>?> { response -> onDeliveryFeesChanged(response) }
        // Despite its name, this observer watches the cart data and shows the price-changed
        // dialog.
        val etaFailureObserver = Observer<Resource<*>?> { response -> showPriceChangedDialog(response) }

        // The basket total is handed over before the basket price is observed, so the first value
        // delivered can already reflect it.
        viewModel.setBasketTotalPrice(basketTotalPrice)
        viewModel.getBasketPriceLiveData().observe(viewLifecycleOwner, basketPriceObserver)
        viewModel.getMenuLiveData().observe(viewLifecycleOwner) { response -> handleMenu(response) }
        viewModel.getBasketLiveData().observe(viewLifecycleOwner, basketObserver)
        viewModel.getDeliveryLiveData().observe(viewLifecycleOwner, etaObserver)
        viewModel.getPaymentWalletLiveData().observe(viewLifecycleOwner, paymentWalletObserver)
        viewModel.getLocationLiveData().observe(viewLifecycleOwner, locationObserver)
        viewModel.getCreditMessageLiveData().observe(viewLifecycleOwner) { response -> onCreditMessageChanged(response) }
        viewModel.getDeliveryDetailsLiveData().observe(viewLifecycleOwner, deliveryFeeObserver)
        viewModel.getCartLiveData().observe(viewLifecycleOwner, etaFailureObserver)
        viewModel.getPrivacyPolicyErrorLiveData().observe(viewLifecycleOwner) { response -> showPrivacyPolicyErrorMessage(response) }
    }

    private fun initViews() {
        // A new tip data object is made on each call, so an earlier tip selection is not carried
        // over.
        tipData = OneAppDeliveryTipData()
        selectedTipTheme = R.style.Theme_McDelivery_Tip_Price_Text
        typeface = TypefaceCache.getInstance()
            .getTypeface(appContext.assets, appContext.getString(R.string.mcd_font_speedee_regular))
        binding.gotIt.contentDescription = binding.gotIt.text.toString() + " " +
                getLifecycleActivity().getString(R.string.acs_button)
        setupViews()
        // The button stays hidden until showGotItWhenScrolledToEnd finds the content scrolled
        // through.
        binding.gotIt.visibility = View.GONE
        // Two separate scroll listeners are added, and both run on every scroll change.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { onScrollPositionChanged() }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { onScrollStateChanged() }
        if (AppCoreUtilsExtended.isPaymentDisclaimerLinkEnable()) {
            binding.disclaimerLayout.visibility = View.VISIBLE
            binding.tvDisclaimerLearnMore.contentDescription = binding.tvDisclaimerLearnMore.text.toString() + " " +
                    getString(R.string.accessibility_link_text)
            binding.tvPrivacyPolicy.contentDescription = binding.tvPrivacyPolicy.text.toString() + " " +
                    getString(R.string.accessibility_link_text)
        }
        if (AppCoreUtils.isPrivacyPolicyTextEnabledOnDeliveryOrder()) {
            val privacyPolicyText = getPrivacyPolicyText()
            binding.byPlacingYourText.text = privacyPolicyText
            binding.byPlacingYourText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun reloadPaymentWallet() {
        // Google Pay data is requested only when the view model already holds it; otherwise the
        // wallet is left unchanged.
        if (null != viewModel.getGooglePayData()) {
            GooglePayHelper.getInstance().requestPaymentData(viewModel.getGooglePayData(), getLifecycleActivity().applicationContext, false, object : ExtendedGooglePayHelper.ExtendedGooglePayHelperListener {
                override fun onPaymentTokenAdded(paymentToken: PaymentToken?, paymentUpdate: Boolean, success: Boolean) {
                    viewModel.setPaymentToken(paymentToken)
                    // The progress dialog is dismissed only for a successful update. The token is
                    // stored in every case, even when it is null or the request failed.
                    if (paymentUpdate && success) {
                        DataSourceHelper.getAppCoreInteractor(true).viewName = this@ReviewAndPayFragment::class.java.simpleName
                        DataSourceHelper.getAppCoreInteractor(true).dismissProgressDialog()
                    }
                }

                override fun onError(errorCode: Int) {
                    super.onError(errorCode)
                    // On a Google Pay request error, the selection falls back to cash info and the
                    // checkout prompts for a payment method, while Google Pay stays the default
                    // type.
                    if (GooglePayClient.GOOGLE_SDK_REQUEST_ERROR == errorCode) {
                        viewModel.selectedPaymentMethod = Constants.CASH_INFO
                        DataSourceHelper.getCheckoutDataSource().apply {
                            defaultPaymentMethodName = getString(R.string.delivery_select_payment)
                            defaultPaymentMethodType = Constants.GOOGLE_PAY
                            isEnableTopUp = true
                        }
                        viewModel.refreshPayment()
                        GooglePayHelper.showLogoBasedOnSelectedPayment(Constants.CASH_INFO,
                            false,
                            binding.orderSummary.ivEditPayment,
                            binding.orderSummary.tvEditPayment,
                            null, "")
                        DataSourceHelper.getCheckoutDataSource().setCheckoutDataText(getString(R.string.delivery_select_payment), getString(R.string.delivery_add_address), null, null, true)
                        binding.orderSummary.tvAddPaymentLabel.visibility = View.GONE
                    }
                }
            })
        }
    }

    // Shows the "got it" button once the review screen is scrolled to its end.
    private fun showGotItWhenScrolledToEnd() {
        // The end is reached once the bottom of the scroll content is no lower than the visible
        // height plus the scroll offset. For example, a 2000px child in a 1200px view counts as
        // scrolled through when scrollY is at least 800.
        if (binding.scrollView.getChildAt(0).bottom <= binding.scrollView.height + binding.scrollView.scrollY) {
            binding.gotIt.visibility = View.VISIBLE
            binding.scrollIndicator.visibility = View.GONE
        }
    }

    private fun trackReviewPage() {
        AnalyticsHelper.getOrInitInstance().trackView("Home Delivery > Review & Pay", "Home Delivery > Place Order")
    }

    private fun showTipOptions() {
        if (viewModel.isTipEnabled()) {
            binding.setTipListener(this)
            binding.setViewModel(viewModel)
            // With percent tips on, four percent labels and amounts are shown, and each amount is
            // worked out against the order total. With them off, only fixed amounts are shown.
            when (viewModel.isPercentTipEnabled()) {
                true -> {
                    binding.tipLayout.tvTipPercentSecond.visibility = View.VISIBLE
                    binding.tipLayout.tvTipPercentThird.visibility = View.VISIBLE
                    binding.tipLayout.tvTipPercentFourth.visibility = View.VISIBLE
                    val totalAmount = getTotalAmount(orderTotal)
                    val firstTip: String? = formatTipPercent(viewModel.getTipPercent(0).toInt())
                    // The first percent slot is hidden when its formatted text is null or empty.
                    // The other three slots are always shown in this mode.
                    if (firstTip != null && firstTip != "") {
                        binding.tipLayout.tvTipPercentFirst.visibility = View.VISIBLE
                        binding.tipLayout.tvTipPercentFirst.text = firstTip
                    }
                    else
                        binding.tipLayout.tvTipPercentFirst.visibility = View.GONE
                    binding.tipLayout.tvTipPercentSecond.text = formatTipPercent(viewModel.getTipPercent(1).toInt())
                    binding.tipLayout.tvTipPercentThird.text = formatTipPercent(viewModel.getTipPercent(2).toInt())
                    binding.tipLayout.tvTipPercentFourth.text = formatTipPercent(viewModel.getTipPercent(3).toInt())
                    binding.tipLayout.tvTipPriceFirst.text = formatTipPrice(viewModel.getTipAmount(0).toDouble(), totalAmount)
                    binding.tipLayout.tvTipPriceSecond.text = formatTipPrice(viewModel.getTipAmount(1).toDouble(), totalAmount)
                    binding.tipLayout.tvTipPriceThird.text = formatTipPrice(viewModel.getTipAmount(2).toDouble(), totalAmount)
                    binding.tipLayout.tvTipPriceFourth.text = formatTipPrice(viewModel.getTipAmount(3).toDouble(), totalAmount)
                }
                else -> {
                    binding.tipLayout.tvTipPercentFirst.visibility = View.GONE
                    binding.tipLayout.tvTipPercentSecond.visibility = View.GONE
                    binding.tipLayout.tvTipPercentThird.visibility = View.GONE
                    binding.tipLayout.tvTipPercentFourth.visibility = View.GONE
                    binding.tipLayout.tvTipPriceFirst.text = formatPrice(viewModel.getTipAmount(0).toDouble())
                    binding.tipLayout.tvTipPriceSecond.text = formatPrice(viewModel.getTipAmount(1).toDouble())
                    binding.tipLayout.tvTipPriceThird.text = formatPrice(viewModel.getTipAmount(2).toDouble())
                    binding.tipLayout.tvTipPriceFourth.text = formatPrice(viewModel.getTipAmount(3).toDouble())
                }
            }
            // The stored selection is applied after the labels are filled in, so the highlight
            // falls on the texts that are now displayed.
            updateSelectedTip(viewModel.getSelectedTip())
        } else {
            // When tipping is off, the whole tip section is hidden and no tip listener or view
            // model is bound.
            binding.orderSummary.tipSection.visibility = View.GONE
        }
    }

    private fun showCardAddedMessage() {
        // A success notice is shown and tracked only when a card has been added.
        if (isCardAdded()) {
            (getLifecycleActivity() as BaseActivity).showErrorNotification(R.string.payment_card_added, false, false, AlertType.SUCCESS)
            trackErrorNotification(getTrackingString(R.string.payment_card_added), "none", "Back-End")
        }
    }

    @JvmField
    var countryCodeRequested: Boolean = false

    @JvmField
    var pspTransactionId: String? = null

    @JvmField
    var tipText: String? = ""

    fun handleActivityResult(i: Int, intent: Intent?) {
        // Each public method builds a join point with its arguments, boxing primitives, and hands
        // it to the matching advice, which runs the real body and reports it to telemetry.
        val point = Factory.makeJP(handleActivityResultStaticPart, this, this, Conversions.intObject(i), intent)
        handleActivityResultAdvice(this, i, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun `lambda$made$5`(di: DialogInterface, i: Int) {
        val point = Factory.makeJP(firstDialogClickStaticPart, this, this, di, Conversions.intObject(i))
        onFirstDialogClickAdvice(this, di, i, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun `lambda$made$6`(di: DialogInterface, i: Int) {
        val point = Factory.makeJP(outsideDeliveryDialogClickStaticPart, this, this, di, Conversions.intObject(i))
        onOutsideDeliveryDialogClickAdvice(this, di, i, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleResultIntent(intent: Intent?) {
        val point = Factory.makeJP(handleResultIntentStaticPart, this, this, intent)
        handleResultIntentAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun showTipDialog(dialog: CustomTipDialog?) {
        val point = Factory.makeJP(showTipDialogStaticPart, this, this, dialog)
        showTipDialogAdvice(this, dialog, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun `lambda$made$7`(resource: Resource<*>?, pair: Pair<*, *>?) {
        val point = Factory.makeJP(showPriceChangeStaticPart, this, this, resource, pair)
        showPriceChangeAdvice(this, resource, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun showOrderMessage(title: String?, message: String?, allowRetry: Boolean) {
        AppDialogUtils.showDialog(lifecycleActivity, title, message,
                getString(R.string.delivery_switch_pick_up),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    ReviewAndPayClickHandler().onSwitchToPickup()
                },
                getString(R.string.delivery_try_again),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // Retry re-sends the order by clicking the place-order button, and only when
                    // retry was allowed when the dialog was built.
                    if (allowRetry) {
                        binding.gotIt.performClick()
                    }
                })
    }

    override fun onViewClicked(view: View) {
        val point = Factory.makeJP(onViewClickedStaticPart, this, this, view)
        onViewClickedAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun buildLocationLabel(lat: Double, lng: Double): String? {
        val point = Factory.makeJP(
            buildLocationLabelStaticPart, this, this, Conversions.doubleObject(lat),
            Conversions.doubleObject(lng)
        )
        // The advice returns Any?, so the label is cast back to String?; a null from the body
        // stays null.
        return buildLocationLabelAdvice(
            this, lat, lng, point, AspectLogging.getInstance(),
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
            this, resource, di, i, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    fun onItemClick(view: View, position: Int) {
        val point = Factory.makeJP(onItemClickStaticPart, this, this, view, Conversions.intObject(position))
        onItemClickAdvice(this, view, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleRequestResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Result 1001 goes to Google Pay only when the helper reports it can pay. Otherwise
            // the returned data is treated as an ordinary payment result.
            1001 -> if (GooglePayHelper.getInstance().isReadyToPay()) {
                proceedWithGooglePay()
            } else {
                handlePaymentResult(data)
            }
            1035 -> handleEditDeliveryResult(data)
            7007 -> applyCountryCodeResult(data)
            else -> McDLog.debug(TAG, "Un-used default case for Switch")
        }
    }

    override fun onTipClicked(view: View, tipValue: Int?) {
        val point = Factory.makeJP(onTipClickedStaticPart, this, this, view, tipValue)
        onTipClickedAdvice(this, view, tipValue, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun handleError(errorType: Int, exception: McDException) {
        if (errorType == 1) {
            showOrderMessage(getString(R.string.eta_failure_error_title),
                    getString(R.string.mcdelivery_partner_fail_message), allowRetry)
        } else if (errorType == 0) {
            val intent = Intent()
            // Error code 40251 is handled on this screen. Other cart exceptions are passed back to
            // the caller through DataPassUtils with result code 250415, but only if the activity
            // is still alive.
            if (exception.errorCode == 40251) {
                handleCartException(exception)
                return
            }
            intent.putExtra("CART_EXCEPTION", DataPassUtils.getInstance().putData(exception))
            if (AppCoreUtils.isActivityAlive(lifecycleActivity)) {
                lifecycleActivity.setResult(250415, intent)
                lifecycleActivity.finish()
            }
        } else if (errorType != 50205 && errorType != 50065 && errorType != 30090 && errorType != 40001) {
            if (errorType == 2) {
                // During a restaurant's offset time, the offset error is shown instead of the
                // place-order error.
                if (StoreHelperExtended.isRestaurantOffsetEnabled(StoreHelper.getCurrentRestaurant())
                        && MenuTypeCalendarHelper.isInOffsetTime(StoreHelper.getCurrentRestaurant())) {
                    showStoreOffsetError(false)
                } else {
                    handlePlaceOrderError(exception)
                }
            }
        } else {
            handleOrderValidationError(exception)
        }
    }

    /**
     * Validates the fetched delivery details and either keeps the current store
     * or reloads the restaurant catalog for the new one
     *
     * @param deliveryDetails - data model for displaying the delivery details
     */
    fun showDeliveryDetails(deliveryDetails: DeliveryDetailFulfillmentDataModel?) {
        val persistedDetails = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
        if (deliveryDetails != null && DataSourceHelper.getBasketHelperInteractor().validateOneAppEtaFeeDataModel(deliveryDetails)) {
            // When the restaurant is unchanged, the freshly fetched details are persisted and the
            // cart is refetched. Otherwise only the restaurant id is copied into the persisted
            // details before they are saved, and the screen closes with a catalog reload and a
            // basket notification pending.
            if (isDeliveryValid(persistedDetails, deliveryDetails.getRestaurantId())) {
                persistedDetails.setRestaurantId(deliveryDetails.getRestaurantId())
                DataSourceHelper.getDeliveryModuleInteractor().persistDeliveryNewFulfillmentDate(deliveryDetails)
                viewModel.fetchCartInfo(bagFeeProduct)
            } else {
                persistedDetails.setRestaurantId(deliveryDetails.getRestaurantId())
                DataSourceHelper.getDeliveryModuleInteractor().persistDeliveryNewFulfillmentDate(persistedDetails)
                DataSourceHelper.getLocalCacheManagerDataSource().putValue("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG", true)
                DataSourceHelper.getOrderModuleInteractor().showNotificationOnBasket(true)
                lifecycleActivity.finish()
            }
        } else {
            // Reached when the details are null or fail the ETA/fee validation. Nothing is
            // persisted, and only an error is logged.
            PerfAnalyticsInteractor.getInstance().logError(null, null, "0", null)
        }
    }

    fun updateDeliveryDetails(model: DeliveryDetailFulfillmentDataModel?) {
        val point = Factory.makeJP(updateDeliveryDetailsStaticPart, this, this, model)
        updateDeliveryDetailsAdvice(this, model, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setTermsOfSaleText(text: SpannableString?) {
        val point = Factory.makeJP(setTermsOfSaleTextStaticPart, this, this, text)
        setTermsOfSaleTextAdvice(this, text, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onLocationUpdated(location: Location?) {
        viewModel.updateLocation(location)
    }

    fun isDeliveryValid(model: DeliveryDetailFulfillmentDataModel?, restaurantId: String?): Boolean {
        if (model == null) {
            return false
        }
        val storeId = DataSourceHelper.getLocalCacheManagerDataSource().getValue("STORE_ID", 0L)
        val modelRestaurantId = model.getRestaurantId()
        // Both must match: the fetched restaurant and the cached STORE_ID. A null model is never
        // valid.
        return modelRestaurantId.equals(restaurantId) && modelRestaurantId.equals(storeId.toString())
    }

    fun onViewAction(i: Int, view: View, view1: View?): Boolean {
        // Each public entry point builds a join point from its static part and arguments, then
        // runs the body through the logging advice. Int and boolean arguments are boxed first,
        // because the join point holds an Object array.
        val point = Factory.makeJP(viewActionStaticPart, this, this,
                arrayOf<Any?>(Conversions.intObject(i), view, view1))
        // The advice returns a boxed result, which is unboxed back to the Boolean this method
        // reports.
        return Conversions.booleanValue(onViewActionAdvice(this, i, view, view1, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun onDialogDismissed(di: DialogInterface) {
        val point = Factory.makeJP(dialogDismissStaticPart, this, this, di)
        onDialogDismissedAdvice(this, di, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onGooglePayStateChanged(state: GooglePayComponentState?) {
        val point = Factory.makeJP(googlePayStateStaticPart, this, this, state)
        onGooglePayStateChangedAdvice(this, state, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onGooglePayError(e: ComponentError?) {
        val point = Factory.makeJP(componentErrorStaticPart, this, this, e)
        onGooglePayErrorAdvice(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onCartResourcePair(resource: Resource<*>?, pair: Pair<*, *>?) {
        val point = Factory.makeJP(cartResourcePairStaticPart, this, this, resource, pair)
        onCartResourcePairAdvice(this, resource, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onTipAmountChanged(d: Double?) {
        val point = Factory.makeJP(tipAmountStaticPart, this, this, d)
        onTipAmountChangedAdvice(this, d, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onStateFlagChanged(b: Boolean?) {
        val point = Factory.makeJP(stateFlagStaticPart, this, this, b)
        onStateFlagChangedAdvice(this, b, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onIntentPairResult(intent: Intent?, pair: Pair<*, *>?) {
        val point = Factory.makeJP(intentPairStaticPart, this, this, intent, pair)
        onIntentPairResultAdvice(this, intent, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onPhoneEditorAction(text: EditText, view: TextView, i: Int, event: KeyEvent?): Boolean {
        val point = Factory.makeJP(editorActionStaticPart, this, this,
                arrayOf<Any?>(text, view, Conversions.intObject(i), event))
        return Conversions.booleanValue(onPhoneEditorActionAdvice(this, text, view, i, event, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun onPriceChangeAccepted(resource: Resource<*>, di: DialogInterface, i: Int) {
        val point = Factory.makeJP(priceChangeAcceptedStaticPart, this, this,
                arrayOf<Any?>(resource, di, Conversions.intObject(i)))
        onPriceChangeAcceptedAdvice(this, resource, di, i, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun onConfirmDialogClick(flag: Boolean, di: DialogInterface, i: Int) {
        val point = Factory.makeJP(confirmDialogClickStaticPart, this, this,
                arrayOf<Any?>(Conversions.booleanObject(flag), di, Conversions.intObject(i)))
        onConfirmDialogClickAdvice(this, flag, di, i, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun showErrorCode(message: String?, code: Int) {
        val point = Factory.makeJP(errorCodeStaticPart, this, this, message, Conversions.intObject(code))
        showErrorCodeAdvice(this, message, code, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Method to update the UI elements with selected country code details
     * @param countryCodes
     */
    private fun applyCountryCodes(countryCodes: CountryCodes) {
        binding.countryCode.text = countryCodes.getCode()
        binding.countryCode.contentDescription = (OneAppDeliveryHelper.getTalkBackTextForCountryCode(lifecycleActivity, countryCodes))
    }

    fun updateTextField(textStyle: Int, background: Int, textView: McDTextView, layout: View, selected: Boolean) {
        TextViewCompat.setTextAppearance(textView, textStyle)
        val typeface = tipTypeface
        if (typeface != null) {
            textView.typeface = typeface
        }
        layout.setBackgroundResource(background)
        // The style is reset to the plain tip-price style after every call. A caller that wants
        // the heading style must set tipTextStyle again before each call, as updateCustomTipView
        // does.
        tipTextStyle = R.style.Theme_McDelivery_Tip_Price_Text
        var description = textView.text.toString()
        // The custom tip's accessibility text also includes the entered amount, so TalkBack reads
        // the value together with its label.
        if (layout === binding.deliveryTipLayout.customTipLayout) {
            description = textView.contentDescription.toString() + (" " + binding.deliveryTipLayout.tvCustomPrice.text.toString())
        }
        // "Selected" is appended only for the chosen option, so that unselected options are
        // announced with their bare description.
        layout.contentDescription = if (selected) description + (" " + resources.getString(R.string.acs_selected)) else description
    }

    fun setupPhoneField(editText: EditText) {
        val point = Factory.makeJP(phoneFieldStaticPart, this, this, editText)
        setupPhoneFieldAdvice(this, editText, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun startPaymentWallet(paymentWallet: PaymentWallet, activity: Activity) {
        val point = Factory.makeJP(paymentWalletStaticPart, this, this, paymentWallet, activity)
        startPaymentWalletAdvice(this, paymentWallet, activity, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    @JvmField
    var editAddress = false

    fun setPrimaryMessage(message: SpannableString) {
        // The join point is built from the companion's static part as it currently stands, with
        // this fragment as both this and target.
        val point = Factory.makeJP(primaryMessageStaticPart, this, this, message)
        setPrimaryMessageAdvice(this, message, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmField
    var tipTextStyle: Int = 0

    @JvmField
    var tipTypeface: Typeface? = null

    @JvmField
    var feeRefreshPaused: Boolean = false

    fun onGooglePayReady() {
        proceedWithGooglePay()
    }

    fun setBraintreeFragment(braintreeFragment: BraintreeFragment?): BraintreeFragment? {
        this.braintreeFragment = braintreeFragment
        return braintreeFragment
    }

    fun setGooglePayComponent(googlePayComponent: GooglePayComponent?): GooglePayComponent? {
        this.googlePayComponent = googlePayComponent
        return googlePayComponent
    }

    fun onWelcomeActivityDismissed(data: Intent?) {
        // A dismissal without data changes nothing.
        if (data == null) {
            return
        }
        // Switching to pickup sets a cache flag for the basket to show its error, then closes this
        // screen.
        if (data.getBooleanExtra("DELIVERY_TO_PICKUP_ERROR_FLOW", false)) {
            DataSourceHelper.getLocalCacheManagerDataSource().putValue("SHOW_BASKET_SWITCH_TO_PICKUP_ERROR", true)
            lifecycleActivity.finish()
            (lifecycleActivity as McDBaseActivity).dismissActivityWithPopOverAnimation()
        } else if (data.getBooleanExtra("DELIVERY_EDIT_ADDRESS", false)) {
            val deliveryDetailFulfillmentDataModel: DeliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
            // A different restaurant for the new address needs the catalog reloaded
            if (!deliveryDetailFulfillmentDataModel.getRestaurantId().equals(DataSourceHelper.getLocalCacheManagerDataSource().getValue("STORE_ID", 0L).toString())) {
                DataSourceHelper.getLocalCacheManagerDataSource().putValue("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG", true)
                lifecycleActivity.finish()
                (lifecycleActivity as McDBaseActivity).dismissActivityWithPopOverAnimation()
            } else {
                onPaymentFailed()
                placeId = deliveryDetailFulfillmentDataModel.getPlaceId()
            }
        }
    }

    fun onCustomTipEntered(customPrice: Double?) {
        binding.deliveryTipLayout.tvCustomPrice.text = customPrice.toString()
        // Position 0 marks the custom tip, and the custom price is stored alongside it. The view
        // model gets the updated tip data before totals are recalculated.
        tipData!!.setDeliveryTipPosition(0)
        tipData!!.setCustomPrice(customPrice)
        viewModel.setTipData(tipData)
        viewModel.tipApplied().set(true)
        // The custom tip layout is treated as clicked so that it takes the selected styling.
        // Totals are refreshed afterwards so they include the new tip.
        onTipButtonClicked(binding.deliveryTipLayout.customTipLayout)
        updateOrderTotals(cartSummary)
    }

    fun setFeeRefreshPaused(paused: Boolean) {
        feeRefreshPaused = paused
        // Pausing stops the periodic cart refresh. Resuming refetches the cart immediately with
        // the bag fee product, instead of waiting for the next cycle.
        if (paused) {
            viewModel.stopCartRefresh()
        } else {
            viewModel.fetchCartInfo(bagFeeProduct)
        }
    }

    fun handleFulfillmentResource(resource: Resource<DeliveryDetailFulfillmentDataModel>) {
        when (resource.status) {
            Status.SUCCESS -> showDeliveryDetails(resource.data)
            Status.ERROR -> {
                if (resource.exception is McDException) {
                    val exception = resource.exception as McDException
                    errorFlowHandler!!.handleException(exception, this, 1)
                }
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.LOADING -> AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            else -> {
            }
        }
    }

    fun clearTipSelection(view: View) {
        resetPaymentView()
        // -1 matches no tip position, so every preset option is drawn unselected.
        updateNoTipView(view, -1)
        updateFirstTipView(view, -1)
        updateSecondTipView(view, -1)
        updateThirdTipView(view, -1)
        updateFourthTipView(view, -1)
    }

    fun setLinkSpan(text: SpannableString) {
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, 128, 145, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(deliveryActivity, R.color.mcd_pdp_choice_customisation_link)), 128, 145, 0)
        text.setSpan(UnderlineSpan(), 128, 145, 0)
    }

    fun updateCustomTipView(view: View, position: Int) {
        val customTipLayout: RelativeLayout = binding.deliveryTipLayout.customTipLayout
        var background = R.drawable.border_rectangle_delivery_tip
        val selected: Boolean
        if (isTipOptionSelected(position, view, customTipLayout)) {
            tipTextStyle = R.style.Theme_McDelivery_Details_Address_Heading
            background = R.drawable.selected_border_rectangle_delivery_tip
            binding.deliveryTipLayout.tvCustomPrice.setText(viewModel.getCustomTip())
            getItemTitle(viewModel.getCustomTip())
            selected = true
        } else {
            selected = false
        }
        updateTextField(tipTextStyle, background, binding.deliveryTipLayout.tvTipCustom, customTipLayout, selected)
    }

    fun getPriceText(price: Double): String {
        // A zero price is shown as the empty price text rather than a formatted zero.
        if (price != 0.0 && price != 0.0) {
            return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(price)
        }
        return getEmptyPriceText()
    }

    fun getPercentagePriceText(percentage: Double, total: Double): String {
        if (percentage != 0.0 && percentage != 0.0) {
            // The percentage is of total; for example, 15.0 of 20.0 gives 3.0, which is then
            // currency-formatted. A zero percentage yields the empty price text instead of a zero
            // amount.
            return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(percentage / 100.0 * total)
        }
        return getEmptyPriceText()
    }

    fun getPercentageText(percentage: Int): String {
        // Zero gives an empty label, and any other value gets a percent sign, e.g. 10 becomes
        // "10%".
        if (percentage.toDouble() != 0.0 && percentage != 0) {
            return percentage.toString() + "%"
        }
        return ""
    }

    fun setTipDialogDismissListener(dialog: CustomTipDialog) {
        // Closing the tip dialog hides the keyboard, restores the payment view and drops the
        // dialog reference, so that a new dialog can be created later.
        dialog.setOnDismissListener {
            AppCoreUtilsExtended.hideKeyboard(context as Activity?)
            resetPaymentViewAfterTip()
            tipDialog = null
        }
    }

    fun onDeliveryError(exception: McDException) {
        showGenericError()
    }

    override fun getAnalyticsScreenName(): String {
        return ViewTelemetryAspect.getViewName(this)
    }

    override fun attachToActivity(activity: Activity) {
        // Page telemetry is hooked up whenever the fragment attaches to an activity.
        CartSaver.acceptPageTelemetry(this, activity)
    }

    /**
     * Each click entry point wraps its call in a join point and sends it through the matching
     * advice, so every click body is followed by a telemetry log.
     */
    inner class ReviewAndPayClickHandler {

        fun onCountryCodeClicked() {
            val point = Factory.makeJP(countryCodeJoinPoint, this, this)
            openCountryCodeSelectionAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onCrossClick() {
            val point = Factory.makeJP(crossClickJoinPoint, this, this)
            resetPhoneNumberPrefixAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onEditAddressClick() {
            val point = Factory.makeJP(editAddressJoinPoint, this, this)
            openEditAddressAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onFeeInfoScreen() {
            val point = Factory.makeJP(feeInfoJoinPoint, this, this)
            showFeeInfoDialogAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onLayoutClick() {
            val point = Factory.makeJP(layoutClickJoinPoint, this, this)
            dismissKeyboardAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onPlaceOrderClick() {
            val point = Factory.makeJP(placeOrderJoinPoint, this, this)
            placeOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun selectPaymentCard() {
            val point = Factory.makeJP(paymentCardJoinPoint, this, this)
            openPaymentSelectionAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onLinkClick(view: View) {
            val point = Factory.makeJP(linkClickJoinPoint, this, this, view)
            handleLinkClickAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        // Each advice runs the click body, then reports the execution to the telemetry manager.
        fun resetPhoneNumberPrefixAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            resetPhoneNumberPrefix(handler, joinPoint)
            // Logging is skipped when no telemetry manager exists. The logged timings are always
            // zero.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Always returns null, because the click bodies produce no value.
            return null
        }

        fun openEditAddressAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openEditAddress(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun showFeeInfoDialogAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showFeeInfoDialog(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun dismissKeyboardAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissKeyboard(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun placeOrderAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            placeOrder(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun openPaymentSelectionAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openPaymentSelection(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun openCountryCodeSelectionAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openCountryCodeSelection(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun handleLinkClickAdvice(handler: ReviewAndPayClickHandler, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleLinkClick(handler, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun resetPhoneNumberPrefix(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // The dial code comes from the cached country, not from countryCodes, and a "-"
            // separator follows it.
            binding.deliveryPhoneNumber.setText(OneAppDeliveryHelper.getCountryCodeFromCache().dialCode + "-")
            handleErrorScenarios(false)
        }

        fun dismissKeyboard(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            AppCoreUtilsExtended.hideKeyboard(hostActivity)
            binding.deliveryPhoneNumber.clearFocus()
        }

        fun placeOrder(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // This flag is set before validation, so it stays set even when the selection is
            // invalid and nothing else happens.
            checkFlag(this@ReviewAndPayFragment, true)
            if (isValidSelection()) {
                // The stored phone number is reset to the cached country dial code before checkout
                // continues.
                deliveryPhoneNumber = OneAppDeliveryHelper.getCountryCodeFromCache().dialCode
                // While the current restaurant is inside its offset window, placing an order is
                // switched off and neither checkout path runs.
                if (StoreHelperExtended.isRestaurantOffsetEnabled(StoreHelper.getCurrentRestaurant()) && MenuTypeCalendarHelper.isInOffsetTime(StoreHelper.getCurrentRestaurant())) {
                    togglePlaceOrder(this@ReviewAndPayFragment, false)
                } else {
                    // Google Pay needs its own view setup; every other payment method goes
                    // straight to checkout.
                    if (GooglePayHelper.getInstance().isGooglePaySelected()) {
                        initViews(this@ReviewAndPayFragment)
                    } else {
                        startCheckout(this@ReviewAndPayFragment)
                    }
                }
            }
        }

        fun handleLinkClick(handler: ReviewAndPayClickHandler, view: View?, thisJoinPoint: JoinPoint) {
            // This throws if the view is null. Ids that are not listed here are ignored.
            when (view!!.id) {
                R.id.tvDisclaimerLearnMore -> launchLearnMoreDisclaimerModel()
                R.id.tv_privacy_policy -> handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.data_consent.uber_privacy_policy."))
                R.id.allergen_booklet_link_text -> launchUrl(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_booklet"), "urls.nutrition_booklet")
                R.id.allergen_notice_link_text -> launchUrl(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer"), "urls.nutrition_disclaimer")
            }
        }

        fun showFeeInfoDialog(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // The dialog is shown only when fee info is available; otherwise, the tap has no
            // effect.
            if (!viewModel!!.isFeeInfoUnavailable()) {
                val feeInfoDialog = FeeInfoDialog(lifecycleActivity, R.style.Theme_McD_Transparent_Change_Menu, viewModel)
                // Tapping outside the dialog closes it.
                feeInfoDialog.setCanceledOnTouchOutside(true)
                feeInfoDialog.getWindow()!!.setSoftInputMode(16)
                feeInfoDialog.getWindow()!!.getAttributes().windowAnimations = R.style.DeliveryOneAppDialogAnimation
                feeInfoDialog.show()
            }
        }

        fun openPaymentSelection(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // The payment screen opens only for a positive total; with a zero total, the tap does
            // nothing.
            if (orderTotal > 0.0) {
                BreadcrumbUtils.trackDeliveryProducts("deliverySelectCreditCard", CartViewModel.getInstance().getCartInfo().getStoreId(), AppCoreUtils.getProductCodesFromBasket(), null, null)
                AnalyticsHelper.getOrInitInstance().trackHomeDeliveryReview("Select Payment Method")
                val bundle = Bundle()
                // Both flags mark this navigation as coming from the review-and-pay checkout flow.
                bundle.putBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY", true)
                bundle.putBoolean("CHECKOUT_FLOW_FROM_REVIEW_AND_PAY", true)
                AppCoreUtilsExtended.navigateToPaymentScreen(lifecycleActivity, 1001, bundle)
            }
        }

        fun openCountryCodeSelection(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            val countrySelectionIntent = Intent(lifecycleActivity, CountryCodeSelectionActivity::class.java)
            // The result comes back to this fragment under the request code 1035.
            startActivityForResult(countrySelectionIntent, 1035)
        }

        fun openEditAddress(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            if(OneAppDeliveryHelper.isUberAddressScreenEnabled()) {
                // With the address screen enabled but no detail URL configured, the user gets an
                // error alert instead of a blank screen.
                if (AppCoreUtils.isEmpty(OneAppDeliveryHelper.getUberWebViewDetailAddressUrl())) {
                    AppDialogUtils.showAlert(lifecycleActivity, "", getString(R.string.uberwebview_address_not_configured_error_message))
                } else {
                    val data = Intent()
                    // The change-address request code travels as an extra, separate from the
                    // launch request code.
                    data.putExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", 7006)
                    data.putExtra("START_SCREEN", "INTENT_EXTRA_ADDRESS_CALLER_DETAILS_REVIEW_PAY")
                    DataSourceHelper.getOneApDeliveryModuleInteractor().launch("UBER_ADDRESS_ENTRY", data, lifecycleActivity, 7007, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
                }
            }else{
                // Both address branches launch with the same request code, so a single result
                // handler covers either screen.
                DataSourceHelper.getOrderModuleInteractor().launchFeeAndETAScreen(lifecycleActivity, 7007, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
            // The analytics and breadcrumb calls run after every launch attempt, including when
            // only the alert was shown.
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("beacon.id","831" as Any)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("event.label","Ordering > Checkout" as Any)
            AnalyticsHelper.getOrInitInstance().trackPageFull("Edit", "Home Delivery","Home Delivery > Place Order","Home Delivery > Review & Pay")
            BreadcrumbUtils.trackDeliveryProducts("deliveryAddressEdit",CartViewModel.getInstance().cartInfo.storeId, AppCoreUtils.getProductCodesFromBasket(),null,null)
        }

    }

    /**
     * The ajc$tjp_ fields are numbered 0 to 106; the methods below read them by index, so each
     * static part has to stay at its number.
     */
    companion object {

        // AspectJ join point static parts, filled in by ajc$preClinit()
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Static part fields are public mutable vars, so code elsewhere can overwrite them after
         * ajc$preClinit has run.
         */
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null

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

        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_71`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_76`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_98`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_99`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_101`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_104`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null

        /**
         * Assigned once in the companion init block, after the join point static parts are filled.
         */
        @JvmField
        val TAG: String

        init {
            // ajc$preClinit must run before anything reads an ajc$tjp_ field; until it runs, every
            // static part is null and the join points built below would carry no static part.
            `ajc$preClinit`()
            // TAG comes from the simple class name, so renaming the class changes the tag; a
            // subclass still gets this class's name.
            TAG = ReviewAndPayFragment::class.java.simpleName
        }

        @JvmStatic
        fun firstLoggedCallAdvice(fragment: ReviewAndPayFragment?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first and its return value is dropped; this advice always returns
            // null, whatever the body produces.
            firstLoggedCallBody(fragment, joinPoint)
            // The telemetry manager can be null, and then the call is not traced; the body has
            // still run by this point.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Logs the trace with both long arguments set to zero and null as the last
                // argument.
                manager.logTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun secondLoggedCallAdvice(fragment: ReviewAndPayFragment?, point: JoinPoint?, logging: AspectLogging?,
                                   joinPoint: ProceedingJoinPoint): Any? {
            // Same shape as firstLoggedCallAdvice: the body runs before the optional trace, and
            // null is always returned.
            secondLoggedCallBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun thirdLoggedCallAdvice(fragment: ReviewAndPayFragment?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // Same shape as the other logged-call advices: the body runs first, the trace is
            // optional, and the return value is always null.
            thirdLoggedCallBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getTagName(): String {
            // Builds a join point with no this and no target, since getTagName is static; the join
            // point is cast to ProceedingJoinPoint so the advice can be handed the same object
            // twice.
            val point = Factory.makeJP(`ajc$tjp_104`, null, null)
            // The advice result is cast straight to String, so if the advice returns null or
            // anything other than a String, this call throws instead of returning a tag.
            return getTagNameAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun setFlag(fragment: ReviewAndPayFragment?, value: Boolean): Boolean {
            // The fragment is passed as an argument, not as this or the target, and the Boolean is
            // boxed with Conversions.booleanObject because join point arguments are objects.
            val point = Factory.makeJP(`ajc$tjp_98`, null, null, fragment, Conversions.booleanObject(value))
            // Conversions.booleanValue unboxes whatever the advice returns, so the advice must
            // hand back a Boolean object for this flag.
            return Conversions.booleanValue(
                setFlagAdvice(fragment, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            )
        }

        /**
         * Each handle is `lateinit`, so reading it before `ajc$preClinit` has run throws
         * UninitializedPropertyAccessException. The advice that reads these handles relies on that
         * function running first.
         */
        lateinit var getSpannableTextPoint: JoinPoint.StaticPart

        lateinit var accessor702Part: JoinPoint.StaticPart

        lateinit var setSpanForPrivacyPoint: JoinPoint.StaticPart

        lateinit var outsideDeliveryAreaSecondLambdaPart: JoinPoint.StaticPart

        lateinit var setSpanForTermsPoint: JoinPoint.StaticPart

        lateinit var outsideDeliveryAreaFirstLambdaPart: JoinPoint.StaticPart

        lateinit var setDeliveryTipViewPart: JoinPoint.StaticPart

        lateinit var customTipDialogDismissLambdaPart: JoinPoint.StaticPart

        lateinit var setDefaultSelectedTipPart: JoinPoint.StaticPart

        lateinit var initViewSecondLambdaPart: JoinPoint.StaticPart

        lateinit var setFirstDeliveryTipViewPart: JoinPoint.StaticPart

        lateinit var initViewFirstLambdaPart: JoinPoint.StaticPart

        lateinit var setSecondDeliveryTipViewPart: JoinPoint.StaticPart

        lateinit var switchToPickupNegativeLambdaPart: JoinPoint.StaticPart

        lateinit var setThirdDeliveryTipViewPart: JoinPoint.StaticPart

        lateinit var switchToPickupPositiveLambdaPart: JoinPoint.StaticPart

        lateinit var setFourthDeliveryTipViewPart: JoinPoint.StaticPart

        lateinit var etaExpiredLambdaPart: JoinPoint.StaticPart

        lateinit var setCustomDeliveryTipViewPart: JoinPoint.StaticPart

        lateinit var deliveryChargeLambdaPart: JoinPoint.StaticPart

        lateinit var getTipAmountPart: JoinPoint.StaticPart

        lateinit var activityResultCartLambdaPart: JoinPoint.StaticPart

        lateinit var isTipSelectedPart: JoinPoint.StaticPart

        lateinit var payPalDeviceDataLambdaPart: JoinPoint.StaticPart

        lateinit var getTipFeeForTotalPart: JoinPoint.StaticPart

        /**
         * The `accessor` handles describe the static `access$NNN` bridge methods. The digits in
         * their names must match the method names passed to `makeMethodSig` in `ajc$preClinit`, or
         * the handle describes a method that is never executed.
         */
        lateinit var accessor002Part: JoinPoint.StaticPart

        lateinit var getFormattedTipPricePart: JoinPoint.StaticPart

        lateinit var accessor100Part: JoinPoint.StaticPart

        lateinit var getFormattedTipPricePercentagePart: JoinPoint.StaticPart

        lateinit var accessor200Part: JoinPoint.StaticPart

        lateinit var getTipPercentagePart: JoinPoint.StaticPart

        lateinit var accessor300Part: JoinPoint.StaticPart

        lateinit var getNoTipTextPart: JoinPoint.StaticPart

        lateinit var accessor402Part: JoinPoint.StaticPart

        lateinit var setDeliveryTipViewStylePart: JoinPoint.StaticPart

        lateinit var accessor500Part: JoinPoint.StaticPart

        lateinit var onAttachPart: JoinPoint.StaticPart

        lateinit var showCustomTipDialogPart: JoinPoint.StaticPart

        lateinit var accessor600Part: JoinPoint.StaticPart

        lateinit var onCreateViewPart: JoinPoint.StaticPart

        lateinit var customTipDialogListenerPart: JoinPoint.StaticPart

        lateinit var accessor700Part: JoinPoint.StaticPart

        lateinit var onViewCreatedPart: JoinPoint.StaticPart

        lateinit var showOutsideDeliveryAreaPopupPart: JoinPoint.StaticPart

        lateinit var setCountryCodePart: JoinPoint.StaticPart

        lateinit var handleErrorStoreAreaProvidedInOrderClosedPart: JoinPoint.StaticPart

        lateinit var setDeliveryPhoneNumberPart: JoinPoint.StaticPart

        lateinit var handleDefaultDraftOrderErrorPart: JoinPoint.StaticPart

        lateinit var onResumePart: JoinPoint.StaticPart

        lateinit var handleDefaultErrorPart: JoinPoint.StaticPart

        lateinit var getPayPalDeviceDataPart: JoinPoint.StaticPart

        lateinit var handleGenericValidationExceptionPart: JoinPoint.StaticPart

        lateinit var sendAnalyticsPart: JoinPoint.StaticPart

        lateinit var handleGPayErrorPart: JoinPoint.StaticPart

        lateinit var onPausePart: JoinPoint.StaticPart

        lateinit var performValidationPart: JoinPoint.StaticPart

        lateinit var onActivityResultPart: JoinPoint.StaticPart

        lateinit var fetchArgumentsPart: JoinPoint.StaticPart

        lateinit var handlePlaceOrderExceptionsPart: JoinPoint.StaticPart

        lateinit var setOnKeyDoneListenerPart: JoinPoint.StaticPart

        lateinit var isPaymentTimeOutErrorPart: JoinPoint.StaticPart

        lateinit var handleKeyboardScenarioPart: JoinPoint.StaticPart

        lateinit var isPaymentReversalErrorPart: JoinPoint.StaticPart

        lateinit var checkAndHideClearbuttonPart: JoinPoint.StaticPart

        lateinit var isFieldMissingErrorPart: JoinPoint.StaticPart

        lateinit var showHideClearButtonPart: JoinPoint.StaticPart

        lateinit var navigateToBasketForValidationPart: JoinPoint.StaticPart

        lateinit var onTipClickPart: JoinPoint.StaticPart

        lateinit var handleActivityOkResultPart: JoinPoint.StaticPart

        lateinit var onCustomTipClickPart: JoinPoint.StaticPart

        lateinit var handleResultForAddressChangePart: JoinPoint.StaticPart

        lateinit var handleValidateCartResponsePart: JoinPoint.StaticPart

        lateinit var updateSelectedCountryCodePart: JoinPoint.StaticPart

        lateinit var handleValidateCartSuccessPart: JoinPoint.StaticPart

        lateinit var handleResultForPaymentChangePart: JoinPoint.StaticPart

        lateinit var showPriceChangeDialogPart: JoinPoint.StaticPart

        lateinit var showCardListUpdatedMessagePart: JoinPoint.StaticPart

        lateinit var setCartDataAndProceedPart: JoinPoint.StaticPart

        lateinit var initUiViewModelObserversPart: JoinPoint.StaticPart

        lateinit var getPhoneNumberForPlaceOrderPart: JoinPoint.StaticPart

        lateinit var handleBagProductAddErrorPart: JoinPoint.StaticPart

        lateinit var launchIntermediateAnimationScreenPart: JoinPoint.StaticPart

        lateinit var handleOneAppEtaResponsePart: JoinPoint.StaticPart

        lateinit var setPaypalDeviceOrderRequestDataPart: JoinPoint.StaticPart

        lateinit var isRestaurantIdNotChangedPart: JoinPoint.StaticPart

        lateinit var launchFullScreenErrorPart: JoinPoint.StaticPart

        lateinit var handleOneAppEtaSuccessResponsePart: JoinPoint.StaticPart

        lateinit var initializeGooglePayPart: JoinPoint.StaticPart

        lateinit var handlePlaceLocationResponsePart: JoinPoint.StaticPart

        lateinit var handleGooglePayResultPart: JoinPoint.StaticPart

        lateinit var handlePlaceLocationSuccessResponsePart: JoinPoint.StaticPart

        lateinit var handleDeliveryOrderMinimumNotMeetErrorPart: JoinPoint.StaticPart

        lateinit var handlePlaceLocationErrorResponsePart: JoinPoint.StaticPart

        lateinit var googlePayErrorLambdaPart: JoinPoint.StaticPart

        lateinit var showSwitchToPickupDialogPart: JoinPoint.StaticPart

        lateinit var googlePayStateLambdaPart: JoinPoint.StaticPart

        lateinit var switchToPickupPart: JoinPoint.StaticPart

        lateinit var priceChangeWhichLambdaPart: JoinPoint.StaticPart

        lateinit var getDeliveryAddressAndInstructionPart: JoinPoint.StaticPart

        lateinit var priceChangeCartPairLambdaPart: JoinPoint.StaticPart

        lateinit var setDeliveryNotesPart: JoinPoint.StaticPart

        lateinit var priceChangeIdLambdaPart: JoinPoint.StaticPart

        lateinit var handleObserverDeliveryTipUIPart: JoinPoint.StaticPart

        /**
         * Builds the static join-point handles for the woven methods of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The file name and class given to the Factory become the source location and
            // declaring type reported by every join point built below. Renaming the class without
            // updating this literal makes reports name the old type.
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragment::class.java)
            // Arguments to `makeMethodSig`, in order: modifiers, method name, declaring type,
            // colon-separated parameter types, colon-separated parameter names, exception types
            // (empty here), return type. The trailing integer passed to `makeSJP` is the source
            // line the join point reports. The modifier string is parsed as hexadecimal, so "1" is
            // public and "2" is private.
            onAttachPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onAttach", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.content.Context", "context", "", "void"
                ), 187
            )
            // Parameter types and names are paired by position after splitting on ':'.
            // "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle" with
            // "inflater:container:savedInstanceState" gives three pairs. Both strings must keep
            // the same count and order.
            onCreateViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onCreateView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState", "", "android.view.View"
                ), 196
            )
            handlePlaceOrderExceptionsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceOrderExceptions",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"
                ), 432
            )
            // Modifier "1008" is hexadecimal: 0x1000 (synthetic) plus 0x8 (static), which marks a
            // compiler-made static accessor. Its parameters are named "x0", "x1" because the
            // method has no source names. The same reported line number is shared by every
            // accessor.
            accessor100Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$100", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:boolean", "x0:x1", "", "void"
                ), 136
            )
            accessor200Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$200", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "", "void"
                ), 136
            )
            accessor300Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$300", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "", "void"
                ), 136
            )
            // The return type here matches the second parameter type. The accessor hands back the
            // value it was given, so a signature change to either side must keep the two equal.
            accessor402Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$402", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:com.braintreepayments.api.BraintreeFragment",
                    "x0:x1", "", "com.braintreepayments.api.BraintreeFragment"
                ), 136
            )
            accessor500Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$500", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "", "void"
                ), 136
            )
            // Empty parameter strings describe a method with no arguments. An empty type string
            // must come with an empty name string, so the two split into the same number of
            // entries.
            accessor600Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$600", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "java.lang.String"
                ), 136
            )
            // This accessor and `accessor700Part` below both refer to the same component type: one
            // takes it as an argument, the other returns it. If that type is changed, both
            // signatures need the same edit.
            accessor702Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$702", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:com.adyen.checkout.googlepay.GooglePayComponent",
                    "x0:x1", "", "com.adyen.checkout.googlepay.GooglePayComponent"
                ), 136
            )
            accessor700Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$700", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "x0", "",
                    "com.adyen.checkout.googlepay.GooglePayComponent"
                ), 136
            )
            // The three error checks that follow share one shape: private, one exception argument,
            // boolean result. Only the name and reported line differ between them.
            isPaymentTimeOutErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isPaymentTimeOutError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"
                ), 463
            )
            isPaymentReversalErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isPaymentReversalError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"
                ), 468
            )
            isFieldMissingErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isFieldMissingError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"
                ), 473
            )
            // Parameter name "isError" is kept exactly as declared, because join-point reflection
            // reports these names verbatim.
            navigateToBasketForValidationPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "navigateToBasketForValidation",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "boolean", "isError", "", "void"
                ), 478
            )
            handleActivityOkResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleActivityOkResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:android.content.Intent", "requestCode:data", "", "void"
                ), 495
            )
            handleResultForAddressChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleResultForAddressChange",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.Intent", "data", "",
                    "void"
                ), 520
            )
            updateSelectedCountryCodePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "updateSelectedCountryCode",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.Intent", "data", "",
                    "void"
                ), 554
            )
            handleResultForPaymentChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleResultForPaymentChange",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.Intent", "data", "",
                    "void"
                ), 572
            )
            showCardListUpdatedMessagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showCardListUpdatedMessage",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 593
            )
            onViewCreatedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onViewCreated", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"
                ), 205
            )
            initUiViewModelObserversPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "initUiViewModelObservers", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "", "", "", "void"
                ), 605
            )
            handleBagProductAddErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleBagProductAddError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "boolean", "isBagProductAddError", "", "void"
                ), 654
            )
            handleOneAppEtaResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleOneAppEtaResponse", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 666
            )
            // Two parameters give two entries after splitting,
            // "…DeliveryDetailFulfillmentDataModel:java.lang.String" with
            // "deliveryFulfillmentDataModel:restaurantId". Each type is fully qualified, since the
            // signature stores the text as written and does not resolve imports.
            isRestaurantIdNotChangedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isRestaurantIdNotChanged", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel:java.lang.String",
                    "deliveryFulfillmentDataModel:restaurantId", "", "boolean"
                ), 698
            )
            handleOneAppEtaSuccessResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleOneAppEtaSuccessResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel", "response", "", "void"
                ),
                716
            )
            handlePlaceLocationResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceLocationResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "locationResource", "", "void"
                ), 751
            )
            handlePlaceLocationSuccessResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceLocationSuccessResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.location.Location", "location",
                    "", "void"
                ), 773
            )
            handlePlaceLocationErrorResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handlePlaceLocationErrorResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 780
            )
            showSwitchToPickupDialogPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showSwitchToPickupDialog", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String:java.lang.String:boolean", "title:message:isFromPlaceOrder", "", "void"
                ), 797
            )
            switchToPickupPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "switchToPickup", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "void"
                ), 817
            )
            setCountryCodePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setCountryCode", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.CountryCodes", "countryCode", "", "void"
                ), 278
            )
            getDeliveryAddressAndInstructionPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getDeliveryAddressAndInstruction",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 826
            )
            setDeliveryNotesPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryNotes", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel",
                    "deliveryFulfillmentDataModel", "", "void"
                ), 850
            )
            handleObserverDeliveryTipUIPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleObserverDeliveryTipUI",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.view.View", "view", "", "void"
                ),
                871
            )
            // This assignment records the `initView` method. The property it is stored under does
            // not follow the `…Part` naming used by the rest of the block.
            loadingPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "initView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "void"
                ), 883
            )
            getSpannableTextPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "getSpannableTextToDisplay",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "",
                    "",
                    "",
                    "android.text.SpannableString"
                ),
                936
            )
            setSpanForPrivacyPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setSpanForPrivacyStatement",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.text.SpannableString", "spannableString", "", "void"
                ),
                959
            )
            setSpanForTermsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setSpanForTermsAndConditions",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.text.SpannableString", "spannableString", "", "void"
                ),
                982
            )
            // The handle built here is not stored in any property, so no advice can read it
            // afterward. Building it still runs the Factory call for `canScroll`.
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "canScroll", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.widget.ScrollView", "scrollView", "", "boolean"
                ), 1009
            )
            setDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1017
            )
            // A single "int" parameter is written as the primitive name, not "java.lang.Integer".
            // `onTipClick` further down declares "java.lang.Integer", and the two forms are
            // distinct in a signature.
            setDefaultSelectedTipPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDefaultSelectedTip", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int", "position", "", "void"
                ), 1105
            )
            setDeliveryPhoneNumberPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryPhoneNumber", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String", "countryCode", "", "void"
                ), 289
            )
            setFirstDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setFirstDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1134
            )
            setSecondDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setSecondDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1157
            )
            setThirdDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setThirdDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1181
            )
            setFourthDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setFourthDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1204
            )
            setCustomDeliveryTipViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setCustomDeliveryTipView", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:int", "selectedView:defaultSelectedPosition", "", "void"
                ), 1227
            )
            getTipAmountPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getTipAmount", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "java.lang.String"
                ), 1246
            )
            // Three parameters give three positional pairs: int/defaultSelectedPosition,
            // View/selectedView, View/currentView. Swapping the names without swapping the types
            // would misreport which view is which.
            isTipSelectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "isTipSelected", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:android.view.View:android.view.View", "defaultSelectedPosition:selectedView:currentView", "",
                    "boolean"
                ), 1265
            )
            getTipFeeForTotalPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getTipFeeForTotal", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String", "selectedTip", "", "java.lang.String"
                ), 1275
            )
            getFormattedTipPricePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getFormattedTipPrice", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "double", "deliveryTipPrice", "", "java.lang.String"
                ), 1289
            )
            // Two doubles pair with "deliveryTipPer:subTotalAmt" in that order. `getTipPercentage`
            // below takes its "deliveryTipPer" as an int, so the same parameter name carries a
            // different type in each method.
            getFormattedTipPricePercentagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getFormattedTipPricePercentage",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "double:double",
                    "deliveryTipPer:subTotalAmt", "", "java.lang.String"
                ), 1303
            )
            onResumePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResume", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "void"
                ), 326
            )
            getTipPercentagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getTipPercentage", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "int",
                    "deliveryTipPer", "", "java.lang.String"
                ), 1319
            )
            getNoTipTextPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getNoTipText", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "java.lang.String"
                ), 1331
            )
            // This is the widest signature in the block, with five parameters. The type and name
            // lists must each split into exactly five entries.
            setDeliveryTipViewStylePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setDeliveryTipViewStyle", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:int:com.ralnotra.mcduikit.widget.McDTextView:android.view.View:boolean",
                    "style:drawableResId:tvDeliveryTip:deliveryTipView:isSelected", "", "void"
                ), 1346
            )
            showCustomTipDialogPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showCustomTipDialog", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1369
            )
            customTipDialogListenerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "customTipDialogListener", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.util.CustomTipDialog", "customTipDialog", "", "void"
                ), 1403
            )
            showOutsideDeliveryAreaPopupPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "showOutsideDeliveryAreaPopup",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 1413
            )
            handleErrorStoreAreaProvidedInOrderClosedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleErrorStoreAreaProvidedInOrderClosed",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 1432
            )
            handleDefaultDraftOrderErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleDefaultDraftOrderError",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 1442
            )
            handleDefaultErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleDefaultError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:com.ralnotra.androidsdk.core.McDException", "errorType:ex", "", "void"
                ), 1447
            )
            handleGenericValidationExceptionPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleGenericValidationException",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 1481
            )
            getPayPalDeviceDataPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getPayPalDeviceData", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 368
            )
            handleGPayErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleGPayError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 1486
            )
            performValidationPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "performValidation", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1646
            )
            fetchArgumentsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "fetchArguments", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "void"
                ), 1658
            )
            setOnKeyDoneListenerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setOnKeyDoneListener", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.widget.EditText", "editText", "", "void"
                ), 1683
            )
            handleKeyboardScenarioPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleKeyboardScenario", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "", "", "", "void"
                ), 1696
            )
            checkAndHideClearbuttonPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "checkAndHideClearbutton", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String", "phoneNumberString", "", "void"
                ), 1709
            )
            showHideClearButtonPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showHideClearButton", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "boolean", "isVisible", "", "void"
                ), 1724
            )
            // The declared type is the boxed "java.lang.Integer", which keeps this signature
            // distinct from the primitive "int" used elsewhere in this block.
            onTipClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTipClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View:java.lang.Integer", "viewClicked:index", "", "void"
                ), 1729
            )
            onCustomTipClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onCustomTipClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.view.View", "customTipView", "", "void"
                ), 1739
            )
            handleValidateCartResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleValidateCartResponse",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1752
            )
            sendAnalyticsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "sendAnalytics", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "void"
                ), 376
            )
            handleValidateCartSuccessPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleValidateCartSuccess",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1781
            )
            showPriceChangeDialogPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "showPriceChangeDialog", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1821
            )
            setCartDataAndProceedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setCartDataAndProceed", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource", "response", "", "void"
                ), 1861
            )
            getPhoneNumberForPlaceOrderPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getPhoneNumberForPlaceOrder",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "java.lang.String"
                ), 1880
            )
            launchIntermediateAnimationScreenPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "launchIntermediateAnimationScreen",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "", "void"
                ), 1888
            )
            setPaypalDeviceOrderRequestDataPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setPaypalDeviceOrderRequestData",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.account.network.model.PaymentWallet:android.app.Activity",
                    "paymentWallet:activity", "", "void"
                ), 1919
            )
            launchFullScreenErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "launchFullScreenError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "java.lang.String:int", "errorType:errorCode", "", "void"
                ), 1944
            )
            initializeGooglePayPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "initializeGooglePay", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 1957
            )
            handleGooglePayResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "handleGooglePayResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:android.content.Intent", "resultCode:data", "", "void"
                ), 1996
            )
            handleDeliveryOrderMinimumNotMeetErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleDeliveryOrderMinimumNotMeetError",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 2014
            )
            onPausePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onPause", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "", "",
                    "void"
                ), 383
            )
            // Modifier "1002" is hexadecimal: 0x1000 (synthetic) plus 0x2 (private), which marks a
            // lambda body. The `$N` suffix on each lambda name is an index. These names must match
            // the lambda method names exactly, or the handle never lines up with an executed
            // method.
            googlePayErrorLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleGooglePayResult\$18",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.adyen.checkout.components.ComponentError", "componentError", "", "void"
                ), 2006
            )
            googlePayStateLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleGooglePayResult\$17",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.adyen.checkout.googlepay.GooglePayComponentState", "googlePayComponentState", "", "void"
                ), 1997
            )
            // The lambda's captured value comes first ("response"), followed by the dialog
            // callback arguments ("dialog:which"). Captured values are prepended to the callback's
            // own parameters in the signature.
            priceChangeWhichLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showPriceChangeDialog\$16",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:android.content.DialogInterface:int",
                    "response:dialog:which", "", "void"
                ), 1835
            )
            // `lambda$null$15` is the name given to a lambda nested inside another lambda. Its
            // reported line sits just after the enclosing `showPriceChangeDialog` lambda handles.
            priceChangeCartPairLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$null\$15", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:androidx.core.util.Pair", "response:cartCartInfoPair", "",
                    "void"
                ), 1839
            )
            priceChangeIdLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showPriceChangeDialog\$14",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:android.content.DialogInterface:int", "response:dialog:id",
                    "", "void"
                ), 1830
            )
            // This handle and the next are assigned to properties outside the `…Part` naming
            // scheme of this block.
            resourcePairPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleValidateCartSuccess\$13",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:androidx.core.util.Pair", "response:cartCartInfoPair", "",
                    "void"
                ), 1792
            )
            resourcePairPoint2 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$handleValidateCartResponse\$12",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:androidx.core.util.Pair", "response:cartCartInfoPair", "",
                    "void"
                ), 1760
            )
            // This key listener lambda returns boolean, matching a text-editor action callback
            // whose result tells the framework whether the action was consumed. The captured
            // "editText" comes before the callback's own "v:actionId:event".
            setOnKeyDoneListenerLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$setOnKeyDoneListener\$11",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.widget.EditText:android.widget.TextView:int:android.view.KeyEvent",
                    "editText:v:actionId:event", "", "boolean"
                ), 1684
            )
            outsideDeliveryAreaSecondLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showOutsideDeliveryAreaPopup\$10",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface:int",
                    "dialogInterface:i", "", "void"
                ), 1425
            )
            outsideDeliveryAreaFirstLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showOutsideDeliveryAreaPopup\$9",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface:int",
                    "dialogInterface:which", "", "void"
                ), 1421
            )
            onActivityResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onActivityResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"
                ), 391
            )
            customTipDialogDismissLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$customTipDialogListener\$8",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface",
                    "dialog", "", "void"
                ), 1405
            )
            initViewSecondLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initView\$7", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 906
            )
            initViewFirstLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initView\$6", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "",
                    "", "", "void"
                ), 894
            )
            // In this lambda the captured "isFromPlaceOrder" comes before "dialogInterface:which".
            // The positive-button lambda below captures nothing, so its list starts directly at
            // the dialog arguments.
            switchToPickupNegativeLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showSwitchToPickupDialog\$5",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "boolean:android.content.DialogInterface:int", "isFromPlaceOrder:dialogInterface:which", "", "void"
                ),
                806
            )
            switchToPickupPositiveLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showSwitchToPickupDialog\$4",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "android.content.DialogInterface:int",
                    "dialogInterface:which", "", "void"
                ), 802
            )
            // "java.lang.Boolean" and "java.lang.Double" in the next two lambdas are boxed types.
            // They match observer callbacks, which receive object values rather than primitives.
            etaExpiredLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initUiViewModelObservers\$3",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "java.lang.Boolean", "isEtaExpired", "",
                    "void"
                ), 638
            )
            deliveryChargeLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$initUiViewModelObservers\$2",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "java.lang.Double", "price", "", "void"
                ),
                608
            )
            activityResultCartLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$onActivityResult\$1",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.content.Intent:androidx.core.util.Pair", "data:cartCartInfoPair", "", "void"
                ), 398
            )
            payPalDeviceDataLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$getPayPalDeviceData\$0",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "java.lang.String", "deviceData", "",
                    "void"
                ), 369
            )
            // The "02" suffix with a boolean parameter and a boolean return follows the same shape
            // as `accessor402Part` and `accessor702Part`: the value passed in is returned.
            accessor002Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$002", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:boolean", "x0:x1", "", "boolean"
                ), 136
            )
        }

        /**
         * This handle is declared after `ajc$preClinit` rather than with the others. Being
         * `lateinit`, it is still unset until that function assigns it.
         */
        lateinit var setOnKeyDoneListenerLambdaPart: JoinPoint.StaticPart

        @JvmField var getTipSummaryStaticPart: JoinPoint.StaticPart? = null

        @JvmField var refreshCartSummaryStaticPart: JoinPoint.StaticPart? = null

        @JvmField var selectTipOptionStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onTipPickupClosedStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onPlaceOrderStaticPart: JoinPoint.StaticPart? = null

        @JvmField var getPaymentLabelStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onMessageReceivedStaticPart: JoinPoint.StaticPart? = null

        @JvmField var formatCurrencyStaticPart: JoinPoint.StaticPart? = null

        @JvmField var setTipEnabledStaticPart: JoinPoint.StaticPart? = null

        @JvmField var retryPaymentStaticPart: JoinPoint.StaticPart? = null

        @JvmField var getItemTitleStaticPart: JoinPoint.StaticPart? = null

        @JvmField var scrollToTopStaticPart: JoinPoint.StaticPart? = null

        @JvmField var getCartSummaryStaticPart: JoinPoint.StaticPart? = null

        @JvmField var updateTipDisplayStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onAttachStaticPart: JoinPoint.StaticPart? = null

        @JvmField var clearSelectionStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onCreateViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onViewCreatedStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onRetryClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField var getGooglePayComponentStaticPart: JoinPoint.StaticPart? = null

        @JvmField var showErrorViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField var showMessageStaticPart: JoinPoint.StaticPart? = null

        @JvmField var showNetworkErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onResumeStaticPart: JoinPoint.StaticPart? = null

        @JvmField var resetCheckoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onCloseClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField var updateOrderTotalsStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onApiErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onPauseStaticPart: JoinPoint.StaticPart? = null

        @JvmField var retryLoadStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onActivityResultStaticPart: JoinPoint.StaticPart? = null

        @JvmField var clearPaymentStaticPart: JoinPoint.StaticPart? = null

        @JvmField var showPaymentErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var isAuthErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var refreshAddressStaticPart: JoinPoint.StaticPart? = null

        @JvmField var isNetworkErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var showErrorMessageStaticPart: JoinPoint.StaticPart? = null

        @JvmField var isRetryableErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var setTipsEnabledStaticPart: JoinPoint.StaticPart? = null

        @JvmField var setOrderEnabledStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onCartResourceStaticPart: JoinPoint.StaticPart? = null

        @JvmField var showCheckoutErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onCheckoutResourceStaticPart: JoinPoint.StaticPart? = null

        @JvmField var showTipPickerStaticPart: JoinPoint.StaticPart? = null

        @JvmField var getAddressTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField var setPlaceOrderEnabledStaticPart: JoinPoint.StaticPart? = null

        @JvmField var startCheckoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField var resetPaymentViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onLocationResourceStaticPart: JoinPoint.StaticPart? = null

        @JvmField var handleErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField var clearTipStaticPart: JoinPoint.StaticPart? = null

        @JvmField var reloadCartStaticPart: JoinPoint.StaticPart? = null

        @JvmField var selectDefaultTipStaticPart: JoinPoint.StaticPart? = null

        @JvmField var onTipButtonClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField var dismissProgressStaticPart: JoinPoint.StaticPart? = null

        /**
         * Unlike the instance wrappers, these static entry points pass null as both "this" and
         * target. The fragment appears only among the join point arguments, so anything reading
         * the join point target sees null.
         */
        @JvmStatic
        fun setTipEnabled(fragment: ReviewAndPayFragment, enabled: Boolean) {
            // Boxing the Boolean keeps the join point argument array as objects. The primitive
            // still goes straight to the helper.
            val point = Factory.makeJP(setTipEnabledStaticPart, null, null, fragment, Conversions.booleanObject(enabled))
            // The same join point is passed twice: once as a plain JoinPoint and once cast to
            // ProceedingJoinPoint. The cast throws ClassCastException if Factory.makeJP returns a
            // join point that cannot proceed.
            setTipEnabledAround(fragment, enabled, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun updateTipDisplay(fragment: ReviewAndPayFragment) {
            val point = Factory.makeJP(updateTipDisplayStaticPart, null, null, fragment)
            updateTipDisplayAround(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getGooglePayComponent(fragment: ReviewAndPayFragment): GooglePayComponent? {
            val point = Factory.makeJP(getGooglePayComponentStaticPart, null, null, fragment)
            // A null result passes through the nullable cast unchanged. A non-null result of any
            // other type throws ClassCastException here rather than at the caller.
            return getGooglePayComponentAround(fragment, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GooglePayComponent?
        }

        /**
         * This is the pattern every Around helper here follows. The body runs first, then
         * telemetry records the call with the body's result, and that result is returned
         * unchanged.
         */
        @JvmStatic
        fun getTipSummaryAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before any tracking. If it throws, the exception propagates and
            // trackExecution is never reached, so failed calls are not recorded.
            val spannableString = getTipSummaryBody(fragment, joinPoint)
            // Telemetry is optional. When no GTManager is available, the body still runs and only
            // the tracking step is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both timing values are passed as 0L, so the recorded duration is always zero.
                // The tracked value is the same object that is returned to the caller.
                manager.trackExecution(joinPoint, 0L, 0L, spannableString)
            }
            return spannableString
        }

        /**
         * Void operations report null as their result. The helper returns null so callers can
         * treat every Around helper as returning Any?.
         */
        @JvmStatic
        fun onCloseClickedAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onCloseClickedBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Void bodies are tracked with a null result, so telemetry cannot distinguish
                // their outcomes.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshAddressAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            refreshAddressBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearTipAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            clearTipBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showTipPickerAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            showTipPickerBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resetPaymentViewAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            resetPaymentViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Tracking happens only after onPlaceOrderBody returns normally. A body that throws leaves
         * no telemetry record for that attempt.
         */
        @JvmStatic
        fun onPlaceOrderAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onPlaceOrderBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateOrderTotalsAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            updateOrderTotalsBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshCartSummaryAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            refreshCartSummaryBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCheckoutErrorAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            showCheckoutErrorBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This takes the same static route as setTipEnabled, with a null target and the fragment
         * as the only argument.
         */
        @JvmStatic
        fun retryPayment(fragment: ReviewAndPayFragment) {
            val point = Factory.makeJP(retryPaymentStaticPart, null, null, fragment)
            retryPaymentAround(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun scrollToTop(fragment: ReviewAndPayFragment) {
            val point = Factory.makeJP(scrollToTopStaticPart, null, null, fragment)
            scrollToTopAround(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getPaymentLabelAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The label is recorded in telemetry exactly as returned, including null.
            val text = getPaymentLabelBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        @JvmStatic
        fun dismissProgressAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            dismissProgressBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onTipPickupClosedAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onTipPickupClosedBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Like the other void helpers, a checkout start is recorded only if startCheckoutBody
         * completes without throwing.
         */
        @JvmStatic
        fun startCheckoutAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            startCheckoutBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * These static parts start as null. Every entry point passes its matching part to
         * Factory.makeJP, so each must be assigned before its method is used.
         */
        @JvmField
        var editorActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var dialogDismissStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var confirmDialogClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var stateFlagStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var tipAmountStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var intentPairStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var viewActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var textFieldStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var countryCodesStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var phoneFieldStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var paymentWalletStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var errorCodeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var componentErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var googlePayStateStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var priceChangeAcceptedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var cartResourcePairStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun populateDeliveryAddress(fragment: ReviewAndPayFragment, point: JoinPoint?) {
            val persisted = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
            if (persisted != null) {
                // The business name, when present, takes its own line above the street address.
                // For example "Shop\n1 Main St", with the suite appended on a third line if set.
                val concatenatedAddress = (if (AppCoreUtils.isNotEmpty(persisted.getBusinessName()))
                    persisted.getBusinessName() + "\n" else "") + persisted.getAddress()

                fragment.binding.deliveryAddress.tvAddress.setText(
                        if (AppCoreUtils.isNotEmpty(persisted.getAptSuite())) concatenatedAddress + "\n" + persisted.getAptSuite() else concatenatedAddress
                )

                val editAddressTextView = fragment.binding.deliveryAddress.editAddress
                // The existing paint flags are kept and only the underline bit is added.
                editAddressTextView.setPaintFlags(editAddressTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

                // Delivery details are bound only when persisted data exists. With nothing
                // persisted, the address view is left unchanged.
                fragment.bindDeliveryDetails(persisted)
            }
        }

        // Runs the original body, then reports the call to telemetry
        @JvmStatic
        fun applyFlagState(fragment: ReviewAndPayFragment, flag: Boolean, point: JoinPoint?, logging: AspectLogging?,
                           joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, then the call is logged. Telemetry is skipped when no GTManager
            // is available, and the zero timings mean no duration is recorded.
            finishWithPlaceOrderError(fragment, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            // The advice returns null because the wrapped call produces no value.
            return null
        }

        @JvmStatic
        fun setLoadingVisibility(fragment: ReviewAndPayFragment, flag: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            setLoadingVisible(fragment, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resolvePhoneCountryCode(fragment: ReviewAndPayFragment, code: String?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Unlike the other wrappers, this one keeps the body's result, logs it and returns it
            // to the caller.
            val result = resolvePriceText(fragment, code, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The result is attached to the telemetry record, so a null result is logged as
                // null.
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun showErrorMessage(fragment: ReviewAndPayFragment, phoneNumber: String?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The value is only stored here. Nothing is formatted or validated at this point.
            setPendingPhone(fragment, phoneNumber, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPhoneNumberFieldAdvice(fragment: ReviewAndPayFragment, initialPhoneNumber: String?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPhoneNumberField(fragment, initialPhoneNumber, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleDeliveryError(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint?) {
            // The first matching branch wins. The -1000001 case shows a notification instead of an
            // error dialog, and it is checked before any helper-based classification.
            when {
                e.errorCode == -1000001 -> {
                    (fragment.lifecycleActivity as McDBaseActivity).showErrorNotification(
                            ApplicationContext.getAppContext().getString(R.string.adyen_three_ds_error),
                            false,
                            true,
                            AlertType.INFO)
                    fragment.trackError(
                            fragment.getLocalizedString(R.string.adyen_three_ds_error),
                            e.errorCode.toString(),
                            "Back-End")
                }
                DataSourceHelper.getFoundationalOrderManagerHelper().isDeliveryError(e.errorCode) -> fragment.showErrorDialog(
                        "", fragment.getString(R.string.delivery_facing_issue), true)
                fragment.isNetworkError(e) -> {
                    // The first argument is a short category tag ("1", "2", "3", "4", "6"), sent
                    // with the raw error code.
                    fragment.showErrorCode("1", e.errorCode)
                }
                fragment.isAuthError(e) -> {
                    fragment.showErrorCode("2", e.errorCode)
                }
                // FOE errors get their own message only while duplicate-order prevention is
                // enabled. Otherwise they fall through to the later checks.
                DataSourceHelper.getFoundationalOrderManagerHelper().isPreventDuplicateOrderingEnabled()
                        && DataSourceHelper.getFoundationalOrderManagerHelper().isFoeError(e.errorCode) -> {
                    fragment.showErrorCode("3", e.errorCode)
                }
                e.errorCode == -10025 -> {
                    fragment.showErrorCode("4", e.errorCode)
                }
                fragment.isRetryableError(e) -> {
                    fragment.showErrorCode("6", e.errorCode)
                }
                else -> {
                    // Anything unclassified is handed to the order interactor with a null order.
                    DataSourceHelper.getOrderModuleInteractor().handleDeliveryCheckedOutOrderResponse(fragment.hostActivity, null, e)
                }
            }
        }

        @JvmStatic
        fun traceUnusedError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            logUnusedError(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyCartResourcePairAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>?, pair: Pair<*, *>?,
                                        point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyCartResourcePair(fragment, resource, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectTipViewAdvice(fragment: ReviewAndPayFragment, view: View?, i: Int, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectTipView(fragment, view, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun forwardGooglePayResultAdvice(fragment: ReviewAndPayFragment, requestCode: Int, data: Intent?,
                                         point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            forwardGooglePayResult(fragment, requestCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleDialogClickAdvice(fragment: ReviewAndPayFragment, di: DialogInterface?, i: Int, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogClick(fragment, di, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getGooglePayComponent(fragment: ReviewAndPayFragment, point: JoinPoint?): GooglePayComponent? {
            // This returns whatever component the fragment currently holds, which is null until
            // one is assigned.
            return fragment.googlePayComponent
        }

        @JvmStatic
        fun handleCartResource(fragment: ReviewAndPayFragment, priceResource: Resource<*>?, point: JoinPoint?,
                               logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleCartUpdate(fragment, priceResource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun highlightTipViewAdvice(fragment: ReviewAndPayFragment, view: View?, i: Int, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            highlightTipView(fragment, view, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPhoneNumberField(fragment: ReviewAndPayFragment, initialPhoneNumber: String?, point: JoinPoint?) {
            val editText = fragment.binding.deliveryPhoneNumber

            editText.setInputType(InputType.TYPE_CLASS_PHONE)
            // The key listener accepts digits only, even though the input type is the phone class.
            editText.setKeyListener(DigitsKeyListener.getInstance())
            var phoneNumber = OneAppDeliveryHelper.getPersistedDeliveryPhoneNumber()
            if (AppCoreUtils.isEmpty(editText.getText())) {
                editText.setText(initialPhoneNumber)
            } else {
                // When the field already has text, the number with the current dial code removed
                // replaces the persisted one. This needs countryCodes to be set already, or the !!
                // throws.
                val temp = OneAppDeliveryHelper.getPhoneNumberWithoutCountryCode(
                    editText.getText().toString(), fragment.countryCodes!!.getDialCode())
                editText.setText(initialPhoneNumber)
                // Separators such as spaces or dashes are stripped, so only the bare number is
                // appended below. For example "555-0100" becomes "5550100".
                phoneNumber = PhoneNumberUtils.stripSeparators(temp)
            }
            val textListener = DeliveryPhoneNumberValidator.getTextWatcher(
                editText, OneAppDeliveryHelper.getPhoneNumberPattern(), initialPhoneNumber)
            fragment.phoneNumberTextWatcher = textListener

            // The watcher is attached before the append below, so the appended digits pass through
            // the same pattern formatting as typed input.
            editText.addTextChangedListener(textListener)

            // An empty number turns the tip off and moves focus to the field with the keyboard
            // open. A present number turns the tip on.
            if (AppCoreUtils.isNotEmpty(phoneNumber)) {
                fragment.setTipEnabled(true)
                editText.append(phoneNumber)
            } else {
                fragment.setTipEnabled(false)
                editText.setContentDescription(fragment.getString(R.string.address_element_phone_number))
                AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(fragment.hostActivity, editText)
            }
            // The tint is computed after the append, so it reflects the field's final content, not
            // the initial number alone.
            editText.setBackgroundTintList(fragment.getPhoneFieldTint(editText.getText().length == 0))

            editText.onFocusChangeListener = fragment.focusChangeListener
            // This runs last, after the watcher and focus listener are attached.
            fragment.setupPhoneField(editText)
        }

        @JvmStatic
        fun handleIntentResultAdvice(fragment: ReviewAndPayFragment, intent: Intent?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleIntentResult(fragment, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleActivityResultCodeAdvice(fragment: ReviewAndPayFragment, intent: Intent, point: JoinPoint?,
                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityResultCode(fragment, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCartResourcePairAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>?, pair: Pair<*, *>?,
                                         point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCartResourcePair(fragment, resource, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resetState2(fragment: ReviewAndPayFragment, point: JoinPoint?) {
            // This only refreshes the address. No other fragment state is touched.
            fragment.refreshAddress()
        }

        @JvmStatic
        fun showPriceChangedDialog(fragment: ReviewAndPayFragment, priceResource: Resource<*>, point: JoinPoint?) {
            AppDialogUtils.showDialog(fragment.lifecycleActivity,
                    fragment.getString(R.string.order_title_price_changed),
                    fragment.getString(R.string.order_total_price_changed,
                            DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                                    (fragment.tipValue + ((priceResource.getData() as Pair<*, *>).first as Cart).getTotalValue()).toString())
                    ),
                    fragment.getString(R.string.order_positive_price_changed),
                    DialogInterface.OnClickListener { dialog, which -> fragment.onPriceChangeAccepted(priceResource, dialog, which) },
                    fragment.getString(R.string.order_negative_price_changed),
                    DialogInterface.OnClickListener { dialog, which -> fragment.onPriceChangeDeclined(priceResource, dialog, which) }
            )
        }

        @JvmStatic
        fun setPendingPhone(fragment: ReviewAndPayFragment, phoneNumber: String?, point: JoinPoint?) {
            // A null argument clears any number held from before.
            fragment.pendingPhoneNumber = phoneNumber
        }

        @JvmStatic
        fun handleDialogChoiceAdvice(fragment: ReviewAndPayFragment, di: DialogInterface?, i: Int, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogChoice(fragment, di, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleActivityResultCode(fragment: ReviewAndPayFragment, paymentResult: Intent, point: JoinPoint?) {
            // The intent carries only an int key into DataPassUtils. A missing extra reads as 0,
            // and the cast throws if the stored value is not a CountryCodes.
            val countryCodes = DataPassUtils.getInstance()
                    .getData(paymentResult.getIntExtra("CountryCodeExtra", 0)) as CountryCodes

            // The old watcher comes off before the number is rewritten, so the rewrite is not
            // formatted against the previous dial code.
            fragment.binding.deliveryPhoneNumber.removeTextChangedListener(fragment.phoneNumberTextWatcher)

            // The number is updated, the option selected and the code persisted and applied while
            // fragment.countryCodes still holds the previous value. The field is reassigned only
            // at the end.
            fragment.updateDeliveryPhoneNumber(countryCodes.getDialCode())

            fragment.setSelectedOption(countryCodes.getDialCode())
            // The new code is persisted before it is applied, so later reads of the persisted code
            // see the new selection.
            OneAppDeliveryHelper.persistCountryCode(countryCodes)
            fragment.applyCountryCodes(countryCodes)

            fragment.countryCodes = countryCodes
        }

        @JvmField
        var primaryMessageStaticPart: JoinPoint.StaticPart? = null

        /**
         * The simple class name is used as the tag that getTagBody returns.
         */
        @JvmField
        val tag: String = ReviewAndPayFragment::class.java.getSimpleName()

        /**
         * Each advice method runs its body and then logs the join point through the telemetry
         * manager, passing zero timings. Logging is skipped when no manager is available.
         */
        @JvmStatic
        fun resourceDialogCallbackAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>, dialog: DialogInterface,
                                         which: Int, point: JoinPoint, logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            resourceDialogCallbackBody(fragment, resource, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun shouldProceedAdvice(fragment: ReviewAndPayFragment, flag: Boolean, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The flag is boxed and both logged and returned as the advice result, so callers get
            // back the same boolean they passed.
            shouldProceedBody(fragment, flag, joinPoint)
            val result: Any? = Conversions.booleanObject(flag)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun resetViewsAdvice(fragment: ReviewAndPayFragment, view: View, point: JoinPoint, logging: AspectLogging,
                             joinPoint: ProceedingJoinPoint): Any? {
            resetViewsBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshAdvice(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            refreshBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setTipIndexAdvice(fragment: ReviewAndPayFragment, index: Int, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            setTipIndexBody(fragment, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The argument is both logged and returned, so the advised call yields the same
         * BraintreeFragment instance.
         */
        @JvmStatic
        fun setBraintreeFragmentAdvice(fragment: ReviewAndPayFragment, braintreeFragment: BraintreeFragment,
                                       point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setBraintreeFragmentBody(fragment, braintreeFragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, braintreeFragment)
            }
            return braintreeFragment
        }

        @JvmStatic
        fun handleFulfillmentDataAdvice(fragment: ReviewAndPayFragment, dataModel: DeliveryDetailFulfillmentDataModel,
                                        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleFulfillmentDataBody(fragment, dataModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This casts the host to McDBaseActivity, so any other host throws when showError is true.
         * When showError is false, nothing is shown.
         */
        @JvmStatic
        fun showGenericErrorBody(fragment: ReviewAndPayFragment, showError: Boolean, point: JoinPoint) {
            if (showError) {
                (fragment.lifecycleActivity as McDBaseActivity)
                        .showErrorNotification(fragment.getLocalizedString(R.string.error_generic), false, true, AlertType.ERROR)
            }
        }

        /**
         * This has no fragment argument because the tag lives in the companion object.
         */
        @JvmStatic
        fun getTagAdvice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: String = getTagBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun updateFirstTipViewAdvice(fragment: ReviewAndPayFragment, view: View, selectedItem: Int, point: JoinPoint,
                                     logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateFirstTipViewBody(fragment, view, selectedItem, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The argument is both logged and returned unchanged, like the Braintree advice.
         */
        @JvmStatic
        fun setGooglePayComponentAdvice(fragment: ReviewAndPayFragment, component: GooglePayComponent, point: JoinPoint,
                                        logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setGooglePayComponentBody(fragment, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, component)
            }
            return component
        }

        /**
         * The dialog is dismissed before the location refresh is started.
         */
        @JvmStatic
        fun onErrorDialogClickBody(fragment: ReviewAndPayFragment, dialog: DialogInterface, which: Int, point: JoinPoint) {
            dialog.dismiss()
            fragment.updateLocation()
        }

        @JvmStatic
        fun setSecondaryMessageAdvice(fragment: ReviewAndPayFragment, message: SpannableString, point: JoinPoint,
                                      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setSecondaryMessageBody(fragment, message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showPageLoadingErrorMessageAdvice(fragment: ReviewAndPayFragment, errorMessage: String, point: JoinPoint,
                                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showPageLoadingErrorMessageBody(fragment, errorMessage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateFourthTipViewBody(fragment: ReviewAndPayFragment, button: View, selectedItem: Int, point: JoinPoint) {
            // The fourth tip uses the right-edge border drawables; the second and third use the
            // middle ones.
            val layout: RelativeLayout = fragment.binding.tipSection.layoutTipFourth
            val selected: Boolean
            selected = fragment.onViewAction(selectedItem, button, layout)
            // The theme is updated only on selection. On deselection, the previously selected
            // theme is passed to updateTextField with the unselected border.
            if (selected) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                // The tip amount is parsed from the label's displayed text, so the label must hold
                // a value formatCurrency accepts.
                fragment.setDeliveryTipAmount(fragment.formatCurrency(fragment.binding.tipSection.tvTipPriceFourth.text.toString()))
            }
            fragment.updateTextField(fragment.selectedTipTheme, if (selected) R.drawable.selected_right_view_border_rectangle_delivery_tip else R.drawable.right_view_border_rectangle_delivery_tip, fragment.binding.tipSection.tvTipPriceFourth, layout, selected)
        }

        @JvmStatic
        fun applyDeliveryModeBody(fragment: ReviewAndPayFragment, modePickup: Boolean, point: JoinPoint) {
            // The flag is passed straight through; true selects pickup mode.
            fragment.setDeliveryMode(modePickup)
        }

        @JvmStatic
        fun showCustomTipDialogAdvice(fragment: ReviewAndPayFragment, dialog: CustomTipDialog, point: JoinPoint,
                                      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showCustomTipDialogBody(fragment, dialog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resetScrollBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            fragment.scrollToTop()
        }

        @JvmStatic
        fun getTagBody(point: JoinPoint): String {
            return tag
        }

        /**
         * The formatted string is logged and returned as the result of the advised call.
         */
        @JvmStatic
        fun formatTipAmountAdvice(fragment: ReviewAndPayFragment, tipAmount: Double, otherTipAmount: Double,
                                  point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: String = formatTipAmountBody(fragment, tipAmount, otherTipAmount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A payment method id of 0 is read as "no id returned", so an intent without
         * CUSTOMER_PAYMENT_METHOD_ID changes nothing.
         */
        @JvmStatic
        fun handlePaymentResultBody(fragment: ReviewAndPayFragment, intent: Intent?, point: JoinPoint) {
            if (intent != null) {
                var isFirstOrder = false
                val paymentId = intent.getIntExtra("CUSTOMER_PAYMENT_METHOD_ID", 0)
                val isNewCardAdded = intent.getBooleanExtra("NEW_CARD_ADDED_SUCCESSFULLY", false)
                // The progress indicator is dismissed only when a new card was added and an id
                // came back; an existing card with an id keeps the progress state as it is.
                if (isNewCardAdded && paymentId != 0) {
                    fragment.dismissProgress()
                }
                if (paymentId != 0) {
                    // A total of zero or less marks the payment as a first order. For example, 0.0
                    // gives isFirstOrder = true and 12.5 gives false.
                    if (fragment.totalPrice <= 0.0) isFirstOrder = true
                    fragment.viewModel.putStripeTokenSetPaymentType(paymentId, isFirstOrder)
                }
            }
        }

        @JvmStatic
        fun updateThirdTipViewBody(fragment: ReviewAndPayFragment, button: View, selectedItem: Int, point: JoinPoint) {
            val layout: RelativeLayout = fragment.binding.tipSection.layoutTipThird
            val selected: Boolean
            selected = fragment.onViewAction(selectedItem, button, layout)
            if (selected) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                fragment.setDeliveryTipAmount(fragment.formatCurrency(fragment.binding.tipSection.tvTipPriceThird.text.toString()))
            }
            fragment.updateTextField(fragment.selectedTipTheme, if (selected) R.drawable.selected_middle_view_border_rectangle_delivery_tip else R.drawable.middle_view_border_rectangle_delivery_tip, fragment.binding.tipSection.tvTipPriceThird, layout, selected)
        }

        /**
         * The formatted price string is logged and returned as the result of the advised call.
         */
        @JvmStatic
        fun formatPriceAdvice(fragment: ReviewAndPayFragment, price: Double, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            val result: String = formatPriceBody(fragment, price, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The reload flag is stored before the activity finishes, so the screen that resumes can
         * read it together with the placeOrderError extra.
         */
        @JvmStatic
        fun finishWithPlaceOrderErrorBody(fragment: ReviewAndPayFragment, addressChange: Boolean, point: JoinPoint) {
            // Nothing happens, including the cache write, when the activity is no longer alive.
            if (AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                val intent = Intent()
                intent.putExtra("placeOrderError", addressChange)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", addressChange)
                fragment.lifecycleActivity.setResult(250415, intent)
                fragment.lifecycleActivity.finish()
            }
        }

        /**
         * The label string is logged and returned as the result of the advised call.
         */
        @JvmStatic
        fun getTipLabelAdvice(fragment: ReviewAndPayFragment, index: Int, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            val result: String = getTipLabelBody(fragment, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleLocationResourceBody(fragment: ReviewAndPayFragment, resource: Resource<*>, point: JoinPoint) {
            val status = resource.status
            if (status == Status.SUCCESS) {
                fragment.onLocationUpdated(resource.data as Location?)
            } else if (status == Status.ERROR) {
                fragment.updateOrderTotals()
            } else if (status == Status.LOADING) {
                // The indicator is started with an empty message.
                AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, "")
            }
        }

        @JvmStatic
        fun handleRequestResultAdvice(fragment: ReviewAndPayFragment, requestCode: Int, intent: Intent?,
                                      point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRequestResultBody(fragment, requestCode, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun finishAfterErrorBody(fragment: ReviewAndPayFragment, mcDException: McDException, point: JoinPoint) {
            // ETA and fee are invalidated even when the activity is already gone. Only setting the
            // result and finishing depend on the activity being alive.
            DataSourceHelper.getOneApDeliveryModuleInteractor().invalidateEtaAndFee()
            val intent = Intent()
            if (AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                // This uses the same result code as finishWithPlaceOrderErrorBody, but the intent
                // carries no extras.
                fragment.lifecycleActivity.setResult(250415, intent)
                fragment.lifecycleActivity.finish()
            }
        }

        @JvmStatic
        fun handleErrorAdvice(fragment: ReviewAndPayFragment, mcDException: McDException, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleErrorBody(fragment, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateSecondTipViewBody(fragment: ReviewAndPayFragment, button: View, selectedItem: Int, point: JoinPoint) {
            val layout: RelativeLayout = fragment.binding.tipSection.layoutTipSecond
            val selected: Boolean
            selected = fragment.onViewAction(selectedItem, button, layout)
            if (selected) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                fragment.setDeliveryTipAmount(fragment.formatCurrency(fragment.binding.tipSection.tvTipPriceSecond.text.toString()))
            }
            fragment.updateTextField(fragment.selectedTipTheme, if (selected) R.drawable.selected_middle_view_border_rectangle_delivery_tip else R.drawable.middle_view_border_rectangle_delivery_tip, fragment.binding.tipSection.tvTipPriceSecond, layout, selected)
        }

        @JvmStatic
        fun onErrorAdvice(fragment: ReviewAndPayFragment, requestCode: Int, mcDException: McDException,
                          point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(fragment, requestCode, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleFulfillmentDataBody(fragment: ReviewAndPayFragment, dataModel: DeliveryDetailFulfillmentDataModel,
                                      point: JoinPoint) {
            // An unknown drop-off type yields an empty label. Notes are then appended after a
            // leading space, so type OTHER with notes "gate 4" shows " gate 4".
            var dropOffType: String = if (dataModel.dropOffType == DeliveryDetailFulfillmentDataModel.DeliveryDropoff.DOOR) {
                fragment.getString(R.string.address_note_deliver_to_door)
            } else if (dataModel.dropOffType == DeliveryDetailFulfillmentDataModel.DeliveryDropoff.CURBSIDE) {
                fragment.getString(R.string.address_note_deliver_to_curbside)
            } else if (dataModel.dropOffType == DeliveryDetailFulfillmentDataModel.DeliveryDropoff.LEAVEATDOOR) {
                fragment.getString(R.string.leave_at_door)
            } else {
                ""
            }
            if (AppCoreUtils.isNotEmpty(dataModel.getNotes())) {
                dropOffType += " " + dataModel.getNotes()
            }
            // The label is replaced on every call, so an empty result clears any earlier text.
            fragment.binding.deliverySection.tvDeliveryMessage.setText(dropOffType)
        }

        /**
         * The activity's intent fills the address key, basket total and edit flag. Missing extras
         * give null, null and false.
         */
        @JvmStatic
        fun loadIntentExtrasBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            val activity = fragment.lifecycleActivity
            if (activity != null) {
                val intent = activity.intent
                fragment.addressKey = intent.getStringExtra("DELIVERY_ADDRESS_KEY")
                fragment.basketTotalPrice = intent.getStringExtra("DELIVERY_BASKET_TOTAL_PRICE")
                fragment.editAddress = intent.getBooleanExtra("DELIVERY_EDIT_ADDRESS", false)
                if (intent.hasExtra("extra_cart_with_bag_fee_product")) {
                    // A missing index falls back to -1. When no data is stored under the index,
                    // the current cart is left unchanged.
                    val data: Any? = DataPassUtils.getInstance().getData(intent.getIntExtra("extra_cart_with_bag_fee_product", -1))
                    if (data != null) {
                        // The cast throws if the stored data is not a Cart.
                        fragment.cart = data as Cart
                    }
                }
            }
        }

        @JvmStatic
        fun handleViewClickAdvice(fragment: ReviewAndPayFragment, view: View, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            handleViewClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun handleCartResourceBody(fragment: ReviewAndPayFragment, resource: Resource<*>, point: JoinPoint) {
            // The unchecked cast on SUCCESS relies on cart resources carrying a Pair of Cart and
            // CartInfo.
            val status = resource.status
            if (status == Status.SUCCESS) {
                fragment.onCartResource(resource as Resource<Pair<Cart, CartInfo>>)
            } else if (status == Status.ERROR) {
                // Reload the cart and hand the result on together with the failed resource
                fragment.viewModel.fetchCart(fragment.cartRequest)
                        .observe(fragment.viewLifecycleOwner, { cartPair -> fragment.onCartPairReceived(resource, cartPair) })
            } else if (status == Status.LOADING) {
                // The indicator is started with an empty message, as in the location handler.
                AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, "")
            }
        }

        @JvmStatic
        fun handleFulfillmentResourceAdvice(fragment: ReviewAndPayFragment, resource: Resource<*>, point: JoinPoint,
                                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleFulfillmentResourceBody(fragment, resource, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun saveFulfillmentDataAdvice(fragment: ReviewAndPayFragment, dataModel: DeliveryDetailFulfillmentDataModel,
                                      point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            saveFulfillmentDataBody(fragment, dataModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onLocationUpdatedAdvice(fragment: ReviewAndPayFragment, location: Location?, point: JoinPoint,
                                    logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onLocationUpdatedBody(fragment, location, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartPairReceivedBody(fragment: ReviewAndPayFragment, resource: Resource<*>, cartPair: Pair<*, *>?,
                                   point: JoinPoint) {
            // The modified cart is taken from the failed resource's data, while the fragment's own
            // cart comes from the freshly fetched pair. So the two can differ after this call.
            if (cartPair != null) {
                CartViewModel.getInstance().setModifiedCart((resource.data as Pair<*, *>).first as Cart?)
                fragment.cart = cartPair.first as Cart?
            }
            // The reload flag is written even when cartPair is null, so the basket reloads
            // whenever it is opened next.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", true)
            // The basket is launched only from a McDBaseActivityExtended host. Any other host just
            // keeps the reload flag.
            if (fragment.lifecycleActivity is McDBaseActivityExtended) {
                (fragment.lifecycleActivity as McDBaseActivityExtended).launchDeliveryBasket()
            }
        }

        @JvmStatic
        fun handleDeliveryIntentAdvice(fragment: ReviewAndPayFragment, intent: Intent?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDeliveryIntent(fragment, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The timing arguments are always zero here, so only the join point and the
                // outcome are reported. Telemetry is skipped entirely when no manager is
                // available.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyTipLinkSpans(fragment: ReviewAndPayFragment, spannable: SpannableString, point: JoinPoint?) {
            // The span range is fixed at 39 to 60, so the spannable must be at least 60 characters
            // long or setSpan throws IndexOutOfBoundsException. All three spans cover the same
            // range, so any change to the text must move all three offsets together.
            spannable.setSpan(TipInfoLinkSpan(fragment), 39, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(fragment.activityContext,
                    R.color.mcd_pdp_choice_customisation_link)), 39, 60, 0)
            spannable.setSpan(UnderlineSpan(), 39, 60, 0)
        }

        @JvmStatic
        fun handlePaymentError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?) {
            fragment.showPaymentError(e)
        }

        @JvmStatic
        fun handleCartResource(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>,
                point: JoinPoint?) {
            // This dereferences resource.data with !!, so a resource without data throws here.
            // That happens before the activity check below, so even a resource that is about to be
            // ignored must carry data.
            val cartResponse: CartResponse = AppCoreUtils.getCartResponse(resource.data!!.first)
            // Indicators are stopped before the activity-alive check, so spinners are cleared even
            // when the activity is gone and the rest is skipped.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // If the activity is no longer alive, the method returns early and currentCart keeps
            // its previous value.
            if (!AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                return
            }
            // Only a cart with no validation or view-model issues is compared for changes.
            // Otherwise the summary is drawn from the returned cart and a fresh fetch decides what
            // happens next.
            if (!fragment.isCartInvalid(cartResponse) && !fragment.deliveryViewModel.hasCartIssues(cartResponse)) {
                // isCartChanged compares the previous currentCart with the incoming one, so this
                // check must run before currentCart is overwritten at the end of the method.
                if (fragment.deliveryViewModel.isCartChanged(fragment.currentCart, resource.data!!.first)) {
                    fragment.handleChangedCart(resource)
                } else {
                    fragment.handleUnchangedCart(resource)
                }
            } else {
                fragment.updateOrderSummary(resource.data!!.first)
                // The refetch is observed with viewLifecycleOwner, so its callback stops arriving
                // once the fragment view is destroyed.
                fragment.deliveryViewModel.fetchCart(fragment.basketRequest)
                        .observe(fragment.viewLifecycleOwner) { result -> fragment.onCartRefreshed(resource, result) }
            }
            // This is assigned last on every path that gets past the alive check, so the next call
            // compares against this cart.
            fragment.currentCart = resource.data!!.first
        }

        @JvmStatic
        fun toggleLoadingView(fragment: ReviewAndPayFragment, visible: Boolean, point: JoinPoint?) {
            fragment.binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun isSameRestaurantAdvice(fragment: ReviewAndPayFragment, model: DeliveryDetailFulfillmentDataModel?,
                storeId: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed so it can be handed to telemetry and returned through the
            // advice's Any? result. Callers must unbox it back to Boolean.
            val result: Any = Conversions.booleanObject(isSameRestaurant(fragment, model, storeId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleCartRefresh(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>,
                point: JoinPoint?) {
            fragment.refreshCart(resource.data!!.first)
            fragment.updateOrderSummary(resource.data!!.first)
            // A delivery-fee change takes priority over a retry. When deliveryFeesChanged is set,
            // the user sees the notice and continueCheckout is not called, even if allowRetry is
            // true.
            if (fragment.deliveryFeesChanged) {
                (fragment.lifecycleActivity as BaseActivity)
                        .showErrorNotification(R.string.delivery_fees_changed, false, true, AlertType.INFO)
                // The notification is tracked with the same localized string it shows, so the
                // shown text and the tracked text stay in step.
                fragment.trackErrorNotification(fragment.getLocalizedString(R.string.delivery_fees_changed),
                        "none", "Back-End")
            } else if (fragment.allowRetry) {
                fragment.continueCheckout()
            }
        }

        @JvmStatic
        fun shouldHandleClickAdvice(fragment: ReviewAndPayFragment, position: Int, view: View?, container: View?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The decision to handle the click comes from shouldHandleClick and is passed through
            // unchanged after logging.
            val result: Any = Conversions.booleanObject(shouldHandleClick(fragment, position, view, container, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleDialogDismissAdvice(fragment: ReviewAndPayFragment, dialog: DialogInterface?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogDismiss(fragment, dialog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectTipOption(fragment: ReviewAndPayFragment, position: Int, point: JoinPoint?) {
            // Positions 1 to 5 map to the four tip options and then "none". Any other position,
            // including 0, falls back to the payment label as the tip amount.
            when (position) {
                1 -> fragment.onTipOptionOne(null, position)
                2 -> fragment.onTipOptionTwo(null, position)
                3 -> fragment.onTipOptionThree(null, position)
                4 -> fragment.onTipOptionFour(null, position)
                5 -> fragment.onTipOptionNone(null, position)
                else -> fragment.setDeliveryTipAmount(fragment.getPaymentLabel())
            }
        }

        @JvmStatic
        fun onGooglePayStateChangedAdvice(fragment: ReviewAndPayFragment, state: GooglePayComponentState?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onGooglePayStateChanged(fragment, state, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onGooglePayErrorAdvice(fragment: ReviewAndPayFragment, e: ComponentError?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onGooglePayError(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartLoadedAdvice(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>?,
                pair: Pair<*, *>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onCartLoaded(fragment, resource, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectFirstTip(fragment: ReviewAndPayFragment, view: View?, position: Int, point: JoinPoint?) {
            val tipLayout: RelativeLayout = fragment.binding.tipLayout.firstTipLayout
            var background = R.drawable.left_view_border_rectangle_delivery_tip
            val selected: Boolean
            // On deselection, selectedTipTheme keeps its previous value and only the background
            // reverts to the unselected drawable. The style is applied on both paths, with
            // selected telling them apart.
            if (fragment.isTipSelected(position, view, tipLayout)) {
                fragment.selectedTipTheme = R.style.Theme_McDelivery_Details_Address_Heading
                background = R.drawable.selected_left_view_border_rectangle_delivery_tip
                // The tip amount is taken from the text currently shown in the first price view,
                // so that view must be filled before a selection is made.
                fragment.setDeliveryTipAmount(
                        fragment.resolveTipPrice(fragment.binding.tipLayout.tvTipPriceFirst.text.toString()))
                selected = true
            } else {
                selected = false
            }
            fragment.applyTipStyle(fragment.selectedTipTheme, background, fragment.binding.tipLayout.tvTipPriceFirst,
                    tipLayout, selected)
        }

        @JvmStatic
        fun applyCustomTipAdvice(fragment: ReviewAndPayFragment, tipAmount: Double?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyCustomTip(fragment, tipAmount, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateEnabledStateAdvice(fragment: ReviewAndPayFragment, enabled: Boolean?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateEnabledState(fragment, enabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleCheckoutResultAdvice(fragment: ReviewAndPayFragment, intent: Intent?, pair: Pair<*, *>?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleCheckoutResult(fragment, intent, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onEditorActionAdvice(fragment: ReviewAndPayFragment, editText: EditText?, view: TextView?, actionId: Int,
                event: KeyEvent?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The editor-action result is returned unchanged, so whether the key event is consumed
            // is still decided by onEditorAction.
            val result: Any = Conversions.booleanObject(onEditorAction(fragment, editText, view, actionId, event, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleDialogConfirmAdvice(fragment: ReviewAndPayFragment, dialog: DialogInterface?, which: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDialogConfirm(fragment, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // The "no tip" label is shown as a zero amount in the local currency.
        @JvmStatic
        fun formatTipPrice(fragment: ReviewAndPayFragment, price: String, point: JoinPoint?): String {
            // This is an exact string match against the no-tip label. Any other text, including
            // the label with different spacing or case, is returned unchanged.
            if (price.equals(fragment.getNoTipLabel())) {
                // For example, the no-tip label becomes 0.0 formatted with the current currency,
                // rather than the label text.
                return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.0)
            }
            return price
        }

        @JvmStatic
        fun onErrorDialogDismissedAdvice(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>?,
                dialog: DialogInterface?, which: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            onErrorDialogDismissed(fragment, resource, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSwitchDialogClickAdvice(fragment: ReviewAndPayFragment, confirmed: Boolean, dialog: DialogInterface?,
                which: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleSwitchDialogClick(fragment, confirmed, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onErrorDialogClick(fragment: ReviewAndPayFragment, dialog: DialogInterface, which: Int, point: JoinPoint?) {
            // The dialog is dismissed before the screen closes so that it does not outlive its
            // window.
            dialog.dismiss()
            fragment.closeReviewScreen()
        }

        @JvmStatic
        fun launchErrorScreenAdvice(fragment: ReviewAndPayFragment, message: String?, errorCode: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            launchErrorScreen(fragment, message, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCustomTipClick(fragment: ReviewAndPayFragment, view: View?, point: JoinPoint?) {
            // The breadcrumb is recorded before the dialog opens, using the store id from the
            // shared cart info and the product codes in the basket.
            BreadcrumbUtils.addBreadcrumb("deliveryCustomTip", CartViewModel.getInstance().cartInfo.storeId,
                    AppCoreUtils.getProductCodesFromBasket(), null, null)
            fragment.showCustomTipDialog()
        }

        @JvmStatic
        fun handleActivityResultAdvice(fragment: ReviewAndPayFragment, requestCode: Int, resultCode: Int,
                data: Intent?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleActivityResult(fragment, requestCode, resultCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun attachActivityAdvice(fragment: ReviewAndPayFragment, context: Context?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            attachActivity(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Flags the basket for reload and closes the screen with a cart validation error result.
        @JvmStatic
        fun reloadBasketAndFinish(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>,
                pair: Pair<*, *>?, point: JoinPoint?) {
            // When pair is null, the shared cart and currentCart are left untouched, but the
            // reload flag is still set and the activity still finishes.
            if (pair != null) {
                CartViewModel.getInstance().setModifiedCart(resource.data!!.first)
                // The cast assumes pair.first is a Cart, and any other type throws
                // ClassCastException.
                fragment.currentCart = pair.first as Cart
            }
            // The reload flag is written to the local cache before finish, so whichever screen
            // resumes next can read it and reload the basket.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", true)
            val intent = Intent()
            // The caller reads cartValidationError from the result intent to tell this exit apart
            // from a normal close.
            intent.putExtra("cartValidationError", true)
            // setResult must come before finish, or the result is not delivered to the calling
            // activity.
            fragment.lifecycleActivity.setResult(250415, intent)
            fragment.lifecycleActivity.finish()
        }

        @JvmStatic
        fun createPayViewAdvice(fragment: ReviewAndPayFragment, inflater: LayoutInflater?, container: ViewGroup?,
                savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val view: View? = createPayView(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The created view is both logged and returned, so a null view reaches telemetry
                // and the caller alike.
                manager.logExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun selectDeliveryTipAdvice(fragment: ReviewAndPayFragment, view: View?, value: Int?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectDeliveryTip(fragment, view, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setupViewAdvice(fragment: ReviewAndPayFragment, view: View?, savedInstanceState: Bundle?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setupView(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCountryCodeAdvice(fragment: ReviewAndPayFragment, codes: CountryCodes?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showCountryCode(fragment, codes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun retryCartFetch(fragment: ReviewAndPayFragment, resource: Resource<Pair<Cart, CartInfo>>?,
                dialog: DialogInterface, which: Int, point: JoinPoint?) {
            // The dialog is dismissed first, and the refetch result goes to onRetryCartResult
            // together with the resource that first failed.
            dialog.dismiss()
            fragment.deliveryViewModel.fetchCart(fragment.basketRequest)
                    .observe(fragment.viewLifecycleOwner) { result -> fragment.onRetryCartResult(resource, result) }
        }

        @JvmStatic
        fun updateTipSelectionAdvice(fragment: ReviewAndPayFragment, view: View?, position: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateTipSelection(fragment, view, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun styleTipViewAdvice(fragment: ReviewAndPayFragment, theme: Int, background: Int, textView: McDTextView?,
                layout: View?, selected: Boolean, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            styleTipView(fragment, theme, background, textView, layout, selected, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleGooglePayResult(fragment: ReviewAndPayFragment, resultCode: Int, data: Intent?, point: JoinPoint?) {
            // Both observers are attached before handleActivityResult, so the state or error
            // produced from this result reaches them. googlePayComponent is lateinit, so it must
            // be initialised before this runs or access throws
            // UninitializedPropertyAccessException.
            fragment.googlePayComponent.observe(fragment.viewLifecycleOwner) { state ->
                fragment.onGooglePayStateReceived(state)
            }
            fragment.googlePayComponent.observeErrors(fragment.viewLifecycleOwner) { error ->
                fragment.onGooglePayErrorReceived(error)
            }
            // resultCode and data are passed through as received. Their interpretation is left to
            // the Google Pay component.
            fragment.googlePayComponent.handleActivityResult(resultCode, data)
        }

        @JvmStatic
        fun bindEditorActionListenerAdvice(fragment: ReviewAndPayFragment, editText: EditText?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            bindEditorActionListener(fragment, editText, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startPayPalPaymentAdvice(fragment: ReviewAndPayFragment, wallet: PaymentWallet?, activity: Activity?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            startPayPalPayment(fragment, wallet, activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?) {
            McDLog.debug(TAG, "Un-used Method")
        }

        @JvmStatic
        fun applyLinkSpanAdvice(fragment: ReviewAndPayFragment, spannable: SpannableString?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyLinkSpan(fragment, spannable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showSwitchDialogAdvice(fragment: ReviewAndPayFragment, title: String?, message: String?,
                cancelable: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showSwitchDialog(fragment, title, message, cancelable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateAllowRetry(fragment: ReviewAndPayFragment, allow: Boolean, point: JoinPoint?): Boolean {
            // The value is returned as well as stored, so a caller can set the flag and branch on
            // it in one expression.
            fragment.allowRetry = allow
            return allow
        }

        /**
         * Static join-point descriptors are built once, when the companion is initialised, and
         * every click handler reuses them.
         */
        lateinit var crossClickJoinPoint: JoinPoint.StaticPart

        lateinit var editAddressJoinPoint: JoinPoint.StaticPart

        lateinit var placeOrderJoinPoint: JoinPoint.StaticPart

        lateinit var layoutClickJoinPoint: JoinPoint.StaticPart

        lateinit var feeInfoJoinPoint: JoinPoint.StaticPart

        lateinit var paymentCardJoinPoint: JoinPoint.StaticPart

        lateinit var countryCodeJoinPoint: JoinPoint.StaticPart

        lateinit var linkClickJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            // Each descriptor names the handler method, its parameter types and names, and a
            // source position. These values must match the handler method they describe.
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayClickHandler::class.java)
            crossClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCrossClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "", "", "", "void"), 1498)
            layoutClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLayoutClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "", "", "", "void"), 1508)
            placeOrderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPlaceOrderClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "", "", "", "void"), 1516)
            linkClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLinkClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "android.view.View", "view", "", "void"), 1536)
            feeInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFeeInfoScreen", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "", "", "", "void"), 1558)
            paymentCardJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectPaymentCard", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "", "", "", "void"), 1574)
            countryCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCountryCodeClicked", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "", "", "", "void"), 1591)
            editAddressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditAddressClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "", "", "", "void"), 1599)
        }

        @JvmStatic
        fun bindEditorActionListener(fragment: ReviewAndPayFragment, text: EditText, thisJoinPoint: JoinPoint) {
            // Replaces any editor action listener already set on this field.
            text.setOnEditorActionListener({view, actionId, event -> fragment.handleEditorAction(text, view, actionId, event)})
        }

        @JvmStatic
        fun onEditorAction(fragment: ReviewAndPayFragment, text: EditText, view: TextView?, i: Int, event: KeyEvent?, thisJoinPoint: JoinPoint): Boolean {
            // 6 is EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                AppCoreUtilsExtended.hideKeyboard(fragment.hostActivity)
                text.clearFocus()
            }
            // Returns false even after handling Done, so the editor action is not marked as
            // consumed and default handling still runs.
            return false
        }

        @JvmStatic
        fun validatePhoneNumber(fragment: ReviewAndPayFragment, s: String?, thisJoinPoint: JoinPoint) {
            if (AppCoreUtils.isNotEmpty(s)) {
                // The tip stays disabled until the number has at least one character beyond the
                // dial code. For example, with dial code "+44", the text "+44" leaves an empty
                // string and disables the tip, while "+447" leaves "7" and enables it.
                fragment.setTipEnabled(s!!.replace(fragment.countryCodes.dialCode, "").length > 0)
            } else {
                fragment.setTipEnabled(false)
            }
        }

        @JvmStatic
        fun selectDeliveryTip(fragment: ReviewAndPayFragment, view: View?, integer: Int, thisJoinPoint: JoinPoint){
            // The incoming index is zero-based, but the stored tip position is one-based, so index
            // 0 becomes position 1.
            fragment.tipData!!.setDeliveryTipPosition(integer.toInt() + 1)
            // A custom price of -1.0 marks that no custom amount is set, so a preset tip replaces
            // any custom one.
            fragment.tipData!!.setCustomPrice(-1.0)
            // Push the updated tip data to the view model before clearing the custom-tip flag and
            // recomputing the total, so the total reads the new selection.
            fragment.viewModel.updateTipData(fragment.tipData)
            fragment.viewModel.getCustomTipSelected().set(false)
            fragment.onTipButtonClicked(view)
            fragment.setTotalPrice(fragment.cart)
        }

        @JvmStatic
        fun onCartLoaded(fragment: ReviewAndPayFragment, resource: Resource<*>, pair: Pair<*, *>?, thisJoinPoint: JoinPoint){
            AppDialogUtilsExtended.stopAllActivityIndicators()
            if (pair != null) {
                // The cart is replaced only when a pair arrives; a null pair keeps the previous
                // cart.
                fragment.cart = pair.first as Cart?
            }
            // Only McDException errors reach the delivery error handler; other exception types are
            // ignored here.
            if (resource.exception is McDException){
                fragment.onDeliveryError(0, resource.exception as McDException)
            }
        }

        @JvmStatic
        fun onErrorDialogDismissed(fragment: ReviewAndPayFragment, resource: Resource<*>, di: DialogInterface, i: Int, thisJoinPoint: JoinPoint){
            // Dismiss the dialog first, then continue processing the same checkout resource that
            // raised the error.
            di.dismiss()
            fragment.onCheckoutResource(resource)
        }

        @JvmStatic
        fun startPayPalPayment(fragment: ReviewAndPayFragment, wallet: PaymentWallet, activity: Activity, thisJoinPoint: JoinPoint) {
            // The second argument is passed as false. Results come back through a callback bound
            // to this fragment and activity.
            PayPalHelper.getPayPalHelper().requestPayment(wallet, false, ReviewAndPayPayPalCallback(fragment, activity))
        }

        @JvmStatic
        fun launchErrorScreen(fragment: ReviewAndPayFragment, s: String, i: Int, thisJoinPoint: JoinPoint) {
            val intent = Intent()
            // The error type and code go to the error screen as intent extras under these keys.
            intent.putExtra("errorType", s)
            intent.putExtra("errorCode", i)
            // The request code is passed with the launch so the returned result can be told apart
            // from other screens.
            DataSourceHelper.getOneApDeliveryModuleInteractor().launch("ONE_APP_DELIVERY_ERROR", intent, fragment.getLifecycleActivity(), 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)

        }

        @JvmStatic
        fun onGooglePayStateChanged(fragment: ReviewAndPayFragment, state: GooglePayComponentState?, thisJoinPoint: JoinPoint) {
            // The token is read only when the state object passes its own check; a null or failed
            // state clears allowRetry.
            if (state != null && state.b()) {
                // This cast fails if the payment method is not a GooglePayPaymentMethod.
                fragment.customTipText = (state.a().getPaymentMethod() as GooglePayPaymentMethod).googlePayToken
                fragment.updateLocation()
            } else {
                fragment.allowRetry = false
            }
        }

        @JvmStatic
        fun onGooglePayError(fragment: ReviewAndPayFragment, e: ComponentError, thisJoinPoint: JoinPoint) {
            fragment.allowRetry = false
        }

        @JvmStatic
        fun shouldHandleClick(fragment: ReviewAndPayFragment, i: Int, view: View?, view1: View?, thisJoinPoint: JoinPoint): Boolean {
            // Returns true when the index is zero or greater, or when the two views are the same
            // non-null view; a negative index with a null or different view returns false.
            return i as Int >= 0 || view != null && view == view1
        }
    }
}
