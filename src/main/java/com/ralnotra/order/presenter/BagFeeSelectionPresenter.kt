/*
 * Drives the bag-fee step of checkout: it fetches the configured bag or no-bag product, turns it
 * into a cart product, swaps it into the cart, and then either prices the cart or places the
 * order. Each step runs as an RxJava call on the io scheduler. Its observer registers with the
 * fragment, receives the result on the main thread and starts the next step, so one call such as
 * initAdd sets off the whole sequence. Shared fields carry state between the steps:
 * mBagCartProduct, mQuantity, mRestaurantId, mCurrentFlow and mContinueFlow, which decides whether
 * adding ends in totalize or in placing the order. Most failing steps stop the indicator or
 * progress and show the generic error, ending the chain; a failed order placement goes through
 * handleApiError instead.
 */
package com.ralnotra.order.presenter

import android.os.SystemClock
import android.widget.ImageView
import androidx.core.util.Pair
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.BagFeeSelectionFragment
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderPaymentHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.view.BagFeeSelectionView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Casts the view it is given to BagFeeSelectionFragment, so it works only with that fragment; the
 * base view and the cast reference are the same object.
 */
class BagFeeSelectionPresenter(view: BaseView) : BasePresenter<BagFeeSelectionView>() {

    /**
     * Set only by prepareBagProduct and 0 until then; getRestaurantDetails and proceedToAddProduct
     * both read it.
     */
    private var mRestaurantId: Long = 0

    /**
     * Read after the order is placed: 1 leads to the lobby check-in path through
     * getRestaurantDetails, 2 to the curbside number screen, and any other value to no navigation.
     */
    private var mCurrentFlow: Int = 0

    /**
     * Bag count the user picked; the stepper keeps it within mMinQuantity..mMaxQuantity, and
     * proceedToAddBagOrNoBagInCart writes it onto the cart product.
     */
    private var mQuantity: Int = 0

    /**
     * Read by the bag observer when the response arrives, not when the request starts, so a later
     * getBagProduct call changes how an earlier response is handled.
     */
    private var mForPriceOnly: Boolean = false

    private var mMaxQuantity: Int = 0

    private var mMinQuantity: Int = 0

    private var mSingleBagAmount: Double = 0.0

    /**
     * Cleared when a non-3DS order response is stored or when no no-bag code is configured; code
     * in this class only ever sets it to false.
     */
    private var mPaymentInProgress: Boolean = false

    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime, compared in
     * preventDoubleClick.
     */
    private var mLastClickTime: Long = 0L

    /**
     * Cart product from the last conversion; both the bag and the no-bag paths write here, so
     * whichever converted last is the one added to the cart.
     */
    private var mBagCartProduct: CartProduct? = null

    private var mIsBagProductFlow: Boolean = false

    private var mNoBagProductCode: Int = 0

    /**
     * Built just before placeOrder in each payment branch and exposed through getOrderRequestData;
     * null until an order is attempted.
     */
    private var mOrderRequestData: OrderRequestData? = null

    /**
     * Set by setBagDeclined and recomputed each time a product is added to the cart.
     */
    private var mIsNoBagProduct: Boolean = false

    /**
     * When true, a converted bag product is added to the cart instead of only being shown, and
     * adding ends in placing the order instead of totalize.
     */
    private var mContinueFlow: Boolean = false

    private val mBagFeeSelectionFragment: BagFeeSelectionFragment

    /**
     * Both menu data sources stay null when the SDK is not initialized; the methods that use them
     * dereference with !!, so those methods must run only after initialization.
     */
    private var mMenuDataSourceImpl: RestaurantMenuDataSourceImpl? = null

    private var mRestaurantMenuDataSource: RestaurantMenuDataSource? = null

    private val mCheckInValidationEngine: CheckInValidationEngine

    private val mCartViewModel: CartViewModel

    init {
        setView(view)
        mBagFeeSelectionFragment = view as BagFeeSelectionFragment
        if (SDKManager.isInitialized()) {
            mMenuDataSourceImpl = RestaurantMenuDataSourceImpl()
            mRestaurantMenuDataSource = RestaurantMenuDataSourceImpl()
        }
        mCheckInValidationEngine = CheckInValidationEngine()
        mCartViewModel = CartViewModel.getInstance()
    }

    fun isPaymentInProgress(): Boolean = mPaymentInProgress

