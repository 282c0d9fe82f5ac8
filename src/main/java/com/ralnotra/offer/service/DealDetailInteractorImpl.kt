/*
 * Connects a deal-details presenter to its data sources. Each public request starts an Rx chain
 * whose results arrive on the Android main thread at an observer built by a factory method, and
 * that observer passes success or failure to the presenter. Every observer is registered in one
 * shared CompositeDisposable, so cleanUp can dispose pending work before it drops the presenter
 * and the data source. The two redemption requests need a positive current restaurant ID and use
 * configuration to choose between numeric and regular code endpoints. Their responses are
 * time-stamped in a local cache, kept separately for punch cards and for rewards.
 */
package com.ralnotra.offer.service

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.offer.R
import com.ralnotra.offer.datasource.DealsDataSource
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import com.ralnotra.offer.presenter.DealDetailsPresenter
import com.ralnotra.offer.util.DealHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Date

/**
 * The presenter receives every callback; cleanUp sets it to null, and the data source too, so
 * neither should be used after that.
 */
class DealDetailInteractorImpl(var presenter: DealDetailsPresenter?) : DealDetailInteractor {
    val disposables: CompositeDisposable
    var dealsDataSource: DealsDataSource?

    init {
        this.disposables = CompositeDisposable()
        this.dealsDataSource = DealsDataSourceImpl()
    }

    /**
     * Observers made here and by the other factory methods are added to the composite, so clearing
     * it disposes any subscription still in flight.
     */
    fun dealDetailObserver(): McDObserver<DealDetails> {
        val observer = object : McDObserver<DealDetails>() {
            override fun onResponse(dealDetail: DealDetails) {
                // The safe call means a detail arriving after cleanUp is dropped instead of
                // delivered.
                presenter?.loadDealDetail(dealDetail)
            }

            override fun onError(ex: McDException) {
                presenter!!.dealDetailError(ex)
            }
        }
        disposables.add(observer)
        return observer
    }

