package com.ralnotra.order.listener

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.order.fragment.DealsSummaryFragment

/**
 * The deal summary screen (DealsSummaryFragment) as its rows see it: the row presenters and holders
 * open the quantity, product, choice and customization screens through it, and ask it about the
 * edit mode and its confirmation alert.
 */
interface DealSummaryAdapterListener {

    fun launchQuantitySelectionScreen(orderOfferProduct: OrderOfferProduct, index: Int)

    fun launchProductSelectionScreen(
        orderOfferProduct: OrderOfferProduct,
        index: Int,
        dataIndex: Int,
        navFromDealSummaryToSelectProduct: Boolean
    )

    fun launchChoiceSelectionFragment(position: Int, product: CartProduct)

    fun launchChoiceSelection(
        orderOfferProduct: CartProduct,
        orderOfferProductSetSelectedIndex: Int,
        actualSelectedIndex: Int,
        navigateToMealLandingScreen: Boolean
    )

    fun customizeProduct(offerOrderProduct: CartProduct, orderOfferProductSetSelectedIndex: Int, actualSelectedIndex: Int)

    fun launchPDPScreen(cartProduct: CartProduct)

    fun updateSugarLevyView()

    fun updateSugarLevyViewForMeal(displayList: List<DisplayView>)

    fun isInEditMode(): Boolean

    fun hasShownUpdateAlert(): Boolean

    fun setShownUpdateAlert(flag: Boolean)

    fun setEditedProductSetIndex(editedProductSetIndex: Int)

    fun setEditedSelectedProductIndex(editedProductIndex: Int)

    fun showUpdateAlertDialog(listener: DealsSummaryFragment.UpdateDialogPositiveClickListener?, isProductContainer: Boolean)

    fun setDealSummaryInUpdateMode(flag: Boolean)

    fun hideDelayProgress()

    fun setChoiceCleared(flag: Boolean)
}
