package com.ralnotra.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.order.R
import com.ralnotra.order.databinding.ActivityDataConsentBinding
import com.ralnotra.order.viewmodel.DataConsentVM

/**
 * The delivery data consent screen (DATA_CONSENT, opened with request code 2219 by the fulfilment selector and
 * the consent-denied popup). Allow records the consent on the profile (DataConsentVM: policy type 5) and
 * returns RESULT_OK; deny, or a failed update, goes through FulfillmentSelectionRouter.navigateAndShowDataConsentError.
 */
class DataConsentActivity : McDBaseActivity() {

    private lateinit var binding: ActivityDataConsentBinding
    private lateinit var viewModel: DataConsentVM

    override fun getContentPageLayoutId(): Int = R.layout.activity_data_consent

    override fun getFragmentContainerId(): Int = View.NO_ID

    override fun getNavigationActivity(): String = "DATA_CONSENT"

    // The screen hosts no fragments.
    override fun setAccessibilityModeForFragments(accessibilityMode: Int) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        binding = DataBindingUtil.bind(mPageContentHolder!!.getChildAt(0))!!
        binding.clickHandler = DataConsentClickHandler()
        viewModel = ViewModelProvider(this).get(DataConsentVM::class.java)
        viewModel.getShowLoaderLiveData().observe(this) { show ->
            if (show == true) AppDialogUtilsExtended.startActivityIndicator(this, "") else AppDialogUtilsExtended.stopActivityIndicator()
        }
        viewModel.getApiSuccessMessageLiveData().observe(this) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewModel.getApiErrorMessageLiveData().observe(this) {
            intent.putExtra("IS_FROM_FULFILLMENT_DATA_CONSENT_UPDATED_FAILED", true)
            FulfillmentSelectionRouter.navigateAndShowDataConsentError(getConsentCaller(), this, intent)
        }
    }

    // The consent-denied popup marks a launch from the basket with DATA_CONSENT_LAUNCHER 2.
    private fun getConsentCaller(): String =
        if (intent.getIntExtra("DATA_CONSENT_LAUNCHER", 0) == 2) "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_BASKET" else getNavigationActivity()

    // Opens the configured page in the terms screen (GUESSED keys user_interface.delivery.dataConsent.*).
    private fun openPage(key: String) {
        val url = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.delivery.dataConsent.$key")
        if (!url.isNullOrEmpty()) {
            val pageIntent = Intent()
            pageIntent.putExtra("TERMS_LOYALTY_URL", url)
            DataSourceHelper.getAccountProfileInteractor().launch("TERMS_AND_CONDITIONS", pageIntent, this, -1, false)
        }
    }

    /** The click handler the layout's binding calls. */
    inner class DataConsentClickHandler {
        fun onAllow() = viewModel.handleUberTncAcceptButtonClick()

        fun onDeny() = FulfillmentSelectionRouter.navigateAndShowDataConsentError(getConsentCaller(), this@DataConsentActivity, intent)

        fun onClose() = onBackPressed()

        fun onTnC() = openPage("termsUrl")

        fun onPolicy() = openPage("privacyPolicyUrl")

        fun onUberPolicyNotice() = openPage("partnerPrivacyNoticeUrl")
    }
}
