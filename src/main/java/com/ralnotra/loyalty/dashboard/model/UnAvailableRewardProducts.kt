package com.ralnotra.loyalty.dashboard.model

/**
 * What the selected or nearby restaurant cannot serve now, for the rewards it offers: the product
 * codes in outage, the product codes of the current daypart's menu and that menu's name.
 */
class UnAvailableRewardProducts {
    private var outageProducts: List<String>? = null
    private var productsAvailableInCurrentDaypart: List<Int>? = null
    private var currentMenuName: String? = null

    fun getOutageProducts(): List<String>? = outageProducts

    fun setOutageProducts(outageProducts: List<String>?) {
        this.outageProducts = outageProducts
    }

    fun getProductsAvailableInCurrentDaypart(): List<Int>? = productsAvailableInCurrentDaypart

    fun setProductsAvailableInCurrentDaypart(products: List<Int>?) {
        this.productsAvailableInCurrentDaypart = products
    }

    fun getCurrentMenuName(): String? = currentMenuName

    fun setCurrentMenuName(currentMenuName: String?) {
        this.currentMenuName = currentMenuName
    }
}
