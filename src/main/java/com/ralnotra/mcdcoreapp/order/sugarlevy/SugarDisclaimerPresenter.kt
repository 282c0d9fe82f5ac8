package com.ralnotra.mcdcoreapp.order.sugarlevy

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel

/** Finds the sugar-levy disclaimer of a product on a screen (SugarDisclaimerPresenterImpl). */
interface SugarDisclaimerPresenter {

    fun getSugarDisclaimerInfo(priceCalorieViewModel: PriceCalorieViewModel?, screen: String?): SugarModelInfo?

    fun getSugarDisclaimerInfo(productType: Product.Type?, baseProduct: Product?, screen: String?): SugarModelInfo?
}
