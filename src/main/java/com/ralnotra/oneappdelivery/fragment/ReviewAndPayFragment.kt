/*
 * Runs the delivery review-and-pay screen: it shows the persisted address, cart summary, tip
 * choices and phone field, has the view model price the cart, and turns a place-order tap into an
 * order request passed to an intermediate screen. View-model results return through observers set
 * in onViewCreated, and failures go through the error flow handler into the handle overrides.
 * onAttach must run first, as it sets the host activity and handler, and viewModel is set in
 * onViewCreated because later steps dereference it. Tracked entry points pass an AspectJ join
 * point to a companion method that runs the body, then reports to the telemetry manager if one
 * exists.
 */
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
import android.view.inputmethod.EditorInfo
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
     * The host activity, set when the fragment attaches
     */
    lateinit var deliveryActivity: OneAppDeliveryActivity

    /**
     * Selected tip details
     */
    @JvmField
    var tipData: OneAppDeliveryTipData? = null

    /**
     * Style resource for a tip price. It stays 0 until initViews sets it to the tip price theme,
     * which happens on every view creation.
     */
    @JvmField
    var selectedTipTheme: Int = 0

    @JvmField
    var cartTempOrderId: String? = null

    @JvmField
    var deliveryFeesChanged: Boolean = false

    /**
     * Filled by initViews from the shared TypefaceCache, using the font name stored in a string
     * resource and the app context's assets. It stays null until the view has been created.
     */
    @JvmField
    var typeface: Typeface? = null

    /**
     * Built lazily by setUpTipDialog, either from onResumeBody when it is null or from
     * onCustomTipSelected. The dismiss listener sets it back to null, so the next show after a
     * dismissal builds a new dialog instead of reusing the old one.
     */
    @JvmField
    var tipDialog: CustomTipDialog? = null

    @JvmField
    var isPriceChanged: Boolean = false

    @JvmField
    var tipSelectionChanged: Boolean = false

    @JvmField
    var phoneNumberTextWatcher: TextWatcher? = null

    /**
     * Set to the same fixed partner name in both onViewCreated and onResumeBody, and each time
     * copied into the analytics data layer as transaction.deliveryPartner. No other code shown
     * here changes it.
     */
    @JvmField
    var deliveryPartner: String? = null

    /**
     * Written only by setPendingPhone, which showErrorMessage calls. It holds the last phone
     * number passed there and is never cleared in the code shown.
     */
    @JvmField
    var pendingPhoneNumber: String? = null

    /**
     * Brain tree fragment
     */
    @JvmField
    var braintreeFragment: BraintreeFragment? = null

    /**
     * Read from OneAppDeliveryHelper's cache in onViewCreated and replaced when the country picker
     * returns under request 1035. onViewCreated dereferences it with !!, so the cache must hold a
     * country when the view is created.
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
     * Reached from placeOrder when Google Pay is not selected, and from onGooglePayStateReceived
     * once a valid wallet state has stored its token. startCheckoutAround runs placeOrderBody and
     * then reports the execution, so on the direct path googlePayToken is null unless an earlier
     * wallet payment left a value in it.
     */
    fun startCheckout() {
        val proceedingJoinPoint = Factory.makeJP(startCheckoutStaticPart, this, this)
        startCheckoutAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Redraws the summary from the current cart field through setData. In onViewCreated it runs
     * before loadCart, so at that point it shows the cart taken from the intent extras, or
     * whatever cart the field held before.
     */
    fun refreshCartSummary() {
        setData(cart)
    }

    /**
     * Handles the results of the activities started from this screen
     *
     * @param requestCode   requestCode to identify the response
     * @param resultCode  Resultcode of the started activity
     * @param data      response of the started activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 4141 goes to handleActivityResult whatever the result code, because the Google
        // Pay component receives the result code itself. Every other request is handled only on
        // RESULT_OK, and the result code 250414 is handled for any request code.
        if (requestCode == 4141) {
            handleActivityResult(resultCode, data)
        } else if (resultCode == Activity.RESULT_OK) {
            handleRequestResult(requestCode, data)
        } else if (resultCode == 250414) {
            // The view model is first asked to remove bagFeeProduct from the cart. The returned
            // order or exception is read only inside this observer, after that call has emitted a
            // result.
            viewModel!!.removeBagProductFromCartIfBagFeeEnabled(bagFeeProduct).observe(viewLifecycleOwner) { pair ->
                if (pair != null) {
                    // A null pair leaves the current cart as it was; the order and exception
                    // lookups below still run either way.
                    cart = pair.first
                }
                // The exception and the order are handed over through DataPassUtils keys
                val exceptionKey = data!!.getIntExtra("INTERMEDIATE_EXCEPTION", -1)
                val orderKey = data.getIntExtra("order", -1)
                // A key of -1 means the extra was absent, so the value stays null without asking
                // DataPassUtils. data was dereferenced with !! just above, so this result code
                // must arrive with an intent.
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
                // A returned order takes priority: its base cart goes to the order module as a
                // checked-out delivery order and any exception is ignored. Only without an order
                // is the exception passed to the handler with error type 2, the type that
                // handleDefaultError sends either back to the basket during offset time or to
                // handlePlaceOrderExceptions.
                if (order != null) {
                    DataSourceHelper.getOrderModuleInteractor().handleDeliveryCheckedOutOrderResponse(deliveryActivity, order.baseCart, null)
                } else if (exception != null) {
                    errorFlowHandler!!.handleError(exception, this, 2)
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
        // The cast throws ClassCastException for any other host activity, so this fragment can
        // only be attached to OneAppDeliveryActivity. The error flow handler built next is given
        // that activity, and later error paths pass this fragment to it as the view that receives
        // the callbacks.
        deliveryActivity = context as OneAppDeliveryActivity
        errorFlowHandler = OneAppDeliveryErrorFlowHandler(deliveryActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here and is read by nearly every other method, including the
        // companion bodies, so none of them may run before onCreateView.
        binding = DataBindingUtil.inflate<ReviewPayFragmentBinding>(inflater, R.layout.review_pay_fragment, container, false)
        // ADJUST_NOTHING stops the layout from resizing when the keyboard opens.
        // adjustKeyboardForPhone later combines the same flag with a visible or hidden keyboard
        // state as the phone field gains or loses focus.
        lifecycleActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        val proceedingJoinPoint = Factory.makeJP(onPauseStaticPart, this, this)
        onPauseBody(this, proceedingJoinPoint)
    }

    override fun onResume() {
        super.onResume()
        // onResumeBody sends the analytics data layer and page view, builds the tip dialog when
        // none exists, requests the payment wallet again, asks the view model to check for an
        // expired estimate and shows the back button on McDBaseActivity hosts.
        val proceedingJoinPoint = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeBody(this, proceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as McDBaseActivity).showHeaderTextView(true, R.string.review_and_pay, R.style.Theme_McDelivery_Details_Address_Heading)
        // viewModel must be assigned before the steps below: validateCart, the observers,
        // setDeliveryTipView and getTipAmount all dereference it with !!.
        viewModel = ViewModelProviders.of(this).get(ReviewAndPayVM::class.java)
        // Reads the address key, the basket total, the edit-address flag and an optional cart
        // passed as a DataPassUtils key from the host activity's intent.
        loadIntentExtrasBody(this, Factory.makeJP(fetchArgumentsPart, this, this))
        refreshCartSummary()
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // The cart is priced for the delivery as the page opens; the cached cart summary shows meanwhile.
        viewModel!!.validateCart(bagFeeProduct)
        // loadCart overwrites cart with CartViewModel's modified cart, so a cart taken from the
        // intent extras only lasts until this line; later redraws use the CartViewModel cart until
        // a validate-cart response replaces it.
        loadCart()
        // Registers the view-model observers. From here on every validate-cart, payment, estimate,
        // place-location and custom-tip result is delivered to its handler while the view exists.
        initUiViewModelObservers()
        binding.reviewAndPayVM = viewModel
        // A new click handler is bound on every view creation; layout click expressions call its
        // methods, and this fragment is bound as the tip listener so tip taps arrive at
        // onTipSelected and onCustomTipSelected.
        binding.callbacks = ReviewAndPayClickHandler()
        binding.setDeliveryTipPickupListener(this)
        countryCodes = OneAppDeliveryHelper.countryCodeFromCache
        // The phone field starts with the cached country's dial code alone; countryCodes!! fails
        // here if the cache returned no country.
        binding.deliveryPhoneNumber.setText(countryCodes!!.getDialCode())
        applyCountryCodes(countryCodes!!)
        initViews()
        getDeliveryAddressAndInstruction()
        // The focus listener and the Done action work together: setupPhoneField makes Done clear
        // focus, so pressing Done ends in the same focus-loss handling as tapping elsewhere.
        binding.deliveryPhoneNumber.onFocusChangeListener = focusChangeListener
        setupPhoneField(binding.deliveryPhoneNumber as EditText)
        checkAndAddBagFeeToCart()
        // When the intent set the edit-address flag, the summary is not drawn here and waits for
        // the validate-cart response, whose success branch calls setData itself.
        if (!editAddress) {
            setData(cart)
        }
        updateNoPaymentCardIfRequired()
        showNotificationDeliveryFeesChanged()
        // The partner name is a fixed string written to the analytics data layer; onResumeBody
        // writes the same value again on every resume.
        deliveryPartner = "Uber Eats"
        AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.deliveryPartner", deliveryPartner)
        val cart: Cart? = cart
        // Only the first offer in the cart is reported. A deal tag equal to the localized deal
        // string is reported as Regular here, while onResumeBody reports the raw tag without that
        // mapping.
        if (cart != null && AppCoreUtils.isNotEmpty(cart.cartOffers)) {
            val offer = cart.cartOffers.iterator().next() as CartOffer
            var offerTagType = DataSourceHelper.getOrderModuleInteractor().getEyebrowTagForDealType(offer.offerInfo, ApplicationContext.getAppContext())
            if (offerTagType == ApplicationContext.getAppContext().getString(R.string.deal)) {
                offerTagType = "Regular"
            }
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.name", offer.name)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.status", "Offer Applied")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.type", offerTagType)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.id", offer.offerId)
        }
        // The breadcrumb carries the current restaurant id as a string, or null when no restaurant
        // is set, together with the basket's product codes and no exception.
        BreadcrumbUtils.trackDeliveryReview(if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null) DataSourceHelper.getStoreHelper().getCurrentRestaurant().getId().toString() else null, AppCoreUtils.getProductCodesFromBasket(), null as McDException?)
        // The got-it button starts disabled; showGotItWhenScrolledToEnd and each successful
        // validate-cart response enable it.
        AppCoreUtils.disableButton(binding.gotIt)
        // When the learn-more text and URL setting is on, the link separator and the privacy
        // policy link are both hidden.
        if (AppCoreUtils.isLearnMoreTextAndUrlEnabled()) {
            val viewSeperatorLink: View = view.findViewById(R.id.view_link_separator)
            val tvPrivacyPolicy: McDTextView = view.findViewById(R.id.tv_privacy_policy)
            viewSeperatorLink.visibility = View.GONE
            tvPrivacyPolicy.visibility = View.GONE
        }
    }

    /** Shows the chosen delivery address: the business name and the apartment or suite on their own lines. */
    private fun getDeliveryAddressAndInstruction() {
        // Returns without touching the view when no fulfillment data is persisted, so the address
        // text keeps whatever it showed before.
        val persisted = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData ?: return
        // Example: business X, address Y and suite Z give three lines X, Y and Z; an empty
        // business name or suite adds no line and no blank line.
        val address = (if (AppCoreUtils.isNotEmpty(persisted.businessName)) persisted.businessName + "\n" else "") + persisted.address
        binding.deliveryAddressLayout.tvAddress.text = if (AppCoreUtils.isNotEmpty(persisted.aptSuite)) address + "\n" + persisted.aptSuite else address
        val editAddress = binding.deliveryAddressLayout.editAddress
        // The underline is added by OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags, so
        // calling this again after an address change keeps the other flags and the underline stays
        // set.
        editAddress.paintFlags = editAddress.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Set from the DELIVERY_BASKET_TOTAL_PRICE intent extra in loadIntentExtrasBody; it stays null
     * when that extra is absent.
     */
    var basketTotalPrice: String? = null

    /**
     * Set to true at every place-order tap through updateAllowRetry and to false by
     * onGooglePayError. showOrderMessage receives its current value, and the try-again button only
     * re-clicks got-it when that captured value was true.
     */
    var allowRetry = false

    private fun switchToPickup() {
        // The switch-to-pickup flag is written to the local cache before finish, so it is already
        // stored when the host activity closes.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_SWITCH_TO_PICKUP", true)
        getLifecycleActivity().finish()
    }

    private fun adjustKeyboardForPhone() {
        // Runs on every scroll change. Both checks read isFocused, so exactly one state is
        // applied: a visible keyboard while the phone field has focus and a hidden one otherwise,
        // each combined with ADJUST_NOTHING.
        if (binding.deliveryPhoneNumber.isFocused) {
            AppCoreUtilsExtended.setKeyboardSoftInputStateNoAccessibilityCheck(getLifecycleActivity(), WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        if (!binding.deliveryPhoneNumber.isFocused) {
            AppCoreUtilsExtended.setKeyboardSoftInputStateNoAccessibilityCheck(getLifecycleActivity(), WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    private fun initViews() {
        // A fresh tip object is created on every view creation, replacing any tip data the
        // fragment held before.
        tipData = OneAppDeliveryTipData()
        selectedTipTheme = R.style.Theme_McDelivery_Tip_Price_Text
        typeface = TypefaceCache.getInstance()
            .getTypeface(ApplicationContext.getAppContext().assets, ApplicationContext.getAppContext().getString(R.string.mcd_font_speedee_regular))
        // The content description appends the accessibility button word to the button's visible
        // text, separated by a space.
        binding.gotIt.contentDescription = binding.gotIt.text.toString() + " " +
                getLifecycleActivity().getString(R.string.acs_button)
        setDeliveryTipView()
        // The got-it button is hidden until the content is scrolled to its end. Two scroll
        // listeners are added to the scroll view's tree observer: one shows the button, the other
        // sets the keyboard state for the phone field.
        binding.gotIt.visibility = View.GONE
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { showGotItWhenScrolledToEnd() }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { adjustKeyboardForPhone() }
        // Content that fits without scrolling shows the button once laid out.
        binding.scrollView.post { showGotItWhenScrolledToEnd() }
        // With the payment disclaimer link enabled, the tip layout is made visible and both the
        // learn-more and privacy policy links get the accessibility link suffix.
        if (AppCoreUtilsExtended.isPaymentDisclaimerLinkEnable()) {
            binding.tipLayout.visibility = View.VISIBLE
            binding.tvDisclaimerLearnMore.contentDescription = binding.tvDisclaimerLearnMore.text.toString() + " " +
                    getString(R.string.accessibility_link_text)
            binding.tvPrivacyPolicy.contentDescription = binding.tvPrivacyPolicy.text.toString() + " " +
                    getString(R.string.accessibility_link_text)
        }
        // LinkMovementMethod is needed so the ClickableSpans in the legal text receive taps;
        // without it the text would show but the spans would not react.
        if (AppCoreUtils.isPrivacyPolicyTextEnabledOnDeliveryOrder()) {
            val privacyPolicyText = createLegalText()
            binding.byPlacingYourText.text = privacyPolicyText
            binding.byPlacingYourText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun createLegalText(): SpannableString {
        // Example: parts P, T, I, A and L give the text P T. I A L, with the terms link followed
        // by a period and every other part joined by one space.
        val text = getString(R.string.delivery_by_placing_your_order_text) + " " +
                getString(R.string.dap_terms_and_conditions_link) + ". " +
                getString(R.string.delivery_your_personal_information_text) + " " +
                getString(R.string.delivery_process_in_accordance_text) + " " +
                getString(R.string.privacy_policy_link)
        val legalText = SpannableString(text)
        // The NORMAL style covers characters 0 to 7, so the combined text must be at least seven
        // characters long for setSpan to accept the range.
        legalText.setSpan(StyleSpan(Typeface.NORMAL), 0, 7, 0)
        setSpanForTermsAndConditions(legalText)
        setSpanForPrivacyStatement(legalText)
        return legalText
    }

    /**
     * Links the terms and conditions text inside the legal text
     */
    private fun setSpanForTermsAndConditions(spannableString: SpannableString) {
        setLinkSpan(spannableString, getString(R.string.dap_terms_and_conditions_link), ReviewAndPayFragmentTermsSpan(this))
    }

    /**
     * Links the privacy policy text inside the legal text
     */
    private fun setSpanForPrivacyStatement(spannableString: SpannableString) {
        setLinkSpan(spannableString, getString(R.string.privacy_policy_link), ReviewAndPayFragmentPrivacyPolicySpan(this))
    }

    private fun setLinkSpan(spannableString: SpannableString, linkText: String, span: ClickableSpan) {
        // Only the first occurrence of linkText is linked. Example: a link text of length 5 found
        // at index 11 gets a span from 11 to 16; when indexOf returns -1 no span is set and the
        // text stays plain.
        val start = spannableString.toString().indexOf(linkText)
        if (start >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link out of the
            // clickable range.
            spannableString.setSpan(span, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Opens a legal page (terms, privacy policy) from its link
     */
    fun openUrl(url: String?) {
        handleClickableLink(url)
    }

    // Shows the "got it" button once the review screen is scrolled to its end.
    private fun showGotItWhenScrolledToEnd() {
        // Example: child bottom 1800, scroll view height 1200 and scrollY 600 give 1800 <= 1800,
        // so the button is shown and enabled; at scrollY 500 nothing changes. Once shown, the
        // button is never hidden again here.
        if (binding.scrollView.getChildAt(0).bottom <= binding.scrollView.height + binding.scrollView.scrollY) {
            binding.gotIt.visibility = View.VISIBLE
            AppCoreUtils.enableButton(binding.gotIt)
        }
    }

    private fun trackReviewPage() {
        AnalyticsHelper.getOrInitInstance().trackView("Home Delivery > Review & Pay", "Home Delivery > Place Order")
    }

    @JvmField
    var countryCodeRequested: Boolean = false

    /**
     * Filled by the DataCollector callback in getPayPalDeviceData whenever it answers.
     * placeOrderBody copies whatever value it holds at that moment into the client info.
     */
    @JvmField
    var pspTransactionId: String? = null

    /**
     * The wallet's token for the order, once the wallet payment is done
     */
    @JvmField
    var googlePayToken: String? = null

    @JvmField
    var tipText: String? = ""

    fun handleActivityResult(resultCode: Int, intent: Intent?) {
        // The result code is boxed with Conversions.intObject so it can be stored as a join-point
        // argument together with the intent.
        val point = Factory.makeJP(handleActivityResultStaticPart, this, this, Conversions.intObject(resultCode), intent)
        // handleGooglePayResult attaches state and error observers to the Google Pay component and
        // then hands it the result; when no component is set, none of this happens.
        handleGooglePayResult(this, resultCode, intent, point)
    }

    fun showOrderMessage(title: String?, message: String?, allowRetry: Boolean) {
        // The first button switches to pickup; the second is try again. Try again re-runs whatever
        // click the got-it button performs, and only when allowRetry was true at the moment the
        // dialog was built.
        AppDialogUtils.showDialog(lifecycleActivity, title, message,
                getString(R.string.delivery_switch_pick_up),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    switchToPickup()
                },
                getString(R.string.delivery_try_again),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    if (allowRetry) {
                        binding.gotIt.performClick()
                    }
                })
    }

    fun handleRequestResult(requestCode: Int, data: Intent?) {
        // 1001 is the payment selection request from openPaymentSelection: a ready Google Pay
        // starts the wallet check, otherwise the wallet is fetched again. 1035 is the country
        // picker from openCountryCodeSelection and 7007 the address screens from openEditAddress.
        when (requestCode) {
            1001 -> if (GooglePayHelper.getInstance().isGooglePayReady()) {
                initializeGooglePay()
            } else {
                handleResultForPaymentChange(data)
            }
            1035 -> updateSelectedCountryCode(data)
            7007 -> handleResultForAddressChange(data)
            else -> McDLog.debug(TAG, "Un-used default case for Switch")
        }
    }

    override fun handleDefaultError(errorType: Int, exception: McDException) {
        // Error types are checked in order. Type 1 shows the switch-to-pickup or try-again message
        // using the current allowRetry. Type 0 finishes the activity with result 250415 and the
        // stored exception key, except code 40251, which goes back to the basket.
        if (errorType == 1) {
            showOrderMessage(getString(R.string.eta_failure_error_title),
                    getString(R.string.mcdelivery_partner_fail_message), allowRetry)
        } else if (errorType == 0) {
            val intent = Intent()
            // Code 40251 is checked before the exception is stored, so that path returns to the
            // basket flagged as an error and never puts data into DataPassUtils.
            if (exception.errorCode == 40251) {
                handleErrorStoreAreaProvidedInOrderClosed(exception)
                return
            }
            intent.putExtra("CART_EXCEPTION", DataPassUtils.getInstance().putData(exception))
            // setResult and finish run only while the host activity is alive; the exception key is
            // created before this check either way.
            if (AppCoreUtils.isActivityAlive(lifecycleActivity)) {
                lifecycleActivity.setResult(250415, intent)
                lifecycleActivity.finish()
            }
        } else if (errorType != 50205 && errorType != 50065 && errorType != 30090 && errorType != 40001) {
            if (errorType == 2) {
                if (isRestaurantInOffsetTime()) {
                    navigateToBasketForValidation(false)
                } else {
                    handlePlaceOrderExceptions(exception)
                }
            }
        } else {
            navigateToBasketForValidation(true)
        }
    }

    /**
     * Method to update the UI elements with selected country code details
     * @param countryCodes
     */
    private fun applyCountryCodes(countryCodes: CountryCodes) {
        // Shows only the code text and its talkback description; the dial code already typed into
        // the phone field is not changed by this method.
        binding.countryCode.text = countryCodes.getCode()
        binding.countryCode.contentDescription = (OneAppDeliveryHelper.getTalkBackTextForCountryCode(lifecycleActivity, countryCodes))
    }

    fun setupPhoneField(editText: EditText) {
        // Done on the keyboard leaves the field, whose focus listener then checks and sends the number.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
                editText.clearFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * True when the intent's DELIVERY_EDIT_ADDRESS extra was set, or after returning from the
     * address screens under request 7007. While it is true, onViewCreated skips its direct setData
     * call.
     */
    @JvmField
    var editAddress = false

    @JvmField
    var tipTextStyle: Int = 0

    @JvmField
    var tipTypeface: Typeface? = null

    @JvmField
    var feeRefreshPaused: Boolean = false

    fun setBraintreeFragment(braintreeFragment: BraintreeFragment?): BraintreeFragment? {
        // Stores and returns the same fragment, so a caller can assign and use it in one
        // expression. getPayPalDeviceData collects device data through the stored fragment.
        this.braintreeFragment = braintreeFragment
        return braintreeFragment
    }

    /**
     * Collects the PayPal device data the order carries, once the Braintree fragment is there
     */
    fun getPayPalDeviceData() {
        // The callback sets pspTransactionId whenever the data collector answers; nothing here
        // waits for it, so a later read sees only a value that has already arrived.
        DataCollector.collectDeviceData(braintreeFragment) { deviceData -> pspTransactionId = deviceData }
    }

    fun setGooglePayComponent(googlePayComponent: GooglePayComponent?): GooglePayComponent? {
        // Stores and returns the same component. handleGooglePayResult and both companion
        // getGooglePayComponent helpers read it from this field.
        this.googlePayComponent = googlePayComponent
        return googlePayComponent
    }

    fun getPercentageText(percentage: Int): String {
        // Example: 15 gives 15%, -5 gives -5%, and 0 gives an empty string, the only input that
        // does.
        if (percentage.toDouble() != 0.0 && percentage != 0) {
            return percentage.toString() + "%"
        }
        return ""
    }

    private fun setUpTipDialog() {
        // The dialog is built with the transparent menu theme and the same view model as the
        // screen, which is how a custom tip entered in it reaches the getCustomTipPrice observer.
        tipDialog = CustomTipDialog(getLifecycleActivity(), R.style.Theme_McD_Transparent_Change_Menu, viewModel!!)
        // Tapping outside cancels the dialog, which fires the dismiss listener set below and
        // clears tipDialog.
        tipDialog!!.setCanceledOnTouchOutside(true)
        // Clearing ALT_FOCUSABLE_IM and NOT_FOCUSABLE lets the dialog's fields take focus and the
        // soft keyboard; the input mode then resizes the window and keeps the keyboard visible
        // while the dialog is open.
        tipDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        tipDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        tipDialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimationSlow
        customTipDialogListener(tipDialog!!)
        // This analytics event is sent every time a dialog is built, which includes the build in
        // onResumeBody when no dialog exists, not only when the customer opens the custom tip.
        AnalyticsHelper.getOrInitInstance().apply {
            setDataLayerValue("beacon.id", "832")
            setDataLayerValue("event.label", "Ordering > Checkout")
            trackPageFull("Custom Tip", "Home Delivery", "Home Delivery > Place Order", "Home Delivery > Review & Pay")
        }
    }

    private fun customTipDialogListener(dialog: CustomTipDialog) {
        // On dismiss the keyboard is hidden and tipDialog is set to null, so onCustomTipSelected
        // or onResumeBody builds a new dialog the next time one is needed.
        dialog.setOnDismissListener {
            AppCoreUtilsExtended.hideKeyboard(context as Activity?)
            tipDialog = null
        }
    }

    override fun showOutsideDeliveryAreaPopup() {
        AnalyticsHelper.getOrInitInstance().trackOtherPage(getString(R.string.delivery_change_address))
        // Only a title is shown, with an empty message. The first button switches to pickup; the
        // second opens the address editing flow through a new click handler, which also sends the
        // edit analytics and breadcrumb.
        AppDialogUtils.showDialog(
            getLifecycleActivity(),
            getString(R.string.delivery_change_address),
            "",
            getString(R.string.delivery_switch_pick_up), { dialog, _ -> dialog.dismiss()
                switchToPickup() },
            getString(R.string.delivery_address_edit_popup_cta),
            { dialog, _ -> dialog.dismiss()
                ReviewAndPayClickHandler().onEditAddressClick() })
    }

    override fun handleGenericValidationException() {
        // Treated as a place-order failure without an exception, so the generic error message is
        // shown after any spinners are stopped.
        handlePlaceOrderExceptions(null)
    }

    override fun handleGPayError(ex: McDException) {
        // The exception passed in is not read; every Google Pay failure shows the same unavailable
        // notification once all spinners are stopped.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        (lifecycleActivity as BaseActivity).showErrorNotification(getString(R.string.google_pay_unavailable), false, true, AlertType.ERROR)
    }

    override fun handleDefaultDraftOrderError(ex: McDException?) {
        handlePlaceOrderExceptions(ex)
    }

    override fun handleErrorStoreAreaProvidedInOrderClosed(ex: McDException?) {
        // Returns to the basket with the error flag set; the exception is not read.
        // handleDeliveryOrderMinimumNotMeetError below takes the same path.
        navigateToBasketForValidation(true)
    }

    override fun handleDeliveryOrderMinimumNotMeetError(ex: McDException?) {
        navigateToBasketForValidation(true)
    }

    /**
     * Shows the order's error message, or the generic one when it has none
     */
    private fun handlePlaceOrderExceptions(exception: McDException?) {
        // Spinners are stopped first, on both the full-screen path and the notification path.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // An order whose placing and payment timed out may have been charged: the full-screen error asks to check the orders
        if (exception != null && isPaymentTimeOutError(exception)) {
            launchFullScreenError("2", exception.errorCode)
            return
        }
        // An exception without a message, or no exception at all, shows generic_error_message;
        // otherwise the exception's own message is displayed.
        val message = exception?.message
        (lifecycleActivity as BaseActivity).showErrorNotification(
            if (AppCoreUtils.isEmpty(message)) getString(R.string.generic_error_message) else message, false, true, AlertType.ERROR)
    }

    /** The request timed out (the SDK's -10025) */
    private fun isPaymentTimeOutError(exception: McDException): Boolean = exception.errorCode == -10025

    private fun launchFullScreenError(errorType: String, errorCode: Int) {
        // Example: from the timeout path this launches the delivery error screen with errorType 2
        // and errorCode -10025, under request code 7005.
        launchErrorScreen(this, errorType, errorCode, Factory.makeJP(launchFullScreenErrorPart, this, this, errorType, Conversions.intObject(errorCode)))
    }

    /**
     * Goes back to the basket, which validates the order again (and shows its error when flagged)
     */
    private fun isRestaurantInOffsetTime(): Boolean {
        // No current restaurant means not in offset time. Otherwise both the restaurant's offset
        // setting and the calendar check must be true.
        val restaurant = StoreHelper.getCurrentRestaurant() ?: return false
        return StoreHelperExtended.isRestaurantOffsetEnabled(restaurant) && MenuTypeCalendarHelper.isInOffsetTime(restaurant)
    }

    private fun navigateToBasketForValidation(isError: Boolean) {
        // The isError flag goes to the order module's showNotificationOnBasket before the host
        // activity finishes. Callers pass true for errors and false for the offset-time case.
        DataSourceHelper.getOrderModuleInteractor().showNotificationOnBasket(isError)
        lifecycleActivity.finish()
    }

    /**
     * The cart as the basket left it
     */
    private fun loadCart() {
        cart = CartViewModel.getInstance().getModifiedCart()
    }

    private fun initUiViewModelObservers() {
        // Every observer is tied to viewLifecycleOwner, so they stop with the view and are
        // registered again for each new view.
        val vm = viewModel!!
        vm.getValidateCartResponse().observe(viewLifecycleOwner) { handleValidateCartResponse(it) }
        vm.getPaymentCard().observe(viewLifecycleOwner) { handlePaymentCardResponse(it) }
        vm.getPaymentWalletResponse().observe(viewLifecycleOwner) { handlePaymentWalletResponse(it) }
        vm.getPaymentAccResponse().observe(viewLifecycleOwner) { handleAccountResponse(it) }
        vm.getCustomTipPrice().observe(viewLifecycleOwner) { onCustomTipEntered(it) }
        // A bag-add error shows the generic place-order error; false or null does nothing.
        vm.isBagAddError().observe(viewLifecycleOwner) { isError ->
            if (isError == true) {
                handlePlaceOrderExceptions(null)
            }
        }
        // An expired estimate is asked again for the address's place
        vm.isEtaExpired().observe(viewLifecycleOwner) { isEtaExpired ->
            if (isEtaExpired == true) {
                vm.getPlaceDetailsById()
            }
        }
        // The estimate refresh runs as a chain: an expired estimate asks for place details, the
        // place location result asks for the fee and estimate, and that response goes to
        // handleOneAppEtaResponse.
        vm.getPlaceLocation().observe(viewLifecycleOwner) { handlePlaceLocationResponse(it) }
        vm.getEtaFeeResponse().observe(viewLifecycleOwner) { handleOneAppEtaResponse(it) }
        // The wallet is requested once here; handleValidateCartResponse,
        // handleResultForPaymentChange and onResumeBody request it again later.
        vm.getPaymentWalletRes()
    }

    private fun handleOneAppEtaResponse(response: Resource<DeliveryDetailFulfillmentDataModel>) {
        // LOADING starts a spinner, and both SUCCESS and the error branch stop it. An error
        // without an McDException is reported with a new empty one.
        when (response.getStatus()) {
            Status.LOADING -> AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            Status.SUCCESS -> handleOneAppEtaSuccessResponse(response.getData())
            else -> {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                // No estimate is the partner's failure (error type 1): switch to pickup or try again
                errorFlowHandler!!.handleError(response.mException as? McDException ?: McDException(), this, 1)
            }
        }
    }

    /**
     * The estimate still comes from the restaurant the basket is priced at
     */
    private fun isRestaurantIdNotChanged(deliveryFulfillmentDataModel: DeliveryDetailFulfillmentDataModel, restaurantId: String?): Boolean {
        // Example: model id 123 with store id 123 gives true; an empty or null model id gives
        // false even when the store id is also empty.
        return AppCoreUtils.isNotEmpty(deliveryFulfillmentDataModel.restaurantId) && deliveryFulfillmentDataModel.restaurantId == restaurantId
    }

    /**
     * The new estimate is kept already (the request persists it): the basket is priced again with its fee and the
     * customer told that the fees changed. An estimate from another restaurant offers pickup instead.
     */
    private fun handleOneAppEtaSuccessResponse(response: DeliveryDetailFulfillmentDataModel?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // A null response or a different restaurant both open the switch-to-pickup dialog with
        // isFromPlaceOrder false, so choosing OK returns to the basket without the error flag.
        if (response != null && isRestaurantIdNotChanged(response, CartViewModel.getInstance().getCartInfo()?.getStoreId())) {
            (lifecycleActivity as BaseActivity).showCommonNotification(getString(R.string.delivery_fees_changed),
                R.drawable.ic_outage_alert_icon, AlertType.INFO)
            // Re-pricing goes through validateCart, whose response then redraws the summary and
            // enables the got-it button.
            viewModel!!.validateCart(bagFeeProduct)
        } else {
            showSwitchToPickupDialog(getString(R.string.delivery_restaurant_error_title),
                getString(R.string.delivery_restaurant_error_message), false)
        }
    }

    private fun handlePlaceLocationResponse(locationResource: Resource<Location>) {
        // LOADING starts a spinner; SUCCESS and every other status both continue to the fee
        // request, the latter with a null location, so a failed lookup never stops the estimate
        // refresh.
        when (locationResource.getStatus()) {
            Status.LOADING -> AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            Status.SUCCESS -> handlePlaceLocationSuccessResponse(locationResource.getData())
            else -> handlePlaceLocationErrorResponse()
        }
    }

    private fun handlePlaceLocationSuccessResponse(location: Location?) {
        viewModel!!.callOneAppEtaFee(location)
    }

    /**
     * Without the place's coordinates, the estimate is asked with the kept place id alone
     */
    private fun handlePlaceLocationErrorResponse() {
        viewModel!!.callOneAppEtaFee(null)
    }

    /**
     * Pickup at the basket's restaurant, or back to the basket, which checks the order again (flagging the error when
     * it came from placing the order)
     */
    private fun showSwitchToPickupDialog(title: String, message: String, isFromPlaceOrder: Boolean) {
        // Two buttons: switch to pickup, or OK, which returns to the basket with isFromPlaceOrder
        // as its error flag.
        AppDialogUtils.showDialog(lifecycleActivity, title, message,
                getString(R.string.delivery_switch_pick_up),
                DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    switchToPickup()
                },
                getString(R.string.common_ok),
                DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    navigateToBasketForValidation(isFromPlaceOrder)
                })
    }

    private fun handleValidateCartResponse(response: Resource<Pair<Cart, CartInfo>>) {
        when (response.getStatus()) {
            Status.LOADING -> AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            Status.SUCCESS -> {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                // A success without data sets cart to null, and setData then receives that null.
                cart = response.getData()?.first
                // The bag fee product is checked before setData, so the summary is drawn from the
                // cart after that check.
                checkAndUpdateBagfeeProduct(cart)
                setData(cart)
                updateNoPaymentCardIfRequired()
                viewModel!!.getPaymentWalletRes()   // the payment line for the priced total
                // Each successful pricing enables the got-it button; failures go to
                // handlePlaceOrderExceptions, which leaves the button as it was.
                AppCoreUtils.enableButton(binding.gotIt)
            }
            else -> handlePlaceOrderExceptions(response.mException as? McDException)
        }
    }

    /**
     * Shows the tip row, with the amount of the selected tip
     */
    private fun setDeliveryTipView() {
        // When tips are disabled the whole row is hidden, but the preset texts below are still
        // filled in.
        binding.deliveryTipLayout.root.visibility = if (viewModel!!.isDeliveryTipEnabled()) View.VISIBLE else View.GONE
        // each preset choice shows its amount (and its percentage); a choice the market doesn't configure is not shown
        val tip = binding.deliveryTipLayout
        // Preset index i from 0 to 3 shows getTipAmount(i + 1), because getTipAmount counts
        // presets from 1. A preset whose configured value is exactly 0.0 is hidden by hiding the
        // parent view of its price.
        listOf(tip.tvTipPriceFirst, tip.tvTipPriceSecond, tip.tvTipPriceThird, tip.tvTipPriceFourth).forEachIndexed { i, price ->
            price.text = getTipAmount(i + 1)
            (price.parent as View).visibility = if (viewModel!!.getDeliveryTipValues(i) != 0.0) View.VISIBLE else View.GONE
        }
        listOf(tip.tvTipPercentFirst, tip.tvTipPercentSecond, tip.tvTipPercentThird, tip.tvTipPercentFourth).forEachIndexed { i, percent ->
            percent.text = getString(R.string.delivery_tip_percent, viewModel!!.getDeliveryPercentageValues(i))
            percent.visibility = if (viewModel!!.isDeliveryTipPercentage()) View.VISIBLE else View.GONE
        }
        // The selected tip's amount is written last, through setDeliveryTipAmount, using the
        // stored selection.
        setDeliveryTipAmount(getTipAmount())
    }

    /**
     * The selected tip as a price: a preset amount or percentage of the subtotal, or the custom tip
     */
    private fun getTipAmount(position: Int = viewModel!!.getSelectedDeliveryTip()): String {
        val vm = viewModel!!
        // Position 5 is the custom tip, read from the view model's cache, and 0 or less means no
        // tip, an empty string. Other positions index the presets at position - 1.
        if (position == 5) {
            return vm.getCustomTipCachePrice() ?: ""
        }
        if (position <= 0) {
            return ""
        }
        val priceInteractor = DataSourceHelper.getProductPriceInteractor()
        // Example in percentage mode: preset 2 configured at 15 with a cart price of 20.00 gives
        // 15 / 100.0 * 20.00 = 3.00, then formatted with the currency. With no cart the subtotal
        // is 0.0, and in amount mode the configured amount is formatted directly; a missing value
        // counts as 0.
        return if (vm.isDeliveryTipPercentage()) {
            val subTotal = cart?.let { priceInteractor.getCartPrice(it) } ?: 0.0
            priceInteractor.getPriceWithCurrencyFormat((vm.getDeliveryPercentageValues(position - 1) ?: 0) / 100.0 * subTotal)
        } else {
            priceInteractor.getPriceWithCurrencyFormat(vm.getDeliveryTipValues(position - 1) ?: 0.0)
        }
    }

    override fun onTipSelected(view: View?, position: Int) {
        val deliveryTipData = OneAppDeliveryTipData()
        // The layout numbers the preset tips from 0; a stored position of 0 means no tip chosen.
        deliveryTipData.setDeliveryTipPosition(position + 1)
        // The new tip object replaces the view model's selection, and the tip selection error flag
        // is cleared.
        viewModel!!.setDeliveryTipSelectData(deliveryTipData)
        viewModel!!.isDeliveryTipSelectionErrorObserver().set(false)
        setDeliveryTipAmount(getTipAmount())
        // The total is recomputed only when a cart is loaded; the tip amount text is updated
        // either way.
        cart?.let { setTotalPrice(it) }
    }

    override fun onCustomTipSelected(view: View?) {
        // An existing dialog is reused; one is built only when the field is null, which happens
        // before the first build and after each dismissal.
        if (tipDialog == null) {
            setUpTipDialog()
        }
        tipDialog!!.show()
    }

    /**
     * Keeps the tip entered in the custom tip dialog
     */
    private fun onCustomTipEntered(customPrice: Double?) {
        // A null emission is ignored and leaves the current tip selection in place.
        if (customPrice == null) {
            return
        }
        val deliveryTipData = OneAppDeliveryTipData()
        // The new tip object carries only the custom price; it replaces the selection and clears
        // the error flag before the amount and total are redrawn.
        deliveryTipData.setCustomPrice(customPrice)
        viewModel!!.setDeliveryTipSelectData(deliveryTipData)
        viewModel!!.isDeliveryTipSelectionErrorObserver().set(false)
        setDeliveryTipAmount(getTipAmount())
        cart?.let { setTotalPrice(it) }
    }

    /**
     * The phone number is checked and sent when its field loses focus
     */
    public override fun updateDeliveryPhoneNumber(countryCode: String) {
        super.updateDeliveryPhoneNumber(countryCode)
    }

    private fun initializeGooglePay() {
        // The view model's wallet is checked with the app context and false as the third argument;
        // the answer arrives in ReviewAndPayFragmentGooglePayCallback, which holds this fragment.
        GooglePayHelper.getInstance().checkGooglePayPreferred(viewModel!!.getPaymentWallet(), lifecycleActivity.applicationContext,
            false, ReviewAndPayFragmentGooglePayCallback(this))
    }

    private fun handleResultForPaymentChange(data: Intent?) {
        // The returned intent is not read; the wallet is simply requested again.
        viewModel!!.getPaymentWalletRes()
    }

    private fun updateSelectedCountryCode(data: Intent?) {
        // A null intent, or a key that DataPassUtils does not resolve to a value, leaves the
        // country unchanged. Otherwise the choice is persisted first, then kept in countryCodes
        // and shown.
        val countryCode = data?.let { DataPassUtils.getInstance().getData(it.getIntExtra("CountryCodeExtra", -1)) as CountryCodes? }
        if (countryCode != null) {
            OneAppDeliveryHelper.persistCountryCode(countryCode)
            countryCodes = countryCode
            applyCountryCodes(countryCode)
        }
    }

    private fun handleResultForAddressChange(data: Intent?) {
        // The intent is not read: the flag is set, the address redrawn from the persisted data and
        // the cart priced again for the new address.
        editAddress = true
        getDeliveryAddressAndInstruction()
        viewModel!!.validateCart(bagFeeProduct)
    }

    /**
     * A valid wallet payment places the order with the wallet's token
     */
    private fun onGooglePayStateReceived(state: GooglePayComponentState?) {
        // Only a valid state continues. Its token may be null when the payment method has none,
        // and startCheckout then places the order with that null.
        if (state != null && state.isValid) {
            googlePayToken = state.data.paymentMethod?.googlePayToken
            startCheckout()
        }
    }

    private fun onGooglePayErrorReceived(error: ComponentError?) {
        // The component error is dropped and a new empty exception is passed, so the notification
        // never depends on the error's content.
        handleGPayError(McDException())
    }

    /**
     * Starts the PayPal account check, which collects the device data the order carries
     */
    fun startPaymentWallet(paymentWallet: PaymentWallet?, activity: Activity) {
        // A null wallet returns before PayPalHelper is called; otherwise the check runs with true
        // as its second argument and a callback holding this fragment and the activity.
        PayPalHelper.getPayPalHelper().isPayPalAvailable(paymentWallet ?: return, true, ReviewAndPayFragmentPayPalCallback(this, activity))
    }

    /**
     * Inner class, so each click body can use the fragment's binding, view model and activity.
     * Each public entry builds a join point from its companion static part and calls the matching
     * advice, which runs the body and then reports it.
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
            // The join point gets the handler as both this and target; placeOrderAdvice runs
            // placeOrder and then logs the execution.
            placeOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun selectPaymentCard() {
            val point = Factory.makeJP(paymentCardJoinPoint, this, this)
            openPaymentSelectionAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onLinkClick(view: View?) {
            val point = Factory.makeJP(linkClickJoinPoint, this, this, view)
            handleLinkClickAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        // Each advice runs the click body, then reports the execution to the telemetry manager.
        fun resetPhoneNumberPrefixAdvice(handler: ReviewAndPayClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            resetPhoneNumberPrefix(handler, joinPoint)
            // Without a telemetry manager the click body still runs and only the report is
            // skipped; the two timing arguments are always passed as 0.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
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
            // Example: a cached dial code of +1 puts +1- in the field. The error state is then
            // cleared through handleErrorScenarios(false).
            binding.deliveryPhoneNumber.setText(OneAppDeliveryHelper.countryCodeFromCache.getDialCode() + "-")
            handleErrorScenarios(false)
        }

        fun dismissKeyboard(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // Clearing focus also fires the phone field's focus-loss listener when the field had
            // focus, so the number handling runs after the keyboard is hidden.
            AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
            binding.deliveryPhoneNumber.clearFocus()
        }

        fun placeOrder(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // Retry is allowed again on every tap, replacing a false left by an earlier Google Pay
            // error.
            updateAllowRetry(this@ReviewAndPayFragment, true, null)
            // When the phone or tip check fails, nothing else happens on this tap.
            if (isValidPhoneNumberAndTip()) {
                // The phone number is checked and sent with the cached country's dial code before
                // checkout continues.
                updateDeliveryPhoneNumber(OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!)
                // While the current restaurant is inside its offset window, the order goes back to
                // the basket to be validated and neither checkout path runs.
                if (isRestaurantInOffsetTime()) {
                    navigateToBasketForValidation(false)
                } else {
                    // With Google Pay selected only the wallet check starts here; the order goes
                    // on later through the Google Pay result and onGooglePayStateReceived.
                    if (GooglePayHelper.getInstance().isGooglePaySelected()) {
                        initializeGooglePay()
                    } else {
                        startCheckout()
                    }
                }
            }
        }

        fun handleLinkClick(handler: ReviewAndPayClickHandler, view: View?, thisJoinPoint: JoinPoint) {
            // view must not be null; an id outside these four is ignored. Three ids open a URL
            // from the app configuration and the disclaimer id opens the learn-more screen.
            when (view!!.id) {
                R.id.tvDisclaimerLearnMore -> launchLearnMoreDisclaimerModel()
                R.id.tv_privacy_policy -> handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.data_consent.uber_privacy_policy."))
                R.id.allergen_booklet_link_text -> handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_booklet"))
                R.id.allergen_notice_link_text -> handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer"))
            }
        }

        fun showFeeInfoDialog(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // The dialog is shown once the screen has its view model; otherwise, the tap has no
            // effect.
            if (viewModel != null) {
                // A new dialog is built on each tap and shares the screen's view model; tapping
                // outside cancels it.
                val feeInfoDialog = FeeInfoDialog(lifecycleActivity, R.style.Theme_McD_Transparent_Change_Menu, viewModel!!)
                feeInfoDialog.setCanceledOnTouchOutside(true)
                feeInfoDialog.getWindow()!!.setSoftInputMode(16)
                feeInfoDialog.getWindow()!!.getAttributes().windowAnimations = R.style.DeliveryOneAppDialogAnimation
                feeInfoDialog.show()
            }
        }

        fun openPaymentSelection(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // Nothing happens when the total is zero or less. Otherwise the payment screen opens
            // under request 1001, whose result handleRequestResult routes.
            if (totalPrice > 0.0) {
                BreadcrumbUtils.trackDeliveryProducts("deliverySelectCreditCard", CartViewModel.getInstance().getCartInfo().getStoreId(), AppCoreUtils.getProductCodesFromBasket(), null, null)
                AnalyticsHelper.getOrInitInstance().trackHomeDeliveryReview("Select Payment Method")
                val bundle = Bundle()
                bundle.putBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY", true)
                bundle.putBoolean("CHECKOUT_FLOW_FROM_REVIEW_AND_PAY", true)
                AppCoreUtilsExtended.navigateToPaymentScreen(lifecycleActivity, 1001, bundle)
            }
        }

        fun openCountryCodeSelection(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            val countrySelectionIntent = Intent(lifecycleActivity, CountryCodeSelectionActivity::class.java)
            // The picker's result comes back under 1035 and is applied in
            // updateSelectedCountryCode.
            startActivityForResult(countrySelectionIntent, 1035)
        }

        fun openEditAddress(handler: ReviewAndPayClickHandler, thisJoinPoint: JoinPoint) {
            // Both launching branches use request 7007, which handleRequestResult sends to
            // handleResultForAddressChange. When the web address screen is enabled but no URL is
            // set, an alert is shown and nothing opens.
            if(OneAppDeliveryHelper.isUberAddressScreenEnabled) {
                if (AppCoreUtils.isEmpty(OneAppDeliveryHelper.uberWebViewDetailAddressUrl)) {
                    AppDialogUtils.showAlert(lifecycleActivity, "", getString(R.string.uberwebview_address_not_configured_error_message))
                } else {
                    val data = Intent()
                    data.putExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", 7006)
                    data.putExtra("START_SCREEN", "INTENT_EXTRA_ADDRESS_CALLER_DETAILS_REVIEW_PAY")
                    DataSourceHelper.getOneApDeliveryModuleInteractor().launch("UBER_ADDRESS_ENTRY", data, lifecycleActivity, 7007, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
                }
            }else{
                DataSourceHelper.getOrderModuleInteractor().launchFeeAndETAScreen(lifecycleActivity, 7007, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
            // The edit analytics and breadcrumb below are sent in every branch, including when
            // only the alert was shown.
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("beacon.id","831" as Any)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("event.label","Ordering > Checkout" as Any)
            AnalyticsHelper.getOrInitInstance().trackPageFull("Edit", "Home Delivery","Home Delivery > Place Order","Home Delivery > Review & Pay")
            BreadcrumbUtils.trackDeliveryProducts("deliveryAddressEdit",CartViewModel.getInstance().cartInfo.storeId, AppCoreUtils.getProductCodesFromBasket(),null,null)
        }

    }

    /**
     * Holds the AspectJ static parts, the tag, and static bodies and advices that take the
     * fragment as their first argument. The two init blocks run in textual order: ajc$preClinit
     * first, then TAG, then initJoinPoints.
     */
    companion object {

        // AspectJ join point static parts, filled in by ajc$preClinit()
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null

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

        @JvmField
        val TAG: String

        init {
            // ajc$preClinit runs before TAG is set; it assigns only lateinit parts and does not
            // read TAG.
            `ajc$preClinit`()
            TAG = ReviewAndPayFragment::class.java.simpleName
        }

        @JvmStatic
        fun getTagName(): String {
            return TAG
        }

        lateinit var getSpannableTextPoint: JoinPoint.StaticPart

        lateinit var loadingPart: JoinPoint.StaticPart

        lateinit var resourcePairPoint: JoinPoint.StaticPart

        lateinit var resourcePairPoint2: JoinPoint.StaticPart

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
            // The factory is keyed by a source file name and the fragment class. Each
            // makeMethodSig call gives modifiers, name, declaring type, colon-separated parameter
            // types and names, exceptions and return type, and makeSJP wraps it as a
            // method-execution part.
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragment::class.java)
            onAttachPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onAttach", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "android.content.Context", "context", "", "void"
                ), 187
            )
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
            accessor600Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$600", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment", "", "",
                    "", "java.lang.String"
                ), 136
            )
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
            priceChangeWhichLambdaPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002", "lambda\$showPriceChangeDialog\$16",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.model.Resource:android.content.DialogInterface:int",
                    "response:dialog:which", "", "void"
                ), 1835
            )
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
            accessor002Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$002", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment:boolean", "x0:x1", "", "boolean"
                ), 136
            )
        }

        /**
         * Declared after the init block that assigns it; as a lateinit without an initializer, its
         * place in the file does not affect that assignment.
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

        @JvmStatic
        fun getGooglePayComponent(fragment: ReviewAndPayFragment): GooglePayComponent? {
            return fragment.googlePayComponent
        }

        @JvmStatic
        fun placeOrderBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            val intent = Intent()
            // The persisted fulfillment data is assigned to a non-null type, so it must exist when
            // the order is placed; null notes and estimate id become empty strings in the request.
            val persistedDeliveryDetailFulfillmentData: DeliveryDetailFulfillmentDataModel =
                DataSourceHelper.getDeliveryModuleInteractor()
                    .persistedDeliveryDetailFulfillmentData
            // The tip amount is read from the tip row of the order summary, so the tip must be
            // shown before the order is placed; the final argument is always 0 here.
            val placeOrderRequest: OrderRequestInfo = OneAppDeliveryHelper.getPlaceOrderRequest(
                persistedDeliveryDetailFulfillmentData.notes ?: "", fragment.getTipValue(),
                persistedDeliveryDetailFulfillmentData.estimateId ?: "",
                fragment.viewModel!!.getOrderPaymentData(fragment.googlePayToken),
                OneAppDeliveryHelper.persistedDeliveryPhoneNumber, 0
            )
            // The wallet branch runs only when the cached cash flag is false and the account
            // response holds data. It starts the PayPal check, copies pspTransactionId into the
            // SiftHelper client info and caches isPayPalSelected.
            if (!LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false) &&
                fragment.viewModel!!.getPaymentAccResponse().value?.getData() != null
            ) {
                fragment.startPaymentWallet(fragment.viewModel!!.getPaymentWallet(), fragment.lifecycleActivity)
                // getClientInfo is dereferenced with !!, so client info must be available whenever
                // a wallet account exists.
                val info: ClientInfo = SiftHelper.getInstance().getClientInfo()!!
                info.device.pspTransactionId = fragment.pspTransactionId
                placeOrderRequest.clientInfo = info
                LocalCacheManager.getSharedInstance().putBoolean("isPayPalSelected", true)
            }
            // The request travels as a DataPassUtils key, and the intermediate screen is launched
            // with request 7005, the same code launchErrorScreen uses.
            intent.putExtra("DELIVERY_ORDER_REQUEST_INFO", DataPassUtils.getInstance().putData(placeOrderRequest))
            DataSourceHelper.getOrderModuleInteractor()
                .launch(
                    "INTERMEDIATE_ANIMATION", intent, fragment.lifecycleActivity, 7005,
                    AppCoreConstants.AnimationType.NONE
                )
        }

        @JvmStatic
        fun startCheckoutAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so an exception in placeOrderBody skips the report; this advice
            // reports through trackExecution rather than logMethodExecution.
            placeOrderBody(fragment, joinPoint)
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

        @JvmStatic
        fun onPauseBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            // The parent onPause runs first (in onPause), and the keyboard is hidden only while the
            // activity is still alive, so a pause during teardown skips it.
            if (fragment.isActivityAlive()) {
                AppCoreUtilsExtended.forceHideKeyboard(fragment.lifecycleActivity)
            }
        }

        @JvmStatic
        fun onResumeBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            // The parent onResume runs before any tracking (in onResume) so the base state is ready
            // when analytics and the view model are touched.
            // The delivery partner is reset on every resume, overwriting whatever value the field
            // held before.
            fragment.deliveryPartner = "Uber Eats"
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.deliveryPartner", fragment.deliveryPartner as Any?)
            val cart: Cart? = fragment.cart
            if (cart != null && AppCoreUtils.isNotEmpty(cart.cartOffers)) {
                val cartOffers: List<CartOffer> = cart.cartOffers
                if (AppCoreUtils.isNotEmpty(cartOffers)) {
                    // Only the first offer is reported, and its type is the raw eyebrow tag.
                    val offer = cartOffers[0]
                    AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.id", offer.offerId as Any?)
                    AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.name", offer.name as Any?)
                    AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.status", "Offer Applied" as Any?)
                    AnalyticsHelper.getOrInitInstance()
                        .setDataLayerValue("offers.type", DataSourceHelper.getOrderModuleInteractor().getEyebrowTagForDealType(offer.offerInfo, ApplicationContext.getAppContext()) as Any?)
                }
            }
            // The view is tracked with the checkout label and a page id on every resume, including
            // the first one after onViewCreated.
            AnalyticsHelper.getOrInitInstance()
                .trackView("Home Delivery > Review & Pay", "Home Delivery > Place Order", "Ordering > Checkout", "830")
            if (fragment.tipDialog == null) {
                fragment.setUpTipDialog()
            }
            val vm: ReviewAndPayVM? = fragment.viewModel
            if (vm != null) {
                vm.getPaymentWalletRes()
                // An estimate that expired while away is fetched again
                vm.checkIfEtaExpired()
            }
            // The back button is shown only when the host is a McDBaseActivity; other hosts skip
            // this step.
            if (fragment.lifecycleActivity is McDBaseActivity) {
                (fragment.lifecycleActivity as McDBaseActivity).showToolBarBackBtn()
            }
        }

        @JvmStatic
        fun isDeliveryUnavailableErrorAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boolean from the body is boxed with Conversions.booleanObject, passed to
            // logJoinPoint as the result and returned as Any; the two advices below follow the
            // same pattern.
            val result: Any? = Conversions.booleanObject(isDeliveryUnavailableErrorBody(fragment, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasBadRequestCodeAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(hasBadRequestCodeBody(fragment, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getPhoneNumberBody(fragment: ReviewAndPayFragment, point: JoinPoint): String? {
            // stripSeparators removes formatting such as spaces and dashes and keeps dialable
            // characters; example +1-555 0100 becomes +15550100.
            return PhoneNumberUtils.stripSeparators(fragment.binding.deliveryPhoneNumber.text.toString())
        }

        @JvmStatic
        fun isInvalidRequestErrorAdvice(
            fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(isInvalidRequestErrorBody(fragment, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isDeliveryUnavailableErrorBody(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint): Boolean {
            // True for -6060 or 50065 only; 50065 is also one of the types handleDefaultError
            // sends back to the basket.
            return e.errorCode == -6060 || e.errorCode == 50065
        }

        @JvmStatic
        fun hasBadRequestCodeBody(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint): Boolean {
            // True for -6053 or 50205 only; 50205 also appears in handleDefaultError's basket
            // list.
            return e.errorCode == -6053 || e.errorCode == 50205
        }

        @JvmStatic
        fun getNoTipTextBody(fragment: ReviewAndPayFragment, point: JoinPoint): String? {
            // The string is looked up by its resource name no_tip at runtime rather than through a
            // generated resource id.
            return AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), "no_tip")
        }

        @JvmStatic
        fun isInvalidRequestErrorBody(fragment: ReviewAndPayFragment, e: McDException, point: JoinPoint): Boolean {
            // True for 400 or 40001 only; 40001 also appears in handleDefaultError's basket list.
            return e.errorCode == 400 || e.errorCode == 40001
        }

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
        fun showErrorMessage(fragment: ReviewAndPayFragment, phoneNumber: String?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Only stores the phone number as pendingPhoneNumber through setPendingPhone and then
            // logs the join point; no message is displayed here.
            setPendingPhone(fragment, phoneNumber, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceUnusedError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Writes a fixed debug line under TAG and then reports the join point; the exception
            // is not read.
            logUnusedError(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getGooglePayComponent(fragment: ReviewAndPayFragment, point: JoinPoint?): GooglePayComponent? {
            return fragment.googlePayComponent
        }

        @JvmStatic
        fun setPendingPhone(fragment: ReviewAndPayFragment, phoneNumber: String?, point: JoinPoint?) {
            fragment.pendingPhoneNumber = phoneNumber
        }

        @JvmField
        var primaryMessageStaticPart: JoinPoint.StaticPart? = null

        /**
         * Holds the same simple class name as TAG; getTagBody returns this field.
         */
        @JvmField
        val tag: String = ReviewAndPayFragment::class.java.getSimpleName()

        @JvmStatic
        fun showGenericErrorBody(fragment: ReviewAndPayFragment, showError: Boolean, point: JoinPoint) {
            // Shows nothing when showError is false; otherwise the host must be a McDBaseActivity
            // for the cast to succeed.
            if (showError) {
                (fragment.lifecycleActivity as McDBaseActivity)
                        .showErrorNotification(fragment.getLocalizedString(R.string.error_generic), false, true, AlertType.ERROR)
            }
        }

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
        fun getTagBody(point: JoinPoint): String {
            return tag
        }

        @JvmStatic
        fun finishWithPlaceOrderErrorBody(fragment: ReviewAndPayFragment, addressChange: Boolean, point: JoinPoint) {
            // The reload flag is written to both the intent extra and the local cache, and only
            // while the activity is alive; it then finishes with result 250415, the same code
            // handleDefaultError uses.
            if (AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                val intent = Intent()
                intent.putExtra("placeOrderError", addressChange)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", addressChange)
                fragment.lifecycleActivity.setResult(250415, intent)
                fragment.lifecycleActivity.finish()
            }
        }

        @JvmStatic
        fun finishAfterErrorBody(fragment: ReviewAndPayFragment, mcDException: McDException, point: JoinPoint) {
            // ETA and fee are invalidated before the alive check, so they are cleared even when
            // the activity is already gone; the exception is not read.
            DataSourceHelper.getOneApDeliveryModuleInteractor().invalidateEtaAndFee()
            val intent = Intent()
            if (AppCoreUtils.isActivityAlive(fragment.lifecycleActivity)) {
                fragment.lifecycleActivity.setResult(250415, intent)
                fragment.lifecycleActivity.finish()
            }
        }

        @JvmStatic
        fun loadIntentExtrasBody(fragment: ReviewAndPayFragment, point: JoinPoint) {
            val activity = fragment.lifecycleActivity
            // With no activity nothing is read, and the fields keep their current values.
            if (activity != null) {
                val intent = activity.intent
                fragment.addressKey = intent.getStringExtra("DELIVERY_ADDRESS_KEY")
                fragment.basketTotalPrice = intent.getStringExtra("DELIVERY_BASKET_TOTAL_PRICE")
                fragment.editAddress = intent.getBooleanExtra("DELIVERY_EDIT_ADDRESS", false)
                // The cart extra is a DataPassUtils key; -1 is used when the key is missing, and a
                // null lookup keeps the current cart.
                if (intent.hasExtra("extra_cart_with_bag_fee_product")) {
                    val data: Any? = DataPassUtils.getInstance().getData(intent.getIntExtra("extra_cart_with_bag_fee_product", -1))
                    if (data != null) {
                        fragment.cart = data as Cart
                    }
                }
            }
        }

        @JvmStatic
        fun shouldHandleClickAdvice(fragment: ReviewAndPayFragment, position: Int, view: View?, container: View?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = Conversions.booleanObject(shouldHandleClick(fragment, position, view, container, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleGooglePayResult(fragment: ReviewAndPayFragment, resultCode: Int, data: Intent?, point: JoinPoint?) {
            // A null component skips all three calls. Otherwise observers are attached first, then
            // the result is handed to the component.
            fragment.googlePayComponent?.observe(fragment.viewLifecycleOwner) { state ->
                fragment.onGooglePayStateReceived(state)
            }
            fragment.googlePayComponent?.observeErrors(fragment.viewLifecycleOwner) { error ->
                fragment.onGooglePayErrorReceived(error)
            }
            fragment.googlePayComponent?.handleActivityResult(resultCode, data)
        }

        @JvmStatic
        fun logUnusedError(fragment: ReviewAndPayFragment, e: McDException?, point: JoinPoint?) {
            McDLog.debug(TAG, "Un-used Method")
        }

        @JvmStatic
        fun updateAllowRetry(fragment: ReviewAndPayFragment, allow: Boolean, point: JoinPoint?): Boolean {
            // Returns the value it stored, so the call can be used inline.
            fragment.allowRetry = allow
            return allow
        }

        lateinit var crossClickJoinPoint: JoinPoint.StaticPart

        lateinit var editAddressJoinPoint: JoinPoint.StaticPart

        lateinit var placeOrderJoinPoint: JoinPoint.StaticPart

        lateinit var layoutClickJoinPoint: JoinPoint.StaticPart

        lateinit var feeInfoJoinPoint: JoinPoint.StaticPart

        lateinit var paymentCardJoinPoint: JoinPoint.StaticPart

        lateinit var countryCodeJoinPoint: JoinPoint.StaticPart

        lateinit var linkClickJoinPoint: JoinPoint.StaticPart

        init {
            // Runs after everything declared above it in the companion, including the first init
            // block and ajc$preClinit.
            initJoinPoints()
        }

        fun initJoinPoints() {
            // This factory is keyed to the click handler class, so these static parts name
            // ReviewAndPayClickHandler members, one for each click entry.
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
        fun launchErrorScreen(fragment: ReviewAndPayFragment, errorType: String, errorCode: Int, thisJoinPoint: JoinPoint) {
            val intent = Intent()
            // errorType travels as a String extra and errorCode as an Int extra; the screen is
            // launched through the delivery module with request 7005 and a slide-up animation.
            intent.putExtra("errorType", errorType)
            intent.putExtra("errorCode", errorCode)
            DataSourceHelper.getOneApDeliveryModuleInteractor().launch("ONE_APP_DELIVERY_ERROR", intent, fragment.getLifecycleActivity(), 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)

        }

        @JvmStatic
        fun onGooglePayError(fragment: ReviewAndPayFragment, e: ComponentError, thisJoinPoint: JoinPoint) {
            // Only clears allowRetry, so a later try again does not re-click; the component error
            // is not read.
            fragment.allowRetry = false
        }

        @JvmStatic
        fun shouldHandleClick(fragment: ReviewAndPayFragment, position: Int, view: View?, container: View?, thisJoinPoint: JoinPoint): Boolean {
            // && binds tighter than ||, so any position of 0 or more gives true. Otherwise the
            // view must be non-null and equal container. Example: -1 with view equal to container
            // gives true; -1 with a null view gives false.
            return position >= 0 || view != null && view == container
        }
    }
}
