package com.ralnotra.order.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderCurbsideConfirmThanksFragment
import com.ralnotra.order.fragment.OrderPODTableConfirmFragment
import com.ralnotra.order.fragment.OrderPaymentDetailsFragment
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.TableServiceValidatorImpl

object OrderPaymentDetailsHelper {

    @JvmStatic
    fun getExtraData(type: OrderQRCodeSaleType?, checkInLocationNumber: String?,
                     reqCode: Int): CheckInFlowHelper.OrderExtraData {
        // Check-in update is always false and price change is always considered, whatever the
        // caller passes.
        return CheckInFlowHelper.OrderExtraData()
                .apply {
                    isCheckInUpdate = false
                    this.checkInLocationNumber = checkInLocationNumber
                    shouldConsiderPriceChange = true
                    saleType = type
                    this.reqCode = reqCode
                }
    }

    open class CheckInFlowResponseListener(@JvmField var fragment: Fragment,
                                           @JvmField var saleType: OrderQRCodeSaleType?) : CheckInFlowHelper.OrderFlowResponseListener() {

        override fun onResponse(responseModel: Cart?, error: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
            AppDialogUtilsExtended.stopAllActivityIndicators()

            // The callback can arrive after the fragment is detached or its activity is finishing;
            // the indicators are stopped first so none stays on screen when the method returns
            // early.
            if (fragment.activity == null || !fragment.isAdded
                    || fragment.activity!!.isFinishing) return

            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
            // The request code 60233 matches the one used by proceedToCvv and onActivityResult, so
            // the response is handled with the same code as the cvv round trip.
            CheckInFlowHelper.handleCheckedOutOrderResponse(fragment.activity as McDBaseActivity,
                    responseModel, error, perfHttpErrorInfo, getExtraData(saleType, null, 60233),
                    60233, 3)
        }
    }

    /**
     * Binds use case specific data to OrderPaymentDetailsFragment
     *
     * Requires:
     *  <OrderQRCodeSaleType>   <saleType>: The sale type to proceed to check in
     *  <Restaurant>            <currentStore>: The Restaurant details to proceed to check in
     *  <Order>                 <response>: The current checked out order, not put into the arguments
     *  <int>                   <currentFlow>: Current check in flow
     *  <String>                <checkInLocationNumber>: The check in location number for table service flow
     *  <String>                <cvv>: The cvv for current order payment, stored under the "phone" key
     *  <int>                   <locationType>: The store location type
     *
     * Populates data @{@link OrderPaymentDetailsFragment}
     *
     */
    @JvmStatic
    fun getOrderPaymentDetailsFragment(saleType: OrderQRCodeSaleType, store: Restaurant, response: Order?,
                                       currentFlow: Int, checkInLocationNumber: String?, cvv: String?,
                                       locationType: Int): OrderPaymentDetailsFragment {
        // The response order is accepted but never placed into the arguments.
        return OrderPaymentDetailsFragment()
                .apply {
                    arguments = Bundle()
                            .apply {
                                putString("ORDER_TYPE", saleType.name)
                                putInt("from key", currentFlow)
                                // The store is stored through DataPassUtils, and the serializable
                                // value returned by putData is what the fragment reads, not the
                                // Restaurant itself.
                                putSerializable("STORE", DataPassUtils.getInstance().putData(store))
                                putString("checkinLocationNumber", checkInLocationNumber)
                                // The cvv is stored under the "phone" key, so the fragment must
                                // read it back from "phone", not from a cvv key.
                                putString("phone", cvv)
                                putInt("checkinLocationType", locationType)
                            }
                }
    }

