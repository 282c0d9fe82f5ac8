package com.ralnotra.mcdcoreapp.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.config.ConfigHelper
import com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Opens the screen a deep link names (app links, notifications, campaigns). It starts the SDK
 * first, waits for a pending auto login, opens the sign-in first where the link's route needs it,
 * refreshes the cart, then starts the screen the link's route resolves to through the activity
 * factory, the routing file's default route when the link matches none of its routes.
 */
class DeepLinkRouter : BaseActivity() {

    private var receiverRegistered = false
    private var sdkInitStarted = false
    private var sdkInitComplete = false
    private var launchState = LAUNCH_STATE_NEW
    private var sdkReadyRunnable: Runnable? = null
    private var route: String? = null
    private var deeplinkParams: Map<String, String>? = null
    private var loginNeeded = false
    private var launchLogin = false

    override fun getContentPageLayoutId(): Int = 0

    override fun getFragmentContainerId(): Int = R.id.content_view

    override fun getNavigationActivity(): String = "DEEP_LINK_ROUTER"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        ConfigHelper.getMarketConfiguration(AppCoreUtilsExtended.getSelectedMarketId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeepLinkRouterSdkInitObserver(this))
    }

    fun updateLaunchState(state: Int) {
        launchState = state
    }

    /**
     * Reads the route: the first route of the routing file that the link matches with its parameters
     * keeping their rules (e.g. "campaign/:campaignName" gives CAMPAIGN), else, as for a route that
     * needs ordering while ordering is off, the default route; the link's query parameters and the
     * route's path parameters; and whether the route needs sign-in first.
     */
    fun variableSetting(intent: Intent?) {
        val uri: Uri = intent?.data ?: return
        val routing = DeepLinkRouterObject.instance.getDeeplinkRoute()
        val routes = routing?.optJSONObject("routes") ?: JSONObject()
        var key = routes.keys().asSequence().firstOrNull { DeepLinkUtility.match(it, routes.getJSONObject(it), HashMap(), uri) != null }
        if (key != null && DeepLinkUtility.checkIfMobileOrderingRequired(uri, routes)
            && !AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.orderingEnabled")) key = null
        route = (key ?: routing?.optJSONObject("defaultRoute")?.keys()?.next())?.substringBefore('/')?.uppercase()
        loginNeeded = key != null && DeepLinkUtility.checkIfLoginRequired(uri, routes)
        launchLogin = DeepLinkUtility.showLoginScreen(uri, routes)
        val pathParams = key?.let { DeepLinkUtility.match(it, routes.getJSONObject(it), HashMap(), uri) }
        deeplinkParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" } + pathParams.orEmpty()
    }

    fun setSdkInitStarted() {
        sdkInitStarted = true
    }

    fun setSdkInitComplete() {
        sdkInitComplete = true
    }

    fun postRunnable(runnable: Runnable) {
        sdkReadyRunnable = runnable
    }

    /** Runs the work kept for when the SDK is ready on the UI thread. */
    fun runOnUiThread() {
        sdkReadyRunnable?.let { runOnUiThread(it) }
    }

    /** Routes the link, unless an auto login is still running (its receiver resumes then). */
    fun processRunnable() {
        if (!receiverRegistered) resumeAfterAutoLogin()
    }

    /**
     * Opens the sign-in first for a guest when the route needs it (the link goes on once signed in,
     * onActivityResult); else checks whether the chosen (or nearest) restaurant takes part in
     * loyalty, then routes.
     */
    fun resumeAfterAutoLogin() {
        if (loginNeeded && !DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING",
                Intent().putExtra("LAUNCH_LOGIN", launchLogin), this, LOGIN_REQUEST_CODE, false)
            return
        }
        DataSourceHelper.getDealLoyaltyModuleInteractor().isSelectedOrNearestStoreLoyalty()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeepLinkRouterLoyaltyObserver(this))
    }

    fun isReceiverRegisteredAccess(): Boolean = receiverRegistered

    fun setReceiverRegisteredAccess(registered: Boolean) {
        receiverRegistered = registered
    }

    fun navigateAfterLoyaltyCheck() {
        proceedWithUpgradeCheck(true)
    }

    /** Refreshes the cart, then opens the link's screen. */
    fun proceedWithUpgradeCheck(isLoyaltyStore: Boolean) {
        val intent = Intent()
        intent.putExtra("IS_LOYALTY_STORE", isLoyaltyStore)
        intent.putExtra("NAVIGATION_FROM_DEEPLINK", true)
        DataSourceHelper.getBasketHelperInteractor().getCartInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeepLinkRouterCartObserver(this, deeplinkParams, intent, route, AppCoreConstants.AnimationType.NONE))
    }

    /** Starts the screen the route names, with the link as its data and the link's parameters as extras, and closes the router. */
    fun launchNextScreenWithDeeplink(params: Map<*, *>?, intent: Intent, route: String?,
                                     animationType: AppCoreConstants.AnimationType?) {
        params?.forEach { (key, value) -> intent.putExtra(key.toString(), value?.toString()) }
        // The card issuer's and the pay-later provider's returns go back to their waiting screen with the whole link
        val handler = when (route) { "3DS1_RETURN" -> "THREE_DS_HANDLER"; "KLARNA_RETURN" -> "KLARNA_ACCOUNT_HANDLER"; else -> null }
        if (handler != null) {
            intent.setData(this.intent.data).putExtra("deepLinkUri", this.intent.dataString).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            DataSourceHelper.getPaymentModuleInteractor().launch(handler, intent, this, -1, false)
            finish()
            return
        }
        // The mailed sign-in links (their kind is the link's host) sign in on the account module's screen
        if (route?.endsWith("MAGICLINK") == true) {
            intent.putExtra("PASSWORDLESS_DEEP_LINK_HOST", this.intent.data?.host)
            DataSourceHelper.getAccountProfileInteractor().launch("DEEP_LINK_LOGIN", intent, this, -1, false)
            finish()
            return
        }
        intent.putExtra("HOSTNAME", this.intent.data?.host)
        val target = route?.let { DataSourceHelper.getActivityFactory().getActivityClass(it) }
            ?: DataSourceHelper.getActivityFactory().getActivityClass("HOME")
        if (target != null) {
            intent.setClass(this, target)
            intent.data = this.intent.data
            launchActivityWithAnimation(intent, -1, animationType ?: AppCoreConstants.AnimationType.NONE)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) resumeAfterAutoLogin() else finish()
        }
    }

    override fun doAfterSDKInitializeSuccess(response: Pair<Boolean, McDException>) {
        super.doAfterSDKInitializeSuccess(response)
        launchState = LAUNCH_STATE_SDK_READY
    }

    fun handleSdkInitError(exception: McDException) {
        McDLog.error(exception)
        showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, AlertType.ERROR)
        finish()
    }

    companion object {
        private const val LAUNCH_STATE_NEW = -1
        private const val LAUNCH_STATE_SDK_READY = 1
        private const val LOGIN_REQUEST_CODE = 7001
    }
}
