package com.ralnotra.order.model

/**
 * The price list a product is sold under. The code is the price type id that the catalog's
 * product prices carry (Price.priceTypeId) and that check-in sends.
 */
enum class PriceType(private val code: Int) {
    EAT_IN(1),
    TAKE_OUT(2);

    fun integerValue(): Int = code

    fun getCode(): Int = code
}
