/*
 * Opens the nutrition screen for the product in one group of the choice adapter when its info view
 * is clicked. The adapter supplies the group item, the activity and the nutrition interactor that
 * launches the screen.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.content.Intent
import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

class PDPChoiceNutritionInfoClickListener(private val pChoiceAdapter: PDPChoiceAdapter,
                                          private val groupPosition: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cartProduct: CartProduct
        val item = pChoiceAdapter.getGroup(groupPosition)
        // A group item may be a CartProductWrapper or a bare CartProduct. Any other type makes the
        // cast throw ClassCastException.
        cartProduct = if (item is CartProductWrapper) {
            item.cartProduct
        } else {
            item as CartProduct
        }
        // The product id is sent as a string under the "external_id" extra.
        val externalId: String = cartProduct.product.id.toString()
        val intent = Intent()
        intent.putExtra("external_id", externalId)
        val nutritionModuleInteractor = DataSourceHelper.getNutritionModuleInteractor()
        nutritionModuleInteractor.launch("NUTRITION", intent, pChoiceAdapter.activity, -1, true)

    }

}
