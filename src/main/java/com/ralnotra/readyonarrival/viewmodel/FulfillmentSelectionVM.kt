/*
 * Loads the restaurant named by the intent's pod store id, turns its services into a list of pods,
 * and lets the user pick one and continue. On continue it checks whether the user is inside the
 * restaurant's geofence, then sends a fulfilment request for the chosen pod, handled by an
 * observer that depends on that check. Shared state: restaurant is set by onRestaurantLoaded and
 * selectedPod by onPodSelected, and onContinueClicked needs both first. Failed pods persist in
 * AppCoreUtils: getPods reads them and handleOrderError adds to them. Every subscription goes into
 * disposables, which is cleared when the activity is destroyed.
 */
package com.ralnotra.readyonarrival.viewmodel

import android.content.Intent
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.ROAFulfillmentOrderRequest
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.ROAReleaseOrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import com.ralnotra.readyonarrival.view.adapters.FulfillmentSelectionRVAdapter
import com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig
import com.ralnotra.readyonarrival.view.config.FulfillmentSelectionRVConfig
import app.roa.viewmodel.callbacks.FulfillmentRestaurantCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Ready on arrival: the pods (points of distribution) of the order's restaurant (the POD_STORE
 * extra) that a held order can move to, and the move to the one chosen. Pods a switch already
 * failed for are shown disabled.
 */
