package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import android.text.SpannableString
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.NutritionUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the screen state as public fields. Nearly every LiveData and Observable is lateinit, so
 * each must be assigned before first read, or access throws UninitializedPropertyAccessException.
 */
open class OrderPDPViewModel : OrderPDPViewModelBase() {

    lateinit var selectedLiveData: MutableLiveData<Boolean>
    lateinit var productIdLiveData: MutableLiveData<Long>
    lateinit var isCustomizationRequiredLiveData: MutableLiveData<Boolean>
    lateinit var nutritionDataNotAvailableLiveData: MutableLiveData<Boolean>
    lateinit var loadCompletedLiveData: MutableLiveData<Boolean>

    var skipNextRefresh: Boolean = false

    var isRewardPdpFlow: Boolean = false

    var favoriteProduct: FavoriteProduct? = null
    lateinit var quantityLiveData: MutableLiveData<Int>
    lateinit var nutritionMapLiveData: MutableLiveData<Map<String, String>>
    lateinit var isAddedToCartLiveData: MutableLiveData<Boolean>

    lateinit var availableField: ObservableField<Boolean>
    lateinit var favoriteField: ObservableField<Boolean>
    lateinit var dimensionFields: List<ObservableBoolean>
    /**
     * Starts at 0 until a value is set. With maxQuantity also 0 by default, no quantity bound
     * holds until both are assigned.
     */
    var quantity = 0
    lateinit var priceCalorieLiveData: MutableLiveData<String>
    lateinit var allChoicesSelectedLiveData: MutableLiveData<Boolean>
    lateinit var nutritionDataAvailableLiveData: MutableLiveData<Boolean>
    lateinit var energyLiveData: MutableLiveData<EnergyTextValue>
    /**
     * Pair from androidx.core.util. Its first and second fields may be null, so read them with
     * care.
     */
    lateinit var cartInfoLiveData: MutableLiveData<Pair<Boolean, CartInfo>>
    lateinit var configurationDoneLiveData: MutableLiveData<Boolean>
    lateinit var visibilityLiveData: MutableLiveData<Boolean>
    lateinit var dimensionsPositionLiveData: MutableLiveData<Int>
    /**
     * Defaults to 0L, so any check that compares against this value treats an unset timestamp as
     * oldest.
     */
    var timestamp: Long = 0L

    /**
     * 0L is the unset value here, and for idArgument and lastProductId as well, so a real product
     * with id 0 cannot be told apart from none.
     */
    var productId: Long = 0L
    /**
     * Null until a product is loaded. Callers must handle null.
     */
    var currentProduct: Product? = null
    var favoriteId: String? = null
    var selectedCartProduct: CartProduct? = null
    lateinit var productUseCase: ProductUseCase
    lateinit var tutorialVisibilityLiveData: MutableLiveData<Boolean>

    // Favorites
    lateinit var favouriteUseCase: FavouriteUseCase
    lateinit var favouriteLiveData: MutableLiveData<Boolean>

    lateinit var basketUseCase: BasketUseCase
    lateinit var updateFavouriteLiveData: MutableLiveData<Boolean>
    lateinit var nutritionUseCase: NutritionUseCase
    lateinit var isCustomizableLiveData: MutableLiveData<Boolean>
    lateinit var productNameField: ObservableField<String>
    lateinit var outOfStockLiveData: MutableLiveData<Boolean>
    lateinit var disclaimerField: ObservableField<SpannableString>
    lateinit var favouriteErrorMessage: MutableLiveData<String>
    lateinit var caloriesField: ObservableField<String>
    lateinit var hasNoOptionsLiveData: MutableLiveData<Boolean>
    lateinit var choiceLabel: ObservableField<String>
    lateinit var orderDataSourceConnector: OrderDataSourceConnector

    var customized: Boolean = false
    lateinit var cartUpdatedLiveData: MutableLiveData<Boolean>

    var fromCustomizeIngredientPage = false
    lateinit var productDisplayField: ObservableField<Boolean>

    var isFromBasket: Boolean = false
    lateinit var dimensionSelectedLiveData: MutableLiveData<Boolean>

    var maxQuantity = 0
    lateinit var readyToAddToCartLiveData: MutableLiveData<Boolean>

    var idArgument: Long = 0L
    lateinit var quantityChangedLiveData: MutableLiveData<Boolean>

    var priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo? = null
    lateinit var errorLiveData: MutableLiveData<Boolean>

    lateinit var cartProductLiveData: MutableLiveData<CartProduct>
    lateinit var favouriteDialogLiveData: MutableLiveData<Boolean>

    lateinit var isAvailableLiveData: MutableLiveData<Boolean>
    lateinit var energyAndSugarDisclaimerField: ObservableField<String>

    lateinit var loadingLiveData: MutableLiveData<Boolean>
    lateinit var allowedIds: ArrayList<String>

    lateinit var refreshLiveData: MutableLiveData<Boolean>
    var isViewLogged: Boolean = false

    lateinit var megaRefreshLiveData: MutableLiveData<Boolean>
    lateinit var addToCartLiveData: MutableLiveData<Boolean>
    lateinit var enabledLiveData: MutableLiveData<Boolean>

    /**
     * One container for every subscription started here. Disposing it once cancels them all, but a
     * disposed CompositeDisposable then disposes anything added later at once.
     */
    val disposables = CompositeDisposable()

    /**
     * Starts as an empty list, not null, so iteration is safe before data loads. The same holds
     * for customizations and pendingChoiceIds.
     */
    var productDimensions: List<ProductDimension> = ArrayList()

    var customizations: List<String> = ArrayList()

    var pendingChoiceIds: List<Int> = ArrayList()

    /**
     * -1 means no index is selected. Check for it before using this as a list index.
     */
    var selectedIndex = -1

    var lastProductId: Long = 0L
}
