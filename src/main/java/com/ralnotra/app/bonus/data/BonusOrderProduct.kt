package com.ralnotra.app.bonus.data

/** A way to order a coupon's product in the app: the option's name and the link that orders it. */
class BonusOrderProduct {
    @JvmField
    var name: String = ""
    @JvmField
    var url: String = ""

    companion object {
        @JvmField
        val DEFAULT_PRODUCT_ARRAY = arrayOf<BonusOrderProduct>()
    }
}
