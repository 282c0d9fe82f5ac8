/*
 * Binds the footer of an order receipt list: subtotal, taxes, discount, total before tax, total,
 * savings, bag fee, payment card alias and an optional nutrition disclaimer, plus a
 * thumbs-up/thumbs-down feedback control. The constructor looks up every view once. It then either
 * hides the feedback and payment area for foundational check-in, or wires the thumb listeners and
 * loads their animations. setData runs on each bind and fills the price rows in a fixed order,
 * because the bag-fee step reads back the subtotal text written earlier. Every price is formatted
 * through one ProductPriceInteractor, and several rows are shown or hidden by boolean keys from
 * AppConfigurationManager.
 */
package com.ralnotra.order.adapter.holder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.util.BagFeeUtils
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.sdk.services.configuration.Configuration

/**
 * order is kept so that submitFeedback can read its order number, and setData replaces it on every
 * bind; activity is captured only by the thumb click listeners.
 */
class BottomViewHolder(view: View, private var order: Order?, activity: Activity, private val showDisclaimer: Boolean) : OrderReceiptListItemViewHolder(view) {

    private lateinit var mSubTotal: McDTextView
    private lateinit var mTaxes: McDTextView
    private lateinit var mTotal: McDTextView
    private lateinit var mTotalSavings: McDTextView
    private lateinit var mTxtChoosePaymentMethod: McDTextView
    private lateinit var mHowWasExperience: McDTextView
    private lateinit var mBagFeeValue: McDTextView
    private lateinit var mDiscountValue: McDTextView
    private lateinit var mTotalBeforeTaxValue: McDTextView
    private lateinit var mDisclaimerView: McDTextView
    private lateinit var taxesLayout: LinearLayout
    private lateinit var allTaxesLayout: LinearLayout
    private lateinit var choosePaymentLayout: RelativeLayout
    private lateinit var feedbackIconsLayout: LinearLayout
    /**
     * showThumbsUpImage and showThumbsDownImage keep thumbsUpSelected and thumbsDownSelected from
     * both being true, since selecting one thumb clears the other.
     */
    private var thumbsUpSelected: Boolean = false
    private var thumbsDownSelected: Boolean = false
    /**
     * 0 means no thumb is selected, 1 means thumbs down and 5 means thumbs up.
     */
    private var feedbackRating: Int = 0
    private lateinit var thumbsUpView: ImageView
    private lateinit var thumbsDownView: ImageView
    private lateinit var thumbsUpBgView: ImageView
    private lateinit var thumbsDownBgView: ImageView
    private lateinit var bagFeeLayout: LinearLayout
    private lateinit var totalBeforeTaxLayout: LinearLayout
    private lateinit var discountLayout: LinearLayout
    /**
     * Fetched once when the holder is built and shared by every price row this holder formats.
     */
    private val priceInteractor: ProductPriceInteractor = DataSourceHelper.getProductPriceInteractor()
    /**
     * Both animations are assigned only on the QR check-in path, and the thumb listeners that use
     * them are also set only there, so they are loaded before any tap can reach them.
     */
    private lateinit var rotateAnimation: Animation
    private lateinit var scaleBounceAnimation: Animation

    init {
        // Must run before either branch, because both branches touch the lateinit views assigned
        // here.
        initViews(view)
        if (OrderHelperExtended.isFoundationalCheckIn()) {
            setFoundationCheckinViews()
        } else {
            setQRCheckinViews(view, activity)
        }
    }

