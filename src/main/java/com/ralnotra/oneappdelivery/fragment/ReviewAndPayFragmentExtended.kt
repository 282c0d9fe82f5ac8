/*
 * Renders the review-and-pay summary for a delivery cart, validates and stores the delivery phone
 * number, and shows the chosen payment method above the pay button. setData fills the summary in
 * order: subtotal, tax (one combined row or config-ordered split rows), fees, discount, then
 * setTotalPrice. setTotalPrice adds the tip, which it reads back from the tip TextView, and
 * toggles the payment section. Bag-fee results flow through updateBagFeePriceAndUi, which stores
 * bagFeeProduct and recomputes the total. The validators write errorMessage as a side effect, and
 * handleErrorScenarios displays it. totalPrice must be computed before
 * getChoosePaymentMethodFullDisplayName runs, and binding and viewModel must be set before any of
 * these methods touch views.
 */
package com.ralnotra.oneappdelivery.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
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
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.model.Status
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

/**
 * Open base whose protected open hooks can be overridden. getViewBehindNotification and
 * getContentView at the end implement OnErrorNotificationAccessibilityHandler.
 */
open class ReviewAndPayFragmentExtended : McDSiftBaseFragment(), OnErrorNotificationAccessibilityHandler {

    /**
     * Dereferenced with !! in updateBagFeePriceAndUi, so it must hold a cart before any bag-fee
     * product is delivered.
     */
    protected var cart: Cart? = null
    /**
     * Last result of setTotalPrice: cart total plus tip. getChoosePaymentMethodFullDisplayName and
     * updateNoPaymentCardIfRequired read it, and a value of zero or less hides the payment-method
     * section.
     */
    protected var totalPrice: Double = 0.0
    /**
     * lateinit, so touching any view through it before assignment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ReviewPayFragmentBinding
    /**
     * Inside this class the name refers to this field, not the fragment's host-activity getter. It
     * is assigned only in onAttach.
     */
    private lateinit var activity: OneAppDeliveryActivity
    /**
     * Nullable, but most methods use viewModel!!, so it must be set before fees, subtotal, tip or
     * validation code runs.
     */
    var viewModel: ReviewAndPayVM? = null
    /**
     * Set by isValidInput and isValidInputBetween7to15Digit whenever they reject input, and copied
     * into the error view by handleErrorScenarios.
     */
    protected var errorMessage: String? = null
    /**
     * When null, updateUIForBagFee hides the bag-fee row. It is replaced only by a non-null
     * product in updateBagFeePriceAndUi.
     */
    protected open var bagFeeProduct: CartProduct? = null
    /**
     * Copied onto the CustomerAddress sent with a changed phone number.
     */
    open var addressKey : String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is any other activity type.
        activity = context as OneAppDeliveryActivity
    }

    /**
     * A null cart leaves every row untouched. The tip must already be written by
     * setDeliveryTipAmount for it to be counted, because setTotalPrice reads the tip from the
     * screen.
     */
    protected open fun setData(cartTemp: Cart?) {
        cartTemp?.let { cartRef ->
            val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            // The subtotal shown here is the full cart price and includes any bag fee, unlike
            // getSubTotalPrice.
            val subTotal = productPriceInteractor.getCartPrice(cartRef)
            binding.orderSummaryLayout.tvSubtotalValue.text =
                productPriceInteractor.getPriceWithCurrencyFormat(subTotal)
            // These two checks only ever make their layouts visible and never hide them, so a
            // later call with the flags off keeps them shown.
            if (AppCoreUtils.isNutritionalInfoEnabled()) {
                binding.cardLayout.visibility = View.VISIBLE
            }
            if(AppCoreUtils.isPrivacyPolicyTextEnabledOnDeliveryOrder()) {
                binding.buttonLayout.visibility = View.VISIBLE
            }
            // When this config flag is false the whole tax row is hidden and no split rows are
            // built.
            if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.shouldDisplayTax")) {
                binding.orderSummaryLayout.taxLayout.visibility = View.GONE
            } else {
                // The total tax is first passed through getOrderedItemsPrice and then formatted
                // with the currency.
                binding.orderSummaryLayout.tvSalesTaxValue.text = productPriceInteractor.getPriceWithCurrencyFormat(
                    DataSourceHelper.getOrderModuleInteractor().getOrderedItemsPrice(cartRef.getTotalTax())
                )
                // May hide the combined tax row just filled in and replace it with per-tax rows.
                setTaxLayout(cartRef)
            }
            setFee(cartRef)
            // Runs before setTotalPrice, but only affects the discount row. The total comes from
            // the cart itself.
            showOrHideDiscount(cartRef.totalDiscount)
            setTotalPrice(cartRef)
        }
    }

    /**
     * Cart price minus the bag-fee product's price, so the bag fee is left out. For example, a
     * 12.50 cart that includes a 0.10 bag gives 12.40. A null cart gives 0.0, so the nullable
     * return type is never actually null here.
     */
    protected open fun getSubTotalPrice(cart: Cart?): Double? {
        return if (cart != null) {
            val cartProducts: List<CartProduct>? = cart.cartProducts
            val bagCartProduct: CartProduct? =
                viewModel!!.getBagProductFromCartProductList(
                    OneAppDeliveryHelper.bagFeeProductCode,
                    cartProducts
                )
            // getBagProductPrice already returns 0.0 for a null product, so either branch below
            // gives the same result when no bag is found.
            val bagFeePrice = getBagProductPrice(bagCartProduct)
            val subTotal = DataSourceHelper.getProductPriceInteractor()
                .getCartPrice(cart)
            if (bagCartProduct != null) subTotal - bagFeePrice else subTotal
        } else 0.0
    }

    /**
     * Only a strictly positive discount is shown, with a leading minus sign, e.g. 2.00 shows as
     * "-" followed by the formatted 2.00. Zero or negative values hide the row.
     */
    private fun showOrHideDiscount(discount: Double) {
        if (discount > 0) {
            binding.orderSummaryLayout.discountLayout.visibility = View.VISIBLE
            val formattedDiscountAmount = "-" + DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                    DataSourceHelper.getOrderModuleInteractor().getOrderedItemsPrice(discount)
                )
            binding.orderSummaryLayout.tvDiscountValue.text = formattedDiscountAmount
        } else {
            binding.orderSummaryLayout.discountLayout.visibility = View.GONE
        }
    }

    private fun setTaxLayout(cart : Cart?) {
        // Because of the short-circuit, cart!! is reached only when the cumulated-tax flag is on.
        // A null cart with the flag on throws NullPointerException.
        if (AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.order.splitTaxes.showCumulatedTaxInfo") && AppCoreUtils.isNotEmpty(
                cart!!.cumulatedTaxInfo
            )
        ) {
            addTaxLayouts(
                binding.orderSummaryLayout.taxLayout,
                binding.orderSummaryLayout.splitTaxLayout,
                cart.cumulatedTaxInfo
            )
        }
    }

    /**
     * Hides the combined tax row and rebuilds the split container from scratch. removeAllViews
     * makes repeated calls replace the rows instead of adding duplicates. The container is made
     * visible only once at least one non-null entry is inflated.
     */
    private fun addTaxLayouts(
        taxLayout: View,
        splitTaxLayout: LinearLayout,
        cumulatedTaxInfos: MutableList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>?
    ) {
        if (AppCoreUtils.isNotEmpty(cumulatedTaxInfos)) {
            taxLayout.visibility = View.GONE
            splitTaxLayout.removeAllViews()
            val mInflater = LayoutInflater.from(ApplicationContext.getAppContext())
            val sortedTaxInfos: List<CumulatedTaxInfo?> =
                sortCumulatedTaxInfoss(cumulatedTaxInfos!!)
            for (mCumulatedTax in sortedTaxInfos) {
                mCumulatedTax?.let {
                    // One tax-summary row per entry, filled with its title and its formatted
                    // taxValue.
                    val layout: FrameLayout = mInflater.inflate(
                        R.layout.fragment_tax_summary, null, false
                    ) as FrameLayout
                    splitTaxLayout.addView(layout)
                    splitTaxLayout.visibility = View.VISIBLE
                    val tvTaxValue =
                        layout.findViewById<View>(R.id.txt_tax) as McDTextView
                    val tvTaxDescription =
                        layout.findViewById<View>(R.id.txt_tax_description) as McDTextView
                    tvTaxDescription.text = mCumulatedTax.title
                    tvTaxValue.text =
                        DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                            mCumulatedTax.taxValue
                        )
                }
            }
        }
    }

    /**
     * Reorders entries to follow the taxId order in the configured taxCodes list and appends
     * unmatched entries after them in their original order. For example, taxCodes [B, A] with
     * entries [A, C, B] gives [B, A, C]. With no configured codes the list is returned unchanged.
     */
    private fun sortCumulatedTaxInfoss(cumulatedTaxInfos: MutableList<CumulatedTaxInfo>): List<CumulatedTaxInfo> {
        val taxCodes =
            ServerConfig.getSharedInstance().getValueForKey<Any?>("user_interface.order.splitTaxes.taxCodes") as List<Any?>?
        if (AppCoreUtils.isNotEmpty(taxCodes)) {
            val cumulatedTaxInfoArray =
                arrayOfNulls<CumulatedTaxInfo>(taxCodes!!.size)
            val remainingCumulatedTaxes: MutableList<CumulatedTaxInfo> = ArrayList<CumulatedTaxInfo>()
            for (cumulatedTaxInfo in cumulatedTaxInfos) {
                // Matched with equals against the raw config values, so a taxId whose type differs
                // from the config entries finds no position and is treated as unmatched.
                val cumulatedTaxInfoPosition = taxCodes.indexOf(cumulatedTaxInfo.taxId)
                if (cumulatedTaxInfoPosition != -1) {
                    // If two entries share a taxId, the later one overwrites the earlier in this
                    // slot and the earlier entry is dropped from the result.
                    cumulatedTaxInfoArray[cumulatedTaxInfoPosition] = cumulatedTaxInfo
                } else {
                    remainingCumulatedTaxes.add(cumulatedTaxInfo)
                }
            }
            // Clears and refills the caller's list rather than building a new one. This is why the
            // method mutates its argument.
            cumulatedTaxInfos.clear()
            for (cumulatedTaxInfo in cumulatedTaxInfoArray) {
                cumulatedTaxInfo?.let { cumulatedTaxInfos.add(it) }
            }
            cumulatedTaxInfos.addAll(remainingCumulatedTaxes)
        }
        return cumulatedTaxInfos
    }

    /**
     * Example: a cart total of 20.00 with a tip text that parses to 3.00 gives totalPrice 23.00.
     * The payment-section visibility is then refreshed from that value.
     */
    protected open fun setTotalPrice(cart: Cart) {
        val tipPrice: Double = getTipValue()
        totalPrice = cart.getTotalValue() + tipPrice
        binding.orderSummaryLayout.tvTotalValue.text = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(totalPrice)
        updateNoPaymentCardIfRequired()
    }

    /**
     * Each known fee code updates its own row. Codes other than 1, 2, 3 and 5 are ignored. When
     * the list is non-empty, rows for codes that are absent keep whatever visibility they already
     * had.
     */
    private fun setFee(cart: Cart) {
        if (AppCoreUtils.isNotEmpty(cart.fees)) {
            var originalTotalDeliveryFee = 0.0
            var deliveryFeeDiscounted = 0.0
            for (fee in cart.fees) {
                when (fee.code) {
                    // small order fee
                    1 -> {
                        // The threshold is stored on the view model only. This method does not
                        // display it.
                        viewModel!!.setSmallOrderFeeThreshold(fee.threshold)
                        updateUIForFee(
                            fee.value,
                            fee.originalValue,
                            binding.orderSummaryLayout.originalSmallOrderFee,
                            binding.orderSummaryLayout.tvSmallOrderFeeDiscountedValue,
                            binding.orderSummaryLayout.tvSmallOrderPromotionApplied
                        )
                    }
                    // both codes are summed into the delivery fee row
                    2, 5 -> {
                        // Running sums across codes 2 and 5. For example, code 2 (value 2.00,
                        // original 3.00) plus code 5 (value 1.00, original 1.00) ends as 3.00
                        // shown against a struck 4.00.
                        originalTotalDeliveryFee += fee.value
                        deliveryFeeDiscounted += fee.originalValue
                        // Called after each delivery-type fee with the running totals, so the last
                        // call leaves the combined amount on screen.
                        updateUIForFee(
                            originalTotalDeliveryFee,
                            deliveryFeeDiscounted,
                            binding.orderSummaryLayout.tvOriginalDeliverFeeValue,
                            binding.orderSummaryLayout.tvDiscountedDeliveryFee,
                            binding.orderSummaryLayout.tvPromotionApplied
                        )
                    }
                    // service fee
                    3 -> {
                        // Threshold and percentage are kept on the view model alongside the
                        // service-fee row.
                        viewModel!!.setServiceFeeThresold(fee.threshold)
                        viewModel!!.setServiceFeePercentage(fee.percentage)
                        updateUIForFee(
                            fee.value,
                            fee.originalValue,
                            binding.orderSummaryLayout.tvOriginalServiceFee,
                            binding.orderSummaryLayout.tvDiscountedServiceFee,
                            binding.orderSummaryLayout.tvServicePromotionApplied
                        )
                    }
                }
            }
        } else {
            // An empty or missing fee list hides all three fee rows.
            binding.orderSummaryLayout.serviceFeeLayout.visibility = View.GONE
            binding.orderSummaryLayout.smallOrderFeeLayout.visibility = View.GONE
            binding.orderSummaryLayout.deliveryFeeLayout.visibility = View.GONE
        }
    }

    /**
     * Takes the charged value first and the pre-promotion value second. The row's parent is made
     * visible before either branch runs, and the equal-or-higher branch can hide it again.
     */
    private fun updateUIForFee(
        feeValue: Double, originalFeeValue: Double, originalFeeView: TextView,
        discountedFeeView: TextView, promtionAppliedTextView: TextView
    ) {
        val formattedOriginalFee = DataSourceHelper.getProductPriceInteractor()
            .getPriceWithCurrencyFormat(originalFeeValue)
        (discountedFeeView.parent as ViewGroup).visibility = View.VISIBLE
        // A discount exists only when the charged value is strictly below the original. Example:
        // 0.00 against 2.99 shows a struck 2.99, a formatted zero and the promotion label.
        if (feeValue < originalFeeValue) {
            originalFeeView.visibility = View.VISIBLE
            // The strike-through flag is added here and not removed in the other branch, which
            // hides this view instead.
            originalFeeView.paintFlags = originalFeeView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            originalFeeView.text = formattedOriginalFee
            val formattedFeeValue = DataSourceHelper.getProductPriceInteractor()
                .getPriceWithCurrencyFormat(feeValue)
            val zeroPrice = DataSourceHelper.getProductPriceInteractor()
                .getPriceWithCurrencyFormat(0.0)
            if (feeValue == 0.0)  {
                discountedFeeView.text = zeroPrice
            } else {
                discountedFeeView.text = formattedFeeValue
            }
            promtionAppliedTextView.visibility = View.VISIBLE
        } else {
            originalFeeView.visibility = View.GONE
            promtionAppliedTextView.visibility = View.GONE
            // No discount: only the original amount is shown, without strike-through or promotion
            // label.
            discountedFeeView.text = formattedOriginalFee
            // An exact zero original fee hides the whole row for the three known fee views. Any
            // other view shows the "free" string instead.
            if (originalFeeValue == 0.0) {
                if (originalFeeView.id == R.id.tvOriginalServiceFee ||
                    originalFeeView.id == R.id.originalSmallOrderFee ||
                    originalFeeView.id == R.id.tvOriginalDeliverFeeValue
                ) {
                    (discountedFeeView.parent as ViewGroup).visibility = View.GONE
                } else {
                    discountedFeeView.text = getString(R.string.one_ad_free)
                }
            }
        }
    }

    protected open fun updateNoPaymentCardIfRequired() {
        // A total of zero or less hides the payment-method content and shows the divider in its
        // place.
        if (totalPrice <= 0) {
            binding.contentLayout.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * Shows the bag product's formatted price when bagFeeProduct is set, and hides the row
     * otherwise.
     */
    protected open fun updateUIForBagFee() {
        bagFeeProduct?.let {
            val bagFeeValue = DataSourceHelper.getProductPriceInteractor()
                .getPriceWithCurrencyFormat(getBagProductPrice(it))
            binding.orderSummaryLayout.tvBagFeeValue.text = bagFeeValue
            binding.orderSummaryLayout.bagFeeLayout.visibility = View.VISIBLE
        } ?: run {
            binding.orderSummaryLayout.bagFeeLayout.visibility = View.GONE
        }
    }

    protected open fun getBagProductPrice(bagProduct: CartProduct?): Double {
        return bagProduct?.let {
            // A quantity of 0 is priced as 1, so a bag product reported with zero quantity still
            // costs one unit. A null product yields 0.0.
            val quantity = if (it.quantity == 0) 1 else it.quantity
            val priceCalVm = PriceCalorieViewModel(it.product, quantity, it)
            priceCalVm.getTotalPrice(it.product)
        } ?: 0.0
    }

    /**
     * A null product does nothing, so the previous bagFeeProduct and its row stay as they were.
     */
    private fun updateBagFeePriceAndUi(bagFeeCartProduct: CartProduct?) {
        bagFeeCartProduct?.let {
            bagFeeProduct = it
            updateUIForBagFee()
            // Recomputes the total so the display matches the new bag-fee state.
            setTotalPrice(cart!!)
        }
    }

    protected open fun checkAndAddBagFeeToCart() {
        if(OneAppDeliveryHelper.isBagfeeEnableForDelivery) {
            // The LiveData observer is bound to viewLifecycleOwner, so this must run while the
            // view exists. Each call adds another observer.
            val bagFeeLiveData = viewModel!!.getBagFeeCartProduct(
                OneAppDeliveryHelper.bagFeeProductCode
            )
            bagFeeLiveData.observe(viewLifecycleOwner) {
                updateBagFeePriceAndUi(it)
            }
        } else {
            // With the bag-fee feature off, this refreshes the row from the current bagFeeProduct,
            // which hides it when that is null.
            updateUIForBagFee()
        }
    }

    /**
     * Looks up the bag product in an already loaded cart instead of asking the view model for a
     * LiveData. It does nothing when the cart or its product list is null, or when the feature is
     * off.
     */
    protected open fun checkAndUpdateBagfeeProduct(cart: Cart?) {
        cart?.let {
            if(it.cartProducts != null) {
                if(OneAppDeliveryHelper.isBagfeeEnableForDelivery){
                    val bagFeeCP = viewModel!!.getBagProductFromCartProductList(
                        OneAppDeliveryHelper.bagFeeProductCode, it.cartProducts
                    )
                    updateBagFeePriceAndUi(bagFeeCP)
                }
            }
        }
    }

    protected open fun isProductWithErrors(orderCart: CartResponse): Boolean {
        var isError = false
        // getCart()!! throws if the response has no cart. The loop does not stop at the first
        // invalid product, so every invalid product is recorded in analytics.
        for (cartProductWrapper in orderCart.getCart()!!.cartProductWrappers) {
            //checks validation cart product
            if (DataSourceHelper.getBasketHelperInteractor()
                    .hasInvalidProduct(cartProductWrapper.cartProduct)
            ) {
                isError = true
                PerfAnalyticsInteractor.getInstance().recordInvalidProduct(
                    cartProductWrapper.cartProduct!!.cartProductUUID,
                    CartViewModel.getInstance().cartInfo.getStoreId(),
                    cartProductWrapper.cartProduct!!.validationErrorCode.toString(),
                    null
                )
            }
        }
        return isProductWithoutErrorsExtended(orderCart, isError)
    }

    /**
     * Returns true if an error was passed in, if any of the seven restriction lists is non-empty,
     * or if the other-restricted-items map has any keys.
     */
    private fun isProductWithoutErrorsExtended(orderCart: CartResponse, error: Boolean): Boolean {
        var isError = error
        val productList: MutableList<List<*>?> = ArrayList()
        productList.add(orderCart.productsUnavailable)
        productList.add(orderCart.productItemDayPartRestriction)
        productList.add(orderCart.productItemTimeRestriction)
        productList.add(orderCart.productsUnavailableForFulfilment)
        productList.add(orderCart.productItemNotCoincideRestriction)
        productList.add(orderCart.productsOutOfStock)
        productList.add(orderCart.productsTimeRestriction)
        for (products in productList) {
            if (AppCoreUtils.isNotEmpty(products)) {
                isError = true
                break
            }
        }
        return isError || AppCoreUtils.isNotEmpty(AppCoreUtils.getAllKeys(orderCart.getOtherRestrictedProductItems()))
    }

    /**
     * Switches the phone field between error and normal styling. In both cases it writes
     * errorMessage to the text and content description and requests accessibility focus on the
     * bottom layout.
     */
    protected open fun handleErrorScenarios(isShowError: Boolean) {
        if (isShowError) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.deliveryPhoneNumber.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.mcd_invalid_input_color)
            binding.tipIcon.visibility = View.VISIBLE
            binding.countryCode.setBackgroundResource(R.drawable.country_code_bottom_line_error)
        } else {
            binding.bottomLayout.visibility = View.GONE
            // Leaving the error state restores the tint that matches the phone field's current
            // focus.
            binding.deliveryPhoneNumber.backgroundTintList = setBackgroundAccordingPhoneFieldFocus(binding.deliveryPhoneNumber.isFocused)
            binding.tipIcon.visibility = View.GONE
            binding.countryCode.setBackgroundResource(R.drawable.country_code_bottom_line)
        }
        binding.tvErrorMessage.text = errorMessage
        binding.bottomLayout.contentDescription = errorMessage
        binding.bottomLayout.isFocusable = true
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.bottomLayout, null)
    }

    protected open fun setBackgroundAccordingPhoneFieldFocus( isFocused: Boolean ) : ColorStateList? {
        return if( isFocused ) {
            ContextCompat.getColorStateList(activity, R.color.delivery_tip_select_background)
        } else {
            ContextCompat.getColorStateList(activity, R.color.mcd_black)
        }
    }

    private fun validateAndScrollToView(view: View) {
        // Posted so the scroll runs after pending layout. view.top is measured in the view's
        // parent coordinates.
        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, view.top) }
    }

    protected open fun handDeliveryTipErrorView() {
        // On a tip error the individual option backgrounds are cleared and error borders are
        // drawn. The observable flag on the view model mirrors the result either way.
        if(viewModel!!.isDeliveryTipSelectionError()) {
            binding.deliveryTipLayout.tipOptionFirst.background = null
            binding.deliveryTipLayout.tipOptionSecond.background = null
            binding.deliveryTipLayout.tipOptionThird.background = null
            binding.deliveryTipLayout.tipOptionFourth.background = null
            binding.deliveryTipLayout.tipOptionsLayout.setBackgroundResource(R.drawable.border_rectangle_error_delivery_tip)
            binding.deliveryTipLayout.deliveryTipContainer.setBackgroundResource(R.drawable.border_rectangle_error_delivery_tip)
            viewModel!!.isDeliveryTipSelectionErrorObserver().set(true)
        } else {
            viewModel!!.isDeliveryTipSelectionErrorObserver().set(false)
            binding.deliveryTipLayout.deliveryTipContainer.background = null
        }
    }

    protected open fun isValidPhoneNumberAndTip() : Boolean {
        //Added check to exclude country code with phone number.
        val phoneNo = OneAppDeliveryHelper.getPhoneNumberWithoutCountryCode( binding.deliveryPhoneNumber.text.toString(),OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!)

        // Evaluates isValidInputBetween7to15Digit first every time, even when the UK flag is off.
        // The condition reduces to an invalid number with the UK flag on, and that leads to the
        // phone error path.
        return if ((!isValidInputBetween7to15Digit(phoneNo) || !isValidInputBetween7to15Digit(phoneNo) && viewModel!!.isDeliveryTipSelectionError()) && AppCoreUtils.isValidationForUKPhoneEnabled()) {
            handleErrorScenarios(true)
            binding.deliveryPhoneNumber.requestFocus()
            validateAndScrollToView(binding.deliveryPhoneNumber)
            return false
        } else if((AppCoreUtils.isValidationForUKPhoneEnabled() || isValidInput(phoneNo)) && (AppCoreUtils.isValidationForUKPhoneEnabled() || isValidInput(phoneNo) || !viewModel!!.isDeliveryTipSelectionError())){
            // A valid phone number still fails if no tip has been chosen. The tip error view is
            // then shown and scrolled to instead of the phone field.
            if(!viewModel!!.isDeliveryTipSelectionError()) {
                return true
            } else {
                handDeliveryTipErrorView()
                validateAndScrollToView(binding.deliveryTipLayout.deliveryTipContainer)
                return false
            }
        } else {
            handleErrorScenarios(true)
            binding.deliveryPhoneNumber.requestFocus()
            validateAndScrollToView(binding.deliveryPhoneNumber)
            return false
        }
    }

    /**
     * Check if the phone number is valid (includes a valid phone number format
     * and exactly OneAppDeliveryHelper.phoneNumberLength digits)
     */
    protected open fun isValidInput(inputValue: String?): Boolean {
        // Empty input gets its own message. Other failures fall through to the generic
        // invalid-number message.
        if (AppCoreUtils.isEmpty(inputValue)) {
            errorMessage = getString(R.string.empty_phone_number)
            return false
        } else if ((isValidPhoneNumber(inputValue)) && PhoneNumberUtils.stripSeparators(inputValue).length == OneAppDeliveryHelper.phoneNumberLength && PhoneNumberUtils.stripSeparators(
                inputValue
            ).toLong() != 0L) {
            return true
        }
        errorMessage = getString(R.string.invalid_phone_number_message)
        return false
    }

    /**
     * After the format match, accepts any stripped number of five or more digits that is not all
     * zeros. Any upper length bound comes only from the format rule.
     */
    protected open fun isValidInputBetween7to15Digit(inputValue: String?): Boolean {
        if (AppCoreUtils.isEmpty(inputValue)) {
            errorMessage = getString(R.string.empty_phone_number)
            return false
        } else if (isValidPhoneNumber(inputValue) && PhoneNumberUtils.stripSeparators(
                inputValue
            ).length > 4
        ) {
            if (PhoneNumberUtils.stripSeparators(inputValue).toLong() != 0L) return true else {
                errorMessage = getString(R.string.invalid_phone_number_message)
                return false
            }
        } else {
            errorMessage = getString(R.string.invalid_phone_number_message)
            return false
        }
    }

    /**
     * Check the validity of the phone number
     *
     * @return true if the phone number is valid
     */
    private fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        // The whole string must match, not just a part of it. Callers check for empty input first,
        // so a null is never passed here.
        val pattern = Pattern.compile(OneAppDeliveryHelper.phoneNumberFormatRule)
        return pattern.matcher(phoneNumber).matches()
    }

    /**
     * Check if phone number is changed
     *
     * @return true if phone number is changed
     */
    private fun isPhoneNumberChanged(phoneNo: String?, countryCode: String?): Boolean {
        // Counts as changed if either the stripped digits differ from the persisted number or the
        // dial code differs from the cached one.
        val persistentCountryCode: String? = OneAppDeliveryHelper.countryCodeFromCache.getDialCode()
        return !AppCoreUtilsExtended.isEqual(
            OneAppDeliveryHelper.persistedDeliveryPhoneNumber,
            PhoneNumberUtils.stripSeparators(phoneNo)
        ) || !AppCoreUtilsExtended.isEqual(persistentCountryCode, countryCode)
    }

    /**
     * Send delivery phone number to be persist on server for current delivery address
     */
    private fun sendDeliveryPhoneNumberToServer(phoneNo: String, countryCode: String) {
        if (isPhoneNumberChanged(phoneNo, countryCode)) {
            val customerAddress = CustomerAddress()
            // Example: dial code "44" and input "7123 456789" give "44-7123456789".
            val phoneNumberStr = countryCode + "-" + PhoneNumberUtils.stripSeparators(phoneNo)
            customerAddress.phoneNumber = phoneNumberStr
            customerAddress.addressType = "delivery"
            customerAddress.addressKey = addressKey
            // Stored locally before the request is sent, so later isPhoneNumberChanged checks
            // compare against this value whatever the request's outcome.
            OneAppDeliveryHelper.persistDeliveryPhoneNumber(
                PhoneNumberUtils.stripSeparators(phoneNo)
            )
            // The request runs on the IO scheduler, and its result is delivered on the main thread
            // to the observer created with this fragment.
            OneAppDeliveryHelper.addUpdateDeliveryPhoneNo(customerAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReviewAndPayFragmentExtendedPhoneNumberObserver(this))
        }
    }

    /**
     * Update delivery phone number
     */
    protected open fun updateDeliveryPhoneNumber(countryCode: String) {
        // Uses the 5-digit-minimum check when the UK flag is on and the exact-length check
        // otherwise. Without a network it only shows a notification and returns, leaving the error
        // styling unchanged.
        val phoneNo = OneAppDeliveryHelper.getPhoneNumberWithoutCountryCode(binding.deliveryPhoneNumber.text.toString(), OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!)
        if (if (AppCoreUtils.isValidationForUKPhoneEnabled()) isValidInputBetween7to15Digit(phoneNo) else isValidInput(phoneNo)) {
            if (!AppCoreUtils.isNetworkAvailable()) {
                (lifecycleActivity as McDBaseActivity).showErrorNotification(com.ralnotra.delivery.R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
                return
            }
            handleErrorScenarios(false)
            sendDeliveryPhoneNumberToServer(phoneNo, countryCode)
        } else {
            handleErrorScenarios(true)
        }
    }

    protected open fun setDeliveryTipAmount(deliveryTipFee: String?) {
        // An empty tip is written as a formatted zero so that getTipValue can parse a number back
        // out of the text.
        binding.orderSummaryLayout.deliveryTipLayout.visibility = if (viewModel!!.isDeliveryTipEnabled()) View.VISIBLE else View.GONE
        binding.orderSummaryLayout.tvDeliveryTipValue.text =
            if (AppCoreUtils.isEmpty(deliveryTipFee)) DataSourceHelper.getProductPriceInteractor()
                    .getPriceWithCurrencyFormat(0.0) else deliveryTipFee
    }

    /**
     * Parses the tip back from the screen by removing the currency symbol and all whitespace, e.g.
     * "$ 3.50" becomes 3.5. Text such as "3,50" throws NumberFormatException, which is logged, and
     * 0.0 is returned.
     */
    protected open fun getTipValue(): Double {
        var tipPrice = 0.0
        try {
            if (AppCoreUtils.isNotEmpty(binding.orderSummaryLayout.tvDeliveryTipValue.text.toString())) {
                tipPrice =
                    binding.orderSummaryLayout.tvDeliveryTipValue.text.toString().replace(viewModel!!.getCurrencyType(), "")
                        .replace("\\s".toRegex(), "")
                        .toDouble()
            }
        } catch (err: NumberFormatException) {
            McDLog.error(err)
        }
        return tipPrice
    }

    protected open fun launchLearnMoreDisclaimerModel() {
        // Opens either the configured FAQ URL or the first URLSpan found in the disclaimer string
        // resource. If that string has no link, nothing happens. context!! throws when the
        // fragment is detached.
        if(AppCoreUtils.isLearnMoreTextAndUrlEnabled()) {
            handleClickableLink(ServerConfig.getSharedInstance().getValueForKey<Any?>("urls.delivery_faq") as String?)
        } else {
            val deliveryDisclaimerText = SpannableString(context!!.getText(R.string.payment_disclaimer_learn_more_text))
            val spanned = SpannableStringBuilder(deliveryDisclaimerText)
            val spans = spanned.getSpans(0, deliveryDisclaimerText.length, URLSpan::class.java)
            val message: URLSpan? = spans.takeIf { it.isNotEmpty() }?.get(0)
            message?.run { handleClickableLink(url) }
        }
    }

    protected open fun showNotificationDeliveryFeesChanged() {
        val activity = lifecycleActivity
        // Shown only when the launching intent carries the fee-expiry flag as true, and also
        // reported as a back-end alert to analytics.
        if (activity != null && activity.intent != null &&
            activity.intent.getBooleanExtra("IS_ETA_FEE_EXPIRE_UPDATE", false)) {
            (activity as BaseActivity).showCommonNotification(
                getString(R.string.delivery_fees_changed),
                R.drawable.ic_outage_alert_icon, AlertType.INFO
            )
            callAlertEventAnalytics(
                getResourceString(R.string.delivery_fees_changed), "none",
                "Back-End"
            )
        }
    }

    protected open fun callAlertEventAnalytics(errorMessage: String?, erroCode: String?, errorType: String) {
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        // The event name is set before the error is tracked so that it is attached to that event.
        analyticsHelper.setAttribute("event.name",
            "Home Delivery > Review & Pay > Alert " as Any)
        analyticsHelper.trackErrorWithAlert(erroCode, errorMessage, errorType)
    }

    protected open fun handleClickableLink(url: String?) {
        // URLs starting with "sampleapp" go to DeepLinkRouter when the feature flag is on. All
        // other URLs open in an in-app web fragment, but only when
        // AppCoreUtils.showDialogIfNoNetwork returns true.
        if (AppCoreUtils.isNewDeeplinkInPaymentSectionEnabled() && url != null && url.startsWith("sampleapp")) {
            val intent = Intent(context, DeepLinkRouter::class.java)
            intent.data = Uri.parse(url)
            startActivity(intent)
            return
        }
        if (AppCoreUtils.showDialogIfNoNetwork(lifecycleActivity as BaseActivity?)) {
            (lifecycleActivity as McDBaseActivity?)!!.showToolBarTitle("")
            val fragment = McDWebFragment.newInstance(url, true, true, true)

            (activity as OneAppDeliveryActivity).addFragment(
                fragment, this, null,
                ReviewAndPayFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }

    /**
     * Chooses the first matching state in this order: non-positive total, Google Pay selected, a
     * card (when cash is not selected), a payment account, or none. The pay button is disabled
     * only in the final case.
     */
    protected open fun getChoosePaymentMethodFullDisplayName(preferredPaymentCard: PaymentCard?, mPreferredPaymentAccount: PaymentAccount?) {
        if (totalPrice <= 0) {
            AppCoreUtils.enableButton(binding.gotIt)
            binding.contentLayout.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.divider.visibility = View.GONE
            if(GooglePayHelper.getInstance().isGooglePaySelected()) {
                AppCoreUtils.enableButton(binding.gotIt)
                binding.addNewCard.text = ""
                binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.google_pay_order_summary, 0, 0, 0)
                binding.contentLayout.contentDescription = "GOOGLE_PAY"
                AnalyticsHelper.getOrInitInstance().setPaymentMethod("Google Pay")
            } else if (!(lifecycleActivity as McDBaseActivity).isCashPaymentSelected() && preferredPaymentCard != null) {
                AppCoreUtils.enableButton(binding.gotIt)
                (lifecycleActivity as McDBaseActivity).setPreferredPaymentCard(
                    preferredPaymentCard
                )
                val paymentMethodVariant = DataSourceHelper.getPaymentModuleInteractor()!!.getCardDisplayName(preferredPaymentCard)
                val stringToBeDisplay = getString(
                    R.string.order_summary_pay_with,
                        paymentMethodVariant
                )
                binding.addNewCard.text = stringToBeDisplay
                binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.contentLayout.contentDescription = stringToBeDisplay

                //Setting Payment Method for Analytics
                setAnalyticsPaymentMethod(preferredPaymentCard)
            } else if (mPreferredPaymentAccount != null) {
                (requireActivity() as McDBaseActivity).setPreferredPaymentAccount(
                    mPreferredPaymentAccount
                )
                AppCoreUtils.enableButton(binding.gotIt)
                if (mPreferredPaymentAccount.getPaymentMethodVariant().equals(getString(R.string.PAYPAL), ignoreCase = true)) {
                    // Joins the PayPal label and the account nickname with an en dash. Single-line
                    // ellipsizing keeps a long nickname from wrapping.
                    val payPalAccount = getString(R.string.PAYPAL) + "\u2013" + mPreferredPaymentAccount.nickName
                    binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal, 0, 0, 0)
                    binding.addNewCard.maxLines = 1
                    binding.addNewCard.ellipsize = TextUtils.TruncateAt.END
                    binding.addNewCard.text = getString(com.ralnotra.order.R.string.order_summary_pay_with, payPalAccount)
                } else {
                    binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.klarna_order_summary, 0, 0, 0)
                    // Non-PayPal accounts show only the first six characters of the variant name,
                    // or an empty string if it is null.
                    binding.addNewCard.text = getString(
                        R.string.order_summary_pay_with,
                            mPreferredPaymentAccount.getPaymentMethodVariant().orEmpty().take(6)
                    )
                }
            } else {
                binding.addNewCard.text = getString(R.string.description_choose_payment_method)
                binding.addNewCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.contentLayout.contentDescription =
                    getString(R.string.description_choose_payment_method)
                AppCoreUtils.disableButton(binding.gotIt)
            }
        }
    }

    /**
     * Passes the payment wallet to GooglePayHelper together with a callback for this fragment.
     */
    open fun checkGooglePayPreferredByDefault(preferredCardWallet: PaymentWallet?) {
        // preferredCardWallet!! throws when the wallet is null, so a SUCCESS result carrying no
        // data fails here.
        GooglePayHelper.getInstance().checkGooglePayPreferred(preferredCardWallet,lifecycleActivity.applicationContext,false,
            ReviewAndPayFragmentExtendedGooglePayCallback(this, preferredCardWallet!!))
    }

    private fun setAnalyticsPaymentMethod(preferredPaymentCard: PaymentCard) {
        // The payment type name is looked up by the card's schemaId, stored on the helper, and
        // then copied into the transaction attribute.
        val paymentMethod = DataSourceHelper.getPaymentModuleInteractor()!!.getPaymentTypeName(preferredPaymentCard.schemaId)
        AnalyticsHelper.getOrInitInstance().setPaymentMethod(paymentMethod)
        AnalyticsHelper.getOrInitInstance().setAttribute("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod() as Any?)
    }

    protected open fun handlePaymentCardResponse(paymentCardResource: Resource<PaymentCard>) {
        // An error result renders with both arguments null, which disables the pay button when the
        // total is positive. Any other status is ignored.
        when (paymentCardResource.getStatus()) {
            Status.LOADING -> AppDialogUtilsExtended.startActivityIndicator(
                lifecycleActivity,
                ""
            )
            Status.ERROR -> {
                getChoosePaymentMethodFullDisplayName(null, null)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.SUCCESS -> {
                getChoosePaymentMethodFullDisplayName(paymentCardResource.getData(), null)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            else -> { }
        }
    }

    protected open fun handlePaymentWalletResponse(paymentWalletResource: Resource<PaymentWallet>) {
        when (paymentWalletResource.getStatus()) {
            Status.LOADING -> AppDialogUtilsExtended.startActivityIndicator(
                lifecycleActivity,
                ""
            )
            // Unlike the card and account handlers, an error only stops the progress indicator and
            // leaves the payment display unchanged.
            Status.ERROR -> {
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.SUCCESS -> {
                checkGooglePayPreferredByDefault(paymentWalletResource.getData())
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            else -> { }
        }
    }

    protected open fun handleAccountResponse(paymentAccountResource: Resource<PaymentAccount>) {
        when (paymentAccountResource.getStatus()) {
            Status.LOADING -> AppDialogUtilsExtended.startActivityIndicator(
                lifecycleActivity,
                ""
            )
            // Same fallback as the card handler: nulls lead to the "choose payment method" text
            // and a disabled button.
            Status.ERROR -> {
                getChoosePaymentMethodFullDisplayName(
                    null, null
                )
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            Status.SUCCESS -> {
                getChoosePaymentMethodFullDisplayName(null, paymentAccountResource.getData())
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
            else -> { }
        }
    }

    override fun getViewBehindNotification(): View {
        // Accessibility focus for error notifications is placed on the delivery-details heading.
        return binding.tvDeliveryDetailsHeading
    }

    override fun getContentView(): View? {
        return view
    }

}
