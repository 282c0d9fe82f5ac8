/*
 * Renders an order total summary from a Cart: the subtotal without the bag fee, taxes, discount,
 * bag fee selection and the total with its currency symbol placed left or right. It also labels
 * the selected payment (cash, Google Pay, saved card, saved account or a split/partial payment
 * state) and enables or disables the pay-and-place-order button from fields such as
 * preferredPaymentId, cashPaymentSelected and splitPaymentError. These fields are state shared by
 * all the methods and are set by payment results, by the host McDBaseActivity and by
 * checkForSplitPayment, which loads cached cards and cart before setCartData fills the views.
 * launchIntermediateAnimationScreen passes the payment and check-in state on to the next activity,
 * and cleanUp releases subscriptions and the notification receiver.
 */
package com.ralnotra.readyonarrival.view.fragment.ordersummary

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.adapter.PartialPaidCardsListAdapter
import com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBinding
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.readyonarrival.view.activity.ROAIntermediateAnimationActivity
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter
import com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM
import io.reactivex.disposables.CompositeDisposable
import java.text.NumberFormat

/**
 * Open base whose protected open hooks subclasses can override. setCartData casts this to
 * View.OnClickListener, so a concrete fragment has to implement that interface or the cast throws
 * ClassCastException.
 */
open class OrderTotalSummaryReviewFragmentExtended : McDSiftBaseFragment() {

    /**
     * lateinit and never assigned here; hideSplitPaymentText reads it whenever splitPaymentError
     * is true, so it must be bound before then or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAddAFinalMethodText: McDTextView
    /**
     * Written from the payment-change result and from the host activity in setCartData, and
     * checked before any other payment choice when the label is built.
     */
    var cashPaymentSelected: Boolean = false
    /**
     * Only getOrderChoosePaymentMethodFullDisplayName checks isInitialized; every other method
     * assumes the binding is already set.
     */
    lateinit var summaryBinding: FragmentRoaOrderTotalSummaryBinding
    /**
     * Sent as "from key" to the animation screen; a value of 99 makes it use
     * alternateLocationNumber instead of checkInLocationNumber.
     */
    var checkInFrom = 0
    /**
     * Nullable, but dereferenced with !! in setCartData, setOrderUpPartialPaymentUi,
     * handleResultForPaymentChange and launchIntermediateAnimationScreen, so it must be assigned
     * before any of them runs.
     */
    var presenter: ROAOrderSummaryPresenter? = null
    var cart: Cart? = null
    /**
     * Reset to false when split data is reloaded and set true by hideSplitPaymentText; while
     * false, setOrderUpPartialPaymentUi shows the partial payment list, and once true the card
     * label branch can run.
     */
    var finalPaymentAdded: Boolean = false
    var partialPaidCardsAdapter: PartialPaidCardsListAdapter? = null
    var baseActivity: McDBaseActivity? = null
    var bagFeeViewModel: ROABagFeeSelectionVM? = null
    /**
     * Gates the partial payment UI, the final-card label branch and the cached data reload in
     * checkForSplitPayment.
     */
    var splitPaymentError: Boolean = false
    var preferredCard: PaymentCard? = null
    var preferredAccount: PaymentAccount? = null
    /**
     * Filled from DataPassUtils in checkForSplitPayment and must be non-null when
     * setOrderUpPartialPaymentUi runs.
     */
    var partialPaymentCards: List<Payment>? = null
    /**
     * 0 is the default when the result Intent carries no id and means no saved method was picked.
     */
    var customerPaymentMethodId: Int = 0
    var pickUpRestaurant: Restaurant? = null
    /**
     * Combined with splitPaymentError in isPartialOrSplitPayment and forwarded to the animation
     * screen.
     */
    var partialPaymentRestarted = false
    var isCheckInReady: Boolean = false
    /**
     * -1 means no payment chosen; that value disables the place order button in
     * getOrderChoosePaymentMethodFullDisplayName.
     */
    var preferredPaymentId: Int = -1
    /**
     * cleanUp calls clear, which disposes the held subscriptions but leaves the container open for
     * new ones.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    var isRestaurantSelected: Boolean = false
    /**
     * Together with isCheckoutCompleted, decides isPriceChanged.
     */
    var isCheckoutStarted: Boolean = false
    var isCheckoutCompleted: Boolean = false
    var googlePayToken: String? =null
    var checkInLocationNumber: String? =null
    var alternateLocationNumber: String? =null
    var fallbackLocationNumber: String? =null

