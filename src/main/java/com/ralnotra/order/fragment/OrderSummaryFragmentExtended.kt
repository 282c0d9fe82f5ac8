/*
 * Fills an order review screen from a Cart: subtotal less the bag fee, tax, discount, a total with
 * its currency symbol superscripted, and the payment label and place-order button state. It also
 * starts IntermediateAnimationActivity for a result and shows a disclaimer dialog whose link opens
 * a deep link or a web page. Each instance method builds an AspectJ join point and calls a
 * companion Impl, which runs the matching Body on the fragment and then hands the join point and
 * result to telemetry. Shared state lives in public fields that fetchArguments and
 * checkForSplitPayment fill before setData draws the cart.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.IntermediateAnimationActivity
import com.ralnotra.order.adapter.PartialPaidCardsListAdapter
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderPODSelectionOptimizationPresenter
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging

import io.reactivex.disposables.CompositeDisposable

import java.text.NumberFormat

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderSummaryFragmentExtended : McDSiftBaseFragment() {

    /**
     * Made visible by setDataBody whenever it receives a non-null cart; nothing in this class
     * hides it again.
     */
    lateinit var cartSummaryLayout: RelativeLayout

    lateinit var rmhcLayout: RelativeLayout

    /**
     * Hidden by updateUIForBagFeeBody when the bag fee is exactly 0.0; for any other fee its
     * visibility is left as it was.
     */
    lateinit var bagFeeLayout: FrameLayout

    /**
     * Made visible only when the configuration flag user_interface.order.shouldShowTotalBeforeTax
     * is on.
     */
    lateinit var totalBeforeTaxLayout: FrameLayout

    lateinit var donationLayout: FrameLayout

    /**
     * Shown with a "- " prefixed amount when the cart's totalDiscount is above 0.0, otherwise
     * hidden.
     */
    lateinit var discountLayout: FrameLayout

    /**
     * Lists the payments already made in a split payment; setUpPartialPaymentUiBody attaches the
     * adapter and then sets the height from its rows.
     */
    lateinit var partialPaidCardsList: ListView

    lateinit var bottomLayout: LinearLayout

    /**
     * Each call to addViewToBottomView that gets a view back appends one more child here, so
     * repeated setData calls can add several disclaimers.
     */
    lateinit var taxDisclaimerLayout: LinearLayout

    lateinit var taxLayout: FrameLayout

    /**
     * Receives one layout per cumulated tax entry from OrderHelperExtended.addTaxLayouts when
     * split taxes are configured.
     */
    lateinit var splitTaxContainer: LinearLayout

    /**
     * Visible with the "currently close" text only while showStoreStatusBody finds the current
     * restaurant closed.
     */
    lateinit var mStoreStatusText: McDTextView

    /**
     * Shown only on a zero total, in place of the payment method chooser.
     */
    lateinit var mNoPaymentNeededText: TextView

    lateinit var mTxtSubtotal: McDTextView

    lateinit var mTxtTax: McDTextView

    lateinit var mDiscount: McDTextView

    lateinit var mBagFeeValue: McDTextView

    lateinit var mRMHCTitle: McDTextView

    lateinit var mDonationAmountTxt: TextView

    lateinit var mMakeDonationBtnTxt: TextView

    lateinit var mTxtRMHC: McDTextView

    lateinit var mTxtRMHCDisplay: McDTextView

    lateinit var mTotalBeforeTax: McDTextView

    lateinit var mTxtLeftCurrencySymbol: McDTextView

    lateinit var mTxtRightCurrencySymbol: McDTextView

    /**
     * Holds the total built by setCurrencySymbolViewsBody; its content description carries the
     * full unsplit price string.
     */
    lateinit var mTxtTotal: McDTextView

    /**
     * Payment method chooser. Its text, start and end drawables and content description change
     * with cash, card, account or split state.
     */
    lateinit var mChoosePaymentMethods: McDTextView

    /**
     * Place-order button. It is enabled or disabled through AppCoreUtils. For split payment,
     * setDataBody disables it last, after handlePlaceOrderButton may have enabled it.
     */
    lateinit var mContinue: McDTextView

    /**
     * Shows the amount still to pay in a split payment; hidden once hideSplitPaymentText marks the
     * final payment as added.
     */
    lateinit var mAddAFinalMethodText: McDTextView

    lateinit var mCancelSplitPaymentText: McDTextView

    /**
     * Made visible by setTotalBody; updateUIForZeroTotalBody and setUpPartialPaymentUiBody hide it
     * again, and both run after setTotal inside setDataBody.
     */
    lateinit var mDisclaimerLinkText: McDTextView

    lateinit var mTotalTitle: McDTextView
    @JvmField
    var podSelectionPresenter: OrderPODSelectionOptimizationPresenter? = null
    /**
     * Cart used for the offer analytics and, in split payment, for the remaining amount.
     * checkForSplitPaymentBody can replace it from DataPassUtils. setUpPartialPaymentUiBody
     * dereferences it with !!, so it must be set before that runs.
     */
    @JvmField
    var cart: Cart? = null
    /**
     * Refreshed from the activity in setDataBody and from the result intent in
     * handleResultForPaymentChangeBody. When true it wins over any card or split state in
     * getChoosePaymentMethodFullDisplayNameBody.
     */
    @JvmField
    var isCashSelected: Boolean = false
    /**
     * Read by most Body functions to choose the split-payment path: partial list, disabled button,
     * third progress state and the IntermediateAnimationActivity extra.
     */
    @JvmField
    var isSplitPayment: Boolean = false
    /**
     * Card chosen for payment. Several Body functions dereference it with !! once a branch has
     * decided it is present, such as the split-with-final-payment branch and the analytics branch.
     */
    @JvmField
    var preferredPaymentCard: PaymentCard? = null
    /**
     * Account chosen for payment. Used only when no card is set; its variant names the label and
     * the analytics payment method.
     */
    @JvmField
    var preferredPaymentAccount: PaymentAccount? = null
    /**
     * Payments already made in a split payment; they feed the partial list adapter and the
     * remaining amount calculation.
     */
    @JvmField
    var splitPayments: MutableList<Payment>? = null
    /**
     * Activity used for the toolbar, the intent in fetchArgumentsBody, fragment replacement and
     * inflation. Those paths dereference it with !! and throw if it is null.
     */
    @JvmField
    var activity: McDBaseActivity? = null
    /**
     * Presenter that parses the total, tests for zero and updates the payment method. Dereferenced
     * with !! in setDataBody, launchIntermediateAnimationScreenBody and
     * handleResultForPaymentChangeBody.
     */
    @JvmField
    var presenter: OrderSummaryPresenter? = null
    /**
     * Flow number. Values 1 and 2 make checkCurrentPODFlow true and choose the activity-level
     * fragment replacement for links. Any non-zero value moves the progress tracker to its third
     * state.
     */
    @JvmField
    var fromFlow: Int = 0
    /**
     * Read from the FOUNDATIONAL_CHECK_IN_ERROR intent extra. It moves the tracker to state three,
     * is forwarded to IntermediateAnimationActivity and disables the flow-based link navigation.
     */
    @JvmField
    var hasFoundationalCheckInError: Boolean = false
    /**
     * When true, isPartialOrSplitPayment answers true even if isSplitPayment is false.
     */
    @JvmField
    var isPartialPaymentRestarted: Boolean = false
    /**
     * When true, showAutoEVMNotificationBody posts the bundled-items error in the previous
     * fragment.
     */
    @JvmField
    var containsAutoEvmProduct: Boolean = false
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()
    lateinit var scrollView: ScrollView
    @JvmField
    var qrCodeSaleType: OrderQRCodeSaleType? = null

    /**
     * False while a split payment still needs its final card. While false the place-order button
     * stays disabled and the partial payment list is shown.
     */
    @JvmField
    var isFinalPaymentAdded: Boolean = false
    @JvmField
    var partialPaidCardsAdapter: PartialPaidCardsListAdapter? = null
    /**
     * Payment method id returned from the payment change screen; 0 means none was returned and
     * suppresses the card-added message and the presenter update.
     */
    @JvmField
    var customerPaymentMethodId: Int = 0
    @JvmField
    var currentRestaurant: Restaurant? = null
    /**
     * Set from the fragment arguments and then replaced by the activity intent's IS_PAYMENT_ERROR
     * extra in fetchArgumentsBody.
     */
    @JvmField
    var isPaymentError: Boolean = false
    /**
     * Only when this is false can isPriceChanged report true.
     */
    @JvmField
    var isItemDeletedInReviewMode: Boolean = false

    /**
     * Taken from the activity intent's FOUNDATIONAL_CHECK_IN_PRICE_CHANGE extra; one of the three
     * conditions of isPriceChanged.
     */
    @JvmField
    var isFoundationalPriceChanged: Boolean = false

    /**
     * Read from the SAVED_PICKUP_STORE_ID argument; getLong gives 0 when the key is absent.
     */
    @JvmField
    var savedPickupStoreId: Long = 0L
    /**
     * Sent as GOOGLE_PAY_TOKEN only when Google Pay is the selected method, together with a card
     * id of -1.
     */
    @JvmField
    var googlePayToken: String? = null

    @JvmField
    var isFromBagFlow: Boolean = false

    /**
     * Timeout read from configuration just before the card-added popup is shown, and passed to
     * that popup.
     */
    @JvmField
    var cardAddedTimeoutMillis: Int = 0
    @JvmField
    var isDataLoaded: Boolean = false
    @JvmField
    var checkInValidationEngine: CheckInValidationEngine? = null

    /**
     * Builds the IntermediateAnimationActivity intent from the current payment and flow fields and
     * starts it for a result with REQUEST_CODE.
     */
    open fun launchIntermediateAnimationScreen() {
        // makeJP pairs the static part made in `ajc$preClinit` with this instance. The same object
        // is passed both as a JoinPoint and as a ProceedingJoinPoint, so the cast relies on the
        // runtime join point implementing both.
        val point = Factory.makeJP(Companion.launchIntermediateAnimationScreenJoinPoint, this, this)
        launchIntermediateAnimationScreenImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Applies the result of the payment change screen. The intent must not be null, because the
     * Body reads it with !!.
     */
    open fun handleResultForPaymentChange(intent: Intent?) {
        val point = Factory.makeJP(Companion.handleResultForPaymentChangeJoinPoint, this, this, intent)
        handleResultForPaymentChangeImpl(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Posts the "card added" success notification, but only while the activity is alive.
     */
    fun showCardListUpdatedMessage() {
        val point = Factory.makeJP(Companion.showCardListUpdatedMessageJoinPoint, this, this)
        showCardListUpdatedMessageImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the first cart product whose productCode equals bagProductCode, or null. A null list
     * throws in the Body.
     */
    open fun getBagProduct(bagProductCode: Int, mCartProductList: List<CartProduct>?): CartProduct? {
        // Conversions.intObject boxes the Int so it can sit in the join point's argument array
        // next to the list.
        val point = Factory.makeJP(Companion.getBagProductJoinPoint, this, this, Conversions.intObject(bagProductCode), mCartProductList)
        return getBagProductImpl(this, bagProductCode, mCartProductList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartProduct?
    }

    open fun getBagProductPrice(bagProduct: CartProduct?): Double {
        val point = Factory.makeJP(Companion.getBagProductPriceJoinPoint, this, this, bagProduct)
        // The Impl returns a boxed Double for telemetry, and Conversions.doubleValue unboxes it
        // for the caller.
        return Conversions.doubleValue(getBagProductPriceImpl(this, bagProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Entry point that draws the whole summary for a cart. With a null cart it only records the
     * performance attribute.
     */
    open fun setData(response: Cart?) {
        val point = Factory.makeJP(Companion.setDataJoinPoint, this, this, response)
        setDataImpl(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the unformatted total price string and, as a side effect, writes the superscripted
     * total and shows the disclaimer link.
     */
    fun setTotal(response: Cart?): String? {
        val point = Factory.makeJP(Companion.setTotalJoinPoint, this, this, response)
        return setTotalImpl(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * A fee of exactly 0.0 hides the bag fee row; any other value is shown formatted.
     */
    fun updateUIForBagFee(bagFee: Double) {
        val point = Factory.makeJP(Companion.updateUIForBagFeeJoinPoint, this, this, Conversions.doubleObject(bagFee))
        updateUIForBagFeeImpl(this, bagFee, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Switches the bottom area to the no-payment-needed state and enables the place-order button.
     */
    fun updateUIForZeroTotal() {
        val point = Factory.makeJP(Companion.updateUIForZeroTotalJoinPoint, this, this)
        updateUIForZeroTotalImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Updates the chooser for a payment-due total and sets the bottom background colour.
     */
    fun updateUIForNonZeroTotal() {
        val point = Factory.makeJP(Companion.updateUIForNonZeroTotalJoinPoint, this, this)
        updateUIForNonZeroTotalImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The cart must not be null; the Body dereferences it with !!.
     */
    fun showOrHideDiscount(response: Cart?) {
        val point = Factory.makeJP(Companion.showOrHideDiscountJoinPoint, this, this, response)
        showOrHideDiscountImpl(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Adds the tax disclaimer view, when one is created, to taxDisclaimerLayout.
     */
    fun addViewToBottomView() {
        val point = Factory.makeJP(Companion.addViewToBottomViewJoinPoint, this, this)
        addViewToBottomViewImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * True only when fromFlow is 1 or 2. Conversions.booleanValue unboxes the Boolean that the
     * telemetry wrapper returns.
     */
    open fun checkCurrentPODFlow(): Boolean {
        val point = Factory.makeJP(Companion.checkCurrentPODFlowJoinPoint, this, this)
        return Conversions.booleanValue(checkCurrentPODFlowWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Must run before setData and the progress tracker setup, because they read the flags it
     * fills. Returns without changes when the activity has no intent.
     */
    open fun fetchArguments() {
        val point = Factory.makeJP(Companion.fetchArgumentsJoinPoint, this, this)
        fetchArgumentsImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Chooses progress state one or three from the split, check-in error and flow fields, and
     * moves accessibility focus to the matching dot.
     */
    open fun initProgressTrackerState() {
        val point = Factory.makeJP(Companion.initProgressTrackerStateJoinPoint, this, this)
        initProgressTrackerStateImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Requests accessibility focus on the toolbar's first progress dot; activity must be set.
     */
    open fun setAccessibilityFocustoFirstElement() {
        val point = Factory.makeJP(Companion.setAccessibilityFocusToFirstElementJoinPoint, this, this)
        setAccessibilityFocusToFirstElementImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * True when either a split payment is in progress or a partial payment was restarted.
     */
    open fun isPartialOrSplitPayment(): Boolean {
        val point = Factory.makeJP(Companion.isPartialOrSplitPaymentJoinPoint, this, this)
        return Conversions.booleanValue(isPartialOrSplitPaymentImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * True only when a foundational price change was flagged, no item was deleted in review mode,
     * and CartViewModel has a checked-out cart.
     */
    open fun isPriceChanged(): Boolean {
        val point = Factory.makeJP(Companion.isPriceChangedJoinPoint, this, this)
        return Conversions.booleanValue(isPriceChangedImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Despite the name it returns nothing. It sets the chooser label for cash, split or single
     * payment and then refreshes the place-order button.
     */
    open fun getChoosePaymentMethodFullDisplayName() {
        val point = Factory.makeJP(Companion.getChoosePaymentMethodFullDisplayNameJoinPoint, this, this)
        getChoosePaymentMethodFullDisplayNameImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Disables the button only while a split payment lacks its final card, and refreshes both
     * content descriptions.
     */
    fun handlePlaceOrderButton() {
        val point = Factory.makeJP(Companion.handlePlaceOrderButtonJoinPoint, this, this)
        handlePlaceOrderButtonImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Labels the chooser from the preferred card, else the preferred account, else a prompt, and
     * records the matching analytics payment method.
     */
    fun handleSplitPaymentCard() {
        val point = Factory.makeJP(Companion.handleSplitPaymentCardJoinPoint, this, this)
        handleSplitPaymentCardImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Does nothing unless containsAutoEvmProduct is true.
     */
    open fun showAutoEVMNotification() {
        val point = Factory.makeJP(Companion.showAutoEVMNotificationJoinPoint, this, this)
        showAutoEVMNotificationImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Has an effect only in split payment, where it hides the remaining-amount text and marks the
     * final payment as added.
     */
    open fun hideSplitPaymentText() {
        val point = Factory.makeJP(Companion.hideSplitPaymentTextJoinPoint, this, this)
        hideSplitPaymentTextImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Loads split-payment data from DataPassUtils only when isSplitPayment is true and both
     * argument keys are non-zero.
     */
    open fun checkForSplitPayment() {
        val point = Factory.makeJP(Companion.checkForSplitPaymentJoinPoint, this, this)
        checkForSplitPaymentImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Sets the review-order analytics context, including the payment method chosen by priority and
     * the first offer's type, then tracks the page.
     */
    open fun sendAnalytics() {
        val point = Factory.makeJP(Companion.sendAnalyticsJoinPoint, this, this)
        sendAnalyticsImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Despite the name it returns nothing. It splits the formatted price around the locale's
     * currency symbol and writes the result through setCurrencySymbolViews.
     */
    open fun getPriceWithSuperScriptedCurrencySymbol(price: String?) {
        val point = Factory.makeJP(Companion.getPriceWithSuperScriptedCurrencySymbolJoinPoint, this, this, price)
        getPriceWithSuperScriptedCurrencySymbolImpl(this, price, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Adds cumulated tax rows only when split-tax display is configured and the cart has tax info.
     */
    fun setTaxLayout(response: Cart?) {
        val point = Factory.makeJP(Companion.setTaxLayoutJoinPoint, this, this, response)
        setTaxLayoutImpl(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * currencyIndex and currencyCharacterLength locate the symbol inside the joined left + text +
     * right string that gets superscripted.
     */
    fun setCurrencySymbolViews(leftCurrencySymbolStr: String?, rightCurrencySymbolStr: String?, txtTotalText: String?, txtTotalContentDescription: String?, currencyIndex: Int, currencyCharacterLength: Int) {
        // With more than a few arguments, makeJP takes them as one array, boxing the two Ints
        // through Conversions.intObject.
        val point = Factory.makeJP(Companion.setCurrencySymbolViewsJoinPoint, this, this, arrayOf<Any?>(leftCurrencySymbolStr, rightCurrencySymbolStr, txtTotalText, txtTotalContentDescription, Conversions.intObject(currencyIndex), Conversions.intObject(currencyCharacterLength)))
        setCurrencySymbolViewsImpl(this, leftCurrencySymbolStr, rightCurrencySymbolStr, txtTotalText, txtTotalContentDescription, currencyIndex, currencyCharacterLength, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Defers the scroll with View.post, so it runs after the current work on the main thread
     * rather than immediately.
     */
    fun scrollToBottom() {
        val point = Factory.makeJP(Companion.scrollToBottomJoinPoint, this, this)
        scrollToBottomImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Runs once the scroll view has processed the posted scroll request.
    open fun performScrollToBottom() {
        val point = Factory.makeJP(Companion.scrollToBottomLambdaJoinPoint, this, this)
        performScrollToBottomImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Splits the disclaimer text at its first link and shows it in a dialog with an OK button and
     * a custom view.
     */
    open fun launchDisclaimerModal() {
        val point = Factory.makeJP(Companion.launchDisclaimerModalJoinPoint, this, this)
        launchDisclaimerModalImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Inflates the disclaimer view. The link row is hidden when builder is null; otherwise a click
     * forwards urlSpan to handleClickableLink.
     */
    fun getCustomDisclaimerView(message: String?, builder: SpannableStringBuilder?, urlSpan: URLSpan?): View {
        val point = Factory.makeJP(Companion.getCustomDisclaimerViewJoinPoint, this, this, arrayOf<Any?>(message, builder, urlSpan))
        return getCustomDisclaimerViewImpl(this, message, builder, urlSpan, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View
    }

    /**
     * Closes the alert dialog, then opens the span's URL either through DeepLinkRouter or as an
     * in-app web fragment.
     */
    open fun handleClickableLink(span: URLSpan?) {
        val point = Factory.makeJP(Companion.handleClickableLinkJoinPoint, this, this, span)
        handleClickableLinkImpl(this, span, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Shows or hides the store-closed label from the restaurant module's status flag and the
     * current restaurant's state.
     */
    open fun showStoreStatus() {
        val point = Factory.makeJP(Companion.showStoreStatusJoinPoint, this, this)
        showStoreStatusImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Shows the partial payment list, the cancel text and the remaining amount while the final
     * payment is still missing. The disclaimer link is hidden in every case.
     */
    open fun setUpPartialPaymentUi() {
        val point = Factory.makeJP(Companion.setUpPartialPaymentUiJoinPoint, this, this)
        setUpPartialPaymentUiImpl(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Clears the click listener of the view; a null view is ignored.
     */
    open fun nullifyViewListener(view: View?) {
        val point = Factory.makeJP(Companion.nullifyViewListenerJoinPoint, this, this, view)
        nullifyViewListenerImpl(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Shows an OK dialog with the message resource and reports the error code to analytics.
     */
    open fun showGenericDialogWithOkAndMessage(resourceId: Int, errorCode: Int) {
        val point = Factory.makeJP(Companion.showGenericDialogWithOkAndMessageJoinPoint, this, this, Conversions.intObject(resourceId), Conversions.intObject(errorCode))
        showGenericDialogWithOkAndMessageImpl(this, resourceId, errorCode, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Holds the AspectJ static parts, one per traced method, and the static Impl and Body
     * functions. The init block assigns every lateinit static part when the companion is created
     * with the class, before any wrapper can read one.
     */
    companion object {
        lateinit var setDataJoinPoint: JoinPoint.StaticPart

        lateinit var getBagProductJoinPoint: JoinPoint.StaticPart

        lateinit var setTotalJoinPoint: JoinPoint.StaticPart

        lateinit var updateUIForBagFeeJoinPoint: JoinPoint.StaticPart

        lateinit var getBagProductPriceJoinPoint: JoinPoint.StaticPart

        lateinit var updateUIForZeroTotalJoinPoint: JoinPoint.StaticPart

        lateinit var updateUIForNonZeroTotalJoinPoint: JoinPoint.StaticPart

        lateinit var showOrHideDiscountJoinPoint: JoinPoint.StaticPart

        lateinit var addViewToBottomViewJoinPoint: JoinPoint.StaticPart

        lateinit var setUpPartialPaymentUiJoinPoint: JoinPoint.StaticPart

        lateinit var getPriceWithSuperScriptedCurrencySymbolJoinPoint: JoinPoint.StaticPart

        lateinit var setTaxLayoutJoinPoint: JoinPoint.StaticPart

        lateinit var setCurrencySymbolViewsJoinPoint: JoinPoint.StaticPart

        lateinit var scrollToBottomJoinPoint: JoinPoint.StaticPart

        lateinit var launchDisclaimerModalJoinPoint: JoinPoint.StaticPart

        lateinit var getCustomDisclaimerViewJoinPoint: JoinPoint.StaticPart

        lateinit var handleClickableLinkJoinPoint: JoinPoint.StaticPart

        lateinit var showStoreStatusJoinPoint: JoinPoint.StaticPart

        lateinit var showAutoEVMNotificationJoinPoint: JoinPoint.StaticPart

        lateinit var hideSplitPaymentTextJoinPoint: JoinPoint.StaticPart

        lateinit var nullifyViewListenerJoinPoint: JoinPoint.StaticPart

        lateinit var handleResultForPaymentChangeJoinPoint: JoinPoint.StaticPart

        lateinit var showCardListUpdatedMessageJoinPoint: JoinPoint.StaticPart

        lateinit var fetchArgumentsJoinPoint: JoinPoint.StaticPart

        lateinit var initProgressTrackerStateJoinPoint: JoinPoint.StaticPart

        lateinit var setAccessibilityFocusToFirstElementJoinPoint: JoinPoint.StaticPart

        lateinit var isPartialOrSplitPaymentJoinPoint: JoinPoint.StaticPart

        lateinit var isPriceChangedJoinPoint: JoinPoint.StaticPart

        lateinit var checkForSplitPaymentJoinPoint: JoinPoint.StaticPart

        lateinit var checkCurrentPODFlowJoinPoint: JoinPoint.StaticPart

        lateinit var launchIntermediateAnimationScreenJoinPoint: JoinPoint.StaticPart

        lateinit var sendAnalyticsJoinPoint: JoinPoint.StaticPart

        lateinit var showGenericDialogWithOkAndMessageJoinPoint: JoinPoint.StaticPart

        lateinit var genericDialogClickJoinPoint: JoinPoint.StaticPart

        lateinit var scrollToBottomLambdaJoinPoint: JoinPoint.StaticPart

        lateinit var handleSplitPaymentCardJoinPoint: JoinPoint.StaticPart

        lateinit var handlePlaceOrderButtonJoinPoint: JoinPoint.StaticPart

        lateinit var getChoosePaymentMethodFullDisplayNameJoinPoint: JoinPoint.StaticPart

        /**
         * Request code that launchIntermediateAnimationScreenBody passes to
         * startActivityForResult; the matching result comes back with this code.
         */
        private const val REQUEST_CODE = 2512

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // makeMethodSig takes, in order, modifiers, method name, declaring type,
            // colon-separated parameter types and names, exceptions and return type. makeSJP then
            // records the kind "method-execution" and the given line number in the static part.
            val factory = Factory("OrderSummaryFragmentExtended.java", OrderSummaryFragmentExtended::class.java)
            setDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setData", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "response", "", "void"), 151)
            getBagProductJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getBagProduct", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "int:java.util.List", "bagProductCode:mCartProductList", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 227)
            showOrHideDiscountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showOrHideDiscount", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "response", "", "void"), 392)
            addViewToBottomViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addViewToBottomView", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 407)
            setUpPartialPaymentUiJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUpPartialPaymentUi", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 420)
            getPriceWithSuperScriptedCurrencySymbolJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getPriceWithSuperScriptedCurrencySymbol", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "java.lang.String", "price", "", "void"), 448)
            setTaxLayoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setTaxLayout", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "response", "", "void"), 485)
            setCurrencySymbolViewsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setCurrencySymbolViews", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int", "leftCurrencySymbolStr:rightCurrencySymbolStr:txtTotalText:txtTotalContentDescription:currencyIndex:currencyCharacterLength", "", "void"), 505)
            scrollToBottomJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "scrollToBottom", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 512)
            launchDisclaimerModalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "launchDisclaimerModal", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 520)
            getCustomDisclaimerViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCustomDisclaimerView", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "java.lang.String:android.text.SpannableStringBuilder:android.text.style.URLSpan", "message:link:urlSpan", "", "android.view.View"), 556)
            handleClickableLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleClickableLink", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "android.text.style.URLSpan", "span", "", "void"), 588)
            setTotalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setTotal", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "response", "", "java.lang.String"), 244)
            showStoreStatusJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "showStoreStatus", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 618)
            showAutoEVMNotificationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "showAutoEVMNotification", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 633)
            factory.makeSJP("method-execution", factory.makeMethodSig("4", "prepareCheckinData", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "boolean:com.ralnotra.androidsdk.account.network.model.PaymentCard", "mIsCashSelected:mPreferredPaymentCard", "", "com.ralnotra.order.presenter.OrderSummaryPresenter\$CheckinData"), 645)
            hideSplitPaymentTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "hideSplitPaymentText", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 662)
            nullifyViewListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "nullifyViewListener", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "android.view.View", "view", "", "void"), 674)
            handleResultForPaymentChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleResultForPaymentChange", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "android.content.Intent", "data", "", "void"), 685)
            showCardListUpdatedMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showCardListUpdatedMessage", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 705)
            fetchArgumentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fetchArguments", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 727)
            initProgressTrackerStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initProgressTrackerState", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 761)
            setAccessibilityFocusToFirstElementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityFocustoFirstElement", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 778)
            updateUIForBagFeeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateUIForBagFee", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "double", "bagFee", "", "void"), 261)
            isPartialOrSplitPaymentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isPartialOrSplitPayment", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "boolean"), 788)
            isPriceChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isPriceChanged", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "boolean"), 797)
            checkForSplitPaymentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "checkForSplitPayment", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 805)
            checkCurrentPODFlowJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "checkCurrentPODFlow", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "boolean"), 824)
            launchIntermediateAnimationScreenJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "launchIntermediateAnimationScreen", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 832)
            sendAnalyticsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "sendAnalytics", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 864)
            showGenericDialogWithOkAndMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "showGenericDialogWithOkAndMessage", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "int:int", "resourceId:errorCode", "", "void"), 916)
            // Static part for the OK click lambda in showGenericDialogWithOkAndMessageBody; that
            // lambda builds its runtime join point with no this or target.
            genericDialogClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$showGenericDialogWithOkAndMessage\$1", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "android.content.DialogInterface:int", "dialog:id", "", "void"), 919)
            // Static part used by performScrollToBottom, the method that runs inside the posted
            // scroll.
            scrollToBottomLambdaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$scrollToBottom\$0", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 513)
            getBagProductPriceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getBagProductPrice", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "bagProduct", "", "double"), 273)
            updateUIForZeroTotalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateUIForZeroTotal", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 286)
            updateUIForNonZeroTotalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateUIForNonZeroTotal", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 297)
            getChoosePaymentMethodFullDisplayNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChoosePaymentMethodFullDisplayName", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 307)
            handleSplitPaymentCardJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleSplitPaymentCard", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 336)
            handlePlaceOrderButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handlePlaceOrderButton", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended", "", "", "", "void"), 374)
        }

        // Hands the finished join point and its result over to telemetry, if a manager is available.
        private fun telemetry(proceedingJoinPoint: ProceedingJoinPoint, result: Any?) {
            // Passes 0L for both timing arguments, so only the join point and the result are
            // reported.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
        }

        @JvmStatic
        fun checkCurrentPODFlowWithTelemetry(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(checkCurrentPODFlowBody(fragment, joinPoint))
            telemetry(joinPoint, result)
            return result
        }

        @JvmStatic
        fun getChoosePaymentMethodFullDisplayNameImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            getChoosePaymentMethodFullDisplayNameBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun hideSplitPaymentTextImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            hideSplitPaymentTextBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun launchDisclaimerModalImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchDisclaimerModalBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun launchIntermediateAnimationScreenImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchIntermediateAnimationScreenBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun scrollToBottomImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            scrollToBottomBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun sendAnalyticsImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            sendAnalyticsBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun setAccessibilityFocusToFirstElementImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAccessibilityFocusToFirstElementBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun setUpPartialPaymentUiImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setUpPartialPaymentUiBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun showAutoEVMNotificationImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showAutoEVMNotificationBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun showCardListUpdatedMessageImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showCardListUpdatedMessageBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun showStoreStatusImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showStoreStatusBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun updateUIForNonZeroTotalImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateUIForNonZeroTotalBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun updateUIForZeroTotalImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateUIForZeroTotalBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun fetchArgumentsImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            fetchArgumentsBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun handlePlaceOrderButtonImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handlePlaceOrderButtonBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun handleSplitPaymentCardImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSplitPaymentCardBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun initProgressTrackerStateImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            initProgressTrackerStateBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun isPartialOrSplitPaymentImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed with Conversions.booleanObject for telemetry; the wrapper unboxes it with
            // Conversions.booleanValue.
            val result = Conversions.booleanObject(isPartialOrSplitPaymentBody(fragment, joinPoint))
            telemetry(joinPoint, result)
            return result
        }

        @JvmStatic
        fun isPriceChangedImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isPriceChangedBody(fragment, joinPoint))
            telemetry(joinPoint, result)
            return result
        }

        @JvmStatic
        fun performScrollToBottomImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performScrollToBottomBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun checkForSplitPaymentImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            checkForSplitPaymentBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun addViewToBottomViewImpl(fragment: OrderSummaryFragmentExtended, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            addViewToBottomViewBody(fragment, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun setTaxLayoutImpl(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setTaxLayoutBody(fragment, response, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun showOrHideDiscountImpl(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showOrHideDiscountBody(fragment, response, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun setTotalImpl(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the same unformatted price string that setData then parses through the
            // presenter.
            val total = setTotalBody(fragment, response, joinPoint)
            telemetry(joinPoint, total)
            return total
        }

        @JvmStatic
        fun getBagProductPriceImpl(fragment: OrderSummaryFragmentExtended, bagProduct: CartProduct?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the computed fee so telemetry receives it as an object; the wrapper unboxes
            // it.
            val result = Conversions.doubleObject(getBagProductPriceBody(fragment, bagProduct, joinPoint))
            telemetry(joinPoint, result)
            return result
        }

        @JvmStatic
        fun getBagProductImpl(fragment: OrderSummaryFragmentExtended, bagProductCode: Int, mCartProductList: List<CartProduct>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The product, or null when none matched, is logged as the result before being
            // returned.
            val product = getBagProductBody(fragment, bagProductCode, mCartProductList, joinPoint)
            telemetry(joinPoint, product)
            return product
        }

        @JvmStatic
        fun getCustomDisclaimerViewImpl(fragment: OrderSummaryFragmentExtended, message: String?, link: SpannableStringBuilder?, urlSpan: URLSpan?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the inflated view as the result; the wrapper casts it back to View.
            val view = getCustomDisclaimerViewBody(fragment, message, link, urlSpan, joinPoint)
            telemetry(joinPoint, view)
            return view
        }

        @JvmStatic
        fun getPriceWithSuperScriptedCurrencySymbolImpl(fragment: OrderSummaryFragmentExtended, price: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            getPriceWithSuperScriptedCurrencySymbolBody(fragment, price, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun handleClickableLinkImpl(fragment: OrderSummaryFragmentExtended, span: URLSpan?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleClickableLinkBody(fragment, span, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun handleResultForPaymentChangeImpl(fragment: OrderSummaryFragmentExtended, intent: Intent?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResultForPaymentChangeBody(fragment, intent, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun genericDialogClickImpl(dialog: DialogInterface, id: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            genericDialogClickBody(dialog, id, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun nullifyViewListenerImpl(fragment: OrderSummaryFragmentExtended, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            nullifyViewListenerBody(fragment, view, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun setCurrencySymbolViewsImpl(fragment: OrderSummaryFragmentExtended, leftCurrencySymbolStr: String?, rightCurrencySymbolStr: String?, txtTotalText: String?, txtTotalContentDescription: String?, currencyIndex: Int, currencyCharacterLength: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setCurrencySymbolViewsBody(fragment, leftCurrencySymbolStr, rightCurrencySymbolStr, txtTotalText, txtTotalContentDescription, currencyIndex, currencyCharacterLength, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun setDataImpl(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setDataBody(fragment, response, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun showGenericDialogWithOkAndMessageImpl(fragment: OrderSummaryFragmentExtended, resourceId: Int, errorCode: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showGenericDialogWithOkAndMessageBody(fragment, resourceId, errorCode, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun updateUIForBagFeeImpl(fragment: OrderSummaryFragmentExtended, bagFee: Double, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateUIForBagFeeBody(fragment, bagFee, joinPoint)
            telemetry(joinPoint, null)
            return null
        }

        @JvmStatic
        fun getChoosePaymentMethodFullDisplayNameBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // Guard for calls made before the views are bound. When the chooser is not
            // initialized, neither the label nor the place-order button is touched.
            if (fragment::mChoosePaymentMethods.isInitialized) {
                val mChoosePaymentMethods = fragment.mChoosePaymentMethods
                if (fragment.isCashSelected) {
                    // Zero means no drawable in that position, so only the trailing forward arrow
                    // is set.
                    mChoosePaymentMethods.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.forward_arrow, 0)
                    (fragment.lifecycleActivity as McDBaseActivity).setCashPaymentSelected(true)
                    fragment.mChoosePaymentMethods.text = fragment.getString(R.string.order_summary_pay_with_cash)
                    AnalyticsHelper.getOrInitInstance().setPaymentMethod("Cash")
                } else if (fragment.isSplitPayment && fragment.isFinalPaymentAdded) {
                    mChoosePaymentMethods.text = fragment.getString(R.string.order_summary_pay_with,
                            DataSourceHelper.getPaymentModuleInteractor().getCardDisplayName(fragment.preferredPaymentCard))
                    // A split payment marked final without a preferred card would throw here on
                    // !!.
                    AnalyticsHelper.getOrInitInstance().setPaymentMethod(fragment.preferredPaymentCard!!.nickName)
                    AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
                } else if (!fragment.isSplitPayment) {
                    // The single-payment case delegates to handleSplitPaymentCard, which picks
                    // card, account or prompt.
                    fragment.handleSplitPaymentCard()
                }
                // Runs for every branch so the button state and content descriptions follow the
                // new label.
                fragment.handlePlaceOrderButton()
            }
        }

        @JvmStatic
        fun hideSplitPaymentTextBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // Setting the flag to true here is what lets handlePlaceOrderButton enable the button
            // and makes setUpPartialPaymentUi skip the partial list.
            if (fragment.isSplitPayment) {
                fragment.mAddAFinalMethodText.visibility = View.GONE
                fragment.isFinalPaymentAdded = true
            }
        }

        @JvmStatic
        fun launchDisclaimerModalBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // Requires an attached context, since it is read with !!. getText keeps the string
            // resource's spans, so the URLSpan can be found.
            val disclaimerText = SpannableString(fragment.context!!.getText(R.string.payment_disclaimer_modal_text))
            val builder = SpannableStringBuilder(disclaimerText)
            val spans = builder.getSpans(0, disclaimerText.length, URLSpan::class.java)
            val length = spans.size
            var link: SpannableStringBuilder? = null
            val message: String
            val urlSpan: URLSpan?
            if (length > 0) {
                val spanStart = builder.getSpanStart(spans[0])
                message = disclaimerText.toString().substring(0, spanStart)
                // toString drops the spans, so the new builder holds plain text. That is why the
                // URLSpan object itself is carried separately in urlSpan to the click listener.
                link = SpannableStringBuilder(disclaimerText.toString().substring(spanStart, disclaimerText.length))
                urlSpan = spans[0]
            } else {
                message = disclaimerText.toString()
                urlSpan = null
            }
            BreadcrumbUtils.trackGmaMessage(true, message)
            // The link, an OK label, the dismissing listener and the custom message/link view all
            // go into one dialog.
            AppDialogUtils.showDialogWithLinks(fragment.lifecycleActivity, link,
                    fragment.getString(R.string.common_ok), DisclaimerDialogClickListener(),
                    fragment.getCustomDisclaimerView(message, link, urlSpan))
        }

        @JvmStatic
        fun launchIntermediateAnimationScreenBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            val intent = Intent(fragment.lifecycleActivity, IntermediateAnimationActivity::class.java)
            // The keys here are the extras the started activity receives; fromFlow goes under
            // "from key", the same key fetchArgumentsBody reads.
            intent.putExtra("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", fragment.isSplitPayment)
            intent.putExtra("FOUNDATIONAL_CHECK_IN_ERROR", fragment.hasFoundationalCheckInError)
            intent.putExtra("from key", fragment.fromFlow)
            intent.putExtra("is_partial_payment_restarted", fragment.isPartialPaymentRestarted)
            // Google Pay wins over any stored card: the card id becomes -1 and the token is sent.
            // Otherwise the card id comes from the card, else from the account, else no card id
            // extra is added.
            if (GooglePayHelper.getInstance().isGooglePaySelected()) {
                intent.putExtra("PAYMENT_PREFERRED_CARD_ID", -1)
                intent.putExtra("GOOGLE_PAY_TOKEN", fragment.googlePayToken)
            } else {
                val card = fragment.preferredPaymentCard
                if (card != null) {
                    intent.putExtra("PAYMENT_PREFERRED_CARD_ID", card.customerPaymentMethodId)
                } else {
                    val account = fragment.preferredPaymentAccount
                    if (account != null) {
                        intent.putExtra("PAYMENT_PREFERRED_CARD_ID", account.customerPaymentMethodId)
                    }
                }
            }
            // Cash state is read from the activity rather than from isCashSelected, so it reflects
            // the latest setCashPaymentSelected call.
            intent.putExtra("CURRENT_PAYMENT_TYPE_CASH",
                    (fragment.lifecycleActivity as McDBaseActivity).isCashPaymentSelected())
            // The presenter must be set; its zero-total check is sent along.
            intent.putExtra("IS ORDER TOTAL ZERO", fragment.presenter!!.isOrderTotalZero())
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        @JvmStatic
        fun scrollToBottomBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // The actual scroll happens later in performScrollToBottom. This lets views and list
            // heights changed in the same pass, as in setUpPartialPaymentUiBody, be laid out
            // first.
            fragment.scrollView.post { fragment.performScrollToBottom() }
        }

        @JvmStatic
        fun sendAnalyticsBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "210")
            // Payment method priority is card, then Google Pay, then account, then "Cash" when
            // none of those applies.
            if (fragment.preferredPaymentCard != null) {
                AnalyticsHelper.getOrInitInstance().setPaymentMethod(DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(fragment.preferredPaymentCard!!.schemaId))
            } else if (GooglePayHelper.getInstance().isGooglePaySelected()) {
                AnalyticsHelper.getOrInitInstance().setPaymentMethod("Google Pay")
            } else if (fragment.preferredPaymentAccount != null) {
                AnalyticsHelper.getOrInitInstance().setPaymentMethod(DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(fragment.preferredPaymentAccount!!.schemaId))
            } else {
                AnalyticsHelper.getOrInitInstance().setPaymentMethod("Cash")
            }
            AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Ordering > Review Order")
            AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
            val cart = fragment.cart
            // Only the first cart offer is inspected. If its eyebrow tag equals the R.string.deal
            // text, the type is reported as "Regular"; otherwise the tag itself is reported.
            if (cart != null && AppCoreUtils.isNotEmpty(cart.cartOffers)) {
                val offer = fragment.cart!!.cartOffers[0]
                val eyebrowTagForDealType = DataSourceHelper.getOrderModuleInteractor()
                        .getEyebrowTagForDealType(offer.offerInfo, ApplicationContext.getAppContext())
                val offerType = if (eyebrowTagForDealType == ApplicationContext.getAppContext().getString(R.string.deal)) "Regular"
                else eyebrowTagForDealType
                AnalyticsHelper.getOrInitInstance().setContextData("offers.type", offerType)
            }
            AnalyticsHelper.getOrInitInstance().trackCartProduct()
            // The delivery total is reported as an empty string on this screen.
            AnalyticsHelper.getOrInitInstance().setContextData("transaction.totalDelivery", "")
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Checkout > Total", "Checkout > Total")
        }

        @JvmStatic
        fun setAccessibilityFocusToFirstElementBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // The activity must be set and have a toolbar, since it is read with !!.
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.activity!!.mToolBar.getProgressTrackerFirstStateDotView(),
                    null)
        }

        @JvmStatic
        fun setUpPartialPaymentUiBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // Runs only while the final split payment is missing. After hideSplitPaymentText sets
            // isFinalPaymentAdded, later calls only hide the disclaimer link.
            if (!fragment.isFinalPaymentAdded) {
                fragment.partialPaidCardsList.visibility = View.VISIBLE
                fragment.mCancelSplitPaymentText.visibility = View.VISIBLE
                val mCancelSplitPaymentText: TextView = fragment.mCancelSplitPaymentText
                // The underline flag is ORed in so any paint flags already on the view are kept.
                mCancelSplitPaymentText.paintFlags = mCancelSplitPaymentText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                fragment.mAddAFinalMethodText.visibility = View.VISIBLE
                val mAddAFinalMethodText: TextView = fragment.mAddAFinalMethodText
                val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
                // The remaining amount is computed from the cart total and the payments so far,
                // then currency-formatted. The cart must not be null here.
                mAddAFinalMethodText.text = fragment.getString(R.string.description_add_a_final_card,
                        productPriceInteractor.getPriceWithCurrencyFormat(OrderSummaryPresenter.getRemainingAmount(fragment.cart!!.totalValue,
                                fragment.splitPayments)))
                val adapter = PartialPaidCardsListAdapter(fragment.lifecycleActivity, fragment.splitPayments)
                fragment.partialPaidCardsAdapter = adapter
                fragment.partialPaidCardsList.adapter = adapter
                // Called after the adapter is attached so the measured height covers every payment
                // row.
                AppCoreUtilsExtended.setListViewHeightBasedOnChildren(fragment.partialPaidCardsList)
                fragment.mChoosePaymentMethods.text = fragment.getString(R.string.payment_method_choose)
                // Scrolls only after the list and its height are set, so the posted scroll reaches
                // the new bottom.
                fragment.scrollToBottom()
                fragment.mChoosePaymentMethods.contentDescription = "${fragment.mChoosePaymentMethods.text} ${fragment.getString(R.string.acs_button)}"
            }
            fragment.mDisclaimerLinkText.visibility = View.GONE
        }

        @JvmStatic
        fun showAutoEVMNotificationBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // The message goes to the previous fragment as an error alert, and only when the
            // auto-EVM flag came from the arguments.
            if (fragment.containsAutoEvmProduct) {
                (fragment.lifecycleActivity as McDBaseActivity)
                        .showMessageInPreviousFragment(fragment.getString(R.string.autoevm_bundled_items), false, false,
                                AlertType.ERROR)
            }
        }

        @JvmStatic
        fun showCardListUpdatedMessageBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // Skips the notification entirely when the activity is no longer alive.
            if (fragment.isActivityAlive()) {
                // With the popup flag on, the configured timeout is stored and passed on.
                // Otherwise the notification overload without a timeout is used.
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.card_added_popup.enabled")) {
                    fragment.cardAddedTimeoutMillis = AppConfigurationManager.getConfiguration()
                            .getIntForKey("user_interface.card_added_popup.cardAddedNotificationTimeoutInMilli")
                    (fragment.lifecycleActivity as BaseActivity)
                            .showErrorNotification(fragment.getResourceString(R.string.payment_card_added), false, false,
                                    fragment.cardAddedTimeoutMillis, AlertType.SUCCESS)
                } else {
                    (fragment.lifecycleActivity as BaseActivity)
                            .showErrorNotification(R.string.payment_card_added, false, false, AlertType.SUCCESS)
                }
            }
        }

        @JvmStatic
        fun showStoreStatusBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // getCurrentRestaurant is called up to three times. The !! calls rely on it staying
            // non-null after the first check.
            if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled() && StoreHelper.getCurrentRestaurant() != null
                    && (StoreHelper.isStoreClosed(Int.MIN_VALUE, StoreHelper.getCurrentRestaurant()!!)
                            || !StoreHelper.getCurrentRestaurant()!!.isOpen())) {
                fragment.mStoreStatusText.visibility = View.VISIBLE
                fragment.mStoreStatusText.text = fragment.getString(R.string.currently_close)
            } else {
                fragment.mStoreStatusText.visibility = View.GONE
            }
        }

        @JvmStatic
        fun updateUIForNonZeroTotalBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // Only cash or a card counts as a chosen method here. Without either, the place-order
            // button is disabled and given its content description; otherwise the chooser label is
            // refreshed.
            if (!fragment.isCashSelected && fragment.preferredPaymentCard == null) {
                fragment.mContinue.contentDescription = "${fragment.mContinue.text} ${fragment.getString(R.string.acs_button)}"
                AppCoreUtils.disableButton(fragment.mContinue)
            } else {
                fragment.getChoosePaymentMethodFullDisplayName()
            }
            // The bottom background is set in both branches, which replaces the white colour set
            // by the zero-total state.
            fragment.bottomLayout.setBackgroundColor(fragment.resources.getColor(R.color.mcd_placeholder_text_payCard))
        }

        @JvmStatic
        fun updateUIForZeroTotalBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // The chooser and the disclaimer link are hidden because no payment is taken on a zero
            // total.
            fragment.mChoosePaymentMethods.visibility = View.GONE
            fragment.mDisclaimerLinkText.visibility = View.GONE
            fragment.mNoPaymentNeededText.visibility = View.VISIBLE
            AppCoreUtils.enableButton(fragment.mContinue)
            fragment.bottomLayout.setBackgroundColor(fragment.resources.getColor(R.color.mcd_white))
        }

        @JvmStatic
        fun handlePlaceOrderButtonBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // Disabled only for a split payment whose final card is missing. Every other case,
            // including cash and zero total, enables the button.
            if (fragment.isSplitPayment && !fragment.isFinalPaymentAdded) {
                AppCoreUtils.disableButton(fragment.mContinue)
            } else {
                AppCoreUtils.enableButton(fragment.mContinue)
            }
            // Each content description is the view's current text followed by the acs_button
            // string, so it must run after the label text is set.
            fragment.mChoosePaymentMethods.contentDescription = "${fragment.mChoosePaymentMethods.text} ${fragment.getString(R.string.acs_button)}"
            fragment.mContinue.contentDescription = "${fragment.mContinue.text} ${fragment.getString(R.string.acs_button)}"
        }

        @JvmStatic
        fun handleSplitPaymentCardBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // A card takes priority over an account. It is stored on the activity, names the
            // label, and sets the analytics method from the card's schema id.
            if (fragment.preferredPaymentCard != null) {
                fragment.mChoosePaymentMethods.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.forward_arrow, 0)
                (fragment.lifecycleActivity as McDBaseActivity).setPreferredPaymentCard(fragment.preferredPaymentCard!!)
                fragment.mChoosePaymentMethods.text = fragment.getString(R.string.order_summary_pay_with,
                        DataSourceHelper.getPaymentModuleInteractor().getCardDisplayName(fragment.preferredPaymentCard))
                AnalyticsHelper.getOrInitInstance().setPaymentMethod(DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(fragment.preferredPaymentCard!!.schemaId))
                AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
            } else {
                val account = fragment.preferredPaymentAccount
                val empty = ""
                // An account uses its variant, or "" when null, as the analytics method, with a
                // leading account drawable and a trailing arrow.
                if (account != null) {
                    AnalyticsHelper.getOrInitInstance()
                            .setPaymentMethod(if (account.paymentMethodVariant != null) account.paymentMethodVariant else empty)
                    fragment.mChoosePaymentMethods.setCompoundDrawablesWithIntrinsicBounds(R.drawable.klarna_order_summary,
                            0, R.drawable.forward_arrow, 0)
                    (fragment.lifecycleActivity as McDBaseActivity).setPreferredPaymentAccount(account)
                    // The label uses at most the first six characters of the account's variant; a
                    // null variant is treated as empty, as in the analytics line above.
                    fragment.mChoosePaymentMethods.text = fragment.getString(R.string.order_summary_pay_with,
                            (account.paymentMethodVariant ?: empty).take(6))
                } else {
                    // With neither card nor account, the analytics method is cleared and the label
                    // prompts to choose a method.
                    AnalyticsHelper.getOrInitInstance().setPaymentMethod("")
                    fragment.mChoosePaymentMethods.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.forward_arrow,
                            0)
                    fragment.mChoosePaymentMethods.text = fragment.getString(R.string.description_choose_payment_method)
                }
            }
            // Copies whatever payment method the branch above set into transaction.paymentMethod.
            // For a card this repeats the copy made inside the card branch.
            AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
        }

        @JvmStatic
        fun initProgressTrackerStateBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            var state = ProgressStateTracker.ProgressState.STATE_ONE
            var progressTrackerFirstStateDotView: ImageView? = fragment.activity!!.mToolBar.getProgressTrackerFirstStateDotView()
            // Split payment, a check-in error or any non-zero flow moves the tracker to state
            // three, and focus goes to the third dot instead of the first.
            if (fragment.isSplitPayment || fragment.hasFoundationalCheckInError || fragment.fromFlow != 0) {
                state = ProgressStateTracker.ProgressState.STATE_THREE
                progressTrackerFirstStateDotView = fragment.activity!!.mToolBar.getProgressTrackerThirdStateDotView()
            }
            // Always set, so forward accessibility focus moves from the third dot into the
            // summary's scroll view.
            fragment.activity!!.mToolBar.getProgressTrackerThirdStateDotView().nextFocusForwardId = R.id.fragment_order_summary_scroll_view
            fragment.activity!!.showProgressTrackerWithState(state)
            fragment.activity!!.requestAccessibiltiyFocus(progressTrackerFirstStateDotView)
        }

        @JvmStatic
        fun isPartialOrSplitPaymentBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint): Boolean {
            return fragment.isSplitPayment || fragment.isPartialPaymentRestarted
        }

        @JvmStatic
        fun isPriceChangedBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint): Boolean {
            // The checked-out cart check comes last. Both flags are tested before CartViewModel is
            // consulted.
            return fragment.isFoundationalPriceChanged && !fragment.isItemDeletedInReviewMode && CartViewModel.getInstance().checkedOutCart != null
        }

        @JvmStatic
        fun performScrollToBottomBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // fullScroll with FOCUS_DOWN scrolls to the end of the content and can move focus to
            // the last focusable view.
            fragment.scrollView.fullScroll(View.FOCUS_DOWN)
        }

        @JvmStatic
        fun setTaxLayoutBody(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint) {
            // The configuration flag is tested first. Because && short-circuits, the cart is only
            // dereferenced with !! when split-tax info display is on.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.splitTaxes.showCumulatedTaxInfo")
                    && AppCoreUtils.isNotEmpty(response!!.cumulatedTaxInfo)) {
                OrderHelperExtended.addTaxLayouts(fragment.taxLayout, fragment.splitTaxContainer, response.cumulatedTaxInfo)
            }
        }

        @JvmStatic
        fun showOrHideDiscountBody(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint) {
            // Only a strictly positive discount is shown. Zero or negative values hide the row and
            // report savings of 0.0 to analytics.
            if (response!!.totalDiscount > 0.0) {
                fragment.discountLayout.visibility = View.VISIBLE
                // The "- " prefix is prepended to the formatted amount; for a discount of 1.5 the
                // text is "- " followed by the interactor's currency format of getPrice(1.5).
                val discountText = "- " + DataSourceHelper.getProductPriceInteractor()
                        .getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(response.totalDiscount))
                fragment.mDiscount.text = discountText
                AnalyticsHelper.getOrInitInstance().setSavings(response.totalDiscount)
            } else {
                fragment.discountLayout.visibility = View.GONE
                AnalyticsHelper.getOrInitInstance().setSavings(0.0)
            }
        }

        @JvmStatic
        fun setTotalBody(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint): String? {
            val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            // The cart must not be null. The total is turned into a price string, which is
            // returned unformatted so setDataBody can parse it with the presenter.
            val price = AppCoreUtilsExtended.getPrice(response!!.totalValue)
            // Shown on every call; the zero-total and split-payment UI that setDataBody runs
            // afterwards hide it again.
            fragment.mDisclaimerLinkText.visibility = View.VISIBLE
            // For a foundational check-in, the button's content description is refreshed here,
            // before the total is written.
            if (OrderHelperExtended.isFoundationalCheckIn()) {
                fragment.mContinue.contentDescription = "${fragment.mContinue.text} ${fragment.getString(R.string.acs_button)}"
            }
            // The formatted price, symbol included, is what
            // getPriceWithSuperScriptedCurrencySymbol splits around the locale's symbol.
            fragment.getPriceWithSuperScriptedCurrencySymbol(productPriceInteractor.getPriceWithCurrencyFormat(price))
            return price
        }

        @JvmStatic
        fun checkCurrentPODFlowBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint): Boolean {
            val flow = fragment.fromFlow
            // Any other value, including 0, makes this false.
            return flow == 1 || flow == 2
        }

        @JvmStatic
        fun genericDialogClickBody(dialog: DialogInterface, id: Int, point: JoinPoint) {
            dialog.dismiss()
        }

        @JvmStatic
        fun fetchArgumentsBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // The activity must be set. When it has no intent, every flag keeps its previous
            // value, including those normally read from the arguments.
            val intent = fragment.activity!!.intent ?: return
            fragment.hasFoundationalCheckInError = intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
            fragment.isFoundationalPriceChanged = fragment.lifecycleActivity.intent
                    .getBooleanExtra("FOUNDATIONAL_CHECK_IN_PRICE_CHANGE", false)
            // Missing arguments count as false for these three flags.
            fragment.isFromBagFlow = fragment.arguments?.getBoolean("FROM_BAG_FLOW", false) ?: false
            fragment.isItemDeletedInReviewMode = fragment.arguments?.getBoolean("IS_ITEM_DELETED_IN_REVIEW_MODE", false) ?: false
            fragment.isPaymentError = fragment.arguments?.getBoolean("IS_PAYMENT_ERROR", false) ?: false
            fragment.isFoundationalPriceChanged = fragment.lifecycleActivity.intent
                    .getBooleanExtra("FOUNDATIONAL_CHECK_IN_PRICE_CHANGE", false)
            // Assigned after the argument value, so the intent's IS_PAYMENT_ERROR extra always
            // replaces it.
            fragment.isPaymentError = intent.getBooleanExtra("IS_PAYMENT_ERROR", false)
            // The intent's flow is kept only when there are no arguments; otherwise it is replaced
            // below.
            fragment.fromFlow = intent.getIntExtra("from key", 0)
            fragment.isPartialPaymentRestarted = intent.getBooleanExtra("is_partial_payment_restarted", false)
            if (fragment.arguments != null) {
                fragment.savedPickupStoreId = fragment.arguments!!.getLong("SAVED_PICKUP_STORE_ID")
                // Whenever arguments exist, their "from key" replaces the intent's flow. A missing
                // key gives 0.
                fragment.fromFlow = fragment.arguments!!.getInt("from key")
                fragment.containsAutoEvmProduct = fragment.arguments!!.getBoolean("CONTAINS_AUTO_EVM_PRODUCT", false)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun checkForSplitPaymentBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            // A missing arguments bundle or key is treated as 0, which below means no data to
            // load.
            val splitPaymentCardsKey = if (fragment.arguments == null) {
                0
            } else {
                fragment.arguments!!.getInt("SPLIT_PAYMENT_CARDS", 0)
            }
            val orderResponseKey = if (fragment.arguments == null) {
                0
            } else {
                fragment.arguments!!.getInt("SPLIT_PAYMENT_ORDER_RESPONSE", 0)
            }
            // All three conditions are needed: for example, SPLIT_PAYMENT_CARDS of 7 with no
            // SPLIT_PAYMENT_ORDER_RESPONSE (so 0) leaves cart and splitPayments untouched.
            if (fragment.isSplitPayment && splitPaymentCardsKey != 0 && orderResponseKey != 0) {
                // DataPassUtils returns untyped data for the key, so the list and cart casts are
                // unchecked. A value of another type would fail when it is used or cast.
                fragment.splitPayments = DataPassUtils.getInstance().getData(splitPaymentCardsKey) as MutableList<Payment>?
                fragment.isFinalPaymentAdded = false
                // Resetting isFinalPaymentAdded first makes setUpPartialPaymentUi show the partial
                // list for the newly loaded cart.
                fragment.cart = DataPassUtils.getInstance().getData(orderResponseKey) as Cart?
            }
        }

        @JvmStatic
        fun setDataBody(fragment: OrderSummaryFragmentExtended, response: Cart?, point: JoinPoint) {
            if (response != null) {
                val cartProducts = response.cartProducts
                // The bag product code comes from configuration, so no bag is found when that code
                // is not in the cart.
                val bagProduct = fragment.getBagProduct(AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.bagProductCode"),
                        cartProducts)
                val bagFee = fragment.getBagProductPrice(bagProduct)
                fragment.updateUIForBagFee(bagFee)
                fragment.cartSummaryLayout.visibility = View.VISIBLE
                val shouldDisplayTax = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.shouldDisplayTax")
                // The RMHC rows and donation layout are hidden and the donation texts reset on
                // every call.
                fragment.mRMHCTitle.visibility = View.GONE
                fragment.rmhcLayout.visibility = View.GONE
                val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
                fragment.donationLayout.visibility = View.GONE
                fragment.mMakeDonationBtnTxt.setText(R.string.rmhc_make_donation)
                fragment.mDonationAmountTxt.text = ""
                val subTotalValue = OrderHelper.getCartSubtotal(response)
                // The bag fee is subtracted only when a bag product was found. For example,
                // subtotal 10.50 with a bag fee of 0.10 shows 10.40 here and 0.10 on the bag fee
                // row.
                val subtotal = if (bagProduct != null) subTotalValue - bagFee else subTotalValue
                fragment.mTxtSubtotal.text = productPriceInteractor.getPriceWithCurrencyFormat(subtotal)
                // With tax display off, the whole tax row is hidden and neither the tax text nor
                // the split-tax rows are set.
                if (!shouldDisplayTax) {
                    fragment.taxLayout.visibility = View.GONE
                } else {
                    fragment.mTxtTax.text = productPriceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(response.totalTax))
                    fragment.setTaxLayout(response)
                }
                // Refreshed before the total UI because updateUIForNonZeroTotal and
                // getChoosePaymentMethodFullDisplayName read it.
                fragment.isCashSelected = (fragment.lifecycleActivity as McDBaseActivity).isCashPaymentSelected()
                val total = fragment.setTotal(response)
                // The string from setTotal is turned back into a number by the presenter, so the
                // zero test works on the same rounded value that was displayed.
                val totalValue = fragment.presenter!!.getPriceValue(total)
                if (fragment.presenter!!.isZeroTotal(totalValue)) {
                    fragment.updateUIForZeroTotal()
                } else {
                    fragment.updateUIForNonZeroTotal()
                }
                fragment.showOrHideDiscount(response)
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.shouldShowTotalBeforeTax")) {
                    fragment.totalBeforeTaxLayout.visibility = View.VISIBLE
                    // Uses the subtotal before the bag fee is removed. With subtotal 10.50 and
                    // discount 2.00 it shows 8.50, unlike the Subtotal line.
                    val totalBeforeTax = subTotalValue - response.totalDiscount
                    fragment.mTotalBeforeTax.text = productPriceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(totalBeforeTax))
                }
                // Called on every setData, so each non-null disclaimer view is appended again.
                fragment.addViewToBottomView()
                if (fragment.isSplitPayment) {
                    fragment.setUpPartialPaymentUi()
                    // Disabling the button here overrides any enable from handlePlaceOrderButton
                    // earlier in the same call.
                    AppCoreUtils.disableButton(fragment.mContinue)
                }
            }
            // Recorded on every call, including a null cart.
            PerfAnalyticsInteractor.getInstance().addAttribute("Check Out Screen", "firstMeaningfulInteraction")
        }

        @JvmStatic
        fun getBagProductBody(fragment: OrderSummaryFragmentExtended, bagProductCode: Int, mCartProductList: List<CartProduct>?, point: JoinPoint): CartProduct? {
            // The list must not be null. An empty list or no match returns null.
            for (index in 0 until mCartProductList!!.size) {
                val product = mCartProductList[index]
                // The Int code is widened to Long to compare it with productCode; the first match
                // wins.
                if (product.productCode == bagProductCode.toLong()) {
                    return product
                }
            }
            return null
        }

        @JvmStatic
        fun updateUIForBagFeeBody(fragment: OrderSummaryFragmentExtended, bagFee: Double, point: JoinPoint) {
            // Compared exactly against 0.0, so a negative fee is shown like a positive one.
            if (bagFee != 0.0) {
                val priceWithCurrencyFormat = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(bagFee)
                fragment.mBagFeeValue.text = priceWithCurrencyFormat
            } else {
                fragment.bagFeeLayout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun getBagProductPriceBody(fragment: OrderSummaryFragmentExtended, bagProduct: CartProduct?, point: JoinPoint): Double {
            if (bagProduct != null) {
                // A quantity of 0 is priced as 1, so a bag present in the cart still costs one
                // unit.
                val quantity = if (bagProduct.quantity == 0) 1 else bagProduct.quantity
                // The fee is the total that PriceCalorieViewModel computes for the bag's product
                // at that quantity.
                return PriceCalorieViewModel(bagProduct.product, quantity, bagProduct).getTotalPrice(bagProduct.product)
            }
            // No bag product gives 0.0, which updateUIForBagFee turns into a hidden bag fee row.
            return 0.0
        }

        @JvmStatic
        fun addViewToBottomViewBody(fragment: OrderSummaryFragmentExtended, point: JoinPoint) {
            val taxDisclaimerView = OrderHelperExtended.createTaxDisclaimerView(fragment.taxDisclaimerLayout, false)
            // A null view adds nothing. A non-null one is cast to TextView, left-aligned, given
            // the top padding dimension and stripped of its background.
            if (taxDisclaimerView != null) {
                (taxDisclaimerView as TextView).gravity = Gravity.LEFT
                taxDisclaimerView.setPadding(0,
                        fragment.resources.getDimension(R.dimen.item_disclaimer_tax_top_padding).toInt(), 0, 0)
                taxDisclaimerView.background = null
                fragment.taxDisclaimerLayout.addView(taxDisclaimerView)
            }
        }

        @JvmStatic
        fun getPriceWithSuperScriptedCurrencySymbolBody(fragment: OrderSummaryFragmentExtended, price: String?, point: JoinPoint) {
            // The symbol comes from the configured locale's currency, not from the price string,
            // so a price formatted for another currency falls into the not-found case.
            val symbol = NumberFormat.getCurrencyInstance(AppConfigurationManager.getConfiguration().getCurrentLocale()).getCurrency().getSymbol(AppConfigurationManager.getConfiguration().getCurrentLocale())
            // The price must not be null. Only the first occurrence of the symbol is used.
            val indexOf = price!!.indexOf(symbol)
            // Without the symbol, the whole price becomes the middle text with empty symbols,
            // index 0 and length 1. The content description always reads the order_summary_total
            // string, a space and the full price.
            if (indexOf == -1) {
                fragment.setCurrencySymbolViews("", "", price, fragment.resources.getString(R.string.order_summary_total) + " " + price, 0, 1)
            } else if (indexOf == 0) {
                // A leading symbol is dropped whole (indexOf + symbol.length), whatever its
                // length; the superscript span uses symbol.length from index 0.
                fragment.setCurrencySymbolViews(symbol, "", price.substring(indexOf + symbol.length, price.length),
                        fragment.resources.getString(R.string.order_summary_total) + " " + price, indexOf, symbol.length)
            } else if (indexOf == price.length - 1) {
                // Reached only when the symbol starts at the last character. "4,50€" gives middle
                // "4,50", right "€" and index 4, which is the symbol's position in the joined
                // string. A trailing symbol longer than one character instead falls to the last
                // branch.
                fragment.setCurrencySymbolViews("", symbol, price.substring(0, indexOf),
                        fragment.resources.getString(R.string.order_summary_total) + " " + price, indexOf, symbol.length)
            } else {
                // A symbol in the middle of the string stays with the text before it on the left:
                // for "CA$4.50" with symbol "$", the left is "CA$", the right is empty and the
                // middle text is "4.50".
                val prefix = price.substring(0, indexOf + symbol.length)
                // The index passed is the symbol's position in price, which is unchanged in the
                // joined prefix + middle string; for "CA$4.50" it is 2, with length 1.
                fragment.setCurrencySymbolViews(prefix, "", price.substring(indexOf + symbol.length, price.length),
                        fragment.resources.getString(R.string.order_summary_total) + " " + price, indexOf, symbol.length)
            }
        }

        @JvmStatic
        fun setCurrencySymbolViewsBody(fragment: OrderSummaryFragmentExtended, leftCurrencySymbolStr: String?, rightCurrencySymbolStr: String?, txtTotalText: String?, txtTotalContentDescription: String?, currencyIndex: Int, currencyCharacterLength: Int, point: JoinPoint) {
            // The three parts are joined in left, text, right order before superscripting. The
            // index and length therefore refer to positions in that joined string, with 0.3f and 2
            // passed unchanged to getSuperScriptedText.
            val totalText = OrderSummaryPresenter.getSuperScriptedText(leftCurrencySymbolStr + txtTotalText + rightCurrencySymbolStr, currencyIndex, 0.3f, 2, currencyCharacterLength)
            fragment.mTxtTotal.text = totalText
            fragment.mTxtTotal.contentDescription = txtTotalContentDescription
        }

        @JvmStatic
        fun getCustomDisclaimerViewBody(fragment: OrderSummaryFragmentExtended, message: String?, link: SpannableStringBuilder?, urlSpan: URLSpan?, point: JoinPoint): View {
            // Inflated without a parent because the view goes into a dialog. The activity must be
            // set.
            val view = LayoutInflater.from(fragment.activity!!).inflate(R.layout.dialog_card_charge_disclaimer, null)
            val messageView = view.findViewById<TextView>(R.id.disclaimerMessage)
            val linkView = view.findViewById<TextView>(R.id.disclaimerLink)
            messageView.text = message
            // Without a link, the link row is hidden and no click handling is attached.
            if (link != null) {
                linkView.text = link
                linkView.setTextColor(fragment.resources.getColor(R.color.mcd_color_text_blue))
                linkView.paintFlags = Paint.UNDERLINE_TEXT_FLAG or linkView.paintFlags
                linkView.isClickable = true
                // LinkMovementMethod handles touches on spans in the text. Here the text is plain,
                // so the URLSpan is handled through the OnClickListener instead.
                linkView.movementMethod = LinkMovementMethod.getInstance()
                linkView.setOnClickListener(DisclaimerLinkClickListener(fragment, urlSpan))
            } else {
                linkView.visibility = View.GONE
            }
            return view
        }

        @JvmStatic
        fun handleClickableLinkBody(fragment: OrderSummaryFragmentExtended, span: URLSpan?, point: JoinPoint) {
            // The open alert dialog is hidden before any navigation.
            AppDialogUtils.hideAlertDialog()
            // Deep links are routed only when the new deep link flag is on and the URL starts with
            // "mcdmobileapp". The web fragment path below is then skipped.
            if (AppCoreUtils.isNewDeeplinkInPaymentSectionEnabled() && span != null && span.url != null
                    && span.url.startsWith("mcdmobileapp")) {
                val intent = Intent(fragment.context, DeepLinkRouter::class.java)
                intent.data = Uri.parse(span.url)
                fragment.startActivity(intent)
                return
            }
            // Continues only when AppCoreUtils.showDialogIfNoNetwork returns true and the span has
            // a URL; otherwise nothing beyond hiding the dialog happens.
            if (AppCoreUtils.showDialogIfNoNetwork(fragment.lifecycleActivity as BaseActivity) && span != null
                    && span.url != null) {
                val webFragment = McDWebFragment.newInstance(span.url, false, true, false)
                // With no check-in error and a flow of 1 or 2, the activity replaces the fragment
                // with slide animations. In every other case the fragment's own replaceFragment is
                // used.
                if (!fragment.hasFoundationalCheckInError) {
                    val flow = fragment.fromFlow
                    if (flow == 1 || flow == 2) {
                        fragment.activity!!.replaceFragment(webFragment, OrderSummaryFragmentExtended::class.java.simpleName,
                                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        return
                    }
                }
                fragment.replaceFragment(webFragment, OrderSummaryFragmentExtended::class.java.simpleName)
            }
        }

        @JvmStatic
        fun nullifyViewListenerBody(fragment: OrderSummaryFragmentExtended, view: View?, point: JoinPoint) {
            view?.setOnClickListener(null)
        }

        @JvmStatic
        fun handleResultForPaymentChangeBody(fragment: OrderSummaryFragmentExtended, intent: Intent?, point: JoinPoint) {
            // The result intent must not be null; a missing cash extra counts as false. The value
            // is mirrored to the activity and to LocalCacheManager.
            fragment.isCashSelected = intent!!.getBooleanExtra("CURRENT_PAYMENT_TYPE_CASH", false)
            (fragment.lifecycleActivity as McDBaseActivity).setCashPaymentSelected(fragment.isCashSelected)
            // A missing id gives 0, which the checks below read as no method chosen.
            fragment.customerPaymentMethodId = intent.getIntExtra("CUSTOMER_PAYMENT_METHOD_ID", 0)
            val newCardAdded = intent.getBooleanExtra("NEW_CARD_ADDED_SUCCESSFULLY", false)
            LocalCacheManager.getInstance().putBoolean("CURRENT_PAYMENT_TYPE_CASH", fragment.isCashSelected)
            // Any returned payment completes a split payment, so the remaining-amount text is
            // hidden and the final payment is marked as added.
            fragment.hideSplitPaymentText()
            // The message appears only for a newly added card that also came back with an id.
            if (newCardAdded && fragment.customerPaymentMethodId != 0) {
                fragment.showCardListUpdatedMessage()
            }
            // The presenter is asked to update for cash or for a real id. For example, cash with
            // id 0 calls updatePaymentMethod(0), while no cash and id 0 calls nothing.
            if (fragment.isCashSelected || fragment.customerPaymentMethodId != 0) {
                fragment.presenter!!.updatePaymentMethod(fragment.customerPaymentMethodId)
            }
        }

        @JvmStatic
        fun showGenericDialogWithOkAndMessageBody(fragment: OrderSummaryFragmentExtended, resourceId: Int, errorCode: Int, point: JoinPoint) {
            // The dialog shows the resource message with an OK button. Its click runs through
            // genericDialogClickImpl, which dismisses the dialog and logs the click.
            AppDialogUtils.showDialog(fragment.lifecycleActivity, null, fragment.getString(resourceId),
                    fragment.getString(R.string.ok), DialogInterface.OnClickListener { dialog, id ->
                val clickPoint = Factory.makeJP(genericDialogClickJoinPoint, null, null, dialog, Conversions.intObject(id))
                // The join point gets null for this and target because the click body uses only
                // the dialog and the button id.
                genericDialogClickImpl(dialog, id, clickPoint, AspectLogging.aspectOf(), clickPoint as ProceedingJoinPoint)
            }, null, null)
            // The error is reported with the numeric code as text, the resolved message, and the
            // fixed "3DS Verification" label.
            AnalyticsHelper.getOrInitInstance().trackError(errorCode.toString(), fragment.getResourceString(resourceId), "3DS Verification")
        }
    }

    /**
     * OK button listener for the disclaimer dialog. Clicks are logged through logClickExecution,
     * and the dialog is dismissed before the click is logged.
     */
    class DisclaimerDialogClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            val point = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))
            onClickImpl(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            /**
             * Assigned by initJoinPoints when the companion is created, before any click can reach
             * onClick.
             */
            lateinit var onClickJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("OrderSummaryFragmentExtended.java", DisclaimerDialogClickListener::class.java)
                onClickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended$1",
                                "android.content.DialogInterface:int", "dialog:which", "", "void"), 542)
            }

            @JvmStatic
            fun onClickImpl(listener: DisclaimerDialogClickListener, dialog: DialogInterface, which: Int, point: JoinPoint,
                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onClickBody(listener, dialog, which, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                // Logged as a click execution rather than as a method execution, with zero timings
                // and no result.
                manager?.logClickExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onClickBody(listener: DisclaimerDialogClickListener, dialog: DialogInterface, which: Int, point: JoinPoint) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Holds the fragment and the disclaimer's URLSpan, which may be null, so a tap on the link row
     * can open that URL.
     */
    class DisclaimerLinkClickListener(val fragment: OrderSummaryFragmentExtended, val span: URLSpan?) : View.OnClickListener {

        /**
         * Each tap builds a join point, then forwards the span to the fragment's
         * handleClickableLink and logs the click.
         */
        override fun onClick(view: View?) {
            val point = Factory.makeJP(onClickJoinPoint, this, this, view)
            onClickImpl(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            lateinit var onClickJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("OrderSummaryFragmentExtended.java", DisclaimerLinkClickListener::class.java)
                // The declaring type string in the signature is recorded as given; it is only used
                // by the static part.
                onClickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderSummaryFragmentExtended$2",
                                "android.view.View", "view", "", "void"), 571)
            }

            @JvmStatic
            fun onClickImpl(listener: DisclaimerLinkClickListener, view: View?, point: JoinPoint, logging: AspectLogging,
                            joinPoint: ProceedingJoinPoint): Any? {
                onClickBody(listener, view, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logClickExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onClickBody(listener: DisclaimerLinkClickListener, view: View?, point: JoinPoint) {
                // The span handed over when the view was created is what handleClickableLink
                // opens; a null span leads only to the dialog being hidden.
                listener.fragment.handleClickableLink(listener.span)
            }
        }
    }
}