    /**
     * Prepares check in for the store, sale type and cvv received
     *
     * Requires:
     *
     *  <OrderPaymentDetailsFragment>   <fragment>: The fragment which initiates check in
     *  <Restaurant>                    <podStore>: Store details to proceed to check in
     *  <OrderQRCodeSaleType>           <saleType>: The sale type which initiates check in
     *  <int>                           <currentFlow>: Current check in flow
     *  <String>                        <checkInLocationNumber>: The check in location number, "0" when empty
     *  <int>                           <locationType>: The location type for table service
     *  <String>                        <cvv>: The cvv for the order payment
     *
     * Return: void
     *
     */
    @JvmStatic
    fun prepareForCheckin(fragment: OrderPaymentDetailsFragment, podStore: Restaurant, saleType: OrderQRCodeSaleType,
                          currentFlow: Int, checkInLocationNumber: String?, locationType: Int, cvv: String?) {
        // An empty or null location number becomes "0"; the EAT_IN branch checks the caller's
        // number to choose between lobby checkin and table service checkin.
        val locationNumber = if (TextUtils.isEmpty(checkInLocationNumber)) 0.toString()
        else checkInLocationNumber

        // Flows 1 and 3 branch on sale type; flow 2 is curbside; any other flow does nothing and
        // shows no indicator.
        when (currentFlow) {
            1, 3 ->
                when (saleType) {
                    OrderQRCodeSaleType.EAT_IN ->
                        if (TextUtils.isEmpty(checkInLocationNumber)) {
                            prepareForLobbyCheckin(fragment, podStore, saleType, currentFlow, locationNumber, cvv)
                        } else {
                            prepareForTableServiceCheckin(fragment, podStore, saleType, currentFlow, locationNumber, locationType, cvv)
                        }
                    // TAKEOUT ignores the caller's location number and always passes "0".
                    OrderQRCodeSaleType.TAKEOUT -> prepareForLobbyCheckin(fragment, podStore, saleType, currentFlow, 0.toString(), cvv)
                    else -> {
                    }
                }
            2 -> prepareForCurbsideCheckin(fragment, podStore, saleType, currentFlow, locationNumber, cvv)
        }
    }

    /**
     * Prepares cashless Curbside checkin.
     *
     * Requires:
     *
     *  <OrderPaymentDetailsFragment>   <fragment>: The fragment which initiates check in
     *  <Restaurant>                    <store>: Store details to proceed to check in
     *  <OrderQRCodeSaleType>           <checkInSaleType>: The sale type which initiates check in
     *  <int>                           <currentFlow>: Current check in flow.
     *  <String>                        <checkInLocationNumber>: The check in location number
     *  <String>                        <cvv>: The cvv for the order payment
     *
     * Return: void
     *
     */
    @JvmStatic
    fun prepareForCurbsideCheckin(fragment: OrderPaymentDetailsFragment, store: Restaurant,
                                  checkInSaleType: OrderQRCodeSaleType, currentFlow: Int,
                                  checkInLocationNumber: String?, cvv: String?) {
        // Show Loading
        AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(),
                "cashlessCheckInTableService", false,
                fragment.getString(R.string.dont_close_app), fragment.getString(R.string.processing_payment), true)

        // Initiate Curbside checkin
        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        // The store id is read but not used; the manager call below takes only the callback.
        store.id

