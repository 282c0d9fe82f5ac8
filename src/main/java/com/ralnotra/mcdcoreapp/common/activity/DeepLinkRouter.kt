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
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.config.ConfigHelper
import com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Opens the screen a deep link names (app links, notifications, campaigns). It starts the SDK
 * first, waits for a pending auto login, refreshes the cart, then starts the screen the link's
 * route resolves to through the activity factory, home when it resolves to none.
 */
class DeepLinkRouter : BaseActivity() {

    private var receiverRegistered = false
    private var sdkInitStarted = false
    private var sdkInitComplete = false
    private var launchState = LAUNCH_STATE_NEW
    private var sdkReadyRunnable: Runnable? = null
    private var route: String? = null
    private var deeplinkParams: Map<String, String>? = null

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
     * Reads the route (the link's host, else its first path segment), its query parameters and the
     * path parameters that the routing file's route names (e.g. "campaign/:campaignName").
     */
    fun variableSetting(intent: Intent?) {
        val uri: Uri = intent?.data ?: return
        route = (uri.host ?: uri.pathSegments.firstOrNull())?.uppercase()
        val routes = DeepLinkRouterObject.instance.getDeeplinkRoute()?.optJSONObject("routes")
        val pathParams = routes?.keys()?.asSequence()?.firstNotNullOfOrNull { DeepLinkUtility.match(it, routes.getJSONObject(it), HashMap(), uri) }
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

    /** Checks whether the chosen (or nearest) restaurant takes part in loyalty, then routes. */
    fun resumeAfterAutoLogin() {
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
        val target = route?.let { DataSourceHelper.getActivityFactory().getActivityClass(it) }
            ?: DataSourceHelper.getActivityFactory().getActivityClass("HOME")
        if (target != null) {
            intent.setClass(this, target)
            intent.data = this.intent.data
            launchActivityWithAnimation(intent, -1, animationType ?: AppCoreConstants.AnimationType.NONE)
        }
        finish()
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
    }
}
