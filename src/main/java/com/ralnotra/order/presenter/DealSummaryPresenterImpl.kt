/*
 * Drives the deal summary screen's cart work: adding and updating offers, turning OfferInfo into
 * CartOffer, loading outage product codes, and tidying up after an offer leaves the cart. Most
 * calls build an OrderDataSourceConnector, wrap its Single in a local McDObserver subclass,
 * register that observer in the shared CompositeDisposable, and hand results to the
 * DealsSummaryFragment or the DealSummaryView. Adds and updates read CartViewModel's edit-order
 * flag to choose between editOrder and a plain cart call, then pair the returned flag with the
 * SDK's current CartInfo. An update may first run a cart validation whose observer decides what
 * the fragment is told. detachPresenter must be called when the screen goes away so pending
 * observers stop reaching the fragment.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.DealSummaryView
import com.ralnotra.order.fragment.DealsSummaryFragment
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the deal summary screen; every async call runs on Schedulers.io() and delivers to
 * AndroidSchedulers.mainThread(), so observer callbacks may touch the fragment directly.
 */
class DealSummaryPresenterImpl(
    fragment: Fragment,
    private val view: DealSummaryView,
) : DealSummaryPresenter {

    /**
     * The cast runs at construction, so passing any Fragment that is not a DealsSummaryFragment
     * throws ClassCastException immediately instead of failing later inside a callback.
     */
    private val fragment = fragment as DealsSummaryFragment

    /**
     * Every observer is added here before it subscribes, so one clear() in detachPresenter cancels
     * all pending work that this presenter has started.
     */
    private val disposables = CompositeDisposable()

    /**
     * The result reaches the fragment as a Pair of the add/edit flag and the cart info read after
     * that call, so the fragment sees the cart as it stands once the offer has been applied.
     */
    override fun addOfferToCart(cartOffer: CartOffer) {
        class __AddOfferOutageObserver(private val presenter: DealSummaryPresenterImpl) : McDObserver<Pair<Boolean, CartInfo>>() {

            override fun onResponse(response: Pair<Boolean, CartInfo>) {
                // The edit-order flag is cleared on success here and in onError paths of the other
                // observers only where shown; this keeps the next add from being routed to
                // editOrder again.
                CartViewModel.getInstance().isFromEditOrder = false
                presenter.fragment.isCartOfferAdded(response.first, null, null)
                presenter.fragment.addOfferStatus(response)
            }

            /**
             * The edit-order flag is left untouched on failure, so a retry is still routed to
             * editOrder; the fragment gets false plus the middleware's localized message.
             */
            override fun onError(ex: McDException) {
                presenter.fragment.isCartOfferAdded(
                    false,
                    McDMiddlewareError.getLocalizedMessage(ex),
                    ex
                )
                McDLog.errorException(ex)
            }
        }
        val fOutageObserver: __AddOfferOutageObserver = __AddOfferOutageObserver(this)
        val fDealsModuleInteractor: OrderDataSource = OrderDataSourceConnector()
        // The observer is registered before subscribe so that a detach arriving while the request
        // is still running disposes it too.
        disposables.add(fOutageObserver)
        (if (CartViewModel.getInstance().isFromEditOrder) fDealsModuleInteractor.editOrder(cartOffer, 1, 0, null, true) else fDealsModuleInteractor.addOfferToCart(cartOffer)).flatMap { isCartOverProvisioned: Boolean ->
            val singleBooleanObservable = Single.just(
                isCartOverProvisioned
            )
            // The cartInfo getter is read inside flatMap, so the cart is fetched only after the
            // add or edit Single has emitted, never beforehand. This is the SDK's OrderingManager,
            // not the imported com.ralnotra.order.util one, hence the fully qualified name.
            val singleCartObservable =
                com.ralnotra.androidsdk.ordering.OrderingManager.getInstance().cartInfo
            // zipWith joins one value from each Single; for example, an emitted true plus the
            // fetched cart becomes Pair(true, cartInfo).
            singleBooleanObservable.zipWith(
                singleCartObservable
            ) { isDefferReached: Boolean, cartInfo: CartInfo ->
                Pair(isDefferReached, cartInfo)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fOutageObserver)
    }

    /**
     * convertOfferInfoToCartOffer returns a new CartOffer without the bucket, so offerInfo's bucket is copied
     * onto it before the fragment sees it.
     */
    override fun convertOfferInfoToCartOffer(offerInfo: OfferInfo) {
        class __ConvertOfferInfoObserver(private val presenter: DealSummaryPresenterImpl, private val offerInfo: OfferInfo) : McDObserver<CartOffer>() {
            override fun onResponse(response: CartOffer) {
                response.offerBucket = offerInfo.offerBucket
                presenter.fragment.setCartOffer(response)
            }

            /**
             * On failure the error is only logged and reported, so setCartOffer is never called
             * and the fragment keeps whatever offer it already held.
             */
            override fun onError(ex: McDException) {
                McDLog.errorException(ex)
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            }
        }
        val fOutageObserver = __ConvertOfferInfoObserver(this, offerInfo)
        disposables.add(fOutageObserver)
        val fDealsModuleInteractor = OrderDataSourceConnector()
        fDealsModuleInteractor.convertOfferInfoToCartOffer(offerInfo).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(fOutageObserver)
    }

    /**
     * Performs the same conversion as convertOfferInfoToCartOffer but passes the result to
     * fragment.updateCartOffer; the cart itself is not changed here.
     */
    override fun updateCartOffer(offerInfo: OfferInfo) {
        class __UpdateOfferBucket(
            private val presenter: DealSummaryPresenterImpl,
            private val offerInfo: OfferInfo,
        ) : McDObserver<CartOffer>() {
            override fun onResponse(response: CartOffer) {
                response.offerBucket = offerInfo.offerBucket
                presenter.fragment.updateCartOffer(response)
            }

            override fun onError(ex: McDException) {
                McDLog.errorException(ex)
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            }
        }
        val observer = __UpdateOfferBucket(this, offerInfo)
        disposables.add(observer)
        OrderDataSourceConnector().convertOfferInfoToCartOffer(offerInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun isLoyaltyRewardOffer(offerInfo: OfferInfo?): Boolean {
        // The match is exact and case-sensitive: a null offerInfo or an empty bucket gives false,
        // "LoyaltyReward" gives true, and "loyaltyreward" gives false.
        return offerInfo != null && AppCoreUtils.isNotEmpty(offerInfo.offerBucket) && offerInfo.offerBucket == "LoyaltyReward"
    }

    /**
     * The progress indicator shown here is hidden by getOutageObserver on both success and error,
     * so the view never stays stuck on progress.
     */
    override fun fetchOutageProducts(restaurantId: Long) {
        view.showProgress()
        DataSourceHelper.getOrderModuleInteractor()
            .fetchAndUpdateOutageProductCodes(restaurantId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getOutageObserver())
    }

    /**
     * clear() disposes each registered observer but leaves the composite usable, so the presenter
     * can start new calls after a detach.
     */
    override fun detachPresenter() {
        disposables.clear()
    }

    /**
     * When the offer is flagged as applied, delivery-flow orders report straight away, while every
     * other order validates the cart first and reports only once validation returns. For example,
     * (true, info) outside the delivery flow goes to validateCartIfNecessary(response, 1), and the
     * fragment then hears from getCartObserver.
     */
    override fun updateOffer(cartOffer: CartOffer) {
        class __UpdateOfferOutageObserver(private val presenter: DealSummaryPresenterImpl) : McDObserver<Pair<Boolean, CartInfo>>() {
            override fun onResponse(response: Pair<Boolean, CartInfo>) {
                CartViewModel.getInstance().isFromEditOrder = false
                if (response.first) {
                    if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
                        presenter.fragment.isCartOfferAdded(response.first, null, null)
                        presenter.fragment.addOfferStatus(response)
                    } else {
                        presenter.validateCartIfNecessary(response, 1)
                    }
                } else {
                    presenter.fragment.isCartOfferAdded(response.first, null, null)
                    presenter.fragment.addOfferStatus(response)
                }
            }

            override fun onError(ex: McDException) {
                presenter.fragment.isCartOfferAdded(
                    false,
                    McDMiddlewareError.getLocalizedMessage(ex),
                    ex
                )
                McDLog.errorException(ex)
            }
        }
        val fOutageObserver: __UpdateOfferOutageObserver = __UpdateOfferOutageObserver(this)
        disposables.add(fOutageObserver)
        val fDealsModuleInteractor: OrderDataSource = OrderDataSourceConnector()
        (if (CartViewModel.getInstance().isFromEditOrder) fDealsModuleInteractor.editOrder(cartOffer, 1, 1, null, true) else fDealsModuleInteractor.updateOfferInCart(cartOffer)).flatMap { isCartOverProvisioned: Boolean ->
            Single.just(isCartOverProvisioned)
                .zipWith(
                    com.ralnotra.androidsdk.ordering.OrderingManager.getInstance().cartInfo
                ) { isDefferReached: Boolean, cartInfo: CartInfo ->
                    Pair(isDefferReached, cartInfo)
                }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fOutageObserver)
    }

    /**
     * The fragment removes the offer first, then onDeleteOfferFromCart clears the cart-level error
     * flags if the cart has become empty.
     */
    private fun deleteCartOffer() {
        fragment.deleteCartOffer()
        onDeleteOfferFromCart()
    }

    private fun getOutageObserver(): McDObserver<Boolean> {
        val outageObserver: McDObserver<Boolean> = object : McDObserver<Boolean>() {
            // The Boolean result is ignored and onOutageResponse is called on both success and
            // failure, so the view continues whether or not the outage codes were refreshed.
            override fun onResponse(response: Boolean) {
                view.hideProgress()
                view.onOutageResponse()
            }

            override fun onError(ex: McDException) {
                McDLog.errorException(ex)
                view.hideProgress()
                view.onOutageResponse()
            }
        }
        disposables.add(outageObserver)
        return outageObserver
    }

    /**
     * The flags are cleared only when the cart is empty, so basket and check-in errors linger
     * while any item remains; this OrderingManager is the app's util class.
     */
    fun onDeleteOfferFromCart() {
        fragment.onOfferDeleted()
        if (OrderHelper.isCartEmpty()) {
            OrderingManager.getInstance().setShowBasketError(false)
            OrderingManager.getInstance().setCheckInError(false)
        }
    }

    private fun getCartObserver(updateOfferResponse: Pair<Boolean, CartInfo>, action: Int): McDObserver<Pair<Cart, CartInfo>> {
        // action 1 reports the offer result to the fragment, action 2 removes the offer
        class __CartValidationObserver(private val presenter: DealSummaryPresenterImpl, private val action: Int, private val updateOfferResponse: Pair<Boolean, CartInfo>) : McDObserver<Pair<Cart, CartInfo>>() {
            override fun onResponse(response: Pair<Cart, CartInfo>) {
                // The validated cart is stored before any fragment call, so the fragment reads the
                // updated cart when it reacts.
                OrderHelper.setCart(response)
                when (action) {
                    1 -> {
                        presenter.fragment.isCartOfferAdded(updateOfferResponse.first, null, null)
                        presenter.fragment.addOfferStatus(updateOfferResponse)
                    }
                    2 -> {
                        presenter.deleteCartOffer()
                    }
                }
            }

            /**
             * Action 1 reports failure with the exception's own localizedMessage rather than
             * McDMiddlewareError's text; action 2 deletes regardless of the error. Any other
             * action value only logs.
             */
            override fun onError(ex: McDException) {
                McDLog.errorException(ex)
                when (action) {
                    1 -> {
                        presenter.fragment.isCartOfferAdded(false, ex.localizedMessage, ex)
                    }
                    2 -> {
                        presenter.deleteCartOffer()
                    }
                }
            }
        }
        val observer = __CartValidationObserver(this, action, updateOfferResponse)
        disposables.add(observer)
        return observer
    }

    /**
     * validateCart is always issued here regardless of the name, and its observer, already added
     * to disposables by getCartObserver, carries the update result and action on to the fragment.
     */
    private fun validateCartIfNecessary(updateOfferResponse: Pair<Boolean, CartInfo>, action: Int) {
        OrderDataSourceConnector().validateCart(
            OrderHelperExtended.getOperationMode(),
            OrderHelperExtended.getPriceType(),
            OrderHelperExtended.getIsTpOrder(),
            0,
            OrderHelperExtended.getOptions()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(getCartObserver(updateOfferResponse, action))
    }

    // Handles the result of removing a deal from the cart
    private class DeleteOfferObserver(private val presenter: DealSummaryPresenterImpl) : McDObserver<Pair<Boolean, CartInfo>>() {
        override fun onResponse(response: Pair<Boolean, CartInfo>) {
            CartViewModel.getInstance().isFromEditOrder = false
            CartViewModel.getInstance().setCartInfo(response.second)
            if (!OrderHelper.isCartEmpty() && response.first) {
                if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
                    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_FROM_DEAL_SUMMARY", true)
                    presenter.deleteCartOffer()
                } else {
                    presenter.validateCartIfNecessary(response, 2)
                }
            } else {
                CartViewModel.getInstance().setModifiedCart(null)
                presenter.deleteCartOffer()
            }
        }

        override fun onError(ex: McDException) {
            presenter.onDeleteOfferFromCart()
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }

}
