package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.pdpredesign.data.repository.ProductDataRepository
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase

/**
 * The meal product screen's state as its choice list (PDPChoiceAdapter's meal form) reads and sets it: the meal
 * being built, the picked row, and the choice flags. Written from that caller only; the meal screen's observers
 * (OrderPDPMealViewModel1…14 and the others of this package built on this class) wait for the meal screen.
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