    private fun initViews(view: View) {
        bagFeeLayout = view.findViewById<View>(R.id.bagfee_layout) as LinearLayout
        mBagFeeValue = view.findViewById(R.id.value_bagfee)
        mSubTotal = view.findViewById(R.id.value_subtotal)
        mTaxes = view.findViewById(R.id.value_taxes)
        taxesLayout = view.findViewById(R.id.layout_container_taxes)
        allTaxesLayout = view.findViewById(R.id.layout_container_all_taxes)
        mTotal = view.findViewById(R.id.value_total)
        mTotalSavings = view.findViewById(R.id.value_total_savings)
        mTxtChoosePaymentMethod = view.findViewById(R.id.choose_payment_method_txt)
        choosePaymentLayout = view.findViewById(R.id.layout_container_choose_payment)
        mHowWasExperience = view.findViewById(R.id.lbl_how_was_exp)
        feedbackIconsLayout = view.findViewById(R.id.feedback_icons)
        thumbsDownView = view.findViewById(R.id.thumbs_down)
        thumbsUpView = view.findViewById(R.id.thumbs_up)
        thumbsDownBgView = view.findViewById(R.id.thumbs_down_bg)
        thumbsUpBgView = view.findViewById(R.id.thumbs_up_bg)
        discountLayout = view.findViewById(R.id.discount_layout)
        mDiscountValue = view.findViewById(R.id.txt_discount)
        totalBeforeTaxLayout = view.findViewById(R.id.layout_container_total_before_tax)
        mTotalBeforeTaxValue = view.findViewById(R.id.txt_total_before_tax)

        // mDisclaimerView is assigned only when showDisclaimer is true; reading it otherwise
        // throws UninitializedPropertyAccessException.
        if (showDisclaimer) {
            mDisclaimerView = view.findViewById(R.id.nutrition_disclaimer_textview)
            checkNSetDisclaimerUI()
        }
    }

    private fun checkNSetDisclaimerUI() {
        val nutritionDisclaimerEnabledForScreen = NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("order_checkin")
        // This only hides the view. When the global flag and the "order_checkin" flag are both on,
        // the view keeps the visibility set in its layout.
        if (!NutritionDisclaimerHelper.isNutritionDisclaimerEnabled() || !nutritionDisclaimerEnabledForScreen) {
            mDisclaimerView.visibility = View.GONE
        }
    }

    /**
     * No thumb listeners are attached in this mode, so feedbackRating stays 0 and feedback is
     * never submitted.
     */
    private fun setFoundationCheckinViews() {
        feedbackIconsLayout.visibility = View.GONE
        mHowWasExperience.visibility = View.GONE
        choosePaymentLayout.visibility = View.GONE
    }

    /**
     * Example: thumbs up is selected and the user taps thumbs down. Down turns on and animates, up
     * turns off without animating, and the rating becomes 1.
     */
    private fun showThumbsDownImage() {
        thumbsDownBgView.setImageResource(R.drawable.thumb_bg_on)
        thumbsDownView.setImageResource(R.drawable.thumbs_down_on)
        thumbsDownSelected = true
        thumbsDownView.startAnimation(rotateAnimation)
        thumbsDownBgView.startAnimation(scaleBounceAnimation)

        if (thumbsUpSelected) {
            thumbsUpBgView.setImageResource(R.drawable.thumb_bg_off)
            thumbsUpView.setImageResource(R.drawable.thumbs_up_off)
            thumbsUpSelected = false
        }

        feedbackRating = 1
    }

    private fun showThumbsUpImage() {
        thumbsUpBgView.setImageResource(R.drawable.thumb_bg_on)
        thumbsUpView.setImageResource(R.drawable.thumbs_up_on)
        thumbsUpSelected = true
        thumbsUpView.startAnimation(rotateAnimation)
        thumbsUpBgView.startAnimation(scaleBounceAnimation)

        if (thumbsDownSelected) {
            thumbsDownBgView.setImageResource(R.drawable.thumb_bg_off)
            thumbsDownView.setImageResource(R.drawable.thumbs_down_off)
            thumbsDownSelected = false
        }

        feedbackRating = 5
    }

