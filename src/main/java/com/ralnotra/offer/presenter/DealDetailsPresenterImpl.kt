package com.ralnotra.offer.presenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection
import com.ralnotra.mcdcoreapp.common.interfaces.IBarCode
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.model.OrderOfferProductChoice
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.R
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.model.BarCodeData
import com.ralnotra.offer.model.OfferBarCodeDataWithExpiry
import com.ralnotra.offer.service.DealDetailInteractor
import com.ralnotra.offer.service.DealDetailInteractorImpl
import com.ralnotra.offer.util.DealControlHelper
import com.ralnotra.offer.util.DealDetailHelper
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended
import com.ralnotra.offer.util.Deals2DeliveryUtil
import com.ralnotra.offer.util.OfferInfoParser
import com.ralnotra.offer.viewmodel.DealDetailViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

open class DealDetailsPresenterImpl(viewModel: DealDetailViewModel?) : DealDetailsPresenter {
    /**
     * Guard read by getBarCodeData, loadBarcode and redeemError: while it is true, getBarCodeData
     * skips the fetch, loadBarcode drops the result, and redeemError only reports the exception.
     * getBarCodeData and redeemError always reset it to false at their end.
     */
    @JvmField
    var isRequestInFlight = false
    /**
     * Set by setDealItem; most methods dereference it with !!, so setDealItem must have returned
     * true before any of them runs.
     */
    override var deal: Deal? = null
    @JvmField
    var barCodeData: OfferBarCodeDataWithExpiry? = null
    /**
     * Set by the barcode timeout when it fires with no view model attached; onResume consumes it
     * and fetches the barcode then.
     */
    @JvmField
    var isPendingUpdate = false
    /**
     * Index into offerInfo's product sets for the catalog walk: reset to 0 by
     * checkProductCodeAbsentFromCatalog, advanced by handleRemainingProductSet, and the walk ends
     * when it equals the number of sets.
     */
    @JvmField
    var productSetIndex = 0
    /**
     * Created in onAttach and used only for the barcode timeout; onDestroyView removes all of its
     * callbacks and messages.
     */
    @JvmField
    var handler: Handler? = null
    /**
     * Built only when IDAtCoDUtil reports its mode disabled. While it is null, generateBarCode
     * posts no timer, so the barcode is not fetched again on timeout.
     */
    @JvmField
    var barcodeTimeoutRunnable: Runnable? = null
    /**
     * True from the moment getDealsDetails asks the interactor for details until loadDealDetail or
     * dealDetailError. While it is true, the add-to-order and restaurants buttons only show the
     * loading state and leave their action in pendingAction.
     */
    @JvmField
    var isDealDetailsLoading = false
    /**
     * Remembered from addDealToOrderButtonClicked so that showEvent can replay the same add, and
     * so that productsByIdsError can choose between a plain error and a fulfillment switch.
     */
    @JvmField
    var isFromPickupCta = false
    /**
     * Set once daypart filtering in productsByIdsSuccess removes at least one product;
     * processProductList then shows the daypart message instead of the unsupported-deal message.
     */
    @JvmField
    var hasFilteredProducts = false
    /**
     * Provided through setFulfilmentSwitchingViewModel. The switch flows and
     * validateCurrentRestaurant dereference it with !!, so it must be set before addDealToOrder
     * reaches them; it is also handed to the view model for several activity results.
     */
    @JvmField
    var fulfilmentSelection: FulfillmentSelection? = null
    /**
     * keeps track of offer product choice
     */
    @JvmField
    var offerProductChoices: MutableList<OrderOfferProductChoice> = ArrayList()
    /**
     * Every Rx observer created here is added before it subscribes, so clearing this in
     * onDestroyView disposes them and late results no longer reach the view model.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Action to run once the deal details are loaded: 1 adds the deal to the order,
     * 2 shows the participating restaurants.
     */
    @JvmField
    var pendingAction = 0
    /**
     * Becomes 1 when generateBarCode produced a bitmap and 0 when it did not or stopBarCodeRefresh
     * ran; the analytics title, page type and the QR display attribute read it.
     */
    @JvmField
    var qrCodeDisplayState = 0
    /**
     * Nulled by onDestroyView. Asynchronous callbacks such as onError and loadBarcode check it
     * before use, while direct view paths use !! and assume an attached view.
     */
    @JvmField
    var viewModel: DealDetailViewModel? = viewModel
    /**
     * Receives this presenter, so catalog, conversion, detail and barcode results come back
     * through the overridden callbacks of this class.
     */
    @JvmField
    var interactor: DealDetailInteractor = DealDetailInteractorImpl(this)
    /**
     * Rebuilt from the deal by OfferInfoParser whenever deal details become available. During the
     * catalog walk its product sets are filled with valid products and selections, and it is the
     * payload sent to the proceed, customize and delivery events.
     */
    @JvmField
    var offerInfo: OfferInfo = OfferInfo()

    /**
     * Creates the handler only once, so repeated attaches keep the same handler and any callbacks
     * already posted on it. The timeout runnable fetches a fresh barcode when a view is attached;
     * otherwise it sets isPendingUpdate so that onResume can fetch it later.
     */
    override fun onAttach() {
        if (handler == null) {
            handler = Handler()
        }
        if (!IDAtCoDUtil.isIDCODEnabled()) {
            barcodeTimeoutRunnable = Runnable {
                if (viewModel != null) {
                    getBarCodeData()
                } else {
                    isPendingUpdate = true
                }
            }
        }
    }

    override fun onResume() {
        // A barcode timeout that ran while the view was away is carried out now.
        if (isPendingUpdate) {
            isPendingUpdate = false
            getBarCodeData()
        }
    }

    /**
     * Stops every activity indicator shown through the dialog utility whenever the screen pauses.
     */
    override fun onPause() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    /**
     * Pending timeouts are removed first so a barcode fetch cannot start during teardown. The
     * interactor and Rx subscriptions are cleaned up next, and the view model is nulled last;
     * callbacks that check viewModel for null then return without effect.
     */
    override fun onDestroyView() {
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        interactor.cleanUp()
        disposables.clear()
        viewModel = null
    }

