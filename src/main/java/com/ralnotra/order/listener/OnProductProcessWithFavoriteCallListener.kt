package com.ralnotra.order.listener

/**
 * Orders a list of products and choices with the user's favourites and gives the count it handled.
 */
interface OnProductProcessWithFavoriteCallListener {

    fun processProductList(mSortedChoiceIngredients: List<Any?>): Int
}