    fun setPaymentInProgress(mPaymentInProgress: Boolean) {
        this.mPaymentInProgress = mPaymentInProgress
    }

    /**
     * Observer for the no-bag product: a fetched product is converted with from 1, which sends it
     * straight into the cart.
     */
    private fun getNoBagProductDetailsObserver(): McDObserver<Product> {
        return object : McDObserver<Product>() {
            override fun onResponse(response: Product) {
                convertToCartProduct(response, 1, true)
            }

            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
    }

    /**
     * Observer for the bag product: a fetched product goes to onBagProductResponse with from 2,
     * which continues only when mForPriceOnly is set.
     */
    private fun getBagProductDetailsObserver(): McDObserver<Product> {
        return object : McDObserver<Product>() {
            override fun onResponse(response: Product) {
                onBagProductResponse(response, mForPriceOnly, 2)
            }

            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
    }

    // from == 2 loads the bag product, any other value the no-bag product
    private fun getProductByCode(productCode: Int, from: Int) {
        val observer: McDObserver<Product> =
            if (from == 2) getBagProductDetailsObserver() else getNoBagProductDetailsObserver()
        // Every observer in this class is registered with the fragment before subscribing, and
        // observeOn delivers its callbacks on the main thread.
        mBagFeeSelectionFragment.addObserver(observer)
        mMenuDataSourceImpl!!.getProduct(productCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Records the flow, reads the configured no-bag code and starts the fetch, convert and add
     * chain for it.
     */
    fun prepareNoBagProduct(currentFlow: Int) {
        mCurrentFlow = currentFlow
        mNoBagProductCode = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.noBagProductCode")
        // A code of 0 means none is configured; the indicator is then stopped and the payment flag
        // cleared, so the no-bag chain never starts.
        if (mNoBagProductCode != 0 && !AppCoreUtils.isEmpty(mNoBagProductCode.toString())) {
            getProductByCode(mNoBagProductCode, 1)
        } else {
            AppDialogUtilsExtended.stopActivityIndicator()
            setPaymentInProgress(false)
        }
    }

    /**
     * Reached only in continue flow, after the product is added. Places the order with the first
     * payment of the checked-out order's cart and picks how to build the request from that
     * payment.
     */
    private fun checkPaymentAndProceedToPlaceOrder() {
        val checkedOutOrder = mCartViewModel.checkedOutOrder
        if (checkedOutOrder != null && checkedOutOrder.baseCart != null
            && AppCoreUtils.isNotEmpty(checkedOutOrder.baseCart.payments)
        ) {
            // Only the first payment entry is used.
            val customerPaymentMethodId =
                mCartViewModel.checkedOutOrder.baseCart.payments[0].customerPaymentMethodId
            val orderDataSource: OrderDataSource = OrderDataSourceConnector()
            val observer = object : McDObserver<Pair<Order, OrderInfo>>() {
                override fun onResponse(response: Pair<Order, OrderInfo>) {
                    handlePlaceOrderResponse(response)
                }

                override fun onError(mcDException: McDException) {
                    AppDialogUtilsExtended.stopActivityIndicator()
                    handleApiError(mcDException)
                }
            }
            mBagFeeSelectionFragment.addObserver(observer)
            // A method id of 0 skips any card or account lookup; the request is built from
            // createOrderRequestInfo and placed with an empty name.
            if (customerPaymentMethodId == 0) {
                val orderRequestInfo: OrderRequestInfo = orderDataSource.createOrderRequestInfo(2)
                mOrderRequestData = OrderRequestData(orderRequestInfo, 1)
                orderRequestInfo.setClientInfo(getClientInfoData())
                orderDataSource.placeOrder(orderRequestInfo, 1, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            } else if (LocalCacheManager.getSharedInstance().getBoolean("isPayPalSelected", false)) {
                // A cached PayPal flag chooses the account lookup. The flatMap body runs on the
                // main thread because getPaymentAccountInfo already observes there; it builds the
                // account request with device data from the fragment and passes the account
                // nickname.
                getPaymentAccountInfo(customerPaymentMethodId)
                    .flatMap { paymentAccount: PaymentAccount ->
                        val orderRequestInfo: OrderRequestInfo =
                            orderDataSource.createPaymentAccountOrderRequest(paymentAccount, 2)
                        mOrderRequestData = OrderRequestData(orderRequestInfo, 1)
                        orderDataSource.placeOrder(
                            OrderPaymentHelper.getClientInfoForOrderRequest(
                                orderRequestInfo, mBagFeeSelectionFragment.getDeviceDataViaBrainTree()),
                            1, paymentAccount.nickName)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            } else {
                // Otherwise the id is treated as a card: the card is fetched, a card request is
                // built with Sift client info, and the holder name goes to placeOrder.
                getPaymentInfo(customerPaymentMethodId)
                    .flatMap { paymentCard: PaymentCard ->
                        val orderRequestInfo: OrderRequestInfo =
                            orderDataSource.createPaymentCardOrderRequest(paymentCard, 2)
                        mOrderRequestData = OrderRequestData(orderRequestInfo, 1)
                        orderRequestInfo.setClientInfo(getClientInfoData())
                        orderDataSource.placeOrder(orderRequestInfo, 1, paymentCard.cardHolderName)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            }
        } else {
            // With no checked-out order, cart or payment, nothing is placed and the generic error
            // is shown.
            showErrorMessage(mBagFeeSelectionFragment)
        }
    }

    private fun showErrorMessage(view: BagFeeSelectionFragment?) {
        if (view != null) {
            view.showError(R.string.generic_error_msg)
        }
    }

    /**
     * Returns null whenever Sift is disabled, so requests then carry no client info.
     */
    private fun getClientInfoData(): ClientInfo? {
        if (SiftHelper.getInstance().isEnable()) {
            return SiftHelper.getInstance().getClientInfo()
        }
        return null
    }

    /**
     * Both lookups fetch on io and deliver on the main thread, so callers that chain flatMap run
     * their bodies there.
     */
    private fun getPaymentInfo(selectedPaymentId: Int): Single<PaymentCard> {
        return DataSourceHelper.getPaymentModuleInteractor()
            .fetchCardById(selectedPaymentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getPaymentAccountInfo(selectedPaymentId: Int): Single<PaymentAccount> {
        return DataSourceHelper.getPaymentModuleInteractor()
            .fetchPaymentAccount(selectedPaymentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Handles the result of placing the order: a 3DS challenge is handed to the fragment;
     * otherwise the order is stored and navigation is chosen by mCurrentFlow.
     */
    fun handlePlaceOrderResponse(pair: Pair<Order, OrderInfo>) {
        if (mBagFeeSelectionFragment == null) {
            return
        }

        // On a 3DS result nothing is stored here and mPaymentInProgress keeps its value.
        if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(pair.first.resultCode)) {
            mBagFeeSelectionFragment.handleThreeDSResponse(pair)
        } else {
            // The order, store id and order info are saved to the shared CartViewModel before the
            // pending check-in flag is raised, so the next screen reads the new order.
            CartViewModel.getInstance().setCheckedOutOrder(pair.first)
            CartViewModel.getInstance().cartInfo.storeId = pair.second.storeId
            CartViewModel.getInstance().setOrderInfo(pair.second)
            DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(true)
            setPaymentInProgress(false)
            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
            if (mCurrentFlow == 1) {
                proceedToInsideFlow()
            } else if (mCurrentFlow == 2) {
                mBagFeeSelectionFragment.launchCurbsideNumberScreen()
            }
        }
    }

    fun isNoBagProduct(): Boolean = mIsNoBagProduct

    private fun proceedToInsideFlow() {
        getRestaurantDetails()
    }

    /**
     * Fetches the restaurant by mRestaurantId to get its sale type for lobby check-in; if
     * prepareBagProduct was never called, the id is 0.
     */
    private fun getRestaurantDetails() {
        val observer = object : McDObserver<Restaurant>() {
            override fun onResponse(response: Restaurant) {
                initiateLobbyCheckIn(mCheckInValidationEngine.getSaleType(response))
            }

            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
        mBagFeeSelectionFragment.addObserver(observer)
        RestaurantDataSourceImpl().getRestaurant(mRestaurantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * When OrderHelperExtended says a CVV is needed, that step comes before the cashless lobby
     * check-in.
     */
    private fun initiateLobbyCheckIn(saleType: OrderQRCodeSaleType) {
        if (OrderHelperExtended.checkIfCvvNeeded()) {
            mBagFeeSelectionFragment.proceedToCvv()
        } else {
            mBagFeeSelectionFragment.proceedToCashlessCheckInLobby(saleType)
        }
    }

    /**
     * Entry point for the bag flow: shows progress, makes sure the restaurant's catalog is loaded,
     * then fetches the bag product.
     */
    fun prepareBagProduct(restaurant: Restaurant, forPriceOnly: Boolean, quantity: Int, currentFlow: Int) {
        mCurrentFlow = currentFlow
        mRestaurantId = restaurant.id
        mBagFeeSelectionFragment.setProgressVisible(true)
        // When the menu data source already holds this restaurant, the catalog load is skipped;
        // otherwise the catalog loads first and the bag fetch follows on success.
        val currentRestaurant: Long? = mRestaurantMenuDataSource!!.getCurrentRestaurant()
        if (currentRestaurant != null && mRestaurantId == currentRestaurant) {
            getBagProduct(forPriceOnly, quantity, currentFlow)
        } else {
            val observer = object : McDObserver<Boolean>() {
                override fun onResponse(response: Boolean) {
                    getBagProduct(forPriceOnly, quantity, currentFlow)
                }

                override fun onError(mcDException: McDException) {
                    mBagFeeSelectionFragment.setProgressVisible(false)
                    showErrorMessage(mBagFeeSelectionFragment)
                }
            }
            // A restaurant without a catalog passes an empty outage list rather than null.
            val emptyProductCodes = ArrayList<String>()
            val outageProductCodes =
                if (restaurant.catalog != null) restaurant.catalog.outageProductCodes else emptyProductCodes
            mBagFeeSelectionFragment.addObserver(observer)
            mRestaurantMenuDataSource!!.getRestaurantCatalog(restaurant.id, true, outageProductCodes,
                AppCoreUtils.getOfferBucketList(restaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    /**
     * Stores the flow, the price-only flag and the quantity before the fetch, because the bag
     * observer and later steps read these fields when responses come back.
     */
    private fun getBagProduct(forPriceOnly: Boolean, quantity: Int, currentFlow: Int) {
        mCurrentFlow = currentFlow
        mForPriceOnly = forPriceOnly
        mQuantity = quantity
        val bagProductCode = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.bagProductCode")
        if (!AppCoreUtils.isEmpty(bagProductCode.toString())) {
            // Fetching with from 2 routes the response to the bag observer.
            getProductByCode(bagProductCode, 2)
        }
    }

    /**
     * With forPriceOnly false the fetched product is dropped and the chain stops here.
     */
    private fun onBagProductResponse(response: Product, forPriceOnly: Boolean, from: Int) {
        if (forPriceOnly) {
            convertToCartProduct(response, from, false)
        }
    }

    /**
     * Converts a fetched product into a cart product and keeps it in mBagCartProduct before
     * deciding whether to show it or add it.
     */
    private fun convertToCartProduct(product: Product, from: Int, isNoBagProduct: Boolean) {
        val observer = object : McDObserver<CartProduct>() {
            override fun onResponse(response: CartProduct) {
                mBagCartProduct = response
                mBagFeeSelectionFragment.setProgressVisible(false)
                // The bag (from 2) is shown with its price; the no-bag product, or a bag the
                // continue flow asked for, goes on into the cart.
                if (from == 2) mBagFeeSelectionFragment.setUpCartProduct(response)
                if (from != 2 || mContinueFlow) initAdd()
            }

            override fun onError(mcDException: McDException) {
                mBagFeeSelectionFragment.setProgressVisible(false)
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
        mBagFeeSelectionFragment.addObserver(observer)
        mMenuDataSourceImpl!!.convertProductToCartProduct(product)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Prices the cart after an add outside continue flow; the priced result goes to
     * initiateHandleResponse.
     */
    private fun callTotalize() {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
        val observer = object : McDObserver<Pair<Cart, CartInfo>>() {
            override fun onResponse(response: Pair<Cart, CartInfo>) {
                initiateHandleResponse(response)
            }

            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
        val orderDataSource: OrderDataSource = OrderDataSourceConnector()
        McDLog.debug("BagFeeSelectionPresenter", "callTotalize", "Initiating totalize")
        mBagFeeSelectionFragment.addObserver(observer)
        orderDataSource.totalize("", 1, 1, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun initiateHandleResponse(response: Pair<Cart, CartInfo>) {
        AppDialogUtilsExtended.stopActivityIndicator()
        // The priced cart is the one the order summary shows and checks out: it is the checked-out
        // order's cart (validation type 2), which the summary's place order reads back as such.
        OrderHelper.setCart(response)
        OrderHelper.setCheckedOutOrderCart(response.first)
        mBagFeeSelectionFragment.handleResponse(response.first, false, null, true)
    }

    /**
     * Starts the cart step: loads cart info into CartViewModel only when it is missing, then
     * removes any existing bag or no-bag line before adding the new one.
     */
    fun initAdd() {
        if (mCartViewModel.cartInfo == null) {
            val observer = object : McDObserver<CartInfo>() {
                override fun onResponse(response: CartInfo) {
                    mCartViewModel.setCartInfo(response)
                    checkAndRemoveBagOrNoBagProductFromCart()
                }

                override fun onError(mcDException: McDException) {
                    AppDialogUtilsExtended.stopActivityIndicator()
                    showErrorMessage(mBagFeeSelectionFragment)
                }
            }
            mBagFeeSelectionFragment.addObserver(observer)
            DataSourceHelper.getBasketHelperInteractor().getCartInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        } else {
            checkAndRemoveBagOrNoBagProductFromCart()
        }
    }

    /**
     * Compares the restaurant id as text with the cart's store id. An id of 1234 and a storeId of
     * "1234" match, so the update is skipped; a mismatch or a null storeId runs
     * updateStoreIdInCart first.
     */
    private fun proceedToAddProduct() {
        if (mRestaurantId.toString() != mCartViewModel.cartInfo.storeId) {
            updateStoreIdInCart()
        } else {
            proceedToAddBagOrNoBagInCart()
        }
    }

    /**
     * Moves the current order to mRestaurantId with the cached check-in code, or an empty string
     * when none is cached, then adds the product.
     */
    private fun updateStoreIdInCart() {
        val checkInCode = LocalCacheManager.getSharedInstance().getString("CHECK_IN_CODE", "")
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                proceedToAddBagOrNoBagInCart()
            }

            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
        mBagFeeSelectionFragment.addObserver(observer)
        DataSourceHelper.getOrderModuleInteractor().updateCurrentOrderRestaurantId(mRestaurantId, checkInCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Adds mBagCartProduct with the chosen quantity; with no converted product it shows that
     * exception's message and returns without stopping the indicator.
     */
    private fun proceedToAddBagOrNoBagInCart() {
        val cartProduct = mBagCartProduct
        if (cartProduct == null) {
            val exception = McDException(-19009)
            mBagFeeSelectionFragment.showErrorMessage(exception.message)
            return
        }
        // Must run before the quantity is overwritten: with mQuantity 0 and a converted product of
        // quantity 1, the flag becomes true, and the product's quantity then becomes 0.
        mIsNoBagProduct = mQuantity == 0 && mBagCartProduct!!.quantity == 1
        cartProduct.quantity = mQuantity
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                // mContinueFlow picks the next step: placing the order directly, or totalize so
                // the priced cart is shown first.
                if (mContinueFlow) {
                    checkPaymentAndProceedToPlaceOrder()
                } else {
                    callTotalize()
                }
            }

            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
        mBagFeeSelectionFragment.addObserver(observer)
        DataSourceHelper.getOrderModuleInteractor().addNoBagProductToCart(mBagCartProduct!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Removes every bag and no-bag product id known to the ordering helper from the cart, so
     * repeated adds do not stack them, then goes on to add.
     */
    private fun checkAndRemoveBagOrNoBagProductFromCart() {
        val bagNoBagProductIds: List<Long> = DataSourceHelper.getOrderingManagerHelper().bagNoBagProductIds
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                proceedToAddProduct()
            }

            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                showErrorMessage(mBagFeeSelectionFragment)
            }
        }
        mBagFeeSelectionFragment.addObserver(observer)
        DataSourceHelper.getOrderModuleInteractor().editOrder(null, 3, 3, bagNoBagProductIds, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Steps up by one only while below mMaxQuantity; the flag passed to the fragment is true on
     * reaching the maximum. With a max of 3 and a quantity of 2, the quantity becomes 3 and the
     * flag is true.
     */
    fun incrementQuantity(
        displayTotalBagAmount: McDTextView?,
        minus: ImageView?,
        plus: ImageView?,
        displayBagQuantity: McDTextView?,
    ) {
        if (mBagFeeSelectionFragment != null && mQuantity < mMaxQuantity) {
            val quantity = mQuantity + 1
            mQuantity = quantity
            mBagFeeSelectionFragment.updateUiOnIncrement(quantity, quantity == mMaxQuantity,
                minus, plus, displayBagQuantity)
            updateTotalBagPrice(displayTotalBagAmount)
        }
    }

    /**
     * Mirror of incrementQuantity, bounded below by mMinQuantity: with a min of 0 and a quantity
     * of 1, the quantity becomes 0 and the flag is true.
     */
    fun decrementQuantity(
        displayTotalBagAmount: McDTextView?,
        minus: ImageView?,
        plus: ImageView?,
        displayBagQuantity: McDTextView?,
    ) {
        if (mBagFeeSelectionFragment != null && mQuantity > mMinQuantity) {
            val quantity = mQuantity - 1
            mQuantity = quantity
            mBagFeeSelectionFragment.updateUiOnDecrement(quantity, quantity == mMinQuantity,
                minus, plus, displayBagQuantity)
            updateTotalBagPrice(displayTotalBagAmount)
        }
    }

    /**
     * The total is the quantity times the single price: 3 bags at 0.5 gives 1.5; it is recomputed
     * after each step.
     */
    fun updateTotalBagPrice(displayTotalBagAmount: McDTextView?) {
        val totalBagAmount = mQuantity * mSingleBagAmount
        if (mBagFeeSelectionFragment != null) {
            mBagFeeSelectionFragment.updateTotalBagPrice(displayTotalBagAmount, totalBagAmount)
        }
    }

    fun setMinBagQuantity(mMinQuantity: Int) {
        this.mMinQuantity = mMinQuantity
    }

    fun setMaxBagQuantity(mMaxQuantity: Int) {
        this.mMaxQuantity = mMaxQuantity
    }

    fun getQuantity(): Int = mQuantity

    fun setQuantity(mQuantity: Int) {
        this.mQuantity = mQuantity
    }

    fun setSingleBagAmount(mSingleBagAmount: Double) {
        this.mSingleBagAmount = mSingleBagAmount
    }

    /**
     * Returns true and keeps the old timestamp when the tap falls within AppCoreUtilsExtended's
     * recent-click window; otherwise it records this tap and returns false, so the window is
     * measured from the last accepted tap.
     */
    fun preventDoubleClick(): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (AppCoreUtilsExtended.isRecentlyClicked(elapsedRealtime, mLastClickTime)) {
            return true
        }
        mLastClickTime = elapsedRealtime
        return false
    }

    /**
     * 0 until a product has been converted; after that, the quantity last written to it.
     */
    fun getCartQuantity(): Int {
        val cartProduct = mBagCartProduct
        if (cartProduct != null) {
            return cartProduct.quantity
        }
        return 0
    }

    fun setBagProductFlow(isBagProduct: Boolean) {
        mIsBagProductFlow = isBagProduct
    }

    /** The user declined a bag: the no-bag product is the one chosen. */
    fun setBagDeclined(bagDeclined: Boolean) {
        // proceedToAddBagOrNoBagInCart recomputes this flag from the quantities, replacing the
        // value set here.
        mIsNoBagProduct = bagDeclined
    }

    /**
     * Shows the first element of the error pair, cast to String, and tracks it under the 3DS label
     * only when the fragment exists; the exception is always reported to performance analytics.
     */
    fun handleApiError(ex: McDException) {
        val errorMessage = OrderDataSourceConnector().getErrorPair(ex).first as String
        if (mBagFeeSelectionFragment != null) {
            mBagFeeSelectionFragment.showErrorMessage(errorMessage)
            AnalyticsHelper.getOrInitInstance().trackError(ex.errorCode.toString(), errorMessage, "3DS Verification")
        }
        PerfAnalyticsInteractor.getInstance().reportException(ex, errorMessage)
    }

    fun getOrderRequestData(): OrderRequestData? = mOrderRequestData

    /**
     * Must be set before the product chain finishes, since it is read when a bag product is
     * converted and again after the add.
     */
    fun setContinueFlow(continueFlow: Boolean) {
        mContinueFlow = continueFlow
    }
}