    /**
     * A fetch needs network, a deal and a current restaurant id above 0. For example, an id of 0
     * or null reaches the else branch, which clears loading and shows the generic error. Without
     * network only the no-connection event is raised.
     */
    override fun getBarCodeData() {
        BreadcrumbUtils.trackDealQrCode(deal)
        if (AppCoreUtils.isNetworkAvailable()) {
            if (deal != null && DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId() != null
                    && DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()!! > 0L) {
                if (!isRequestInFlight) {
                    fetchBarcode()
                }
            } else {
                viewModel!!.getIsLoading().setValue(false)
                val errorMsg = getStringMessage(R.string.generic_error_msg)
                viewModel!!.getErrorNotification().setValue(errorMsg)
                BreadcrumbUtils.trackQrCodeError(errorMsg, null)
            }
        } else {
            viewModel!!.getNoNetworkConnection().setValue(true)
            BreadcrumbUtils.trackQrCodeError(getStringMessage(R.string.error_no_network_connectivity), null)
        }
        // Reset after every call, including when fetchBarcode has only just started an
        // asynchronous request.
        isRequestInFlight = false
    }

    /**
     * An unfinished punch card, for example 3 of 5 punches, requests an identification code. When
     * current is not below total, including a plain deal with 0 of 0, the first participating
     * restaurant is cached as STORE_ID before redeeming; that entry must be a numeric string, or
     * parseLong throws.
     */
    fun fetchBarcode() {
        if (deal!!.getCurrentPunch() < deal!!.getTotalPunch()) {
            handleCustomerIdentificationCode()
        } else {
            if (AppCoreUtils.isNotEmpty(deal!!.getParticipatingRestaurants())) {
                DataSourceHelper.getLocalCacheManagerDataSource()
                        .putLong("STORE_ID", java.lang.Long.parseLong(deal!!.getParticipatingRestaurants().get(0) as String))
            }
            handleSelectToRedeem(deal!!.getOfferPropositionId(), deal!!.getOfferId())
        }
    }

    /**
     * The scan button is visible exactly when DealHelper does not ask to hide it for this deal.
     */
    override fun setScanAtRestaurantVisibility(currentDealItem: Deal?) {
        viewModel!!.getShouldQRCodeScanButtonBeVisible().setValue(!DealHelper.shouldHideScanAtRestaurant(currentDealItem))
    }

    override fun shouldHideAddToMobileOrderForDeals(): Boolean {
        return DataSourceHelper.getDealModuleInteractor().shouldHideAddToMobileOrderForDeals(deal)
    }

    override fun shouldShowAddToDeliveryOrderForDeals(dealDetails: DealDetails): Boolean {
        return DataSourceHelper.getDealModuleInteractor()
                .shouldShowAddToDeliveryOrderForDeals(dealDetails.getFulfillmentTypes())
    }

