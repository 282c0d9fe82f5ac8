/*
 * Loads a web page in the inherited WebView, takes the address text that page sends back, and
 * turns it into a navigation step chosen by the request code the hosting activity was started
 * with. The page calls in through the object registered as "hostAppBridge".
 * onAddressReceivedFromWebview acknowledges the call and passes the text to AddressRequestVM,
 * whose LiveData streams then drive the spinner, the dialogs and the routing. requestCode and
 * launchScreenState are shared by all observers and dialog handlers. The bridge, the observers and
 * the request code are all set up in onViewCreated before viewModel.start() is called.
 */
package com.ralnotra.oneappdelivery.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.delivery.McDelivery
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.delivery.OneAppDeliveryErrorFlowHandler
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.UberAddressActivity
import com.ralnotra.oneappdelivery.interfaces.UberAddressLaunchHandler
import com.ralnotra.oneappdelivery.util.WebAppInterface
import com.ralnotra.oneappdelivery.viewmodel.AddressRequestVM
import java.util.HashMap

/**
 * Implements both the bridge callback and the error handler view, so errors can be handled by the
 * handle* overrides below.
 */
class UberAddressFragment : McDWebFragment(), WebAppInterface.UberAddressCallback,
    OneAppErrorHandlerView {

    private val logTag = UberAddressFragment::class.java.simpleName
    /**
     * Holds the latest fee/ETA flag. onFieldUpdated ORs it with the field flag, and
     * setLaunchScreenState only acts on it for request code 7006.
     */
    private var launchScreenState = false
    /**
     * Read from the intent in onViewCreated. It stays 0 when the extra is missing, which sends
     * both when blocks to their else branch.
     */
    private var requestCode = 0
    /**
     * Assigned in initUiViewModelObservers; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AddressRequestVM
    private var errorFlowHandler: OneAppDeliveryErrorFlowHandler? = null
    /**
     * Set in onAttach. setLaunchScreenState and handleSwitchToPickup return early while it is
     * null; the other callers use !!.
     */
    private var launchHandler: UberAddressLaunchHandler? = null

    companion object {

        @JvmStatic
        fun newInstance(
            url: String?,
            shouldShowCross: Boolean
        ): UberAddressFragment {
            // Example: shouldShowCross = true stores should_hide_cross = false and
            // should_show_back_button = false. show_icon_arch_us is true in every case.
            val showCross = shouldShowCross
            val fragment = UberAddressFragment()
            val data = Bundle()
            data.putString("URL", url)
            // One flag drives both keys. "should_hide_cross" and "should_show_back_button" both get
            // its negation, so exactly one close control is shown.
            data.putBoolean("should_hide_cross", !showCross)
            data.putBoolean("show_icon_arch_us", true)
            data.putBoolean("should_show_back_button", !showCross)
            fragment.arguments = data
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is cast to UberAddressActivity before the interface check, so the host must
        // be that activity and must also implement UberAddressLaunchHandler.
        errorFlowHandler = OneAppDeliveryErrorFlowHandler(context as UberAddressActivity)
        launchHandler = if (context is UberAddressLaunchHandler) {
            context
        } else {
            throw ClassCastException("Activity must implement UberAddressLaunchHandler")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With resize mode the window shrinks when the keyboard opens, which keeps the page's
        // input fields in view.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        // The WebView is fully configured (JavaScript, storage, bridge) before super.onViewCreated
        // runs, and the view model must exist before setRequestCode and start are called.
        webView!!.settings.javaScriptEnabled = true
        progressBar!!.indeterminateDrawable.setColorFilter(resources.getColor(R.color.mcd_grey), PorterDuff.Mode.SRC_IN)
        setHeaders()
        enableLocalStorage(webView!!)
        addJsInterfaceForUberAddress()
        initUiViewModelObservers()
        if (activity!!.intent != null) {
            requestCode = activity!!.intent.getIntExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", 0)
        }
        // For request code 7001 the inherited shouldTrackOnClose flag is turned off.
        if (requestCode == 7001) {
            shouldTrackOnClose = false
        }
        // The view model receives the request code before start() is called.
        viewModel.setRequestCode(requestCode)
        viewModel.start()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setHeaders() {
        // Replaces the inherited headers map on each view creation with a single version header.
        headers = HashMap()
        headers.put("x-gma-version", "9.4.0")
    }

    override fun onAddressReceivedFromWebview(response: String?) {
        // A null response, or an activity that is no longer alive, drops the call. Otherwise the
        // page is acknowledged first, the HTML is stripped via fromHtml, and init runs before
        // validateAndAddAddress.
        if (isActivityAlive() && response != null) {
            sendConfirmationToUberJS()
            viewModel.init(AppCoreUtilsExtended.fromHtml(response).toString())
            viewModel.validateAndAddAddress()
        }
    }

    private fun enableLocalStorage(webView: WebView) {
        val settings = webView.settings
        // DOM storage lets the page use localStorage and sessionStorage.
        settings.domStorageEnabled = true
        // The platform has no web app cache any more (setAppCachePath/setAppCacheEnabled are gone).
        settings.allowFileAccess = true
    }

    private fun addJsInterfaceForUberAddress() {
        // The page must call this object as window.hostAppBridge.
        webView!!.addJavascriptInterface(WebAppInterface(this), "hostAppBridge")
    }

    private fun sendConfirmationToUberJS() {
        // Bridge callbacks arrive on a WebView background thread, and evaluateJavascript must run
        // on the UI thread, so the call is posted there.
        activity!!.runOnUiThread {
            webView!!.evaluateJavascript("javascript: window.addressReceived()", null)
        }
    }

    private fun initUiViewModelObservers() {
        // The view model is scoped to this fragment. The observers are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(AddressRequestVM::class.java)
        viewModel.getShowOutsideDeliveryAreaPopup().observe(viewLifecycleOwner, Observer {
            showOutsideDeliveryAreaPopup(it)
        })
        viewModel.getErrorLiveData().observe(viewLifecycleOwner, Observer {
            dismissProgressBar()
            // Hides the spinner and passes the error to the flow handler with type 1, giving this
            // fragment as its view.
            errorFlowHandler!!.handleError(it, this, 1)
        })
        viewModel.getFieldUpdated().observe(viewLifecycleOwner, Observer {
            onFieldUpdated(it)
        })
        viewModel.getSwitchToDelivery().observe(viewLifecycleOwner, Observer { onSwitchToDelivery(it) })
        viewModel.getFeeEtaUpdate().observe(viewLifecycleOwner, Observer {
            // Only stores the flag; routing waits for a field-updated or switch-to-delivery event.
            launchScreenState = it!!
        })
        // Both this stream and the next one only raise the blocking spinner. Later field, error or
        // not-found events dismiss it.
        viewModel.getPlaceIdChange().observe(viewLifecycleOwner, Observer {
            showProgressBar()
        })
        viewModel.getGoogleApiCall().observe(viewLifecycleOwner, Observer {
            showProgressBar()
        })
        viewModel.getAddressNotFound().observe(viewLifecycleOwner, Observer {
            showAddressNotFoundDialog()
        })
    }

    private fun onFieldUpdated(isFieldUpdated: Boolean?) {
        dismissProgressBar()
        // Example: launchScreenState false and isFieldUpdated true pass true, so request code 7006
        // calls launchReviewPay(true).
        setLaunchScreenState(launchScreenState || isFieldUpdated!!)
    }

    private fun onSwitchToDelivery(isSwitchToDelivery: Boolean?) {
        // True clears the caches and basket before routing. False routes directly; for 7008 the
        // spinner stays up until onFulfillmentResult dismisses it.
        if (isSwitchToDelivery!!) {
            updateBasket()
        } else {
            setLaunchScreenState(launchScreenState)
            if (requestCode != 7008) {
                dismissProgressBar()
            }
        }
    }

    private fun showProgressBar() {
        // FLAG_NOT_TOUCHABLE blocks touches on the whole window. Every path that shows the spinner
        // must later reach dismissProgressBar, or the screen stays untouchable.
        progressBar!!.visibility = View.VISIBLE
        if (activity != null) {
            activity!!.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun dismissProgressBar() {
        progressBar!!.visibility = View.GONE
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showAddressNotFoundDialog() {
        dismissProgressBar()
        // Request code 7009 sends ETA_FAILURE back to the previous screen instead of showing the
        // pickup/retry dialog.
        if (requestCode == 7009) {
            launchHandler!!.launchPreviousScreen(AppCoreConstants.DealToDeliveryBasketResultCode.ETA_FAILURE.value)
            return
        }
        AppDialogUtils.showDialog(activity, "", getString(R.string.delivery_unable_to_get_address), getString(R.string.google_address_switch_pick_up), DialogInterface.OnClickListener { dialog, id -> onPickupDialogClick(dialog, id) }, getString(R.string.google_address_fail_try_again), DialogInterface.OnClickListener { dialog, id ->
            onRetryClick(dialog, id)
        })
    }

    private fun showEtaFeeFailureDialog() {
        dismissProgressBar()
        // As in showAddressNotFoundDialog, 7009 returns ETA_FAILURE. The analytics page is tracked
        // only when the dialog is actually shown.
        if (requestCode == 7009) {
            launchHandler!!.launchPreviousScreen(AppCoreConstants.DealToDeliveryBasketResultCode.ETA_FAILURE.value)
        } else {
            AppDialogUtils.showDialog(activity, getString(R.string.eta_failure_error_title), getString(R.string.mcdelivery_partner_fail_message), getString(R.string.delivery_switch_pick_up), DialogInterface.OnClickListener { dialog, id -> onEtaDialogSwitch(dialog, id) }, getString(R.string.delivery_try_again), DialogInterface.OnClickListener { dialog, id -> onNotFoundDialog(dialog, id) })
            AnalyticsHelper.getOrInitInstance().trackPageOnly(getString(R.string.address_entry_uber_api_fail))
        }
    }

    private fun onRetryClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        // Retry raises the spinner and reruns the save and ETA/fee call; the outcome comes back
        // through the same observers.
        showProgressBar()
        viewModel.callSaveAddressAndEtaFee()
    }

    private fun onPickupDialogClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        // Delivery fulfillment settings are reset only when the current type is delivery. For 7008
        // the catalog is revalidated for pickup and the callback decides where to go; other codes
        // use handleSwitchToPickup.
        if (DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery) {
            McDelivery.getMcDelivery().resetFulfillmentSettings()
        }
        if (requestCode == 7008) {
            showProgressBar()
            validateAndNavigateToFulfillmentScreenFlow(true)
        } else {
            handleSwitchToPickup()
        }
    }

    private fun onEtaDialogSwitch(dialog: DialogInterface, id: Int) {
        // Follows the same steps as onPickupDialogClick and serves as the switch button of the ETA
        // failure dialog.
        dialog.dismiss()
        if (DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery) {
            McDelivery.getMcDelivery().resetFulfillmentSettings()
        }
        if (requestCode == 7008) {
            showProgressBar()
            validateAndNavigateToFulfillmentScreenFlow(true)
        } else {
            handleSwitchToPickup()
        }
    }

    private fun onNotFoundDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        // Try again in the ETA dialog only repeats the ETA/fee call.
        viewModel.callOneAppEtaFee()
    }

    private fun handleSwitchToPickup() {
        val launchHandler = this.launchHandler ?: return

        // Mapping: 7006 opens the basket with (false, true), 7008 opens the fulfillment selector
        // with (false, false), 7001 opens the order wall, and any other code finishes the
        // activity.
        when (requestCode) {
            7006 -> launchHandler.launchBasket(false, true)

            7008 -> launchHandler.launchFulfillmentSelectorScreen(false, false)

            7001 -> launchHandler.launchOrderWallScreen()

            else -> activity!!.finish()
        }
    }

    override fun handleGenericValidationException() {
    }

    private fun showOutsideDeliveryAreaPopup(isShowPopup: Boolean?) {
        // Reached from the LiveData observer with the stream's value and from the interface
        // override with true.
        dismissProgressBar()
        // The flag check comes before the 7009 check, so 7009 finishes with ETA_FAILURE only when
        // isShowPopup is true.
        if (!isShowPopup!!) {
            return
        }
        if (requestCode == 7009) {
            launchHandler!!.launchPreviousScreen(AppCoreConstants.DealToDeliveryBasketResultCode.ETA_FAILURE.value)
            return
        }
        // The title doubles as the analytics page name, and the message is empty. The second
        // button only dismisses, which leaves the user on the page to edit the address.
        val title = getString(R.string.delivery_change_address)
        AnalyticsHelper.getOrInitInstance().trackPageOnly(title)
        AppDialogUtils.showDialog(activity, getString(R.string.delivery_change_address), "", getString(R.string.delivery_switch_pick_up),
                DialogInterface.OnClickListener { dialogInterface, which -> onPickupDialogClick(dialogInterface, which) },
                getString(R.string.delivery_address_edit_popup_cta),
                DialogInterface.OnClickListener { dialogInterface, which -> dialogInterface.dismiss() })
    }

    override fun showOutsideDeliveryAreaPopup() {
        showOutsideDeliveryAreaPopup(true)
    }

    override fun handleDefaultError(errorType: Int, ex: McDException) {
        // Both the default error and the draft-order error reuse the ETA/fee failure dialog;
        // errorType and ex are ignored.
        showEtaFeeFailureDialog()
    }

    override fun handleGPayError(ex: McDException) {
        McDLog.error("GooglePayErrorHandling", "Un-used Method")
    }

    override fun handleDefaultDraftOrderError(ex: McDException?) {
        showEtaFeeFailureDialog()
    }

    override fun handleErrorStoreAreaProvidedInOrderClosed(ex: McDException?) {
    }

    override fun handleDeliveryOrderMinimumNotMeetError(ex: McDException?) {
        McDLog.debug(logTag, "Un-used Method")
    }

    private fun updateBasket() {
        dismissProgressBar()
        // The order cache and basket are cleared before routing, so the next screen starts without
        // the old basket.
        DataSourceHelper.getOrderModuleInteractor().clearCacheData()
        DataSourceHelper.getOrderingManagerHelper().clearBasket()
        setLaunchScreenState(launchScreenState)
    }

    // Routes to the next screen depending on the request code the activity was started with
    private fun setLaunchScreenState(isFieldUpdated: Boolean) {
        // Example: 7006 with true gives launchReviewPay(true); 7002 or 7003 ignore the flag and
        // call launchBasket(true, false); 7011 returns -1 to the previous screen.
        val launchHandler = this.launchHandler ?: return

        when (requestCode) {
            7002, 7003 -> this.launchHandler!!.launchBasket(true, false)

            7006 -> launchHandler.launchReviewPay(isFieldUpdated)

            7011 -> launchHandler.launchPreviousScreen(-1)

            7008 -> validateAndNavigateToFulfillmentScreenFlow(false)

            7009 -> validateCatalogAndNavigateToDealDetailScreen()

            else -> launchHandler.launchOrderWallScreen()
        }
    }

    private fun validateCatalogAndNavigateToDealDetailScreen() {
        // The spinner is raised before catalog validation with pickup false, and
        // runOnSuccessfulCatalog clears it.
        showProgressBar()
        FulfillmentSelectionRouter.validateCatalogUpdateRequired(false) { isSuccessful -> runOnSuccessfulCatalog(isSuccessful) }
    }

    private fun runOnSuccessfulCatalog(isSuccessful: Boolean?) {
        dismissProgressBar()
        // Success returns -1 to the previous screen. Failure resets the fulfillment settings and
        // returns RESTAURANT_OR_CATALOG_FAILURE.
        if (isSuccessful!!) {
            launchHandler!!.launchPreviousScreen(-1)
        } else {
            McDelivery.getMcDelivery().resetFulfillmentSettings()
            launchHandler!!.launchPreviousScreen(AppCoreConstants.DealToDeliveryBasketResultCode.RESTAURANT_OR_CATALOG_FAILURE.value)
        }
    }

    private fun validateAndNavigateToFulfillmentScreenFlow(isFulfilmentTypePickup: Boolean) {
        // The same pickup flag goes to the validation call and to the callback, so the result
        // handler knows which flow asked.
        FulfillmentSelectionRouter.validateCatalogUpdateRequired(isFulfilmentTypePickup) { isSuccessful -> onFulfillmentResult(isFulfilmentTypePickup, isSuccessful) }
    }

    private fun onFulfillmentResult(isFulfilmentTypePickup: Boolean, isSuccessful: Boolean?) {
        dismissProgressBar()
        // Example: pickup true with success calls launchFulfillmentSelectorScreen(false, true).
        // Pickup true with failure goes to handleSwitchToPickup. Pickup false with failure shows
        // the restaurant error dialog.
        if (isSuccessful!!) {
            launchHandler!!.launchFulfillmentSelectorScreen(!isFulfilmentTypePickup, isFulfilmentTypePickup)
        } else if (isFulfilmentTypePickup) {
            handleSwitchToPickup()
        } else {
            restaurantOrCatalogAPiFailureDialog()
        }
    }

    private fun restaurantOrCatalogAPiFailureDialog() {
        // Switch to pickup repeats the pickup revalidation for any request code, with the spinner
        // raised; OK only dismisses the dialog.
        AppDialogUtils.showDialog(activity, getString(R.string.delivery_restaurant_error_title), getString(R.string.delivery_restaurant_error_message), getString(R.string.delivery_switch_pick_up), DialogInterface.OnClickListener { dialog, id ->
            dialog.dismiss()
            if (DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery) {
                McDelivery.getMcDelivery().resetFulfillmentSettings()
            }
            showProgressBar()
            validateAndNavigateToFulfillmentScreenFlow(true)
        }, getString(R.string.common_ok), DialogInterface.OnClickListener { dialog, id ->
            dialog.dismiss()
        })
    }
}