        FoundationalOrderManager.getInstance().prepareCashlessCheckinCurbside(OrderPaymentDetailsCurbsidePrepareListener(fragment))
    }

    /**
     * Prepares cashless Lobby checkin.
     *
     * Requires:
     *
     *  <OrderPaymentDetailsFragment>   <fragment>: The fragment which initiates check in
     *  <Restaurant>                    <store>: Store details to proceed to check in
     *  <OrderQRCodeSaleType>           <checkInSaleType>: The sale type which initiates check in
     *  <int>                           <currentFlow>: Current check in flow.
     *  <String>                        <checkInLocationNumber>: The check in location number
     *  <String>                        <cvv>: The cvv for the order payment
     *
     * Return: void
     *
     */
    @JvmStatic
    fun prepareForLobbyCheckin(fragment: OrderPaymentDetailsFragment, store: Restaurant,
                               checkInSaleType: OrderQRCodeSaleType, currentFlow: Int,
                               checkInLocationNumber: String?, cvv: String?) {
        // Show Loading
        val context = fragment.getLifecycleActivity() as McDBaseActivity
        AppDialogUtilsExtended.startActivityIndicator(context, "cashLessCheckInLobby",
                false, context.getString(R.string.dont_close_app), context.getString(R.string.processing_payment), true)

        // Initiate Lobby checkin
        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        // The store id is read but not used; the lobby call below takes only the callback.
        store.id
        FoundationalOrderManager.getInstance().prepareCashlessCheckInLobby(OrderPaymentDetailsLobbyPrepareListener(fragment))
    }

    /**
     * Prepares cashless table service checkin.
     *
     * Requires:
     *
     *  <OrderPaymentDetailsFragment>   <fragment>: The fragment which initiates check in
     *  <Restaurant>                    <store>: Store details to proceed to check in
     *  <OrderQRCodeSaleType>           <checkInSaleType>: The sale type which initiates check in
     *  <int>                           <currentFlow>: Current check in flow.
     *  <String>                        <checkInLocationNumber>: The check in location number
     *  <int>                           <locationType>: The location type for table service
     *  <String>                        <cvv>: The cvv for the order payment
     *
     * Return: void
     *
     */
    @JvmStatic
    fun prepareForTableServiceCheckin(fragment: OrderPaymentDetailsFragment, store: Restaurant,
                                      checkInSaleType: OrderQRCodeSaleType, currentFlow: Int,
                                      checkInLocationNumber: String?, locationType: Int, cvv: String?) {
        // Show Loading
        AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(),
                "cashlessCheckInTableService", false,
                fragment.getString(R.string.dont_close_app), fragment.getString(R.string.processing_payment), true)

        // Initiate Table Service checkin
        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        // The store id is read but not used; the table service call below takes only the callback.
        store.id
        FoundationalOrderManager.getInstance()
                .prepareCashlessCheckInTableService(OrderPaymentDetailsTableServicePrepareListener(fragment))
    }

    /**
     * Proceeds from payment details based on the current flow received.
     *
     * Requires:
     *
     *  <OrderPaymentDetailsFragment>   <fragment>: The fragment requesting to proceed from payment details
     *  <OrderQRCodeSaleType>           <type>: The sale type to proceed from payment details
     *  <Restaurant>                    <restaurant>: The restaurant details to proceed from payment details
     *  <int>                           <nCurrentFlow>: Current check in flow
     *  <String>                        <checkInLocationNumber>: Table service location number,
     *                                  can be null
     *  <String>                        <cvv>: Order's payment mode of type credit card cvv.
     *  <int>                           <locationType>: Location Type for checkin
     *
     * Return: void
     *
     */
    @JvmStatic
    fun proceedFromPaymentDetails(fragment: OrderPaymentDetailsFragment, type: OrderQRCodeSaleType,
                                  restaurant: Restaurant, nCurrentFlow: Int, checkInLocationNumber: String?,
                                  cvv: String?, locationType: Int) {
        // Unlike prepareForCheckin, an empty location number here is not replaced by "0", so
        // EAT_IN with no number goes to plain eat in rather than table checkin.
        when (nCurrentFlow) {
            1, 3 ->
                when (type) {
                    OrderQRCodeSaleType.EAT_IN ->
                        if (TextUtils.isEmpty(checkInLocationNumber))
                            proceedToEatIn(fragment, restaurant, type)
                        else
                            proceedToTableCheckin(fragment, restaurant, type, nCurrentFlow, checkInLocationNumber, locationType, cvv)

                    OrderQRCodeSaleType.TAKEOUT -> proceedToTakeOut(fragment, restaurant, type)
                    else -> {
                    }
                }
            2 ->
                proceedToCurbside(fragment, restaurant, type, nCurrentFlow, checkInLocationNumber, cvv)

            else -> {
            }
        }
    }

    /**
     * Proceed to Eat in for the sale type received
     *
     * Requires:
     *  <Fragment>                      <fragment>: The fragment requesting to proceed to eat in
     *  <Restaurant>                    <mPodStore>: Store details to proceed to eat in
     *  <OrderQRCodeSaleType>           <saleType>: The sale type to proceed to eat in
     *
     * Return: void
     *
     */
    @JvmStatic
    fun proceedToEatIn(fragment: Fragment, mPodStore: Restaurant, saleType: OrderQRCodeSaleType) {
        initiateLobbyCheckIn(fragment, saleType, mPodStore)
    }

    /**
     * Initiates lobby checkin for the sale type received, asking for the cvv first when it is needed
     *
     * Requires:
     *  <Fragment>                      <fragment>: The fragment which initiates lobby checkin
     *  <OrderQRCodeSaleType>           <type>: The sale type to initiate lobby checkin
     *  <Restaurant>                    <store>: Store details to proceed to lobby checkin
     *
     * Return: void
     *
     */
    @JvmStatic
    fun initiateLobbyCheckIn(fragment: Fragment, type: OrderQRCodeSaleType, store: Restaurant) {
        // When a cvv is needed, lobby checkin resumes only from onActivityResult once the cvv
        // screen returns RESULT_OK with request code 60233.
        if (OrderHelperExtended.checkIfCvvNeeded()) {
            proceedToCvv(fragment.activity as McDBaseActivity)
        } else {
            proceedToCashlessCheckInLobby(fragment, type, store)
        }
    }

    /*
      * Opens the cvv screen, its result comes back with request code 60233
      */
    @JvmStatic
    fun proceedToCvv(activity: McDBaseActivity) {
        // 60233 must stay equal to the code checked in onActivityResult, or the returned cvv
        // result is never handled.
        activity.proceedToCvv(null, 60233, null)
    }

    /*
      * Launches the inside options screen when table service is available for takeout,
      * otherwise initiates lobby checkin
      */
    @JvmStatic
    fun proceedToTakeOut(fragment: Fragment, podStore: Restaurant, saleType: OrderQRCodeSaleType) {
        val engine: CheckInValidationEngine = CheckInValidationEngine()
        // Bag fee temp data is cleared before either takeout path runs.
        FoundationalOrderManager.invalidateTempDataForBagFee()

        // With the multiple table service flow disabled, the engine decides from the store;
        // otherwise TableServiceValidatorImpl decides. Both paths fall back to lobby checkin.
        if (!engine.isMultipleTableServiceFlowEnabled()) {
            if (engine.isTableServiceEnabledForTakeOut(podStore))
                CheckInFlowHelper.launchInsideOptionsScreen(fragment.activity as BaseActivity,
                        podStore.id, saleType.name, 1)
            else
                initiateLobbyCheckIn(fragment, saleType, podStore)
        } else {
            val storeValidityForTableService = TableServiceValidatorImpl()
                    .isTableServiceValidForPODTakeOutFlow(podStore)

            if (storeValidityForTableService) CheckInFlowHelper.launchInsideOptionsScreen(fragment.activity as BaseActivity,
                    podStore.id, saleType.name, 1)
            else
                initiateLobbyCheckIn(fragment, saleType, podStore)
        }
    }

    /**
     * Initiates cashless checkin to lobby for eat in and takeout orders
     *
     * Requires:
     *  <Fragment>                      <fragment>: The fragment which initiates cashless checkin to lobby
     *  <OrderQRCodeSaleType>           <saleType>: The sale type to initiate cashless checkin to lobby
     *  <Restaurant>                    <store>: Store details to initiate cashless checkin to lobby
     *
     * Return: void
     *
     */
    @JvmStatic
    fun proceedToCashlessCheckInLobby(fragment: Fragment, saleType: OrderQRCodeSaleType, store: Restaurant) {
        val context = fragment.activity as McDBaseActivity
        // Without a network only an error is shown; no indicator starts and no checkin is sent.
        if (!AppCoreUtils.isNetworkAvailable()) {
            context.showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
            return
        }
        AppDialogUtilsExtended.startActivityIndicator(context, "cashLessCheckInLobby",
                false,
                context.getString(R.string.dont_close_app),
                context.getString(R.string.processing_payment), true)

        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        CheckInFlowHelper.cashLessCheckInLobby(store, null, saleType, saleType.integerValue(),
                CheckInFlowResponseListener(fragment, saleType), fragment.requireActivity())
    }

    /*
    * Makes the cashless curbside check in for the required sale type and store
    */
    @JvmStatic
    fun proceedToCurbside(fragment: OrderPaymentDetailsFragment, store: Restaurant, type: OrderQRCodeSaleType,
                          currentFlow: Int, checkInLocationNumber: String?, cvv: String?) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        // The id goes through a string and back to an int, so an id that does not fit in an Int
        // throws NumberFormatException.
        val storeID = store.id.toString()

        AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(), "cashlessCheckInCurbside", false,
                fragment.getString(R.string.dont_close_app), fragment.getString(R.string.processing_payment), true)

        // Integer.parseInt throws NumberFormatException when the location number is null, empty or
        // not numeric.
        FoundationalOrderManager.getInstance()
                .cashlessCheckInCurbside(storeID.toInt().toLong(), cvv, Integer.parseInt(checkInLocationNumber), type, type.integerValue(),
                        OrderPaymentDetailsCurbsideCheckInListener(fragment, type, checkInLocationNumber, currentFlow),
                        fragment.getLifecycleActivity())
    }

    /*
      * Makes the cashless table service check in for the required sale type and store
      */
    @JvmStatic
    fun proceedToTableCheckin(fragment: OrderPaymentDetailsFragment, store: Restaurant, type: OrderQRCodeSaleType,
                              currentFlow: Int, checkInLocationNumber: String?, locationType: Int, cvv: String?) {
        AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(), "cashlessCheckInTableService", false,
                fragment.getString(R.string.dont_close_app), fragment.getString(R.string.processing_payment), true)

        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        // Integer.valueOf throws NumberFormatException when the location number is null, empty or
        // not numeric; the indicator is already running by then.
        val locationNumber = Integer.valueOf(checkInLocationNumber)
        FoundationalOrderManager.getInstance()
                .cashlessCheckInTableService(store.id, cvv,
                        locationNumber, type, type.integerValue(),
                        OrderPaymentDetailsTableServiceCheckInListener(fragment, type, checkInLocationNumber, currentFlow),
                        fragment.lifecycleActivity)
    }

    /**
     * Shows curbside check in success screen with the location number and check in code
     *
     * Requires:
     *  <BaseActivity>                  <activity>: The activity requesting for success screen
     *  <String>                        <locationNumber>: The curbside location number
     *  <Cart>                          <response>: Order response carrying the check in code
     *
     * Return: void
     *
     */
    @JvmStatic
    fun launchCurbsideThanksFragment(activity: BaseActivity, locationNumber: String?, response: Cart) {
        val bundle = Bundle()
        val fragment: Fragment = OrderCurbsideConfirmThanksFragment()
        bundle.putString("CHECK_IN_LOCATION_NUMBER", locationNumber)
        bundle.putString("CHECK_IN_CODE", response.checkInCode)
        fragment.arguments = bundle
        activity.replaceFragment(fragment, null, R.anim.slide_in_right,
                R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Shows POD table confirm screen
     *
     * Requires:
     *  <McDBaseActivity>               <activity>: The activity requesting for POD table confirm screen
     *  <String>                        <checkInLocationNumber>: Order's checkin table number
     *  <String>                        <checkInCode>: Order's checkin code
     *
     * Return: void
     *
     */
    @JvmStatic
    fun launchTableConfirmFragment(activity: McDBaseActivity, checkInLocationNumber: String?, checkInCode: String?) {
        val fragment: Fragment = OrderPODTableConfirmFragment()
        fragment.arguments = Bundle()
                .apply {
                    putString("CHECK_IN_LOCATION_NUMBER", checkInLocationNumber)
                    putString("CHECK_IN_CODE", checkInCode)
                }

        activity.replaceFragment(fragment, null, com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
    }

    /**
     * Initiate lobby checkin if user proceeds from cvv for the sale type and store
     *
     * Requires:
     *  <Fragment>                      <fragment>: The fragment which getting result updates
     *  <requestCode>                   <requestCode>: int to verify request origination
     *  <resultCode>                    <result>: int to verify result
     *  <data>                          <data>: Intent that carries the result
     *  <Restaurant>                    <store>: Store details to initiate lobby checkin
     *  <OrderQRCodeSaleType>           <saleType>: The sale type to initiate lobby checkin
     *
     * Return: Boolean true when the result was handled
     *
     */
    @JvmStatic
    fun onActivityResult(fragment: Fragment, requestCode: Int, result: Int, data: Intent?, store: Restaurant,
                         saleType: OrderQRCodeSaleType): Boolean {
        // Any other request code or result returns false so the caller can handle it.
        if (requestCode == 60233 && result == Activity.RESULT_OK) {
            val context: Activity? = fragment.activity
            AppCoreUtilsExtended.hideKeyboard(context)
            AppDialogUtilsExtended.startActivityIndicator(context!!, "cashLessCheckInLobby",
                    false, context!!.getString(R.string.dont_close_app),
                    context.getString(R.string.processing_payment), true)
            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")

            CheckInFlowHelper.cashLessCheckInLobby(store, null, saleType,
                    saleType.integerValue(), CheckInFlowResponseListener(fragment,
                    saleType), fragment.requireActivity())

            return true
        }

        return false
    }

    /**
     * Proceeds to the confirmation screen after a successful check in
     *
     * Requires:
     *  <OrderPaymentDetailsFragment>   <paymentDetailsFragment>: The fragment which initiated the check in
     *  <int>                           <nCurrentFlow>: Current order flow
     *  <String>                        <checkInLocationNumber>: Location number where order has be to delivered
     *  <int>                           <mLocationType>: Location type where order has to be delivered
     *  <Cart>                          <checkInResponse>: The response of succesful check in for the store
     *
     * Return: void
     *
     */
    @JvmStatic
    fun handleCheckoutResponse(paymentDetailsFragment: OrderPaymentDetailsFragment, nCurrentFlow: Int,
                               checkInLocationNumber: String?, mLocationType: Int, checkInResponse: Cart) {
        // Flow 2 shows the curbside thanks screen; every other flow shows the table confirm
        // screen.
        if (nCurrentFlow == 2) {
            launchCurbsideThanksFragment(paymentDetailsFragment.getLifecycleActivity() as BaseActivity, checkInLocationNumber, checkInResponse)
        } else {
            launchTableConfirmFragment(paymentDetailsFragment.getLifecycleActivity() as McDBaseActivity, checkInLocationNumber, checkInResponse.checkInCode)
        }
    }

    /**
     * Handles the checked out order response while the fragment is still attached
     *
     * Requires:
     *  <OrderPaymentDetailsFragment>   <paymentDetailsFragment>: The fragment which initiated the check in
     *  <Cart>                          <response>: The response of the check in for the store
     *  <McdException>                  <error>: Error if the request is not successful
     *  <PerfHttpErrorInfo>             <perfHttpErrorInfo>: Telemetry data of the request
     *  <OrderQRCodeSaleType>           <type>: The sale type of the check in
     *  <String>                        <checkInLocationNumber>: The check in location number
     *  <int>                           <reqCode>: Request code of the check in
     *  <int>                           <nCurrentFlow>: Current order flow
     *  <McDListener>                   <listener>: Listener for the response
     *
     * Return: void
     *
     */
    @JvmStatic
    fun handleResponse(paymentDetailsFragment: OrderPaymentDetailsFragment, response: Cart?, error: McDException?,
                       perfHttpErrorInfo: PerfHttpErrorInfo?, type: OrderQRCodeSaleType?,
                       checkInLocationNumber: String?, reqCode: Int, nCurrentFlow: Int,
                       listener: McDListener<Cart>?) {
        // The indicators are stopped first so none stays on screen when a detached fragment
        // returns early.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        if (!paymentDetailsFragment.isFragmentActive()) return

        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")

        val context = paymentDetailsFragment.getLifecycleActivity() as McDBaseActivity
        CheckInFlowHelper.handleCheckedOutOrderResponse(context, response, error,
                perfHttpErrorInfo, getExtraData(type, checkInLocationNumber, reqCode),
                nCurrentFlow, listener)
    }

    /**
     * Check if the payment confirmation should be shown.
     *
     * Requires: None
     *
     * Return: Boolean false when the current order is not paid with credit card,
     * otherwise the stored preference or the configuration value
     *
     */
    @JvmStatic
    fun isShowPaymentConfirmationEnabled(): Boolean {
        // Non-credit-card orders never show the confirmation, whatever the preference or
        // configuration says.
        if (!OrderingManager.getInstance().isCurrentOrderPaymentWithCreditCard())
            return false

        // MODE_MULTI_PROCESS is deprecated on Android and does not guarantee consistent values
        // across processes.
        val sharedPrefs: SharedPreferences = ApplicationContext.getAppContext().getSharedPreferences("paymentConfirmation", Context.MODE_MULTI_PROCESS)
        // A stored preference overrides the configuration only when the key is present; a missing
        // key falls back to the configuration value.
        if (sharedPrefs.contains("showPaymentConfirmation")) {
            return sharedPrefs.getBoolean("showPaymentConfirmation", false)
        }

        return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("modules.ordering.showPaymentConfirmation")
    }

    /**
     * Returns the stored "showStoreLegalEntity" preference when set, otherwise the configuration
     * value; unlike payment confirmation there is no credit card check.
     */
    @JvmStatic
    fun isShowStoreLegalEntityEnabled(): Boolean {
        val sharedPrefs: SharedPreferences = ApplicationContext.getAppContext().getSharedPreferences("paymentConfirmation", Context.MODE_MULTI_PROCESS)
        // The stored preference wins whenever the key exists, otherwise the configuration value is
        // used.
        if (sharedPrefs.contains("showStoreLegalEntity")) {
            return sharedPrefs.getBoolean("showStoreLegalEntity", false)
        }

        return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("modules.ordering.showStoreLegalEntity")
    }

    /**
     * Shows the payment details screen for the current checked out order, tagged with the
     * fragment's simple class name.
     */
    @JvmStatic
    fun launchPaymentDetailsScreen(activity: McDBaseActivity, saleType: OrderQRCodeSaleType, podStore: Restaurant,
                                   currentFlow: Int, checkInLocationNumber: String?, cvv: String?, locationType: Int) {
        activity.replaceFragment(getOrderPaymentDetailsFragment(saleType, podStore,
                FoundationalOrderManager.getInstance().getCurrentCheckedOutOrder(), currentFlow,
                checkInLocationNumber, cvv, locationType),
                OrderPaymentDetailsFragment::class.java.simpleName, R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Wraps the fragment and location number in an OrderResponseCallback for the checkout
     * response.
     */
    @JvmStatic
    fun getOrderResponseCallback(fragment: OrderPaymentDetailsFragment,
                                 checkInLocationNumber: String?): McDListener<Cart> {
        return OrderPaymentDetailsOrderResponseListener(fragment, checkInLocationNumber)
    }
}
