/*
 * AsyncTask runs doInBackground on a worker thread, then passes its return value to onPostExecute
 * on the main thread, so the listener is called there.
 */
package com.ralnotra.order.util

import android.os.AsyncTask
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

/**
 * Builds the favourites' product-code map (FavoriteProductsHelper.getOrderProductListMap) off the
 * main thread and hands it to the listener.
 */
class OrderProductMapTask(
    private val helper: FavoriteProductsHelper,
    private val listener: McDAsyncListener<MutableMap<Int, MutableList<CartProductWrapper>>>
) : AsyncTask<MutableList<CartProductWrapper>, Void, MutableMap<Int, MutableList<CartProductWrapper>>>() {

    /**
     * Only lists[0] is read, so any extra lists are ignored, and executing with no list throws an
     * index error.
     */
    override fun doInBackground(vararg lists: MutableList<CartProductWrapper>): MutableMap<Int, MutableList<CartProductWrapper>> =
        helper.getOrderProductListMap(lists[0], null)

    override fun onPostExecute(result: MutableMap<Int, MutableList<CartProductWrapper>>) {
        // Both error slots are always null here.
        listener.onResponse(result, null, null)
    }
}
