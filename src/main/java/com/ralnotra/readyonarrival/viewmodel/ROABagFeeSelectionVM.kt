/*
 * Runs the bag-fee step of a ready-on-arrival order. It loads the configured bag or no-bag
 * product, turns it into a cart product, and publishes formatted prices to LiveData: one yes-price
 * string for the "option" support type, or a quantity-to-price map for the "quantity" type. When a
 * bag is chosen, any bag already in the modified cart is removed first. The bag is then added with
 * the stored quantity and the cart validated, or the cart is only force-validated. init must run
 * before anything that touches the lateinit data sources or cartLiveData.
 */
package com.ralnotra.readyonarrival.viewmodel

import android.util.ArrayMap
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Each observer is built with this instance as its first argument, so the state and LiveData
 * fields held here are where its results land.
 */
class ROABagFeeSelectionVM : ViewModel() {
    /**
     * init gives both menu data sources a RestaurantMenuDataSourceImpl. This one serves product
     * details and the product-to-cart-product conversion, while restaurantMenuDataSource serves
     * the restaurant catalog.
     */
    lateinit var restaurantMenuDataSourceImpl: RestaurantMenuDataSourceImpl
    lateinit var cartLiveData: MutableLiveData<Cart>
    var bagFeeYesPriceLiveData: MutableLiveData<String> = MutableLiveData()
    var bagQuantityPriceLiveData: MutableLiveData<ArrayMap<Int, String>> = MutableLiveData()
    var bagFeeNoPriceLiveData: MutableLiveData<String> = MutableLiveData()
    var bagAddErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var restaurantMenuDataSource: RestaurantMenuDataSource
    lateinit var orderDataSource: OrderDataSource
    /**
     * updateBagFeeProductToCart and getBagQuantity dereference this with !!, so it must be set
     * before either runs. No method of this class assigns it.
     */
    var cartProduct: CartProduct? = null
    var isForPriceOnly: Boolean = false
    /**
     * getBagProduct sets this from the caller, and getBagQuantity overwrites it with the bag's
     * quantity found in the cart. updateBagFeeProductToCart then writes it into cartProduct.
     */
    var quantity: Int = 0
    var yesBagClickedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var cartExceptionLiveData: MutableLiveData<Cart> = MutableLiveData()
    /**
     * Only observers from getProductByCode, convertToCartProduct and the catalog branch of
     * prepareBagProduct are added here, so only those are disposed by onCleared.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun isBagAddError(): MutableLiveData<Boolean> {
        if (bagAddErrorLiveData == null) {
            bagAddErrorLiveData = MutableLiveData()
        }
        return bagAddErrorLiveData
    }

    fun isYesBagClicked(): MutableLiveData<Boolean> {
        if (yesBagClickedLiveData == null) {
            yesBagClickedLiveData = MutableLiveData()
        }
        return yesBagClickedLiveData
    }

    fun getBagFeeNoPrice(): MutableLiveData<String> {
        return bagFeeNoPriceLiveData!!
    }

    fun getBagFeeYesPrice(): MutableLiveData<String>? {
        if (bagFeeYesPriceLiveData != null) {
            return bagFeeYesPriceLiveData
        }
        return null
    }

    fun getBagQuantityPriceList(): MutableLiveData<ArrayMap<Int, String>>? {
        if (bagQuantityPriceLiveData != null) {
            return bagQuantityPriceLiveData
        }
        return null
    }

    fun getCartException(): MutableLiveData<Cart>? {
        if (cartExceptionLiveData != null) {
            return cartExceptionLiveData
        }
        return null
    }

    fun getCartResponse(): MutableLiveData<Cart> {
        return cartLiveData!!
    }

    fun getCartQuantity(): Int {
        // Returns 0 when no bag cart product has been set yet.
        return if (cartProduct != null) cartProduct!!.getQuantity() else 0
    }

    /**
     * Each call creates a new observer, so one instance is never subscribed twice.
     */
    fun getBagProductDetailsObserver(): McDObserver<Product> {
        return BagFeeRetryProductObserver(this)
    }

    fun getNoBagProductDetailsObserver(): McDObserver<Product> {
        return BagFeeProductObserver(this)
    }

