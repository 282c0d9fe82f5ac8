package com.ralnotra.oneappdelivery.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding
import com.ralnotra.oneappdelivery.util.FlexConsentTryDialog
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.FlexDataConsentVM

/**
 * The flex delivery data consent screen (DATA_CONSENT with flex delivery on, opened by name with request
 * code 2219). Allow records the consent of the selected delivery partner on the profile and returns
 * RESULT_OK; a failed update offers to try again or switch to pickup; deny goes through
 * FulfillmentSelectionRouter.navigateAndShowDataConsentError.
 */
class FlexDataConsentActivity : McDBaseActivity() {

    private lateinit var binding: FlexActivityDataConsentBinding
    private lateinit var viewModel: FlexDataConsentVM
    private var tryDialog: FlexConsentTryDialog? = null

    override fun getContentPageLayoutId(): Int = R.layout.flex_activity_data_consent

    override fun getFragmentContainerId(): Int = View.NO_ID

    override fun getNavigationActivity(): String = "DATA_CONSENT"

    // The screen hosts no fragments.
    override fun setAccessibilityModeForFragments(accessibilityMode: Int) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        binding = DataBindingUtil.bind(mPageContentHolder!!.getChildAt(0))!!
        binding.setCallbacks(FlexDataConsentClickHandler())
        viewModel = ViewModelProvider(this).get(FlexDataConsentVM::class.java)
        viewModel.getShowLoader().observe(this) { show ->
            if (show == true) AppDialogUtilsExtended.startActivityIndicator(this, "") else AppDialogUtilsExtended.stopActivityIndicator()
        }
        viewModel.getApiSuccessMessage().observe(this) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewModel.getApiErrorMessage().observe(this) { showTryDialog() }
    }

    private fun showTryDialog() {
        tryDialog = FlexConsentTryDialog(this, object : FlexConsentTryDialog.FlexTryClickHandler {
            override fun onCrossClick() {
                tryDialog?.dismiss()
            }

            override fun onTryAgainClick() {
                tryDialog?.dismiss()
                acceptConsent()
            }

            override fun onSwitchToPickupCLick() {
                tryDialog?.dismiss()
                intent.putExtra("IS_FROM_FULFILLMENT_DATA_CONSENT_UPDATED_FAILED", true)
                FulfillmentSelectionRouter.navigateAndShowDataConsentError(getConsentCaller(), this@FlexDataConsentActivity, intent)
            }
        }).apply { show() }
    }

    // The consent of the partner that delivers the order (OneAppDeliveryHelper.dSPID).
    private fun acceptConsent() {
        if ("doordash" == OneAppDeliveryHelper.dSPID) viewModel.handleDoorTncAcceptButtonClick() else viewModel.handleUberTncAcceptButtonClick()
    }

    // The consent-denied popup marks a launch from the basket with DATA_CONSENT_LAUNCHER 2.
    private fun getConsentCaller(): String =
        if (intent.getIntExtra("DATA_CONSENT_LAUNCHER", 0) == 2) "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_BASKET" else getNavigationActivity()

    // Opens a configured page in the terms screen.
    private fun openPage(url: String?) {
        if (!url.isNullOrEmpty()) {
            val pageIntent = Intent()
            pageIntent.putExtra("TERMS_LOYALTY_URL", url)
            DataSourceHelper.getAccountProfileInteractor().launch("TERMS_AND_CONDITIONS", pageIntent, this, -1, false)
        }
    }

    /** The click handler the layout's binding calls. */
    inner class FlexDataConsentClickHandler {
        fun onAllowClicked() = acceptConsent()

        fun onDenyClicked() = FulfillmentSelectionRouter.navigateAndShowDataConsentError(getConsentCaller(), this@FlexDataConsentActivity, intent)

        fun onIconClicked() = onBackPressed()

        // The partner's terms (OneAppDeliveryHelper reads its terms_and_conditions keys).
        fun onTermConditionClicked() = openPage(OneAppDeliveryHelper.getPolicyNoticeByDSP(this@FlexDataConsentActivity))

        // The partner's privacy policy.
        fun onUberPrivacyNoticeClicked() = openPage(OneAppDeliveryHelper.getPolicyURLByDSP(this@FlexDataConsentActivity))

        // The app's own privacy statement, as the flex review-and-pay screen opens it.
        fun onPrivacyPolicyClicked() {
            val bundle = Bundle()
            bundle.putString("loyalty.tnc.privacy.event", "privacy")
            val privacyIntent = DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(this@FlexDataConsentActivity, bundle)
            launchActivityWithAnimation(privacyIntent, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
    }
}