    /**
     * Unregistered from the notification center data source in cleanUp when non-null.
     */
    var notificationReceiver: BroadcastReceiver? = null
    /**
     * When true, the saved account branch keeps the place order button disabled.
     */
    var isPriceChangedFlag: Boolean = false

    /**
     * Shows the chosen payment method and enables the place order button once a payment id is set
     */
    open fun getOrderChoosePaymentMethodFullDisplayName() {
        // Without a bound view there is nothing to update, so the whole method does nothing.
        if (::summaryBinding.isInitialized) {
            // Cash wins over every other choice; a split error labels the card only after a final
            // payment was added, and the split-error-without-final-payment case leaves the label
            // as setOrderUpPartialPaymentUi set it.
            if (cashPaymentSelected) {
                (requireActivity() as McDBaseActivity).setCashPaymentSelected(true)
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setText(
                    getString(R.string.order_summary_pay_with_cash)
                )
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0,
                    0
                )
                // Only the analytics value is set here; the transaction key is copied from it at
                // the end of the method.
                AnalyticsHelper.getOrInitInstance().setPaymentMethod("Cash")
            } else if (splitPaymentError && finalPaymentAdded) {
                // Requires preferredCard to be non-null, since each field is read with !!.
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                    DataSourceHelper.getPaymentModuleInteractor()
                        .getCardIcon(preferredCard!!.schemaId, preferredCard!!.nickName, preferredCard!!.cardHolderName), 0,
                    0, 0
                )
                // replace drops every hyphen in the card display name before it goes into the
                // pay-with text.
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.text = getString(
                    R.string.order_summary_pay_with,
                    DataSourceHelper.getPaymentModuleInteractor()
                        .getCardDisplayName(preferredCard!!).replace("-", "")
                )
                AnalyticsHelper.getOrInitInstance()
                    .setPaymentMethod(DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(preferredCard!!.schemaId))
            } else if (!splitPaymentError) {
                getNonSplitPaymentMethodName()
            }
            // Runs after every branch, including the button toggle inside
            // getNonSplitPaymentMethodName, so this check on preferredPaymentId settles the final
            // button state.
            if (preferredPaymentId == -1) {
                AppCoreUtils.disableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
            } else {
                AppCoreUtils.enableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
            }
            // Copies whatever payment method analytics now holds; if no branch ran, the earlier
            // value is reported.
            AnalyticsHelper.getOrInitInstance().putAnalyticsData(
                "transaction.paymentMethod",
                AnalyticsHelper.getOrInitInstance().getPaymentMethod()
            )
        }
    }

    /**
     * Non-zero total with nothing chosen (no cash, card, account or Google Pay) keeps the picker
     * visible and the button disabled; otherwise the label is refreshed from the chosen method.
     */
    protected open fun updateOrderUIForNonZeroTotal() {
        if (!cashPaymentSelected && preferredCard == null && preferredAccount == null && !GooglePayHelper.getInstance().isGooglePaySelected()) {
            summaryBinding.pickupContainer.visibility = View.VISIBLE
            summaryBinding.roaOrderSummaryNoPaymentNeededCard.visibility = View.GONE
            // Spoken description is the button's current text followed by the accessibility button
            // suffix.
            summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder.contentDescription =
                (summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder.text.toString()
                        + " "
                        + getString(R.string.acs_button))
            AppCoreUtils.disableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
        } else {
            summaryBinding.pickupContainer.visibility = View.VISIBLE
            summaryBinding.roaOrderSummaryNoPaymentNeededCard.visibility = View.GONE
            getOrderChoosePaymentMethodFullDisplayName()
        }
    }

    /**
     * A zero total needs no payment, so the picker is hidden and the button is enabled whatever
     * payment state is held.
     */
    protected open fun updateOrderUIForZeroTotal() {
        summaryBinding.pickupContainer.visibility = View.GONE
        summaryBinding.roaOrderSummaryNoPaymentNeededCard.visibility = View.VISIBLE
        summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder.text =
            getString(R.string.roa_place_order)
        AppCoreUtils.enableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
    }

    private fun getOrderPriceWithSuperScriptedCurrencySymbol(price: String) {
        // Symbol of the current locale's currency, looked up through the standard NumberFormat and
        // Currency APIs for that same locale.
        val currencyCodeStr =
            NumberFormat.getCurrencyInstance(AppConfigurationManager.getConfiguration().getCurrentLocale()).getCurrency()
                .getSymbol(
                    AppConfigurationManager.getConfiguration().getCurrentLocale()
                )
        // The currency symbol is passed apart from the amount, on the side where it appears
        val currencyIndex = price.indexOf(currencyCodeStr)
        // Symbol not found: the formatted price is shown as is, with nothing added on either side.
        if (currencyIndex == -1) {
            setCurrencySymbolOrderViews(
                "", "", price,
                resources.getString(
                    R.string.order_summary_total
                ) + " " + price
            )
        } else if (currencyIndex == 0) {
            // The symbol leads the price, so it goes on the left and everything after it is the
            // amount, whatever the symbol's length: for a price like "$4.99" the amount is "4.99".
            setCurrencySymbolOrderViews(
                currencyCodeStr, "",
                price.substring(currencyIndex + currencyCodeStr.length),
                resources.getString(
                    R.string.order_summary_total
                ) + " " + price
            )
        } else if (currencyIndex == price.length - 1) {
            // Symbol is the last character: for "4,99 €" the amount is "4,99 " and the symbol goes
            // on the right, giving back "4,99 €".
            setCurrencySymbolOrderViews(
                "", currencyCodeStr,
                price.substring(
                    0,
                    currencyIndex
                ),
                resources.getString(
                    R.string.order_summary_total
                ) + " " + price
            )
        } else {
            // Symbol inside the string: everything up to and including it goes on the left, so
            // "US$4.99" splits into "US$" and "4.99".
            setCurrencySymbolOrderViews(
                price.substring(0, currencyIndex + currencyCodeStr.length), "",
                price.substring(currencyIndex + currencyCodeStr.length),
                resources.getString(R.string.order_summary_total) + " " + price
            )
        }
    }

    /**
     * Returns the picker to its unselected state: no icon, default prompt, hidden summary content,
     * grey border, disabled button and "None" in analytics.
     */
    open fun resetPaymentMethod() {
        summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0,
            0
        )
        summaryBinding.roaOrderSummaryTvChoosePaymentMethod.text =
            getString(R.string.description_choose_payment_method)
        summaryBinding.summaryContentLayout.visibility = View.GONE
        summaryBinding.pickupContainer.setBackgroundResource(R.drawable.border_rectangle_grey_payment)
        AppCoreUtils.disableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
        AnalyticsHelper.getOrInitInstance().setPaymentMethod("None")
    }

    /**
     * Linear scan returning the first product whose code equals the configured bag code (widened
     * to Long); null for an empty list or no match.
     */
    protected open fun getBagProduct(bagProductCode: Int, mCartProductList: List<CartProduct>): CartProduct? {
        for (i in mCartProductList.indices) {
            val cartProduct: CartProduct = mCartProductList[i]
            if (cartProduct.productCode == bagProductCode.toLong()) {
                return cartProduct
            }
        }
        return null
    }

    /**
     * Callers pass at most one non-empty symbol side; the spoken total is set on frameFooter, not
     * on the value view.
     */
    private fun setCurrencySymbolOrderViews(
        leftCurrencySymbolStr: String,
        rightCurrencySymbolStr: String, txtTotalText: String, txtTotalContentDescription: String
    ) {
        summaryBinding.roaOrderSummaryTvTotalValue.text =
            leftCurrencySymbolStr + txtTotalText + rightCurrencySymbolStr
        summaryBinding.frameFooter.contentDescription = txtTotalContentDescription
    }

    /**
     * Posting defers the scroll until queued layout work has run, so it reaches the bottom after
     * the partial payment list has grown.
     */
    private fun scrollToBottomOrderScreen() {
        summaryBinding.summaryScrollView.post { summaryBinding.summaryScrollView.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Runs only while no final payment is added; needs presenter, cart and partialPaymentCards
     * non-null because each is read with !!.
     */
    private fun setOrderUpPartialPaymentUi() {
        if (!finalPaymentAdded) {
            summaryBinding.itemList.visibility = View.VISIBLE
            summaryBinding.roaOrderSummaryTvCancelPartialPayment.visibility = View.VISIBLE
            summaryBinding.roaOrderSummaryTvCancelPartialPayment.setPaintFlags(
                summaryBinding.roaOrderSummaryTvCancelPartialPayment.getPaintFlags()
                        or Paint.UNDERLINE_TEXT_FLAG
            )
            summaryBinding.descriptionAddAFinalPaymentMethodTxt.visibility = View.VISIBLE
            // Amount still due comes from the presenter, given the cart total and the cards
            // already charged, and is shown in currency format.
            summaryBinding.descriptionAddAFinalPaymentMethodTxt.text = (getString(
                R.string.description_add_a_final_card,
                DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                    presenter!!.getTotalDueAmounts(cart!!.totalValue, partialPaymentCards!!)
                )
            ))
            partialPaidCardsAdapter =
                PartialPaidCardsListAdapter(getLifecycleActivity(), partialPaymentCards)
            summaryBinding.itemList.setAdapter(partialPaidCardsAdapter)
            AppCoreUtilsExtended.setListViewHeightBasedOnChildren(summaryBinding.itemList)
            summaryBinding.roaOrderSummaryTvChoosePaymentMethod.text =
                getString(R.string.payment_method_choose)
            scrollToBottomOrderScreen()
            // Spoken text of the container follows the new label plus the button suffix.
            summaryBinding.pickupContainer.contentDescription =
                (summaryBinding.roaOrderSummaryTvChoosePaymentMethod.text.toString()
                        + " " +
                        getString(R.string.acs_button))
        }
    }

    /**
     * Skipped when the activity is no longer alive; otherwise logs the add-card page and form
     * success to analytics and shows a success banner.
     */
    private fun showCardListUpdatedMessage() {
        if (isActivityAlive()) {
            AnalyticsHelper.getOrInitInstance()
                .putAnalyticsData("page.pageName", "Account > Payment Method")
            AnalyticsHelper.getOrInitInstance()
                .putAnalyticsData("page.pageType", "Account > Payment Method")
            AnalyticsHelper.getOrInitInstance().trackView("Account > Add Card", null, null, null)
            AnalyticsHelper.getOrInitInstance().trackEvent(
                "Form Success",
                "Account Settings",
                "Ordering > Payments",
                "219"
            )
            (requireActivity() as BaseActivity).showErrorNotification(
                R.string.payment_card_added,
                false,
                false,
                AlertType.SUCCESS
            )
        }
    }

    /**
     * Sets Order tax UI
     *
     * @param response cart response
     */
    private fun setOrderTaxLayout(response: Cart) {
        // Tax rows are added only when the cumulated-tax config flag is on and the cart has
        // cumulated tax info.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.splitTaxes.showCumulatedTaxInfo") &&
            AppCoreUtils.isNotEmpty(response.cumulatedTaxInfo)) {
            OrderHelperExtended.addTaxLayouts(
                summaryBinding.framePayment, summaryBinding.bagFeeContainer,
                response.cumulatedTaxInfo
            )
        }
    }

    /**
     * Shows the formatted total and returns the unformatted price string (asserted non-null),
     * which setCartData parses through the presenter.
     */
    private fun setOrderTotal(response: Cart): String {
        val strOrderPrice =
            DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                AppCoreUtilsExtended.getPrice(response.totalValue)
            )
        getOrderPriceWithSuperScriptedCurrencySymbol(
            strOrderPrice
        )
        return AppCoreUtilsExtended.getPrice(response.totalValue)!!
    }

    /**
     * Clearing rather than disposing lets the same container take new subscriptions afterwards.
     */
    protected open fun cleanUp() {
        disposables?.clear()
        notificationReceiver?.let {
            DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it)
        }
    }

    private fun showOrHideOrderDiscount(response: Cart) {
        // A discount above zero shows frameTax with the amount prefixed by "- "; otherwise
        // frameTax is hidden and analytics records 0.0.
        if (response.getTotalDiscount() > 0) {
            summaryBinding.frameTax.visibility = View.VISIBLE
            val discountPrice = "- " +
                    DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                        AppCoreUtilsExtended.getPrice(
                            response.getTotalDiscount()
                        )
                    )
            summaryBinding.roaOrderSummaryTvDiscountValue.text = discountPrice
            AnalyticsHelper.getOrInitInstance().putAnalyticsData("transaction.price.discount", response.getTotalDiscount())
        } else {
            summaryBinding.frameTax.visibility = View.GONE
            AnalyticsHelper.getOrInitInstance().putAnalyticsData("transaction.price.discount", 0.0)
        }
    }

    /**
     * Every call adds a new disclaimer view to donationContainer, left aligned with only top
     * padding and no background; a result that is not a TextView is dropped.
     */
    private fun addOrderViewToBottomView() {
        val salesTaxDisclaimerTxt = OrderHelperExtended.createTaxDisclaimerView(
            summaryBinding.donationContainer, false
        )
        if (salesTaxDisclaimerTxt is TextView) {
            salesTaxDisclaimerTxt.setGravity(Gravity.START)
            salesTaxDisclaimerTxt.setPadding(
                resources.getDimension(R.dimen.dim_0).toInt(),
                resources.getDimension(R.dimen.item_disclaimer_tax_top_padding).toInt(),
                resources.getDimension(R.dimen.dim_0).toInt(),
                resources.getDimension(R.dimen.dim_0).toInt()
            )
            salesTaxDisclaimerTxt.setBackground(null)
            summaryBinding.donationContainer.addView(salesTaxDisclaimerTxt)
        }
    }

    /**
     * Missing arguments or keys read as 0; cached cards and cart are loaded only on a split error
     * with both keys non-zero, and the unchecked casts assume the cached types match.
     */
    protected open fun checkForSplitPayment(){
        val partialPaymentKey = arguments?.getInt(
            "SPLIT_PAYMENT_CARDS", 0) ?: 0
        val orderResponseKey = arguments?.getInt(
            "SPLIT_PAYMENT_ORDER_RESPONSE", 0) ?: 0

        if (splitPaymentError) {
            if (partialPaymentKey != 0 && orderResponseKey != 0) {
                partialPaymentCards = DataPassUtils.getInstance()
                    .getData(partialPaymentKey) as List<Payment>?

                finalPaymentAdded = false
                cart =
                    DataPassUtils.getInstance()
                        .getData(orderResponseKey) as Cart?
            }
        }
    }

    /**
     * Checked in order Google Pay, saved card, saved account; with none of them the label and
     * button stay untouched.
     */
    private fun getNonSplitPaymentMethodName(){
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            (requireActivity() as McDBaseActivity).setCashPaymentSelected(false)
            summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.google_pay_order_summary, 0, 0,
                0
            )
            // The Google Pay icon carries the label, so the text is emptied.
            summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setText("")
        }else if(preferredCard != null) {
            val card = preferredCard!!
            (requireActivity() as McDBaseActivity).setCashPaymentSelected(false)
            (requireActivity() as McDBaseActivity).setPreferredPaymentCard(
                card
            )
            summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                DataSourceHelper.getPaymentModuleInteractor()
                    .getCardIcon(
                        card.schemaId, card.nickName,
                        card.cardHolderName
                    ), 0,
                0, 0
            )
            summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setText(
                getString(
                    R.string.order_summary_pay_with,
                    DataSourceHelper.getPaymentModuleInteractor()
                        .getCardDisplayName(card).replace("-", "")
                )
            )
            AnalyticsHelper.getOrInitInstance().setPaymentMethod(
                DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(card.schemaId)
            )
        }else if(preferredAccount != null){
            val account = preferredAccount!!
            (requireActivity() as McDBaseActivity).setPreferredPaymentAccount(account)
            (requireActivity() as McDBaseActivity).setCashPaymentSelected(false)

            // Case-insensitive match of the account variant against the PAYPAL string resource
            // picks the nickname label and its icon.
            if(account.paymentMethodVariant.equals(getString(R.string.PAYPAL),true)){
                val nickname = getString(R.string.PAYPAL) + " - " +
                        account.nickName
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.payment_paypal, 0, 0,
                    0
                )
                // Nickname label is kept to one line and cut with an ellipsis at the end.
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.maxLines = 1
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.ellipsize = TextUtils.TruncateAt.END
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.text = getString(
                    R.string.order_summary_pay_with,
                    nickname
                )
            }else{
                // Any other variant shows the klarna_order_summary icon and at most the variant's
                // first six characters, so "ABCDEFGH" shows as "ABCDEF" and a null variant as
                // empty.
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.klarna_order_summary, 0, 0,
                    0
                )
                summaryBinding.roaOrderSummaryTvChoosePaymentMethod.text = getString(
                    R.string.order_summary_pay_with,
                    account.paymentMethodVariant.orEmpty().take(6)
                )
            }
            // Account path also keeps the button off while a price change is flagged.
            if(preferredPaymentId != -1 && !isPriceChangedFlag){
                AppCoreUtils.enableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
            }else{
                AppCoreUtils.disableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
            }
            // A null variant is reported as "None".
            AnalyticsHelper.getOrInitInstance()
                .setPaymentMethod(account.paymentMethodVariant ?: "None")

        }

    }

    /**
     * Exact comparison with 0.0: a non-zero fee shows its row and selects the add-bag option; the
     * double-tap hint is moved to whichever option is not selected.
     */
    private fun updateOrderUIForBagFee(bagFee: Double) {
        if (bagFee != 0.0) {
            summaryBinding.frameDiscount.visibility = View.VISIBLE
            val bagFeeText = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                bagFee
            )
            summaryBinding.roaOrderSummaryTvBagFeeValue.text = bagFeeText
            summaryBinding.addBagFee.addBagLayout.isSelected = true
            AccessibilityUtil.removeDoubleTabToActivate(summaryBinding.addBagFee.addBagLayout)
            summaryBinding.addBagFee.noBagLayout.isSelected = false
            AccessibilityUtil.addDoubleTabToActivate(summaryBinding.addBagFee.noBagLayout)
        } else {
            summaryBinding.frameDiscount.visibility = View.GONE
            summaryBinding.addBagFee.addBagLayout.isSelected = false
            AccessibilityUtil.addDoubleTabToActivate(summaryBinding.addBagFee.addBagLayout)
            summaryBinding.addBagFee.noBagLayout.isSelected = true
            AccessibilityUtil.removeDoubleTabToActivate(summaryBinding.addBagFee.noBagLayout)
        }
    }

    /**
     * Result extras default to false or 0 when absent; the cash flag is also persisted in the
     * local cache.
     */
    protected open fun handleResultForPaymentChange(data: Intent) {
        cashPaymentSelected = data.getBooleanExtra(
            "CURRENT_PAYMENT_TYPE_CASH",
            false
        )
        customerPaymentMethodId = data.getIntExtra(
            "CUSTOMER_PAYMENT_METHOD_ID",
            0
        )
        val isPaymentDataModified = data.getBooleanExtra(
            "NEW_CARD_ADDED_SUCCESSFULLY",
            false
        )
        LocalCacheManager.getSharedInstance().putBoolean(
            "CURRENT_PAYMENT_TYPE_CASH",
            cashPaymentSelected
        )
        // Runs before any reload so a split error is marked as having its final payment.
        hideSplitPaymentText()
        // The success banner appears only for a newly added card that came back with a non-zero
        // id.
        if (isPaymentDataModified) {
            if (customerPaymentMethodId != 0) {
                showCardListUpdatedMessage()
            }
        }

        // Cards are refetched for cash or a chosen id; with neither, nothing more happens.
        if (cashPaymentSelected || customerPaymentMethodId != 0) {

            presenter!!.getPaymentCards(customerPaymentMethodId)
        }
    }

    /**
     * Null product gives 0.0; a quantity of 0 is priced as 1, so a bag line with quantity 0 still
     * costs one bag.
     */
    protected open fun getBagProductPrice(bagProduct: CartProduct?): Double {
        var bagFee = 0.0
        if (bagProduct != null) {
            val quantity = if (bagProduct.quantity == 0) 1
            else bagProduct.quantity

            val bagFeeViewModel = PriceCalorieViewModel(bagProduct.product,quantity, bagProduct)
            bagFee = bagFeeViewModel.getTotalPrice(bagProduct.product)
        }
        return bagFee
    }

    protected open fun hideSplitPaymentText() {
        if (splitPaymentError) {
            mAddAFinalMethodText.visibility = View.GONE
            finalPaymentAdded = true
        }
    }

    /**
     * True if either the split error or the restarted partial payment flag is set.
     */
    protected open fun isPartialOrSplitPayment(): Boolean = splitPaymentError || partialPaymentRestarted

    /**
     * A null CartViewModel instance makes the safe call yield null, so the result is false.
     */
    protected open fun isPriceChanged(): Boolean = if (isCheckoutStarted && !isCheckoutCompleted && CartViewModel.getInstance()?.getCheckedOutCart() != null) {
        true
    } else false

    /**
     * Result returns to this fragment with request code 2512.
     */
    protected open fun launchIntermediateAnimationScreen() {
        val intent = Intent(getLifecycleActivity(), ROAIntermediateAnimationActivity::class.java)
        intent.putExtra("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", splitPaymentError)
        intent.putExtra("from key", checkInFrom)
        intent.putExtra("is_partial_payment_restarted", partialPaymentRestarted)
        // Google Pay sends -1 plus its token; otherwise the card id, then the account id, and with
        // neither the card id extra is left out.
        if(GooglePayHelper.getInstance().isGooglePaySelected()) {
            intent.putExtra("PAYMENT_PREFERRED_CARD_ID", -1)
            intent.putExtra("GOOGLE_PAY_TOKEN", googlePayToken)
        }else {
            if(preferredCard != null) {
                intent.putExtra(
                    "PAYMENT_PREFERRED_CARD_ID",
                    preferredCard!!.customerPaymentMethodId
                )
            }else if(preferredAccount != null){
                intent.putExtra(
                    "PAYMENT_PREFERRED_CARD_ID",
                    preferredAccount!!.customerPaymentMethodId
                )
            }
        }
        // Cash flag comes from the host activity, not from cashPaymentSelected.
        intent.putExtra(
            "CURRENT_PAYMENT_TYPE_CASH",
            (requireActivity() as McDBaseActivity).isCashPaymentSelected()
        )
        intent.putExtra(
            "IS ORDER TOTAL ZERO",
            presenter!!.isTotalZero()
        )
        if (checkInFrom == 99) {
            intent.putExtra(
                "CHECKIN_LOCATION_NUMBER",
                alternateLocationNumber
            )
        }else {
            intent.putExtra(
                "CHECKIN_LOCATION_NUMBER",
                checkInLocationNumber
            )
        }
        startActivityForResult(intent, 2512)
    }

    /**
     * Fills the order summary views from the cart
     *
     * @param response Cart response
     */
    protected open fun setCartData(response: Cart?) {
        // Listeners are set before the null check, so even a null cart wires the bag options.
        summaryBinding.addBagFee.addBagLayout.setOnClickListener(this as View.OnClickListener)
        summaryBinding.addBagFee.noBagLayout.setOnClickListener(this as View.OnClickListener)
        // A null cart leaves every other view as it was.
        if (response != null) {
            summaryBinding.fulfillmentContainer.visibility = View.VISIBLE
            val cartProducts =
                response.getCartProducts()

            val bagProductCode: Int = AppConfigurationManager.getConfiguration()
                .getIntForKey("ordering.bagFee.bagProductCode")

            var bagProduct: CartProduct? = null
            if (AppCoreUtils.isNotEmpty(cartProducts)) {
                bagProduct = getBagProduct(bagProductCode, cartProducts)
            }

            // 0.0 when the cart holds no bag product.
            val bagFeeVal = getBagProductPrice(bagProduct)

            updateOrderUIForBagFee(bagFeeVal)

            val tempValue = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.order.shouldDisplayTax")
            summaryBinding.roaOrderSummaryTvRmhcTitle.visibility = View.GONE
            summaryBinding.payNowContainer.visibility = View.GONE
            val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            summaryBinding.frameFulfillment.visibility = View.GONE
            summaryBinding.roaOrderSummaryTvAddDonationLabel.setText(R.string.rmhc_make_donation)
            summaryBinding.roaOrderSummaryTvDonationAmount.text = ""

            // Bag fee is taken out of the subtotal because it has its own row: 10.50 with a 0.10
            // bag shows 10.40.
            var subTotal = OrderHelper.getCartSubtotal(response)
            if (null != bagProduct) {
                subTotal = subTotal - bagFeeVal
            }
            summaryBinding.roaOrderSummaryTvSubtotalValue.text = productPriceInteractor.getPriceWithCurrencyFormat(
                    subTotal
                )

            // When the display-tax flag is off, framePayment (the taxes row) is hidden and no tax
            // rows are added.
            if (!tempValue) {
                summaryBinding.framePayment.visibility = View.GONE
            } else {
                summaryBinding.roaOrderSummaryTvTaxesValue.text = productPriceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(response.getTotalTax()))
                setOrderTaxLayout(
                    response
                )
            }

            // Refreshed from the activity before the total logic so the non-zero branch sees the
            // current cash choice.
            cashPaymentSelected =
                (requireActivity() as McDBaseActivity).isCashPaymentSelected()

            val strOrderPrice = setOrderTotal(
                response
            )
            // Parsed from the unformatted price string returned by setOrderTotal; the presenter
            // decides whether it counts as zero.
            val orderTotalValue: Double = presenter!!.toDouble(strOrderPrice)
            if (presenter!!.checkForZeroTotal(orderTotalValue)) {
                updateOrderUIForZeroTotal()
            } else {
                updateOrderUIForNonZeroTotal()
            }
            showOrHideOrderDiscount(response)
            addOrderViewToBottomView()
            // On a split error the button is disabled last, overriding the enable done for a zero
            // total.
            if (splitPaymentError) {
                setOrderUpPartialPaymentUi()
                AppCoreUtils.disableButton(summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder)
            }
            // Address reads "line1, city" and is set only when a pickup restaurant exists.
            pickUpRestaurant = DataSourceHelper.getStoreHelper()?.getCurrentPickUpRestaurant()
            if (pickUpRestaurant != null) {
                val storeAddress: String? = pickUpRestaurant?.getAddress()?.getAddressLine1() + ", " +
                        pickUpRestaurant?.getAddress()?.getCityTown()
                summaryBinding.roaOrderSummaryTvFulfilmentStoreAddress.setText(storeAddress)
            }
        }
    }
}
