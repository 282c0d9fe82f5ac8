/*
 * Runs the flex review-and-pay screen on inherited state: it fills the base class's binding, view
 * model, placeId, cart and activity fields, and relies on inherited helpers for data, tips,
 * validation and card handling. onViewCreated has to bind the view model before it loads the cart
 * and fills the screen, and it registers the card observer before it requests the cards. The
 * country picker's result comes back through onActivityResult under request 1035 and updates both
 * the cache and the label. Checkout builds an order request, stores it in DataPassUtils and passes
 * only its key to the order module.
 */
package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.CountryCodeSelectionActivity
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.util.FeeInfoDialog
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM

/**
 * Review-and-pay screen of the flex delivery flow: binds flex_review_pay_fragment to the shared
 * review-and-pay view model, validates the phone number and tip, and places the order.
 */
class FlexReviewAndPayFragment : ReviewAndPayFlexFragmentExtended() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a OneAppDeliveryActivity; any other activity throws ClassCastException.
        oneAppActivity = context as OneAppDeliveryActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding goes into the inherited field that the rest of the class and the base class
        // read.
        binding = DataBindingUtil.inflate(inflater, R.layout.flex_review_pay_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the instance survives view recreation and init() runs again
        // on that same instance each time the view is created.
        reviewAndPayVM = ViewModelProviders.of(this).get(ReviewAndPayVM::class.java)
        reviewAndPayVM.init()
        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.reviewAndPayVM = reviewAndPayVM
        binding.callbacks = FlexReviewAndPayClickHandler()
        // Null when no fulfillment data is persisted.
        placeId = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData?.placeId
        binding.countryCode.text = OneAppDeliveryHelper.countryCodeFromCache.getDialCode()
        binding.deliveryPhoneNumber.setText(OneAppDeliveryHelper.persistedDeliveryPhoneNumber)
        // The cart comes from the CartViewModel singleton and must be taken before setData(cart)
        // fills the screen from it.
        cart = CartViewModel.getInstance().modifiedCart
        setDeliveryOptionsLayoutOrientation()
        setDeliveryTipAmount(null)
        setData(cart)
        checkAndAddBagFeeToCart()
        showNotificationDeliveryFeesChanged()
        // The customer's preferred card from the wallet fills the payment row.
        reviewAndPayVM.getPaymentCard().observe(viewLifecycleOwner) { handlePaymentCardResponse(it) }
        // The observer on the line above is registered first; the second argument is true when the
        // total is zero or less, e.g. a fully discounted order with totalPrice 0.0.
        reviewAndPayVM.getPaymentCards(-1, totalPrice <= 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The country picker hands the chosen country back through DataPassUtils.
        if (requestCode == 1035 && resultCode == Activity.RESULT_OK && data != null) {
            (DataPassUtils.getInstance().getData(data.getIntExtra("CountryCodeExtra", -1)) as CountryCodes?)?.let {
                OneAppDeliveryHelper.persistCountryCode(it)
                // Only the dial code label changes here; the typed phone number is left as it is.
                binding.countryCode.text = it.getDialCode()
            }
        }
    }

    /**
     * This override only hides the keyboard.
     */
    override fun updatingValuesAndNavigating() {
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
    }

    /**
     * Builds the delivery order request from the screen's values and hands it to the order
     * module's place-order screen (request 7005), as the non-flex screen does.
     */
    override fun onClickProceedToCheckout(cart: Cart, isPhoneNumberUpdated: Boolean) {
        val fulfillmentData = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        // The persisted option passes through isDeliveryOptionEmpty and then toInt() below, so the
        // result must be numeric text or NumberFormatException is thrown.
        val deliveryOption = OneAppDeliveryHelper.isDeliveryOptionEmpty(OneAppDeliveryHelper.persistDeliveryOption)
        val request = OneAppDeliveryHelper.getPlaceOrderRequest(
                binding.deliveryInstructions.reviewAndPayDeliveryInstructionsText.text.toString(), getTipValue(),
                fulfillmentData?.estimateId ?: "", reviewAndPayVM.getOrderPaymentData(null),
                OneAppDeliveryHelper.persistedDeliveryPhoneNumber,
                OneAppDeliveryHelper.getDropOffTypeFromDeliveryType(deliveryOption.toInt()))
        val intent = Intent()
        // Only the key returned by putData goes into the intent; the receiver fetches the request
        // with it, as onActivityResult does for the country.
        intent.putExtra("DELIVERY_ORDER_REQUEST_INFO", DataPassUtils.getInstance().putData(request))
        // The order module's place-order screen is launched under request code 7005 with no
        // animation.
        DataSourceHelper.getOrderModuleInteractor().launch("INTERMEDIATE_ANIMATION", intent, lifecycleActivity, 7005,
                AppCoreConstants.AnimationType.NONE)
    }

    /**
     * Throws ClassCastException if the activity is not a BaseActivity; the event string chooses
     * between the "privacy" and "ccpa" screens.
     */
    private fun launchPrivacyScreen(event: String) {
        val bundle = Bundle()
        bundle.putString("loyalty.tnc.privacy.event", event)
        val intent = DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(lifecycleActivity, bundle)
        (lifecycleActivity as BaseActivity).launchActivityWithAnimation(intent, 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    /**
     * Click handler of flex_review_pay_fragment and of its included address, instructions and
     * order summary layouts.
     */
    inner class FlexReviewAndPayClickHandler {

        /**
         * Tapping the background hides the keyboard and takes focus off the phone field.
         */
        fun onContentLayoutClicked() {
            AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
            binding.deliveryPhoneNumber.clearFocus()
        }

        fun onLinkClicked(view: View?) {
            // The when has no else branch, so taps on other views do nothing; each URL is read
            // from configuration at click time.
            when (view) {
                binding.tvDisclaimerLearnMore -> launchLearnMoreDisclaimerModel()
                binding.reviewAndPayPrivacyPolicyLink -> handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"))
                binding.allergenBookletLinkText -> handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_booklet"))
                binding.allergenNoticeLinkText -> handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer"))
            }
        }

        fun onPrivacyStatementClicked() {
            launchPrivacyScreen("privacy")
        }

        fun onCaliforniaLinkClicked() {
            launchPrivacyScreen("ccpa")
        }

        /** The payment method row: opens the payment screen while there is something to pay. */
        fun onClickableLayoutClicked() {
            // With a total of 0.0 or less the row does nothing, matching the free-order flag sent
            // to getPaymentCards.
            if (totalPrice > 0.0) {
                val bundle = Bundle()
                bundle.putBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY", true)
                bundle.putBoolean("CHECKOUT_FLOW_FROM_REVIEW_AND_PAY", true)
                // The payment screen opens under request code 1001 with both checkout-flow flags
                // set.
                AppCoreUtilsExtended.navigateToPaymentScreen(lifecycleActivity, 1001, bundle)
            }
        }

        fun onCountryCodeClicked() {
            // Started from the fragment, so the result arrives in this fragment's onActivityResult
            // under 1035.
            startActivityForResult(Intent(lifecycleActivity, CountryCodeSelectionActivity::class.java), 1035)
        }

        /** The clear icon beside the phone field: the field goes back to the dial code alone. */
        fun onBackClicked() {
            // With dial code "+1" the field becomes "+1-".
            binding.deliveryPhoneNumber.setText(OneAppDeliveryHelper.countryCodeFromCache.getDialCode() + "-")
            handleErrorScenarios(false)
        }

        fun onGotItClicked() {
            // The phone number is saved only when both the phone and the tip validate.
            if (isValidPhoneNumberAndTip()) {
                // The !! throws if no dial code is cached; a null dSPID is passed as "".
                updateDeliveryPhoneNumber(OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!,
                        reviewAndPayVM.getSelectedDeliveryOption(OneAppDeliveryHelper.dSPID ?: "").toString())
            }
        }

        fun onEditAddressClick() {
            val data = Intent()
            // The change-address request code 7006 travels as an extra, while the launch itself
            // uses 7007.
            data.putExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", 7006)
            data.putExtra("START_SCREEN", "INTENT_EXTRA_ADDRESS_CALLER_DETAILS_REVIEW_PAY")
            DataSourceHelper.getOneApDeliveryModuleInteractor().launch("UBER_ADDRESS_ENTRY", data, lifecycleActivity, 7007,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }

        fun onFeeInfoScreen() {
            // lifecycleActivity!! throws if the fragment is detached; the dialog is given the same
            // view model.
            FeeInfoDialog(lifecycleActivity!!, R.style.Theme_McD_Transparent_Change_Menu, reviewAndPayVM).show()
        }
    }
}
