/*
 * Callbacks the order presenter sends to menu screens. They carry recipe products, product list
 * dialogs, and opening a product page by id or from an existing cart line. They also carry
 * progress and log messages, and search results grouped in a sparse array.
 */
package com.ralnotra.order.view

import android.animation.Animator
import android.view.View
import androidx.collection.SparseArrayCompat
import com.ralnotra.androidsdk.offer.network.model.SwapMapping
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.view.BaseView

/**
 * The menu screens (order activity, product list): what the order presenter tells them when products are
 * found, searched, picked or opened.
 */
interface OrderView : BaseView {

    fun handleRecipeResponse(products: MutableList<Product>)

    fun setLayoutTransitions(appearing: Animator?, disappearing: Animator?)

    fun handlePLPDialog(response: Any?, view: View, position: Int, favoriteId: String?)

    fun launchSimplePDPPage(productId: Long, isMeal: Boolean, favoriteId: String?, advertisableProductId: Long,
                            isDealsToBagFlow: Boolean, isPunchCardFlow: Boolean, todaysSwapMappings: List<@JvmSuppressWildcards SwapMapping>?)

    fun launchSimplePDPForOrderProduct(cartProductWrapper: CartProductWrapper, isDealsToBagFlow: Boolean, isPunchCardFlow: Boolean,
                                       todaysSwapMappings: List<@JvmSuppressWildcards SwapMapping>?, advertisableProductId: Long)

    fun startProgress(message: String)

    fun hideProgress()

    fun logMessage(message: String)

    fun displaySearchResults(results: SparseArrayCompat<ArrayList<Any>>?)
}