    override fun cleanUp() {
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                // clear disposes every registered observer but leaves the composite usable,
                // whereas dispose would reject later additions.
                disposables.clear()
            }
        }
        presenter = null
        dealsDataSource = null
    }

    /**
     * Stores the current time under the response's code, then persists the whole map under the
     * punch or reward key, replacing what was stored there. The caller empties the map first, so
     * exactly one entry is persisted.
     */
    fun cacheOfferQRCodeAtDate(response: OfferRedemption, cachedOfferQRCodeAtDate: HashMap<String, Date>, isPunchCard: Boolean) {
        // The key is the redemption's random code and the value is the time it was received.
        cachedOfferQRCodeAtDate[response.randomCode] = Date()
        if (isPunchCard) {
            DataSourceHelper.getLocalCacheManagerDataSource().putMap("PUNCH_QR_CODE_CACHE_TIME", cachedOfferQRCodeAtDate)
        } else {
            DataSourceHelper.getLocalCacheManagerDataSource().putMap("REWARD_QR_CODE_CACHE_TIME", cachedOfferQRCodeAtDate)
        }
    }

    fun productsByIdsObserver(orderOfferProductList: List<OrderOfferProduct>?, offerId: String?, productCodes: IntArray?): McDObserver<List<Product>> {
        val observer = object : McDObserver<List<Product>>() {
            override fun onResponse(response: List<Product>) {
                // The list and offer ID must be non-null by the time a response arrives, or the !!
                // throws.
                presenter!!.productsByIdsSuccess(response, orderOfferProductList!!, offerId!!)
            }

            override fun onError(ex: McDException) {
                // Only this error code gets the unsupported-deal message; every other failure
                // falls through to the localized message in the else branch.
                if (ex.getErrorCode() == -19035) {
                    if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                        val products = ArrayList<String>()
                        // The integer codes are turned into strings for the delivery check; for
                        // example, [123, 456] becomes ["123", "456"].
                        for (code in productCodes!!) {
                            products.add(code.toString())
                        }
                        // The true flag is passed only when delivery is enabled and the helper
                        // reports a delivery PLU among the codes. Every other case with this error
                        // code gets false.
                        if (DealHelper.hasDeliveryPLU(products)) {
                            presenter!!.productsByIdsError(R.string.selected_restaurant_unsupported_deal, true)
                            return
                        }
                    }
                    presenter!!.productsByIdsError(R.string.selected_restaurant_unsupported_deal, false)
                } else {
                    presenter!!.productsByIdsError(DealHelper.getLocalizedMessage(ex))
                }
            }
        }
        disposables.add(observer)
        return observer
    }

    override fun convertProductToCartProduct(product: Product?, offerInfo: OfferInfo?, offerId: String?, productSetIndex: Int) {
        // No subscribeOn is set here, so only the delivery of the result is moved to the main
        // thread.
        DataSourceHelper.getOrderModuleInteractor().convertProductToCartProduct(product).observeOn(AndroidSchedulers.mainThread()).subscribe(productToCartProductObserver(offerInfo, offerId, productSetIndex))
    }

    override fun getDealDetail(offerPropositionId: Int) {
        // Runs the lookup on the IO scheduler and delivers the result on the main thread.
        dealsDataSource!!.getOfferDetails(offerPropositionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dealDetailObserver())
    }

    override fun getIdentificationCode() {
        var restaurantID: Long? = null
        val isNumericScanCodeEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isNumericScanCodeEnabled")
        val currentRestaurantId: Long? = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()
        // A missing or non-positive restaurant ID ends the call before any request is made, so the
        // presenter gets no callback at all; for example, an ID of 0 stays null and returns.
        if (currentRestaurantId != null && currentRestaurantId > 0) {
            restaurantID = currentRestaurantId
        }
        if (restaurantID == null) {
            return
        }
        if (isNumericScanCodeEnabled) {
            // This response goes through the punch-card path of redeemObserver, so its code time
            // is cached under the punch key.
            dealsDataSource!!.getVoiceIdentificationCode(restaurantID, null, null, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(redeemObserver(true))
        } else {
            dealsDataSource!!.getIdentificationCode(restaurantID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(redeemObserver(true))
        }
    }

    fun productToCartProductObserver(offerInfo: OfferInfo?, offerId: String?, productSetIndex: Int): McDObserver<CartProduct> {
        val observer = object : McDObserver<CartProduct>() {
            override fun onResponse(response: CartProduct) {
                presenter!!.convertProductToCartProductSuccess(response, offerInfo!!, offerId!!, productSetIndex)
            }

            override fun onError(ex: McDException) {
                presenter!!.convertProductToCartProductError(DealHelper.getLocalizedMessage(ex))
            }
        }
        disposables.add(observer)
        return observer
    }

    override fun productsByIds(orderOfferProductList: List<OrderOfferProduct>?, offerId: String?, productCodes: IntArray?) {
        DataSourceHelper.getOrderModuleInteractor().getProductsByIds(productCodes).observeOn(AndroidSchedulers.mainThread()).subscribe(productsByIdsObserver(orderOfferProductList, offerId, productCodes))
    }

    fun redeemObserver(isPunchCard: Boolean): McDObserver<OfferRedemption> {
        val observer = object : McDObserver<OfferRedemption>() {

            // This starting map is replaced by the cached map as soon as a response arrives.
            private var qrCodeCacheTimes: HashMap<String, Date>? = HashMap()

            override fun onResponse(response: OfferRedemption) {
                // After cleanUp the presenter is null, so a late response is neither cached nor
                // shown.
                if (presenter != null) {
                    qrCodeCacheTimes = if (isPunchCard) DataSourceHelper.getLocalCacheManagerDataSource().getMap("PUNCH_QR_CODE_CACHE_TIME") else DataSourceHelper.getLocalCacheManagerDataSource().getMap("REWARD_QR_CODE_CACHE_TIME")
                    // Only the time of the latest code is kept; a different code replaces the cached entry
                    if (!AppCoreUtils.isEmpty(qrCodeCacheTimes)) {
                        // If the response repeats the cached code, the entry is left alone and
                        // keeps the time the code was first received. For example, with {"A": t0}
                        // cached, a response "A" keeps t0, while a response "B" leaves {"B": now}.
                        val entry = qrCodeCacheTimes!!.entries.iterator().next()
                        if (!response.randomCode.equals(entry.key)) {
                            qrCodeCacheTimes!!.clear()
                            cacheOfferQRCodeAtDate(response, qrCodeCacheTimes!!, isPunchCard)
                        }
                    } else {
                        // A null or empty cached map is replaced by a new one holding only this
                        // code.
                        qrCodeCacheTimes = HashMap()
                        cacheOfferQRCodeAtDate(response, qrCodeCacheTimes!!, isPunchCard)
                    }
                    presenter!!.loadBarcode(response)
                }
            }

            override fun onError(ex: McDException) {
                // Both redemption paths report errors through this single presenter method.
                presenter!!.redeemError(ex)
            }
        }
        disposables.add(observer)
        return observer
    }

    override fun selectToRedeem(offerPropositionId: Int, offerId: Long) {
        var offerIdd: Long? = null
        var restaurantID: Long? = null
        val isNumericScanCodeEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isNumericScanCodeEnabled")
        // A non-positive offer ID becomes null for the regular endpoint. The numeric endpoint
        // below still receives the raw value, so with offerId 0 it is passed 0, while the regular
        // endpoint is passed null.
        if (offerId > 0) {
            offerIdd = offerId
        }
        val currentRestaurantId: Long? = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()
        if (currentRestaurantId != null && currentRestaurantId > 0) {
            restaurantID = currentRestaurantId
        }
        // As in getIdentificationCode, nothing is requested without a positive current restaurant.
        if (restaurantID == null) {
            return
        }
        if (isNumericScanCodeEnabled) {
            // Reward redemptions use the reward cache key, because false is passed to
            // redeemObserver.
            dealsDataSource!!.selectToRedeemVoiceCode(offerPropositionId, offerId, restaurantID, null, null, false).observeOn(AndroidSchedulers.mainThread()).subscribe(redeemObserver(false))
            return
        }
        // A stored STORE_ID takes precedence over the current restaurant
        dealsDataSource!!.selectToRedeem(offerPropositionId, offerIdd, if (DataSourceHelper.getLocalCacheManagerDataSource().getLong("STORE_ID", 0L) != 0L) DataSourceHelper.getLocalCacheManagerDataSource().getLong("STORE_ID", 0L) else restaurantID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(redeemObserver(false))
    }
}