    private fun setQRCheckinViews(view: View, activity: Activity) {
        // Tapping a thumb that is already selected switches only that thumb off and sets the
        // rating to 0. The other thumb is left as it was.
        thumbsUpView.setOnClickListener {
            if (!thumbsUpSelected) {
                showThumbsUpImage()
            } else {
                thumbsUpBgView.setImageResource(R.drawable.thumb_bg_off)
                thumbsUpView.setImageResource(R.drawable.thumbs_up_off)
                thumbsUpSelected = false
                feedbackRating = 0
            }

            // A tap that only deselects resets feedbackRating to 0, so only a tap that leaves a
            // thumb selected submits.
            if (feedbackRating != 0) {
                submitFeedback(activity)
            }
        }

        thumbsDownView.setOnClickListener {
            if (!thumbsDownSelected) {
                showThumbsDownImage()
            } else {
                thumbsDownBgView.setImageResource(R.drawable.thumb_bg_off)
                thumbsDownView.setImageResource(R.drawable.thumbs_down_off)
                thumbsDownSelected = false
                feedbackRating = 0
            }

            if (feedbackRating != 0) {
                submitFeedback(activity)
            }
        }

        // Loaded after the listeners are registered, which still comes first because listeners run
        // only on later taps.
        rotateAnimation = AnimationUtils.loadAnimation(view.context, R.anim.rotate_angle)
        scaleBounceAnimation = AnimationUtils.loadAnimation(view.context, R.anim.scale_bounce)
    }

