/*
 * Clears the current order during an app upgrade: the public method delegates to a companion
 * helper that deletes the order on an IO thread, logs the result on the main thread, and then
 * clears the order module's cache.
 */
package com.ralnotra.mcdcoreapp.appupgrade

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderingMigrator {

    fun clearOrderMigration() {
        performClearOrder()
    }

    companion object {

        private fun performClearOrder() {
            // The delete's outcome, a status or an error, is only logged; nothing reaches the
            // caller.
            OrderingManager.getInstance().deleteCurrentOrder().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<Boolean>() {
                override fun onResponse(status: Boolean) {
                    logClearedData(status)
                }

                override fun onError(ex: McDException) {
                    logError(ex)
                }
            })
            // Runs right after subscribing, so the cache is cleared without waiting for the delete
            // to complete.
            DataSourceHelper.getOrderModuleInteractor().clearCacheData()
        }

        private fun logClearedData(status: Boolean) {
            McDLog.info("Data Cleared: " + status)
        }

        private fun logError(ex: McDException?) {
            McDLog.errorException(ex!!)
        }
    }
}