    override fun isDeliveryConfigEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")
    }

    /**
     * True only when the order module's current POD type equals 1.
     */
    override fun isDeliveryFulfilment(): Boolean {
        return DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1
    }

    /**
     * A product missing from the catalog stops here with a catalog event; otherwise the offer goes
     * on to the customization check.
     */
    open fun proceedToValidationAndAddToOrder(offerInfo: OfferInfo) {
        if (DealHelper.isProductUnavailableInCatalog(offerInfo.getProductSet())) {
            viewModel!!.getProductUnavailableInCatalog().setValue(true)
            BreadcrumbUtils.trackDealSelected(deal)
        } else {
            checkForCustomizationOrChoicesAndAddToOffer(offerInfo)
        }
    }

    /**
     * Clears loading, formats the random code, draws the barcode, and starts the timeout.
     * isQrCodeContentNull starts at 1 and becomes 0 only when content is present. A null response
     * throws inside the try and goes down the error path, and the performance attributes and timed
     * event are reported at the end in every case.
     */
    fun generateBarCode(response: OfferBarCodeDataWithExpiry?) {
        viewModel!!.getIsLoading().setValue(false)
        var isQrCodeContentNull = 1
        try {
            if (response!!.barCodeContent != null) {
                isQrCodeContentNull = 0
                val randomCode = response.randomCode
                val characters = randomCode.toCharArray()
                // Builds the localized heading, a newline, then each character followed by a
                // space; for example, the code AB1 gives the heading, a newline, then A B 1 with a
                // trailing space.
                var message = getStringMessage(R.string.acs_qrcode_deals) + "\n"
                for (character in characters) {
                    message = message + character + " "
                }
                // Barcode size comes from configuration in dp and is converted to pixels before
                // drawing.
                val widthDp = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.deals.deal_barcode_width")
                val heightDp = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.deals.deal_barcode_height")
                val width = AppCoreUtilsExtended.dPToPixels(widthDp.toFloat())
                val height = AppCoreUtilsExtended.dPToPixels(heightDp.toFloat())
                // The barcode generator is looked up by class name; when that yields null, no
                // barcode data is posted, but the timeout below is still started.
                val barCode = AppCoreUtils.getClassInstance("com.ralnotra.app.util.BarCode") as IBarCode?
                if (barCode != null) {
                    val eanBitmap = barCode.generateBarcode(response.barCodeContent, width, height)
                    qrCodeDisplayState = if (eanBitmap != null) 1 else 0
                    val data = BarCodeData()
                    data.randomCode = randomCode
                    data.acsBarCodeMessage = message
                    data.eanBitmap = eanBitmap
                    viewModel!!.getBarCodeData().setValue(data)
                }
                // A punch card deal gets the punch card timeout from DealHelperExtended; a null
                // deal counts as not a punch card.
                val isPunchCard = deal != null && deal!!.isPunchCard()
                val waitTime = DealHelperExtended.getBarcodeScreenTimeout(isPunchCard)
                // start the timer that ends the barcode display
                if (barcodeTimeoutRunnable != null) {
                    handler!!.postDelayed(barcodeTimeoutRunnable!!, waitTime)
                }
            }
        } catch (e: Exception) {
            // Any failure while drawing shows the generic error and is reported as a handled
            // exception; qrCodeDisplayState keeps its earlier value.
            McDLog.errorException(e)
            if (viewModel != null) {
                viewModel!!.getIsLoading().setValue(false)
                viewModel!!.getErrorNotification().setValue(getStringMessage(R.string.generic_error_msg))
            }
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode", "isQRCodeDisplayed", qrCodeDisplayState)
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode", "isQRCodeContentNull", isQrCodeContentNull)
        PerfAnalyticsInteractor.getInstance().finishTimedEvent("dealsQRCode", false)
    }

    override fun dealControlConfigEnabled(): Boolean {
        return DealControlHelper.isDealControlConfigEnabled()
    }

    override fun dealControlAreDealsEnabled(): Boolean {
        return DealControlHelper.getSharedInstance().checkAreDealsEnabled()
    }

    /**
     * Both the deal control config flag and the shared DealControlHelper instance must allow the
     * deal.
     */
    override fun shouldProceedInDealFlow(dealsItem: Deal?): Boolean {
        return DealControlHelper.isDealControlConfigEnabled()
                && DealControlHelper.getSharedInstance().shouldProceedInDealFlow(dealsItem)
    }

    /**
     * Without mobile ordering there is no catalog check, so only the activity indicators are
     * stopped.
     */
    override fun performDealScenarioValidation(offerId: String) {
        if (AppCoreUtils.isMobileOrderingSupported()) {
            checkProductCodeAbsentFromCatalog(offerId)
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
    }

    /**
     * Choices from an earlier attempt are cleared before the offer is checked again.
     */
    open fun checkForCustomizationOrChoicesAndAddToOffer(response: OfferInfo) {
        offerProductChoices.clear()
        checkForCustomizationOrSLPOffer(response)
    }

    /**
     * Shows the customization screen, adds the offer directly or shows an error when there is no result.
     */
    fun handleCustomizarionOrSlpOffer(aBoolean: Boolean?) {
        viewModel!!.getIsLoading().setValue(false)
        // Receives the result of the cart add or of the customization check: null means failure
        // and shows the error, true opens customization for the deal and offerInfo, and false
        // signals that the offer was added to the cart.
        if (aBoolean == null) {
            viewModel!!.getErrorNotification().setValue(getStringMessage(R.string.error_generic))
        } else if (aBoolean) {
            viewModel!!.getCustomizeDeal().setValue(Pair.create(deal, offerInfo))
        } else {
            viewModel!!.getAddOfferToCart().setValue(offerInfo)
        }
    }

    // A SLP offer or an offer with customization or choices opens its own screen,
    // any other offer is converted and added to the cart.
    fun checkForCustomizationOrSLPOffer(params: OfferInfo) {
        // A plain offer with no SLP handling and no customization or choices is converted to a
        // cart offer on an io thread, with the result delivered on the main thread. Any other
        // offer opens the customization screen.
        if (!DataSourceHelper.getSlpOfferPresenter().isSlpOffer(deal)
                && !DealHelper.checkIfCustomizationOrChoiceAvailable(params)) {
            val disposableObserver = object : DisposableSingleObserver<CartOffer>() {
                override fun onSuccess(cartOffer: CartOffer) {
                    addOfferToCart(cartOffer)
                }

                override fun onError(e: Throwable) {
                    if (viewModel != null) {
                        viewModel!!.getIsLoading().setValue(false)
                        viewModel!!.getErrorNotification().setValue(getStringMessage(R.string.error_generic))
                    }
                }
            }
            disposables.add(disposableObserver)
            DataSourceHelper.getOrderModuleInteractor()
                    .convertOfferInfoToCartOffer(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserver)
        } else {
            handleCustomizarionOrSlpOffer(true)
        }
    }

    /**
     * A null cart offer does nothing, including leaving the loading state as it is. The add result
     * is paired with the current cart info; the cart info is stored in CartViewModel before the
     * pair's boolean decides the screen event.
     */
    fun addOfferToCart(cartOffer: CartOffer?) {
        if (cartOffer != null) {
            val disposableObserver = object : DisposableSingleObserver<Pair<Boolean, *>>() {
                override fun onSuccess(result: Pair<Boolean, *>) {
                    CartViewModel.getInstance().setCartInfo(result.second as CartInfo)
                    handleCustomizarionOrSlpOffer(result.first)
                }

                override fun onError(e: Throwable) {
                    handleCustomizarionOrSlpOffer(null)
                }
            }
            disposables.add(disposableObserver)
            DataSourceHelper.getOrderModuleInteractor().addOfferToCart(cartOffer)
                    .flatMap { aBoolean ->
                        Single.just(aBoolean)
                                .zipWith(OrderingManager.getInstance().getCartInfo()) { added, cart -> Pair(added, cart) }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver)
        }
    }

    /**
     * Starts a fresh catalog walk: earlier choices, the set index and selected products are
     * cleared so that sets from a previous attempt do not leak into this one. Nothing happens
     * without a deal.
     */
    fun checkProductCodeAbsentFromCatalog(offerId: String) {
        if (deal != null) {
            offerProductChoices.clear()
            productSetIndex = 0
            DealHelper.clearSelectedProducts(offerInfo)
            fetchProductsForRestProductSet(offerInfo.getProductSet(), offerId)
        }
    }

    /**
     * Stores the valid products of the current product set.
     *
     * @return false when the single valid product is converted to a cart product, true otherwise
     */
    fun updateOrderOfferProductChoice(response: List<Product?>, offerInfo: OfferInfo, offerId: String,
                                      productSetIndex: Int): Boolean {
        // Null entries are dropped: [A, null] leaves one valid product, which is converted to a
        // cart product and returns false, so the walk waits for
        // convertProductToCartProductSuccess. [A, B] is stored and returns true to advance at
        // once, and an all-null list stores nothing and also returns true.
        val validProducts = RealmList<Product>()
        for (product in response) {
            if (product != null) {
                validProducts.add(product)
            }
        }
        if (AppCoreUtils.isNotEmpty(validProducts)) {
            offerInfo.getProductSet()[productSetIndex].setValidProducts(validProducts)
            if (validProducts.size == 1) {
                interactor.convertProductToCartProduct(validProducts[0], offerInfo, offerId, productSetIndex)
                return false
            }
        }
        return true
    }

    /**
     * Reads the field productSetIndex to pick the set whose product ids are requested; the answer
     * comes back through productsByIdsSuccess or productsByIdsError.
     */
    fun fetchProductsForRestProductSet(productSet: List<OrderOfferProduct>, offerId: String) {
        val productIds = DealHelper.addOrderOfferProductToList(productSet[productSetIndex].getOrderOfferProductSet())
        interactor.productsByIds(productSet, offerId, productIds)
    }

    fun handleRemainingProductSet(productSet: List<OrderOfferProduct>, offerId: String) {
        // The index is increased before the compare. With 3 sets and the index at 2, it becomes 3,
        // equals the size and ends the walk; at 0 it becomes 1 and the next set is fetched.
        if (++productSetIndex == productSet.size) {
            val orderOfferProduct = productSet[0]
            // At the end of the walk, only the first set's action is checked; a price-from code
            // there requires the substitute product before validation.
            val action = orderOfferProduct.getOrderOfferProductSet().getAction()
            if (action != null && AppCoreUtils.isNotEmpty(action.getPriceFromCode())) {
                setSubstituteProduct(orderOfferProduct, productSet, offerId)
            } else {
                proceedToValidate(productSet, offerId)
            }
        } else {
            fetchProductsForRestProductSet(productSet, offerId)
        }
    }

    /**
     * The price-from code is parsed with toInt, so it must be numeric. The fetched product is
     * converted to a cart product, but the result is not kept; success only continues to
     * proceedToValidate, and failure shows the generic error.
     */
    fun setSubstituteProduct(orderOfferProduct: OrderOfferProduct, productSet: List<OrderOfferProduct>, offerId: String) {
        val disposableObserver = object : DisposableSingleObserver<CartProduct>() {
            override fun onSuccess(cartProduct: CartProduct) {
                proceedToValidate(productSet, offerId)
            }

            override fun onError(e: Throwable) {
                if (viewModel != null) {
                    viewModel!!.getIsLoading().setValue(false)
                    viewModel!!.getErrorNotification().setValue(getStringMessage(R.string.generic_error_msg))
                }
            }
        }
        val action = orderOfferProduct.getOrderOfferProductSet().getAction()
        disposables.add(disposableObserver)
        DataSourceHelper.getOrderModuleInteractor()
                .getProductDetails(action.getPriceFromCode().toInt())
                .flatMap { product -> DataSourceHelper.getOrderModuleInteractor().convertProductToCartProduct(product) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver)
    }

    /**
     * The delivery-only event takes priority when one-app delivery is on. Otherwise the offer goes
     * straight to validation and add only when the helper allows an asynchronous order start and
     * the discount is available for this offerId. Every other case opens customization.
     */
    fun proceedToValidate(productSet: List<OrderOfferProduct>, offerId: String) {
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled() && isDeliveryOnlyDeal(deal)) {
            viewModel!!.getDeliveryOnlyDeal().setValue(offerInfo)
        } else if (DealHelper.shouldStartOrderOfferAsync(productSet) && DealHelper.isDiscountAvailable(offerId)) {
            proceedToValidationAndAddToOrder(offerInfo)
        } else {
            viewModel!!.getIsLoading().setValue(false)
            viewModel!!.getCustomizeDeal().setValue(Pair.create(deal, offerInfo))
        }
    }

    /**
     * A deal is delivery only when every product set of the deal has a delivery PLU.
     */
    fun isDeliveryOnlyDeal(deal: Deal?): Boolean {
        var isDeliveryOnly = false
        // A null deal or one with no product sets is not delivery only. A single set without a
        // delivery PLU makes the result false at once.
        if (deal != null && !AppCoreUtils.isEmpty(deal.getProducts())) {
            for (dealProductSet in deal.getProducts()) {
                if (!DealHelper.hasDeliveryPLU(dealProductSet.products)) {
                    return false
                }
            }
            isDeliveryOnly = true
        }
        return isDeliveryOnly
    }

    /**
     * Open so that a subclass can change how the identification code is requested.
     */
    open fun handleCustomerIdentificationCode() {
        interactor.getIdentificationCode()
    }

    open fun handleSelectToRedeem(offerPropositionId: Int, offerId: Long) {
        interactor.selectToRedeem(offerPropositionId, offerId)
    }

    /**
     * A result is used only when a view is attached and no request is in flight. Expiry is now
     * plus an offset: for example, now 1,000,000 ms with an offset of 300,000 gives 1,300,000. The
     * offset is the IDAtCoD refresh time when that mode is on, otherwise it is derived from the
     * deal.
     */
    override fun loadBarcode(offerRedemption: OfferRedemption) {
        if (viewModel != null && !isRequestInFlight) {
            BreadcrumbUtils.trackQrCodeApiResponse(0, 0, DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId())
            viewModel!!.getIsLoading().setValue(false)
            setBarCode(DealDetailHelper.makeBarCodeDataWithExpiry(offerRedemption,
                    System.currentTimeMillis()
                            + (if (IDAtCoDUtil.isIDCODEnabled()) IDAtCoDUtil.getIDCODRefreshTime()
                    else DealDetailHelper.getExpiryOffsetFromParameters(deal))))
            if (deal != null) {
                PerfAnalyticsInteractor.getInstance()
                        .reportOfferUsed("scan", deal!!.getOfferType(), deal!!.getOfferPropositionId(), deal!!.getOfferId())
            }
            return
        }
        // Reached only when the result was dropped; the early return above skips this reset.
        isRequestInFlight = false
    }

    /**
     * While a request is in flight the error is only reported. Otherwise it is tracked, loading is
     * cleared, and the localized message is shown; the flag is reset in both cases.
     */
    override fun redeemError(exception: McDException) {
        if (!isRequestInFlight) {
            BreadcrumbUtils.trackQrCodeApiResponse(1, 1, DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId())
            val errorMessage = DealHelper.getLocalizedMessage(exception)
            BreadcrumbUtils.trackQrCodeError(errorMessage, exception)
            viewModel!!.getIsLoading().setValue(false)
            viewModel!!.getErrorNotification().setValue(errorMessage)
        } else {
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }
        isRequestInFlight = false
    }

    /**
     * Checks run in order: attached view, delivery PLU outage (only with one-app delivery),
     * daypart filtering, and all-products outage. The filtered list drives the checks, while the
     * unfiltered list is passed on to store valid products. For example, 4 products filtered down
     * to 3 sets hasFilteredProducts.
     */
    override fun productsByIdsSuccess(productList: List<Product>, productSet: List<OrderOfferProduct>, offerId: String) {
        if (viewModel == null) {
            return
        }
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
                && handleDeliveryPluOutage(productList, productSet)) {
            viewModel!!.getIsLoading().setValue(false)
            viewModel!!.getDeliveryPluOutage().setValue(true)
            return
        }
        val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
        val filteredProducts: List<Product>?
        if (orderModuleInteractor.shouldFilterDaypartProducts() && !AppCoreUtils.isEmpty(productList)) {
            val size = productList.size
            filteredProducts = orderModuleInteractor.filterProducts(productList)
            if (size != filteredProducts.size) {
                hasFilteredProducts = true
            }
        } else {
            filteredProducts = productList
        }
        if (checkIfAllProductOutage(filteredProducts)) {
            viewModel!!.getIsLoading().setValue(false)
            viewModel!!.getAllProductsOutageMessage().setValue(getStringMessage(R.string.deal_product_unavailable_message))
        } else {
            processProductList(filteredProducts, productSet, offerId, productList)
        }
    }

    /**
     * @return true when the product set needs a delivery PLU that is missing or sold out
     */
    fun handleDeliveryPluOutage(productList: List<Product>, offerProductSet: List<OrderOfferProduct>): Boolean {
        // Works on the current set only. A set without a delivery PLU never counts as an outage.
        // An empty list counts as one. Any sold-out delivery PLU product counts as one at once,
        // and so does a list with no delivery PLU among its ids. One available delivery PLU
        // product gives false.
        val hasDeliveryPLU = DealHelper.hasDeliveryPLU(offerProductSet[productSetIndex]
                .getOrderOfferProductSet().getProducts())
        if (!hasDeliveryPLU) {
            return false
        }
        if (AppCoreUtils.isEmpty(productList)) {
            return true
        }
        var isDeliveryPluFound = false
        for (product in productList) {
            if (DealHelper.isDeliveryPLU(product.getId())) {
                if (product.isSoldOut()) {
                    return true
                }
                isDeliveryPluFound = true
            }
        }
        return !isDeliveryPluFound
    }

    /**
     * An empty list means no product of this set can be ordered, and the message depends on
     * whether daypart filtering removed products. A meal blocks the deal unless EVM offers are
     * enabled. Otherwise the set's valid products are stored, and the walk advances unless a
     * single-product conversion is still pending.
     */
    fun processProductList(productList: List<Product>?, productSet: List<OrderOfferProduct>, offerId: String,
                           originalProductList: List<Product?>) {
        if (AppCoreUtils.isEmpty(productList)) {
            viewModel!!.getIsLoading().setValue(false)
            BreadcrumbUtils.trackDealSelected(deal)
            viewModel!!.getErrorNotification()
                    .setValue(if (hasFilteredProducts) getStringMessage(R.string.daypart_offer_not_available)
                    else getStringMessage(R.string.selected_restaurant_unsupported_deal))
            trackAllItemsUnavailableDayPart(hasFilteredProducts)
            BreadcrumbUtils.trackOrderingDealErrorFromString(offerId, getStringMessage(R.string.selected_restaurant_unsupported_deal),
                    BreadcrumbUtils.getFulfillmentType(deal!!.getFulfillmentTypes()))
        } else if (DealHelper.isMealFound(productList) && !DealHelper.isEvmOffersEnabled()) {
            viewModel!!.getIsLoading().setValue(false)
            viewModel!!.getErrorNotification().setValue(getStringMessage(R.string.mobile_order_unsupported_deal))
            BreadcrumbUtils.trackOrderingDealErrorFromString(offerId, getStringMessage(R.string.mobile_order_unsupported_deal),
                    BreadcrumbUtils.getFulfillmentType(deal!!.getFulfillmentTypes()))
        } else if (updateOrderOfferProductChoice(originalProductList, offerInfo, offerId, productSetIndex)) {
            handleRemainingProductSet(productSet, offerId)
        }
    }

    override fun productsByIdsError(errorMsg: String?) {
        viewModel!!.getIsLoading().setValue(false)
        viewModel!!.getErrorNotification().setValue(errorMsg)
    }

    /**
     * A delivery PLU error only raises the outage event. From the pickup button the resource
     * message is shown; otherwise an alert is tracked and the view is asked for the
     * deal-not-supported fulfillment switch.
     */
    override fun productsByIdsError(resId: Int, isDeliveryPluError: Boolean) {
        viewModel!!.getIsLoading().setValue(false)
        if (isDeliveryPluError) {
            viewModel!!.getDeliveryPluOutage().setValue(true)
            return
        }
        if (isFromPickupCta) {
            viewModel!!.getErrorNotification().setValue(getStringMessage(resId))
        } else {
            AnalyticsHelper.getOrInitInstance()
                    .trackErrorAndAlert((-19035).toString(), getStringMessage(R.string.offer_details_picked_deal_not_applied_for_address),
                            getStringMessage(R.string.offer_details_deal_not_working_for_address))
            viewModel!!.getFulfillmentSwitch()
                    .setValue(OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData.DEAL_NOT_SUPPORTED)
        }
    }

    /**
     * The parameter offerInfo receives the recipe, but the walk continues over this.offerInfo's
     * sets. The parameter productSetIndex shadows the field, and handleRemainingProductSet
     * advances the field.
     */
    override fun convertProductToCartProductSuccess(cartProduct: CartProduct, offerInfo: OfferInfo,
                                                    offerId: String, productSetIndex: Int) {
        DealHelper.handleFullRecipeResponse(offerInfo, cartProduct, productSetIndex, deal)
        handleRemainingProductSet(this.offerInfo.getProductSet(), offerId)
    }

    override fun convertProductToCartProductError(errorMsg: String?) {
        viewModel!!.getIsLoading().setValue(false)
        viewModel!!.getErrorNotification().setValue(errorMsg)
    }

    /**
     * The response is ignored once the view is gone, so no barcode is stored or drawn for a
     * detached screen.
     */
    open fun setBarCode(response: OfferBarCodeDataWithExpiry?) {
        if (viewModel != null) {
            barCodeData = response
            generateBarCode(response)
        }
    }

    /**
     * Sets the Deal from the bundle
     * @param pushIntent
     */
    override fun setDealItem(pushIntent: Bundle?): Boolean {
        // Only a bundle with a non-null deal under offer_key changes state; offerInfo is built
        // only when that deal already carries details. The return value reflects the deal field,
        // so a bundle without the key still returns true if a deal was set earlier.
        if (pushIntent != null && pushIntent.containsKey("offer_key")) {
            val item = pushIntent.getParcelable<Deal>("offer_key")
            if (item != null) {
                deal = item
                if (item.getDealDetails() != null) {
                    offerInfo = OfferInfoParser.createOfferInfoFormDeal(deal!!)
                }
                deal!!.setDealsItemType(5)
                AnalyticsHelper.getOrInitInstance().sendToProviders("offers.id", deal!!.getOfferId())
                AnalyticsHelper.getOrInitInstance().sendToProviders("offers.name", deal!!.getName())
                val isSegmentedUser = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("segmented_user", false)
                val segmentedOfferCount = DataSourceHelper.getLocalCacheManagerDataSource().getInt("segmented_offer_count", 0)
                val nonSegmentedOfferCount = DataSourceHelper.getLocalCacheManagerDataSource().getInt("nonsegmented_offer_count", 0)
                AnalyticsUtils.getInstance().trackOfferCounts(nonSegmentedOfferCount, segmentedOfferCount, isSegmentedUser)
                AnalyticsHelper.getOrInitInstance().sendToProviders("omp.propId", deal!!.getOfferPropositionId())
            }
        }
        return deal != null
    }

    /**
     * pendingAction is set first, so if details are still loading, loadDealDetail runs the add
     * through showEvent. Missing details are fetched, and the add then follows either in
     * loadDealDetail or, in the guest flow, at once inside getDealsDetails. Present details add
     * directly.
     */
    override fun addDealToOrderButtonClicked(isFromPickupCTA: Boolean) {
        pendingAction = 1
        isFromPickupCta = isFromPickupCTA
        if (isDealDetailsLoading) {
            viewModel!!.getIsLoading().setValue(true)
        } else if (deal!!.getDealDetails() == null) {
            getDealsDetails()
        } else {
            addDealToOrder(isFromPickupCTA)
        }
    }

    fun trackAllItemsUnavailableDayPart(filteredByDayPart: Boolean) {
        if (filteredByDayPart) {
            val message = getStringMessage(R.string.daypart_offer_not_available)
            AnalyticsHelper.getOrInitInstance().trackAlert(message, "Back-End")
        }
    }

    override fun onTermsOfThisDealClicked() {
        AnalyticsHelper.getOrInitInstance().trackLegacyEvent("Terms of This Deal", "Offer", 1)
        AnalyticsHelper.getOrInitInstance().setSection("Offers", null, null, null)
    }

    /**
     * Same three-way flow as the add button, but with pendingAction 2. Only the direct path passes
     * the caller's context; the replay in showEvent passes null.
     */
    override fun onParticipatingRestaurantsClicked(context: Context?) {
        pendingAction = 2
        if (deal!!.isPunchCard()) {
            AnalyticsHelper.getOrInitInstance().setSection("Punchcards", null, null, null)
            AnalyticsHelper.getOrInitInstance()
                    .trackEventWithBeacon("Participating Restaurants", "Offer", 2, "Punchcard > Deal Interaction", "69")
        } else {
            AnalyticsHelper.getOrInitInstance().setSection("Offers", null, null, null)
            AnalyticsHelper.getOrInitInstance()
                    .trackEventWithBeacon("Participating Restaurants", "Offer", 2, "Offers > Deal Interaction", "72")
        }
        if (isDealDetailsLoading) {
            viewModel!!.getIsLoading().setValue(true)
        } else if (deal!!.getDealDetails() == null) {
            viewModel!!.getIsLoading().setValue(true)
            getDealsDetails()
        } else {
            DataSourceHelper.getRestaurantModuleInteractor().performParticipatingRestaurants(offerInfo, true, context)
        }
    }

    override fun isPunchMopEnabledPunchDeal(): Boolean {
        val currentDeal = deal
        return currentDeal != null && currentDeal.isPunchCard() && DealDetailHelper.isPunchcardMOPEnabled()
    }

    /**
     * Handle onActivityResult intent data
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 5 and 108, and code 7009 with result 2219, give the view model the current
        // fulfilmentSelection before delegating, because the handlers there work from it.
        when (requestCode) {
            5 -> {
                viewModel!!.setFulfillmentSelection(fulfilmentSelection)
                viewModel!!.handleFulfillmentResult(resultCode, data)
            }
            108 -> {
                viewModel!!.setFulfillmentSelection(fulfilmentSelection)
                viewModel!!.handleStoreSelectionResult(resultCode)
            }
            987 -> {
                // store selection: 988 means a store was selected
                val dealModuleInteractor = DataSourceHelper.getDealModuleInteractor()
                // The stored result code is cleared so that a later return to this screen does not
                // proceed again.
                if ((988 == resultCode || 988 == dealModuleInteractor.getStoreSelectedResultCode()) && deal != null) {
                    dealModuleInteractor.setStoreSelectedResultCode(0)
                    viewModel!!.getProceedToOrder().setValue(offerInfo)
                } else if (resultCode == 0) {
                    // A cancelled result (0) marks the user as ordering for the first time again.
                    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("pref_first_time_ordering", true)
                }
            }
            7009 -> {
                if (resultCode == 2219) {
                    viewModel!!.setFulfillmentSelection(fulfilmentSelection)
                    viewModel!!.handleFulfillmentResult(resultCode, data)
                } else {
                    viewModel!!.handleDeliveryAddressResult(resultCode, offerInfo)
                }
            }
        }
    }

    /**
     * A non-punch, non-reward deal gets offer titles, where QR state 1 selects the popup title. A
     * punch card or reward deal gets the punch card title. Each branch also records the content
     * form, and a null deal returns null without tracking.
     */
    override fun getAnalyticTitle(): String? {
        val currentDeal = deal
        if (currentDeal != null) {
            if (!currentDeal.isPunchCard() && !DataSourceHelper.getDealModuleInteractor().isRewardDeal(deal)) {
                AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Offers", null, null)
                if (qrCodeDisplayState == 1) {
                    return "Offers > Offer QR Code Popup"
                }
                return "Offers > Offer Landing"
            }
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcards", null, "MOP Punchcard")
            return "Offers > Punchcard Landing"
        }
        return null
    }

    /**
     * Uses the same split as getAnalyticTitle but records nothing; QR state 1 selects the QR code
     * page type in both branches.
     */
    override fun getAnalyticPageType(): String? {
        val currentDeal = deal
        if (currentDeal != null) {
            if (!currentDeal.isPunchCard() && !DataSourceHelper.getDealModuleInteractor().isRewardDeal(deal)) {
                if (qrCodeDisplayState == 1) {
                    return "Offers > Offer QR Code"
                }
                return "Offers > Offer"
            }
            if (qrCodeDisplayState == 1) {
                return "Offers > Punchcard QR Code"
            }
            return "Offers > Punchcard"
        }
        return null
    }

    /**
     * Resetting the state to 0 makes analytics report no QR display. The IDAtCoD monitor is
     * stopped when that mode is on, and the pending timeout is removed so that no fetch runs
     * later.
     */
    override fun stopBarCodeRefresh() {
        qrCodeDisplayState = 0
        if (IDAtCoDUtil.isIDCODEnabled()) {
            DealStackComponent.getInstance().stopIDAtCODMonitor()
        }
        if (handler != null && barcodeTimeoutRunnable != null) {
            handler!!.removeCallbacks(barcodeTimeoutRunnable!!)
        }
    }

    override fun stopMeaningfulInteraction() {
        PerfAnalyticsInteractor.getInstance().stopTrace("Deals Detail Screen", "firstMeaningfulInteraction")
    }

    /**
     * Uses the deal details of the deal when present, else fetches them from the offers service.
     */
    override fun getDealsDetails() {
        // Details already on the deal are published without a request and without running
        // pendingAction. The guest browse flow marks the details loaded from the deal alone and
        // runs any pending action at once. Otherwise a request starts and the loading flag holds
        // button actions until it ends.
        val dealDetails = deal!!.getDealDetails()
        if (dealDetails != null) {
            offerInfo = OfferInfoParser.createOfferInfoFormDeal(deal!!)
            viewModel!!.getDealDetails().setValue(deal!!.getDealDetails())
            viewModel!!.getDealDetailsLoaded().setValue(true)
            return
        }
        if (DealHelper.isGuestBrowseDealsFlow()) {
            viewModel!!.getDealDetailsLoaded().setValue(true)
            offerInfo = OfferInfoParser.createOfferInfoFormDeal(deal!!)
            showEvent()
            stopMeaningfulInteraction()
        } else {
            isDealDetailsLoading = true
            viewModel!!.getIsLoading().setValue(true)
            interactor.getDealDetail(deal!!.getOfferPropositionId())
        }
    }

    /**
     * Logic to apply View based on DealDetails.
     * @param dealDetail
     */
    override fun loadDealDetail(dealDetail: DealDetails) {
        // Details are stored on the deal first, because the visibility checks, initDetailViewModel
        // and OfferInfoParser read them from the deal. offerInfo is rebuilt and loading cleared
        // before showEvent, because the pending action sends offerInfo on.
        deal!!.setDealDetails(dealDetail)
        viewModel!!.getDealDetailsLoaded().setValue(true)
        deal!!.setOfferBucket(dealDetail.getOfferBucket())
        viewModel!!.getDealDetails().setValue(dealDetail)
        viewModel!!.getShouldHideAddToMobileOrder().setValue(shouldHideAddToMobileOrderForDeals())
        viewModel!!.getShouldShowAddToDeliveryOrder().setValue(shouldShowAddToDeliveryOrderForDeals(dealDetail))
        setScanAtRestaurantVisibility(deal)
        viewModel!!.initDetailViewModel(deal)
        val isExpired = !DealHelper.isValidOffer(deal)
        PerfAnalyticsInteractor.getInstance()
                .reportOfferDetails(isExpired, deal!!.getLocalValidThrough(), deal!!.getOfferPropositionId(), deal!!.getOfferId(),
                        BreadcrumbUtils.getFulfillmentType(deal!!.getFulfillmentTypes()))
        offerInfo = OfferInfoParser.createOfferInfoFormDeal(deal!!)
        isDealDetailsLoading = false
        showEvent()
        viewModel!!.getIsLoading().setValue(false)
        stopMeaningfulInteraction()
    }

    /**
     *  Error handling method for getDealsDetails.
     */
    override fun dealDetailError(exception: McDException?) {
        // Loading ends and details count as loaded even on failure. With a pending action the
        // localized error is shown; otherwise network codes raise the no-connection event, other
        // exceptions go to the details error event, and a null exception only gets reported.
        isDealDetailsLoading = false
        viewModel!!.getIsLoading().setValue(false)
        viewModel!!.getDealDetailsLoaded().setValue(true)
        val errorMessage: String?
        if (pendingAction != 0) {
            errorMessage = DealHelper.getLocalizedMessage(exception)
            viewModel!!.getErrorNotification().setValue(errorMessage)
        } else {
            if (exception != null && isNetworkIssue(exception)) {
                viewModel!!.getNoNetworkConnection().setValue(true)
            } else if (exception != null) {
                viewModel!!.getDealDetailsError().setValue(exception)
            }
            errorMessage = null
        }
        PerfAnalyticsInteractor.getInstance().reportException(exception, errorMessage)
    }

    /**
     * Checking if exception is network related.
     * @param exception
     * @return
     */
    fun isNetworkIssue(exception: McDException): Boolean {
        // Only these two generic error codes are treated as network problems.
        return exception.getGenericErrorCode() == -10020 || exception.getGenericErrorCode() == -10037
    }

    /**
     * Runs the action that was requested while the deal details were loading.
     */
    fun showEvent() {
        // Runs the held action once and resets it to 0; with 0, nothing happens.
        when (pendingAction) {
            1 -> {
                addDealToOrder(isFromPickupCta)
                pendingAction = 0
            }
            2 -> {
                DataSourceHelper.getRestaurantModuleInteractor().performParticipatingRestaurants(offerInfo, true, null)
                pendingAction = 0
            }
        }
    }

    /**
     * Checks run in order and the first match wins: an existing delivery order, wrong deal setup,
     * a needed switch to pickup from the pickup button, and a needed switch to delivery or an
     * expired delivery ETA from the delivery button. The order proceeds only when
     * validateCurrentRestaurant returns false, meaning no selection screen was opened.
     */
    open fun addDealToOrder(isFromPickupCTA: Boolean) {
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().checkExistingDeliveryOrder()) {
            viewModel!!.getExistingDeliveryOrder().setValue(true)
            return
        }

        if (checkForWrongDataSetup(isFromPickupCTA)) {
            return
        }
        if (Deals2DeliveryUtil.isSwitchToPickupRequired && isFromPickupCTA) {
            startSwitchToPickupFlow()
            return
        } else if ((Deals2DeliveryUtil.isSwitchToDeliveryRequired
                        || DataSourceHelper.getOneApDeliveryModuleInteractor().isDeliveryETAExpired()) && !isFromPickupCTA) {
            startSwitchToDeliveryFlow()
            return
        } else if (!validateCurrentRestaurant(isFromPickupCTA)) {
            viewModel!!.getProceedToOrder().setValue(offerInfo)
        }
    }

    /**
     * Checks the deal setup against the chosen fulfillment type.
     * @param isFromPickupCTA
     * @return true when the setup is wrong
     */
    fun checkForWrongDataSetup(isFromPickupCTA: Boolean): Boolean {
        // Checked only with one-app delivery: the delivery button rejects invalid delivery sets,
        // and the pickup button rejects any delivery PLU in the deal's product sets.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
            if (!isFromPickupCTA && checkForInvalidDealSetUp()) {
                viewModel!!.getInvalidDealSetup().setValue(AppCoreConstants.InvalidDeal.DELIVERY_PLU_WRONG_SETUP)
                return true
            }
            if (isFromPickupCTA && DealHelper.isDeliveryPluExistsInDealProductSet(deal!!.getDealDetails())) {
                viewModel!!.getInvalidDealSetup().setValue(AppCoreConstants.InvalidDeal.DELIVERY_PLU_IN_PICKUP)
                return true
            }
        }
        return false
    }

    fun validateCurrentRestaurant(isFromPickupCTA: Boolean): Boolean {
        // Returns true when a selector was opened instead: for a first-time order with no current
        // restaurant and no selected daypart. The delivery button shows the fulfillment selector;
        // the pickup button asks for location when location is enabled, otherwise for store
        // selection.
        if (DealHelper.isFirstTimeOrdering() && DealHelper.getCurrentRestaurant() == null
                && DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null) {
            if (!isFromPickupCTA) {
                fulfilmentSelection!!.getShowFulfillmentSelector().setValue(true)
            } else if (LocationUtil.isLocationEnabled()) {
                viewModel!!.getLocationSelectionForDeal().setValue(deal)
            } else {
                viewModel!!.getStoreSelectionForOffer().setValue(offerInfo)
            }
            return true
        }
        return false
    }

    fun startSwitchToPickupFlow() {
        // With items in the bag the view is asked to confirm the switch; an empty bag switches at
        // once. onFulFillmentSwitchComplete then proceeds with offerInfo.
        if (DataSourceHelper.getOrderModuleInteractor().getTotalBagCount() > 0) {
            viewModel!!.getFulfillmentSwitch()
                    .setValue(OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData.SWITCH_TO_PICKUP)
        } else {
            fulfilmentSelection!!.switchToPickup()
        }
    }

    fun startSwitchToDeliveryFlow() {
        // Mirrors startSwitchToPickupFlow for delivery: a non-empty bag needs confirmation, an
        // empty one switches directly.
        if (DataSourceHelper.getOrderModuleInteractor().getTotalBagCount() > 0) {
            viewModel!!.getFulfillmentSwitch()
                    .setValue(OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData.SWITCH_TO_DELIVERY)
        } else {
            fulfilmentSelection!!.switchToDelivery()
        }
    }

    override fun onFulFillmentSwitchComplete() {
        viewModel!!.getProceedToOrder().setValue(offerInfo)
    }

    override fun setFulfilmentSwitchingViewModel(fulfilmentSwitchingViewModel: FulfillmentSelection) {
        fulfilmentSelection = fulfilmentSwitchingViewModel
    }

    /**
     * Checks if data set is wrong for delivery with Deal PLU.
     *
     * @param dealProductSet
     */
    open fun shouldHandleInvalidDataForDelivery(dealProductSet: DealProductSet?): Boolean {
        // A set with no delivery PLU is never invalid. One that has it is invalid without an
        // action or with more than one product: 2 products gives true, while 1 product with an
        // action gives false.
        if (dealProductSet == null) {
            return false
        }
        if (!DealHelper.hasDeliveryPLU(dealProductSet.products)) {
            return false
        }
        return dealProductSet.action == null || dealProductSet.products!!.size > 1
    }

    /**
     * Only an outage the order module is configured to show counts, and then only when all given
     * products are out.
     */
    fun checkIfAllProductOutage(orderProducts: List<Product>?): Boolean {
        return DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage()
                && DataSourceHelper.getOrderModuleInteractor().isAllProductsOutage(orderProducts)
    }

    override fun getMOPText(): String? {
        // An empty feature key falls back to punchcard_moplink, and an empty variable value falls
        // back to DealDetailHelper's punch card MOP text key.
        val featureKey = OPtimizelyHelper.getInstance().getFeatureKey("punchcardMopFeatureKey")
        val feature = if (AppCoreUtils.isEmpty(featureKey)) "punchcard_moplink" else featureKey
        val mopText = OPtimizelyHelper.getInstance().getFeatureVariableString(feature, getLocalizedOptimizelyVariableKey("cta_mop_text_"))
        return if (AppCoreUtils.isEmpty(mopText)) DealDetailHelper.getPunchCardMOPTextKey() else mopText
    }

    /**
     * Appends the language code of the configured locale: cta_mop_text_ with an English locale
     * becomes cta_mop_text_en, and without a locale the key is returned unchanged.
     */
    fun getLocalizedOptimizelyVariableKey(key: String): String {
        val locale = AppConfigurationManager.getConfiguration().getCurrentLocale()
        return if (locale != null) key + locale.getLanguage() else key
    }

    override fun launchQRCodeActivity(deal: Deal) {
        // Uses the same punch comparison as fetchBarcode: an unfinished card asks for
        // identification, and a full card or a deal with equal counts asks for a redeem code.
        if (deal.getCurrentPunch() < deal.getTotalPunch()) {
            DataSourceHelper.getDealLoyaltyModuleInteractor().launchQRCodeActivityForIdentification(getMcDListener(deal))
        } else {
            DataSourceHelper.getDealLoyaltyModuleInteractor().requestRedeemCode(getMcDListener(deal), deal)
        }
    }

    /**
     * The listener ignores the response content; it always stops the indicators and only records
     * an error when an exception arrives.
     */
    fun getMcDListener(deal: Deal): McDListener<BasicQRCodeContract> {
        return object : McDListener<BasicQRCodeContract> {
            override fun onResponse(response: BasicQRCodeContract?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                if (exception != null) {
                    BreadcrumbUtils.trackQrCodeError(DealHelper.getLocalizedMessage(exception), exception)
                }
            }
        }
    }

    /**
     * Resolves strings through the application context, so it does not depend on the view model or
     * an attached view.
     */
    fun getStringMessage(resId: Int): String {
        return ApplicationContext.getAppContext().getString(resId)
    }

    /**
     * @return true when any product set of the deal is set up wrongly for delivery
     */
    fun checkForInvalidDealSetUp(): Boolean {
        // Needs a deal with details set; it returns true at the first product set that
        // shouldHandleInvalidDataForDelivery rejects, and false for an empty list.
        if (AppCoreUtils.isNotEmpty(deal!!.getDealDetails().getProducts())) {
            for (dealProductSet in deal!!.getDealDetails().getProducts()) {
                if (shouldHandleInvalidDataForDelivery(dealProductSet)) {
                    return true
                }
            }
        }
        return false
    }
}
