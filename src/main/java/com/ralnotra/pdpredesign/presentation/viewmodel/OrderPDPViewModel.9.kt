package com.ralnotra.pdpredesign.presentation.viewmodel

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.pdpredesign.data.repository.BasketDataRepository
import com.ralnotra.pdpredesign.data.repository.ConfigurationDataRepository
import com.ralnotra.pdpredesign.data.repository.FavoriteDataRepository
import com.ralnotra.pdpredesign.data.repository.NutritionDataRepository
import com.ralnotra.pdpredesign.data.repository.ProductDataRepository
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.ConfigurationUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.NutritionUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class OrderPDPViewModel : OrderPDPViewModelBase() {

    var hasCartProductChanged: Boolean = false
    var productId: Long = 0L
    var favoriteId: String? = null
    var advertisableProductId: Long = 0L
    var currentProduct: Product? = null
    lateinit var priceText: ObservableField<String>
    lateinit var priceText2: ObservableField<SpannableString>
    lateinit var caloriesText: ObservableField<String>
    lateinit var hasNoOptions: MutableLiveData<Boolean>
    lateinit var caloriesField: ObservableField<String>
    var isRewardPdpFlow: Boolean = false
    var isFavoriteUpdated: Boolean = false
    lateinit var customizableField: ObservableField<Boolean>
    lateinit var availableField: ObservableField<Boolean>
    lateinit var favoriteField: ObservableField<Boolean>
    lateinit var dimensionToggles: MutableList<ObservableBoolean>
    lateinit var choiceLabel: ObservableField<String>
    lateinit var productUseCase: ProductUseCase
    lateinit var favouriteUseCase: FavouriteUseCase
    lateinit var basketUseCase: BasketUseCase
    lateinit var nutritionUseCase: NutritionUseCase
    var productDimensions: MutableList<ProductDimension> = mutableListOf()
    lateinit var configurationReady: MutableLiveData<Boolean>
    lateinit var favoriteUpdated: MutableLiveData<Boolean>
    lateinit var selectedLiveData: MutableLiveData<Boolean>
    lateinit var unfavouriteCompleted: MutableLiveData<Boolean>
    lateinit var quantity: MutableLiveData<Int>

    var pendingChoiceIds: MutableList<Int> = mutableListOf()
    var allowedIds : ArrayList<String>? = null
    lateinit var orderDataSourceConnector: OrderDataSourceConnector

    var disposables: CompositeDisposable = CompositeDisposable()
    var customized: Boolean = false
    var selectedCartProduct: CartProduct? = null
    var favoriteProduct: FavoriteProduct? = null
    var lastProductId: Long = 0L

    fun updateBasketProduct(value: Boolean) {
        hasCartProductChanged = value
    }

    fun applyFavoriteStatus(favoriteId: String?, selectedProducts: CartProduct, isFavourite: Boolean) {
        // A favourite shows the selection, while an unfavourite clears the flag and signals an
        // update; both then rebuild favoriteProduct.
        if (isFavourite) {
            selectedLiveData.value = true
        } else {
            favoriteField.set(false)
            favoriteUpdated.value = true
        }
        favourite(favoriteId, selectedProducts)
    }

    fun updateCurrentProduct(product: Product?) {
        currentProduct = product
    }

    fun favourite(favoriteId: String?, cartProduct: CartProduct) {
        this.favoriteId = favoriteId
        val product = FavoriteProduct()
        favoriteProduct = product
        product.setId(this.favoriteId)
        // The cart product is passed through cloneCartProduct before it is stored in the
        // favourite.
        product.setItem(AppCoreUtils.cloneCartProduct(cartProduct))
    }

    fun onUnFavouriteResponse(response: HashMapResponse?) {
        // Completion is always signalled, but the favourite state is cleared only when a response
        // arrives; a null response keeps it.
        unfavouriteCompleted.value = true
        if (response != null) {
            favoriteProduct = null
            favoriteId = null
        }
    }

    fun addProductObserver(selectedCartProduct: CartProduct) {
        val disposable: DisposableSingleObserver<Any> =
            object : DisposableSingleObserver<Any>() {
                override fun onSuccess(response: Any) {
                    addToCartActionComplete()
                }

                override fun onError(e: Throwable) {
                    // Only McDException errors reach handleError; other failures are dropped
                    // silently.
                    if (e is McDException) {
                        handleError(e)
                    }
                }
            }
        disposables.add(disposable)
        // Edit-order state is read when the call is made, not when the request completes.
        basketUseCase.addProductToCart(
            selectedCartProduct,
            CartViewModel.getInstance().isFromEditOrder
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposable)
    }

    fun setSelectedQuantity(selectedQuantity: Int?) {
        this.quantity.value = selectedQuantity
    }

    fun addToBasketIfAllowed(response: CartProduct, position: Int) {
        if (StoreOutageProductsHelper.isShowProductsOutage()) {
            // During an outage the product at this dimension position is added only when
            // isProductCodeAvailable returns false; position must be a valid index into
            // productDimensions.
            if (!isProductCodeAvailable(productDimensions[position].productCode)) {
                addToCart(response, position)
            }
        } else {
            addToCart(response, position)
        }
    }

    fun loadProductById(pid: Long) {
        // Nothing is requested offline or for the -1 "no product" id; the success result is
        // ignored.
        if (AppCoreUtils.isNetworkAvailable() && pid != -1L) {
            val observer = object : DisposableSingleObserver<Any>() {
                override fun onSuccess(response: Any) {
                }

                override fun onError(error: Throwable) {
                    if (error is McDException) {
                        handleError(error)
                    }
                }
            }
            disposables.add(observer)
            // The observer is added to disposables before subscribing so clearing them also
            // cancels this request.
            nutritionUseCase.getNutritionInfo(pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer)
        }
    }

    fun updateSelections(position: Int, cartProduct: CartProduct) {
        // Pending choice ids are reset on every selection change; choices take precedence over
        // components when both are present.
        if (AppCoreUtils.isNotEmpty(pendingChoiceIds)) {
            pendingChoiceIds.clear()
        }
        if (cartProduct.choices != null) {
            setChoiceAt(position, cartProduct)
        } else if (cartProduct.components != null) {
            setQuantity(position, cartProduct)
        }
    }

    fun getQuantity(productList: List<CartProduct>, product: CartProduct): Int {
        productList.forEach {
            // Returns the quantity of the first matching, not sold-out entry; 0 when there is none
            // or every match is sold out.
            if (product.product.id == it.product.id && !it.product.isSoldOut) {
                return it.quantity
            }
        }
        return 0
    }

    // Moves sold-out products to the end of the list with their quantity reset to 0.
    fun sortOutOfStockProducts(productsList: MutableList<Any>) {
        val soldOutList = mutableListOf<CartProduct>()
        productsList.forEach {
            if (it is CartProduct) {
                if (StoreOutageProductsHelper.isProductSoldOut(it.product)) {
                    it.quantity = 0
                    soldOutList.add(it)
                }
            }
        }
        soldOutList.forEach {
            productsList.remove(it)
        }
        productsList.addAll(soldOutList)
    }

    fun initialize(args: Bundle?, intent: Intent?) {

        val appConfiguration = AppConfigurationManager.getInstance()
        val configurationRepository = ConfigurationDataRepository(appConfiguration)
        val configurationUseCase = ConfigurationUseCase(configurationRepository)
        val productDataSource = RestaurantMenuDataSourceImpl()
        val products = ProductDataRepository(productDataSource)
        productUseCase = ProductUseCase(products)

        val favoriteInteractor = DataSourceHelper.getAccountFavoriteInteractor()
        val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
        val favoriteTepository = FavoriteDataRepository(favoriteInteractor, orderModuleInteractor)
        favouriteUseCase = FavouriteUseCase(favoriteTepository)

        val orderDataSource = OrderDataSourceConnector()
        val basketRepository = BasketDataRepository(orderDataSource)
        basketUseCase = BasketUseCase(basketRepository)

        val nutritionModuleInteractor = DataSourceHelper.getNutritionModuleInteractor()
        val nutritionRepository = NutritionDataRepository(nutritionModuleInteractor)
        nutritionUseCase = NutritionUseCase(nutritionRepository)

        // An id already set to a real value is kept, so a second initialize call does not
        // overwrite the product chosen earlier; only 0 (unset) or -1 (missing) are replaced from
        // the arguments.
        if (productId == 0L || productId == -1L) {
            // args must be non-null here and below; a missing "product_id" yields -1, which
            // loadProductById treats as "do not load".
            productId = args!!.getLong("product_id", -1L)
            lastProductId = productId
        }

        // A missing "favorite_id" becomes an empty string rather than null, unlike the null that
        // onUnFavouriteResponse later assigns.
        favoriteId = args!!.getString("favorite_id", "")
        advertisableProductId = args.getLong("advertisable_product_id", -1L)

        val hasChoices = args.getBoolean("has_choice", false)
        val hasCustomization = args.getBoolean("has_customization", false)
        // Tax is only recomputed when the product has choices or customization; otherwise taxLive
        // keeps its previous value.
        if(hasChoices || hasCustomization)
        taxLive.value = computeTaxValue(hasChoices, hasCustomization)


        // Stock is shown directly only for plain products with neither choices nor customization.
        stockLive.value = !hasChoices && !hasCustomization
        setLoading2(true)

        // These fields are lateinit and created here, so any read before initialize throws.
        priceText = ObservableField()
        priceText2 = ObservableField()
        availableField = ObservableField()
        favoriteField = ObservableField()
        dimensionToggles = mutableListOf()
        caloriesText = ObservableField()
        caloriesField = ObservableField()
        customizableField = ObservableField()
        choiceLabel = ObservableField()
        orderDataSourceConnector = OrderDataSourceConnector()

        if (intent != null) {
            isRewardPdpFlow = intent.getBooleanExtra("REWARD_PDP_FLOW", false)
            val isPdpLiteFlow = intent.getBooleanExtra("PDP_LITE_FLOW", false)
            customized = intent.getBooleanExtra("NAVIGATE_FROM_FAVORITE_LIST", false)
            // The local name shadows the property; this promotion flag drives favoriteField, while
            // the PDP-lite flag drives the customizableField property.
            val customizableField = intent.getBooleanExtra("IS_ORDER_PROMOTION_PRODUCT", false)
            favoriteField.set(customizableField)
            this.customizableField.set(isPdpLiteFlow)
            allowedIds = intent.getStringArrayListExtra("CA_REWARD_PLU_LIST")
        }
        soldOutLive.value = configurationUseCase.isMealCtaInWhite
        storeIntentData(intent)
    }

    // A quantity of 0 is counted as a single item.
    fun hasBasketRoom(quantity: Int): Boolean {
        val maxCartSize = OrderHelper.getMaxBasketQuantity()
        val addedQuantity = if (quantity == 0) 1 else quantity
        return CartViewModel.getInstance().cartSizeWithoutOrderLevelOffers + addedQuantity <= maxCartSize
    }
}
