package com.ralnotra.order.model

/**
 * How the customer takes a checked-in order. The name travels in bundles as "ORDER_TYPE" and is read
 * back with valueOf; the code goes into the check-in data. UNUSED is sent where no sale type applies.
 */
enum class OrderQRCodeSaleType(private val code: Int) {
    UNUSED(0),
    EAT_IN(1),
    TAKEOUT(2);

    fun integerValue(): Int = code
}
