/*
 * Reads a restaurant id from the task's argument maps and asks the order module interactor to
 * refresh that restaurant's catalog. executeMethod drives the flow: if the SDK is already
 * initialized, the catalog request goes out at once. Otherwise the SDK is first initialized for
 * the selected market, and the request is sent from the success callback on the main thread.
 * Failures are logged rather than rethrown.
 */
package com.ralnotra.mcdcoreapp.notification.task

import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.NewRelicLogger
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.config.ConfigHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.util.Pair

/**
 * Request new catalog by restaurantId in notification
 */
class MenuUpdateTask(list: List<Map<String, String>>) : Task(list) {
    override fun executeMethod() {
        val restaurantId = this.getRestaurantIdFromArguments()
        // -1 means no restaurant id was passed in the arguments
        if (restaurantId != -1L) {
            requestMenuUpdate(restaurantId)
        }
    }

    private fun requestMenuUpdate(restaurantId: Long) {
        // Branching here keeps the catalog request from running against an SDK that has not been
        // set up yet.
        if (SDKManager.isInitialized()) {
            sendUpdateCatalogRequest(restaurantId)
        } else {
            sdkInitialization(restaurantId)
        }
    }

    private fun sdkInitialization(restaurantId: Long) {

        val configObserver = object : CoreObserver<Pair<Boolean, McDException>>() {
            override fun onError(e: McDException) =
                McDLog.error(e)

            override fun onResponse(sdkInitStatus: Pair<Boolean, McDException>) {
                McDLog.debug(TAG, "SDK initialization is successful" + sdkInitStatus.first)
                McDLog.setRemoteLogger(NewRelicLogger())
                // The request is sent only after initialization responds, so a failed
                // initialization never triggers a catalog update.
                sendUpdateCatalogRequest(restaurantId)
            }
        }
        // These catch blocks handle errors thrown while the initialization stream is built or
        // subscribed; errors the stream emits later go to onError above.
        try {
            ConfigHelper.initializeSdk(AppCoreUtilsExtended.getSelectedMarketId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configObserver)
        } catch (m: ExceptionInInitializerError) {
            McDLog.error(m)
        } catch (e: IllegalAccessError) {
            McDLog.error(e)
        } catch (e: Exception) {
            McDLog.error(e)
        }
    }

    private fun sendUpdateCatalogRequest(restaurantId: Long) =
        DataSourceHelper.getOrderModuleInteractor().updateRestaurantCatalog(restaurantId)
                .subscribe(object : McDObserver<Boolean>() {
                    override fun onError(e: McDException) =
                        McDLog.error(e)

                    override fun onResponse(isMenuUpdated: Boolean) {

                    }
                })

    private fun getRestaurantIdFromArguments(): Long {
        var restaurantId = -1L
        // The "id" of the last map wins, and an empty list returns -1. parseLong throws if a map
        // lacks a numeric "id".
        for (argMap in arguments) {
            //For restaurantId key is "id"
            restaurantId = java.lang.Long.parseLong(argMap["id"])
        }
        return restaurantId
    }

    companion object {
        private val TAG = MenuUpdateTask::class.java.simpleName
    }
}
