/*
 * Drives the review-and-pay screen of a delivery order. It fills the order summary from a Cart,
 * checks the delivery phone number and tip, saves the phone number to the server and then hands
 * off to checkout, and shows which payment method will be used. setData renders the subtotal,
 * taxes, fees, discount and total in that order. setTotalPrice adds the tip it reads back from the
 * tip text view, so that text must already be set for the total to include it. Fields are shared
 * state: validators write errorMessage for handleErrorScenarios, and totalPrice decides whether a
 * payment method is needed at all.
 */
package com.ralnotra.oneappdelivery.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.model.Status
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Abstract base that leaves the checkout step to subclasses. binding and reviewAndPayVM are
 * lateinit, so a subclass must assign both before calling any method here, since nearly every
 * method reads one of them.
 */
abstract class ReviewAndPayFlexFragmentExtended : McDSiftBaseFragment(), OnErrorNotificationAccessibilityHandler {

    /**
     * Host activity. handleErrorScenarios, setBackgroundAccordingPhoneFieldFocus and
     * handleClickableLink dereference it with !!, so it must be set before those run. The server
     * callbacks skip their work when it is null.
     */
    var oneAppActivity: OneAppDeliveryActivity? = null
    /**
     * Cart shown on screen. updateBagFeePriceAndUi and both phone-save callbacks use this field
     * with !!, not a parameter, so it must be non-null by then.
     */
    var cart: Cart? = null
    lateinit var binding: FlexReviewPayFragmentBinding
    lateinit var reviewAndPayVM: ReviewAndPayVM
    /**
     * Last computed total, including the tip. It is written only by setTotalPrice and read by
     * updateNoPaymentCardIfRequired and getChoosePaymentMethodFullDisplayName. A value of zero or
     * less hides the payment method section.
     */
    var totalPrice: Double = 0.0
    /**
     * Written by isValidInput and isValidInputBetween7to15Digit when a check fails.
     * handleErrorScenarios then copies it into the error text, so a validator must run before that
     * call for the message to match.
     */
    var errorMessage: String? = null
    /**
     * Bag fee line found in the cart. It is set only through updateBagFeePriceAndUi, and
     * updateUIForBagFee shows or hides the bag fee row based on it.
     */
    var bagFeeCartProduct: CartProduct? = null
    var placeId: String? = null
    /**
     * Subscription to the phone-number save request. It is kept so onDestroy can dispose it and no
     * callback reaches a destroyed fragment.
     */
    private var phoneUpdateObserver: DisposableSingleObserver<HashMapResponse>? = null

    /** Called once the phone number is saved, before checkout starts. */
    abstract fun updatingValuesAndNavigating()

    /**
     * Subclass hook that starts checkout. Both the success and error callbacks of the phone save
     * call it with isPhoneNumberUpdated set to true.
     */
    abstract fun onClickProceedToCheckout(cart: Cart, isPhoneNumberUpdated: Boolean)

