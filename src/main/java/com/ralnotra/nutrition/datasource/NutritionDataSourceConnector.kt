/*
 * Forwards nutrition category and item lookups to one NutritionRequest held in the companion
 * object, or returns an error Single when none exists. getSharedInstance builds a new connector
 * and recreates that request on each call, so every connector uses the latest one. If creation
 * fails, the previous request, possibly null, stays.
 */
package com.ralnotra.nutrition.datasource

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.nutrition.hydra.NutritionRequestFactory
import com.ralnotra.androidsdk.nutrition.network.factory.NutritionRequest
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.nutrition.R
import io.reactivex.Single

/**
 * Proxy object for Nutrition requests & handling
 */
class NutritionDataSourceConnector : NutritionDataSource {

    override fun getCategory(id: Int): Single<NutritionCategory>? {
        mRequest?.let {
            return it.getCategory(id)
        }
        // Without a request, callers get an error Single rather than null, so subscribers see a
        // failure.
        return Single.error(McDMiddlewareError.requestFailedException)
    }

    override fun getItem(categoryId: Int, keys: Array<String>?, values: Array<String>?): Single<NutritionItem>? {
        mRequest?.let {
            return it.getItem(categoryId, keys, values)
        }
        return Single.error(McDMiddlewareError.requestFailedException)
    }

    /**
     * Same arguments as getItem but routed to getItemDetails.
     */
    override fun getItemFallback(categoryId: Int, keys: Array<String>?, values: Array<String>?): Single<NutritionItem>? {
        mRequest?.let {
            return it.getItemDetails(categoryId, keys, values)
        }
        return Single.error(McDMiddlewareError.requestFailedException)
    }

    override fun getCategories(): Single<List<NutritionCategory>>? {
        mRequest?.let {
            return it.getCategories()
        }
        return Single.error(McDMiddlewareError.requestFailedException)
    }

    /**
     * -12002 gets its own message, the other four listed codes share empty_result, other codes use
     * the middleware mapping, and a null exception yields null.
     */
    override fun getLocalizedMessage(exception: McDException?): String? {
        return when (exception?.errorCode) {
            -12002 -> McDMiddlewareError.getMessageString(R.string.error_unable_fetch_recipes_ios)
            -12001, -12003, -12004, -12005 -> McDMiddlewareError.getMessageString(R.string.empty_result)
            else -> exception?.let { McDMiddlewareError.getLocalizedMessage(it) }
        }
    }

    /**
     * Same five codes that getLocalizedMessage maps specially; a null exception or any other code
     * gives false.
     */
    override fun isRecoverableError(exception: McDException?): Boolean {
        return when (exception?.errorCode) {
            -12002, -12001, -12003, -12004, -12005 -> true
            else -> false
        }
    }

    companion object {

        /**
         * Shared by every connector instance and replaced on each getSharedInstance call.
         */
        private var mRequest: NutritionRequest? = null

        /**
         * Returns a new connector and (re)creates the request shared by all connectors.
         */
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): NutritionDataSource {
            val connector = NutritionDataSourceConnector()
            // Connectors read the companion field, so existing connectors also switch to the new
            // request.
            createRequest()
            return connector
        }

        /**
         * Only these two error types are caught and logged; other throwables leave
         * getSharedInstance.
         */
        private fun createRequest() {
            try {
                mRequest = NutritionRequestFactory.create()
            } catch (e: ExceptionInInitializerError) {
                McDLog.error(e)
            } catch (e: IllegalAccessError) {
                McDLog.error(e)
            }
        }
    }
}
