/*
 * Runs one 3-D Secure authentication step for a card add or an order and reports the outcome as
 * the activity result. Launch data arrives as DataPassUtils slot numbers in intent extras. The
 * stored result code picks a redirect, identify-shopper or challenge path; identify and challenge
 * run in fragments, and results come back through the ThreeDSResultListener and
 * ThreeDSCheckoutResultListener overrides. A callback carrying another 3DS result code re-runs the
 * same dispatch with new ThreeDs data. Any other callback stores its payload in DataPassUtils and
 * finishes with 5000. Redirect returns arrive as a deep-link extra through onCreate or
 * onNewIntent, and onPause/onResume turn an abandoned redirect into a cancel with 6000.
 */
package com.ralnotra.payments.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair

import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.security.network.model.response.ThreeDs
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.ThreeDSCheckoutResultListener
import com.ralnotra.payments.ui.ThreeDSResultListener
import com.ralnotra.payments.ui.fragment.ChallengeCheckoutFragment
import com.ralnotra.payments.ui.fragment.ChallengeFragment
import com.ralnotra.payments.ui.fragment.IdentifyCheckoutFragment
import com.ralnotra.payments.ui.fragment.IdentifyFragment
import com.ralnotra.payments.ui.fragment.RedirectCheckoutFragment
import com.ralnotra.payments.ui.fragment.RedirectFragment

/**
 * 3DS Handler Activity
 *
 * Runs the 3DS authentication with the Adyen 3DS2/Redirect components and returns the outcome
 * as the activity result.
 */
