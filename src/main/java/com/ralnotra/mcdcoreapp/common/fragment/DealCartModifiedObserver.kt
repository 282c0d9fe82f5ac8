/*
 * Reacts to a request for the modified cart on behalf of a DealBaseFragment. Both success and
 * failure hide the progress indicator and then call checkIsAvailableAtCurrentOrderingStore with
 * the same info and flags, so the deal flow continues whether or not the cart arrives. Only
 * success stores the Cart half of the pair in CartViewModel.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel

class DealCartModifiedObserver(private val fragment: DealBaseFragment,
                               private val info: OfferInfo?,
                               private val flag: Boolean,
                               private val flagTwo: Boolean) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onResponse(response: Pair<Cart, CartInfo>?) {
        handleResponse(response)
    }

    override fun onError(ex: McDException?) {
        handleError(ex)
    }

    private fun handleResponse(response: Pair<Cart, CartInfo>?) {
        fragment.hideProgress()
        // The CartInfo half of the response is not used here.
        CartViewModel.getInstance().setModifiedCart(response!!.first)

        fragment.checkIsAvailableAtCurrentOrderingStore(info, flag, flagTwo)
    }

    private fun handleError(ex: McDException?) {
        fragment.hideProgress()
        fragment.checkIsAvailableAtCurrentOrderingStore(info, flag, flagTwo)
        // The exception is logged only after the availability check has been started.
        McDLog.errorException(ex!!)
    }
}