    /**
     * Renders the whole order summary. A null cart leaves the screen untouched. Subtotal and sales
     * tax go through the price interactor's currency formatting, and the total comes last, from
     * setTotalPrice.
     */
    open fun setData(cart: Cart?) {
        if (cart != null) {
            // Config flag. When false, the tax row is hidden and no per-tax breakdown is built.
            val shouldDisplayTax = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.shouldDisplayTax")
            val productPriceInteractor: ProductPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            val cartPrice = productPriceInteractor.getCartPrice(cart)
            binding.orderSummary.tvSubtotalValue.text = productPriceInteractor.getPriceWithCurrencyFormat(cartPrice)
            setDeliveryTipDes()
            // Scrolls the instructions field into view when it gains focus, so the keyboard does
            // not cover it.
            binding.deliveryInstructions.reviewAndPayDeliveryInstructionsText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    validateAndScrollToView(view)
                }
            }
            if (AppCoreUtils.isNutritionalInfoEnabled()) {
                binding.nutritionalInfo.visibility = View.VISIBLE
            }
            if (AppCoreUtils.isPrivacyPolicyTextEnabledOnDeliveryOrder()) {
                binding.privacyPolicy.visibility = View.VISIBLE
            }
            if (!shouldDisplayTax) {
                binding.orderSummary.taxLayout.visibility = View.GONE
            } else {
                binding.orderSummary.tvSalesTaxValue.text = productPriceInteractor.getPriceWithCurrencyFormat(
                        DataSourceHelper.getOrderModuleInteractor().getOrderedItemsPrice(cart.totalTax))
                setTaxLayout(cart)
            }
            setFee(cart)
            showOrHideDiscount(cart.totalDiscount)
            setTotalPrice(cart)
        }
    }

    /**
     * Picks the tip description text. One delivery provider id gets its own message, and every
     * other id, including null, gets the generic message.
     */
    fun setDeliveryTipDes() {
        val dspId = OneAppDeliveryHelper.dSPID
        if ("doordash".equals(dspId)) {
            binding.deliveryTipSection.tvDesc.text = getString(R.string.doordash_delivery_tip_message)
        } else {
            binding.deliveryTipSection.tvDesc.text = getString(R.string.delivery_tip_message)
        }
    }

    /**
     * Lays out the fifth delivery option horizontally for the same provider id that
     * setDeliveryTipDes checks, and vertically otherwise.
     */
    open fun setDeliveryOptionsLayoutOrientation() {
        val dspId = OneAppDeliveryHelper.dSPID
        if ("doordash".equals(dspId)) {
            binding.deliveryOptions.optionFive.orientation = LinearLayout.HORIZONTAL
        } else {
            binding.deliveryOptions.optionFive.orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * Subtotal without the bag fee. For example, a cart priced 12.50 holding a bag product priced
     * 0.20 gives 12.30. A cart with no bag product returns the full cart price, and a null cart
     * returns 0.0.
     */
    open fun getSubTotalPrice(cart: Cart?): Double? {
        if (cart != null) {
            val cartProducts = cart.cartProducts
            val bagFeeProduct = reviewAndPayVM.getBagProductFromCartProductList(OneAppDeliveryHelper.bagFeeProductCode, cartProducts)

            val bagProductPrice = getBagProductPrice(bagFeeProduct)

            var cartPrice = DataSourceHelper.getProductPriceInteractor().getCartPrice(cart)

            if (bagFeeProduct != null) cartPrice -= bagProductPrice

            return cartPrice
        }
        return 0.0
    }

    /**
     * Total is the cart's total value plus the tip parsed from the summary text. For example,
     * 20.00 plus a tip showing 3.00 gives 23.00. It then refreshes the payment-method visibility
     * from the new total.
     */
    open fun setTotalPrice(cartResponse: Cart) {
        val tipValue = getTipValue()
        totalPrice = cartResponse.getTotalValue() + tipValue
        binding.orderSummary.tvTotalValue.text = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(totalPrice)
        updateNoPaymentCardIfRequired()
    }

    /**
     * Hides the payment method picker when nothing is owed, meaning a total of zero or less, and
     * shows the no-payment layout instead.
     */
    open fun updateNoPaymentCardIfRequired() {
        when {
            totalPrice <= 0 -> {
                binding.paymentMethodLayout.visibility = View.GONE
                binding.noPaymentLayout.visibility = View.VISIBLE
            }
            else -> {
                binding.paymentMethodLayout.visibility = View.VISIBLE
                binding.noPaymentLayout.visibility = View.GONE
            }
        }
    }

    // Reads the tip amount back from its formatted text, stripping currency and separators
    open fun getTipValue(): Double {
        // Stays 0.0 when the text is empty or does not parse.
        var tipValue = 0.0
        try {
            if (AppCoreUtils.isNotEmpty(binding.orderSummary.tvDeliveryTipValue.text.toString())) {
                // For example, if getCurrencyType returns "€", the text "€ 2,50" becomes "2.50",
                // which parses to 2.5. A leftover string that is empty or not a number throws
                // NumberFormatException, which is logged below.
                tipValue = binding.orderSummary.tvDeliveryTipValue.text.toString().replace(reviewAndPayVM.getCurrencyType(), "").replace(",", ".").replace("\\s".toRegex(), "")
                        .replace("[^\\d.]".toRegex(), "").trim().toDouble()
            }
        } catch (ex: NumberFormatException) {
            McDLog.error(ex)
        }
        return tipValue
    }

    /**
     * Walks the cart fees by code. Code 1 fills the small-order fee views and stores its threshold
     * in the view model. Code 3 fills the service fee views and stores its threshold and
     * percentage. Codes 2 and 5 are summed into one delivery fee row.
     */
    fun setFee(cart: Cart) {
        if (AppCoreUtils.isNotEmpty(cart.getFees())) {
            var deliveryFeeValue = 0.0
            var originalDeliveryFee = 0.0

            for (fee in cart.getFees()) {
                when (fee.getCode()) {
                    1 -> {
                        reviewAndPayVM.setSmallOrderFeeThreshold(fee.getThreshold())
                        updateUIForFee(fee.getValue(), fee.getOriginalValue(), binding.orderSummary.originalSmallOrderFee, binding.orderSummary.tvSmallOrderFeeDiscountedValue, binding.orderSummary.tvSmallOrderPromotionApplied, binding.orderSummary.deliveryFeeLayout)
                    }

                    // Sums are kept across the loop, so each code 2 or 5 fee redraws the row with
                    // the running total. For example, value 2.00 (original 3.00) followed by 1.00
                    // (original 1.00) ends as 3.00 shown against a struck-through 4.00.
                    2, 5 -> {
                        deliveryFeeValue += fee.getValue()
                        originalDeliveryFee += fee.getOriginalValue()
                        updateUIForFee(deliveryFeeValue, originalDeliveryFee, binding.orderSummary.tvOriginalDeliverFeeValue, binding.orderSummary.tvDiscountedDeliveryFee, binding.orderSummary.tvPromotionApplied, binding.orderSummary.deliveryFeeLayout)
                    }

                    3 -> {
                        reviewAndPayVM.setServiceFeeThresold(fee.getThreshold())
                        reviewAndPayVM.setServiceFeePercentage(fee.getPercentage())
                        updateUIForFee(fee.getValue(), fee.getOriginalValue(), binding.orderSummary.tvOriginalServiceFee, binding.orderSummary.tvDiscountedServiceFee, binding.orderSummary.tvServicePromotionApplied, binding.orderSummary.deliveryFeeLayout)
                    }
                }
            }
        } else {
            // With no fees at all, every fee row is hidden rather than showing zeros.
            binding.orderSummary.smallOrderFeeLayout.visibility = View.GONE
            binding.orderSummary.deliveryFeeLayout.visibility = View.GONE
            binding.orderSummary.serviceFeeLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the bag fee row priced from bagFeeCartProduct, or hides the row when no bag product
     * has been recorded.
     */
    open fun updateUIForBagFee() {
        if (bagFeeCartProduct != null) {
            val discountFormattedPrice = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(getBagProductPrice(bagFeeCartProduct))
            binding.orderSummary.tvBagFeeValue.text = discountFormattedPrice
            binding.orderSummary.bagFeeLayout.visibility = View.VISIBLE
        } else {
            binding.orderSummary.bagFeeLayout.visibility = View.GONE
        }
    }

    /**
     * The summary's tip row follows the view model's tip-enabled flag. An empty or null amount is
     * shown as a formatted 0.0, so getTipValue later reads 0.
     */
    open fun setDeliveryTipAmount(deliveryTipAmount: String?) {
        if (reviewAndPayVM.isDeliveryTipEnabled()) {
            binding.orderSummary.deliveryTipLayout.visibility = View.VISIBLE
        } else {
            binding.orderSummary.deliveryTipLayout.visibility = View.GONE
        }

        binding.orderSummary.tvDeliveryTipValue.text = if (AppCoreUtils.isEmpty(deliveryTipAmount)) {
            DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.0)
        } else {
            deliveryTipAmount
        }
    }

    /**
     * Price of the bag line through PriceCalorieViewModel. A quantity of 0 is priced as 1, and a
     * null product costs 0.0.
     */
    open fun getBagProductPrice(bagProduct: CartProduct?): Double {
        bagProduct?.let { product ->
            val qty: Int = if (product.quantity == 0) 1 else product.quantity
            return PriceCalorieViewModel(product.product, qty, product).getTotalPrice(product.product)
        }
        return 0.0
    }

    /**
     * Renders one fee row. When a discount applies, the original price is struck through next to
     * the lower value, and a zero value shows the formatted 0. Otherwise only the original price
     * shows. For a zero original, the small-order, delivery and service fee rows are hidden
     * entirely, while any other row shows the free label.
     */
    fun updateUIForFee(actualValue: Double, originalValue: Double, original: TextView, originalDiscounted: TextView,
                       promotionApplied: TextView, promotionLayout: RelativeLayout) {
        val originalPrice: String? = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(originalValue)
        (originalDiscounted.parent as ViewGroup).visibility = View.VISIBLE
        if (actualValue < originalValue) {
            original.visibility = View.VISIBLE
            // The flag is added with or and is not cleared in the other branch. That branch hides
            // the view instead.
            original.paintFlags = original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            original.text = (originalPrice)
            val discountPrice: String? = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(actualValue)
            val zeroDollarFee = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.0)
            if (actualValue == 0.0) {
                originalDiscounted.text = (zeroDollarFee)
            } else {
                originalDiscounted.text = (discountPrice)
            }
            promotionApplied.visibility = View.VISIBLE
        } else {
            original.visibility = View.GONE
            promotionApplied.visibility = View.GONE
            originalDiscounted.text = (originalPrice)
            if (originalValue == 0.0) {
                if (!((original.id == R.id.tvOriginalServiceFee) || (original.id == R.id.originalSmallOrderFee) || (original.id == R.id.tvOriginalDeliverFeeValue))) {
                    originalDiscounted.text = (getString(R.string.one_ad_free))
                } else {
                    (originalDiscounted.parent as ViewGroup).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the discount row only for a positive discount, prefixed with a minus sign. Zero or
     * negative values hide the row.
     */
    fun showOrHideDiscount(discountValue: Double) {
        if (discountValue > 0) {
            binding.orderSummary.discountLayout.visibility = View.VISIBLE
            val discountFormattedPrice = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat((DataSourceHelper.getOrderModuleInteractor().getOrderedItemsPrice(discountValue)))
            binding.orderSummary.tvDiscountValue.text = "-" + discountFormattedPrice

        } else {
            binding.orderSummary.discountLayout.visibility = View.GONE
        }
    }

    /**
     * Builds the per-tax rows only when the config flag is on and the cart carries cumulated tax
     * info. Otherwise the single tax row set by setData stays.
     */
    fun setTaxLayout(response: Cart) {
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.splitTaxes.showCumulatedTaxInfo")
                && AppCoreUtils.isNotEmpty(response.cumulatedTaxInfo)) {
            addTaxLayouts(binding.orderSummary.taxLayout, binding.orderSummary.splitTaxLayout, response.cumulatedTaxInfo)
        }
    }

    /**
     * Hides the single tax row passed as greyLine and fills the container with one inflated row
     * per tax, holding its title and formatted value. The container is emptied first, so repeated
     * calls do not stack duplicate rows. A null or empty list changes nothing.
     */
    fun addTaxLayouts(greyLine: View, ll_split_tax_details_checkout: LinearLayout, splitTaxes: List<CumulatedTaxInfo>?) {
        if (AppCoreUtils.isNotEmpty(splitTaxes)) {
            greyLine.visibility = View.GONE
            ll_split_tax_details_checkout.removeAllViews()
            val inflater = LayoutInflater.from(ApplicationContext.getAppContext())
            for (taxInfo in sortCumulatedTaxInfoss(splitTaxes!!)) {
                taxInfo?.let { ti ->
                    val rowView = inflater.inflate(R.layout.fragment_tax_summary, null, false) as FrameLayout
                    ll_split_tax_details_checkout.addView(rowView)
                    ll_split_tax_details_checkout.visibility = View.VISIBLE
                    val txtTaxView = rowView.findViewById(R.id.txt_tax) as McDTextView
                    val txtDescriptionView = rowView.findViewById(R.id.txt_tax_description) as McDTextView
                    txtDescriptionView.text = ti.title
                    txtTaxView.text = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(ti.taxValue)
                }
            }
        }
    }

    /**
     * Reorders the tax list in place by the configured tax-code order. Taxes whose id appears in
     * the config list take the slot at that index. Taxes with no match keep their relative order
     * and go after them. For example, config [A, B, C] and input [C, X, A] give [A, C, X]. With no
     * config list, the input is returned unchanged.
     */
    fun sortCumulatedTaxInfoss(ecpCumulatedTaxInfo: List<CumulatedTaxInfo>): List<CumulatedTaxInfo> {
        @Suppress("UNCHECKED_CAST")
        val uxOrderingList = ServerConfig.getSharedInstance().getValueForKey("user_interface.order.splitTaxes.taxCodes") as List<Any?>?
        if (AppCoreUtils.isNotEmpty(uxOrderingList)) {
            val size = uxOrderingList!!.size
            val orderedListFromUx: Array<CumulatedTaxInfo?> = arrayOfNulls(size)
            val combinedTaxList = ArrayList<CumulatedTaxInfo>()
            for (cumulatedTaxInfo in ecpCumulatedTaxInfo) {
                val index = uxOrderingList.indexOf(cumulatedTaxInfo.taxId)
                if (index != -1) {
                    orderedListFromUx[index] = cumulatedTaxInfo
                } else {
                    combinedTaxList.add(cumulatedTaxInfo)
                }
            }
            (ecpCumulatedTaxInfo as MutableList).clear()
            for (i in 0 until size) {
                val info = orderedListFromUx[i]
                info?.let { ecpCumulatedTaxInfo.add(it) }
            }
            ecpCumulatedTaxInfo.addAll(combinedTaxList)
        }
        return ecpCumulatedTaxInfo
    }

    /**
     * Returns true when any cart product fails the basket helper's validity check. Each failing
     * product is also reported to performance analytics with its UUID, the cart's store id and its
     * validation error code. The result then passes through isProductWithoutErrorsExtended, which
     * can only turn it to true.
     */
    open fun isProductWithErrors(cartResponse: CartResponse): Boolean {
        var hasAnyError = false
        // Dereferences the response's cart with !!, so the response must carry a cart.
        for (productWrapper in cartResponse.getCart()!!.cartProductWrappers) {
            if (DataSourceHelper.getBasketHelperInteractor().hasInvalidProduct(productWrapper.cartProduct)) {
                hasAnyError = true
                PerfAnalyticsInteractor.getInstance().recordInvalidProduct(productWrapper.cartProduct!!.cartProductUUID, CartViewModel.getInstance().cartInfo.storeId, productWrapper.cartProduct!!.validationErrorCode.toString(), null)
            }
        }
        return isProductWithoutErrorsExtended(cartResponse, hasAnyError)
    }

    /**
     * Returns true if an error was already passed in, or if any of the seven restriction and
     * unavailability lists is non-empty, or if the other-restricted-items map has any key. It
     * returns false only when all of them are empty.
     */
    fun isProductWithoutErrorsExtended(cartResponse: CartResponse, hasAnyError: Boolean): Boolean {
        val priceUnavailableProducts: MutableList<List<*>?> = mutableListOf()
        priceUnavailableProducts.add(cartResponse.getProductsUnavailable())
        priceUnavailableProducts.add(cartResponse.getProductItemDayPartRestriction())
        priceUnavailableProducts.add(cartResponse.getProductItemTimeRestriction())
        priceUnavailableProducts.add(cartResponse.getProductsUnavailableForFulfilment())
        priceUnavailableProducts.add(cartResponse.getProductItemNotCoincideRestriction())
        priceUnavailableProducts.add(cartResponse.getProductsOutOfStock())
        priceUnavailableProducts.add(cartResponse.getProductsTimeRestriction())

        var hasError = hasAnyError

        for (productList in priceUnavailableProducts) {
            if (AppCoreUtils.isNotEmpty(productList)) {
                hasError = true
            }
        }

        hasError = hasError || AppCoreUtils.isNotEmpty(AppCoreUtils.getAllKeys(cartResponse.getOtherRestrictedProductItems()))

        return hasError
    }

    /**
     * Phone checks come first. A bad number sets the phone error view, focuses the field, scrolls
     * to it and returns false.
     */
    open fun isValidPhoneNumberAndTip(): Boolean {
        val phoneNumberWithoutCountryCode = OneAppDeliveryHelper.getPhoneNumberWithoutCountryCode(binding.deliveryPhoneNumber.text.toString(),
                OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!)
        // The first check only requires more than four digits, and it is skipped when UK phone
        // validation is off. The exact-length check comes next and applies only in that case.
        if (isValidInputBetween7to15Digit(phoneNumberWithoutCountryCode) && (isValidInputBetween7to15Digit(phoneNumberWithoutCountryCode) || !reviewAndPayVM.isDeliveryTipSelectionError())
                || !AppCoreUtils.isValidationForUKPhoneEnabled()) {
            if ((AppCoreUtils.isValidationForUKPhoneEnabled() || isValidInput(phoneNumberWithoutCountryCode))
                    && (AppCoreUtils.isValidationForUKPhoneEnabled() || isValidInput(phoneNumberWithoutCountryCode) || !reviewAndPayVM.isDeliveryTipSelectionError())) {
                // A tip selection error is reported only after the phone number has passed, so
                // phone errors take precedence when both are present.
                if (reviewAndPayVM.isDeliveryTipSelectionError()) {
                    handDeliveryTipErrorView()
                    validateAndScrollToView(binding.deliveryTipSection.deliveryTipContainer)
                    return false
                }
                return true
            }
            handleErrorScenarios(true)
            binding.deliveryPhoneNumber.requestFocus()
            validateAndScrollToView(binding.deliveryPhoneNumber)
            return false
        }
        handleErrorScenarios(true)
        binding.deliveryPhoneNumber.requestFocus()
        validateAndScrollToView(binding.deliveryPhoneNumber)
        return false
    }

    /**
     * Toggles the phone error styling. Either way, the error text and content description are
     * reset from errorMessage, and the error layout is made focusable and, when accessibility is
     * on, focused. This happens even when the error is being hidden.
     */
    open fun handleErrorScenarios(isShowError: Boolean) {
        if (isShowError) {
            binding.phoneErrorLayout.visibility = View.VISIBLE
            binding.deliveryPhoneNumber.backgroundTintList = ContextCompat.getColorStateList(oneAppActivity!!, R.color.mcd_invalid_input_color)
            binding.errorIcon.visibility = View.VISIBLE
            binding.countryCode.setBackgroundResource(R.drawable.country_code_bottom_line_error)
        } else {
            binding.phoneErrorLayout.visibility = View.GONE
            // When clearing the error, the underline tint goes back to the focused or unfocused
            // color, based on whether the field has focus at that moment.
            binding.deliveryPhoneNumber.backgroundTintList = setBackgroundAccordingPhoneFieldFocus(binding.deliveryPhoneNumber.isFocused)
            binding.errorIcon.visibility = View.GONE
            binding.countryCode.setBackgroundResource(R.drawable.country_code_bottom_line)
        }
        binding.tvErrorMessage.text = errorMessage
        binding.phoneErrorLayout.contentDescription = errorMessage
        binding.phoneErrorLayout.isFocusable = true
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.phoneErrorLayout, null)
    }

    open fun setBackgroundAccordingPhoneFieldFocus(isFocused: Boolean): ColorStateList? {
        return if (isFocused) ContextCompat.getColorStateList(oneAppActivity!!, R.color.delivery_tip_select_background) else ContextCompat.getColorStateList(oneAppActivity!!, R.color.mcd_black)
    }

    /**
     * When the view model reports a tip selection error, the four tip options lose their
     * backgrounds, the options and container get the error border, and the observable error flag
     * is set for bound views. Otherwise the flag is cleared and the container border removed.
     */
    open fun handDeliveryTipErrorView() {
        if (reviewAndPayVM.isDeliveryTipSelectionError()) {
            binding.deliveryTipSection.tipOptionFirst.background = null
            binding.deliveryTipSection.tipOptionSecond.background = null
            binding.deliveryTipSection.tipOptionThird.background = null
            binding.deliveryTipSection.tipOptionFourth.background = null
            binding.deliveryTipSection.tipOptionsLayout.setBackgroundResource(R.drawable.border_rectangle_error_delivery_tip)
            binding.deliveryTipSection.deliveryTipContainer.setBackgroundResource(R.drawable.border_rectangle_error_delivery_tip)
            reviewAndPayVM.isDeliveryTipSelectionErrorObserver().set(true)
        } else {
            reviewAndPayVM.isDeliveryTipSelectionErrorObserver().set(false)
            binding.deliveryTipSection.deliveryTipContainer.background = null
        }
    }

    /**
     * Posted to the scroll view so it runs after pending layout. It scrolls to view.top, which is
     * the view's offset within its own parent.
     */
    fun validateAndScrollToView(view: View) {
        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, view.top) }
    }

    /**
     * Strict check. The number must match the configured format rule, have exactly the configured
     * length once separators are stripped, and not be all zeros. Empty input sets the empty-number
     * message, and every other failure sets the invalid-number message.
     */
    open fun isValidInput(input: String?): Boolean {
        if (AppCoreUtils.isEmpty(input)) {
            errorMessage = getString(R.string.empty_phone_number)
            return false
        }
        if (isValidPhoneNumber(input!!) && PhoneNumberUtils.stripSeparators(input).length == OneAppDeliveryHelper.phoneNumberLength
                && PhoneNumberUtils.stripSeparators(input).toLong() != 0L) {
            return true
        }
        errorMessage = getString(R.string.invalid_phone_number_message)
        return false
    }

    /**
     * Looser check used when UK phone validation is enabled. It needs the format rule, more than
     * four digits after stripping separators, and a value other than zero. It returns false with
     * the empty or invalid message in errorMessage otherwise.
     */
    open fun isValidInputBetween7to15Digit(inputNumber: String?): Boolean {
        if (AppCoreUtils.isEmpty(inputNumber)) {
            errorMessage = getString(R.string.empty_phone_number)
            return false
        }
        if (isValidPhoneNumber(inputNumber!!) && PhoneNumberUtils.stripSeparators(inputNumber).length > 4) {
            if (PhoneNumberUtils.stripSeparators(inputNumber).toLong() == 0L) {
                errorMessage = getString(R.string.invalid_phone_number_message)
                return false
            }
            return true
        }
        errorMessage = getString(R.string.invalid_phone_number_message)
        return false
    }

    /**
     * Whole-string match against the pattern from OneAppDeliveryHelper. The pattern is compiled on
     * every call.
     */
    fun isValidPhoneNumber(phoneNo: String): Boolean {
        val pattern = Pattern.compile(OneAppDeliveryHelper.phoneNumberFormatRule)
        val matcher = pattern.matcher(phoneNo)
        return matcher.matches()
    }

    /**
     * Looks up the bag product only when the cart has products and bag fees are enabled for
     * delivery. A null cart does nothing.
     */
    open fun checkAndUpdateBagfeeProduct(cart: Cart?) {
        cart?.let {
            if (it.cartProducts != null && OneAppDeliveryHelper.isBagfeeEnableForDelivery) {
                updateBagFeePriceAndUi(reviewAndPayVM.getBagProductFromCartProductList(OneAppDeliveryHelper.bagFeeProductCode, it.cartProducts))
            }
        }
    }

    /**
     * Records the bag product, redraws its row and recomputes the total from the cart field. A
     * null product leaves everything, including a visible bag row, as it was.
     */
    fun updateBagFeePriceAndUi(cartProduct: CartProduct?) {
        cartProduct?.let {
            this.bagFeeCartProduct = cartProduct
            updateUIForBagFee()
            setTotalPrice(cart!!)
        }
    }

    /**
     * With bag fees on, it observes the view model's bag product for the view's lifetime and
     * updates the row and total on each emission. With bag fees off, it just syncs the row to the
     * current field.
     */
    open fun checkAndAddBagFeeToCart() {
        if (OneAppDeliveryHelper.isBagfeeEnableForDelivery) {
            reviewAndPayVM.getBagFeeCartProduct(OneAppDeliveryHelper.bagFeeProductCode).observe(viewLifecycleOwner) { cartProduct ->
                updateBagFeePriceAndUi(cartProduct)
            }
        } else
            updateUIForBagFee()
    }

    /**
     * Shows an info banner and logs an analytics alert when the launching intent carries the
     * fee-expired extra set to true. Without an activity or intent, nothing happens.
     */
    open fun showNotificationDeliveryFeesChanged() {
        if (lifecycleActivity != null) {
            if (lifecycleActivity!!.intent != null && lifecycleActivity!!.intent.getBooleanExtra("IS_ETA_FEE_EXPIRE_UPDATE", false)) {
                (lifecycleActivity as BaseActivity).showCommonNotification(getString(R.string.delivery_fees_changed), R.drawable.ic_outage_alert_icon, AlertType.INFO)
                callAlertEventAnalytics(getResourceString(R.string.delivery_fees_changed), "none", "Back-End")
            }
        }
    }

    /**
     * Sets the event name in the analytics data layer before tracking, so the alert is reported
     * under the review-and-pay screen.
     */
    open fun callAlertEventAnalytics(description: String?, code: String?, errorSource: String?) {
        val params = AnalyticsHelper.getOrInitInstance()
        params.setDataLayerValue("event.name", "Home Delivery > Review & Pay > Alert " as Any)
        params.trackErrorWithAlert(code, description, errorSource)
    }

    /**
     * Validates the entered number with the check that matches the UK flag. With no network it
     * shows an error notification and returns, leaving the error state unchanged. Only a valid
     * number with a network clears the phone error and starts the save.
     */
    open fun updateDeliveryPhoneNumber(countryCode: String, deliveryOption: String) {
        val deliveryPhoneNumber = binding.deliveryPhoneNumber.text.toString()
        val deliveryInstruction = binding.deliveryInstructions.reviewAndPayDeliveryInstructionsText.text.toString()
        val phoneNumberWithoutCountryCode = OneAppDeliveryHelper.getPhoneNumberWithoutCountryCode(deliveryPhoneNumber, OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!)
        if (if (AppCoreUtils.isValidationForUKPhoneEnabled()) isValidInputBetween7to15Digit(phoneNumberWithoutCountryCode) else isValidInput(phoneNumberWithoutCountryCode)) {
            if (!AppCoreUtils.isNetworkAvailable()) {
                (lifecycleActivity as McDBaseActivity).showErrorNotification(com.ralnotra.delivery.R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
                return
            }
            handleErrorScenarios(false)
            sendDeliveryPhoneNumberToServer(phoneNumberWithoutCountryCode, countryCode, deliveryOption, deliveryInstruction)
        } else {
            handleErrorScenarios(true)
        }
    }

    /**
     * Builds the delivery address with the phone number as countryCode-digits, so "+44" and "07
     * 123" become "+44-07123". placeId is used as both address key and place id. Phone number,
     * option and instructions are persisted locally before the request is sent.
     */
    fun sendDeliveryPhoneNumberToServer(phoneNumber: String, cCode: String, deliveryOption: String, deliveryInstruction: String) {
        val customerAddress = CustomerAddress()
        val locale = AppConfigurationManager.getConfiguration().getCurrentLocale().toString()
        customerAddress.setPhoneNumber("$cCode-${PhoneNumberUtils.stripSeparators(phoneNumber)}")
        customerAddress.setDeliveryType(isDeliveryOptionEmpty(deliveryOption))
        customerAddress.setDeliveryInstructions(deliveryInstruction)
        customerAddress.setAddressType("delivery")
        customerAddress.setAddressLocale(locale)
        customerAddress.setAddressKey(placeId)
        customerAddress.setPlaceId(placeId)
        OneAppDeliveryHelper.persistDeliveryPhoneNumber(PhoneNumberUtils.stripSeparators(phoneNumber))
        OneAppDeliveryHelper.persistDeliveryOption(deliveryOption)
        OneAppDeliveryHelper.persistDeliveryInstruction(deliveryInstruction)
        // The request runs on the IO scheduler and reports on the main thread. Success runs
        // updatingValuesAndNavigating and then checkout. Failure still proceeds to checkout and
        // then shows the no-network dialog when that applies.
        phoneUpdateObserver = OneAppDeliveryHelper.addUpdateDeliveryPhoneNo(customerAddress).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<HashMapResponse>() {
                    override fun onSuccess(response: HashMapResponse) {
                        oneAppActivity?.run {
                            updatingValuesAndNavigating()
                            onClickProceedToCheckout(this@ReviewAndPayFlexFragmentExtended.cart!!, true)
                        }
                    }

                    override fun onError(e: Throwable) {
                        oneAppActivity?.run {
                            onClickProceedToCheckout(this@ReviewAndPayFlexFragmentExtended.cart!!, true)
                            AppCoreUtils.showDialogIfNoNetwork(this as BaseActivity)
                        }
                    }
                })
    }

    // Falls back to the default delivery type when no option is set
    fun isDeliveryOptionEmpty(deliveryOption: String?): String? {
        if (AppCoreUtils.isNotEmpty(deliveryOption)) {
            return deliveryOption
        }
        return "10"
    }

    /**
     * When learn-more links are enabled, it opens the delivery FAQ URL from server config.
     * Otherwise it opens the URL of the first link span in the disclaimer text resource, and does
     * nothing if that text has no link.
     */
    open fun launchLearnMoreDisclaimerModel() {
        if (AppCoreUtils.isLearnMoreTextAndUrlEnabled()) {
            handleClickableLink(ServerConfig.getSharedInstance().getValueForKey<Any?>("urls.delivery_faq") as String?)
        } else {
            val learnMoreText = SpannableString(context!!.getText(R.string.payment_disclaimer_learn_more_text))
            val spans = SpannableStringBuilder(learnMoreText).getSpans(0, learnMoreText.length, URLSpan::class.java)
            var span: URLSpan? = null
            if (spans.size > 0) {
                span = spans[0]
            }
            if (span != null) {
                handleClickableLink(span.url)
            }
        }
    }

    /**
     * Loading shows the activity indicator, while success and error stop it. An error passes null,
     * so the picker falls back to the choose-payment prompt unless the total is zero or less or
     * Google Pay is selected.
     */
    open fun handlePaymentCardResponse(resource: Resource<PaymentCard>) {
        when (resource.getStatus()) {
            Status.SUCCESS -> {
                val paymentCard = resource.getData()
                getChoosePaymentMethodFullDisplayName(paymentCard)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.ERROR -> {
                getChoosePaymentMethodFullDisplayName(null)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.LOADING -> {
                AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            }
            else -> { }
        }
    }

    /**
     * A loaded wallet goes through the Google Pay preference check before the method label is set.
     * Errors fall back to no preferred card.
     */
    open fun handlePaymentWalletResponse(paymentWalletResource: Resource<PaymentWallet>) {
        when (paymentWalletResource.getStatus()) {
            Status.SUCCESS -> {
                val paymentWallet = paymentWalletResource.getData()
                checkGooglePayPreferredByDefault(paymentWallet)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.ERROR -> {
                getChoosePaymentMethodFullDisplayName(null)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.LOADING -> {
                AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
            }
            else -> { }
        }
    }

    /**
     * Google Pay availability is only used to trigger a refresh. The label is then rebuilt from
     * the card already in the view model, since isGooglePaySelected inside that method decides
     * whether Google Pay is shown.
     */
    open fun checkGooglePayPreferredByDefault(response: PaymentWallet?) {
        GooglePayHelper.getInstance().checkGooglePayPreferred(response, lifecycleActivity!!.applicationContext, false, object : GooglePayHelper.GooglePayCallback {
            override fun onResult(isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?) {
                // The payment card live data must already hold a value, because of the non-null
                // assertion.
                val paymentCard = reviewAndPayVM.getPaymentCard().value!!.getData()
                getChoosePaymentMethodFullDisplayName(paymentCard)
            }
        })
    }

    /**
     * Picks what the payment row shows, in priority order. A total of zero or less enables the
     * button and hides the picker. Next comes a selected Google Pay, then a preferred card when
     * cash is not selected. Otherwise the row prompts for a method and the proceed button is
     * disabled.
     */
    open fun getChoosePaymentMethodFullDisplayName(preferredPaymentCard: PaymentCard?) {
        when {
            totalPrice <= 0 -> {
                AppCoreUtils.enableButton(binding.gotIt)
                binding.paymentMethodLayout.visibility = View.GONE
                binding.noPaymentLayout.visibility = View.VISIBLE
            }

            else -> {
                binding.paymentMethodLayout.visibility = View.VISIBLE
                binding.noPaymentLayout.visibility = View.GONE
                if (GooglePayHelper.getInstance().isGooglePaySelected()) {
                    AppCoreUtils.enableButton(binding.gotIt)
                    binding.addNewCard.setText("")
                    binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.google_pay_order_summary, 0, 0, 0)
                    binding.paymentMethodLayout.contentDescription = "GOOGLE_PAY"
                    AnalyticsHelper.getOrInitInstance().setPaymentMethod("Google Pay")
                } else if ((lifecycleActivity as McDBaseActivity).isCashPaymentSelected().not() && preferredPaymentCard != null) {
                    AppCoreUtils.enableButton(binding.gotIt)
                    (lifecycleActivity as McDBaseActivity).setPreferredPaymentCard(preferredPaymentCard)
                    val isDefaultPaymentMethodSet = getString(R.string.order_summary_pay_with,
                            DataSourceHelper.getPaymentModuleInteractor().getCardDisplayName(preferredPaymentCard))
                    binding.addNewCard.setText(isDefaultPaymentMethodSet)
                    binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.paymentMethodLayout.contentDescription = isDefaultPaymentMethodSet
                    setAnalyticsPaymentMethod(preferredPaymentCard)
                } else {
                    binding.addNewCard.setText(getString(R.string.description_choose_payment_method))
                    binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.paymentMethodLayout.contentDescription = getString(R.string.description_choose_payment_method)
                    AppCoreUtils.disableButton(binding.gotIt)
                }
            }
        }
    }

    /**
     * Maps the card's schema id to a payment type name and writes it to both the analytics payment
     * method and the transaction data-layer key.
     */
    fun setAnalyticsPaymentMethod(preferredPaymentCard: PaymentCard) {
        val paymentInstrument = DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(preferredPaymentCard.schemaId)
        AnalyticsHelper.getOrInitInstance().setPaymentMethod(paymentInstrument)
        AnalyticsHelper.getOrInitInstance().setDataLayerValue("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod() as Any?)

    }

    /**
     * URLs with the app's deep-link prefix go to the deep-link router when the new deep-link flag
     * is on. Any other URL opens in an in-app web fragment with slide animations, but only when
     * showDialogIfNoNetwork returns true, after the toolbar title is cleared.
     */
    open fun handleClickableLink(url: String?) {
        if (AppCoreUtils.isNewDeeplinkInPaymentSectionEnabled() && url != null && url.startsWith("mcdmobileapp")) {
            val intent = Intent(context, DeepLinkRouter::class.java)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } else if (AppCoreUtils.showDialogIfNoNetwork(lifecycleActivity as BaseActivity)) {
            (lifecycleActivity as McDBaseActivity).showToolBarTitle("")
            val fragment = McDWebFragment.newInstance(url, true, true, true)
            oneAppActivity!!.addFragment(fragment, this@ReviewAndPayFlexFragmentExtended, null, FlexReviewAndPayFragment::class.java.simpleName, R.anim.slide_in_right,
                    R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Error notifications are anchored behind the delivery details heading.
     */
    override fun getViewBehindNotification(): View {
        return binding.tvDeliveryDetailsHeading
    }

    override fun getContentView(): View? = view

    /**
     * Disposes the pending phone-save subscription, so its callbacks cannot run after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        phoneUpdateObserver?.dispose()
        super.onDestroy()
    }
}
