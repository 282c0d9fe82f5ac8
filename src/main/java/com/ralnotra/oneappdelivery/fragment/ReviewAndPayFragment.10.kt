package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.Pair
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.components.model.payments.request.GooglePayPaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.util.FeeInfoDialog
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.util.MenuTypeCalendarHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended
import glue.fragment.hooks.flow.CartSaver
import app.view.telemetry.ViewTelemetryAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {
    lateinit var tipData : OneAppDeliveryTipData
    var allowRetry = false
    lateinit var countryCodes : CountryCodes
    var customTipText = ""

    companion object {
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
            openCountryCodeSelectionAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        fun onCrossClick() {
            val point = Factory.makeJP(crossClickJoinPoint, this, this)
            resetPhoneNumberPrefixAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        fun onEditAddressClick() {
            val point = Factory.makeJP(editAddressJoinPoint, this, this)
            openEditAddressAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        fun onFeeInfoScreen() {
            val point = Factory.makeJP(feeInfoJoinPoint, this, this)
            showFeeInfoDialogAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        fun onLayoutClick() {
            val point = Factory.makeJP(layoutClickJoinPoint, this, this)
            dismissKeyboardAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        fun onPlaceOrderClick() {
            val point = Factory.makeJP(placeOrderJoinPoint, this, this)
            placeOrderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        fun selectPaymentCard() {
            val point = Factory.makeJP(paymentCardJoinPoint, this, this)
            openPaymentSelectionAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        fun onLinkClick(view: View) {
            val point = Factory.makeJP(linkClickJoinPoint, this, this, view)
            handleLinkClickAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        // Each advice runs the click body, then reports the execution to the telemetry manager.
        fun resetPhoneNumberPrefixAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            resetPhoneNumberPrefix(handler, joinPoint)
            // Logging is skipped when no telemetry manager exists. The logged timings are always
            // zero.
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Always returns null, because the click bodies produce no value.
            return null
        }

        fun openEditAddressAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openEditAddress(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun showFeeInfoDialogAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showFeeInfoDialog(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun dismissKeyboardAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissKeyboard(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun placeOrderAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            placeOrder(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun openPaymentSelectionAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openPaymentSelection(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun openCountryCodeSelectionAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openCountryCodeSelection(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun handleLinkClickAdvice(handler: ReviewAndPayClickHandler, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleLinkClick(handler, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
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


}