    /**
     * Pods 0, 4 and 6 use price type 2, all others price type 1
     */
    fun getPriceTypeForSelectedPod(): Int {
        // The key holds -1 when no pod was ever stored, which yields price type 1. For example, a
        // stored 4 gives 2 and a stored 3 gives 1.
        val mLastSelectedPodType = DataSourceHelper.getLocalCacheManagerDataSource()
                .getInt("previous_selected_pod", -1)
        return if ((mLastSelectedPodType == 0)
                || (mLastSelectedPodType == 4)
                || (mLastSelectedPodType == 6)) {
            2
        } else {
            1
        }
    }

    fun init() {
        // Fresh instances each call, so calling init again replaces cartLiveData and drops
        // observers attached to the old one.
        cartLiveData = MutableLiveData()
        restaurantMenuDataSourceImpl = RestaurantMenuDataSourceImpl()
        restaurantMenuDataSource = RestaurantMenuDataSourceImpl()
        orderDataSource = OrderDataSourceConnector()
        // Seeds the screen: an empty yes price, an empty quantity map, and the no-bag price as "+"
        // followed by a formatted zero amount.
        getBagFeeYesPrice()!!.setValue("")
        getBagQuantityPriceList()!!.setValue(ArrayMap<Int, String>())
        getBagFeeNoPrice()!!.setValue("+" + DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.0))
    }

    fun prepareNoBagProduct() {
        val mNoBagProduct = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.noBagProductCode")
        if (!AppCoreUtils.isEmpty(mNoBagProduct.toString())) {
            // Selector 1 routes the result to the no-bag observer, BagFeeProductObserver.
            getProductByCode(mNoBagProduct, 1)
        }
    }

    /**
     * bagProduct 2 loads the bag product, any other value the no-bag product
     */
    fun getProductByCode(productCode: Int, bagProduct: Int) {
        val observer: McDObserver<Product>
        if (bagProduct == 2) {
            observer = getBagProductDetailsObserver()
        } else {
            observer = getNoBagProductDetailsObserver()
        }
        // Added before subscribing, so a pending product request is disposed if the view model is
        // cleared.
        compositeDisposable.add(observer)
        restaurantMenuDataSourceImpl.getProductDetails(productCode)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun updateBagFeeProductToCart() {
        // quantity comes from getBagProduct or from the last getBagQuantity scan.
        cartProduct!!.setQuantity(quantity)
        // getCartInfo is subscribed inside flatMap, so it runs only after the add emits and reads
        // the cart info after the add. The add status and that info go to BagFeePairObserver as
        // one Pair on the main thread.
        DataSourceHelper.getOrderModuleInteractor().addProductToCart(cartProduct!!).flatMap { updateStatus -> Single.just(updateStatus).zipWith(OrderingManager.getInstance().getCartInfo()) { addStatus, cartInfo -> Pair(addStatus, cartInfo) } }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BagFeePairObserver(this))
    }

    fun validateCartForcefully() {
        val validateCartObserver = ROABagFeeForcedCartValidationObserver(this)
        // The final true argument separates this call from the validateCart call in
        // proceedToOrderSummary. The result goes to the forced-validation observer.
        orderDataSource.validateCartRoa(OrderHelperExtended.getOperationMode(),
                getPriceTypeForSelectedPod(), OrderHelperExtended.getIsTpOrder(), 0,
                OrderHelperExtended.getOptions(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(validateCartObserver)
    }

    fun addBagFeeProductToCart() {
        // Adding always goes through the removal path first, with true passed on to
        // BagFeeCartInfoObserver.
        clearBagFeeProductsAddedInCart(true)
    }

    /**
     * if Bag fee option type is of Quantity
     */
    fun checkBagFeeQuantityType(): Boolean {
        // Both type checks need bag fee enabled for the current restaurant and differ only in the
        // expected string. A missing config value compares unequal and yields false, and at most
        // one of the two can be true.
        return if (RoaConfigHelper.isStoreBagFeeEnabled(StoreHelper.getCurrentRestaurant())) ("quantity".equals(AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.bagFee.bagFeeSupportType") as String?)) else false
    }

    /**
     * if Bag fee option type is of Yes or No
     */
    fun checkBagFeeType(): Boolean {
        return if (RoaConfigHelper.isStoreBagFeeEnabled(StoreHelper.getCurrentRestaurant())) ("option".equals(AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.bagFee.bagFeeSupportType") as String?)) else false
    }

    public override fun onCleared() {
        if (compositeDisposable != null) {
            // clear disposes the added observers but leaves the container usable for later
            // subscriptions.
            compositeDisposable!!.clear()
        }
    }

    fun setCartResponse(cart: Cart) {
        // postValue lets this be called off the main thread, and the value reaches observers later
        // on the main thread.
        cartLiveData.postValue(cart)
    }

    fun clearBagFeeProductsAddedInCart(addBagFeeProductRequired: Boolean) {
        val disposableSingleObserver = BagFeeCartInfoObserver(this, addBagFeeProductRequired)
        val cart = CartViewModel.getInstance().getModifiedCart()
        // Any bag product already in the modified cart is removed first. After that, the cart is
        // read again and cartProduct is deleted based on the cart status. BagFeeCartInfoObserver
        // then gets addBagFeeProductRequired, which decides between adding the bag again and only
        // validating the cart.
        OrderHelper.removeBagProductIfAny(cart).doOnComplete {
            OrderHelper.deleteProductBasedOnCartStatus(CartViewModel.getInstance().getModifiedCart(), cartProduct).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableSingleObserver)
        }.subscribe()
    }

    /**
     * true re-adds the bag with the stored quantity; false only force-validates the cart without
     * adding.
     */
    fun proceedToUpdateBagFeeInCart(addBagFeeProductRequired: Boolean) {
        if (addBagFeeProductRequired) {
            updateBagFeeProductToCart()
        } else {
            validateCartForcefully()
        }
    }

    fun prepareBagProduct(restaurant: Restaurant?, forPriceOnly: Boolean, quantity: Int) {
        var restaurant = restaurant
        if (restaurant == null) {
            // With no restaurant given, the current pickup restaurant is used.
            restaurant = DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant()
        }
        // A matching id goes straight to the bag product. A different restaurant, or a null
        // current restaurant (equals(null) is false), first loads that restaurant's catalog.
        if (java.lang.Long.valueOf(restaurant.getId()).equals(StoreHelper.getCurrentRestaurant()?.getId())) {
            getBagProduct(forPriceOnly, quantity)
        } else {
            val observer = BagFeeBooleanObserver(this, forPriceOnly, quantity)
            // A restaurant without a catalog sends an empty outage list.
            val outageProductList: List<String> = if (restaurant.getCatalog() != null)
                restaurant.getCatalog().getOutageProductCodes()
            else
                ArrayList<String>()
            this.compositeDisposable.add(observer)
            // BagFeeBooleanObserver receives forPriceOnly and quantity so the bag request can
            // follow the catalog load.
            restaurantMenuDataSource.getRestaurantCatalog(restaurant.getId(), true, outageProductList,
                    AppCoreUtils.getOfferBucketList(restaurant))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    fun getBagProduct(forPriceOnly: Boolean, quantity: Int) {
        // Stored so callbacks that arrive after the product request can read the choice and the
        // count.
        this.isForPriceOnly = forPriceOnly
        this.quantity = quantity
        val mBagProduct = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.bagProductCode")
        if (!AppCoreUtils.isEmpty(mBagProduct.toString())) {
            // Selector 2 routes the result to BagFeeRetryProductObserver.
            getProductByCode(mBagProduct, 2)
        }
    }

    fun onBagProductResponse(response: Product, forPriceOnly: Boolean) {
        // When forPriceOnly is false nothing happens here.
        if (forPriceOnly) {
            // The source marker 2 goes to BagFeeCartProductObserver with the converted product.
            convertToCartProduct(response, 2)
        }
    }

    fun convertToCartProduct(product: Product, from: Int) {
        val observer = BagFeeCartProductObserver(this, from)
        compositeDisposable.add(observer)
        restaurantMenuDataSourceImpl.convertProductToCartProduct(product)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun setUpCartProduct(cartProduct: CartProduct) {
        var price = 0.0
        // price stays 0.0 when the product or its price list is missing, so a zero amount is
        // published.
        if (cartProduct.getProduct() != null && AppCoreUtils.isNotEmpty(cartProduct.getProduct().getPrices())) {
            // Reads the second entry of the price list (the take-out price), or the only one.
            price = (cartProduct.getProduct().getPrices().run { getOrElse(1) { get(0) } } as Price).getProductPrice()
        }
        // The option type is checked first; when neither type matches, no price is published.
        if (checkBagFeeType()) {
            updateUIForBagPrice(price)
        } else if (checkBagFeeQuantityType()) {
            calculatePriceForQuantity(price)
        }
    }

    fun updateUIForBagPrice(price: Double) {
        val mFormattedAmount = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(price)
        // postValue, so this may run on a background thread.
        getBagFeeYesPrice()!!.postValue(mFormattedAmount)
    }

    fun calculatePriceForQuantity(price: Double) {
        val mMinQuantity = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.order.bagFee.minBagQuantity")
        val mMaxQuantity = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.order.bagFee.maxBagQuantity")
        val mMapQuannityPrice = ArrayMap<Int, String>()
        // The range is inclusive. With min 0, max 3 and price 1.5, the map is 0→formatted 0.0,
        // 1→1.5, 2→3.0, 3→4.5. If min exceeds max the map stays empty.
        for (i in mMinQuantity..mMaxQuantity) {
            if (i == 0) {
                mMapQuannityPrice.put(i, DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.0))
            } else {
                mMapQuannityPrice.put(i, DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(price * i))
            }
        }
        getBagQuantityPriceList()!!.postValue(mMapQuannityPrice)
    }

    fun proceedToOrderSummary(response: Pair<Boolean, CartInfo>) {
        // The CartInfo from the add step is stored before the cart is validated.
        CartViewModel.getInstance().setCartInfo(response.second)
        val observer = ROABagFeeCartValidationObserver(this)
        // Plain validation, unlike the forced validateCartRoa path. The result goes to
        // ROABagFeeCartValidationObserver.
        orderDataSource.validateCart(OrderHelperExtended.getOperationMode(),
                getPriceTypeForSelectedPod(), OrderHelperExtended.getIsTpOrder(),
                0, OrderHelperExtended.getOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun handleCartSuccessResponse(response: Pair<Cart, CartInfo>, validateCartForcefully: Boolean) {
        // An error cart is stored as the checked-out cart and sent only to cartExceptionLiveData,
        // so cartLiveData and quantity stay unchanged.
        if (CheckInFlowHelper.isErrorInResponse(response.first)) {
            CartViewModel.getInstance().setCheckedOutCart(response.first)
            cartExceptionLiveData?.setValue(response.first)
        } else if (!validateCartForcefully) {
            // A normal validation updates the modified cart, while a forced one goes through
            // OrderHelper into the stored cart and checked-out order cart. Both then refresh
            // quantity and cartLiveData.
            CartViewModel.getInstance().setModifiedCart(response.first)
            updateQuantityAndCartResponse(response)
        } else {
            OrderHelper.setCart(response)
            OrderHelper.setCheckedOutOrderCart(response.first)
            updateQuantityAndCartResponse(response)
        }
    }

    fun updateQuantityAndCartResponse(response: Pair<Cart, CartInfo>) {
        getBagQuantity(response.first)
        // setValue must run on the main thread. The validation observers are subscribed with
        // observeOn(mainThread).
        cartLiveData?.setValue(response.first)
    }

    /**
     * Matches on the product id of cartProduct. If several lines match, the last one's quantity
     * wins. A null or empty cart, or no match, leaves quantity as it was.
     */
    fun getBagQuantity(cart: Cart?) {
        if (cart != null) {
            val cartProducts = cart.getCartProducts()
            if (cartProducts != null && !cartProducts.isEmpty()) {
                for (i in 0 until cartProducts.size) {
                    // cartProduct!! throws here if the cart has lines but no bag product was set.
                    if (cartProducts[i].getProduct().getId() == cartProduct!!.getProduct().getId()) {
                        quantity = cartProducts[i].getQuantity()
                    }
                }
            }
        }
    }

}
