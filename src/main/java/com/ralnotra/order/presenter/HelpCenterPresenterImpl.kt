/*
 * Loads the current restaurant's details for a help-center screen and hands them, with extras read
 * from the launching intent, to a view held only weakly. refreshHelpCenter reads the current
 * restaurant id; with none it shows a no-match error, otherwise it shows progress and fetches the
 * restaurant on the io scheduler, delivering on the main thread. The observer builds the view
 * model from the intent and configuration, then hides progress and shows the data, adding a closed
 * notice when the restaurant is not open. detachFromView clears the view reference and disposes
 * pending observers.
 */
package com.ralnotra.order.presenter

import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.model.HelpCenterViewModel
import com.ralnotra.order.view.HelpCenterView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class HelpCenterPresenterImpl(view: HelpCenterView, private val configuration: AppConfiguration, private val intent: Intent) : HelpCenterPresenter {
   
    /**
     * Weak, so the presenter does not keep the view alive; the response and error callbacks check
     * that it still exists before using it.
     */
    private var viewReference: WeakReference<HelpCenterView>? = null
   
    private val disposables = CompositeDisposable()
   
    /**
     * Replaced by each successful response and passed on to the view.
     */
    private var restaurant: Restaurant? = null
    
    init {
        viewReference = WeakReference(view)
    }
    
    override fun refreshHelpCenter() {
        getCurrentRestaurantInfo()
    }
    
    private fun getCurrentRestaurantInfo() {
        val currentRestaurantId = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()
        if (currentRestaurantId != null) {
            // Progress is shown before subscribing; both the response and the error paths hide it
            // again.
            viewReference!!.get()!!.showProgress("")
            DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(currentRestaurantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(restaurantInfoObserver(currentRestaurantId))
        } else {
            viewReference!!.get()!!.showError(ApplicationContext.getAppContext().getString(R.string.restaurant_search_filter_no_match))
        }
    }
    
    override fun detachFromView() {
        if (viewReference != null && viewReference!!.get() != null) {
            viewReference!!.clear()
        }
        // clear disposes every added observer but leaves the composite usable, so a later refresh
        // can add new ones.
        disposables.clear()
    }
    
    /**
     * Missing string extras become null, except orderCode, whose !! throws when it is absent;
     * missing booleans become false. An orderCode of " 123 " is stored as "123".
     */
    fun getHelpCenterData(intent: Intent, configuration: AppConfiguration): HelpCenterViewModel {
        val helpCenterViewModel = HelpCenterViewModel()
        helpCenterViewModel.isFromNeedMoreInfo = intent.getBooleanExtra("isFromNeedMoreInfo", false)
        helpCenterViewModel.rawStoreHours = intent.getStringExtra("storeHours")
        helpCenterViewModel.rawAddress = intent.getStringExtra("storeAddress")
        helpCenterViewModel.rawOrderCode = intent.getStringExtra("orderCode")!!.trim()
        helpCenterViewModel.isFromHome = intent.getBooleanExtra("FROM_CARD", false)
        helpCenterViewModel.isShowStoreHours = isStoreHoursShown(configuration)
        return helpCenterViewModel
    }

    fun isStoreHoursShown(configuration: AppConfiguration): Boolean {
        return configuration.getBooleanForKey(
                "user_interface.store_status.showStoreServicesOpeningHours")
    }
    
    /**
     * The id is only used for breadcrumb tracking when the call fails.
     */
    private fun restaurantInfoObserver(restaurantId: Long?): McDObserver<Restaurant> {
        val restaurantObserver = object : McDObserver<Restaurant>() {
            override fun onResponse(response: Restaurant) {
                restaurant = response
                val viewModel = getHelpCenterData(intent, configuration)
                if (viewReference != null && viewReference!!.get() != null) {
                    viewReference!!.get()!!.hideProgress()
                    viewReference!!.get()!!.showHelpCenterData(viewModel, restaurant)
                    // Read through restaurant, which was assigned from response just above, so it
                    // is not null here.
                    if (!restaurant!!.isOpen) {
                        viewReference!!.get()!!.showRestaurantClosed()
                    }
                }
            }
            
            override fun onError(ex: McDException) {
                if (viewReference != null && viewReference!!.get() != null) {
                    viewReference!!.get()!!.showError(ex.message)
                    viewReference!!.get()!!.hideProgress()
                }
                // Reporting and breadcrumb tracking run even when the view is already gone.
                PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
                BreadcrumbUtils.trackRestaurantInfoResponse(restaurantId, ex.errorCode)
            }
        }
        // Keep the observer so it is released together with the view
        disposables.add(restaurantObserver)
        return restaurantObserver
    }
}
