package com.ralnotra.pdpredesign.presentation.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.core.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.pdpredesign.data.repository.BasketDataRepository
import com.ralnotra.pdpredesign.data.repository.ProductDataRepository
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The meal product screen's state as the meal screen (its layout's bindings), its choice list (PDPChoiceAdapter's
 * meal form) and its observers (OrderPDPMealProductObserver, OrderPDPMealBagChangeObserver) read and set it: the
 * meal being built, its header texts, the picked row, the choice flags, and the add to the bag.
 */
open class OrderPDPMealViewModel : OrderPDPViewModelBase() {
    private val productUseCase = ProductUseCase(ProductDataRepository(RestaurantMenuDataSourceImpl()))
    private val mainCartProduct = MutableLiveData<CartProduct>()
    private val choiceSelectionComplete = MutableLiveData<Boolean>()
    private val singleChoiceSelected = MutableLiveData<Boolean>()
    private val defaultChoiceSelected = MutableLiveData<Boolean>()
    private val choiceInChoiceProduct = MutableLiveData<CartProduct?>()
    private val inReviewScreen = MutableLiveData<Boolean>()
    private var selectedPosition = -1
    private var selectedProductName: String? = null
    private var selectedProductFavorite = false
    private val basketUseCase = BasketUseCase(BasketDataRepository(OrderDataSourceConnector()))
    private val productName = ObservableField<String>()
    private val choiceQuantity = ObservableField<String>()
    private val priceAndCal = ObservableField<String>()
    private val priceAndCalDescription = ObservableField<String>()
    private val bottleFee = ObservableField<String>()
    private val wotdImage = MutableLiveData(false)
    private val baseProductOutage = MutableLiveData(false)
    private val canAddToBag = MutableLiveData(false)
    private val addedToBag = MutableLiveData<Boolean>()
    private val maxBasketQuantityExceeded = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private var dimensionProducts: List<Product>? = null
    private val selectedDimension = MutableLiveData(-1)

    /**
     * Shows the meal the screen was opened for: the basket's (or a favourite's) line handed in the intent, else the
     * menu's meal of "product_id" ("advertisable_product_id" set when it is advertised).
     */
    fun initialize(args: Bundle?, intent: Intent?) {
        wotdImage.value = (args?.getLong("advertisable_product_id", -1L) ?: -1L) != -1L
        val key = listOf("ORDER_PRODUCT_DATA", "FAV_ORDER_PRODUCT_DATA").firstOrNull { intent?.hasExtra(it) == true }
        val line = key?.let { DataPassUtils.getInstance().getData(intent!!.getIntExtra(it, -1)) as CartProduct? }
        if (line != null) {
            showMeal(line)
            return
        }
        productUseCase.getProductById(args?.getLong("product_id", -1L) ?: -1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderPDPMealProductObserver(this))
    }

    fun getProductName(): ObservableField<String> = productName

    fun getChoiceQuantity(): ObservableField<String> = choiceQuantity

    fun getPriceAndCal(): ObservableField<String> = priceAndCal

    fun getPriceAndCalDescription(): ObservableField<String> = priceAndCalDescription

    fun getBottleFee(): ObservableField<String> = bottleFee

    fun getWOTDImage(): MutableLiveData<Boolean> = wotdImage

    fun getBaseProductOutage(): MutableLiveData<Boolean> = baseProductOutage

    fun getCanAddToBag(): MutableLiveData<Boolean> = canAddToBag

    /** True once the bag holds the change (the meal added, saved or removed). */
    fun getAddedToBag(): MutableLiveData<Boolean> = addedToBag

    fun maxBasketQuantityExceeded(): MutableLiveData<Boolean> = maxBasketQuantityExceeded

    fun errorMessage(): MutableLiveData<String> = errorMessage

    /** The large image of the meal, as the product screen builds it. */
    fun getProductImage(cartProduct: CartProduct?): String? =
        OrderHelper.buildProductImageUrl(cartProduct?.product?.displayImageName ?: "", true, OrderHelper.ImageSize.LARGE)

    /** Adds the meal being built; the result comes through [OrderPDPMealBagChangeObserver]. */
    fun addToBag() {
        val meal = mainCartProduct.value ?: return
        canAddToBag.value = false
        CartViewModel.getInstance().setFromEditOrder(false)
        basketUseCase.addProductToCart(meal, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderPDPMealBagChangeObserver(this))
    }

    /** Edit mode's save: the meal's line in the bag takes the meal as built. */
    fun onSaveChangesClick() {
        val meal = mainCartProduct.value ?: return
        basketUseCase.updateProductInCart(meal, CartViewModel.getInstance().isFromEditOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderPDPMealBagChangeObserver(this))
    }

