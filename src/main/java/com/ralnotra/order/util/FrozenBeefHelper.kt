/*
 * Decides whether frozen-beef text should show for a product at a given store, using one shared
 * instance that caches parsed JSON per store. showFrozenBeefText reloads only when the store id
 * differs from the last one it saw. The JSON comes from the passed string or, when that is null,
 * from a file whose name is read from the local cache. Loading records whether the store is listed
 * and, for listed stores, the product ids. A parse failure sets a flag that blocks true results
 * until a reload or resetFrozenBeefHelper clears all state.
 */
package com.ralnotra.order.util

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import org.json.JSONException
import org.json.JSONObject

class FrozenBeefHelper {
    private var mFilename: String? = null
    private var mFrozenBeefProductIds: List<Int>? = null
    private var mInvalidJson: Boolean = false
    private var mIsFrozenBeefStore: Boolean = false
    private var mLastSavedStoreId: Int? = null

    companion object {
        private var mInstance: FrozenBeefHelper? = null

        @JvmStatic
        val instance: FrozenBeefHelper
            /**
             * Creates the instance lazily on first access while holding the lock.
             */
            @Synchronized get() {
                if (mInstance == null) {
                    mInstance = FrozenBeefHelper()
                }
                val frozenBeefHelper = mInstance
                return frozenBeefHelper!!
            }
    }

    @Throws(JSONException::class)
    private final fun fetchIntegerListFromJson(model: JSONObject, jsonArrayKey: String): List<Int> {
        // An array such as [5, 9] becomes [5, 9] in index order, and an empty array gives an empty
        // list. A missing key or a non-integer element throws JSONException to the caller.
        val jsonArray = model.getJSONArray(jsonArrayKey)
        if (jsonArray != null) {
            val arrayList = ArrayList<Int>(jsonArray.length())
            val length = jsonArray.length()
            if (length > 0) {
                var i = 0
                while (true) {
                    arrayList.add(Integer.valueOf(jsonArray.getInt(i)))
                    if (i == length - 1) {
                        break
                    }
                    i++
                }
            }
            return arrayList
        }
        return ArrayList()
    }

    private final fun isFrozenBeefProduct(productId: Int?): Boolean {
        val list = this.mFrozenBeefProductIds
        if (list != null) {
            return list.contains(productId)
        }
        return false
    }

    private final fun loadFrozenBeefData(storeId: Int?, data: String?) {
        // The store id is saved before parsing, so a failed load is not retried for the same
        // store.
        this.mLastSavedStoreId = storeId
        try {
            val model: JSONObject
            if (data == null) {
                // The filename is fetched from the cache once and kept until a reset.
                if (this.mFilename == null) {
                    val localCacheManagerDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
                    this.mFilename = localCacheManagerDataSource.getObject("FROZEN_BEEF_FILENAME", String::class.java)
                }
                val fileModel = loadFrozenBeefJsonFromFile()
                if (fileModel == null) {
                    this.mInvalidJson = true
                    return
                }
                model = fileModel
            } else {
                model = JSONObject(data)
            }
            // If "frozenBeef" is absent, get throws, which reaches the catch and marks the data
            // invalid.
            val frozenBeefObject = model.get("frozenBeef") as JSONObject?
            var storeIds: List<Int> = ArrayList()
            if (frozenBeefObject != null) {
                storeIds = fetchIntegerListFromJson(frozenBeefObject, "storeIds")
            }
            // For example, storeIds [10, 20] with storeId 20 gives true. For other stores the old
            // product list stays but is ignored, because the store flag is checked first.
            this.mIsFrozenBeefStore = storeIds.contains(storeId)
            if (this.mIsFrozenBeefStore && frozenBeefObject != null) {
                this.mFrozenBeefProductIds = fetchIntegerListFromJson(frozenBeefObject, "productIds")
            }
            this.mInvalidJson = false
        } catch (e: JSONException) {
            this.mInvalidJson = true
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    @Throws(JSONException::class)
    private final fun loadFrozenBeefJsonFromFile(): JSONObject? {
        val filename = this.mFilename
        // Returns null for a missing filename or empty file content, which the caller treats as
        // invalid.
        if (!AppCoreUtils.isEmpty(filename)) {
            val json = AppCoreUtils.readJsonFromFile(filename)
            if (AppCoreUtils.isNotEmpty(json)) {
                return JSONObject(json)
            }
        }
        return null
    }

    fun resetFrozenBeefHelper() {
        this.mFrozenBeefProductIds = null
        this.mFilename = null
        this.mLastSavedStoreId = null
        this.mIsFrozenBeefStore = false
        this.mInvalidJson = false
    }

    fun showFrozenBeefText(productId: Int?, storeId: Int?, data: String?): Boolean {
        if (productId != null && storeId != null) {
            // The data is only reloaded when the store changes
            if (storeId != this.mLastSavedStoreId) {
                loadFrozenBeefData(storeId, data)
            }
            // All three must hold. For example, store 20 listed and productIds [7] gives true for
            // product 7 and false for product 8.
            if (!this.mInvalidJson && this.mIsFrozenBeefStore && isFrozenBeefProduct(productId)) {
                return true
            }
        }
        return false
    }
}
