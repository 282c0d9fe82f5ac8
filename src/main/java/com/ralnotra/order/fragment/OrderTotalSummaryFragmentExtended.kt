/*
 * Fills the order summary screen from a Cart and keeps its payment and place-order controls in
 * step with the chosen payment. setCartData is the entry point: it shows the bag fee, subtotal,
 * tax, total, discount, tax disclaimer, split-payment state and pickup address. The total goes
 * through setOrderTotal, which writes the formatted price, and then updateOrderUI, which picks the
 * zero or non-zero layout and sets isPlaceOrderEnabled. resetPaymentMethod reads
 * isPlaceOrderEnabled later. Payment labels are resolved by
 * getOrderChoosePaymentMethodFullDisplayName, which ends in updatePlaceOrdreButton. These methods
 * share the base-class state (isCashSelected, isSplitPayment, isFinalPaymentAdded, the preferred
 * card or account, cart, splitPayments) and need orderSummaryBinding set first.
 */
package com.ralnotra.order.fragment

import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.order.R
import com.ralnotra.order.adapter.PartialPaidCardsListAdapter
import com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended

import java.text.NumberFormat

// Method executions of this class are reported to telemetry through the AspectLogging aspect.
open class OrderTotalSummaryFragmentExtended() : OrderSummaryFragmentExtended() {
    // Set when the order total is zero, so the order can be placed without a payment method
    @JvmField
    var isPlaceOrderEnabled = false
    /**
     * Every method here writes through this binding, and almost all of them use !!, so it must be
     * assigned before any of them runs or they throw NullPointerException.
     */
    @JvmField
    var orderSummaryBinding: FragmentNewOrderSummaryBinding? = null
    /**
     * A null cart leaves the screen untouched. The steps run in this order for three reasons: the
     * bag fee is found before the subtotal, which excludes it; isCashSelected is refreshed before
     * updateOrderUI reads it; and split-payment handling comes after updateOrderUI so it can
     * override the button state that call sets.
     */
    protected open fun setCartData(response: Cart?) {
        if (response != null) {
            val cartProducts = response!!.getCartProducts()
            // The bag product code is read as an int from configuration, and only cart products
            // are searched for it.
            val bagProductCode = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.bagProductCode")
            var bagFeeProduct : CartProduct? = null
            if (AppCoreUtils.isNotEmpty(cartProducts)) {
                // With an empty product list, bagFeeProduct stays null and getBagProductPrice
                // receives null.
                bagFeeProduct = getBagProduct(bagProductCode, cartProducts)
            }
            val bagFeeVal = getBagProductPrice(bagFeeProduct)
            updateOrderUIForBagFee(bagFeeVal)
            orderSummaryBinding!!.pickupLayout.setVisibility(View.VISIBLE)
            if (AppCoreUtils.isNutritionalInfoEnabled()) {
                orderSummaryBinding!!.additionalNutritionalText.setVisibility(View.VISIBLE)
                orderSummaryBinding!!.allergenLinkLayout.setVisibility(View.VISIBLE)
            }
            val isTaxIncluded: Boolean = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.shouldDisplayTax")
            orderSummaryBinding!!.rmhcTitle.setVisibility(View.GONE)
            orderSummaryBinding!!.footerLayout.setVisibility(View.GONE)
            val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            orderSummaryBinding!!.couponFrame.setVisibility(View.GONE)
            orderSummaryBinding!!.addDonationButtonTxt.setText(R.string.rmhc_make_donation)
            orderSummaryBinding!!.donationAmountTxt.setText("")
            val subTotal = OrderHelper.getCartSubtotal(response)
            // The bag fee is subtracted only when a bag product was found. For example, a subtotal
            // of 10.50 with a bag fee of 0.10 shows 10.40.
            var valueExcludingBagFee = subTotal
            if (bagFeeProduct != null) {
                valueExcludingBagFee = subTotal - bagFeeVal
            }
            orderSummaryBinding!!.tvSubtotalValue.setText(productPriceInteractor.getPriceWithCurrencyFormat(valueExcludingBagFee))
            setUIComponentsForOrder(isTaxIncluded, productPriceInteractor, response)
            // The host activity must be a McDBaseActivity, or this cast throws ClassCastException.
            isCashSelected = (getLifecycleActivity() as McDBaseActivity).isCashPaymentSelected()
            val orderCost = this.setOrderTotal(response)
            // setOrderTotal returns the total as a string, the presenter turns it into a number,
            // and that number decides the zero or non-zero layout.
            updateOrderUI(presenter!!.getPriceValue(orderCost))
            showOrHideOrderDiscount(response)
            addOrderViewToBottomView()
            // updateOrderUI may already have enabled continue, so split payment disables it again
            // here. Only a final payment, through updatePlaceOrdreButton, re-enables it.
            if (isSplitPayment) {
                setOrderUpPartialPaymentUi()
                AppCoreUtils.disableButton(orderSummaryBinding!!.btnContinue)
            }
            setRestaurantAddress()
        }
    }
    /**
     * When the shouldDisplayTax configuration is false, the tax row is hidden. Otherwise it shows
     * the cart's formatted total tax, and the cumulated tax breakdown is added if enabled.
     */
    fun setUIComponentsForOrder(isTaxIncluded: Boolean, productPriceInteractor: ProductPriceInteractor, response: Cart?) {
        if (!isTaxIncluded) {
            orderSummaryBinding!!.taxLayout.setVisibility(View.GONE)
        } else {
            orderSummaryBinding!!.tvTaxesValue.setText(productPriceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(response!!.getTotalTax())))
            setOrderTaxLayout(response)
        }
    }
    /**
     * Google Pay takes precedence over a preferred card, and a card over a preferred account. If
     * none is set, the label is left as it is, but the analytics payment method is still copied
     * into context data at the end.
     */
    fun setUIForNonSplitPayment() {
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            orderSummaryBinding!!.addNewCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.google_pay_order_summary, 0, 0, 0)
            orderSummaryBinding!!.addNewCard.setText("")
        } else if (preferredPaymentCard != null) {
            (getLifecycleActivity() as McDBaseActivity).setPreferredPaymentCard(preferredPaymentCard!!)
            orderSummaryBinding!!.addNewCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            orderSummaryBinding!!.addNewCard.setText(getString(R.string.order_summary_pay_with,
                    DataSourceHelper.getPaymentModuleInteractor().getCardDisplayName(preferredPaymentCard!!)))
            AnalyticsHelper.getOrInitInstance().setPaymentMethod(DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(preferredPaymentCard!!.getSchemaId()))
        } else if (preferredPaymentAccount != null) {
            (getLifecycleActivity() as McDBaseActivity).setPreferredPaymentAccount(preferredPaymentAccount!!)
            // The variant is matched against the PAYPAL string resource, ignoring case.
            if (preferredPaymentAccount!!.getPaymentMethodVariant().equals(getString(R.string.PAYPAL), ignoreCase = true)) {
                // The label is the PAYPAL string, a dash and the account nickname. It is kept to
                // one line with an ellipsis at the end, and cached under SELECTED_PAYMENT_METHOD.
                val payPalName = getString(R.string.PAYPAL) + " - " + preferredPaymentAccount!!.getNickName()
                orderSummaryBinding!!.addNewCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal, 0, 0, 0)
                orderSummaryBinding!!.addNewCard.setMaxLines(1)
                orderSummaryBinding!!.addNewCard.setEllipsize(TextUtils.TruncateAt.END)
                orderSummaryBinding!!.addNewCard.setText(getString(R.string.order_summary_pay_with, payPalName))
                DataSourceHelper.getLocalCacheManagerDataSource().putString("SELECTED_PAYMENT_METHOD", payPalName)
            } else {
                // Any account variant other than PayPal uses this icon and shows only the first
                // six characters of its variant. For example, "ABCDEFGH" shows as "ABCDEF", and a
                // null variant shows as empty.
                orderSummaryBinding!!.addNewCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.klarna_order_summary, 0, 0, 0)
                orderSummaryBinding!!.addNewCard.setText(getString(R.string.order_summary_pay_with,
                        preferredPaymentAccount!!.getPaymentMethodVariant().orEmpty().take(6)))
                DataSourceHelper.getLocalCacheManagerDataSource()
                        .putString("SELECTED_PAYMENT_METHOD", preferredPaymentAccount!!.getPaymentMethodVariant().orEmpty().take(6))
            }
            // Unlike the label, analytics receives the full variant, or an empty string when it is
            // null.
            AnalyticsHelper.getOrInitInstance()
                    .setPaymentMethod(if (preferredPaymentAccount!!.getPaymentMethodVariant() != null) preferredPaymentAccount!!.getPaymentMethodVariant() else "")
        }
        AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
    }
    /**
     * Clears the label and analytics method. Continue is disabled only for a non-zero total; when
     * the total is zero it stays enabled. This method never enables the button itself.
     */
    open fun resetPaymentMethod() {
        orderSummaryBinding!!.addNewCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        orderSummaryBinding!!.addNewCard.setText(getString(R.string.description_choose_payment_method))
        if (!isPlaceOrderEnabled) {
            AppCoreUtils.disableButton(orderSummaryBinding!!.btnContinue)
        }
        AnalyticsHelper.getOrInitInstance().setPaymentMethod("")
    }
    /**
     * Continue is disabled only while a split payment still lacks its final payment, and is
     * enabled otherwise. The payment layout's content description is built from the current label
     * text, so this must run after the label is set.
     */
    open fun updatePlaceOrdreButton() {
        if (isSplitPayment && !isFinalPaymentAdded) {
            AppCoreUtils.disableButton(orderSummaryBinding!!.btnContinue)
        } else {
            AppCoreUtils.enableButton(orderSummaryBinding!!.btnContinue)
        }
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            orderSummaryBinding!!.paymentMethodLayout.setContentDescription(getString(R.string.google_pay) + " " + getString(R.string.acs_button))
        } else {
            orderSummaryBinding!!.paymentMethodLayout.setContentDescription("${orderSummaryBinding!!.addNewCard.getText()} ${getString(R.string.acs_button)}")
        }
        orderSummaryBinding!!.btnContinue.setContentDescription("${orderSummaryBinding!!.btnContinue.getText()} ${getString(R.string.acs_button)}")
    }
    fun showOrHideOrderDiscount(response: Cart?) {
        // Only a discount strictly above zero shows the discount row, prefixed with "- ".
        // Otherwise the row is hidden and analytics savings are reset to 0.0.
        if (response!!.getTotalDiscount() > 0.0) {
            orderSummaryBinding!!.tipFrame.setVisibility(View.VISIBLE)
            val discount = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(response!!.getTotalDiscount()))
            orderSummaryBinding!!.tvDiscountValue.setText("- $discount")
            AnalyticsHelper.getOrInitInstance().setSavings(response!!.getTotalDiscount())
        } else {
            orderSummaryBinding!!.tipFrame.setVisibility(View.GONE)
            AnalyticsHelper.getOrInitInstance().setSavings(0.0)
        }
    }
    /**
     * The disclaimer is added only when the helper returns a TextView. That view is left-aligned,
     * loses its background, and gets top padding only, with dim_0 on the other sides.
     */
    fun addOrderViewToBottomView() {
        val taxDisclaimerView = OrderHelperExtended.createTaxDisclaimerView(orderSummaryBinding!!.disclaimerContainer, false)
        if (taxDisclaimerView is TextView) {
            taxDisclaimerView.setGravity(Gravity.LEFT)
            taxDisclaimerView.setPadding(resources.getDimension(R.dimen.dim_0).toInt(),
                    resources.getDimension(R.dimen.item_disclaimer_tax_top_padding).toInt(),
                    resources.getDimension(R.dimen.dim_0).toInt(),
                    resources.getDimension(R.dimen.dim_0).toInt())
            taxDisclaimerView.setBackground(null)
            orderSummaryBinding!!.disclaimerContainer.addView(taxDisclaimerView)
        }
    }
    /**
     * The partial-payment list, cancel link and remaining-amount text appear only before the final
     * payment is added. The payment info and disclaimer rows are hidden in both cases. cart must
     * be set, because the remaining amount is taken from its total and splitPayments.
     */
    fun setOrderUpPartialPaymentUi() {
        if (!isFinalPaymentAdded) {
            orderSummaryBinding!!.partialPaidCardsList.setVisibility(View.VISIBLE)
            orderSummaryBinding!!.cancelPartialPaymentTxt.setVisibility(View.VISIBLE)
            val cancelPartialPaymentTxt = orderSummaryBinding!!.cancelPartialPaymentTxt
            // OR-ing in the underline flag keeps the paint flags the text view already has.
            cancelPartialPaymentTxt.setPaintFlags(cancelPartialPaymentTxt.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            orderSummaryBinding!!.descriptionAddAFinalPaymentMethodTxt.setVisibility(View.VISIBLE)
            val remainingAmount = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                    OrderSummaryPresenter.getRemainingAmount(cart!!.getTotalValue(), splitPayments))
            orderSummaryBinding!!.descriptionAddAFinalPaymentMethodTxt.setText(getString(R.string.description_add_a_final_card, remainingAmount))
            // A new adapter is built from splitPayments on each call, so the list reflects the
            // current split.
            partialPaidCardsAdapter = PartialPaidCardsListAdapter(getLifecycleActivity(), splitPayments)
            orderSummaryBinding!!.partialPaidCardsList.setAdapter(partialPaidCardsAdapter)
            AppCoreUtilsExtended.setListViewHeightBasedOnChildren(orderSummaryBinding!!.partialPaidCardsList)
            orderSummaryBinding!!.addNewCard.setText(getString(R.string.payment_method_choose))
            scrollToBottomOrderScreen()
            orderSummaryBinding!!.paymentMethodLayout.setContentDescription("${orderSummaryBinding!!.addNewCard.getText()} ${getString(R.string.acs_button)}")
        }
        orderSummaryBinding!!.paymentInfoLayout.setVisibility(View.GONE)
        orderSummaryBinding!!.paymentDisclaimerLayout.setVisibility(View.GONE)
    }
    fun scrollToBottomOrderScreen() {
        // Posting defers the scroll until after the current layout pass, so the newly shown views
        // count toward the bottom.
        orderSummaryBinding!!.scrollView.post { orderSummaryBinding!!.scrollView.fullScroll(View.FOCUS_DOWN) }
    }
    /**
     * Returns nothing. It writes the total through setCurrencySymbolOrderViews, splitting the
     * price around the locale's currency symbol. Every branch joins back to the same string: for
     * "$12.50" with symbol "$", the left part is "$" and the text is "12.50". The content
     * description always uses the full price.
     */
    fun getOrderPriceWithSuperScriptedCurrencySymbol(price: String) {
        val locale = AppConfigurationManager.getConfiguration().getCurrentLocale()
        // The symbol comes from the currency of the configured locale and is rendered in that same
        // locale.
        val symbol = NumberFormat.getCurrencyInstance(locale).getCurrency().getSymbol(AppConfigurationManager.getConfiguration().getCurrentLocale())
        val symbolIndex = price.indexOf(symbol)
        val totalContentDescription = resources.getString(R.string.order_summary_total) + " " + price
        if (symbolIndex == -1) {
            setCurrencySymbolOrderViews("", "", price, totalContentDescription)
        } else if (symbolIndex == 0) {
            // The whole symbol is skipped, whatever its length, so only the digits remain.
            setCurrencySymbolOrderViews(symbol, "", price.substring(symbolIndex + symbol.length, price.length), totalContentDescription)
        } else if (symbolIndex == price.length - 1) {
            // Only a one-character symbol can sit at index length-1. For example, "12,50 €" gives
            // the text "12,50 " and the right part "€". A longer trailing symbol falls to the next
            // branch with an empty remainder.
            setCurrencySymbolOrderViews("", symbol, price.substring(0, symbolIndex), totalContentDescription)
        } else {
            // For example, "CA$5.00" with symbol "$" finds it at index 2, giving the left part
            // "CA$" and the text "5.00".
            val leftPart = price.substring(0, symbolIndex)
            // Symbol in the middle: the text before it and the symbol form the left part.
            setCurrencySymbolOrderViews(leftPart + symbol, "", price.substring(symbolIndex + symbol.length, price.length), totalContentDescription)
        }
    }
    /**
     * The three parts are concatenated into one text view. The spoken description goes on the
     * surrounding layout, not on the text view.
     */
    fun setCurrencySymbolOrderViews(leftCurrencySymbolStr: String?, rightCurrencySymbolStr: String?, txtTotalText: String?, txtTotalContentDescription: String?) {
        orderSummaryBinding!!.tvTotalValue.setText(leftCurrencySymbolStr + txtTotalText + rightCurrencySymbolStr)
        orderSummaryBinding!!.orderTotalLayout.setContentDescription(txtTotalContentDescription)
    }
    /**
     * Only exactly 0.0 hides the bag fee row. Any other value is formatted and shown.
     */
    fun updateOrderUIForBagFee(bagFee: Double) {
        if (bagFee != 0.0) {
            orderSummaryBinding!!.tvBagFeeValue.setText(DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(bagFee))
        } else {
            orderSummaryBinding!!.bagFeeLayout.setVisibility(View.GONE)
        }
    }
    /**
     * Because of the &&, the cart is dereferenced only when the showCumulatedTaxInfo flag is on.
     * The breakdown is added only for a non-empty tax info list.
     */
    fun setOrderTaxLayout(response: Cart?) {
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.splitTaxes.showCumulatedTaxInfo")
                && AppCoreUtils.isNotEmpty(response!!.getCumulatedTaxInfo())) {
            OrderHelperExtended.addTaxLayouts(orderSummaryBinding!!.taxLayout, orderSummaryBinding!!.taxDetailsLayout, response.getCumulatedTaxInfo())
        }
    }
    /**
     * Formats the cart total and writes it through getOrderPriceWithSuperScriptedCurrencySymbol,
     * then returns the unformatted price string for the caller's zero check.
     */
    fun setOrderTotal(response: Cart?): String? {
        val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
        val price = AppCoreUtilsExtended.getPrice(response!!.getTotalValue())
        if (OrderHelperExtended.isFoundationalCheckIn()) {
            // In foundational check-in, the continue button's description also gets the acs_button
            // suffix.
            orderSummaryBinding!!.btnContinue.setContentDescription("${orderSummaryBinding!!.btnContinue.getText()} ${getString(R.string.acs_button)}")
        }
        getOrderPriceWithSuperScriptedCurrencySymbol(productPriceInteractor.getPriceWithCurrencyFormat(price))
        return price
    }
    /**
     * This is the only place isPlaceOrderEnabled is set. The zero check is left to the presenter.
     */
    fun updateOrderUI(total: Double) {
        if (presenter!!.isZeroTotal(total)) {
            isPlaceOrderEnabled = true
            updateOrderUIForZeroTotal()
        } else {
            isPlaceOrderEnabled = false
            updateOrderUIForNonZeroTotal()
        }
    }
    /**
     * A zero total needs no payment, so payment selection and its disclaimer are hidden, the free
     * label is shown, and continue is enabled whatever the payment state.
     */
    fun updateOrderUIForZeroTotal() {
        orderSummaryBinding!!.tvLearnMore.setVisibility(View.GONE)
        orderSummaryBinding!!.paymentMethodLayout.setVisibility(View.GONE)
        orderSummaryBinding!!.paymentDisclaimerLayout.setVisibility(View.GONE)
        orderSummaryBinding!!.tvFree.setVisibility(View.VISIBLE)
        AppCoreUtils.enableButton(orderSummaryBinding!!.btnContinue)
    }
    fun updateOrderUIForNonZeroTotal() {
        // Not cash, no card, no account and no Google Pay means nothing payable is chosen yet, so
        // continue is disabled.
        if (!isCashSelected && preferredPaymentCard == null && preferredPaymentAccount == null
                && !GooglePayHelper.getInstance().isGooglePaySelected()) {
            orderSummaryBinding!!.btnContinue.setContentDescription("${orderSummaryBinding!!.btnContinue.getText()} ${getString(R.string.acs_button)}")
            AppCoreUtils.disableButton(orderSummaryBinding!!.btnContinue)
        } else {
            getOrderChoosePaymentMethodFullDisplayName()
        }
    }
    /**
     * Returns early when the binding is null. Cash sets the activity flag and a fixed label. A
     * split payment with its final payment added requires preferredPaymentCard to be non-null. A
     * split payment still missing its final payment keeps the label set by
     * setOrderUpPartialPaymentUi. Every case then passes through updatePlaceOrdreButton.
     */
    open fun getOrderChoosePaymentMethodFullDisplayName() {
        val binding = orderSummaryBinding
        if (binding != null) {
            if (isCashSelected) {
                (getLifecycleActivity() as McDBaseActivity).setCashPaymentSelected(true)
                orderSummaryBinding!!.addNewCard.setText(getString(R.string.order_summary_pay_with_cash))
                orderSummaryBinding!!.addNewCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                AnalyticsHelper.getOrInitInstance().setPaymentMethod("Cash")
            } else if (isSplitPayment && isFinalPaymentAdded) {
                binding.addNewCard.setText(getString(R.string.order_summary_pay_with,
                        DataSourceHelper.getPaymentModuleInteractor().getCardDisplayName(preferredPaymentCard!!)))
                AnalyticsHelper.getOrInitInstance().setPaymentMethod(DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(preferredPaymentCard!!.getSchemaId()))
                AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
            } else if (!isSplitPayment) {
                setUIForNonSplitPayment()
            }
            updatePlaceOrdreButton()
        }
    }
    fun setRestaurantAddress() {
        // The pickup restaurant is also stored in currentRestaurant. A null restaurant leaves the
        // address text unchanged.
        currentRestaurant = DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant()
        val restaurant = currentRestaurant
        if (restaurant != null) {
            val address = restaurant.getAddress().getAddressLine1() + ", " + restaurant.getAddress().getCityTown()
            val fullAddress = if (AppCoreUtils.isNotEmpty(restaurant.getAddress().getStateProvince()))
                address + ", " + restaurant.getAddress().getStateProvince() else address
            orderSummaryBinding!!.tvAddress.setText(fullAddress)
        }
    }
    open fun launchLearnMoreDisclaimerModel() {
        // context!! requires the fragment to be attached when this runs.
        val learnMoreText = SpannableString(context!!.getText(R.string.payment_disclaimer_learn_more_text))
        // Only the first URL span in the disclaimer text is used; with none, null is passed to
        // handleClickableLink.
        val spans = SpannableStringBuilder(learnMoreText).getSpans(0, learnMoreText.length, URLSpan::class.java)
        handleClickableLink(if (spans.size > 0) spans[0] else null)
    }
}
