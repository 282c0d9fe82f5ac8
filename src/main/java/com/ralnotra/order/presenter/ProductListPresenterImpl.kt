package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.androidsdk.offer.network.model.SwapMapping
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.WOTDSwapMappingHelper
import com.ralnotra.order.view.PLPView
import com.ralnotra.plpredesign.repositories.PLPRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap

/**
 * Presenter of the product list: the outage products of the current restaurant before the category
 * loads, and the day's advertised products whose swap mappings replace regular products in the list.
 * The search of the order screen uses it without a view (swaps only).
 */
class ProductListPresenterImpl @JvmOverloads constructor(private val view: PLPView? = null) : ProductListPresenter {

    private var swapMappings: MutableList<SwapMapping> = ArrayList()

    override fun fetchProducts() {
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                view?.onOutageResponse()
            }

            // Without fresh outage codes the list still loads with the codes already stored.
            override fun onError(exception: McDException) {
                McDLog.errorException(exception)
                view?.onOutageResponse()
            }
        }
        val interactor = DataSourceHelper.getOrderModuleInteractor()
        interactor.fetchAndUpdateOutageProductCodes(interactor.getCurrentRestaurant().id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    override fun getTodaysAdvertisableProducts(): Single<List<AdvertisableProduct>> = PLPRepository().getTodaysAdvertisableProducts()

    /** Collects the swap mappings of the advertised products and applies each to the list, in place. */
    @Suppress("UNCHECKED_CAST")
    override fun loadSwapMappings(advertisableProducts: List<AdvertisableProduct>, mcdProducts: MutableList<McdProduct>?): Single<MutableList<McdProduct>> {
        return Single.fromCallable {
            swapMappings = ArrayList()
            for (product in advertisableProducts) {
                swapMappings.addAll(product.swapMapping)
            }
            val products = mcdProducts ?: ArrayList()
            val helper = WOTDSwapMappingHelper(TreeMap())
            for (mapping in swapMappings) {
                helper.checkIfMatchingFound(mapping, products as MutableList<Any>, helper.isMatching(mapping, products))
            }
            products
        }
    }

    override fun getSwapMappings(): List<SwapMapping> = swapMappings
}