open class ThreeDsHandlerActivity : McDBaseActivity() ,
    ThreeDSResultListener, ThreeDSCheckoutResultListener {
    private val tag: String = ThreeDsHandlerActivity::class.java.simpleName
    /**
     * Details for the current step; replaced whenever a success callback brings a new 3DS result
     * code.
     */
    private var threeDs: ThreeDs? = null
    /**
     * Built lazily by getThreeDs2Component and reused for the life of the activity.
     */
    private var adyenComponent: Adyen3DS2Component? = null
    /**
     * Holds only the component most recently built by getRedirectComponent.
     */
    private var redirectComponent: RedirectComponent? = null
    /**
     * Taken from the "launcher" extra; the value 4 selects the checkout fragment variants, and
     * anything else selects the plain ones.
     */
    private var launcher: Int = 0
    /**
     * Drives handleThreeDsFlow and is also checked in onPause/onResume to detect a redirect step.
     */
    private var resultCode: Int = 0

    /**
     * Set when the activity pauses during a redirect step, and cleared by onNewIntent or onResume.
     */
    private var isRedirectInProgress = false

    /**
     * A launch carrying the deep-link extra skips extractIntentData, so threeDs, launcher and
     * resultCode keep their defaults on that path.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (isDeepLinkFlow(intent)) {
            handleDeepLink(intent)
        } else {
            extractIntentData()
            handleThreeDsFlow()
        }
    }

    /**
     * The flag is cleared before dispatch so that the onResume following a deep-link return does
     * not also report a cancel.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isRedirectInProgress = false
        if (isDeepLinkFlow(intent)) {
            handleDeepLink(intent)
        } else {
            sendErrorResponse(PaymentUtils.getExceptionFor3DsAuthentication(), 7000)
        }
    }

    override fun getContentPageLayoutId(): Int = R.layout.activity_three_ds_transparent

    override fun getFragmentContainerId(): Int = R.id.three_ds_container

    override fun getNavigationActivity(): String = "THREE_DS_HANDLER"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(tag, "Un-used Method")
    }

    /**
     * Back reports 6000 with no data, the same code onCancel uses.
     */
    override fun onBackPressed() {
        setResult(6000, null)
        super.onBackPressed()
    }

    /**
     * For example, with resultCode 30966 the redirect leaves the app, this pause sets the flag,
     * and a later resume without a deep link triggers onCancel.
     */
    override fun onPause() {
        super.onPause()
        if (is3DsRedirectResponse(resultCode)) isRedirectInProgress = true
    }

    override fun onResume() {
        super.onResume()
        // Coming back to a redirect without a deep link result counts as a cancel
        if (!isRedirectInProgress || !is3DsRedirectResponse(resultCode)) return
        isRedirectInProgress = false
        onCancel()
    }

    /**
     * The "secureComponent" extra is a slot number that is looked up in DataPassUtils; the
     * nullable cast lets a missing entry become null.
     */
    private fun extractIntentData() {
        val dataPos = intent.getIntExtra("secureComponent", 0)
        threeDs = DataPassUtils.getInstance().getData(
            dataPos
        ) as ThreeDs?
        launcher = intent.getIntExtra("launcher", 0)

        // With no ThreeDs, the result code is never read, so resultCode stays 0.
        if (threeDs == null) {
            finish()
            return
        }
        resultCode = intent.getIntExtra(
            "threeDsResultCode",
            0
        )
    }

    /**
     * Each recognised code records a 3DS analytics event before its UI starts; any other code,
     * such as 0, stops the activity indicator and finishes with error 7000.
     */
    private fun handleThreeDsFlow() {
        if (is3DsRedirectResponse(resultCode)) {
            setupRedirectComponent()
            AnalyticsHelper.peekInstance().trackThreeDsAuthentication()
        } else if (is3DsIdentifyShopperResponse(resultCode)) {
            setupIdentifyComponent()
            AnalyticsHelper.peekInstance().trackThreeDsAuthentication()
        } else if (is3DsChallengeResponse(resultCode)) {
            setupChallengeComponent()
            AnalyticsHelper.peekInstance().trackThreeDsAuthentication()
        } else {
            AppDialogUtilsExtended.stopActivityIndicator()
            sendErrorResponse(
                PaymentUtils.getExceptionFor3DsAuthentication(),
                7000
            )
        }
    }

    /**
     * The three checks are exact matches on 30966 (redirect), 30964 (identify) and 30965
     * (challenge).
     */
    private fun is3DsRedirectResponse(resultCode: Int): Boolean =
        resultCode == 30966

    private fun is3DsIdentifyShopperResponse(resultCode: Int): Boolean =
        resultCode == 30964

    private fun is3DsChallengeResponse(resultCode: Int): Boolean =
        resultCode == 30965

    /**
     * The redirect keeps a toolbar with a close icon, then passes the action to a newly built
     * RedirectComponent with this activity as host.
     */
    private fun setupRedirectComponent() {
        setToolbarWithCloseOption()
        // The cast holds because createActionForRedirect always builds a RedirectAction.
        val action = createActionForRedirect() as RedirectAction
        getRedirectComponent().handleAction(this, action)
    }

    /**
     * Copies method, url, type and paymentData from threeDs.adyenDetails.redirect; threeDs must be
     * non-null here or the !! throws.
     */
    private fun createActionForRedirect(): Action {
        val action = RedirectAction()
        val redirect = threeDs!!.adyenDetails.redirect
        action.method = redirect.method
        action.url = redirect.url
        action.type = redirect.type

        action.paymentData = redirect.paymentData
        return action
    }

    /**
     * Hides the surrounding chrome and starts a fragment with the challenge token and payment data
     * taken from threeDs.
     */
    private fun setupChallengeComponent() {
        setupNonToolbarWithoutBackgroundUI()
        val challenge3DsDetails = threeDs!!.adyenDetails.challenge
        // launcher 4 opens the checkout variant of the fragment
        val fragment = if (launcher == 4) {
            ChallengeCheckoutFragment.newInstance(
                challenge3DsDetails.challengeToken ,
                challenge3DsDetails.paymentData
            )
        } else {
            ChallengeFragment.newInstance(
                challenge3DsDetails.challengeToken ,
                challenge3DsDetails.paymentData
            )
        }
        // Swaps in the fragment with slide animations, where the last two are the pop animations.
        replaceFragment(
            fragment ,
            null ,
            R.anim.slide_in_right ,
            R.anim.slide_out_left ,
            R.anim.slide_in_left ,
            R.anim.slide_out_right
        )
    }

    /**
     * Follows the same pattern as the challenge setup, but passes the fingerprint token instead of
     * the challenge token.
     */
    private fun setupIdentifyComponent() {
        setupNonToolbarWithoutBackgroundUI()
        val identify3DsDetails = threeDs!!.adyenDetails.identify
        val fragment = if (launcher == 4) {
            IdentifyCheckoutFragment.newInstance(
                identify3DsDetails.fingerprintToken ,
                identify3DsDetails.paymentData
            )
        } else {
            IdentifyFragment.newInstance(
                identify3DsDetails.fingerprintToken ,
                identify3DsDetails.paymentData
            )
        }
        replaceFragment(
            fragment ,
            null ,
            R.anim.slide_in_right ,
            R.anim.slide_out_left ,
            R.anim.slide_in_left ,
            R.anim.slide_out_right
        )
    }

    /**
     * Applies a theme with no UI and hides every bar, so only the fragment content remains.
     */
    private fun setupNonToolbarWithoutBackgroundUI() {
        this.setTheme(R.style.Theme_McD_NO_UI)
        hideToolBar()
        showBottomNavigation(false)
        showHideArchusView(false)
        showHideBottomBagBar(false)
    }

    /**
     * Unlike the non-toolbar setup, this keeps the archus view visible and gives the toolbar a
     * close icon.
     */
    private fun setToolbarWithCloseOption() {
        setToolBarLeftIcon(R.drawable.close)
        showBottomNavigation(false)
        showHideArchusView(true)
        showHideBottomBagBar(false)
    }

    override fun onSuccessResult(result: CardResult) {
        handleCardResult(result)
    }

    /**
     * A CardResult with a 3DS code, such as 30965, starts another step with result.threeDs2; any
     * other code ends the flow as a success.
     */
    private fun handleCardResult(result: CardResult) {
        if (PaymentUtils.isThreeDsResultCode(result.resultCode)) {
            resultCode = result.resultCode
            threeDs = result.threeDs2
            handleThreeDsFlow()
        } else {
            sendAddCardSuccess(result)
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    /**
     * Stores the CardResult in DataPassUtils and returns only its slot under "cardResult", so the
     * caller must fetch it from DataPassUtils.
     */
    private fun sendAddCardSuccess(result: CardResult) {
        val resultPos = DataPassUtils.getInstance().putData(
            result
        )
        val intent = Intent()
        intent.putExtra(
            "cardResult",
            resultPos
        )
        setResult(
            5000,
            intent
        )
        finish()
    }

    override fun onSuccessResult(orderInfoPair: Pair<Order, OrderInfo>) {
        handleOrderResult(orderInfoPair)
    }

    /**
     * Follows the same branching as handleCardResult, reading the code and ThreeDs from the Order
     * in the pair.
     */
    private fun handleOrderResult(orderInfoPair: Pair<Order, OrderInfo>) {
        if (PaymentUtils.isThreeDsResultCode(orderInfoPair.first.resultCode)) {
            resultCode = orderInfoPair.first.resultCode
            threeDs = orderInfoPair.first.threeDs2
            handleThreeDsFlow()
        } else {
            AppDialogUtilsExtended.stopActivityIndicator()
            sendPlaceOrderSuccess(orderInfoPair)
        }
    }

    /**
     * The Order slot is always returned; the OrderInfo slot is added only outside the one-app
     * delivery flow, so callers must handle a missing "orderInfoResult".
     */
    private fun sendPlaceOrderSuccess(orderInfoPair: Pair<Order, OrderInfo>) {
        val intent = Intent()
        intent.putExtra("orderResult",
            DataPassUtils.getInstance().putData(orderInfoPair.first))
        if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow) {
            intent.putExtra(
                "orderInfoResult",
                DataPassUtils.getInstance().putData(orderInfoPair.second)
            )
        }
        setResult(5000, intent)
        finish()
    }

    /**
     * The exception is parked in DataPassUtils and its slot returned under "errorInOrder"; every
     * caller in this class passes 7000.
     */
    private fun sendErrorResponse(exception: McDException, errorResultCode: Int) {
        val errorPos = DataPassUtils.getInstance().putData(exception)
        val intent = Intent()
        intent.putExtra("errorInOrder" ,
            errorPos)
        setResult(errorResultCode, intent)
        finish()
    }

    /**
     * Reads the "deepLinkUri" extra rather than intent.data, and returns null when there are no
     * extras or that string is absent.
     */
    private fun getDeepLinkUri(intent: Intent): Uri? {
        val bundle = intent.extras ?: return null
        val deepLink = bundle.getString("deepLinkUri") ?: return null
        return Uri.parse(deepLink)
    }

    private fun isDeepLinkFlow(intent: Intent?): Boolean =
        intent != null && shouldHandleUri(getDeepLinkUri(intent))

    /**
     * The check is a prefix match, so a return URI with a path or query after the prefix is still
     * accepted.
     */
    private fun shouldHandleUri(uri: Uri?): Boolean =
        uri != null && uri.toString().startsWith("mcdmobileapp://3ds1_return")

    /**
     * Callers check isDeepLinkFlow first, so the URI is present here. It is copied into
     * intent.data, then the whole intent is stored in DataPassUtils and the fragment receives the
     * URI string and that slot.
     */
    private fun handleDeepLink(intent: Intent) {
        val deepLinkUri = getDeepLinkUri(intent)
        intent.data = deepLinkUri
        val intentData = DataPassUtils.getInstance().putData(intent)
        val fragment = if (launcher == 4) {
            RedirectCheckoutFragment.newInstance(deepLinkUri.toString() , intentData)
        } else {
            RedirectFragment.newInstance(deepLinkUri.toString() , intentData)
        }
        replaceFragment(
            fragment ,
            null ,
            R.anim.slide_in_right ,
            R.anim.slide_out_left ,
            R.anim.slide_in_left ,
            R.anim.slide_out_right
        )
    }

    /**
     * Each call builds a new configuration from the current locale, the configured environment and
     * the cached "ADYEN_CLIENT_KEY", and obtains a component through RedirectComponent.PROVIDER
     * bound to this activity.
     */
    override fun getRedirectComponent(): RedirectComponent {
        val redirectConfig = RedirectConfiguration.Builder(
            AppConfigurationManager.getConfiguration().getCurrentLocale() ,
            PaymentProviderUtils.getEnvironmentFromConfig() ,
            LocalCacheManager.getSharedInstance().getString(
                "ADYEN_CLIENT_KEY" ,
                "")
        )
            .build()
        val redirectComponent = RedirectComponent.PROVIDER.get(
            this ,
            application ,
            redirectConfig
        )
        this.redirectComponent = redirectComponent
        return redirectComponent
    }

    /**
     * Same configuration inputs as the redirect component, but created only on the first call.
     */
    override fun getThreeDs2Component(): Adyen3DS2Component {
        if (adyenComponent == null) {
            val config = Adyen3DS2Configuration.Builder(
                AppConfigurationManager.getConfiguration().getCurrentLocale() ,
                PaymentProviderUtils.getEnvironmentFromConfig() ,
                LocalCacheManager.getSharedInstance().getString(
                    "ADYEN_CLIENT_KEY" ,
                    ""
                )
            )
                .build()

            adyenComponent = Adyen3DS2Component.PROVIDER.get(
                this ,
                application ,
                config
            )
        }
        return adyenComponent!!
    }

    /**
     * Finishes with 6000 and no data, the same result the back button gives.
     */
    override fun onCancel() {
        setResult(6000, null)
        finish()
    }

    /**
     * Every component error is reported as result 7000 carrying the exception's DataPassUtils
     * slot.
     */
    override fun onErrorResult(exception: McDException) {
        sendErrorResponse(exception ,
            7000)
    }

    abstract class IntentData {

    }

}