    fun setData(order: Order?) {
        this.order = order
        // A null order is stored, but no views change, so the values from the previous binding
        // stay on screen.
        order?.let { currentOrder ->
            val baseCart = currentOrder.baseCart
            setSubtotalAndTax(currentOrder)
            showOrHideDiscount(currentOrder)
            setTotalAndDeliveryFee(currentOrder)

            // Only the first payment is read. If its card alias is empty, the payment text keeps
            // whatever it showed before.
            if (currentOrder.baseCart != null && AppCoreUtils.isNotEmpty(currentOrder.baseCart.payments)) {
                val payment = currentOrder.baseCart.payments[0]
                if (!TextUtils.isEmpty(payment.cardAlias)) {
                    mTxtChoosePaymentMethod.text = context.getString(R.string.receipt_order_paid_with, payment.cardAlias)
                }
            }
            // If savings is null, mTotalSavings keeps its previous visibility. Example:
            // valueMealSavings 1.50 plus otherSavings 0.75 gives 2.25, shown as the savings label,
            // a blank space and the formatted 2.25.
            baseCart.savings?.let { savings ->
                val totalSavings = savings.valueMealSavings + savings.otherSavings
                if (totalSavings > 0.0 && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.refreshReciept")) {
                    mTotalSavings.visibility = View.VISIBLE
                    val text = context.getString(R.string.order_summary_total_savings) +
                            context.getString(R.string.common_blank_space) +
                            priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(totalSavings))
                    mTotalSavings.text = text

                } else {
                    mTotalSavings.visibility = View.GONE
                }
            }

            // Must stay after setSubtotalAndTax, because it parses the subtotal text that call
            // wrote into mSubTotal.
            updateUIForBagProduct(currentOrder)
        }
    }

    private fun setSubtotalAndTax(order: Order) {
        val config = AppConfigurationManager.getConfiguration()
        // When the key is false only the tax row is hidden; the subtotal below is still filled in.
        if (!config.getBooleanForKey("user_interface.order.shouldDisplayTax")) {
            taxesLayout.visibility = View.GONE
        } else {
            val totalTax = order.baseCart.totalTax
            val formattedTax = priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(totalTax))
            mTaxes.text = formattedTax
            taxesLayout.visibility = View.VISIBLE

            // The per-tax breakdown goes into allTaxesLayout in addition to the single total-tax
            // value above.
            if (config.getBooleanForKey("user_interface.order.splitTaxes.showCumulatedTaxInfo")
                    && !AppCoreUtils.isEmpty(order.baseCart.cumulatedTaxInfo)) {
                OrderHelperExtended.addTaxLayouts(taxesLayout, allTaxesLayout, order.baseCart.cumulatedTaxInfo)
            }
        }

        // The subtotal comes from OrderHelper.getCartSubtotal, and updateUIForBagProduct may lower
        // it later when a bag product is present.
        val subTotalValue = OrderHelper.getCartSubtotal(order.baseCart)
        val formattedSubTotal = priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(subTotalValue))
        mSubTotal.text = formattedSubTotal
    }

    private fun setTotalAndDeliveryFee(order: Order) {
        val config = AppConfigurationManager.getConfiguration()
        if (config.getBooleanForKey("user_interface.order.shouldShowTotalBeforeTax")) {
            totalBeforeTaxLayout.visibility = View.VISIBLE

            val subTotalValue = OrderHelper.getCartSubtotal(order.baseCart)
            // Example: subtotal 12.00 and totalDiscount 2.00 give 10.00. A zero discount passes
            // the subtotal through unchanged.
            val totalAmountBeforeTax = if (order.baseCart.totalDiscount != 0.0) {
                subTotalValue - order.baseCart.totalDiscount
            } else {
                subTotalValue
            }

            val formattedTotalBeforeTax = priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(totalAmountBeforeTax))
            mTotalBeforeTaxValue.text = formattedTotalBeforeTax
        } else {
            totalBeforeTaxLayout.visibility = View.GONE
        }

        // The total is read straight from the cart's totalValue rather than added up from the rows
        // shown above.
        val totalValue = order.baseCart.totalValue
        val formattedTotal = priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(totalValue))
        mTotal.text = formattedTotal
    }

    private fun showOrHideDiscount(order: Order) {
        // Only a positive discount is shown. Example: 2.00 becomes "- " followed by the formatted
        // 2.00.
        if (order.baseCart.totalDiscount > 0.0) {
            discountLayout.visibility = View.VISIBLE
            val formattedDiscount = "- ${priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(order.baseCart.totalDiscount))}"
            mDiscountValue.text = formattedDiscount
        } else {
            discountLayout.visibility = View.GONE
        }
    }

    private fun updateUIForBagProduct(order: Order) {
        // With no bag product the bag row's visibility is untouched and the subtotal stays as set.
        val bagProductView = BagFeeUtils.getBagProductView(order, ServerConfig.getSharedInstance())
        bagProductView?.let { bagView ->
            val bagFee = bagView.totalValue
            try {
                // The bag fee is shown separately, so it is taken out of the displayed subtotal
                val currentSubTotal = Configuration.getSharedInstance().numberFormat.parse(mSubTotal.text.toString())
                currentSubTotal?.let { subTotal ->
                    val adjustedSubTotal = subTotal.toDouble() - bagFee
                    bagFeeLayout.visibility = View.VISIBLE
                    mSubTotal.text = priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(adjustedSubTotal))
                    mBagFeeValue.text = priceInteractor.getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(bagFee))
                }
            } catch (e: Exception) {
                McDLog.error(TAG, "Exception in updateUIForBagProduct", e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    private fun submitFeedback(activity: Activity) {
        val restId: Long
        val timeStamp: Long
        val builder = StringBuilder()
        builder.append("*^")
        val currentRestaurant = StoreHelper.getCurrentRestaurant()!!
        restId = if (0L != currentRestaurant.id) {
            currentRestaurant.id
        } else {
            0
        }
        builder.append(restId)
        builder.append("*^")
        if (order!!.orderNumber != null) {
            builder.append(order!!.orderNumber)
        } else {
            builder.append(0)
        }
        builder.append("*^")
        timeStamp = System.currentTimeMillis() / 1000
        builder.append(timeStamp)
        builder.append("*^")

        // With a network connection an activity indicator shows the feedback loading message.
        // Without one, the error notification requires that activity is a BaseActivity, since it
        // is cast directly.
        if (AppCoreUtils.isNetworkAvailable()) {
            AppDialogUtilsExtended.startActivityIndicator(activity, R.string.feedback_loader_msg)
        } else {
            (activity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
    }

    companion object {
        /**
         * Log tag used when the bag-fee adjustment fails.
         */
        private val TAG = BottomViewHolder::class.java.canonicalName
    }
}
