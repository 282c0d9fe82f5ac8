/*
 * Only the contract is declared here, and behaviour lives in the implementing class. The two
 * checkIfMealAvailable overloads take either a CartProductWrapper or a McdProduct, each with a
 * View and its position.
 */
package com.ralnotra.order.presenter

import android.view.View
import androidx.fragment.app.Fragment
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.model.McdProduct

/**
 * Presenter of the menu search and filters (OrderPresenterImpl's members): filters the menu, opens a picked product.
 */
interface OrderPresenter {

    fun setUpPinLayoutTransaction()

    fun disposeObserver()

    fun filter(searchText: String, filterCategorys: ArrayList<FilterCategory>)

    fun filterRecipes(searchText: String, filterCategory: ArrayList<FilterCategory>)

    fun checkIfMealAvailable(cartProductWrapper: CartProductWrapper, view: View, position: Int)

    fun checkIfMealAvailable(product: McdProduct, view: View, position: Int)

    /**
     * The return type is ArrayList<Any>, so the result may mix element types rather than hold only
     * McdProduct.
     */
    fun appendfavItems(list: List<McdProduct>): ArrayList<Any>

    fun isOrderBasketOpen(fragment: Fragment?): Boolean

    fun detachPresenter()
}
