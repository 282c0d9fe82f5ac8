package com.ralnotra.payments.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult
import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.KlarnaRedirectResponseListener
import com.ralnotra.payments.ui.fragment.RedirectFragment

/**
 * Root container activity for the Klarna-related redirect and deep link handling.
 */
@Suppress("DEPRECATION")
class KlarnaHandlerActivity : McDBaseActivity(), KlarnaRedirectResponseListener {

    /**
     * Get current class name for logging purpose.
     */
    internal val logTag: String = KlarnaHandlerActivity::class.java.simpleName

    /**
     * A member variable used for handling the redirect action of the Klarna payment process.
     */
    private var redirectComponent: RedirectComponent? = null

    /**
     * Defines the content page layout id for this activity.
     */
    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_klarna_handler_transparent
    }

    /**
     * Sets the fragment container id of this activity.
     */
    override fun getFragmentContainerId() = R.id.klarna_account_container

    override fun getNavigationActivity(): String {
        return "KLARNA_ACCOUNT_HANDLER"
    }

    /**
     * A member variable that holds the Klarna account result data (redirect data).
     * It is used to create the redirect action handled by the redirect component.
     */
    private var accountResult: KlarnaAccountResult? = null

    /**
     * Adyen client key passed in the launching intent.
     */
    private var clientKey: String? = null

    /**
     * Set when the activity is paused while a Klarna redirect is in progress, so that
     * the flow is cancelled when the activity resumes.
     */
    private var cancelOnResume = false

    /**
     * Result code of the Klarna account result.
     * @see KlarnaHandlerActivity.extractIntentData
     */
    private var resultCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val intent = intent

        // clientKey is read before either branch because getRedirectComponent asserts it is
        // non-null when it first builds the configuration.
        clientKey = intent.getStringExtra("ADYEN_CLIENT_KEY")

        // A deep link launch skips extractIntentData, so accountResult stays null and the redirect
        // component is not started in that path.
        if (isDeepLinkFlow(intent)) {
            handleDeepLink(intent)
        } else {
            // Extract intent data.
            extractIntentData()

            // Set up the toolbar and start the redirect.
            setupRedirectComponent()
        }
    }

    /**
     * Handles the deep link delivered to the running activity, or returns an error result
     * when the intent is not a Klarna return deep link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A deep link arriving here means the redirect returned properly. Clearing the flag first
        // keeps the onResume that follows from cancelling the flow.
        cancelOnResume = false
        if (isDeepLinkFlow(intent)) {
            handleDeepLink(intent)
        } else {
            // Any new intent that is not a Klarna return deep link ends the flow with result code
            // 7000 and the generic exception under "addKlarnaError".
            sendErrorResponse(PaymentUtils.getGenericException(), 7000)
        }
    }

    /**
     * Marks the flow for cancellation when paused during a Klarna redirect.
     */
    override fun onPause() {
        super.onPause()
        // The redirect opens outside this activity, so it pauses. If it resumes without a deep
        // link arriving through onNewIntent, the user came back some other way and the flow is
        // cancelled.
        if (isKlarnaRedirectResponse(resultCode)) {
            cancelOnResume = true
        }
    }

    /**
     * Cancels the flow when resuming after a pause during a Klarna redirect.
     */
    override fun onResume() {
        super.onResume()
        if (cancelOnResume) {
            // resultCode is set only in the non-deep-link path, so a flow started from a deep link
            // leaves it at 0 and never cancels on resume.
            if (isKlarnaRedirectResponse(resultCode)) {
                cancelOnResume = false
                onCancel()
            }
        }
    }

    /**
     * Extract the `DataPass` key from the intent. Fetch, cast that data to the KlarnaAccountResult data class.
     */
    private fun extractIntentData() {
        val navigationData = intent.getIntExtra("klarnaResult", 0)
        // This cast throws if the DataPass entry is missing or is not a KlarnaAccountResult.
        // Callers must store one under the "klarnaResult" index.
        resultCode =
            (DataPassUtils.getInstance().getData(navigationData) as KlarnaAccountResult)
                .also {
                    accountResult = it
                }.resultCode
    }

    /**
     * Check result code to determine whether it is KLARNA redirect result code or not.
     */
    private fun isKlarnaRedirectResponse(resultCode: Int): Boolean {
        // 31094 is the result code that marks the account result as a Klarna redirect. It gates
        // both the pause flag and the cancel on resume.
        return resultCode == 31094
    }

    /**
     * Unused method overridden from the parent class.
     */
    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(logTag, "Un-used Method")
    }

    /**
     * Lazy loaded, Init and return the redirect component.
     */
    override fun getRedirectComponent(): RedirectComponent {
        // The component is built once and reused for the life of the activity, so the
        // configuration reflects the locale and client key at first use.
        if (redirectComponent == null) {
            val redirectConfig = RedirectConfiguration.Builder(
                AppConfigurationManager.getConfiguration().getCurrentLocale(),
                PaymentProviderUtils.getEnvironmentFromConfig(),
                clientKey!!
            ).build()
            redirectComponent =
                RedirectComponent.PROVIDER.get(
                    this,
                    application,
                    redirectConfig
                )
        }
        return redirectComponent!!
    }

    /**
     * Cancel the flow and close the activity.
     */
    fun onCancel() {
        setResult(6000, null)
        finish()
    }

    /**
     * Sends the error result to the parent activity and closes this activity.
     */
    override fun onErrorResult(exception: McDException) {
        sendErrorResponse(exception, 7000)
    }

    /**
     * On success send the response to the parent activity.
     * @param klarnaRedirectResult Receive the result data class containing the `paymentDetails`.
     */
    override fun onSuccessResult(klarnaRedirectResult: KlarnaRedirectResult) {
        sendAddKlarnaAccountSuccess(klarnaRedirectResult)
    }

    /**
     * Send the success response to the parent activity and close this activity.
     * @param klarnaRedirectResult Receive the result data class containing the `paymentDetails`.
     */
    private fun sendAddKlarnaAccountSuccess(klarnaRedirectResult: KlarnaRedirectResult) {
        // The result is passed by DataPass index, so the parent reads "klarnaRedirectResult" back
        // from DataPassUtils.
        val index = DataPassUtils.getInstance().putData(klarnaRedirectResult)
        val data = Intent()
        data.putExtra("klarnaRedirectResult", index)
        // 8000 is the success code. 6000 marks cancellation and 7000 marks an error.
        setResult(8000, data)
        finish()
    }

    /**
     * Send the failure response to the parent activity along with the error result code.
     * @param exception The payment exception passed to the parent activity.
     * @param errorResultCode Result code set on the activity result.
     */
    private fun sendErrorResponse(exception: McDException, errorResultCode: Int) {
        val index = DataPassUtils.getInstance().putData(exception)
        val data = Intent()
        data.putExtra("addKlarnaError", index)
        setResult(errorResultCode, data)

        finish()
    }

    /**
     * Cancels the flow on back press.
     */
    override fun onBackPressed() {
        // The result is set before super.onBackPressed so that the cancel code is in place before
        // the activity finishes.
        setResult(6000, null)
        super.onBackPressed()
        finish()
    }

    /**
     * Getting data required to initiate the redirect.
     */
    private fun createActionForRedirect(): Action {
        return RedirectAction().apply {
            // This requires extractIntentData to have run first. Otherwise accountResult is null
            // and this throws.
            method = accountResult!!.redirect.method
            url = accountResult!!.redirect.url
            type = accountResult!!.redirect.type
            paymentData = accountResult!!.redirect.paymentData
        }
    }

    /**
     * Reads the deep link Uri from the intent extras.
     */
    private fun getDeepLinkUri(intent: Intent): Uri? {
        return intent.extras?.getString("deepLinkUri")?.let {
            Uri.parse(it)
        }
    }

    /**
     * Determines whether the intent carries a Klarna return deep link.
     * @param intent Intent received to be used for identifying the deep link flow.
     */
    private fun isDeepLinkFlow(intent: Intent?): Boolean {
        return intent != null && shouldHandleUri(getDeepLinkUri(intent))
    }

    /**
     * Checking if can handle the received deep link Uri or not.
     */
    private fun shouldHandleUri(deepLinkUri: Uri?): Boolean {
        return deepLinkUri != null && deepLinkUri.toString().startsWith("mcdmobileapp://klarna_return")
    }

    /**
     * Handler method for executing the deep link flow.
     */
    private fun handleDeepLink(intent: Intent) {
        val uri = getDeepLinkUri(intent)
        // The whole intent is stored in DataPassUtils, and only its index is passed to the
        // fragment so that the intent is not serialised into fragment arguments.
        val index = DataPassUtils.getInstance().putData(intent)

        replaceFragment(
            RedirectFragment.newInstance(uri.toString(), index),
            null,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    /**
     * Sets up the toolbar and lets the redirect component handle the redirect action.
     */
    private fun setupRedirectComponent() {
        // The toolbar is set up before handleAction so the close option is present while the
        // redirect runs.
        setToolbarWithCloseOption()
        // The cast always succeeds because createActionForRedirect builds a RedirectAction.
        val action = createActionForRedirect() as RedirectAction
        getRedirectComponent().handleAction(this, action)
    }

    /**
     * Defining toolbar with close ("X") behaviors.
     */
    private fun setToolbarWithCloseOption() {
        setToolBarLeftIcon(R.drawable.close)
        showBottomNavigation(false)
        showHideArchusView(true)
        showHideBottomBagBar(false)
    }
}
