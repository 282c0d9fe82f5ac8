/*
 * Bridges the advertisable-product request to the fragment, pairing each result with the product
 * list captured at construction. On success both lists go to handleResponse; on failure the
 * exception is logged and the fragment is populated from the captured list alone, so the screen
 * still shows products.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.order.model.McdProduct

class AdvertisableProductObserver(val fragment: OrderProductListFragment,
                                  val productList: List<McdProduct>?) :
        McDObserver<List<AdvertisableProduct>>() {

    override fun onResponse(response: List<AdvertisableProduct>) {
        deliverProducts(response)
    }

    private fun deliverProducts(response: List<AdvertisableProduct>) {
        fragment.handleResponse(response, productList)
    }

    override fun onError(ex: McDException) {
        deliverError(ex)
    }

    /**
     * productList may be null and is passed to populateProducts unchanged; the error itself is not
     * shown to the fragment.
     */
    private fun deliverError(ex: McDException) {
        McDLog.errorException(ex)
        fragment.populateProducts(productList)
    }

}
