package com.ralnotra.oneappdelivery.fragment

import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcduikit.widget.TypefaceCache
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.util.CustomTipDialog
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM

class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {
    var tipData: OneAppDeliveryTipData? = null
    var selectedTipTheme: Int = 0
    var basketTotalPrice: String? = null
    var typeface: Typeface? = null
    var tipDialog: CustomTipDialog? = null
    var allowRetry = false
    var deliveryPartner: String? = null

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
}