    /** Edit mode's remove: the meal's line leaves the bag. */
    fun removeFromBag() {
        val meal = mainCartProduct.value ?: return
        basketUseCase.deleteProductFromCart(meal, false, CartViewModel.getInstance().isFromEditOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addedToBag.value = it }, { errorMessage.value = it.message })
    }

    /** The meal's sizes as the size rows show them, kept from the meal first opened. */
    fun getDimensionProducts(): List<Product> = dimensionProducts.orEmpty()

    /** The picked size row (-1 before any pick). */
    fun getSelectedDimension(): MutableLiveData<Int> = selectedDimension

    /** The sides of a size (its recipe's items after the main one). */
    fun getDimensionSideText(position: Int): String? =
        getDimensionProducts().getOrNull(position)?.recipe?.ingredients?.drop(1)
            ?.mapNotNull { it.product?.productName?.longName }?.joinToString(", ")

    fun isDimensionArrowVisible(position: Int): Boolean = position == selectedDimension.value

    fun isDimensionContainerVisible(position: Int): Boolean = position == selectedDimension.value

    fun getDimensionImageUrl(product: Product?): String? =
        OrderHelper.buildProductImageUrl(product?.displayImageName ?: "", true, OrderHelper.ImageSize.SMALL)

    /** A size row picked: the meal becomes that size. */
    fun onDimensionClick(position: Int?) {
        val product = getDimensionProducts().getOrNull(position ?: -1) ?: return
        selectedDimension.value = position
        onProductReceived(this, product)
    }

    private fun showMeal(meal: CartProduct) {
        if (meal.quantity == 0) {
            meal.quantity = 1
        }
        if (dimensionProducts == null) {
            dimensionProducts = meal.product?.dimensions?.mapNotNull { it.product }
        }
        mainCartProduct.value = meal
        productName.set(meal.product?.productName?.longName)
        bottleFee.set(productUseCase.getBottleDepositData(meal.product))
        baseProductOutage.value = meal.product?.isSoldOut == true
        canAddToBag.value = meal.product?.isSoldOut != true
    }

    /**
     * The page's price line for the meal as built: the meal's display price with, for each of its choices, the charge
     * of the picked option above the choice's reference product; its energy is the meal product's with the picked
     * option's added in whole units, as the product list adds the default option's.
     */
    fun showPrice(meal: CartProduct) {
        val prices = DataSourceHelper.getProductPriceInteractor()
        var amount = prices.getProductDisplayPrice(PriceCalorieViewModel(meal.product, 1, meal))
        var energy = meal.product?.nutrition?.energy ?: 0.0
        for (item in meal.product?.recipe?.choices.orEmpty()) {
            val choice = meal.choices?.firstOrNull { it.productCode == item.productCode } ?: continue
            val reference = prices.getReferenceProductPrice(item.referencePriceProduct)
            // a pick is held at quantity 0 (its solution's default): one of it is charged above the reference, as the basket does
            OrderHelper.getInnermostChoice(choice).selectedChoices.forEach {
                amount += Math.max(0.0, prices.getReferenceProductPrice(it.product) - reference)
                energy += (it.product?.nutrition?.energy ?: 0.0).toInt()
            }
        }
        val price = prices.getPriceWithCurrencyFormat(amount)
        meal.totalEnergy = energy * meal.quantity
        EnergyInfoHelper.getEnergyValueForPDP(PriceCalorieViewModel(meal.product, meal.quantity, meal)) { value, _, _ ->
            val line = PriceEnergyDisclaimerInfo().apply { priceText = price; caloriesText = value?.displayText }.priceCaloriesDisclaimerText
            priceAndCal.set(line)
            priceAndCalDescription.set(line)
        }
    }

    companion object {
        /** The loaded meal becomes the meal being built (its components and choices at their defaults). */
        @JvmStatic
        fun onProductReceived(model: OrderPDPMealViewModel, product: Product?) {
            if (product == null) {
                return
            }
            model.productUseCase.getCartProduct(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model.showMeal(it) }, { model.errorMessage.value = it.message })
        }

        @JvmStatic
        fun onCartSizeWithinLimit(model: OrderPDPMealViewModel) {
            model.addedToBag.value = true
        }
    }

    /** The meal being built. */
    fun getMainCartProduct(): MutableLiveData<CartProduct> = mainCartProduct

    /** Every choice of the open slot has its picks. */
    fun getChoiceSelectionComplete(): MutableLiveData<Boolean> = choiceSelectionComplete

    fun getSingleChoiceSelected(): MutableLiveData<Boolean> = singleChoiceSelected

    fun getDefaultChoiceSelected(): MutableLiveData<Boolean> = defaultChoiceSelected

    /** A picked option that has choices of its own, waiting for its nested pick (null when none). */
    fun getChoiceInChoiceProduct(): MutableLiveData<CartProduct?> = choiceInChoiceProduct

    /** The meal is shown in its review step (the list is then read-only). */
    fun getInReviewScreen(): MutableLiveData<Boolean> = inReviewScreen

    /** The slot (group) whose choice list is open; -1 when none. */
    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setSelectedProductName(name: String?) {
        selectedProductName = name
    }

    fun setSelectedProductFavorite(favorite: Boolean) {
        selectedProductFavorite = favorite
    }

    /** The meal's choices and the one whose selection holds the given option (null when none does). */
    fun getChoicePair(cartProduct: CartProduct?): Pair<List<CartProduct>, CartProduct>? {
        val meal = mainCartProduct.value
        return if (cartProduct == null || meal == null) null else productUseCase.getMainChoice(cartProduct, meal)
    }

    /** Index of the meal's component that is the given product; -1 when the meal itself holds the choice. */
    fun getComponentIndex(product: Product): Int {
        return productUseCase.getProductIndex(product, mainCartProduct.value!!)
    }
}
