/*
 * Loads menu types and products for a deals list and turns chosen products into cart products for
 * the view, all through Rx streams whose results are delivered on the main thread. Each request
 * subscribes a small observer class that is registered with the view's composite disposable and
 * calls back into the view. Selecting a product runs in order: the previously selected product,
 * when present, is converted first, then the current one. The current product's quantity and
 * customization quantities are adjusted before the view receives it.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.MapUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.StoreHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DealsProductListPresenterImpl(val view: DealsProductListView) : DealsProductListPresenter {

    /**
     * Menu types are fetched on the io scheduler and delivered on the main thread. On success they
     * are stored in StoreHelper before the view is told to handle the product list.
     */
    override fun fetchMenuTypesAndFilter() {
        StoreHelper.getMenuTypesAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuTypeObserver())
    }

    /**
     * Registering the observer with the view's composite disposable lets the view dispose it along
     * with its other subscriptions.
     */
    private fun menuTypeObserver(): McDObserver<List<MenuType>> {
        val menuTypeObserver = MenuTypesObserver(this)
        view.addToCompositeDisposable(menuTypeObserver)
        return menuTypeObserver
    }

    private fun productsByIdsObserver(): McDObserver<List<Product>> {
        val productsObserver = ProductsObserver(this)
        view.addToCompositeDisposable(productsObserver)
        return productsObserver
    }

    private class MenuTypesObserver internal constructor(private val presenter: DealsProductListPresenterImpl) : McDObserver<List<MenuType>>() {

        override fun onResponse(menuTypes: List<MenuType>) {
            StoreHelper.setMenuTypes(menuTypes)
            presenter.view.handleProductList()
        }

        /**
         * The view handles the product list whether or not menu types load, so a failure here does
         * not block the list.
         */
        override fun onError(ex: McDException) {
            presenter.view.handleProductList()
            McDLog.errorException(ex)
        }
    }

    private class ProductsObserver constructor(private val presenter: DealsProductListPresenterImpl) : McDObserver<List<Product>>() {

        override fun onResponse(response: List<Product>) {
            presenter.view.hideDelayProgress()
            presenter.view.productFetchSuccess(response)
        }

        /**
         * On failure the progress indicator is hidden but productFetchSuccess is not called, so
         * the view receives no products.
         */
        override fun onError(ex: McDException) {
            presenter.view.hideDelayProgress()
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }

    /**
     * Only delivery is moved to the main thread. The upstream keeps whatever scheduler the
     * interactor's stream uses.
     */
    override fun fetchProductsByIds(productCodes: IntArray) {
        DataSourceHelper.getOrderModuleInteractor().getProductsByIds(productCodes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productsByIdsObserver())
    }

    /**
     * The customization map is handed to the observer, which applies it only after the converted
     * cart product arrives.
     */
    fun getCurrentSelectedCartProduct(selectedProduct: Product, selectedCustomization: Map<Long, CartProduct>) {
        val observer = CurrentProductObserver(this, selectedCustomization)
        DataSourceHelper.getOrderModuleInteractor().convertProductToCartProduct(selectedProduct)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        view.addToCompositeDisposable(observer)
    }

    override fun getPreviousSelectedCartProduct(previousSelectedProduct: Product?, currentSelectedProduct: Product,
                                                selectedCustomization: Map<Long, CartProduct>) {
        val observer = PreviousProductObserver(this, currentSelectedProduct, selectedCustomization)
        if (previousSelectedProduct != null) {
            DataSourceHelper.getOrderModuleInteractor().convertProductToCartProduct(previousSelectedProduct)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            view.addToCompositeDisposable(observer)
        } else {
            // With no previous product, the previous-product step is skipped and the current
            // product is converted directly.
            getCurrentSelectedCartProduct(currentSelectedProduct, selectedCustomization)
        }
    }

    // Copies the quantities of the selected customizations onto the matching customizations of the cart product
    private fun setCustomization(response: CartProduct?, selectedCustomization: Map<Long, CartProduct>?) {
        // Example: with a map of {42 → cart product with quantity 3}, a customization whose
        // product id is 42 gets quantity 3, and one with id 7 is left unchanged. A null or empty
        // map, a null response or empty customizations change nothing.
        if (!MapUtils.isEmpty(selectedCustomization) && response != null && AppCoreUtils.isNotEmpty(response.customizations)) {
            for (customization in response.customizations!!) {
                if (customization != null && customization.product != null && selectedCustomization!!.containsKey(customization.product!!.id)) {
                    customization.quantity = selectedCustomization[customization.product!!.id]!!.quantity
                }
            }
        }
    }

    /**
     * The current product and selection are kept only to forward them to
     * getCurrentSelectedCartProduct once the previous conversion finishes.
     */
    private class PreviousProductObserver internal constructor(private val presenter: DealsProductListPresenterImpl, private val product: Product, private val selection: Map<Long, CartProduct>) : McDObserver<CartProduct>() {

        override fun onResponse(response: CartProduct) {
            presenter.view.updatePreviousCartProduct(response)
            // The current product is converted only after the previous one arrives, so the view
            // always receives the previous cart product first. If this conversion fails, the
            // current product is still requested.
            presenter.getCurrentSelectedCartProduct(product, selection)
        }

        override fun onError(ex: McDException) {
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            presenter.getCurrentSelectedCartProduct(product, selection)
        }
    }

    private class CurrentProductObserver internal constructor(private val presenter: DealsProductListPresenterImpl, private val selection: Map<Long, CartProduct>) : McDObserver<CartProduct>() {

        override fun onResponse(response: CartProduct) {
            // A quantity of 0 becomes 1, so the selected product starts with one unit. Any other
            // quantity, such as 2, passes through unchanged.
            if (response.quantity == 0) {
                response.quantity = 1
            }
            presenter.setCustomization(response, selection)
            presenter.view.productSelected(response)
        }

        /**
         * On failure productSelected is never called, and unlike the other product observers
         * nothing is reported to PerfAnalyticsInteractor.
         */
        override fun onError(ex: McDException) {
            McDLog.errorException(ex)
        }
    }

}
