package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.adyen.checkout.googlepay.GooglePayComponent
import com.braintreepayments.api.BraintreeFragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.delivery.OneAppDeliveryErrorFlowHandler
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.model.Status
import com.ralnotra.oneappdelivery.util.CustomTipDialog
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.util.MenuTypeCalendarHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended

open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {

    @JvmField
    var errorFlowHandler: OneAppDeliveryErrorFlowHandler? = null

    @JvmField
    var tipData: OneAppDeliveryTipData? = null

    @JvmField
    var tipTextStyle: Int = 0

    @JvmField
    var editAddress: Boolean = false

    @JvmField
    var tipTypeface: Typeface? = null

    @JvmField
    var tipDialog: CustomTipDialog? = null

    @JvmField
    var allowRetry: Boolean = false

    @JvmField
    var feeRefreshPaused: Boolean = false

    @JvmField
    var deliveryPartner: String? = null

    @JvmField
    var braintreeFragment: BraintreeFragment? = null

    @JvmField
    var countryCodes: CountryCodes? = null

    @JvmField
    var googlePayComponent: GooglePayComponent? = null

    @JvmField
    var focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        OneAppDeliveryHelper.hideKeyboard()
        if (hasFocus) {
            binding.tvPrivacyPolicy.visibility = View.VISIBLE
        } else {
            binding.tvPrivacyPolicy.visibility = View.GONE
        }
    }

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

    /**
     * Method to update the UI elements with selected country code details
     * @param countryCodes
     */
    private fun applyCountryCodes(countryCodes: CountryCodes) {
        binding.countryCode.text = countryCodes.getCode()
        binding.countryCode.contentDescription = (OneAppDeliveryHelper.getTalkBackTextForCountryCode(lifecycleActivity, countryCodes))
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

    fun onLocationUpdated(location: Location?) {
        viewModel.updateLocation(location)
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

    companion object {
        @JvmField
        val TAG: String = ReviewAndPayFragment::class.java.simpleName
    }
}