class FulfillmentSelectionVM(private val activity: FragmentActivity?, showLoading: Boolean) : BaseObservable(),
    FulfillmentSelectionRVAdapter.OnItemClickListener<AvailablePOD> {

    val rvFulfillmentSelectionConfig = FulfillmentSelectionRVConfig()
    val mFulfillmentContinueBtnConfig = FulfillmentContinueBtnConfig()
    private val availablePods = MutableLiveData<List<AvailablePOD>>()
    private val disposables = CompositeDisposable()
    private var restaurant: Restaurant? = null
    /**
     * -1 means nothing is picked yet. onPodSelected overwrites it, and onRestaurantResponse and
     * handleOrderError read it.
     */
    private var selectedPod = -1
    /**
     * Set only by updateAvailablePods and read by the data-bound getter below.
     */
    private var podUnavailableMsgVisible = false

    init {
        // The indicator started here is stopped by setLoadingVisible(false), from
        // onRestaurantError or updateAvailablePods.
        if (showLoading) {
            setLoadingVisible(true)
        }
        // With a null activity nothing is fetched and no lifecycle hook is added, so the pod list
        // stays empty.
        if (activity != null) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Disposing cancels the restaurant fetch and any fulfilment request still in
                    // flight, so their observers do not run after the activity ends.
                    disposables.dispose()
                }
            })
            val storeId = OrderHelper.getPodStoreId(activity.intent)
            val observer = FulfillmentRestaurantObserver(this, storeId)
            // The observer is added before subscribe, so a destroy arriving at any point after
            // this still disposes it.
            disposables.add(observer)
            // The fetch runs on the io scheduler, and results come back on the main thread, where
            // LiveData values and views may be set.
            RestaurantDataSourceImpl().getRestaurant(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    fun getAvailablePods(): MutableLiveData<List<AvailablePOD>> {
        return availablePods
    }

    fun onRestaurantLoaded(response: Restaurant) {
        restaurant = response
        // The check-in data of the move is built for the current restaurant
        StoreHelper.setCurrentRestaurant(response)
        // Assigning value directly needs the main thread, which observeOn above provides.
        availablePods.value = getPods(response)
    }

    fun onRestaurantError(ex: McDException) {
        setLoadingVisible(false)
        (activity as? BaseActivity)?.showErrorNotification(ex.message, false, false, AlertType.ERROR)
    }

    /**
     * Inside (0), drive thru (1) and curbside (4), as the restaurant serves them today.
     */
    fun getPods(restaurant: Restaurant): List<AvailablePOD> {
        val context = ApplicationContext.getAppContext()
        // Read once per call, so a pod that fails later shows as disabled only when getPods runs
        // again.
        val failedPods = AppCoreUtils.getFailedPodSWitchPodNumberList()
        val checkInValidationEngine = CheckInValidationEngine()
        val pods = ArrayList<AvailablePOD>()
        // Example: services with pod types 1, 2 and 4 and failed list [4] give drive thru enabled,
        // curbside disabled, and type 2 skipped. A closed pod is still listed, with isOpen false.
        for (service in StoreHelper.getWeekOpeningHourServices(restaurant)) {
            val podType = service.podType
            val isOpen = !checkInValidationEngine.isStorePODClosed(podType, restaurant)
            val pod = when (podType) {
                0 -> AvailablePOD(podType, isOpen, context.getString(R.string.pod_inside_text),
                        context.getString(R.string.pod_inside_sub_text), R.drawable.in_store_pod)
                1 -> AvailablePOD(podType, isOpen, context.getString(R.string.pod_drive_thru_text),
                        context.getString(R.string.pod_drive_thru_sub_text), R.drawable.drive_thru_pod)
                4 -> AvailablePOD(podType, isOpen, context.getString(R.string.pod_curbside_text),
                        context.getString(R.string.pod_curbside_sub_text), R.drawable.curbside_pod_new)
                else -> null
            } ?: continue
            // Disabled is set separately from isOpen: a pod can be open yet disabled because a
            // switch to it failed.
            pod.setPodDisabled(failedPods.contains(podType))
            pods.add(pod)
        }
        return pods
    }

    fun updateAvailablePods(pods: List<AvailablePOD>) {
        // Example: three pods with only curbside disabled make this true, so the unavailable
        // message shows.
        podUnavailableMsgVisible = pods.any { it.isPodDisabled() }
        rvFulfillmentSelectionConfig.setPods(pods, this)
        setLoadingVisible(false)
        // notifyChange refreshes every binding, including isPodUnavailableMsgVisible.
        notifyChange()
    }

    fun isPodUnavailableMsgVisible(): Boolean {
        return podUnavailableMsgVisible
    }

    fun getMFulfillmentFragPodUnavailableMsg(): String {
        return ApplicationContext.getAppContext().getString(R.string.order_pod_subtitle_unavailable)
    }

    override fun onPodSelected(pod: AvailablePOD) {
        // The pod number is the pod type from getPods (0, 1 or 4), later sent as the request's
        // pod.
        selectedPod = pod.getPodNumber()
        mFulfillmentContinueBtnConfig.setPODSelected()
    }

    /**
     * Asks whether the customer is at the restaurant before the order moves to the chosen pod.
     * With location off the customer counts as there.
     */
    fun onContinueClicked() {
        setLoadingVisible(true)
        // restaurant!! throws if Continue is pressed before the restaurant has loaded.
        val callback = FulfillmentRestaurantCallback(this, restaurant!!)
        // When location is off, the geofence lookup is skipped and the callback gets true at once.
        if (!LocationUtil.isLocationEnabled()) {
            callback.onResponse(true, null, null)
            return
        }
        val storeId = restaurant!!.id
        // A null store list, or one without a matching id, counts as not at the restaurant. The
        // exception and info are passed through unchanged.
        OuterGeoFenceUtil.getRestaurantsInBoundary(true) { stores, exception, info ->
            callback.onResponse(stores?.any { it.id == storeId } == true, exception, info)
        }
    }

    /**
     * At the restaurant the order is released at the new pod; on the way it stays held there.
     */
    fun onRestaurantResponse(restaurant: Restaurant, isAtRestaurant: Boolean?, ex: McDException?, info: PerfHttpErrorInfo?) {
        val request = ROAFulfillmentOrderRequest()
        // The pod is sent as a decimal string, for example 4 becomes "4".
        request.pod = selectedPod.toString()
        // Drive thru (1) uses its own check-in data, and any other pod passes its number to
        // prepareCheckInData.
        request.checkInData = if (selectedPod == 1) ROAReleaseOrderHelper.prepareCheckInDataForDT()
                else ROAReleaseOrderHelper.prepareCheckInData(selectedPod)
        // A null isAtRestaurant is treated the same as false.
        val observer: McDObserver<Order> = if (isAtRestaurant == true) FulfillmentCheckedOutOrderObserver(this)
                else FulfillmentPendingOrderObserver(this)
        disposables.add(observer)
        // The check-in code comes from the order already checked out in the shared cart model.
        OrderingManager.getInstance().fulfilRoaOrder(request, CartViewModel.getInstance().checkedOutOrder.baseCart.checkInCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun setLoadingVisible(visible: Boolean) {
        // Stopping needs no activity. Starting does, so with a null activity true does nothing.
        if (!visible) {
            AppDialogUtilsExtended.stopActivityIndicator()
        } else if (activity != null) {
            AppDialogUtilsExtended.startActivityIndicator(activity, "")
        }
    }

    companion object {
        @JvmStatic
        fun selectedPod(vm: FulfillmentSelectionVM): Int {
            return vm.selectedPod
        }

        /**
         * The order is released at its new pod: the confirmation screen takes over.
         */
        @JvmStatic
        fun handleOrderSuccess(vm: FulfillmentSelectionVM, order: Order?) {
            // With a null activity nothing happens. finish takes this screen off the back stack.
            vm.activity?.run {
                val intent = Intent(this, OrderConfirmationActivity::class.java)
                intent.putExtra("IS_ROA_ON_PREMISE", true)
                startActivity(intent)
                finish()
            }
        }

        /**
         * The pod the order could not move to joins the failed pods, and the cancellation screen
         * tells why; closing it comes back here (ROA_CHANGE_FULFILLMENT_ERROR).
         */
        @JvmStatic
        fun handleOrderError(vm: FulfillmentSelectionVM, ex: McDException) {
            val failedPods = AppCoreUtils.getFailedPodSWitchPodNumberList()
            // Add does not check for duplicates, so a pod that fails twice appears twice. getPods
            // only tests membership, so this does not change what it shows.
            failedPods.add(vm.selectedPod)
            AppCoreUtils.setFailedPodSwitchPodNumberList(failedPods)
            // The flag goes to the local cache so that a later screen can read it.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("ROA_CHANGE_FULFILLMENT_ERROR", true)
            // With a null activity the failed pod and the flag are still saved, but no error
            // screen opens.
            vm.activity?.let { DataSourceHelper.getOrderModuleInteractor().handleROAFulfillmentChangeErrorResponse(it, ex) }
        }
    }
}
